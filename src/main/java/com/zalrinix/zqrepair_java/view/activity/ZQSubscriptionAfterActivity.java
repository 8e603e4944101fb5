/*
 * Shows a paid-upgrade screen after a photo or video has been processed: a preview of the result,
 * a scrolling strip of feature icons and up to four payment tiers, one of which is selected at a
 * time. initView reads the launch extras, copies them into shared preferences when showContrast is
 * positive, and picks which tiers are shown. Tier clicks set selectResult, and the buy button
 * starts a payment on a background thread that stores productId. On every resume, setBuyData
 * confirms any stored orderId with WeiXinBuyYesRequest, saves the returned account fields and
 * opens ZQAfterTreatmentActivity, and setLogin does a similar redirect for members; shared
 * preferences carry the state between these steps.
 */
package com.zalrinix.zqrepair_java.view.activity;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.media.MediaPlayer;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.zalrinix.zqrepair_java.R;
import com.zalrinix.zqrepair_java.apps.MyApp;
import com.zalrinix.zqrepair_java.base.BaseActivity;
import com.zalrinix.zqrepair_java.constans.CustomEvent;
import com.zalrinix.zqrepair_java.greendao.bean.User;
import com.zalrinix.zqrepair_java.greendao.util.DaoUtilsStore;
import com.zalrinix.zqrepair_java.interfaces.IPresenter;
import com.zalrinix.zqrepair_java.model.bean.LoginBean;
import com.zalrinix.zqrepair_java.utils.BitmapUtils;
import com.zalrinix.zqrepair_java.utils.DeviceIdUtil;
import com.zalrinix.zqrepair_java.utils.Loger;
import com.zalrinix.zqrepair_java.utils.RXSPTool;
import com.zalrinix.zqrepair_java.utils.UIUtils;
import com.zalrinix.zqrepair_java.utils.WeixinUtils;
import com.zalrinix.zqrepair_java.view.activity.adapter.ZQSubscriptionAfterAdapter;
import com.zalrinix.zqrepair_java.view.home.activity.ZQAfterTreatmentActivity;
import com.zalrinix.zqrepair_java.view.login.ZQLoginActivity;
import com.zalrinix.zqrepair_java.view.widget.AnimRelativeLayout;
import com.zalrinix.zqrepair_java.view.widget.AutoPollRecyclerView;
import com.reyun.tracking.sdk.Tracking;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 订阅 处理完照片-----------activity
 */
public class ZQSubscriptionAfterActivity extends BaseActivity {

    /**
     * Tier cards show which one is selected in two ways: the selected card's image is switched to
     * the "yes" icon and its elevation is set to 10, while the other cards get elevation 0.
     */
    @BindView(R.id.activity_subscription_after_disposable_btn)
    AnimRelativeLayout disposableLayout;                //单次 购买layout
    @BindView(R.id.activity_subscription_after_disposable_select_img)
    ImageView disposableImg;            //单次 购买选中状态

    @BindView(R.id.activity_subscription_after_month_delete)
    TextView monthDelete;               //月 购买原价text
    @BindView(R.id.activity_subscription_after_month_btn)
    AnimRelativeLayout monthLayout;     //月 购买layout
    @BindView(R.id.activity_subscription_after_month_select_img)
    ImageView monthImg;                 //月 购买选中状态
    @BindView(R.id.activity_subscription_after_year_delete)
    TextView yearDelete;                //年 购买原价text
    @BindView(R.id.activity_subscription_after_year_btn)
    AnimRelativeLayout yearLayout;      //年 购买layout
    @BindView(R.id.activity_subscription_after_year_select_img)
    ImageView yearImg;                  //年 购买选中状态
    @BindView(R.id.activity_subscription_after_30times_btn)
    AnimRelativeLayout times30Layout;   //30次 购买layout
    @BindView(R.id.activity_subscription_after_30times_select_img)
    ImageView times30Img;               //30次 购买选中状态


    @BindView(R.id.activity_after_buy_btn)
    TextView buyText;                   //充值 按钮
    @BindView(R.id.activity_subscription_after_picture_imgPath)
    ImageView topImgPath;               //上方 图片原图
    @BindView(R.id.activity_subscription_after_picture_img)
    ImageView topImg;                   //上方 图片处理后图片
    @BindView(R.id.activity_subscription_after_img_layout)
    LinearLayout pictureImgLayout;      //图片处理后图片layout
    @BindView(R.id.activity_subscription_after_video_layout)
    RelativeLayout videoLayout;
    @BindView(R.id.activity_subscription_after_video)
    VideoView videoView;                //视频播放器
    @BindView(R.id.activity_subscription_after_recycler)
    AutoPollRecyclerView recyclerView;

    private ProgressDialog mProgressDialog;//进度条
    /**
     * Starts at 1 and is reset by initView to 3 when type is 18, otherwise to 1. The buy button
     * reads it to choose price and product, and setBuyData reads it to choose the tracked payment
     * amount.
     */
    private int selectResult = 1;   //支付的选中 //四个,0:单次,1:一个月,2:一年,3:30张
    private String resultPath;      //处理后图片路径
    private String path;            //原图片路径
    /**
     * Only the values 130 and 140 lead to a redirect, each to a different ZQAfterTreatmentActivity
     * entry point, in both setLogin and setBuyData; any other value just ends the flow.
     */
    private int showContrast;       //进入充值页面的选中,用来返回原处理图片查看
    private int type;               //处理类型,18时只显示30次购买
    private int isFrom;             //基础页面分类选中
    private long id;                //数据库id
    private String time;            //数据库时间
    private int position;           //数据库第几个
    /**
     * textList and imgList are parallel lists: entry i of each forms one item of the bottom strip,
     * so both must keep the same length and order.
     */
    private List<String> textList;
    private List<Drawable> imgList;
    private static final String TAG = "Cannot invoke method length() on null object";

    /**
     * Starts the screen without extras, so initView reads 0 for every value, skips the preference
     * writes, and setLogin and setBuyData act on whatever an earlier launch stored.
     */
    public static void getClassIntent(Context context) {
        Intent intent = new Intent(context, ZQSubscriptionAfterActivity.class);
        context.startActivity(intent);
    }

    public static void getProcessIntent(Context context, int showContrast, int type, int isFrom, Long _id) {
        Intent intent = new Intent(context, ZQSubscriptionAfterActivity.class);
        intent.putExtra("showContrast", showContrast);
        intent.putExtra("type", type);
        intent.putExtra("isFrom", isFrom);
        intent.putExtra("_id", _id);
        context.startActivity(intent);
    }

    /**
     * Passes no isFrom, so initView reads 0; with a positive showContrast that 0 overwrites the
     * stored isFrom.
     */
    public static void getAfterTreatmentIntent(Context context, int showContrast, long _id, int type) {
        Intent intent = new Intent(context, ZQSubscriptionAfterActivity.class);
        intent.putExtra("showContrast", showContrast);
        intent.putExtra("_id", _id);
        intent.putExtra("type", type);
        context.startActivity(intent);
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_subscription_after;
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
        Intent receive = getIntent();
        showContrast = receive.getIntExtra("showContrast", 0);
        type = receive.getIntExtra("type", 0);
        isFrom = receive.getIntExtra("isFrom", 0);
        id = receive.getLongExtra("_id", 0);
        //添加删除线
        monthDelete.setPaintFlags(monthDelete.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        yearDelete.setPaintFlags(yearDelete.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);

        // setLogin and setBuyData read these keys back from preferences rather than from the
        // intent, so they must be stored here; a launch with showContrast 0 leaves earlier values
        // in place.
        if (showContrast > 0) {
            RXSPTool.putInt(this, "showContrast", showContrast);
            RXSPTool.putInt(this, "type", type);
            RXSPTool.putInt(this, "isFrom", isFrom);
            RXSPTool.putLong(this, "_id", id);
        }

        // Must run before the adapter is built, because it is what assigns textList and imgList.
        getBottomRecyclerData();

        recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        ZQSubscriptionAfterAdapter adapter = new ZQSubscriptionAfterAdapter(textList, imgList, this);
        recyclerView.setAdapter(adapter);
        // Auto-scroll needs at least four items; getBottomRecyclerData always adds twelve, so
        // scrolling always starts.
        if (imgList.size()>=4){
            recyclerView.start();                                             //开始自动滚动
        }


        // Type 18 offers only the 30-use tier, preselected as 3, and hides month and year; other
        // types hide the 30-use card and preselect month. The single-purchase card's visibility is
        // left as the layout sets it in both branches.
        if (type == 18) {
            selectResult = 3;
            times30Layout.setVisibility(View.VISIBLE);
            monthLayout.setVisibility(View.GONE);
            yearLayout.setVisibility(View.GONE);
            // The buy button is re-anchored below whichever card is lowest on screen; the old
            // BELOW rule is removed first so that only one anchor remains, and setLayoutParams
            // applies the change.
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) buyText.getLayoutParams();
            layoutParams.removeRule(RelativeLayout.BELOW);//移除RelativeLayout规则
            layoutParams.addRule(RelativeLayout.BELOW, R.id.activity_subscription_after_30times_btn);//重新布局RelativeLayout资源
            buyText.setLayoutParams(layoutParams);//设置
        } else {
            selectResult = 1;
            times30Layout.setVisibility(View.GONE);
            monthLayout.setVisibility(View.VISIBLE);
            yearLayout.setVisibility(View.VISIBLE);
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) buyText.getLayoutParams();
            layoutParams.removeRule(RelativeLayout.BELOW);//移除RelativeLayout规则
            layoutParams.addRule(RelativeLayout.BELOW, R.id.activity_subscription_after_year_btn);//重新布局RelativeLayout资源
            buyText.setLayoutParams(layoutParams);//设置
        }

        // Both paths come from preferences rather than from the intent, so this screen shows
        // whatever result was stored last.
        resultPath = RXSPTool.getString(this, "resultPath");
        path = RXSPTool.getString(this, "path");

        if (!resultPath.isEmpty()) {
            // Any result path containing ".mp4" anywhere is treated as a video and played in place
            // of the image pair.
            if (resultPath.contains(".mp4")) {
                pictureImgLayout.setVisibility(View.GONE);
                videoLayout.setVisibility(View.VISIBLE);
                videoView.setVideoPath(resultPath);
                videoView.start();
                // Restarting on completion makes the preview loop without end.
                videoView.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                    @Override
                    public void onCompletion(MediaPlayer mediaPlayer) {
                        videoView.setVideoPath(resultPath);
                        videoView.start();
                    }
                });
            } else {
                pictureImgLayout.setVisibility(View.VISIBLE);
                videoLayout.setVisibility(View.GONE);
                // Values longer than 300 characters are treated as encoded image data and decoded
                // by BitmapUtils.stringToBitmap. A shorter value such as a 40-character file path
                // is handed to Glide as a path.
                if (resultPath.length() > 300) {
                    Bitmap resultBitmap = BitmapUtils.stringToBitmap(resultPath);
                    Glide.with(this).load(resultBitmap).into(topImg);
                } else {
                    Glide.with(this).load(resultPath).into(topImg);
                }
                Glide.with(this).load(path).into(topImgPath);
            }
        } else {
            // With no stored result, only the processed-image slot gets the default banner; the
            // original-image slot and the layout visibilities are left as they are.
            Glide.with(this).load(R.mipmap.subscription_top_img).into(topImg);
        }
    }

    /**
     * Builds the twelve text and twelve icon entries in matching order, so text i is the label for
     * icon i.
     */
    private void getBottomRecyclerData(){
        textList = new ArrayList<>();
        imgList = new ArrayList<>();
        textList.add("动漫滤镜");
        textList.add("去除朦胧");
        textList.add("增强高清");
        textList.add("黑白上色");
        textList.add("祛斑");
        textList.add("睁开眼");
        textList.add("拉伸修复");
        textList.add("背景去色");
        textList.add("希区柯乐");
        textList.add("照片流动");
        textList.add("美肤");
        textList.add("表情变化");
        imgList.add(getDrawable(R.mipmap.subscription_after_animation_icon));
        imgList.add(getDrawable(R.mipmap.subscription_after_defogging_icon));
        imgList.add(getDrawable(R.mipmap.subscription_after_contrastration_icon));
        imgList.add(getDrawable(R.mipmap.subscription_after_black_white_icon));
        imgList.add(getDrawable(R.mipmap.subscription_after_despeckle_icon));
        imgList.add(getDrawable(R.mipmap.subscription_after_open_eyes_icon));
        imgList.add(getDrawable(R.mipmap.subscription_after_stretching_icon));
        imgList.add(getDrawable(R.mipmap.subscription_after_background_decolor_icon));
        imgList.add(getDrawable(R.mipmap.subscription_after_hitchcock_icon));
        imgList.add(getDrawable(R.mipmap.subscription_after_photo_flow_icon));
        imgList.add(getDrawable(R.mipmap.subscription_after_skin_beautifying_icon));
        imgList.add(getDrawable(R.mipmap.subscription_after_expressipon_icon));
    }


    /**
     * Login state is read on every click, though only the buy case uses it.
     */
    @OnClick({R.id.activity_subscription_after_disposable_btn, R.id.activity_subscription_after_month_btn, R.id.activity_subscription_after_year_btn, R.id.activity_subscription_after_30times_btn, R.id.activity_subscription_after_clone, R.id.activity_after_buy_btn})
    public void OnClick(View v) {
        boolean whetherTheLanding = MyApp.whetherTheLanding();
        switch (v.getId()) {
            case R.id.activity_subscription_after_clone:
                finish();
                break;
            //单次 购买
            case R.id.activity_subscription_after_disposable_btn:
                // This case resets all four cards. The month and year cases leave the 30-use card
                // alone, and the 30-use case leaves month and year alone, because initView never
                // shows the 30-use card together with month and year.
                selectResult = 0;
                disposableImg.setImageResource(R.mipmap.subscription_after_select_yes);
                monthImg.setImageResource(R.mipmap.subscription_after_select_no);
                yearImg.setImageResource(R.mipmap.subscription_after_select_no);
                times30Img.setImageResource(R.mipmap.subscription_after_select_no);

                disposableLayout.setElevation(10);
                monthLayout.setElevation(0);
                yearLayout.setElevation(0);
                times30Layout.setElevation(0);
                MobclickAgent.onEvent(ZQSubscriptionAfterActivity.this.mContext, "subscribe_item_Click");
                break;
            //月 购买
            case R.id.activity_subscription_after_month_btn:
                selectResult = 1;
                disposableImg.setImageResource(R.mipmap.subscription_after_select_no);
                monthImg.setImageResource(R.mipmap.subscription_after_select_yes);
                yearImg.setImageResource(R.mipmap.subscription_after_select_no);

                disposableLayout.setElevation(0);
                monthLayout.setElevation(10);
                yearLayout.setElevation(0);
                MobclickAgent.onEvent(ZQSubscriptionAfterActivity.this.mContext, "subscribe_item_Click");
                break;
            //年 购买
            case R.id.activity_subscription_after_year_btn:
                selectResult = 2;
                disposableImg.setImageResource(R.mipmap.subscription_after_select_no);
                monthImg.setImageResource(R.mipmap.subscription_after_select_no);
                yearImg.setImageResource(R.mipmap.subscription_after_select_yes);
                disposableLayout.setElevation(0);
                monthLayout.setElevation(0);
                yearLayout.setElevation(10);
                MobclickAgent.onEvent(ZQSubscriptionAfterActivity.this.mContext, "subscribe_item_Click");
                break;
            //30次 购买
            case R.id.activity_subscription_after_30times_btn:
                selectResult = 3;
                times30Img.setImageResource(R.mipmap.subscription_after_select_yes);
                disposableImg.setImageResource(R.mipmap.subscription_after_select_no);

                disposableLayout.setElevation(0);
                times30Layout.setElevation(10);
                MobclickAgent.onEvent(ZQSubscriptionAfterActivity.this.mContext, "subscribe_item_Click");
                break;

            //充值
            case R.id.activity_after_buy_btn:
                // No IP address is taken to mean there is no network; the tap ends with a toast
                // before any state is written.
                if (DeviceIdUtil.getIPAddress() == null) {
                    UIUtils.showToast("当前无网络");
                    return;
                }
                // Taps that DeviceIdUtil.isFastClick reports as too quick are dropped.
                if (DeviceIdUtil.isFastClick()) {
                    return;
                }
                // Written before the login check, so this screen is recorded as the purchase
                // origin even when the user is sent to log in instead.
                RXSPTool.putString(this, "buyIsFrom", "subscriptionAfter");
                if (whetherTheLanding) {
                    //0:单次,1:一个月,2:一年,3:30张
                    if (selectResult == 0) {
                        // Tier to payment: 0 pays 600, 1 pays 2400, 2 pays 14800, and any other
                        // value pays 3000. The two product ids ending in "Disposable" are the ones
                        // setBuyData marks as single purchases after success.
                        getBuyWeChat(600, "单次处理照片充值", "com.zalrinix.zqrepair_java.Disposable");
                    } else if (selectResult == 1) {
                        getBuyWeChat(2400, "包月会员充值", "com.zalrinix.zqrepair_java.Month");
                    } else if (selectResult == 2) {
                        getBuyWeChat(14800, "包年会员充值", "com.zalrinix.zqrepair_java.Year");
                    } else {
                        getBuyWeChat(3000, "增加30次充值", "com.zalrinix.zqrepair_java.30Disposable");
                    }
                } else {
                    // A user who is not logged in is sent to the login screen, and this screen
                    // stays open underneath.
                    UIUtils.showToast(getString(R.string.login_prompt));
                    ZQLoginActivity.getClassIntent(this);
                }
                break;
        }
    }


    /**
     * 调用微信支付
     */
    public void getBuyWeChat(final int totalFee, final String body, final String productId) {
        // Runs off the main thread: two analytics events are sent, then WeixinUtils.wxPay is
        // called, and productId is stored only after wxPay returns. setBuyData later reads
        // productId to decide whether to mark the record as a single purchase.
        new Thread(new Runnable() {
            @Override
            public void run() {
                MobclickAgent.onEvent(ZQSubscriptionAfterActivity.this.mContext, "subscribe_launch");
                // The event name is chosen from the processing type through CustomEvent, with a
                // "pay" sub-event attached.
                MobclickAgent.onEventObject(ZQSubscriptionAfterActivity.this.mContext, CustomEvent.getEventByType(type), CustomEvent.getSubEvent("pay"));

                WeixinUtils.wxPay(ZQSubscriptionAfterActivity.this, totalFee, body);
                RXSPTool.putString(ZQSubscriptionAfterActivity.this, "productId", productId);
            }
        }).start();
    }


    @Override
    protected void onResume() {
        super.onResume();

        // setBuyData runs before setLogin. Both may finish this screen and open
        // ZQAfterTreatmentActivity, but setBuyData does so only later, inside its request
        // callback.
        setBuyData();
        setLogin();

        // Restarts the video preview on every resume, including the first one after initView.
        if (resultPath.contains(".mp4")) {
            videoView.setVideoPath(resultPath);
            videoView.start();
            videoView.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                @Override
                public void onCompletion(MediaPlayer mediaPlayer) {
                    videoView.setVideoPath(resultPath);
                    videoView.start();
                }
            });
        }
    }

    /**
     * Reloads the routing values from preferences, replacing the intent values. It redirects only
     * when a token exists, type is not 18 and the user is a member: 130 opens the history view for
     * id, and 140 opens the class view with type, isFrom and id.
     */
    private void setLogin() {

        showContrast = RXSPTool.getInt(this, "showContrast");
        type = RXSPTool.getInt(this, "type");
        isFrom = RXSPTool.getInt(this, "isFrom");
        id = RXSPTool.getLong(this, "_id");
        time = RXSPTool.getString(this, "time");
        position = RXSPTool.getInt(this, "position");


        String token = RXSPTool.getString(this, "token");
        if (token.length() > 0) {
            if (type != 18) {
                if (MyApp.isMembers()) {
                    if (showContrast == 130) {
                        ZQAfterTreatmentActivity.getHistoryIntent(ZQSubscriptionAfterActivity.this, id);
                        finish();
                    } else if (showContrast == 140) {
                        ZQAfterTreatmentActivity.getClassIntent(ZQSubscriptionAfterActivity.this, type, isFrom, id, 1);
                        finish();
                    }
                    // Clearing showContrast for members means a later resume cannot redirect
                    // again, even when neither 130 nor 140 matched.
                    RXSPTool.putInt(this, "showContrast", 0);
                }
            }
        }
    }

    /**
     * Does nothing unless a non-empty orderId is stored. Otherwise it clears that orderId, shows a
     * blocking dialog, reports the payment for first-day users and confirms the order with the
     * server.
     */
    public void setBuyData() {
        String orderId = RXSPTool.getString(this, "orderId");
        String weXinOpenid = RXSPTool.getString(this, "WeXinOpenid");
        String outTradeNo = RXSPTool.getString(this, "outTradeNo");
        String productId = RXSPTool.getString(this, "productId");
        final String token = RXSPTool.getString(this, "token");
        if (orderId != null && orderId.length() > 0) {
            // The order id is cleared before the request starts, so later resumes do not send the
            // same order again.
            RXSPTool.putString(this, "orderId", null);
            createProgressDialog();

            // Tracking happens only within 86,400,000 ms (24 hours) of FirstDayTime. For example,
            // a gap of 36,000,000 ms (10 hours) is reported. The amounts 6, 24, 148 and 30 are the
            // click prices divided by 100, chosen from the current selectResult.
            long firstDuyTime = RXSPTool.getLong(this, "FirstDayTime");
            long newBuyTime = System.currentTimeMillis();
            long subTime = newBuyTime - firstDuyTime;
            if (subTime <= 24 * 60 * 60 * 1000) {
                if (selectResult == 0) {
                    Tracking.setEvent("event_2");
                    Tracking.setPayment(outTradeNo, "weixinpay", "CNY", 6f);
                } else if (selectResult == 1) {
                    Tracking.setEvent("event_2");
                    Tracking.setPayment(outTradeNo, "weixinpay", "CNY", 24f);
                } else if (selectResult == 2) {
                    Tracking.setEvent("event_2");
                    Tracking.setPayment(outTradeNo, "weixinpay", "CNY", 148f);
                } else {
                    Tracking.setEvent("event_2");
                    Tracking.setPayment(outTradeNo, "weixinpay", "CNY", 30f);
                }
            }
            // setBuyData is called from onResume on the main thread, so runOnUiThread runs this
            // block at once.
            final WeiXinBuyYesRequest weiXinBuyYesRequest = new WeiXinBuyYesRequest();
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    weiXinBuyYesRequest.replaceToken(ZQSubscriptionAfterActivity.this, weXinOpenid, productId, orderId, token, outTradeNo);
                    weiXinBuyYesRequest.setOnItemClickList(new WeiXinBuyYesRequest.OnItemClickListener() {
                        @Override
                        public void onClick(final LoginBean bean) {
                            // The dialog is dismissed first, because it cannot be cancelled by the
                            // user. The routing values are then reread from preferences. Account
                            // fields are saved only on code 200, and endTime is saved only when
                            // vip is "1".
                            mProgressDialog.dismiss();
                            showContrast = RXSPTool.getInt(ZQSubscriptionAfterActivity.this, "showContrast");
                            type = RXSPTool.getInt(ZQSubscriptionAfterActivity.this, "type");
                            isFrom = RXSPTool.getInt(ZQSubscriptionAfterActivity.this, "isFrom");
                            id = RXSPTool.getLong(ZQSubscriptionAfterActivity.this, "_id");
                            LoginBean.ResultBean result = bean.result;
                            if (bean.code == 200) {
                                MobclickAgent.onEvent(ZQSubscriptionAfterActivity.this.mContext, "Subscription_succeeded");
                                RXSPTool.putString(ZQSubscriptionAfterActivity.this, "token", result.token);
                                RXSPTool.putString(ZQSubscriptionAfterActivity.this, "vip", result.vip);
                                RXSPTool.putString(ZQSubscriptionAfterActivity.this, "loginId", result.cuId);
                                if (result.vip.equals("1")) {
                                    RXSPTool.putString(ZQSubscriptionAfterActivity.this, "endTime", result.deadTime);
                                }
                                RXSPTool.putString(ZQSubscriptionAfterActivity.this, "purchaseTime", result.purchaseTime);
                            }

                            // A record is marked as a single purchase only on code 200 and when
                            // productId ends with "Disposable", which covers both the single and
                            // 30-use products but not month or year. The redirect itself happens
                            // whatever the response code.
                            if (showContrast == 130) {
                                if (bean.code == 200 && productId.endsWith("Disposable")) {
                                    setGreenDaoId(id);
                                }
                                ZQAfterTreatmentActivity.getHistoryIntent(ZQSubscriptionAfterActivity.this, id);
                            } else if (showContrast == 140) {
                                if (bean.code == 200 && productId.endsWith("Disposable")) {
                                    setGreenDaoId(id);
                                }
                                ZQAfterTreatmentActivity.getClassIntent(ZQSubscriptionAfterActivity.this, type, isFrom, id, 1);
                            } else {
                                Loger.d(TAG, "onResume: 111111 100");
                            }
                            // showContrast is reset and the screen closes whatever the response
                            // code, so the flow runs once per order.
                            RXSPTool.putInt(ZQSubscriptionAfterActivity.this, "showContrast", 0);
                            finish();
                        }
                    });
                }
            });
        }
    }

    /**
     * The dialog cannot be cancelled by touch or back, so it stays up until the setBuyData
     * callback dismisses it.
     */
    private void createProgressDialog() {
        mProgressDialog = new ProgressDialog(this);
        mProgressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        mProgressDialog.setCancelable(false);
        mProgressDialog.setCanceledOnTouchOutside(false);
        mProgressDialog.setTitle("提示");
        mProgressDialog.setMessage("数据刷新，请稍后");
        mProgressDialog.show();
    }

    public void setGreenDaoId(long id) {
        // Queries with a native SQL suffix bound to the record id. Every matching User row gets
        // the single-purchase marker and is written back; if no row matches, nothing changes.
        List<User> data = DaoUtilsStore.getInstance().getUserDaoUtils().queryByNativeSql("where _id = ?", new String[]{Long.toString(id)});
        for (User user : data) {
            user.setResultPathTwo("已购买单次");
            DaoUtilsStore.getInstance().getUserDaoUtils().update(user);
        }
    }

    /**
     * Groups records by time in newest-first order and marks the pos-th record in the group for
     * timeStr. A time with no records gives a null list and throws, and pos must be within that
     * group.
     */
    public void setGreenDaoTime(String timeStr, int pos) {
        List<User> data = DaoUtilsStore.getInstance().getUserDaoUtils().queryByNativeSql("order by time desc", null);
        List<Object> listTime = new ArrayList<>();
        Map<String, List<User>> map = new HashMap<>();
        List<User> users;
        for (int i = 0; i < data.size(); i++) {
            User user = data.get(i);
            if (!listTime.contains(user.getTime())) {
                listTime.add(user.getTime());
            }
            // Rows come in newest-first order, so each group keeps that order. For example, times
            // A, A, B give A→[u1,u2] and B→[u3], and a call with (A, 1) marks u2.
            users = map.get(user.getTime());
            if (users != null) {
                users.add(user);
            } else {
                users = new ArrayList<>();
                users.add(user);
                map.put(user.getTime(), users);
            }
        }
        List<User> dataList = map.get(timeStr);
        User user = dataList.get(pos);
        user.setResultPathTwo("已购买单次");
        DaoUtilsStore.getInstance().getUserDaoUtils().update(user);
    }
}
