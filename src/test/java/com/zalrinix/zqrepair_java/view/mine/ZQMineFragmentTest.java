/*
 * Checks the Mine tab of MainActivity under Robolectric with native drawing: the logged-out
 * header, a member header filled from StubServer's user info and avatar, and three grids built
 * from greenDAO rows. Each test puts its data in place first, as stored values, database rows or a
 * server account, then opens the screen and switches to the tab, waiting with await wherever data
 * arrives from background work. Every test goes through main(), whose controller the @After method
 * destroys. The helper texts collects every TextView's text in tree order, and centre samples a
 * drawable's middle pixel.
 */
package com.zalrinix.zqrepair_java.view.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import java.io.ByteArrayOutputStream;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;

import com.zalrinix.zqrepair_java.MainActivity;
import com.zalrinix.zqrepair_java.R;
import com.zalrinix.zqrepair_java.StubTestBase;
import com.zalrinix.zqrepair_java.greendao.bean.ScanImage;
import com.zalrinix.zqrepair_java.greendao.bean.User;
import com.zalrinix.zqrepair_java.greendao.db.DaoSession;
import com.zalrinix.zqrepair_java.greendao.util.DaoManager;
import com.zalrinix.zqrepair_java.utils.RXSPTool;
import com.zalrinix.zqrepair_java.view.login.ZQLoginActivity;

import zqstub.StubServer;

/** The Mine tab of the main screen: header, VIP card, remaining uses and the three grids. */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ZQMineFragmentTest extends StubTestBase {

    private final Context app = RuntimeEnvironment.getApplication();
    private ActivityController<MainActivity> controller;

    /** Destroyed, the screen leaves EventBus. */
    @After
    public void destroy() {
        controller.pause().stop().destroy();
    }

    private Activity main() {
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        // The looper is not idled here: mine() idles after switching tabs, and tests that call
        // main() directly wait with await.
        return controller.get();
    }

    private Activity mine() {
        Activity main = main();
        // tab_album is the tab that shows the Mine fragment.
        main.findViewById(R.id.tab_album).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return main;
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private static int shown(Activity activity, int id) {
        // Returns View.VISIBLE, INVISIBLE or GONE, which the tests compare against.
        return activity.findViewById(id).getVisibility();
    }

    @Test
    public void loggedOutHeaderOpensLogin() {
        Activity main = mine();
        // With no token stored, the header shows the login prompt and the default image, hides the
        // logged-in avatar, the moves and the expiry, and the card button offers membership.
        assertEquals("点击登录", text(main, R.id.fragment_mine_name));
        assertEquals(View.VISIBLE, shown(main, R.id.fragment_mine_head_img));
        assertEquals(View.GONE, shown(main, R.id.fragment_mine_head_loginYes));
        assertEquals(View.GONE, shown(main, R.id.fragment_mine_the_move_count_text));
        assertEquals(View.GONE, shown(main, R.id.fragment_mine_the_period_of_validity_text));
        assertEquals("开会员", text(main, R.id.fragment_mine_layout_btn));
        // While logged out the header is clickable and opens the login screen.
        main.findViewById(R.id.fragment_mine_head_layout).performClick();
        assertEquals(ZQLoginActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void memberHeaderShowsNameAvatarExpiryAndUsesLeft() {
        // A 16 × 16 magenta PNG served by stub.publish becomes the headimgurl, so a magenta centre
        // pixel proves the avatar came from that address.
        Bitmap avatar = Bitmap.createBitmap(16, 16, Bitmap.Config.ARGB_8888);
        avatar.eraseColor(Color.MAGENTA);
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        avatar.compress(Bitmap.CompressFormat.PNG, 100, png);
        String url = stub.publish(png.toByteArray(), "image/png");
        StubServer.Account account = stub.account("wx-mine");
        // newToken gives the account a token, which is stored as the app's token so the start-up
        // user-info request names this account.
        stub.newToken(account);
        // Ten days of VIP is 10 × 24 × 3600 × 1000 = 864,000,000 ms.
        account.vipUntil = System.currentTimeMillis() + 10L * 24 * 3600 * 1000;
        account.moves = 5;
        RXSPTool.putString(app, "token", account.token);
        RXSPTool.putString(app, "userInfo", "{\"nickname\":\"小周\",\"headimgurl\":\"" + url + "\"}");
        Activity main = main();
        // The start-up user info brings the membership; the tab shows it.
        await("the user info", () -> RXSPTool.getString(app, "endTime").length() > 0);
        main.findViewById(R.id.tab_album).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ImageView head = main.findViewById(R.id.fragment_mine_head_loginYes);
        // centre gives 0 until a bitmap drawable is set, and 0 never equals magenta, so the wait
        // also covers the image loading.
        await("the avatar", () -> centre(head.getDrawable()) == Color.MAGENTA);
        assertEquals("小周", text(main, R.id.fragment_mine_name));
        assertEquals(View.INVISIBLE, shown(main, R.id.fragment_mine_head_img));
        // The expiry text must equal the account's VIP end formatted as yyyy-MM-dd in the default
        // time zone.
        assertEquals(new SimpleDateFormat("yyyy-MM-dd").format(account.vipUntil), text(main, R.id.fragment_mine_the_period_of_validity_text));
        assertEquals("续费", text(main, R.id.fragment_mine_layout_btn));
        assertEquals("5次", text(main, R.id.fragment_mine_the_move_count_text));
        // A logged-in header is not clickable, so it no longer opens the login screen.
        assertFalse(main.findViewById(R.id.fragment_mine_head_layout).isClickable());

        // No longer a member: the card offers membership when the tab shows again.
        RXSPTool.putString(app, "vip", "0");
        // Going to the home tab and back makes Mine read vip again; the moves stay at 5 because
        // only vip changed.
        main.findViewById(R.id.tab_home).performClick();
        main.findViewById(R.id.tab_album).performClick();
        assertEquals("开会员", text(main, R.id.fragment_mine_layout_btn));
        assertEquals(View.GONE, shown(main, R.id.fragment_mine_the_period_of_validity_text));
        assertEquals("5次", text(main, R.id.fragment_mine_the_move_count_text));
    }

    @Test
    public void gridsCountTheirItemsInTheTabTitles() {
        DaoSession session = DaoManager.getInstance().getDaoSession();
        // Two scans with different times and paths; the test only counts them and reads their
        // titles, so the files need not exist.
        for (int i = 0; i < 2; i++) {
            ScanImage scan = new ScanImage();
            scan.setTime(i);
            scan.setOriginalPath("/none/" + i + ".jpg");
            session.getScanImageDao().insert(scan);
        }
        User processed = new User();
        // With one row of type 13 and none of type 18, the expected titles count 2 scans, 1
        // processed and 0 moves.
        processed.setType(13);
        processed.setTreatmentCount(2);
        processed.setTime("2024-01-01");
        session.getUserDao().insert(processed);
        Activity main = mine();
        // The texts of every TextView under the indicator, in tree order, must equal the three
        // titles in that order, each with its count.
        await("the counts", () -> texts(main.findViewById(R.id.mIndicator), new ArrayList<>())
                .equals(Arrays.asList("扫描(2)", "已处理(1)", "动一动(0)")));
        // The empty moves grid says so.
        assertTrue(texts(main.findViewById(R.id.mViewPager), new ArrayList<>()).contains("还没有动一动的照片"));
    }

    /** A grid whose view is rebuilt while the grid itself lives on shows its items again. */
    @Test
    public void gridsShowTheirItemsAgainWhenTheirViewIsRebuilt() {
        DaoSession session = DaoManager.getInstance().getDaoSession();
        ScanImage scan = new ScanImage();
        scan.setOriginalPath("/none/0.jpg");
        session.getScanImageDao().insert(scan);
        // Together with the scan, the rows of types 13 and 18 give each of the three grids one
        // item.
        for (int type : new int[]{13, 18}) {
            User done = new User();
            done.setType(type);
            done.setTreatmentCount(2);
            done.setTime("2024-01-01");
            session.getUserDao().insert(done);
        }
        ViewPager pager = mine().findViewById(R.id.mViewPager);
        // The grids are children of the fragment that holds the pager, so they are detached and
        // attached through that fragment's child manager.
        FragmentManager grids = FragmentManager.findFragment(pager).getChildFragmentManager();
        for (int page = 0; page < 3; page++) {
            // getItem must return the same fragment instance the pager already holds, since that
            // instance is the one detached and attached below.
            Fragment grid = ((FragmentPagerAdapter) pager.getAdapter()).getItem(page);
            // Detaching and then attaching with commitNow destroys the grid's view and builds a
            // new one while the fragment object lives on.
            grids.beginTransaction().detach(grid).commitNow();
            grids.beginTransaction().attach(grid).commitNow();
            // ivImage appears once the rebuilt view shows an item again.
            await("the rebuilt grid's item", () -> grid.getView().findViewById(R.id.ivImage) != null);
        }
    }

    /**
     * Depth-first: a view's own text comes before its children's, and children go in index order;
     * for a view that is not a ViewGroup the loop ends at once.
     */
    private static List<String> texts(View view, List<String> into) {
        if (view instanceof TextView) {
            into.add(((TextView) view).getText().toString());
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            texts(((ViewGroup) view).getChildAt(i), into);
        }
        return into;
    }

    private static int centre(Drawable drawable) {
        // Anything that is not a BitmapDrawable, null included before the image has loaded, reads
        // as 0.
        if (!(drawable instanceof BitmapDrawable)) {
            return 0;
        }
        Bitmap bitmap = ((BitmapDrawable) drawable).getBitmap();
        return bitmap.getPixel(bitmap.getWidth() / 2, bitmap.getHeight() / 2);
    }
}
