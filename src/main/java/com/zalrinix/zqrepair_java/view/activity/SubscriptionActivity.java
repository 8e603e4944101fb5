/*
 * Lets a user pick the monthly or yearly membership, starts a WeChat payment for it, and confirms
 * the payment with the backend when the page resumes. A tap on the bottom button checks network
 * and login, then getBuyWeChat saves productId on a worker thread and launches the payment.
 * onResume calls setBuyData, which reads orderId, outTradeNo and productId from shared
 * preferences, reports first-day purchases to Tracking and sends WeiXinBuyYesRequest. Only its
 * success callback dismisses the progress dialog and stores the new token and membership fields.
 * selectResult, set by setSelect, is the state shared between the plan cards and the pay button.
 */
package com.zalrinix.zqrepair_java.view.activity;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.reyun.tracking.sdk.Tracking;
import com.umeng.analytics.MobclickAgent;
import com.zalrinix.zqrepair_java.R;
import com.zalrinix.zqrepair_java.apps.MyApp;
import com.zalrinix.zqrepair_java.base.BaseActivity;
import com.zalrinix.zqrepair_java.interfaces.IPresenter;
import com.zalrinix.zqrepair_java.model.bean.LoginBean;
import com.zalrinix.zqrepair_java.utils.DeviceIdUtil;
import com.zalrinix.zqrepair_java.utils.RXSPTool;
import com.zalrinix.zqrepair_java.utils.UIUtils;
import com.zalrinix.zqrepair_java.utils.WeixinUtils;
import com.zalrinix.zqrepair_java.view.activity.adapter.ZQSubscriptionAfterAdapter;
import com.zalrinix.zqrepair_java.view.login.ZQLoginActivity;
import com.zalrinix.zqrepair_java.view.widget.AutoPollRecyclerView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 订阅 开通会员(我的页面、首页横幅)-----------activity，只卖包月和包年，流程与处理完照片后的订阅页相同
 */
public class SubscriptionActivity extends BaseActivity implements View.OnClickListener {

    private RelativeLayout reLayout;        //根布局，弹窗锚点
    private RelativeLayout monthLayout;     //月 购买layout
    private ImageView monthImg;             //月 购买选中状态
    private RelativeLayout yearLayout;      //年 购买layout
    private ImageView yearImg;              //年 购买选中状态
    private ProgressDialog mProgressDialog;//进度条
    /**
     * Starts at 1, so a user who never taps a plan card pays for the month product.
     */
    private int selectResult = 1;   //支付的选中,与订阅页编号相同 1:一个月,2:一年

    public static void getClassIntent(Context context) {
        Intent intent = new Intent(context, SubscriptionActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_subscription;
    }

    @Override
    protected void initData() {

    }

    @Override
    protected IPresenter initPresenter() {
        return null;
    }

    @Override
    protected void initView() {
        // Wires the plan cards and both buttons to onClick, then fills the auto-scrolling feature
        // strip.
        reLayout = findViewById(R.id.re_layout);
        monthLayout = findViewById(R.id.activity_subscription_content_month);
        monthImg = findViewById(R.id.activity_subscription_month_img);
        yearLayout = findViewById(R.id.activity_subscription_content_year);
        yearImg = findViewById(R.id.activity_subscription_years_img);
        monthLayout.setOnClickListener(this);
        yearLayout.setOnClickListener(this);
        findViewById(R.id.return_subscription_img).setOnClickListener(this);
        findViewById(R.id.subscription_bottom_btn).setOnClickListener(this);

        //功能轮播，与订阅页相同的12项
        List<String> textList = Arrays.asList("动漫滤镜", "去除朦胧", "增强高清", "黑白上色", "祛斑", "睁开眼",
                "拉伸修复", "背景去色", "希区柯乐", "照片流动", "美肤", "表情变化");
        // Kept in the same order as textList, twelve entries each, because both lists go to the
        // adapter together.
        int[] icons = {R.mipmap.subscription_after_animation_icon, R.mipmap.subscription_after_defogging_icon,
                R.mipmap.subscription_after_contrastration_icon, R.mipmap.subscription_after_black_white_icon,
                R.mipmap.subscription_after_despeckle_icon, R.mipmap.subscription_after_open_eyes_icon,
                R.mipmap.subscription_after_stretching_icon, R.mipmap.subscription_after_background_decolor_icon,
                R.mipmap.subscription_after_hitchcock_icon, R.mipmap.subscription_after_photo_flow_icon,
                R.mipmap.subscription_after_skin_beautifying_icon, R.mipmap.subscription_after_expressipon_icon};
        List<Drawable> imgList = new ArrayList<>();
        for (int icon : icons) {
            // Context.getDrawable resolves each mipmap with the activity's theme before the list
            // is handed to the adapter.
            imgList.add(getDrawable(icon));
        }
        AutoPollRecyclerView recyclerView = findViewById(R.id.activity_subscription_recycler);
        recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        recyclerView.setAdapter(new ZQSubscriptionAfterAdapter(textList, imgList, this));
        recyclerView.start();                                             //开始自动滚动
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.return_subscription_img:
                finish();
                break;
            //月 购买
            case R.id.activity_subscription_content_month:
                setSelect(1);
                break;
            //年 购买
            case R.id.activity_subscription_content_year:
                setSelect(2);
                break;
            //充值
            case R.id.subscription_bottom_btn:
                // A null IP address from DeviceIdUtil is treated as no network; only the toast is
                // shown, and the fast-click check is not reached.
                if (DeviceIdUtil.getIPAddress() == null) {
                    UIUtils.showToast("当前无网络");
                    return;
                }
                if (DeviceIdUtil.isFastClick()) {
                    return;
                }
                // Written before the login check, so buyIsFrom is set even when the user is sent
                // to log in instead of paying.
                RXSPTool.putString(this, "buyIsFrom", "subscription");
                if (MyApp.whetherTheLanding()) {
                    // selectResult 1 buys the month product and any other value buys the year one;
                    // the productId passed here is what setBuyData later uses to pick the Tracking
                    // amount.
                    if (selectResult == 1) {
                        getBuyWeChat(2400, "包月会员充值", "com.zalrinix.zqrepair_java.Month");
                    } else {
                        getBuyWeChat(14800, "包年会员充值", "com.zalrinix.zqrepair_java.Year");
                    }
                } else {
                    // The popup and the login screen are started together; the popup is anchored
                    // on this page's root layout.
                    showDialog(getString(R.string.login_prompt));
                    ZQLoginActivity.getClassIntent(this);
                }
                break;
        }
    }

    /**
     * Stores the choice and redraws both cards: for select 2 the month image shows select_no with
     * elevation 0 and the year image shows select_yes with elevation 10. The analytics event is
     * sent on every tap, including a repeat tap on the plan already chosen.
     */
    private void setSelect(int select) {
        selectResult = select;
        monthImg.setImageResource(select == 1 ? R.mipmap.subscription_after_select_yes : R.mipmap.subscription_after_select_no);
        yearImg.setImageResource(select == 2 ? R.mipmap.subscription_after_select_yes : R.mipmap.subscription_after_select_no);
        monthLayout.setElevation(select == 1 ? 10 : 0);
        yearLayout.setElevation(select == 2 ? 10 : 0);
        MobclickAgent.onEvent(this, "subscribe_item_Click");
    }

    /**
     * 调用微信支付。productId 先于下单写入，回到本页确认订单时一定能读到。
     */
    public void getBuyWeChat(final int totalFee, final String body, final String productId) {
        // The analytics event, the productId write and the payment call run in that order on a new
        // thread, not the main thread, so no view may be touched inside run().
        new Thread(new Runnable() {
            @Override
            public void run() {
                MobclickAgent.onEvent(SubscriptionActivity.this, "subscribe_launch");
                RXSPTool.putString(SubscriptionActivity.this, "productId", productId);
                WeixinUtils.wxPay(SubscriptionActivity.this, totalFee, body);
            }
        }).start();
    }

    @Override
    protected void onResume() {
        // Runs on every resume, including the first one after the page opens, so returning from
        // the payment app starts the confirmation with no other hook.
        super.onResume();
        setBuyData();
    }

    /**
     * 微信支付回调页写下 "orderId" 后回到本页：先清除它(每个订单只确认一次)，再向后台确认订单，
     * 后台确认已支付才更新会员信息。
     */
    public void setBuyData() {
        String orderId = RXSPTool.getString(this, "orderId");
        // An empty orderId means there is nothing to confirm, and the method does nothing.
        if (orderId.length() > 0) {
            RXSPTool.putString(this, "orderId", null);
            String outTradeNo = RXSPTool.getString(this, "outTradeNo");
            String productId = RXSPTool.getString(this, "productId");
            // The user cannot cancel the dialog; it is dismissed in the success callback, and on
            // failure WeiXinBuyYesRequest finishes this page instead.
            createProgressDialog();

            // The window is 24*60*60*1000 = 86,400,000 ms after FirstDayTime, which
            // ZQStartPageActivity stores at first launch. A payment confirmed 23 hours after first
            // launch is reported and one at 25 hours is not. Reporting happens before the backend
            // answers.
            if (System.currentTimeMillis() - RXSPTool.getLong(this, "FirstDayTime") <= 24 * 60 * 60 * 1000) {
                Tracking.setEvent("event_2");
                // The amount follows the productId suffix: com.zalrinix.zqrepair_java.Year gives
                // 148f and the Month id gives 24f.
                Tracking.setPayment(outTradeNo, "weixinpay", "CNY", productId.endsWith("Year") ? 148f : 24f);
            }
            WeiXinBuyYesRequest weiXinBuyYesRequest = new WeiXinBuyYesRequest();
            // The openid and token are read from shared preferences; on success the token in the
            // reply replaces the stored one.
            weiXinBuyYesRequest.replaceToken(this, RXSPTool.getString(this, "WeXinOpenid"), productId, orderId,
                    RXSPTool.getString(this, "token"), outTradeNo);
            // The listener is set after the request is started. This works only because the result
            // is delivered on the main thread, which is still running this method.
            weiXinBuyYesRequest.setOnItemClickList(new WeiXinBuyYesRequest.OnItemClickListener() {
                @Override
                public void onClick(LoginBean bean) {
                    mProgressDialog.dismiss();
                    LoginBean.ResultBean result = bean.result;
                    MobclickAgent.onEvent(SubscriptionActivity.this, "Subscription_succeeded");
                    RXSPTool.putString(SubscriptionActivity.this, "token", result.token);
                    RXSPTool.putString(SubscriptionActivity.this, "vip", result.vip);
                    // endTime is written only when the returned vip is "1"; for any other value
                    // the previous endTime stays in shared preferences.
                    if (result.vip.equals("1")) {
                        RXSPTool.putString(SubscriptionActivity.this, "endTime", result.deadTime);
                    }
                    RXSPTool.putString(SubscriptionActivity.this, "purchaseTime", result.purchaseTime);
                    showDialog(getString(R.string.purchase_vip_success));
                }
            });
        }
    }

    private void createProgressDialog() {
        // Each call replaces mProgressDialog, so the success callback dismisses the dialog from
        // the most recent confirmation.
        mProgressDialog = new ProgressDialog(this);
        mProgressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        mProgressDialog.setCancelable(false);
        mProgressDialog.setCanceledOnTouchOutside(false);
        mProgressDialog.setTitle("提示");
        mProgressDialog.setMessage("数据刷新，请稍后");
        mProgressDialog.show();
    }

    /**
     * 提示弹窗(subscription_pupupwindow)：未登录时的登录提示，开通成功后的通知；点关闭或弹窗外关闭。
     */
    private void showDialog(String content) {
        View view = LayoutInflater.from(this).inflate(R.layout.subscription_pupupwindow, null);
        PopupWindow popupWindow = new PopupWindow(view, WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        // A non-null background is what lets a focusable PopupWindow close on an outside touch or
        // the back key on older Android versions.
        popupWindow.setBackgroundDrawable(new ColorDrawable());
        popupWindow.setFocusable(true);
        TextView contentText = view.findViewById(R.id.dialog_content1);
        contentText.setText(content);
        view.findViewById(R.id.dialog_img).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
            }
        });
        // reLayout must be attached to the window when this runs, since the popup is centred over
        // it.
        popupWindow.showAtLocation(reLayout, Gravity.CENTER, 0, 0);
    }
}
