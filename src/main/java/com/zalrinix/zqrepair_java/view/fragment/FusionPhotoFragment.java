/*
 * Shows the photo at the path the host PhotoFusionActivity reports and lets the user reject it or
 * go on. initView casts the host to PhotoFusionActivity, so the fragment works only inside that
 * activity, and loads the path into ivImage with Glide. The two icons share OnClick: ivWrong
 * finishes the host activity, and ivRight asks the host for its next page. No presenter is
 * created, and the data and error hooks do nothing.
 */
package com.zalrinix.zqrepair_java.view.fragment;

import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.zalrinix.zqrepair_java.R;
import com.zalrinix.zqrepair_java.base.BaseFragment;
import com.zalrinix.zqrepair_java.interfaces.IPresenter;
import com.zalrinix.zqrepair_java.view.activity.PhotoFusionActivity;

public class FusionPhotoFragment extends BaseFragment {

    @BindView(R.id.ivImage)
    ImageView ivImage;

    private PhotoFusionActivity mActivity;

    @Override
    protected IPresenter createPresenter() {
        return null;
    }

    @Override
    protected int getLayout() {
        return R.layout.fragment_fusion_photo;
    }

    @Override
    protected void initView(View rootView) {
        mActivity = (PhotoFusionActivity) getLifecycleActivity();
        // glide加载图片
        String path = mActivity.getPath();
        Glide.with(this)
                .load(path)
                .into(ivImage);
    }

    @Override
    protected void initData() {

    }

    @Override
    public void showErrMsg(String msg) {

    }

    @OnClick({R.id.ivWrong, R.id.ivRight})
    public void OnClick(View view) {
        switch (view.getId()){
            case R.id.ivWrong:
                mActivity.finish();
                break;
            case R.id.ivRight:
                mActivity.nextPage();
                break;
        }
    }
}
