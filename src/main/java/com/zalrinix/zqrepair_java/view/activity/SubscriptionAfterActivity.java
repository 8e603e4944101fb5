/*
 * Shows a paid-upgrade screen with an auto-scrolling strip of five feature cards and a top preview
 * image, starts one of three payment tiers, and resumes the caller's interrupted flow once payment
 * is confirmed. When showContrast is positive, the launch extras (showContrast, stretching,
 * isFrom, _id, time, position) are copied into RXSPTool storage, so they survive a trip to login
 * or payment and are read back in onResume and in the purchase callback. A tier click records
 * selectResult and runs wxPay on a background thread. Back in onResume, setBuyData finds a stored
 * orderId, reports the payment and confirms it through WeiXinBuyYesRequest. The confirmation
 * callback marks the matching User record and, for showContrast 130 or 140, opens
 * ZQAfterTreatmentActivity before finishing.
 */
package com.zalrinix.zqrepair_java.view.activity;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.zalrinix.zqrepair_java.R;
import com.zalrinix.zqrepair_java.apps.MyApp;
import com.zalrinix.zqrepair_java.base.BaseActivity;
import com.zalrinix.zqrepair_java.greendao.util.DaoUtilsStore;
import com.zalrinix.zqrepair_java.interfaces.IPresenter;
import com.zalrinix.zqrepair_java.model.bean.LoginBean;
import com.zalrinix.zqrepair_java.utils.BitmapUtils;
import com.zalrinix.zqrepair_java.utils.DeviceIdUtil;
import com.zalrinix.zqrepair_java.utils.RXSPTool;
import com.zalrinix.zqrepair_java.utils.UIUtils;
import com.zalrinix.zqrepair_java.utils.WeixinUtils;
import com.zalrinix.zqrepair_java.greendao.bean.User;
import com.zalrinix.zqrepair_java.view.activity.adapter.ZQSubscriptionAfterAdapter;
import com.zalrinix.zqrepair_java.view.home.activity.ZQAfterTreatmentActivity;
import com.zalrinix.zqrepair_java.view.widget.AutoPollRecyclerView;
import com.zalrinix.zqrepair_java.view.login.ZQLoginActivity;
import com.reyun.tracking.sdk.Tracking;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SubscriptionAfterActivity extends BaseActivity {

    private static final String TAG = "Cannot invoke method length() on null object";
    @BindView(R.id.activity_subscription_after_recycler)
    AutoPollRecyclerView recyclerView;
    @BindView(R.id.activity_subscription_after_picture_img)
    ImageView topImg;
    /**
     * The payment thread sets totalFee to the decimal price string sent with the confirmation
     * request; time names the history group that setGreenDaoTime looks up.
     */
    private String totalFee, time;
    /**
     * selectResult holds the chosen tier: 0 for month, 1 for year, 2 for single; setBuyData uses
     * it to pick the tracked amount and to decide whether the returned login data is stored.
     */
    private int selectResult, showContrast, stretching, isFrom, position;
    private long id;
    private ProgressDialog mProgressDialog;

    /**
     * No extras are passed, so showContrast reads 0 in initView and any previously saved flow
     * state is kept.
     */
    public static void getClassIntent(Context context) {
        context.startActivity(new Intent(context, SubscriptionAfterActivity.class));
    }

    /**
     * With value 140, a back press or the close button returns to ZQImageProcessingActivity, and
     * after payment stretching, isFrom and _id reopen ZQAfterTreatmentActivity.
     */
    public static void getProcessIntent(Context context, int value, int stretching, int isFrom, Long _id) {
        Intent intent = new Intent(context, SubscriptionAfterActivity.class);
        intent.putExtra("showContrast", value);
        intent.putExtra("stretching", stretching);
        intent.putExtra("isFrom", isFrom);
        intent.putExtra("_id", _id);
        context.startActivity(intent);
    }

    /**
     * With value 130, time and position later locate the User row in setGreenDaoTime, and after
     * payment the history view for the stored _id opens.
     */
    public static void getAfterTreatmentIntent(Context context, int value, String time, int position) {
        Intent intent = new Intent(context, SubscriptionAfterActivity.class);
        intent.putExtra("showContrast", value);
        intent.putExtra("time", time);
        intent.putExtra("position", position);
        context.startActivity(intent);
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_subscription_after;
    }

    @Override
    protected IPresenter initPresenter() {
        // No presenter is used; all logic runs in this activity and the helpers it calls.
        return null;
    }

    @Override
    protected void initData() {

    }


    @Override
    protected void initView() {
        // Missing extras fall back to 0, or to null for time.
        Intent intent = getIntent();
        showContrast = intent.getIntExtra("showContrast", 0);
        stretching = intent.getIntExtra("stretching", 0);
        isFrom = intent.getIntExtra("isFrom", 0);
        id = intent.getLongExtra("_id", 0);
        time = intent.getStringExtra("time");
        position = intent.getIntExtra("position", 0);
        // Only a positive showContrast overwrites the saved flow state, and onResume reloads that
        // state from storage rather than from the intent.
        if (showContrast > 0) {
            RXSPTool.putInt(this, "showContrast", showContrast);
            RXSPTool.putInt(this, "stretching", stretching);
            RXSPTool.putInt(this, "isFrom", isFrom);
            RXSPTool.putLong(this, "_id", id);
            RXSPTool.putString(this, "time", time);
            RXSPTool.putInt(this, "position", position);
        }
        // The label and icon lists are parallel: entry i of one pairs with entry i of the other in
        // the adapter.
        List<String> list = new ArrayList<>();
        List<Drawable> imageList = new ArrayList<>();
        list.add("动漫滤镜");
        list.add("去除朦胧");
        list.add("增强高清");
        list.add("黑白上色");
        list.add("拉伸修复");
        imageList.add(getDrawable(R.mipmap.subscription_after_animation_icon));
        imageList.add(getDrawable(R.mipmap.subscription_after_defogging_icon));
        imageList.add(getDrawable(R.mipmap.subscription_after_contrastration_icon));
        imageList.add(getDrawable(R.mipmap.subscription_after_black_white_icon));
        imageList.add(getDrawable(R.mipmap.subscription_after_stretching_icon));
        recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        ZQSubscriptionAfterAdapter adapter = new ZQSubscriptionAfterAdapter(list, imageList, this);
        recyclerView.setAdapter(adapter);
        // Auto-scrolling needs at least four cards; with the five added here it always starts.
        if (imageList.size() >= 4) {
            recyclerView.start();
        }

        // resultPath is an encoded image string that BitmapUtils turns into a Bitmap for the
        // preview; when it is empty, the stock top image is shown instead.
        String resultPath = RXSPTool.getString(this, "resultPath");
        if (!resultPath.isEmpty()) {
            Bitmap bitmap = BitmapUtils.stringToBitmap(resultPath);
            Glide.with(this).load(bitmap).into(topImg);
        } else {
            Glide.with(this).load(R.mipmap.subscription_top_img).into(topImg);
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (showContrast == 140) {
                Intent intent = new Intent(this, ZQImageProcessingActivity.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
            }
            finish();
            return false;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * A single handler serves the close button and all three tiers. Each tier checks for a network
     * (getIPAddress returning null means none), drops rapid repeat clicks, and needs
     * whetherTheLanding to be true; otherwise it shows the login prompt and opens ZQLoginActivity.
     */
    @OnClick({R.id.activity_subscription_after_clone, R.id.activity_subscription_after_disposable_btn,
            R.id.activity_subscription_after_month_btn, R.id.activity_subscription_after_year_btn})
    public void OnClick(View view) {
        boolean whether = MyApp.whetherTheLanding();
        switch (view.getId()) {
            // The close button does the same as the back key.
            case R.id.activity_subscription_after_clone:
                if (showContrast == 140) {
                    Intent intent = new Intent(this, ZQImageProcessingActivity.class);
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    startActivity(intent);
                }
                finish();
                break;
            case R.id.activity_subscription_after_disposable_btn://单次
                if (DeviceIdUtil.getIPAddress() == null) {
                    UIUtils.showToast("当前无网络");
                    return;
                }
                if (DeviceIdUtil.isFastClick()) {
                    return;
                }
                if (whether) {
                    // buyIsFrom stores this screen as the origin of the purchase.
                    RXSPTool.putString(this, "buyIsFrom", "subscriptionAfter");
                    // selectResult is set before the thread starts, so setBuyData, which runs on
                    // resume after payment, sees the chosen tier.
                    selectResult = 2;
                    new Thread(new Runnable() {
                        public void run() {
                            // The amount is in cents: 499 matches the "4.99" kept in totalFee for
                            // the confirmation request, and productId is saved for that same
                            // request.
                            WeixinUtils.wxPay(SubscriptionAfterActivity.this, 499, "单次处理照片充值");
                            totalFee = "4.99";
                            RXSPTool.putString(SubscriptionAfterActivity.this, "productId", "com.zalrinix.zqrepair_java.Disposable");
                        }
                    }).start();
                } else {
                    UIUtils.showToast(getString(R.string.login_prompt));
                    ZQLoginActivity.getClassIntent(this);
                }
                break;
            case R.id.activity_subscription_after_month_btn://月
                if (DeviceIdUtil.getIPAddress() == null) {
                    UIUtils.showToast("当前无网络");
                    return;
                }
                if (DeviceIdUtil.isFastClick()) {
                    return;
                }
                if (whether) {
                    RXSPTool.putString(this, "buyIsFrom", "subscriptionAfter");
                    selectResult = 0;
                    new Thread(new Runnable() {
                        public void run() {
                            // 1499 cents matches "14.99" here and the 14.99 that setBuyData tracks
                            // for selectResult 0.
                            WeixinUtils.wxPay(SubscriptionAfterActivity.this, 1499, "包月会员充值");
                            totalFee = "14.99";
                            RXSPTool.putString(SubscriptionAfterActivity.this, "productId", "com.zalrinix.zqrepair_java.Month");
                        }
                    }).start();
                } else {
                    UIUtils.showToast(getString(R.string.login_prompt));
                    ZQLoginActivity.getClassIntent(this);
                }
                break;
            case R.id.activity_subscription_after_year_btn:
                if (DeviceIdUtil.getIPAddress() == null) {
                    UIUtils.showToast("当前无网络");
                    return;
                }
                if (DeviceIdUtil.isFastClick()) {
                    return;
                }
                if (whether) {
                    RXSPTool.putString(this, "buyIsFrom", "subscriptionAfter");
                    selectResult = 1;
                    new Thread(new Runnable() {
                        public void run() {
                            // 7400 cents matches "74.00" here and the 74 that setBuyData tracks
                            // for selectResult 1.
                            WeixinUtils.wxPay(SubscriptionAfterActivity.this, 7400, "包年会员充值");
                            totalFee = "74.00";
                            RXSPTool.putString(SubscriptionAfterActivity.this, "productId", "com.zalrinix.zqrepair_java.Year");
                        }
                    }).start();
                } else {
                    UIUtils.showToast(getString(R.string.login_prompt));
                    ZQLoginActivity.getClassIntent(this);
                }
                break;
        }
    }


    @Override
    protected void onResume() {
        super.onResume();
        setBuyData();
        setLogin();
    }

    /**
     * Reloads the saved flow state. If an openid is stored and MyApp.isMembers is true, it jumps
     * to the after-treatment screen for 130 or 140 and finishes, then resets showContrast to 0 so
     * this redirect happens only once for that state.
     */
    private void setLogin() {
        showContrast = RXSPTool.getInt(this, "showContrast");
        stretching = RXSPTool.getInt(this, "stretching");
        isFrom = RXSPTool.getInt(this, "isFrom");
        id = RXSPTool.getLong(this, "_id");
        time = RXSPTool.getString(this, "time");
        position = RXSPTool.getInt(this, "position");
        String openid = RXSPTool.getString(this, "openid");
        if (openid.length() > 0 && MyApp.isMembers()) {
            if (showContrast == 130) {
                ZQAfterTreatmentActivity.getHistoryIntent(this, id);
                finish();
            } else if (showContrast == 140) {
                ZQAfterTreatmentActivity.getClassIntent(this, stretching, isFrom, id, 1);
                finish();
            }
            RXSPTool.putInt(this, "showContrast", 0);
        }
    }

    /**
     * A non-empty orderId marks a payment that completed while the user was away. It is cleared at
     * once so that a later resume does not confirm it again.
     */
    public void setBuyData() {
        final String orderId = RXSPTool.getString(this, "orderId");
        final String weXinOpenid = RXSPTool.getString(this, "WeXinOpenid");
        final String openid = RXSPTool.getString(this, "openid");
        final String outTradeNo = RXSPTool.getString(this, "outTradeNo");
        final String productId = RXSPTool.getString(this, "productId");
        final String token = RXSPTool.getString(this, "token");

        if (orderId != null && orderId.length() > 0) {
            RXSPTool.putString(this, "orderId", null);
            createProgressDialog();
            // Values other than 0, 1 or 2 track no payment, but the event below is still sent.
            if (selectResult == 0) {
                Tracking.setPayment(outTradeNo, "weixinpay", "CNY", 14.99F);
            } else if (selectResult == 1) {
                Tracking.setPayment(outTradeNo, "weixinpay", "CNY", 74F);
            } else if (selectResult == 2) {
                Tracking.setPayment(outTradeNo, "weixinpay", "CNY", 4.99F);
            }
            Tracking.setEvent("event_2");
            final WeiXinBuyYesRequest weiXinBuyYesRequest = new WeiXinBuyYesRequest();
            // The request is started on the UI thread; its callback receives the LoginBean result.
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    weiXinBuyYesRequest.replaceToken(SubscriptionAfterActivity.this, weXinOpenid, openid,
                            totalFee, "CNY", outTradeNo, productId, orderId, token);
                    weiXinBuyYesRequest.setOnItemClickList(new WeiXinBuyYesRequest.OnItemClickListener() {
                        @Override
                        public void onClick(LoginBean bean) {
                            // This dismiss relies on createProgressDialog having run above, before
                            // the request started.
                            mProgressDialog.dismiss();
                            // Fields are reloaded from the same storage that setLogin reads, so
                            // the branch below follows the saved flow.
                            showContrast = RXSPTool.getInt(SubscriptionAfterActivity.this, "showContrast");
                            stretching = RXSPTool.getInt(SubscriptionAfterActivity.this, "stretching");
                            isFrom = RXSPTool.getInt(SubscriptionAfterActivity.this, "isFrom");
                            id = RXSPTool.getLong(SubscriptionAfterActivity.this, "_id");
                            time = RXSPTool.getString(SubscriptionAfterActivity.this, "time");
                            position = RXSPTool.getInt(SubscriptionAfterActivity.this, "position");
                            // Month and year purchases replace the stored openid, token, login id
                            // and end time with the returned values; a single purchase leaves them
                            // unchanged.
                            if (selectResult != 2) {
                                LoginBean.DataBean dataBean = bean.data;
                                RXSPTool.putString(SubscriptionAfterActivity.this, "openid", dataBean.open_id);
                                RXSPTool.putString(SubscriptionAfterActivity.this, "token", dataBean.token);
                                RXSPTool.putInt(SubscriptionAfterActivity.this, "loginId", dataBean.id);
                                RXSPTool.putString(SubscriptionAfterActivity.this, "endTime", dataBean.end_time);
                            }
                            // For 130, the row in the saved time group is marked; for 140, the row
                            // with the saved _id is marked; any other value only writes a log
                            // line.
                            if (showContrast == 130) {
                                setGreenDaoTime(time, position);
                                ZQAfterTreatmentActivity.getHistoryIntent(SubscriptionAfterActivity.this, id);
                            } else if (showContrast == 140) {
                                setGreenDaoId(id);
                                ZQAfterTreatmentActivity.getClassIntent(SubscriptionAfterActivity.this, stretching, isFrom, id, 1);
                            } else {
                                Log.d(TAG, "onResume: 111111 100");
                            }
                            // Resetting to 0 keeps setLogin from redirecting again on a later
                            // resume.
                            RXSPTool.putInt(SubscriptionAfterActivity.this, "showContrast", 0);
                            finish();
                        }
                    });
                }
            });
        }
    }

    /**
     * The spinner cannot be cancelled by Back or by an outside touch, so it stays up until the
     * confirmation callback dismisses it.
     */
    private void createProgressDialog() {
        mProgressDialog = new ProgressDialog(this);
        // 设置进度条风格，风格为圆形，旋转的
        mProgressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        mProgressDialog.setCancelable(false);// 设置是否可以通过点击Back键取消
        mProgressDialog.setCanceledOnTouchOutside(false);// 设置在点击Dialog外是否取消Dialog进度条
        // 设置ProgressDialog的标题
        mProgressDialog.setTitle("提示");
        // 设置ProgressDialog的提示信息
        mProgressDialog.setMessage("数据刷新，请稍后");
        // ProgressDialog的显示
        mProgressDialog.show();
    }

    /**
     * Marks every User row whose _id matches by setting resultPathTwo and saving it; an id with no
     * matching row changes nothing.
     */
    public void setGreenDaoId(long Id) {
        List<User> userList = DaoUtilsStore.getInstance().getUserDaoUtils()
                .queryByNativeSql("where _id = ?",
                        new String[]{Long.toString(Id)});
        for (User user : userList) {
            user.setResultPathTwo("已购买单次");
            DaoUtilsStore.getInstance().getUserDaoUtils().update(user);
        }
    }

    /**
     * Groups all User rows by time and marks the row at position within the timeStr group. Rows
     * arrive sorted by time descending and are appended in that order, so for times A, A, B the A
     * group has two rows and position 1 picks the second A row.
     */
    public void setGreenDaoTime(String timeStr, int position) {
        List<User> userList = DaoUtilsStore.getInstance()
                .getUserDaoUtils()
                .queryByNativeSql("order by time desc", null);
        List<String> heads = new ArrayList<>();
        Map<String, List<User>> maps = new HashMap<>();
        for (int index = 0; index < userList.size(); index++) {
            User user = userList.get(index);
            if (!heads.contains(user.getTime())) {
                heads.add(user.getTime());
            }
            List<User> temp = maps.get(user.getTime());
            if (temp != null) {
                temp.add(user);
            } else {
                List<User> users = new ArrayList<>();
                users.add(user);
                maps.put(user.getTime(), users);
            }
        }
        // timeStr must name an existing group, and position must fall within that group's size.
        List<User> listUser = maps.get(timeStr);
        User user = listUser.get(position);
        user.setResultPathTwo("已购买单次");
        DaoUtilsStore.getInstance().getUserDaoUtils().update(user);
    }

}
