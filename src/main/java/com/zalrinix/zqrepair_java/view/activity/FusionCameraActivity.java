/*
 * Shows a CameraView preview where the user can toggle the flash, switch between front and back
 * cameras and take a picture. The picture is written as a JPEG into the app's files directory, and
 * PhotoFusionActivity is opened with its path. The flash flag is kept in a field and mirrored on
 * both the camera and the button icon.
 */
package com.zalrinix.zqrepair_java.view.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.otaliastudios.cameraview.CameraListener;
import com.otaliastudios.cameraview.CameraView;
import com.otaliastudios.cameraview.FileCallback;
import com.otaliastudios.cameraview.PictureResult;
import com.otaliastudios.cameraview.controls.Flash;
import com.zalrinix.zqrepair_java.R;
import com.zalrinix.zqrepair_java.base.BaseActivity;
import com.zalrinix.zqrepair_java.constans.Constant;
import com.zalrinix.zqrepair_java.interfaces.IPresenter;

import java.io.File;

/**
 * 人像融合拍照：拍下的人像存为文件后进入 PhotoFusionActivity。
 * The screen stays below the fusion screen, so "wrong" there comes back here for another shot.
 */
public class FusionCameraActivity extends BaseActivity {

    @BindView(R.id.camera_view)
    CameraView cameraView;
    @BindView(R.id.title_bar)
    RelativeLayout titleBar;
    @BindView(R.id.flash_btn_img)
    ImageView flashBtnImg;

    /**
     * Matches the Flash.OFF set in initView; the two must agree or the first tap would not change
     * the flash.
     */
    private boolean flash = false; // 默认关闭闪光灯

    /**
     * Starts the screen with no extras; it needs nothing from the caller.
     */
    public static void getClassIntent(Context context) {
        Intent intent = new Intent(context, FusionCameraActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_fusion_camera;
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initView() {
        // The cast assumes the title bar's parent is a LinearLayout.
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) titleBar.getLayoutParams();
        // Pushes the title bar below the status bar, whose height is read from
        // Constant.STATUS_BAR_HEIGHT.
        params.topMargin = Constant.STATUS_BAR_HEIGHT; // 为状态栏留出空间
        cameraView.setFlash(Flash.OFF);
        cameraView.setPlaySounds(false);// 消除咔嚓声
        // Ties the camera to this activity's lifecycle, so the preview opens and closes with it
        // without manual calls.
        cameraView.setLifecycleOwner(this);
        cameraView.addCameraListener(mCameraListener);
    }

    @Override
    protected IPresenter initPresenter() {
        return null;
    }

    private CameraListener mCameraListener = new CameraListener() {
        @Override
        public void onPictureTaken(@NonNull PictureResult result) {
            // 人像要留作融合记录的原图，所以存在应用目录而不是临时目录
            File dir = new File(getFilesDir(), "fusion_image");
            if (!dir.exists())
                dir.mkdirs();

            // Each shot gets a millisecond-based name, so repeated shots never overwrite each
            // other; toFile writes asynchronously and reports through onFileReady.
            result.toFile(new File(dir, System.currentTimeMillis() + ".jpg"), new FileCallback() {
                @Override
                public void onFileReady(@Nullable File file) {
                    // Passes the absolute path; this activity stays open underneath.
                    PhotoFusionActivity.getClassIntent(FusionCameraActivity.this, file.getAbsolutePath());
                }
            });
        }
    };

    @OnClick({R.id.flash_btn, R.id.ivSwitchCamera, R.id.rlBack, R.id.take_photo})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.flash_btn:
                // Toggles only between ON and OFF; the camera's AUTO mode is not used.
                flash = !flash;
                cameraView.setFlash(flash ? Flash.ON : Flash.OFF);
                flashBtnImg.setImageResource(flash ? R.mipmap.flash_on : R.mipmap.flash_off);
                break;
            case R.id.ivSwitchCamera:
                cameraView.toggleFacing(); // 前后摄像头切换
                break;
            case R.id.rlBack:
                finish();
                break;
            case R.id.take_photo:
                // Returns at once; the result arrives later in mCameraListener.onPictureTaken.
                cameraView.takePicture();
                break;
        }
    }
}
