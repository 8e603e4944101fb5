/*
 * Shows the free-experience sample page. A tap on any of the nine sample images opens
 * ZQBigPictureImageActivity with that image's position, and the return image closes the page.
 */
package com.zalrinix.zqrepair_java.view.home.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.zalrinix.zqrepair_java.R;
import com.zalrinix.zqrepair_java.base.BaseActivity;
import com.zalrinix.zqrepair_java.interfaces.IPresenter;
import com.zalrinix.zqrepair_java.view.activity.ZQBigPictureImageActivity;

/**
 * 免费体验：三组共九张示例图，点击示例打开它的预览页（示例模式）。
 */
public class ZQFreeExperienceActivity extends BaseActivity {

    @BindView(R.id.title_tv)
    TextView titleTv;

    /**
     * Starts this page from any context. No extras are passed and the page reads none.
     */
    public static void getClassIntent(Context context) {
        Intent intent = new Intent(context, ZQFreeExperienceActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_free_experience;
    }

    @Override
    protected IPresenter initPresenter() {
        // Returns no presenter, because all behaviour here stays inside the activity and there is
        // no data to load.
        return null;
    }

    @Override
    protected void initView() {
        titleTv.setText(R.string.free_experience_title);
    }

    @Override
    protected void initData() {

    }

    /**
     * The return image and all nine thumbnails share one handler. An id added to this list must
     * also get a case in the switch, or its taps do nothing.
     */
    @OnClick({R.id.activity_free_experience_img1, R.id.activity_free_experience_img2, R.id.activity_free_experience_img3,
            R.id.activity_free_experience_img4, R.id.activity_free_experience_img5, R.id.activity_free_experience_img6,
            R.id.activity_free_experience_img7, R.id.activity_free_experience_img8, R.id.activity_free_experience_img9,
            R.id.return_img})
    public void OnClick(View view) {
        switch (view.getId()) {
            case R.id.return_img:
                finish();
                break;
            case R.id.activity_free_experience_img1:
                // The number passed is the thumbnail's position, 1 for the first image through 9
                // for the last. Besides the context, it is the only thing the preview page is
                // given.
                ZQBigPictureImageActivity.getClassIntent(this, 1);
                break;
            case R.id.activity_free_experience_img2:
                ZQBigPictureImageActivity.getClassIntent(this, 2);
                break;
            case R.id.activity_free_experience_img3:
                ZQBigPictureImageActivity.getClassIntent(this, 3);
                break;
            case R.id.activity_free_experience_img4:
                ZQBigPictureImageActivity.getClassIntent(this, 4);
                break;
            case R.id.activity_free_experience_img5:
                ZQBigPictureImageActivity.getClassIntent(this, 5);
                break;
            case R.id.activity_free_experience_img6:
                ZQBigPictureImageActivity.getClassIntent(this, 6);
                break;
            case R.id.activity_free_experience_img7:
                ZQBigPictureImageActivity.getClassIntent(this, 7);
                break;
            case R.id.activity_free_experience_img8:
                ZQBigPictureImageActivity.getClassIntent(this, 8);
                break;
            case R.id.activity_free_experience_img9:
                ZQBigPictureImageActivity.getClassIntent(this, 9);
                break;
        }
    }
}
