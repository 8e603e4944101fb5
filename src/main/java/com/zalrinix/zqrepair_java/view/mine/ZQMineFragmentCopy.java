/*
 * Runs the "mine" screen, which shows either a logged-in header (nickname, avatar, ID, membership
 * expiry) or a login prompt, followed by rows of settings entries. initView and onResume both call
 * logInToDealWith, which reads the stored login state and rewrites the header views, so changes
 * made in other screens appear when this fragment comes back to the foreground. One OnClick
 * handler sends taps from the bound rows either to other activities or to one of three popups:
 * sign-out, customer service and cache clearing. Each popup dims the host activity's window
 * through backgroundAlpha, and its close path sets the alpha back to 1; the cache dialog is kept
 * in the dialog field so its button listeners can close it.
 */
package com.zalrinix.zqrepair_java.view.mine;

import android.Manifest;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;
import androidx.core.content.PermissionChecker;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.luck.picture.lib.tools.ScreenUtils;
import com.zalrinix.zqrepair_java.R;
import com.zalrinix.zqrepair_java.apps.MyApp;
import com.zalrinix.zqrepair_java.base.BaseFragment;
import com.zalrinix.zqrepair_java.eventbus.AppEvent;
import com.zalrinix.zqrepair_java.greendao.util.DaoUtilsStore;
import com.zalrinix.zqrepair_java.interfaces.IPresenter;
import com.zalrinix.zqrepair_java.persenter.me.MinePresenter;
import com.zalrinix.zqrepair_java.utils.BitmapUtils;
import com.zalrinix.zqrepair_java.utils.CacheDataManager;
import com.zalrinix.zqrepair_java.utils.RXSPTool;
import com.zalrinix.zqrepair_java.utils.Utils;
import com.zalrinix.zqrepair_java.view.activity.SubscriptionActivity;
import com.zalrinix.zqrepair_java.view.activity.ZQWebViewActivity;
import com.zalrinix.zqrepair_java.view.login.ZQLoginActivity;
import com.zalrinix.zqrepair_java.view.mine.activity.ZQAboutActivity;
import com.zalrinix.zqrepair_java.view.mine.activity.ZQOpinionActivity;
import com.zalrinix.zqrepair_java.view.widget.ImageViewPlus;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

public class ZQMineFragmentCopy extends BaseFragment {

    /**
     * Both storage permissions are requested together when the customer-service popup tries to
     * save its QR image without write access.
     */
    private static String[] PERMISSIONS_STORAGE = {Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};
    @BindView(R.id.fragment_mine_head_img)
    ImageView headImg;
    @BindView(R.id.fragment_mine_name)
    TextView headName;
    @BindView(R.id.fragment_mine_id)
    TextView headId;
    @BindView(R.id.fragment_mine_the_period_of_validity_subtitle)
    TextView subTitleText;
    @BindView(R.id.fragment_mine_the_period_of_validity_text)
    TextView timeText;
    @BindView(R.id.fragment_mine_layout_btn)
    TextView btnText;
    @BindView(R.id.fragment_mine_head_layout)
    RelativeLayout headLayout;
    @BindView(R.id.fragment_mine_head_loginYes)
    ImageViewPlus loginYesImg;
    @BindView(R.id.fragment_mine_max_layout)
    RelativeLayout maxLayout;
    @BindView(R.id.mine_clear_countTv)
    TextView clearCount;
    @BindView(R.id.mine_sign_out_layout)
    RelativeLayout signOutLayout;

    /**
     * Last values parsed from the stored userInfo JSON; if a later parse fails, these earlier
     * values stay and are shown again.
     */
    private String nickname;
    private String headimgurl;
    /**
     * Cache-clearing dialog built by initCache; its button listeners read this field when clicked,
     * so it must be assigned before the dialog is shown.
     */
    private Dialog dialog;

    /**
     * Fills the cache-size label first, then renders the header; a failure while measuring the
     * cache is only logged and leaves the label as the layout set it.
     */
    @Override
    protected void initView(View view) {
        loginYesImg.postInvalidate(); //invalidate
        try {
            String cacheSize = CacheDataManager.getTotalCacheSize(getLifecycleActivity());
            clearCount.setText(cacheSize);
        } catch (Exception e) {
            e.printStackTrace();
        }
        logInToDealWith();
    }

    /**
     * 根据登录状态刷新界面
     */
    public void logInToDealWith() {
        boolean whetherTheLanding = MyApp.whetherTheLanding();
        if (whetherTheLanding) {
            String userInfo = RXSPTool.getString(mContext, "userInfo");
            int loginId = RXSPTool.getInt(mContext, "loginId");
            // The logged-in branch needs a non-empty "userInfo" string; when it is empty, the
            // header views are left exactly as they were, neither filled nor reset.
            if (userInfo != null && userInfo.length() > 0) {
                try {
                    // The JSON must hold both "nickname" and "headimgurl"; getString throws when
                    // either is missing, and the exception is only logged, so the fields keep
                    // their previous values (null on first use).
                    JSONObject userJson = new JSONObject(userInfo);
                    nickname = userJson.getString("nickname");
                    headimgurl = userJson.getString("headimgurl");
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                headName.setText(nickname);
                loginYesImg.setVisibility(View.VISIBLE);
                // The avatar URL is loaded into the round image view, while the placeholder icon
                // is hidden but keeps its space (INVISIBLE rather than GONE).
                Glide.with((Context) mContext).load(headimgurl).into(loginYesImg);
                headImg.setVisibility(View.INVISIBLE);
                headId.setText("ID:" + loginId);

                // Members see the "endTime" expiry date under a 14sp title pushed down 20dp;
                // non-members get an 18sp title at 16dp and no date line. Both branches set the
                // margin explicitly because the view keeps its modified LayoutParams between
                // calls.
                boolean members = MyApp.isMembers();
                if (members) {
                    String timeEndString = RXSPTool.getString(mContext, "endTime");
                    subTitleText.setText(R.string.mine_vip_the_period_of_validity);
                    subTitleText.setTextSize(14);
                    RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) subTitleText.getLayoutParams();
                    layoutParams.topMargin = Utils.dp2px(getContext(), 20);
                    subTitleText.setLayoutParams(layoutParams);
                    timeText.setVisibility(View.VISIBLE);
                    timeText.setText(timeEndString);
                    btnText.setText(R.string.mine_vip_layout_btn_text);
                } else {
                    subTitleText.setText(R.string.mine_vip_layout_title);
                    subTitleText.setTextSize(18);
                    timeText.setVisibility(View.GONE);
                    RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) subTitleText.getLayoutParams();
                    layoutParams.topMargin = Utils.dp2px(getContext(), 16);
                    subTitleText.setLayoutParams(layoutParams);
                    btnText.setText(R.string.mine_vip_layout_btn_text2);
                }

                // The header is made non-clickable while logged in, so tapping it does not reach
                // the login path; the sign-out row is shown only in this state.
                headLayout.setClickable(false);
                signOutLayout.setVisibility(View.VISIBLE);
            }
        } else {

            // The logged-out state uses the same 18sp title and 16dp margin as the non-member
            // layout, and it hides the sign-out row.
            headLayout.setClickable(true);
            headName.setText(R.string.mine_head_login);
            headImg.setVisibility(View.VISIBLE);
            loginYesImg.setVisibility(View.GONE);
            headId.setText(R.string.mine_head_id);
            subTitleText.setText(R.string.mine_vip_layout_title);
            subTitleText.setTextSize(18);
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) subTitleText.getLayoutParams();
            layoutParams.topMargin = Utils.dp2px(getContext(), 16);
            subTitleText.setLayoutParams(layoutParams);
            timeText.setVisibility(View.GONE);
            btnText.setText(R.string.mine_vip_layout_btn_text2);
            signOutLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Re-renders the header each time the fragment resumes, for example after returning from the
     * login or subscription screen.
     */
    @Override
    public void onResume() {
        super.onResume();
        logInToDealWith();
    }

    /**
     * One handler serves all ten bound rows and picks the action by the clicked view's id.
     */
    @OnClick({R.id.fragment_mine_head_layout, R.id.mine_opinion_layout, R.id.mine_clear_layout, R.id.mine_praise_layout,
            R.id.mine_aboutus_layout, R.id.mine_banner_img, R.id.mine_serviceAgreement_layout, R.id.mine_PrivacyPolicy_layout,
            R.id.mine_customer_service_layout, R.id.mine_sign_out_layout})
    public void OnClick(View view) {
        switch (view.getId()) {
            case R.id.mine_banner_img://去服务页面
                SubscriptionActivity.getClassIntent(getLifecycleActivity());
                break;
            case R.id.fragment_mine_head_layout://未登录时打开登录页面
                // Login opens only when no "openid" is stored, which is a second check beside the
                // header's clickability.
                String openid = RXSPTool.getString(mContext, "openid");
                if (openid == null || openid.length() <= 0) {
                    ZQLoginActivity.getClassIntent(getLifecycleActivity());
                }
                break;
            case R.id.mine_opinion_layout://意见反馈
                ZQOpinionActivity.getIntent(getLifecycleActivity());
                break;
            case R.id.mine_clear_layout://清除缓存
                initCache();
                break;
            case R.id.mine_praise_layout://给个好评
                break;
            case R.id.mine_aboutus_layout://关于我们
                ZQAboutActivity.getIntent(getLifecycleActivity());
                break;
            case R.id.mine_serviceAgreement_layout://用户协议
                ZQWebViewActivity.getClassIntent(getContext(), "http://h5.example/old_picture/policy/userPolicy.html", "用户协议");
                break;
            case R.id.mine_PrivacyPolicy_layout://隐私政策
                ZQWebViewActivity.getClassIntent(getContext(), "http://privacy.example/", "隐私政策");
                break;
            case R.id.mine_customer_service_layout://客服小助手
                showPopupCustomerService();
                break;
            case R.id.mine_sign_out_layout://退出登录
                showSignOutDialog();
                break;
        }
    }

    /**
     * 退出登录弹窗
     */
    private void showSignOutDialog() {
        // The popup height is a fifth of the screen height, so a 1920 px screen gives 384 px; the
        // width wraps the content.
        View popupDialog = LayoutInflater.from(getLifecycleActivity()).inflate(R.layout.mine_sign_out_popup, null, false);
        int screenHeight = ScreenUtils.getScreenHeight(getLifecycleActivity());
        final PopupWindow popupWindow = new PopupWindow(popupDialog, ViewGroup.LayoutParams.WRAP_CONTENT, screenHeight / 5);
        // The background drawable plus focusable let the popup receive key events such as back;
        // dismissing it runs the listener below, which restores the window alpha.
        popupWindow.setBackgroundDrawable(new ColorDrawable());
        popupWindow.setFocusable(true);
        backgroundAlpha(0.5f);

        // The root layout only supplies the window token; Gravity.CENTER with zero offsets centres
        // the popup on screen.
        popupWindow.showAtLocation(maxLayout, Gravity.CENTER, 0, 0);
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                backgroundAlpha(1f);
                popupWindow.dismiss();
            }
        });

        Button cancelBtn = popupDialog.findViewById(R.id.mine_sign_out_popup_cancel);
        Button confirmBtn = popupDialog.findViewById(R.id.mine_sign_out_popup_confirm);

        cancelBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                backgroundAlpha(1f);
                popupWindow.dismiss();
            }
        });

        confirmBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Sign-out nulls each stored login key and sets loginId to 0, then refreshes the
                // header through logInToDealWith before closing the popup.
                RXSPTool.putString(getContext(), "userInfo", null);
                RXSPTool.putString(getContext(), "WeXinOpenid", null);
                RXSPTool.putString(getContext(), "openid", null);
                RXSPTool.putString(getContext(), "token", null);
                RXSPTool.putInt(getContext(), "loginId", 0);
                RXSPTool.putString(getContext(), "endTime", null);
                logInToDealWith();
                backgroundAlpha(1f);
                popupWindow.dismiss();
            }
        });
    }

    /**
     * 客服小助手弹窗
     */
    private void showPopupCustomerService() {
        View popupDialog = LayoutInflater.from(getLifecycleActivity()).inflate(R.layout.customer_service_popup, null, false);
        final PopupWindow popupWindow = new PopupWindow(popupDialog, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setBackgroundDrawable(new ColorDrawable());
        popupWindow.setFocusable(true);
        backgroundAlpha(0.5f);

        popupWindow.showAtLocation(maxLayout, Gravity.CENTER, 0, 0);
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                backgroundAlpha(1f);
                popupWindow.dismiss();
            }
        });

        // Without write permission, a tap only starts the permission request with request code 1
        // and leaves the popup open, so the user can tap again after granting it. With permission,
        // it decodes the bundled QR image, saves it to the gallery and closes the popup.
        final TextView saveText = popupDialog.findViewById(R.id.popup_bottom_btn);
        saveText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) { //检查写存储权限后保存二维码
                int permission = ActivityCompat.checkSelfPermission(getContext(), Manifest.permission.WRITE_EXTERNAL_STORAGE);
                if (permission != PermissionChecker.PERMISSION_GRANTED) {// We don't have permission so prompt the user
                    ActivityCompat.requestPermissions(getLifecycleActivity(), PERMISSIONS_STORAGE, 1);
                } else {
                    Bitmap bitmap = BitmapFactory.decodeResource(getResources(), R.mipmap.qr_code_icon);
                    BitmapUtils.saveImageToGallery(bitmap, getLifecycleActivity());
                    backgroundAlpha(1f);
                    popupWindow.dismiss();
                }
            }
        });
    }

    /**
     * 设置窗口背景透明度
     */
    public void backgroundAlpha(float bgAlpha) {
        // Changes the alpha of the whole host activity window: 0.5f while a popup is showing and
        // 1f once it closes. The blur-behind flag is added on every call.
        WindowManager.LayoutParams lp = getLifecycleActivity().getWindow().getAttributes();
        getLifecycleActivity().getWindow().addFlags(WindowManager.LayoutParams.FLAG_BLUR_BEHIND);
        lp.alpha = bgAlpha;
        getLifecycleActivity().getWindow().setAttributes(lp);
    }

    /**
     * 清除缓存的弹窗
     */
    private void initCache() {
        View contentView = LayoutInflater.from(getLifecycleActivity()).inflate(R.layout.pop_clear, null);
        TextView cancel = contentView.findViewById(R.id.cancel);
        TextView confirm = contentView.findViewById(R.id.confirm);

        // Confirm clears the file caches, deletes every row through the user DAO and posts
        // AppEvent 102 for EventBus subscribers. It then closes the dialog and measures the cache
        // again so the label shows the new size.
        confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CacheDataManager.clearAllCache(getLifecycleActivity());
                DaoUtilsStore.getInstance().getUserDaoUtils().deleteAll();
                EventBus.getDefault().post(new AppEvent(102));
                dialog.dismiss();
                try {
                    String cacheSize = CacheDataManager.getTotalCacheSize(getLifecycleActivity());
                    clearCount.setText(cacheSize);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });

        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        // The dialog cannot be cancelled by back or by an outside touch, so only the two buttons
        // close it; each call builds a fresh dialog and replaces the field.
        dialog = new Dialog(getLifecycleActivity(), R.style.MyDialog);
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);

        // The content fills the dialog window; the gravity is set to centre and then the same
        // attributes object is written back.
        dialog.setContentView(contentView, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.MATCH_PARENT));
        Window dialogWindow = dialog.getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        dialogWindow.setGravity(Gravity.CENTER);
        dialogWindow.setAttributes(lp);

        dialog.show();
    }

    /**
     * Error messages passed to this screen are ignored.
     */
    @Override
    public void showErrMsg(String msg) {

    }

    /**
     * Supplies the presenter instance that the base fragment works with.
     */
    @Override
    protected IPresenter createPresenter() {
        return new MinePresenter();
    }

    @Override
    protected void initData() {

    }

    /**
     * This layout must contain every id bound by ZQMineFragmentCopy_ViewBinding, because each
     * lookup there is required.
     */
    @Override
    protected int getLayout() {
        return R.layout.fragment_mine;
    }

}
