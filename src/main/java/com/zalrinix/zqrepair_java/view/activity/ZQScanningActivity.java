/*
 * Runs a camera screen for scanning several pages in a row. Each shot is written to a temporary
 * folder and sent to the crop screen. Every cropped result that comes back is kept as an in-memory
 * ScanImage record, shown as a preview and counted on the save button. Save deletes the temporary
 * shots, stores all records in one database transaction, posts two EventBus events and closes the
 * screen; closing without saving drops the records.
 */
package com.zalrinix.zqrepair_java.view.activity;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.otaliastudios.cameraview.CameraListener;
import com.otaliastudios.cameraview.CameraView;
import com.otaliastudios.cameraview.FileCallback;
import com.otaliastudios.cameraview.PictureResult;
import com.otaliastudios.cameraview.controls.Flash;
import com.zalrinix.zqrepair_java.R;
import com.zalrinix.zqrepair_java.base.BaseActivity;
import com.zalrinix.zqrepair_java.constans.Constant;
import com.zalrinix.zqrepair_java.eventbus.MainEvent;
import com.zalrinix.zqrepair_java.eventbus.ScanImageEvent;
import com.zalrinix.zqrepair_java.greendao.bean.ScanImage;
import com.zalrinix.zqrepair_java.greendao.util.DaoManager;
import com.zalrinix.zqrepair_java.interfaces.IPresenter;
import com.zalrinix.zqrepair_java.utils.UIUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class ZQScanningActivity extends BaseActivity {

    private static final String TAG = "ZQScanningActivity";

    @BindView(R.id.camera_view)
    CameraView cameraView;
    @BindView(R.id.save_btn)
    TextView saveBtn;
    @BindView(R.id.preview)
    ImageView preview;
    @BindView(R.id.title_bar)
    RelativeLayout titleBar;

    @BindView(R.id.take_photo)
    ImageView takePhoto;
    @BindView(R.id.scanning_close)
    TextView scanningClose;
    @BindView(R.id.flash_btn_img)
    ImageView flashBtnImg;
    @BindView(R.id.flash_btn)
    RelativeLayout flashBtn;

    /**
     * Mirrors the flash mode, which initView sets to on; each tap on the flash button flips both
     * together.
     */
    private boolean flash = true; // 默认使用闪光灯扫描
    /**
     * Cropped results collected since the screen opened, written to the database only on save.
     */
    private List<ScanImage> mImageList = new ArrayList<>();

    /**
     * @param context 上下文
     */
    public static void getClassIntent(Context context) {
        Intent intent = new Intent(context, ZQScanningActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_scanning;
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initView() {
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) titleBar.getLayoutParams();
        // Shifts the title bar down by the status bar height.
        params.topMargin = Constant.STATUS_BAR_HEIGHT; // 为状态栏留出空间
        cameraView.setFlash(Flash.ON);// 闪光灯默认打开
        cameraView.setPlaySounds(false);// 消除咔嚓声
        // Lets the camera view follow this activity's lifecycle rather than being opened and
        // closed by hand.
        cameraView.setLifecycleOwner(this);
        cameraView.addCameraListener(mCameraListener);

        UIUtils.showToast(getString(R.string.place_photo_in_viewfinder), Toast.LENGTH_LONG);
    }

    @Override
    protected IPresenter initPresenter() {
        return null;
    }

    /**
     * Called after takePicture. The shot is named by the current time in milliseconds plus ".jpg"
     * inside the temporary scan folder, which is created first if missing.
     */
    private CameraListener mCameraListener = new CameraListener() {
        @Override
        public void onPictureTaken(@NonNull PictureResult result) {
            String fileName = System.currentTimeMillis() + ".jpg";
            String path = Constant.SCAN_IMAGE_TEMP_PATH;
            File dir = new File(path);
            if (!dir.exists())
                dir.mkdirs();

            // Writing is asynchronous. When the file is ready its URI goes to the crop screen,
            // whose result returns to onActivityResult.
            result.toFile(new File(dir, fileName), new FileCallback() {
                @Override
                public void onFileReady(@Nullable File file) {
                    Uri sourceUri = Uri.fromFile(file);
                    ZQCropImageActivity.getClassIntent(ZQScanningActivity.this, sourceUri);
                }
            });
        }
    };

    @OnClick({R.id.flash_btn, R.id.save_btn, R.id.scanning_close, R.id.take_photo})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.flash_btn:
                if (flash) {
                    cameraView.setFlash(Flash.OFF);
                    flash = false;
                    flashBtnImg.setImageResource(R.mipmap.flash_off);
                } else {
                    cameraView.setFlash(Flash.ON);
                    flash = true;
                    flashBtnImg.setImageResource(R.mipmap.flash_on);
                }
                break;
            // Order: temporary shots are deleted, all collected records are inserted, a
            // ScanImageEvent with code 1001 and a MainEvent with code 101 and tab index 1 are
            // posted, then the screen closes.
            case R.id.save_btn:
                deleteTempFiles();
                saveToDb();
                EventBus.getDefault().post(new ScanImageEvent(1001));
                MainEvent mainEvent = new MainEvent(101);
                mainEvent.setTabIndex(1);
                EventBus.getDefault().post(mainEvent);
                finish();
                break;
            case R.id.scanning_close:
                finish();
                break;
            case R.id.take_photo:
                // The result arrives at mCameraListener.onPictureTaken, not here.
                cameraView.takePicture();
                break;
        }
    }

    /**
     * 删除拍照生成的临时图片文件
     */
    private void deleteTempFiles() {
        // Returns quietly when the folder is missing, is not a directory or cannot be listed. Only
        // the files directly inside it are deleted, and each delete's result is ignored.
        String path = Constant.SCAN_IMAGE_TEMP_PATH;
        File file = new File(path);
        if (!file.exists() || !file.isDirectory())
            return;
        File[] files = file.listFiles();
        if (files == null)
            return;

        for (int i = files.length - 1; i >= 0; i--) {
            files[i].delete();
        }
    }

    /**
     * 保存到数据库
     */
    private void saveToDb() {
        // All records go in one transaction; an empty list inserts nothing.
        DaoManager.getInstance().getDaoSession().getScanImageDao().insertInTx(mImageList);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful crop adds a record. For example, the third one sets the save button to
        // the save_numbers text filled with "3".
        if (requestCode == ZQCropImageActivity.REQUEST_CODE_CROP_IMAGE && resultCode == RESULT_OK) {
            Uri resultUri = data.getParcelableExtra(ZQCropImageActivity.RESULT_URI);
            mImageList.add(generateDbBean(resultUri));
            Glide.with(this).load(resultUri).into(preview);
            saveBtn.setText(String.format(getString(R.string.save_numbers), String.valueOf(mImageList.size())));

            preview.setVisibility(View.VISIBLE);
            saveBtn.setVisibility(View.VISIBLE);

            UIUtils.showToast(getString(R.string.ready_to_scan_next));
        }
    }

    /**
     * Stores the current time in milliseconds and the path part of the cropped image's URI.
     */
    private ScanImage generateDbBean(Uri resultUri) {
        ScanImage scanImage = new ScanImage();
        scanImage.setTime(System.currentTimeMillis());
        scanImage.setOriginalPath(resultUri.getPath());

        return scanImage;
    }

}
