/*
 * Launches MainActivity and checks which stub server paths a launch requests and which preferences
 * it writes. launch() records each controller and drains the main looper, and served() returns and
 * clears the recorded paths, so each call covers only the requests since the last one. Preferences
 * set before a launch choose the branch under test: no login, a stored token, a stored openid with
 * a version check, or no network. The last tests cover switching tabs by click, by EventBus and by
 * intent extras, and leaving with two back presses.
 */
package com.zalrinix.zqrepair_java;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.KeyEvent;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import java.security.Permission;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import com.zalrinix.zqrepair_java.eventbus.MainEvent;
import com.zalrinix.zqrepair_java.utils.RXSPTool;
import com.zalrinix.zqrepair_java.view.home.HomeFragment;
import com.zalrinix.zqrepair_java.view.mine.ZQMineFragment;

import zqstub.StubServer;

/**
 * The main screen: its tabs, leaving with back, and the start-up requests against the stub server.
 * The app's io work runs on the calling thread here, so every request of a launch has been answered
 * once the screen is created, and a test can also say what was not sent.
 */
public class MainActivityTest extends StubTestBase {

    /**
     * Request paths as the stub server records them in served and lastBodies.
     */
    private static final String S10 = "/api/v1/user/getCommonPheromoneList";
    private static final String ACTIVE = "/api/v1/user/androidLoginActive";
    private static final String LOGIN = "/api/v1/user/androidLogin";
    private static final String LOG = "/api/v1/user/log";
    private static final String DEVICE = "/api/v1/user/updateAndroidDevice";
    private static final String INFO = "/api/v1/user/userInfo";

    private final Context app = RuntimeEnvironment.getApplication();
    /**
     * Controllers of every screen a test launched, torn down after it.
     */
    private final List<ActivityController<MainActivity>> launched = new ArrayList<>();

    @Before
    public void syncIo() {
        // Every io scheduler lookup now returns trampoline, which runs the work at once on the
        // calling thread.
        RxJavaPlugins.setIoSchedulerHandler(scheduler -> Schedulers.trampoline());
        // Drops paths recorded before this test so the first served() sees only its own launch.
        stub.served.clear();
    }

    @After
    public void resetIo() {
        // Destroyed screens leave EventBus.
        launched.forEach(controller -> controller.pause().stop().destroy());
        // Restores the default schedulers so later tests get real io threads again.
        RxJavaPlugins.reset();
    }

    private MainActivity launch(Intent intent) {
        launched.add(Robolectric.buildActivity(MainActivity.class, intent).setup());
        // Idles the main looper so work posted during setup has also run before the test reads
        // results.
        shadowOf(Looper.getMainLooper()).idle();
        return launched.get(launched.size() - 1).get();
    }

    private List<String> served() {
        // Copies to an array first, then clears, so the returned list is a snapshot unaffected by
        // the clear.
        List<String> paths = Arrays.asList(stub.served.toArray(new String[0]));
        stub.served.clear();
        return paths;
    }

    private String pref(String key) {
        return RXSPTool.getString(app, key);
    }

    @Test
    public void firstStartStoresColorizerKeyAndActivatesOnce() {
        // A first launch with empty preferences sets isGuideAd, requests S10, activates exactly
        // once with a signed body and stores a 32-character openAiToken.
        launch(null);
        assertTrue(RXSPTool.getBoolean(app, "isGuideAd"));
        List<String> first = served();
        assertTrue(first.contains(S10));
        assertEquals(1, first.stream().filter(ACTIVE::equals).count());
        assertEquals(32, pref("openAiToken").length());
        assertTrue(StubServer.signed(stub.lastBodies.get(ACTIVE)));
        // No login stored: nothing about a user is sent.
        assertFalse(first.contains(INFO) || first.contains(LOG) || first.contains(DEVICE) || first.contains(LOGIN));
        // A second launch sends only S10, so activation is not repeated.
        launch(null);
        assertEquals(Arrays.asList(S10), served());
    }

    @Test
    public void storedTokenRefreshesTheUser() {
        StubServer.Account account = stub.account("wx-member");
        stub.newToken(account);
        // VIP ends 30 days from now: 30 × 24 × 3600 × 1000 = 2,592,000,000 ms, which the L suffix
        // keeps in long arithmetic because it exceeds the int maximum of 2,147,483,647.
        account.vipUntil = System.currentTimeMillis() + 30L * 24 * 3600 * 1000;
        account.moves = 3;
        RXSPTool.putString(app, "token", account.token);
        launch(null);
        List<String> sent = served();
        assertTrue(sent.containsAll(Arrays.asList(LOG, DEVICE, INFO)));
        assertTrue(StubServer.signed(stub.lastBodies.get(LOG)) && StubServer.signed(stub.lastBodies.get(DEVICE)));
        // The user info answer is stored as strings: vip 1, purchaseTime equal to the account's
        // moves, endTime starting with the date of vipUntil, and deadTime empty.
        assertEquals("1", pref("vip"));
        assertEquals("3", pref("purchaseTime"));
        assertEquals(new SimpleDateFormat("yyyy-MM-dd").format(account.vipUntil), pref("endTime").substring(0, 10));
        assertEquals("", pref("deadTime"));
    }

    @Test
    public void newVersionChecksTheLoginAndARefusalClearsIt() {
        // An openid and WeChat openid with no token: the launch logs in with them and stores the
        // account's token.
        RXSPTool.putString(app, "openid", "wx-a");
        RXSPTool.putString(app, "WeXinOpenid", "wx-a");
        launch(null);
        assertTrue(served().contains(LOGIN));
        assertEquals(stub.account("wx-a").token, pref("token"));
        // Same version again: no check.
        launch(null);
        assertFalse(served().contains(LOGIN));
        // A newer version with a login the server refuses (no WeChat openid): the login is cleared.
        RXSPTool.putString(app, "VersionNumber", "0");
        RXSPTool.putString(app, "WeXinOpenid", null);
        launch(null);
        assertTrue(served().contains(LOGIN));
        // The refusal resets openid and token to empty and purchaseTime to 0.
        assertEquals("", pref("openid"));
        assertEquals("", pref("token"));
        assertEquals("0", pref("purchaseTime"));
    }

    @Test
    public void noNetworkSendsNothing() {
        // With no active network the launch reports no connection, even though every stored
        // credential is set.
        shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        StubServer.Account account = stub.account("wx-offline");
        RXSPTool.putString(app, "token", stub.newToken(account));
        RXSPTool.putString(app, "openid", "wx-offline");
        RXSPTool.putString(app, "WeXinOpenid", "wx-offline");
        RXSPTool.putString(app, "openAiToken", "key");
        launch(null);
        assertEquals("当前无网络", ShadowToast.getTextOfLatestToast());
        // Not a single path, not even S10.
        assertEquals(Arrays.asList(), served());
    }

    @Test
    public void tabsFollowClicksEventsAndExtras() {
        MainActivity activity = launch(null);
        HomeFragment home = only(activity, HomeFragment.class);
        assertTrue(home.isVisible());
        activity.findViewById(R.id.tab_album).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ZQMineFragment mine = only(activity, ZQMineFragment.class);
        assertTrue(mine.isVisible() && home.isHidden());
        // Posting 101 brings the home tab to the front; the same event with tab index 1 then
        // brings back the Mine tab.
        MainEvent event = new MainEvent(101);
        EventBus.getDefault().post(event);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(home.isVisible() && mine.isHidden());
        event.setTabIndex(1);
        EventBus.getDefault().post(event);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(mine.isVisible());

        // With TabAlbum set, type 18 opens the Mine pager at page 2 and type 13 at page 1.
        for (int type : new int[]{18, 13}) {
            activity = launch(new Intent(app, MainActivity.class).putExtra("TabAlbum", true).putExtra("type", type));
            mine = only(activity, ZQMineFragment.class);
            assertTrue(mine.isVisible());
            assertEquals(type == 18 ? 2 : 1, ((ViewPager) mine.getView().findViewById(R.id.mViewPager)).getCurrentItem());
        }
    }

    @Test
    public void backTwiceWithinTwoSecondsLeaves() {
        MainActivity activity = launch(null);
        // The first back press is consumed and only shows the exit toast.
        assertTrue(activity.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)));
        assertEquals(app.getString(R.string.Exit_program), ShadowToast.getTextOfLatestToast());
        assertFalse(activity.isFinishing());
        // The second press finishes and ends the process: the exit is caught here.
        System.setSecurityManager(new SecurityManager() {
            @Override
            public void checkPermission(Permission perm) {
            }

            @Override
            public void checkExit(int status) {
                throw new SecurityException("exit " + status);
            }
        });
        try {
            assertThrows(SecurityException.class, () -> activity.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)));
        } finally {
            // Removed in finally so later tests run without it even if the assert fails.
            System.setSecurityManager(null);
        }
        // finish() must have run before the exit call was reached.
        assertTrue(activity.isFinishing());
    }

    /**
     * Returns the first fragment of the given type among the activity's fragments, failing the
     * test if there is none.
     */
    private static <T extends Fragment> T only(MainActivity activity, Class<T> type) {
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(fragment)) {
                return type.cast(fragment);
            }
        }
        throw new AssertionError("no " + type.getSimpleName());
    }
}
