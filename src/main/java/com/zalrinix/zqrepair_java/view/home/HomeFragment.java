/*
 * Builds the home screen from fragment_home. initView loads two sample drawables into the
 * comparison view and registers the fragment as the click listener for every id in CLICK_IDS.
 * onResume refreshes the first-day countdown, and onClick maps each tapped id to the screen it
 * opens. The fragment has no presenter and loads no data of its own. The countdown is recomputed
 * only on resume, so it does not tick while the screen stays visible.
 */
package com.zalrinix.zqrepair_java.view.home;

import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.zalrinix.zqrepair_java.R;
import com.zalrinix.zqrepair_java.base.BaseFragment;
import com.zalrinix.zqrepair_java.interfaces.IPresenter;
import com.zalrinix.zqrepair_java.utils.RXSPTool;
import com.zalrinix.zqrepair_java.view.activity.FusionCameraActivity;
import com.zalrinix.zqrepair_java.view.activity.SubscriptionActivity;
import com.zalrinix.zqrepair_java.view.activity.ZQImageProcessingActivity;
import com.zalrinix.zqrepair_java.view.activity.ZQPhotoSelectActivity;
import com.zalrinix.zqrepair_java.view.home.activity.ZQBeCarefulActivity;
import com.zalrinix.zqrepair_java.view.home.activity.ZQFreeExperienceActivity;
import com.zalrinix.zqrepair_java.view.home.activity.ZQPictureExhibitionActivity;
import com.zalrinix.zqrepair_java.view.widget.BifacialView;

/**
 * 首页: a before/after demo of a bundled sample, the first-day VIP offer and one card per feature.
 */
public class HomeFragment extends BaseFragment implements View.OnClickListener {

    /**
     * Each id here must exist in fragment_home, or findViewById returns null and initView throws.
     * A new card needs its id here and a matching case in onClick; an id without a case does
     * nothing there.
     */
    private static final int[] CLICK_IDS = {R.id.home_vip_discount_img, R.id.photo_repair_container,
            R.id.black_white_coloring_container, R.id.photo_move, R.id.portrait_fusion, R.id.skin_beautifying,
            R.id.freckle_removing, R.id.expression_change, R.id.photo_enhance, R.id.stretch_repair,
            R.id.photo_defogging, R.id.home_repair_case1_layout, R.id.certificate_photo_repair1,
            R.id.certificate_photo_repair2, R.id.certificate_photo_repair3};

    /**
     * Assigned in initView and used in onResume, which relies on initView having run first.
     */
    private TextView vipTimeText;

    @Override
    protected IPresenter createPresenter() {
        return null;
    }

    @Override
    protected int getLayout() {
        return R.layout.fragment_home;
    }

    @Override
    protected void initView(View view) {
        BifacialView compareView = view.findViewById(R.id.home_compare_view);
        compareView.setDrawableLeft(ContextCompat.getDrawable(getLifecycleActivity(), R.mipmap.be_careful_old_photo_repair_original1));
        compareView.setDrawableRight(ContextCompat.getDrawable(getLifecycleActivity(), R.mipmap.be_careful_old_photo_repair_change1));
        vipTimeText = view.findViewById(R.id.home_vip_time_text);
        for (int id : CLICK_IDS) {
            view.findViewById(id).setOnClickListener(this);
        }
    }

    @Override
    protected void initData() {

    }

    @Override
    public void showErrMsg(String msg) {

    }

    @Override
    public void onResume() {
        super.onResume();
        // 首日特惠: what is left of the 24 hours since the first launch; hidden once it is over.
        long left = RXSPTool.getLong(getLifecycleActivity(), "FirstDayTime") + 24 * 60 * 60 * 1000 - System.currentTimeMillis();
        // The offset is 24 * 60 * 60 * 1000 = 86,400,000 ms. With 5,000,000 ms left, hours are
        // 5,000,000 / 3,600,000 = 1 and minutes are 5,000,000 / 60,000 % 60 = 83 % 60 = 23. The %
        // 60 keeps minutes below 60 because whole hours are shown separately.
        if (left > 0) {
            vipTimeText.setText(getString(R.string.home_vip_time_text, left / 3600000, left / 60000 % 60));
            vipTimeText.setVisibility(View.VISIBLE);
        } else {
            // Zero or negative means the window has passed; GONE also frees the text's space in
            // the layout.
            vipTimeText.setVisibility(View.GONE);
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.home_vip_discount_img:
                SubscriptionActivity.getClassIntent(getLifecycleActivity());
                break;
            case R.id.photo_repair_container:
                // Both restoration cards open ZQBeCarefulActivity and differ only in the integer
                // passed: 13 here and 17 for coloring.
                ZQBeCarefulActivity.getClassIntent(getLifecycleActivity(), 13);
                break;
            case R.id.black_white_coloring_container:
                ZQBeCarefulActivity.getClassIntent(getLifecycleActivity(), 17);
                break;
            case R.id.photo_move:
                // Six cards share ZQPhotoSelectActivity.getShareIntent and are told apart only by
                // the integer: 18, 2, 3, 4, 7 and 8.
                ZQPhotoSelectActivity.getShareIntent(getLifecycleActivity(), 18);
                break;
            case R.id.portrait_fusion:
                FusionCameraActivity.getClassIntent(getLifecycleActivity());
                break;
            case R.id.skin_beautifying:
                ZQPhotoSelectActivity.getShareIntent(getLifecycleActivity(), 2);
                break;
            case R.id.freckle_removing:
                ZQPhotoSelectActivity.getShareIntent(getLifecycleActivity(), 3);
                break;
            case R.id.expression_change:
                ZQPhotoSelectActivity.getShareIntent(getLifecycleActivity(), 4);
                break;
            case R.id.photo_enhance:
                ZQPhotoSelectActivity.getShareIntent(getLifecycleActivity(), 7);
                break;
            case R.id.stretch_repair:
                ZQPhotoSelectActivity.getShareIntent(getLifecycleActivity(), 8);
                break;
            case R.id.photo_defogging:
                // 去雾 has no type of its own; this is the only screen that still offers it.
                ZQImageProcessingActivity.getClassIntent(getLifecycleActivity(), 3);
                break;
            case R.id.home_repair_case1_layout:
                ZQFreeExperienceActivity.getClassIntent(getLifecycleActivity());
                break;
            case R.id.certificate_photo_repair1:
                // The three certificate cards share one title string and open
                // ZQPictureExhibitionActivity with 1, 2 or 3 as the third argument and 0 as the
                // last.
                ZQPictureExhibitionActivity.getClassIntent(getLifecycleActivity(), getString(R.string.home_certificate_photo_repair), 1, 0);
                break;
            case R.id.certificate_photo_repair2:
                ZQPictureExhibitionActivity.getClassIntent(getLifecycleActivity(), getString(R.string.home_certificate_photo_repair), 2, 0);
                break;
            case R.id.certificate_photo_repair3:
                ZQPictureExhibitionActivity.getClassIntent(getLifecycleActivity(), getString(R.string.home_certificate_photo_repair), 3, 0);
                break;
        }
    }
}
