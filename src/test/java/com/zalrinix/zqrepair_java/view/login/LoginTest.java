/*
 * Runs the WeChat login end to end against StubServer. The Mine header opens ZQLoginActivity, a
 * SendAuth response built in the test goes to WXEntryActivity, which stores the WeChat user, and
 * resuming the login screen stores the token, id, vip flag, move count and expiry that the Mine
 * header then shows. Other tests cover the agreement links and the login button's guards, and
 * check that a refused or failed login closes the spinner without storing a token. The callback
 * and the login finish off the main thread, so the tests use await.
 */
package com.zalrinix.zqrepair_java.view.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Bundle;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.zalrinix.zqrepair_java.MainActivity;
import com.zalrinix.zqrepair_java.R;
import com.zalrinix.zqrepair_java.StubTestBase;
import com.zalrinix.zqrepair_java.utils.RXSPTool;
import com.zalrinix.zqrepair_java.wxapi.WXEntryActivity;

import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import zqstub.StubServer;

/**
 * Shares the static stub field from StubTestBase with other test classes;
 * refusedOrFailedLoginClosesSpinner stops the server and starts it again in that field.
 */
public class LoginTest extends StubTestBase {

    private final Context app = RuntimeEnvironment.getApplication();

    /** The intent WeChat starts the callback with after the user agrees (see zqstub.WeChatAuth). */
    private Intent weChatAnswer(String code) {
        // The code becomes the login code the callback goes on with, and toBundle writes the
        // response into the extras under the SDK's own keys.
        SendAuth.Resp resp = new SendAuth.Resp();
        resp.code = code;
        resp.state = "wechat_sdk_demo_test";
        Bundle extras = new Bundle();
        resp.toBundle(extras);
        // Beside the response, the intent carries a package name and SDK version 1, and its last
        // extra is computed from that same version and package.
        return new Intent(app, WXEntryActivity.class).putExtras(extras)
                .putExtra("wx_token_key", "com.tencent.mm.openapi.token")
                .putExtra("_mmessage_appPackage", "com.tencent.mm")
                .putExtra("_mmessage_sdkVersion", 1)
                .putExtra("_mmessage_checksum", com.tencent.mm.opensdk.channel.a.a.a(null, 1, "com.tencent.mm"));
    }

    /** Mine header -> login screen -> WeChat's callback -> androidLogin -> prefs -> Mine header. */
    @Test
    public void weChatLoginShowsOnMineHeader() throws Exception {
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
        main.get().findViewById(R.id.tab_album).performClick();
        // The Mine views only exist once the tab's fragment has been built, so the test waits for
        // them.
        await("the Mine page", () -> main.get().findViewById(R.id.fragment_mine_head_layout) != null);
        main.get().findViewById(R.id.fragment_mine_head_layout).performClick();
        Intent next = shadowOf(main.get()).getNextStartedActivity();
        assertEquals(ZQLoginActivity.class.getName(), next.getComponent().getClassName());
        main.pause();
        // The login screen is built and then paused, as if the user had left it for WeChat; its
        // later resume is what sends the login.
        ActivityController<ZQLoginActivity> login = Robolectric.buildActivity(ZQLoginActivity.class, next).setup().pause();

        // The callback activity is only created; it finishes itself once the user has been stored.
        Activity callback = Robolectric.buildActivity(WXEntryActivity.class, weChatAnswer("code-login")).create().get();
        await("the callback to store the WeChat user", callback::isFinishing);
        // The callback stores the openid under both keys and the WeChat user's JSON under
        // userInfo.
        String openid = RXSPTool.getString(app, "WeXinOpenid");
        assertEquals(openid, RXSPTool.getString(app, "openid"));
        JSONObject user = new JSONObject(RXSPTool.getString(app, "userInfo"));
        StubServer.Account account = stub.account(openid);
        // Thirty days of VIP (86,400,000 ms × 30) and 3 moves are set before the login request, so
        // the server's answer carries them.
        account.vipUntil = System.currentTimeMillis() + 86400000L * 30;
        account.moves = 3;

        // Resuming sends the login with the stored openid; on success the spinner closes and the
        // screen finishes.
        login.resume();
        await("the login screen to close", () -> login.get().isFinishing());
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertEquals(account.token, RXSPTool.getString(app, "token"));
        assertEquals(account.cuId, RXSPTool.getString(app, "loginId"));
        // vip and purchaseTime are stored as text: "1" from the live VIP and "3" from the move
        // count.
        assertEquals("1", RXSPTool.getString(app, "vip"));
        assertEquals("3", RXSPTool.getString(app, "purchaseTime"));
        // endTime is read so that the Mine expiry text, its first 10 characters, can be compared
        // with it.
        String endTime = RXSPTool.getString(app, "endTime");

        // Resuming the main screen makes the Mine header refresh from the stored values.
        main.resume();
        assertEquals(user.getString("nickname"), ((TextView) main.get().findViewById(R.id.fragment_mine_name)).getText().toString());
        assertEquals(endTime.substring(0, 10), ((TextView) main.get().findViewById(R.id.fragment_mine_the_period_of_validity_text)).getText().toString());
        assertEquals("3次", ((TextView) main.get().findViewById(R.id.fragment_mine_the_move_count_text)).getText().toString());
        ImageView avatar = main.get().findViewById(R.id.fragment_mine_head_loginYes);
        assertEquals(View.VISIBLE, avatar.getVisibility());
        // The avatar loads from userInfo's headimgurl in the background, so the test waits for a
        // drawable.
        await("the WeChat avatar", () -> avatar.getDrawable() != null);
    }

    /** The agreement links, then the WeChat button's checks: no network, agreement not ticked, WeChat not installed. */
    @Test
    public void loginScreenLinksAndChecks() {
        ZQLoginActivity login = Robolectric.buildActivity(ZQLoginActivity.class).setup().get();
        TextView text = login.findViewById(R.id.activity_login_bottom_text);
        ClickableSpan[] links = ((Spanned) text.getText()).getSpans(0, text.length(), ClickableSpan.class);
        // The first link opens the user policy and the second the privacy page, each passing its
        // address in the url extra.
        assertEquals(2, links.length);
        links[0].onClick(text);
        assertEquals("http://docs.example/policy/userPolicy.html", shadowOf(login).getNextStartedActivity().getStringExtra("url"));
        links[1].onClick(text);
        assertEquals("http://privacy.example/", shadowOf(login).getNextStartedActivity().getStringExtra("url"));
        View button = login.findViewById(R.id.activity_wechat_login);
        ConnectivityManager cm = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        // Keeps the current network so it can be put back after simulating none.
        android.net.NetworkInfo network = cm.getActiveNetworkInfo();
        shadowOf(cm).setActiveNetworkInfo(null);
        // With no active network, the network check runs before the agreement check and shows its
        // toast.
        click(button);
        assertEquals("当前无网络", ShadowToast.getTextOfLatestToast());
        shadowOf(cm).setActiveNetworkInfo(network);
        click(button);
        // With the network back but the tick box untouched, the agreement check turns the click
        // down.
        assertEquals("请勾选已阅读用户协议和隐私政策", ShadowToast.getTextOfLatestToast());
        // Ticking the box lets the next click reach the last check, which shows
        // login_wechat_no_text, and nothing is started.
        click(login.findViewById(R.id.activity_login_bottom_select_img));
        click(button);
        assertEquals(login.getString(R.string.login_wechat_no_text), ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(login).getNextStartedActivity());
    }

    /** A refused login and a failed request both close the spinner, say login_no and store no token. */
    @Test
    public void refusedOrFailedLoginClosesSpinner() throws Exception {
        // userInfo is stored but WeXinOpenid is not, so the login that set-up starts opens the
        // spinner and ends with login_no.
        RXSPTool.putString(app, "userInfo", "{\"nickname\":\"n\",\"headimgurl\":\"\"}");
        ActivityController<ZQLoginActivity> login = Robolectric.buildActivity(ZQLoginActivity.class).setup();
        Dialog spinner = ShadowDialog.getLatestDialog();
        await("the refusal (no openId)", () -> !spinner.isShowing());
        assertEquals(login.get().getString(R.string.login_no), ShadowToast.getTextOfLatestToast());

        // With an openid stored, the next attempt sends a request, and stopping the server makes
        // that request fail.
        RXSPTool.putString(app, "WeXinOpenid", "o-failed-request");
        ShadowToast.reset();
        stub.stop();
        try {
            // Pausing and resuming starts a second attempt whose spinner must be a new dialog and
            // showing.
            login.pause().resume();
            Dialog second = ShadowDialog.getLatestDialog();
            assertTrue(second != spinner && second.isShowing());
            await("the failed request", () -> !second.isShowing());
        } finally {
            // The server is started again in finally whatever happens, so later tests and stopStub
            // after the class find a running server.
            stub = StubServer.start(Integer.getInteger("zq.stub.port"));
        }
        assertEquals(login.get().getString(R.string.login_no), ShadowToast.getTextOfLatestToast());
        // Neither failure stores a token, and the login screen stays open for another try.
        assertEquals("", RXSPTool.getString(app, "token"));
        assertFalse(login.get().isFinishing());
    }

    private static void click(View view) {
        view.performClick();
        // Idles after the click so that toasts and work the click posts are done before the test
        // reads them.
        shadowOf(android.os.Looper.getMainLooper()).idle();
    }
}
