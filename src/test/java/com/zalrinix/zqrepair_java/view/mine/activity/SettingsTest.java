/*
 * Robolectric tests of the settings, about and feedback screens, and of the settings entry reached
 * from the main screen's mine tab. Each test builds an activity and clicks through the click
 * helper, which drains the main looper so posted work, popups and toasts settle before any check.
 * The tests then read the started intents, the latest toast, popup or dialog, the stored prefs,
 * the greenDAO user table and the EventBus codes caught by Events. loggedIn seeds what a login
 * stores and assertLoggedOut checks what signing out and account cancellation must leave, so both
 * tests share one definition of the logged-out state.
 */
package com.zalrinix.zqrepair_java.view.mine.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.View;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.zalrinix.zqrepair_java.MainActivity;
import com.zalrinix.zqrepair_java.R;
import com.zalrinix.zqrepair_java.StubTestBase;
import com.zalrinix.zqrepair_java.apps.MyApp;
import com.zalrinix.zqrepair_java.eventbus.AppEvent;
import com.zalrinix.zqrepair_java.greendao.bean.User;
import com.zalrinix.zqrepair_java.greendao.db.UserDao;
import com.zalrinix.zqrepair_java.greendao.util.DaoManager;
import com.zalrinix.zqrepair_java.utils.RXSPTool;
import com.zalrinix.zqrepair_java.view.activity.ZQWebViewActivity;
import com.zalrinix.zqrepair_java.view.login.ZQLoginActivity;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

public class SettingsTest extends StubTestBase {

    private final Context app = RuntimeEnvironment.getApplication();
    /**
     * The greenDAO user table from the DaoManager singleton; tests count its rows to prove that
     * clearing the cache and cancelling the account delete them.
     */
    private final UserDao history = DaoManager.getInstance().getDaoSession().getUserDao();

    /** Receives the AppEvents the screens post. */
    public static class Events {
        /**
         * Codes are kept in arrival order; the tests compare the whole list with List.of(102), so
         * exactly one event with that code must arrive while Events is registered.
         */
        final List<Integer> codes = new ArrayList<>();

        /**
         * No threadMode is given, so EventBus delivers on the posting thread, and codes is already
         * filled when the click that posted returns.
         */
        @Subscribe
        public void on(AppEvent event) {
            codes.add(event.getCode());
        }
    }

    /**
     * What a login leaves stored (ZQLoginActivity.LoginDataReturn, WXEntryActivity), plus one history row;
     * this version already checked, so MainActivity.setIsLogin sends nothing.
     */
    private void loggedIn() {
        // The user info is stored as a JSON string with a nickname and an empty head-image URL.
        RXSPTool.putString(app, "userInfo", "{\"nickname\":\"微信用户\",\"headimgurl\":\"\"}");
        RXSPTool.putString(app, "WeXinOpenid", "o-settings");
        RXSPTool.putString(app, "openid", "o-settings");
        RXSPTool.putString(app, "token", "t-settings");
        RXSPTool.putString(app, "vip", "1");
        RXSPTool.putString(app, "loginId", "1001");
        RXSPTool.putString(app, "endTime", "2099-01-01 00:00:00");
        RXSPTool.putString(app, "purchaseTime", "5");
        RXSPTool.putString(app, "VersionNumber", "1.0.0");
        // One row, so a later count of 0 shows the screen deleted rows and did not just find none.
        history.insert(new User());
    }

    /** The login prefs are cleared; vip stays stored, and MyApp still counts the user logged out and no member. */
    private void assertLoggedOut() {
        for (String key : new String[]{"userInfo", "WeXinOpenid", "openid", "token", "endTime"}) {
            // The key is the assertion message, so a failure names the pref that was not cleared.
            assertEquals(key, "", RXSPTool.getString(app, key));
        }
        // loginId is read back as an int, and a cleared login must give 0.
        assertEquals(0, RXSPTool.getInt(app, "loginId"));
        assertFalse(MyApp.whetherTheLanding());
        assertFalse(MyApp.isMembers());
    }

    private static void click(Activity activity, int id) {
        click(activity.findViewById(id));
    }

    private static void click(View view) {
        view.performClick();
        // Runs everything posted to the main looper during the click, such as popups, toasts and
        // dismissals, before the caller checks anything.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static Intent started(Activity activity, int row) {
        click(activity, row);
        // getNextStartedActivity removes the intent it returns, so each call sees only what its
        // own click started, or null if the click started nothing.
        return shadowOf(activity).getNextStartedActivity();
    }

    private PopupWindow popup() {
        // The most recent popup shown anywhere in the app, which after a click is the one that
        // click opened.
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
    }

    @Test
    public void rowsOpenWhatTheyOpen() {
        ZQSettingsActivity settings = Robolectric.buildActivity(ZQSettingsActivity.class).setup().get();
        // No login was seeded, so the logout row is hidden from the start.
        assertEquals(View.GONE, settings.findViewById(R.id.tvLogout).getVisibility());
        assertEquals(ZQOpinionActivity.class.getName(), started(settings, R.id.rvFeedback).getComponent().getClassName());
        assertEquals(ZQAboutActivity.class.getName(), started(settings, R.id.rvAboutUs).getComponent().getClassName());
        Intent page = started(settings, R.id.rvUserAgreement);
        assertEquals(ZQWebViewActivity.class.getName(), page.getComponent().getClassName());
        assertEquals("http://docs.example/policy/userPolicy.html", page.getStringExtra("url"));
        assertEquals("http://privacy.example/", started(settings, R.id.rvPrivacyPolicy).getStringExtra("url"));
        assertEquals(Uri.parse("market://details?id=com.zalrinix.zqrepair_java"), started(settings, R.id.rvGoodComment).getData());

        click(settings, R.id.rvCustomerService);
        PopupWindow service = popup();
        assertTrue(service.isShowing());
        // Storage permission is granted, and the first row under the external images URI is mapped
        // to an in-memory stream, so the bytes the save button writes can be counted.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        ByteArrayOutputStream gallery = new ByteArrayOutputStream();
        shadowOf(app.getContentResolver()).registerOutputStream(Uri.parse(MediaStore.Images.Media.EXTERNAL_CONTENT_URI + "/1"), gallery);
        click(service.getContentView().findViewById(R.id.popup_bottom_btn));
        assertEquals("已保存到相册", ShadowToast.getTextOfLatestToast());
        // A non-empty stream shows image bytes were written to the gallery, not just a toast
        // shown.
        assertTrue(gallery.size() > 0);
        assertFalse(service.isShowing());
    }

    @Test
    public void clearCacheRemovesCacheAndHistory() throws Exception {
        // 2048 bytes over 1024 gives the 2.00KB the row must show, with two decimals.
        Files.write(new File(app.getCacheDir(), "cached.bin").toPath(), new byte[2048]);
        history.insert(new User());
        Events events = new Events();
        // Registered before the screen is built and unregistered right after the confirm click, so
        // only events from this clear are counted.
        EventBus.getDefault().register(events);
        ZQSettingsActivity settings = Robolectric.buildActivity(ZQSettingsActivity.class).setup().get();
        TextView size = settings.findViewById(R.id.rvClearCache).findViewById(R.id.tvRightText);
        assertEquals("2.00KB", size.getText().toString());
        click(settings, R.id.rvClearCache);
        Dialog dialog = ShadowDialog.getLatestDialog();
        click(dialog.findViewById(R.id.confirm));
        EventBus.getDefault().unregister(events);
        assertFalse(dialog.isShowing());
        assertEquals("0.00KB", size.getText().toString());
        // The cache directory must be empty, so the files are deleted and not only left out of the
        // size.
        assertEquals(0, app.getCacheDir().list().length);
        assertEquals(0, history.count());
        assertEquals(List.of(102), events.codes);
    }

    /** Mine -> settings -> sign out: the login prefs are cleared and the app counts the user logged out. */
    @Test
    public void signOutLogsOut() {
        // Seeded before MainActivity is built so the mine page starts logged in and shows the
        // settings entry that leads to the logout row.
        loggedIn();
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
        click(main.get(), R.id.tab_album);
        Intent next = started(main.get(), R.id.tvSettings);
        // Paused as it would be behind settings; resuming it later forces the mine page to show
        // the logged-out state the last two assertions expect.
        main.pause();
        // Built from the intent the mine page started, so settings gets the same extras a real
        // hand-off would.
        ZQSettingsActivity settings = Robolectric.buildActivity(ZQSettingsActivity.class, next).setup().get();
        View logout = settings.findViewById(R.id.tvLogout);
        assertEquals(View.VISIBLE, logout.getVisibility());
        click(logout);
        click(popup().getContentView().findViewById(R.id.mine_sign_out_popup_confirm));
        // popup() still returns the sign-out popup here, since the confirm click opened no newer
        // one.
        assertFalse(popup().isShowing());
        assertEquals(View.GONE, logout.getVisibility());
        assertLoggedOut();

        main.resume();
        assertEquals(app.getString(R.string.mine_head_login), ((TextView) main.get().findViewById(R.id.fragment_mine_name)).getText().toString());
        assertEquals(ZQLoginActivity.class.getName(), started(main.get(), R.id.fragment_mine_head_layout).getComponent().getClassName());
    }

    @Test
    public void cancelAccountClearsLoginAndHistory() {
        ZQAboutActivity about = Robolectric.buildActivity(ZQAboutActivity.class).setup().get();
        assertEquals("v1.0.0", ((TextView) about.findViewById(R.id.about_version_number)).getText().toString());
        click(about, R.id.cancellation_text);
        // Without a login the cancellation row only shows the login prompt toast.
        assertEquals(app.getString(R.string.login_prompt), ShadowToast.getTextOfLatestToast());

        // Seeded after the about screen is built, so the second click must read the login state at
        // click time, not at creation.
        loggedIn();
        Events events = new Events();
        EventBus.getDefault().register(events);
        click(about, R.id.cancellation_text);
        click(popup().getContentView().findViewById(R.id.cancellation_btn_yes));
        EventBus.getDefault().unregister(events);
        assertLoggedOut();
        // Unlike the keys assertLoggedOut checks, which become empty, the purchase count is reset
        // from 5 to the string 0.
        assertEquals("0", RXSPTool.getString(app, "purchaseTime"));
        assertEquals(0, history.count());
        assertEquals(List.of(102), events.codes);
        // After cancelling, the about screen finishes itself.
        assertTrue(about.isFinishing());
    }

    @Test
    public void feedbackRefusesEmptyTextAndThanks() {
        ZQOpinionActivity opinion = Robolectric.buildActivity(ZQOpinionActivity.class).setup().get();
        // Nothing has been typed yet, so the button must only toast and keep the screen open.
        click(opinion, R.id.opinion_btn);
        assertEquals(app.getString(R.string.opinion_contentNOnull), ShadowToast.getTextOfLatestToast());
        assertFalse(opinion.isFinishing());
        ((EditText) opinion.findViewById(R.id.opinion_edit)).setText("修复效果很好");
        // Any non-empty text is accepted: the thanks toast shows and the screen finishes.
        click(opinion, R.id.opinion_btn);
        assertEquals(app.getString(R.string.opinion_btn_reply), ShadowToast.getTextOfLatestToast());
        assertTrue(opinion.isFinishing());
    }
}
