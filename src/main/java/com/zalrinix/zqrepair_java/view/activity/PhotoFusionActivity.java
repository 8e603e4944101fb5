package com.zalrinix.zqrepair_java.view.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.zalrinix.zqrepair_java.R;
import com.zalrinix.zqrepair_java.base.BaseActivity;
import com.zalrinix.zqrepair_java.constans.Constant;
import com.zalrinix.zqrepair_java.interfaces.IPresenter;
import com.zalrinix.zqrepair_java.view.fragment.FusionPhotoFragment;
import com.zalrinix.zqrepair_java.view.fragment.FusionProcessFragment;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.UIUtil;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.CommonPagerTitleView;

/**
 * Two-step screen: a ViewPager holds FusionPhotoFragment at page 0 and FusionProcessFragment at
 * page 1, and a MagicIndicator tab bar is bound to it. The right title-bar button advances from
 * page 0 to page 1; on page 1 it calls startFusion on the process fragment. Its label switches
 * between "next step" and "start fusion" as pages are selected. The image path from the launching
 * intent is kept in a field and returned by getPath.
 */
public class PhotoFusionActivity extends BaseActivity {

    @BindView(R.id.rlTitleBar)
    RelativeLayout rlTitleBar;
    @BindView(R.id.mIndicator)
    MagicIndicator mIndicator;
    @BindView(R.id.mViewPager)
    ViewPager mViewPager;
    @BindView(R.id.tvRightBtn)
    TextView tvRightBtn;

    /**
     * The value of the "path" extra, set in initView and returned by getPath. It is null if the
     * extra was absent.
     */
    private String path;
    /**
     * The list order fixes the page indices: 0 is the photo fragment and 1 is the process
     * fragment. The right-button logic and the tab labels depend on this order.
     */
    private List<Fragment> mFragments;
    private FusionPagerAdapter mPagerAdapter;
    private MyNavigatorAdapter mNavigatorAdapter;
    private CommonNavigator mNavigator;

    private FusionPhotoFragment fusionPhotoFragment;
    /**
     * The field is first set in initPager. The adapter's instantiateItem may later replace it with
     * the instance the pager actually shows.
     */
    private FusionProcessFragment fusionProcessFragment;

    public static void getClassIntent(Context context , String path){
        Intent intent = new Intent(context , PhotoFusionActivity.class);
        intent.putExtra("path" , path);
        context.startActivity(intent);
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_photo_fusion;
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
        // 标题栏上边距让出状态栏高度
        LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) rlTitleBar.getLayoutParams();
        lp.topMargin = Constant.STATUS_BAR_HEIGHT;

        // 图片路径
        path = getIntent().getStringExtra("path");

        initPager(); // 初始化ViewPager
    }

    private void initPager(){
        // The navigator's adapter is set before the indicator takes the navigator, so the tabs are
        // built from MyNavigatorAdapter.
        mNavigator = new CommonNavigator(mContext);  // Obtain a Navigator object
        mNavigatorAdapter = new MyNavigatorAdapter();  // Prepare your adapter and set it to the navigator
        mNavigator.setAdapter(mNavigatorAdapter);
        mIndicator.setNavigator(mNavigator);
        // ViewPagerHelper.bind forwards the pager's scroll and selection events to the indicator,
        // which keeps the tab highlight in step with swipes.
        ViewPagerHelper.bind(mIndicator, mViewPager);

        // 页面
        fusionPhotoFragment = new FusionPhotoFragment();
        fusionProcessFragment = new FusionProcessFragment();

        mFragments = new ArrayList<>();
        mFragments.add(fusionPhotoFragment);
        mFragments.add(fusionProcessFragment);
        mPagerAdapter = new FusionPagerAdapter(getSupportFragmentManager(), mFragments);
        // A limit of 2 covers both pages, so neither fragment is destroyed while switching between
        // them.
        mViewPager.setOffscreenPageLimit(2);
        mViewPager.setAdapter(mPagerAdapter);
        mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Page 0 shows the next-step text. Any other page, here only page 1, shows the
                // start-fusion text. The label changes only when a page is selected.
                tvRightBtn.setText(position==0? getString(R.string.next_step) : getString(R.string.start_fusion));
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    @OnClick({R.id.rlBack , R.id.tvRightBtn})
    public void OnClick(View view){
        switch (view.getId()) {
            case R.id.rlBack:
                finish();
                break;
            case R.id.tvRightBtn:
                // On page 0 the button only advances the pager. The fusion call is reached only
                // from page 1.
                if (mViewPager.getCurrentItem() == 0) {
                    nextPage();
                } else {
                    // The page the pager shows (see FusionPagerAdapter.instantiateItem).
                    fusionProcessFragment.startFusion();
                }
                break;
        }
    }

    public String getPath() {
        return path;
    }

    /**
     * Calling setCurrentItem also fires onPageSelected, so advancing through this method updates
     * the button label as well.
     */
    public void nextPage(){
        mViewPager.setCurrentItem(1);
    }

    /**
     * Serves fragments from the shared mFragments list. getCount is 0 when the list is null.
     */
    private class FusionPagerAdapter extends FragmentPagerAdapter{
        private List<Fragment> fragments;

        FusionPagerAdapter(FragmentManager fm , List<Fragment> fragments) {
            super(fm);
            this.fragments = fragments;
        }

        @Override
        public int getCount() {
            return fragments == null?0:fragments.size();
        }

        @Override
        public Fragment getItem(int position) {
            // FragmentPagerAdapter calls this only when the FragmentManager has no fragment for
            // the position. A restored fragment bypasses it.
            return fragments.get(position);
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            // After a restore the pager reuses the restored page, so the field follows it.
            Object fragment = super.instantiateItem(container, position);
            if (fragment instanceof FusionProcessFragment) {
                fusionProcessFragment = (FusionProcessFragment) fragment;
            }
            return fragment;
        }
    }

    private class MyNavigatorAdapter extends CommonNavigatorAdapter {

        /**
         * Fixed at 2; this count must match the size of mFragments, or tabs and pages no longer
         * line up.
         */
        @Override
        public int getCount() {
            return 2;
        }

        @Override
        public IPagerTitleView getTitleView(Context context, final int index) {
            CommonPagerTitleView commonPagerTitleView = new CommonPagerTitleView(context);

            // Each tab inflates fusion_tab_bg and fills in the tvText view found inside it.
            View customLayout = LayoutInflater.from(context).inflate(R.layout.fusion_tab_bg, null);
            final  TextView titleText = customLayout.findViewById(R.id.tvText);
            // load custom layout
            commonPagerTitleView.setContentView(customLayout);

            commonPagerTitleView.setOnPagerTitleChangeListener(new CommonPagerTitleView.OnPagerTitleChangeListener() {

                @Override
                public void onSelected(int index, int totalCount) {
                     // A selected tab shows its step name in white. A deselected tab shows only
                     // its step number, 1 or 2, in the accent color.
                     titleText.setText(index == 0 ? "拍摄人像" : "融合照片");
                     titleText.setTextColor(Color.WHITE);
                }

                @Override
                public void onDeselected(int index, int totalCount) {
                      titleText.setText(index == 0 ? "1" : "2");
                      titleText.setTextColor(getResources().getColor(R.color.after_share_btn_color));
                }

                @Override
                public void onLeave(int index, int totalCount, float leavePercent, boolean leftToRight) {

                }

                @Override
                public void onEnter(int index, int totalCount, float enterPercent, boolean leftToRight) {

                }
            });
            // Tapping a tab selects the page with the same index, captured when the tab was built.
            commonPagerTitleView.setOnClickListener(view -> {
                mViewPager.setCurrentItem(index);
            });

            return commonPagerTitleView;
        }

        @Override
        public IPagerIndicator getIndicator(Context context) {
            // The line fills the tab bar's height minus a border at top and bottom, with fully
            // rounded ends. For example, at a density of 2, navigatorHeight is 60 px and
            // borderWidth is 2 px, giving a line height of 56 px, a radius of 28 px and a y offset
            // of 2 px.
            LinePagerIndicator indicator = new LinePagerIndicator(context);
            float navigatorHeight = UIUtil.dip2px(context, 30);
            float borderWidth = UIUtil.dip2px(context, 1);
            float lineHeight = navigatorHeight - 2 * borderWidth;
            indicator.setLineHeight(lineHeight);
            indicator.setRoundRadius(lineHeight / 2);
            indicator.setYOffset(borderWidth);
            indicator.setColors(getResources().getColor(R.color.after_share_btn_color));
            return indicator;
        }
    }
}
