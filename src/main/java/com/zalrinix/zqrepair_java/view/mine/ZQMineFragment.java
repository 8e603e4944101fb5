/*
 * Builds the personal-centre screen: a header that shows either a logged-in profile with
 * membership details or a login prompt, and a three-tab pager of image grids. initView sets up the
 * pager first and then draws the header from values stored through RXSPTool, and onResume redraws
 * the header on every return to the fragment. Each grid fragment reports its item count through a
 * listener that rewrites its tab title in mTabNames and refreshes the indicator, so the fragments,
 * the title list and the navigator adapter share that list by index. setTabIndex and onResume hand
 * off a pending tab switch through needChangeTab and mTabIndex.
 */
package com.zalrinix.zqrepair_java.view.mine;

import android.Manifest;
import android.app.Dialog;
import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.core.app.ActivityCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.google.android.material.appbar.AppBarLayout;
import com.luck.picture.lib.tools.ScreenUtils;
import com.zalrinix.zqrepair_java.R;
import com.zalrinix.zqrepair_java.apps.MyApp;
import com.zalrinix.zqrepair_java.base.BaseFragment;
import com.zalrinix.zqrepair_java.constans.Constant;
import com.zalrinix.zqrepair_java.interfaces.IPresenter;
import com.zalrinix.zqrepair_java.persenter.me.MinePresenter;
import com.zalrinix.zqrepair_java.utils.BitmapUtils;
import com.zalrinix.zqrepair_java.utils.RXSPTool;
import com.zalrinix.zqrepair_java.utils.Utils;
import com.zalrinix.zqrepair_java.view.activity.SubscriptionActivity;
import com.zalrinix.zqrepair_java.view.login.ZQLoginActivity;
import com.zalrinix.zqrepair_java.view.mine.activity.ZQSettingsActivity;
import com.zalrinix.zqrepair_java.view.mine.fragment.ZQMovesImageGridFragment;
import com.zalrinix.zqrepair_java.view.mine.fragment.ZQProcessedImageGridFragment;
import com.zalrinix.zqrepair_java.view.mine.fragment.ZQScanImageGridFragment;
import com.zalrinix.zqrepair_java.view.widget.ImageViewPlus;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.CommonPagerTitleView;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 个人中心
 */
public class ZQMineFragment extends BaseFragment{

    /**
     * Storage permissions requested together, with request code 1, when the QR image is saved
     * without write access.
     */
    private static String[] PERMISSIONS_STORAGE = {
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE };
    /**
     * Profile values parsed from the stored userInfo JSON; they keep their previous values (null
     * at first) if parsing fails.
     */
    private String headimgurl,nickname;
    @BindView(R.id.fragment_mine_head_img) ImageView headImg;
    @BindView(R.id.fragment_mine_head_loginYes) ImageViewPlus loginYesImg;
    @BindView(R.id.fragment_mine_name) TextView headName;
    @BindView(R.id.fragment_mine_id) TextView headId;
    @BindView(R.id.fragment_mine_head_layout) RelativeLayout headLayout;
    @BindView(R.id.fragment_mine_the_period_of_validity_subtitle) TextView subTitleText;
    @BindView(R.id.fragment_mine_the_period_of_validity_text) TextView timeText;
    @BindView(R.id.fragment_mine_the_period_of_validity_content) TextView moveText;
    @BindView(R.id.fragment_mine_layout_btn) TextView btnText;
    @BindView(R.id.fragment_mine_the_move_count_text) TextView moveCountText;
    @BindView(R.id.mRootView)   LinearLayout mRootView;
    @BindView(R.id.mAppBarLayout)   AppBarLayout mAppBarLayout;
    @BindView(R.id.mIndicator)  MagicIndicator mIndicator;
    @BindView(R.id.mTitleBar)  RelativeLayout mTitleBar;
    @BindView(R.id.mViewPager)  ViewPager mViewPager;
    @BindView(R.id.tvTitle) TextView tvTitle;
    private MinePagerAdapter mPagerAdapter;
    /**
     * Holds the three grid fragments in tab order: scan, processed, moves. The pager adapter keeps
     * a reference to this same list.
     */
    private List<Fragment> mFragments;
    /**
     * Tab titles by index 0 to 2, in the same order as mFragments; the data-loaded listeners
     * overwrite entries in place by that index.
     */
    private List<String> mTabNames;
    private Dialog dialog;
    private CommonNavigator mNavigator;
    private MyNavigatorAdapter mNavigatorAdapter;
    /**
     * Set when a tab switch is asked for but not applied at once; onResume then moves the pager to
     * mTabIndex and clears the flag.
     */
    private boolean needChangeTab;
    private int mTabIndex;
    private ZQMovesImageGridFragment mZQMovesImageGridFragment;
    private ZQScanImageGridFragment mZQScanImageGridFragment;
    private ZQProcessedImageGridFragment mZQProcessedImageGridFragment;

    @Override
    protected IPresenter createPresenter() {
        return new MinePresenter();
    }

    @Override
    protected void initData() {
    }

    @Override
    public void showErrMsg(String msg) {
    }

    @Override
    protected int getLayout() {
        return R.layout.fragment_mine;
    }

    @Override
    protected void initView(View view){
        loginYesImg.postInvalidate();
        // The title bar's layout params are changed in place, pushing it down by the status bar
        // height so it sits below the status bar.
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams)mTitleBar.getLayoutParams();
        params.topMargin = Constant.STATUS_BAR_HEIGHT;
        tvTitle.setText(getString(R.string.title_history));
        initViewPager();
        logInToDealWith();
    }

    private void initViewPager() {
        mTabNames = new ArrayList<>();
        // Every tab title starts with a count of "0" until its fragment reports a real count.
        mTabNames.add(String.format(getString(R.string.scan_image_numbers),  "0"));
        mTabNames.add(String.format(getString(R.string.processed_image_numbers),  "0"));
        mTabNames.add(String.format(getString(R.string.moves_image_numbers),  "0"));
        mFragments = new ArrayList<>();
        mZQScanImageGridFragment = new ZQScanImageGridFragment();
        // When the scan grid reports, for example, 12 items, entry 0 becomes the
        // scan_image_numbers format filled with "12", and notifyDataSetChanged rebuilds the title
        // views with the new text.
        mZQScanImageGridFragment.setOnDataLoadedListener(count -> {
            mTabNames.set(0, String.format(getString(R.string.scan_image_numbers),String.valueOf(count)));
            mNavigatorAdapter.notifyDataSetChanged();
        });
        mZQProcessedImageGridFragment = new ZQProcessedImageGridFragment();
        mZQProcessedImageGridFragment.setOnDataLoadedListener(total -> {
            mTabNames.set(1, String.format(getString(R.string.processed_image_numbers),String.valueOf(total)));
            mNavigatorAdapter.notifyDataSetChanged();
        });
        mZQMovesImageGridFragment = new ZQMovesImageGridFragment();
        mZQMovesImageGridFragment.setOnDataLoadedListener(total -> {
            mTabNames.set(2, String.format(getString(R.string.moves_image_numbers),String.valueOf(total)));
            mNavigatorAdapter.notifyDataSetChanged();
        });
        mFragments.add(mZQScanImageGridFragment);
        mFragments.add(mZQProcessedImageGridFragment);
        mFragments.add(mZQMovesImageGridFragment);

        // Adjust mode spreads the three titles evenly across the indicator's width instead of
        // letting them scroll.
        mNavigator = new CommonNavigator(mContext);
        mNavigator.setAdjustMode(true);
        mNavigatorAdapter = new MyNavigatorAdapter();
        mNavigator.setAdapter(mNavigatorAdapter);
        mIndicator.setNavigator(mNavigator);
        //绑定
        ViewPagerHelper.bind(mIndicator, mViewPager);

        // The child fragment manager ties the grid fragments to this fragment's lifecycle rather
        // than the activity's.
        mPagerAdapter = new MinePagerAdapter(getChildFragmentManager(), mFragments);
        // A limit of 2 keeps pages on both sides of any page alive, so with three tabs all grids
        // stay created and their counts can update without the user visiting them.
        mViewPager.setOffscreenPageLimit(2);
        mViewPager.setAdapter(mPagerAdapter);
    }

    /**
     * Redraws the header for the current login state. Logged in means nickname, avatar and
     * membership block; logged out means the login prompt and non-member text. Both branches set
     * the same views, so the header always ends in one consistent state.
     */
    public void logInToDealWith () {
        if (MyApp.whetherTheLanding()){
            String userInfo = RXSPTool.getString(mContext, "userInfo");
            // If the app reports a login but no userInfo is stored, nothing in the header is
            // changed and it keeps whatever it showed before.
            if (userInfo != null && userInfo.length() > 0){
                //已登录
                JSONObject jsonObject;
                try {
                    jsonObject = new JSONObject(userInfo);
                    nickname = jsonObject.getString("nickname");
                    headimgurl = jsonObject.getString("headimgurl");
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                headName.setText(nickname);
                //布局的属性，可以传宽度和高度（像素）
                RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) headName.getLayoutParams();
                // With headId hidden, the name is centred in the header; the logged-out branch
                // removes this rule again.
                layoutParams.addRule(RelativeLayout.CENTER_IN_PARENT);
                headName.setLayoutParams(layoutParams);
                headId.setVisibility(View.GONE);
                loginYesImg.setVisibility(View.VISIBLE);
                //Glide加载图片
                Glide.with((Context) mContext).load(headimgurl).into(loginYesImg);
                // The default head image is only made invisible, not gone, so it still takes up
                // its place in the layout while the loaded avatar shows over it.
                headImg.setVisibility(View.INVISIBLE);
                boolean members = MyApp.isMembers();
                String purchaseTime = RXSPTool.getString(mContext, "purchaseTime");
                moveCountText.setVisibility(View.VISIBLE);
                moveText.setText(R.string.动一动次数);
                // The stored purchaseTime value is shown as a count with the "次" suffix appended.
                moveCountText.setText(purchaseTime + "次");
                if (members) {
                    //会员
                    String endTime = RXSPTool.getString(mContext, "endTime");
                    subTitleText.setText(R.string.mine_vip_the_period_of_validity);//有效期
                    subTitleText.setTextSize(14);
                    RelativeLayout.LayoutParams subTitleParams = (RelativeLayout.LayoutParams) subTitleText.getLayoutParams();
                    subTitleParams.topMargin = Utils.dp2px(getContext(), 20);
                    subTitleText.setLayoutParams(subTitleParams);
                    timeText.setVisibility(View.VISIBLE);
                    // Shows only the first ten characters of endTime, so endTime must be stored
                    // with at least ten characters whenever a user is a member.
                    String time = endTime.substring(0,10);
                    timeText.setText(time);//截止时间
                    btnText.setText(R.string.mine_vip_layout_btn_text);//续费
                } else {
                    //非会员
                    subTitleText.setText(R.string.mine_vip_layout_title);//修图会员
                    subTitleText.setTextSize(18);
                    timeText.setVisibility(View.GONE);
                    RelativeLayout.LayoutParams subTitleParams = (RelativeLayout.LayoutParams) subTitleText.getLayoutParams();
                    subTitleParams.topMargin = Utils.dp2px(getContext(), 16);
                    subTitleText.setLayoutParams(subTitleParams);
                    btnText.setText(R.string.mine_vip_layout_btn_text2);//开会员
                }
                // Logged-in users can't tap the header; it only opens the login screen while
                // logged out.
                headLayout.setClickable(false);
            }
        } else {
            // Logged-out state: undoes each change the logged-in branch makes, including the
            // centring rule and the avatar visibility.
            moveCountText.setVisibility(View.GONE);
            moveText.setText(R.string.mine_vip_content_text);
            headLayout.setClickable(true);
            headName.setText(R.string.mine_head_login);
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) headName.getLayoutParams();
            layoutParams.removeRule(RelativeLayout.CENTER_IN_PARENT);
            headName.setLayoutParams(layoutParams);
            headImg.setVisibility(View.VISIBLE);
            loginYesImg.setVisibility(View.GONE);
            headId.setVisibility(View.VISIBLE);
            subTitleText.setText(R.string.mine_vip_layout_title);
            subTitleText.setTextSize(18);
            RelativeLayout.LayoutParams subTitleParams = (RelativeLayout.LayoutParams) subTitleText.getLayoutParams();
            subTitleParams.topMargin = Utils.dp2px(getContext(), 16);
            subTitleText.setLayoutParams(subTitleParams);
            timeText.setVisibility(View.GONE);
            btnText.setText(R.string.mine_vip_layout_btn_text2);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Applies a tab switch that setTabIndex deferred. The flag is cleared so the switch
        // happens only once.
        if (needChangeTab) {
            mViewPager.setCurrentItem(mTabIndex);
            needChangeTab = false;
        }
        // Runs on every resume so that a login or purchase finished in another activity shows up
        // when the user returns.
        logInToDealWith();
    }

    @OnClick({R.id.fragment_mine_head_layout,R.id.mine_banner_img,R.id.tvSettings})
    public void OnClick(View view){
        switch (view.getId()){
            case R.id.fragment_mine_head_layout://登录
                String openid = RXSPTool.getString(mContext, "openid");
                // The login screen opens only when no openid is stored, whether the value is null
                // or empty.
                if (openid == null || openid.length() <= 0){
                    ZQLoginActivity.getClassIntent(getLifecycleActivity());
                }
                break;
            case R.id.mine_banner_img://广告
                SubscriptionActivity.getClassIntent(getLifecycleActivity());
                break;
            case R.id.tvSettings://设置
                ZQSettingsActivity.getClassIntent(getLifecycleActivity());
                break;
        }
    }

    /**
     * Shows a sign-out confirmation centred over mRootView and dims the activity window while it
     * is open. Confirming clears the stored login data and redraws the header.
     */
    private void showSignOutDialog () {
        View popupView = LayoutInflater.from(getLifecycleActivity()).inflate(R.layout.mine_sign_out_popup,null,false);
        //获取屏幕高度
        int height = ScreenUtils.getScreenHeight(getLifecycleActivity());
        // The popup takes one fifth of the screen height; on a 2000-pixel-tall screen it is 400
        // pixels tall.
        PopupWindow mPopupWindow = new PopupWindow(popupView, ViewGroup.LayoutParams.WRAP_CONTENT, height/5);
        // A background drawable together with focusable lets a back press or an outside touch
        // dismiss the popup, and any dismissal runs the listener below.
        mPopupWindow.setBackgroundDrawable(new ColorDrawable());
        mPopupWindow.setFocusable(true);
        backgroundAlpha(0.5f);
        mPopupWindow.showAtLocation(mRootView, Gravity.CENTER,0,0);//相对于父控件的位置（例如正中央Gravity.CENTER）
        // Restores full window alpha however the popup is closed, so the dim never outlives the
        // popup.
        mPopupWindow.setOnDismissListener(() -> {
            backgroundAlpha(1f);
            mPopupWindow.dismiss();
        });
        //取消
        Button cancelButton = popupView.findViewById(R.id.mine_sign_out_popup_cancel);
        //确定
        Button confirmButton = popupView.findViewById(R.id.mine_sign_out_popup_confirm);
        cancelButton.setOnClickListener(v -> {
            backgroundAlpha(1f);
            mPopupWindow.dismiss();
        });
        // Clears the stored login keys and resets loginId to 0, then calls logInToDealWith to
        // redraw the header from the new state.
        confirmButton.setOnClickListener(v -> {
            RXSPTool.putString(getContext(), "userInfo", null);
            RXSPTool.putString(getContext(), "WeXinOpenid", null);
            RXSPTool.putString(getContext(), "openid", null);
            RXSPTool.putString(getContext(), "token", null);
            RXSPTool.putInt(getContext(), "loginId", 0);
            RXSPTool.putString(getContext(), "endTime", null);
            logInToDealWith();
            backgroundAlpha(1f);
            mPopupWindow.dismiss();
        });
    }

    /**
     * 在线客服弹框
     */
    //下载保存二维码的图片
    private void showPopupCustomerService() {
        // Customer-service popup with a button that saves the bundled QR code image to the
        // gallery. Like the sign-out popup, it dims the window until it is dismissed.
        View popupView = LayoutInflater.from(getLifecycleActivity()).inflate(R.layout.customer_service_popup,null,false);
        PopupWindow mPopupWindow = new PopupWindow(popupView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        mPopupWindow.setBackgroundDrawable(new ColorDrawable());
        mPopupWindow.setFocusable(true);
        backgroundAlpha(0.5f);
        mPopupWindow.showAtLocation(mRootView, Gravity.CENTER,0,0);//相对于父控件的位置（例如正中央Gravity.CENTER）
        mPopupWindow.setOnDismissListener(() -> {
            backgroundAlpha(1f);
            mPopupWindow.dismiss();
        });
        //下载
        TextView textView = popupView.findViewById(R.id.popup_bottom_btn);
        textView.setOnClickListener(v -> {
            // Without write permission, a tap only requests it and the popup stays open; the image
            // is saved on a tap made after permission has been granted.
            if (ActivityCompat.checkSelfPermission(getContext(), Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                ActivityCompat.requestPermissions(getLifecycleActivity(), PERMISSIONS_STORAGE, 1);
            }else{
                // The saved bitmap is decoded from an app resource, not downloaded.
                Bitmap bitmap = BitmapFactory.decodeResource(getResources(), R.mipmap.qr_code_icon);
                BitmapUtils.saveImageToGallery(bitmap,getLifecycleActivity());
                backgroundAlpha(1f);
                mPopupWindow.dismiss();
            }
        });
    }

    /**
     * Sets the alpha of the whole activity window: 0.5f dims it while a popup is showing and 1f
     * restores it. FLAG_BLUR_BEHIND is added on every call and is never cleared here.
     */
    public void backgroundAlpha(float bgAlpha)
    {
        WindowManager.LayoutParams lp = getLifecycleActivity().getWindow().getAttributes();
        getLifecycleActivity().getWindow().addFlags(WindowManager.LayoutParams.FLAG_BLUR_BEHIND);
        //0.0-1.0
        lp.alpha = bgAlpha;
        getLifecycleActivity().getWindow().setAttributes(lp);
    }

    /**
     * Switches to a tab at once when the pager exists and is on another page. Otherwise, whether
     * the pager is still null or already on that tab, it records the index so that onResume
     * applies it later.
     */
    public void setTabIndex(int tabIndex) {
        if (mViewPager != null && mViewPager.getCurrentItem() != tabIndex){
            mViewPager.setCurrentItem(tabIndex);
        }else {
            needChangeTab = true;
            mTabIndex = tabIndex;
        }
    }

    /**
     * Serves the shared fragment list to the ViewPager by position. It is static, so it holds no
     * reference to the enclosing fragment.
     */
    private static class MinePagerAdapter extends FragmentPagerAdapter {

        private List<Fragment> fragments;

        MinePagerAdapter(FragmentManager fm, List<Fragment> fragmentList) {
            super(fm);
            this.fragments = fragmentList;
        }

        @Override
        public int getCount() {
            // A null list gives an empty pager instead of an exception.
            if (fragments == null) {
                return 0;
            }
            return fragments.size();
        }

        @Override
        public Fragment getItem(int position) {
            return fragments.get(position);
        }

    }

    /**
     * Builds the tab titles from mTabNames. It is an inner class because it reads mTabNames and
     * mViewPager from the fragment.
     */
    private class MyNavigatorAdapter extends CommonNavigatorAdapter {

        @Override
        public int getCount() {
            if (mTabNames == null) {
                return 0;
            }
            return mTabNames.size();
        }

        @Override
        public IPagerTitleView getTitleView(Context context, final int index) {
            CommonPagerTitleView commonPagerTitleView = new CommonPagerTitleView(context);
            // load custom layout
            View customLayout = LayoutInflater.from(context).inflate(R.layout.tab_album_bg, null);
            final TextView title = customLayout.findViewById(R.id.tvText);
            title.setText(mTabNames.get(index));
            commonPagerTitleView.setContentView(customLayout);
            // The selected tab is marked only by swapping text colour and background, white on the
            // active shape and gray on the inactive one. The leave and enter progress callbacks
            // are left empty.
            commonPagerTitleView.setOnPagerTitleChangeListener(new CommonPagerTitleView.OnPagerTitleChangeListener() {
                @Override
                public void onSelected(int index, int totalCount) {
                    title.setTextColor(Color.WHITE);
                    title.setBackground(AppCompatResources.getDrawable(context, R.drawable.album_active_tab_bg_shape));
                }

                @Override
                public void onDeselected(int index, int totalCount) {
                    title.setTextColor(Color.GRAY);
                    title.setBackground(AppCompatResources.getDrawable(context, R.drawable.album_inactive_tab_bg_shape));
                }

                @Override
                public void onLeave(int index, int totalCount, float leavePercent, boolean leftToRight) {

                }

                @Override
                public void onEnter(int index, int totalCount, float enterPercent, boolean leftToRight) {

                }
            });
            // Tapping a title moves the pager; ViewPagerHelper.bind then moves the indicator
            // selection along with it.
            commonPagerTitleView.setOnClickListener(v -> mViewPager.setCurrentItem(index));
            return commonPagerTitleView;
        }

        @Override
        public IPagerIndicator getIndicator(Context context) {
            // No indicator drawable is returned, so no underline or slider is drawn under the
            // titles.
            return null;
        }
    }
}
