/*
 * Runs the settings page, where every row goes through one OnClick switch to open another page, a
 * web page, the app store entry or a popup. The cache row shows the current cache size and is
 * refreshed after a confirmed clear. The sign-out text is shown or hidden on every resume
 * according to the login state. Clearing uses a centred Dialog, while the customer-service and
 * sign-out popups go through showPopup, which dims the window while they are open. Signing out
 * only clears stored login values and hides the sign-out text; the page stays open.
 */
package com.zalrinix.zqrepair_java.view.mine.activity;

import android.Manifest;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.BitmapFactory;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.luck.picture.lib.tools.ScreenUtils;
import com.zalrinix.zqrepair_java.R;
import com.zalrinix.zqrepair_java.apps.MyApp;
import com.zalrinix.zqrepair_java.base.BaseActivity;
import com.zalrinix.zqrepair_java.eventbus.AppEvent;
import com.zalrinix.zqrepair_java.greendao.util.DaoUtilsStore;
import com.zalrinix.zqrepair_java.interfaces.IPresenter;
import com.zalrinix.zqrepair_java.utils.BitmapUtils;
import com.zalrinix.zqrepair_java.utils.CacheDataManager;
import com.zalrinix.zqrepair_java.utils.Loger;
import com.zalrinix.zqrepair_java.utils.RXSPTool;
import com.zalrinix.zqrepair_java.view.activity.ZQWebViewActivity;
import com.zalrinix.zqrepair_java.view.widget.RowView;

import org.greenrobot.eventbus.EventBus;

/**
 * 设置：意见反馈、清除缓存、给个好评、关于我们、用户协议、隐私政策、客服小助手、退出登录
 * (the rows of the older Mine page, ZQMineFragmentCopy)
 */
public class ZQSettingsActivity extends BaseActivity {
    private static final String TAG = "ZQSettingsActivity";
    /**
     * Both storage permissions are requested together when saving the customer-service QR code
     * finds write access missing.
     */
    private static String[] PERMISSIONS_STORAGE = {
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE};

    @BindView(R.id.title_tv)
    TextView titleTv;
    @BindView(R.id.rootView)
    LinearLayout rootView;
    @BindView(R.id.rvClearCache)
    RowView rvClearCache;
    @BindView(R.id.tvLogout)
    TextView tvLogout;

    public static void getClassIntent(Context context) {
        Intent intent = new Intent(context, ZQSettingsActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_settings;
    }

    @Override
    protected void initView() {
        titleTv.setText(R.string.settings_title);
        // The size is read here and again after a clear. A reading error is printed and leaves the
        // row's text unchanged.
        showCacheSize();
    }

    @Override
    protected void initData() {

    }

    @Override
    protected IPresenter initPresenter() {
        return null;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Sign-out is offered only while logged in; cancelling the account in About logs out too.
        tvLogout.setVisibility(MyApp.whetherTheLanding() ? View.VISIBLE : View.GONE);
    }

    @OnClick({R.id.return_img, R.id.rvFeedback, R.id.rvClearCache, R.id.rvGoodComment, R.id.rvAboutUs,
            R.id.rvUserAgreement, R.id.rvPrivacyPolicy, R.id.rvCustomerService, R.id.tvLogout})
    public void OnClick(View view) {
        switch (view.getId()) {
            case R.id.return_img:
                finish();
                break;
            case R.id.rvFeedback://意见反馈
                ZQOpinionActivity.getIntent(this);
                break;
            case R.id.rvClearCache://清除缓存
                initCache();
                break;
            case R.id.rvGoodComment://给个好评：打开应用商店里本应用的页面
                try {
                    // The market scheme needs an installed app that handles it. Without one,
                    // startActivity throws ActivityNotFoundException, which is logged, and the tap
                    // has no visible effect.
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + getPackageName())));
                } catch (ActivityNotFoundException e) {
                    Loger.e(TAG, e.getMessage());
                }
                break;
            case R.id.rvAboutUs://关于我们
                ZQAboutActivity.getIntent(this);
                break;
            case R.id.rvUserAgreement://用户协议
                // Both policy rows open the in-app web page with a fixed address and a title.
                ZQWebViewActivity.getClassIntent(this, "http://docs.example/policy/userPolicy.html", "用户协议");
                break;
            case R.id.rvPrivacyPolicy://隐私政策
                ZQWebViewActivity.getClassIntent(this, "http://privacy.example/", "隐私政策");
                break;
            case R.id.rvCustomerService://客服小助手
                showPopupCustomerService();
                break;
            case R.id.tvLogout://退出登录
                showSignOutDialog();
                break;
        }
    }

    private void showCacheSize() {
        try {
            rvClearCache.setRightText(CacheDataManager.getTotalCacheSize(this));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 清除缓存的弹窗：确定后清除缓存和历史记录，并通知相册页刷新
     */
    private void initCache() {
        View contentView = LayoutInflater.from(this).inflate(R.layout.pop_clear, null);
        Dialog dialog = new Dialog(this, R.style.MyDialog);
        // The dialog closes only through its cancel or confirm button: the back key and taps
        // outside are ignored.
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        dialog.setContentView(contentView, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.MATCH_PARENT));
        dialog.getWindow().setGravity(Gravity.CENTER);
        contentView.findViewById(R.id.cancel).setOnClickListener(v -> dialog.dismiss());
        contentView.findViewById(R.id.confirm).setOnClickListener(v -> {
            // Confirming clears the cache files, deletes all records through the User DAO utility
            // and posts the event. It then re-reads the cache size so the row shows the new value.
            CacheDataManager.clearAllCache(this);
            DaoUtilsStore.getInstance().getUserDaoUtils().deleteAll();
            EventBus.getDefault().post(new AppEvent(102));
            dialog.dismiss();
            showCacheSize();
        });
        dialog.show();
    }

    /**
     * 客服小助手弹窗，可把二维码保存到相册
     */
    private void showPopupCustomerService() {
        View popupView = LayoutInflater.from(this).inflate(R.layout.customer_service_popup, null, false);
        // A wrap-content height lets the popup take the size of the customer-service layout.
        PopupWindow popupWindow = showPopup(popupView, ViewGroup.LayoutParams.WRAP_CONTENT);
        popupView.findViewById(R.id.popup_bottom_btn).setOnClickListener(v -> {
            // Without write permission it is asked for and the popup stays open; the user taps again.
            if (ActivityCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                ActivityCompat.requestPermissions(this, PERMISSIONS_STORAGE, 1);
            } else {
                // The QR code image is decoded from the app's resources on each tap, and the popup
                // closes only after this save.
                BitmapUtils.saveImageToGallery(BitmapFactory.decodeResource(getResources(), R.mipmap.qr_code_icon), this);
                popupWindow.dismiss();
            }
        });
    }

    /**
     * 退出登录弹窗，高度为屏幕的五分之一
     */
    private void showSignOutDialog() {
        View popupView = LayoutInflater.from(this).inflate(R.layout.mine_sign_out_popup, null, false);
        // Example: on a screen 2340 pixels high the popup is 2340 / 5 = 468 pixels high, and
        // integer division drops any remainder.
        PopupWindow popupWindow = showPopup(popupView, ScreenUtils.getScreenHeight(this) / 5);
        popupView.findViewById(R.id.mine_sign_out_popup_cancel).setOnClickListener(v -> popupWindow.dismiss());
        popupView.findViewById(R.id.mine_sign_out_popup_confirm).setOnClickListener(v -> {
            // Logging out overwrites the stored login values with null and the login id with 0.
            // Nothing else is cleared here.
            RXSPTool.putString(this, "userInfo", null);
            RXSPTool.putString(this, "WeXinOpenid", null);
            RXSPTool.putString(this, "openid", null);
            RXSPTool.putString(this, "token", null);
            RXSPTool.putInt(this, "loginId", 0);
            RXSPTool.putString(this, "endTime", null);
            // The text is hidden directly because onResume, which otherwise sets its visibility,
            // does not run while this page stays in front.
            tvLogout.setVisibility(View.GONE);
            popupWindow.dismiss();
        });
    }

    /**
     * Shows a popup in the middle of the screen with the window behind dimmed; every way of
     * closing it restores the window.
     */
    private PopupWindow showPopup(View popupView, int height) {
        PopupWindow popupWindow = new PopupWindow(popupView, ViewGroup.LayoutParams.WRAP_CONTENT, height);
        // A background drawable together with focusable lets a tap outside or the back key dismiss
        // the popup.
        popupWindow.setBackgroundDrawable(new ColorDrawable());
        popupWindow.setFocusable(true);
        backgroundAlpha(0.5f);
        // rootView serves only as the anchor for the window. The popup is centred on the screen
        // with no offset.
        popupWindow.showAtLocation(rootView, Gravity.CENTER, 0, 0);
        popupWindow.setOnDismissListener(() -> backgroundAlpha(1f));
        return popupWindow;
    }

    /**
     * 设置窗口背景透明度，0.0-1.0
     */
    private void backgroundAlpha(float bgAlpha) {
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        // Alpha applies to the whole activity window, so 0.5 dims everything behind the popup and
        // 1 makes it fully opaque again.
        lp.alpha = bgAlpha;
        getWindow().setAttributes(lp);
    }
}
