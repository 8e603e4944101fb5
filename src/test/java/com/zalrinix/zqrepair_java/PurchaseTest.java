/*
 * Drives the processing paywall and the subscription screen through WeChat Pay orders on the stub
 * server, checking what a paid or an unpaid order changes in the app's settings, its history rows
 * and the stub account. Each test logs in by storing an openid and token, inserts a finished row,
 * opens screens from the intents that other screens start, and taps buttons with the fast-click
 * guard reset. The proxy installed before each test collects every PayReq in payReqs. payInWeChat
 * then answers the oldest request through WXPayEntryActivity, after first marking the stub's order
 * paid when the case is a paid one.
 */
package com.zalrinix.zqrepair_java;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.modelpay.PayResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.zalrinix.zqrepair_java.apps.MyApp;
import com.zalrinix.zqrepair_java.greendao.bean.User;
import com.zalrinix.zqrepair_java.greendao.util.DaoManager;
import com.zalrinix.zqrepair_java.utils.DeviceIdUtil;
import com.zalrinix.zqrepair_java.utils.RXSPTool;
import com.zalrinix.zqrepair_java.view.activity.SubscriptionActivity;
import com.zalrinix.zqrepair_java.view.activity.ZQSubscriptionAfterActivity;
import com.zalrinix.zqrepair_java.view.home.activity.ZQAfterTreatmentActivity;
import com.zalrinix.zqrepair_java.view.login.ZQLoginActivity;
import com.zalrinix.zqrepair_java.wxapi.WXPayEntryActivity;

import java.lang.reflect.Field;
import java.lang.reflect.Proxy;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Map;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import zqstub.StubServer;

/** Buying VIP and the paywall, paid with WeChat Pay, whose stand-in leaves orders unpaid. */
public class PurchaseTest extends StubTestBase {

    /**
     * Stored product ids are this package prefix plus a product name, so assertOrder compares
     * "productId" against, for example, P + "30Disposable".
     */
    private static final String P = "com.zalrinix.zqrepair_java.";
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * Filled by the proxy in arrival order; payInWeChat removes index 0, while assertOrder only
     * checks that the list has grown.
     */
    private final List<PayReq> payReqs = new ArrayList<>();

    /** The WeChat app is outside: the PayReq the app sends through MyApp.api lands here. */
    @Before
    public void weChat() {
        // Every IWXAPI call is answered here: methods declared to return boolean get true, and all
        // other methods get null.
        MyApp.api = (IWXAPI) Proxy.newProxyInstance(IWXAPI.class.getClassLoader(), new Class<?>[]{IWXAPI.class},
                (proxy, method, args) -> {
                    // Proxy passes null args for no-argument methods, so args is checked before
                    // args[0] is read.
                    if (args != null && args[0] instanceof PayReq) {
                        payReqs.add((PayReq) args[0]);
                    }
                    return method.getReturnType() == boolean.class ? true : null;
                });
    }

    @Test
    public void unpaidOrderChangesNothing() throws Exception {
        // Both purchase routes are tried with an order left unpaid: the single on the paywall,
        // then the year on the subscription screen.
        StubServer.Account account = login("o_unpaid");
        long id = row(7);
        ActivityController<? extends Activity> paywall = paywall(140, 7, id);
        tap(paywall.get(), R.id.activity_subscription_after_disposable_btn, R.id.activity_after_buy_btn);
        payInWeChat(false);
        // pause then resume plays the return from WeChat; the paywall must then finish with the
        // unconfirmed toast, start no screen and leave the row's single-purchase mark null.
        paywall.pause().resume();
        await("the paywall to close", () -> paywall.get().isFinishing());
        assertEquals("支付未确认，请稍后重试", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(paywall.get()).getNextStartedActivity());
        assertNull(DaoManager.getInstance().getDaoSession().getUserDao().load(id).getResultPathTwo());

        ActivityController<SubscriptionActivity> mine = Robolectric.buildActivity(SubscriptionActivity.class).setup();
        tap(mine.get(), R.id.activity_subscription_content_year, R.id.subscription_bottom_btn);
        payInWeChat(false);
        mine.pause().resume();
        await("the subscription screen to close", () -> mine.get().isFinishing());
        // Neither the app's member and move flags nor the stub account may have changed.
        assertFalse(MyApp.isMembers() || MyApp.isMoveCount() || account.isVip() || account.moves > 0);
    }

    @Test
    public void paidVipFromMinePageMakesMember() throws Exception {
        StubServer.Account account = login("o_mine");
        ActivityController<SubscriptionActivity> mine = Robolectric.buildActivity(SubscriptionActivity.class).setup();
        tap(mine.get(), R.id.activity_subscription_content_year, R.id.subscription_bottom_btn);
        payInWeChat(true);
        mine.pause().resume();
        await("membership", MyApp::isMembers);
        assertTrue(account.isVip());
        // The year option is chosen, so the stored end date must begin with next year's number
        // followed by "-".
        assertTrue(RXSPTool.getString(app, "endTime").startsWith(Calendar.getInstance().get(Calendar.YEAR) + 1 + "-"));
        View popup = shadowOf(app).getLatestPopupWindow().getContentView();
        assertEquals("会员开通成功", ((TextView) popup.findViewById(R.id.dialog_content1)).getText().toString());
    }

    /** After processing (140): a paid single unlocks the row and opens the result, also when Android
     *  recreated the paywall while WeChat was in front. */
    @Test
    public void paidSingleAfterProcessingOpensResult() throws Exception {
        StubServer.Account account = login("o_140");
        long id = row(7);
        ActivityController<? extends Activity> paywall = paywall(140, 7, id);
        tap(paywall.get(), R.id.activity_subscription_after_disposable_btn, R.id.activity_after_buy_btn);
        payInWeChat(true);
        // recreate() swaps in a new activity instance and paywall.get() returns it, so the
        // recreated paywall itself must finish and start the result with isBuy 1.
        paywall.recreate();
        await("the paywall to close", () -> paywall.get().isFinishing());
        Intent result = shadowOf(paywall.get()).getNextStartedActivity();
        assertEquals(ZQAfterTreatmentActivity.class.getName(), result.getComponent().getClassName());
        assertEquals(1, result.getIntExtra("isBuy", 0));
        assertEquals("已购买单次", DaoManager.getInstance().getDaoSession().getUserDao().load(id).getResultPathTwo());
        // The stub account gains exactly one move from the single.
        assertEquals(1, account.moves);
    }

    /** A locked result (130) opens the paywall; a paid month makes a member and the result then shows. */
    @Test
    public void paidMonthOnLockedResultOpensIt() throws Exception {
        login("o_130");
        Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
        // The history intent is started from caller; the locked result screen it opens must finish
        // at once and start the paywall in its place.
        ZQAfterTreatmentActivity.getHistoryIntent(caller, row(7));
        Activity locked = next(caller).get();
        assertTrue(locked.isFinishing());
        ActivityController<? extends Activity> paywall = next(locked);
        tap(paywall.get(), R.id.activity_subscription_after_month_btn, R.id.activity_after_buy_btn);
        payInWeChat(true);
        paywall.pause().resume();
        await("the paywall to close", () -> paywall.get().isFinishing());
        assertTrue(MyApp.isMembers());
        Activity result = next(paywall.get()).get();
        assertTrue(result instanceof ZQAfterTreatmentActivity && !result.isFinishing());
        // The result screen stays open and starts nothing further, so it does not send the new
        // member back to a paywall.
        assertNull(shadowOf(result).getNextStartedActivity());
    }

    @Test
    public void buyingNeedsNetworkAndLogin() throws Exception {
        // No login is done here, so no token is stored.
        Activity paywall = paywall(140, 7, row(7)).get();
        ConnectivityManager cm = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo network = cm.getActiveNetworkInfo();
        // The active network is saved first so that the second tap can restore it and reach the
        // login check.
        shadowOf(cm).setActiveNetworkInfo(null);
        tap(paywall, R.id.activity_after_buy_btn);
        assertEquals("当前无网络", ShadowToast.getTextOfLatestToast());
        shadowOf(cm).setActiveNetworkInfo(network);
        tap(paywall, R.id.activity_after_buy_btn);
        assertEquals("请先登录", ShadowToast.getTextOfLatestToast());
        assertEquals(ZQLoginActivity.class.getName(), shadowOf(paywall).getNextStartedActivity().getComponent().getClassName());
        Activity mine = Robolectric.buildActivity(SubscriptionActivity.class).setup().get();
        tap(mine, R.id.subscription_bottom_btn);
        assertEquals(ZQLoginActivity.class.getName(), shadowOf(mine).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void memberSkipsPaywallExceptForType18() {
        login("o_member");
        // Membership is set straight in the settings after login.
        RXSPTool.putString(app, "vip", "1");
        Activity paywall = paywall(140, 7, row(7)).get();
        assertTrue(paywall.isFinishing());
        // For type 7 a member's paywall finishes at once and starts the result with isBuy 1, while
        // type 18 keeps its paywall open.
        assertEquals(1, shadowOf(paywall).getNextStartedActivity().getIntExtra("isBuy", 0));
        assertFalse(paywall(140, 18, row(18)).get().isFinishing());
    }

    /** Type 18 offers single and 30 uses (30 chosen), others single, month and year (month chosen);
     *  the product and fee of each option, on the paywall and the Mine page's screen. */
    @Test
    public void optionsProductsAndFees() throws Exception {
        login("o_rules");
        Activity photo = paywall(140, 7, row(7)).get();
        // Flags follow assertShown's order: single, month, year, 30 uses.
        assertShown(photo, true, true, true, false);
        // Month is preselected, so tapping buy alone must order 2400 for "Month".
        assertOrder(photo, 2400, "Month", R.id.activity_after_buy_btn);
        assertOrder(photo, 600, "Disposable", R.id.activity_subscription_after_disposable_btn, R.id.activity_after_buy_btn);
        assertOrder(photo, 14800, "Year", R.id.activity_subscription_after_year_btn, R.id.activity_after_buy_btn);
        Activity moves = paywall(140, 18, row(18)).get();
        assertShown(moves, true, false, false, true);
        assertOrder(moves, 3000, "30Disposable", R.id.activity_after_buy_btn);
        Activity mine = Robolectric.buildActivity(SubscriptionActivity.class).setup().get();
        assertOrder(mine, 2400, "Month", R.id.subscription_bottom_btn);
        assertOrder(mine, 14800, "Year", R.id.activity_subscription_content_year, R.id.subscription_bottom_btn);
    }

    /**
     * Stores only the openid and token; no screen is opened, so the vip and move settings keep
     * whatever values they already had.
     */
    private StubServer.Account login(String openid) {
        StubServer.Account account = stub.account(openid);
        RXSPTool.putString(app, "WeXinOpenid", openid);
        RXSPTool.putString(app, "token", stub.newToken(account));
        return account;
    }

    /** A finished result of the given type, as processing stores it. */
    private static long row(int type) {
        User user = new User();
        user.setPath("/none/photo.jpg");
        user.setResultPath("/none/result.jpg");
        user.setType(type);
        user.setTreatmentCount(2);
        return DaoManager.getInstance().getDaoSession().getUserDao().insert(user);
    }

    /** The paywall as the processing screen opens it. */
    private static ActivityController<? extends Activity> paywall(int showContrast, int type, long id) {
        Activity processing = Robolectric.buildActivity(Activity.class).setup().get();
        ZQSubscriptionAfterActivity.getProcessIntent(processing, showContrast, type, 1100, id);
        return next(processing);
    }

    /**
     * Builds and sets up the activity named by the next intent the screen started; with no started
     * intent, intent.getComponent() throws.
     */
    private static ActivityController<? extends Activity> next(Activity from) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        try {
            return Robolectric.buildActivity(Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent).setup();
        } catch (ClassNotFoundException e) {
            // The checked lookup failure is rethrown as an AssertionError so that callers need not
            // declare it.
            throw new AssertionError(e);
        }
    }

    /** Taps the views in turn (isFastClick would drop taps quicker than a hand's). */
    private static void tap(Activity screen, int... ids) throws Exception {
        // The static click timestamp is zeroed before each tap so that isFastClick lets every tap
        // through.
        Field last = DeviceIdUtil.class.getDeclaredField("lastClickTime");
        last.setAccessible(true);
        for (int id : ids) {
            last.setLong(null, 0);
            screen.findViewById(id).performClick();
            // The main looper is idled after each tap so that posted work finishes before the next
            // view is tapped.
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    /** WeChat answers the app's PayReq with success; if paid, the test first marks the order paid. */
    private void payInWeChat(boolean paid) throws Exception {
        // Waits for both a captured request and a non-empty "productId" setting before going on.
        await("the pay request", () -> !payReqs.isEmpty() && RXSPTool.getString(app, "productId").length() > 0);
        if (paid) {
            markPaid();
        }
        PayResp resp = new PayResp();
        // The response carries the prepayId of the oldest captured request and keeps PayResp's
        // default fields otherwise.
        resp.prepayId = payReqs.remove(0).prepayId;
        // The entry activity is only created, not resumed, so that onResp can be called on it
        // directly.
        Robolectric.buildActivity(WXPayEntryActivity.class).create().get().onResp(resp);
    }

    @SuppressWarnings("unchecked")
    private Map<String, Object> markPaid() throws Exception {
        // POSTs to the stub's test endpoint with the outTradeNo the app stored, then parses the
        // JSON reply into a map.
        HttpURLConnection c = (HttpURLConnection) new URL(stub.baseUrl() + "/wxpay/test/markPaid?out_trade_no="
                + RXSPTool.getString(app, "outTradeNo")).openConnection();
        c.setRequestMethod("POST");
        return (Map<String, Object>) StubServer.Json.parse(new String(c.getInputStream().readAllBytes(), StandardCharsets.UTF_8));
    }

    private void assertOrder(Activity screen, long fee, String product, int... taps) throws Exception {
        // The count is taken before tapping so that an earlier order, even one with the same
        // productId, cannot satisfy the wait.
        int n = payReqs.size();
        tap(screen, taps);
        await("an order for " + product, () -> payReqs.size() > n && RXSPTool.getString(app, "productId").equals(P + product));
        // fee is boxed as a Long here, so the parsed "total_fee" must also be a Long to compare
        // equal.
        assertEquals(fee, markPaid().get("total_fee"));
    }

    private static void assertShown(Activity paywall, boolean... shown) {
        int[] ids = {R.id.activity_subscription_after_disposable_btn, R.id.activity_subscription_after_month_btn,
                R.id.activity_subscription_after_year_btn, R.id.activity_subscription_after_30times_btn};
        // A view that is GONE or INVISIBLE both count as not shown.
        for (int i = 0; i < ids.length; i++) {
            assertEquals(shown[i], paywall.findViewById(ids[i]).getVisibility() == View.VISIBLE);
        }
    }
}
