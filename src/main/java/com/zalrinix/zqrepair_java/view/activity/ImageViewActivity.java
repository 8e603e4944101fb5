/*
 * Shows one image, given as a "path" intent extra, below a title bar that is offset by the status
 * bar height. When the path is not empty, initView loads it with Glide and stores it in shared
 * preferences as "resultPath". Each feature button passes the same path, a type code and a title
 * to ZQBigPictureImageActivity, then closes this screen. The save/share button opens the share
 * screen and leaves this one open.
 */
package com.zalrinix.zqrepair_java.view.activity;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.zalrinix.zqrepair_java.R;
import com.zalrinix.zqrepair_java.base.BaseActivity;
import com.zalrinix.zqrepair_java.constans.Constant;
import com.zalrinix.zqrepair_java.interfaces.IPresenter;
import com.zalrinix.zqrepair_java.utils.RXSPTool;
import com.zalrinix.zqrepair_java.view.home.activity.ZQSharePictureActivity;

public class ImageViewActivity extends BaseActivity {

    private static final String TAG = "ImageViewActivity";
    
    @BindView(R.id.rlTitleBar)
    RelativeLayout rlTitleBar;
    @BindView(R.id.ivImage)
    ImageView ivImage;

    /**
    * 资源图片
    */
    private String path;

    /**
     * Starts this screen with the image path in the "path" extra; initView reads the extra back
     * under the same key.
     */
    public static void getClassIntent(Context context , String path){
        Intent intent = new Intent(context ,ImageViewActivity.class );
        intent.putExtra("path" , path);
        context.startActivity(intent);
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_image_view;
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
        // The cast requires rlTitleBar's parent to be a LinearLayout. Changing the layout's root
        // type would throw a ClassCastException here.
        LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) rlTitleBar.getLayoutParams();
        lp.topMargin = Constant.STATUS_BAR_HEIGHT;

        this.path = getIntent().getStringExtra("path");
        // A null or empty path loads no image and leaves the stored "resultPath" unchanged.
        if (!TextUtils.isEmpty(path)){
            Glide.with(this).load(path).into(ivImage);

        RXSPTool.putString(this , "resultPath" , path);
        }
    }

    /**
     * The type codes passed below (10, 7, 4, 3, 8, 13) are keys that
     * HandleLogRequest.getActionString maps to action names. For example, llEnhance passes 7,
     * which maps to "EnhancePhoto".
     */
    @OnClick({R.id.ivBack, R.id.llSaveShare, R.id.llDespeckle, R.id.llStretch, R.id.llExpression, R.id.llEnhance,
            R.id.llBackgroundDecolor, R.id.llOld})
    public void OnClick(View view){
        switch (view.getId()) {
            case R.id.ivBack:
                finish();
                break;
            case R.id.llBackgroundDecolor:
                // finish() runs after the next screen is started, so back from that screen does
                // not return here.
                ZQBigPictureImageActivity.getClassIntent(this , path , 10 , getString(R.string.background_decolor_text));
                finish();
                break;
            case R.id.llEnhance: // 图像增强
                ZQBigPictureImageActivity.getClassIntent(this , path , 7 , getString(R.string.图像增强));
                finish();
                break;
            case R.id.llExpression:
                ZQBigPictureImageActivity.getClassIntent(this , path , 4 , getString(R.string.表情变化));
                finish();
                break;
            case R.id.llDespeckle:
                ZQBigPictureImageActivity.getClassIntent(this , path , 3 , getString(R.string.去除面斑));
                finish();
                break;
            case R.id.llStretch: // 拉伸变形修复
                ZQBigPictureImageActivity.getClassIntent(this , path , 8 , getString(R.string.stretch_repair_text));
                finish();
                break;
            case R.id.llOld:
                ZQBigPictureImageActivity.getClassIntent(this , path , 13 , getString(R.string.photo_repair));
                finish();
                break;
            case R.id.llSaveShare:
                // Unlike the feature buttons, sharing does not call finish(), so this screen stays
                // in the back stack.
                ZQSharePictureActivity.getClassIntent(this , "扫描");
                break;
        }
     }
}
