/*
 * Builds the four guide fragments once and serves them to the ViewPager from a fixed array, so
 * page n shows fragments[n]. setViewPagerItem lets code holding this activity move the pager to
 * another page.
 */
package com.zalrinix.zqrepair_java.view.activity;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.zalrinix.zqrepair_java.R;
import com.zalrinix.zqrepair_java.base.BaseActivity;
import com.zalrinix.zqrepair_java.interfaces.IPresenter;
import com.zalrinix.zqrepair_java.view.fragment.GuideFourFragment;
import com.zalrinix.zqrepair_java.view.fragment.GuideOneFragment;
import com.zalrinix.zqrepair_java.view.fragment.GuideThreeFragment;
import com.zalrinix.zqrepair_java.view.fragment.GuideTwoFragment;

/**
 * 引导页: four pages; the first three move on through setViewPagerItem, the last opens MainActivity.
 */
public class ZQGuideActivity extends BaseActivity {

    private ViewPager viewPager;

    @Override
    protected int getLayout() {
        return R.layout.activity_guide;
    }

    @Override
    protected IPresenter initPresenter() {
        return null;
    }

    @Override
    protected void initView() {
        // The array order is the page order; getCount and getItem both read it, so adding a page
        // needs only a new entry here.
        Fragment[] fragments = {new GuideOneFragment(), new GuideTwoFragment(), new GuideThreeFragment(), new GuideFourFragment()};
        viewPager = findViewById(R.id.activity_guide_viewpager);
        // FragmentPagerAdapter keeps the fragments it creates in the fragment manager, so getItem
        // is asked only for pages not yet added. After recreation, the pages kept by the manager
        // are reused in place of these new instances.
        viewPager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public int getCount() {
                return fragments.length;
            }

            @Override
            public Fragment getItem(int position) {
                return fragments[position];
            }
        });
    }

    @Override
    protected void initData() {

    }

    public void setViewPagerItem(int position) {
        // ViewPager clamps the position into 0..3, and it scrolls smoothly once the pager has been
        // laid out.
        viewPager.setCurrentItem(position);
    }
}
