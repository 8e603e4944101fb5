/*
 * Crop screen started for a result. It loads the image at the uri extra into a CropImageView and
 * lets the user pick a free or fixed aspect ratio. On confirm it writes the crop as a JPEG to a
 * new file under Constant.SCAN_IMAGE_FINAL_PATH. The file's Uri comes back under RESULT_URI with
 * RESULT_OK, while the return icon and the back key report RESULT_CANCELED.
 */
package com.zalrinix.zqrepair_java.view.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.zalrinix.zqrepair_java.R;
import com.zalrinix.zqrepair_java.base.BaseActivity;
import com.zalrinix.zqrepair_java.constans.Constant;
import com.zalrinix.zqrepair_java.interfaces.IPresenter;
import com.zalrinix.zqrepair_java.utils.Loger;
import com.zalrinix.zqrepair_java.utils.UIUtils;
import com.zalrinix.zqrepair_java.view.widget.crop.CropBitmapUtils;
import com.zalrinix.zqrepair_java.view.widget.crop.CropImageView;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;

/**
 * 裁剪图片
 */
public class ZQCropImageActivity extends BaseActivity {

    private static final String TAG = "ZQCropImageActivity";

    /**
     * Key the caller reads in onActivityResult to get the written file's Uri.
     */
    public static final String RESULT_URI = "RESULT_URI"; // 输出的图像URI
    /**
     * Request code ZQBigPictureImageActivity compares against before reading the result.
     */
    public static final int REQUEST_CODE_CROP_IMAGE = 100;
    public static final int RESULT_CODE_CROP_SUCCESS = 200;

    @BindView(R.id.cancellation_text)
    TextView rightText;
    @BindView(R.id.title_layout)
    RelativeLayout titleLayout;
    @BindView(R.id.title_tv)
    TextView titleTv;

    @BindView(R.id.llRectCustom)
    LinearLayout llRectCustom;
    @BindView(R.id.llRect1_2)
    LinearLayout llRect1_2;
    @BindView(R.id.llRect3_2)
    LinearLayout llRect3_2;
    @BindView(R.id.llRect4_3)
    LinearLayout llRect4_3;
    @BindView(R.id.llRect16_9)
    LinearLayout llRect16_9;
    @BindView(R.id.mCropImageView)
    CropImageView mCropImageView;                       // 裁剪控件

    /**
     * startActivityForResult routes the outcome back to the caller's onActivityResult under
     * REQUEST_CODE_CROP_IMAGE.
     */
    public static void getClassIntent(Activity classActivity, Uri inputUri) {
        Intent intent = new Intent(classActivity, ZQCropImageActivity.class);
        intent.putExtra("uri", inputUri);
        classActivity.startActivityForResult(intent, REQUEST_CODE_CROP_IMAGE);
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_crop_image;
    }

    @Override
    protected IPresenter initPresenter() {
        return null;
    }

    @Override
    protected void initView() {
        LinearLayout.LayoutParams titleLayoutParams = (LinearLayout.LayoutParams) titleLayout.getLayoutParams();
        // Pushes the title bar down by the status bar height.
        titleLayoutParams.topMargin = Constant.STATUS_BAR_HEIGHT;

        titleTv.setText(getString(R.string.public_crop));
        rightText.setText(getString(R.string.confirm));
        rightText.setVisibility(View.VISIBLE);

        // 要裁剪图片的原始图Uri
        Uri inputUri = getIntent().getParcelableExtra("uri");
        // The caller must pass the uri extra; a null value throws here.
        Loger.e(TAG, "uri : " + inputUri.toString());
        setBitmap(inputUri);

        // Starts in custom mode: its button is marked selected and the view gets the same
        // setRatio(0, false) call that the custom button makes.
        llRectCustom.setSelected(true);
        mCropImageView.setRatio(0, false);

        UIUtils.showToast(getString(R.string.drag_corner_to_adjust));
    }

    @Override
    protected void initData() {

    }

    private void setBitmap(Uri inputUri) {
        // Decodes the Uri with the screen size as bounds, applies the EXIF rotation step, then
        // rotates by the returned degrees before display.
        CropBitmapUtils.DecodeBitmapResult decodeBitmapResult = CropBitmapUtils.decodeSampledBitmap(this, inputUri, Constant.SCREEN_WIDTH, Constant.SCREEN_HEIGHT);
        CropBitmapUtils.RotateBitmapResult rotateBitmapResult = CropBitmapUtils.rotateBitmapByExif(decodeBitmapResult.bitmap, this, inputUri);
        Bitmap bitmap = CropBitmapUtils.rotateBitmap(rotateBitmapResult.bitmap, rotateBitmapResult.degrees);
        mCropImageView.setImageBitmap(bitmap);
    }

    /**
     * Clears all five ratio buttons; each ratio click calls this before selecting its own button.
     */
    private void resetRect(){
        llRectCustom.setSelected(false);
        llRect1_2.setSelected(false);
        llRect3_2.setSelected(false);
        llRect4_3.setSelected(false);
        llRect16_9.setSelected(false);

    }

    @OnClick({R.id.return_img, R.id.llRect1_2, R.id.llRect3_2, R.id.llRect4_3, R.id.llRect16_9, R.id.cancellation_text, R.id.llRectCustom})
    public void onClick(View view) {
        switch (view.getId()) {

            // 返回按钮
            case R.id.return_img:
                setResultCancel();
                break;
            // 自定义比例
            case R.id.llRectCustom:
                resetRect();
                llRectCustom.setSelected(true);
                mCropImageView.setRatio(0, false);
                break;
            // 1:2
            case R.id.llRect1_2:
                resetRect();
                llRect1_2.setSelected(true);
                // Ratios are the first number divided by the second: 1:2 is 0.5, 3:2 is 1.5, 4:3
                // is about 1.333, 16:9 is about 1.778.
                mCropImageView.setRatio(0.5f);
                break;
            // 3:2
            case R.id.llRect3_2:
                resetRect();
                llRect3_2.setSelected(true);
                mCropImageView.setRatio(1.5f);
                break;
            // 4:3
            case R.id.llRect4_3:
                resetRect();
                llRect4_3.setSelected(true);
                mCropImageView.setRatio(4f / 3f);
                break;
            // 16:9
            case R.id.llRect16_9:
                resetRect();
                llRect16_9.setSelected(true);
                mCropImageView.setRatio(16f / 9f);
                break;
            case R.id.cancellation_text:
                // The right-hand text is shown as the confirm button in initView; the crop result
                // is handed to setResultBitmap.
                mCropImageView.crop(this::setResultBitmap, true);
                break;
            default:
                break;
        }
    }

    // 将裁剪的图片保存为文件 并返回文件Uri
    private void setResultBitmap(Bitmap resultBitmap) {
        try {
            // Creates the output directory if needed; the crop is written inside it.
            File file = new File(Constant.SCAN_IMAGE_FINAL_PATH);
            if (!file.exists()) {
                file.mkdirs();
            }
            // Millisecond timestamp, so each crop gets its own file name.
            String fileName = System.currentTimeMillis() + ".jpg";
            Uri resultUri = Uri.fromFile(new File(file, fileName));
            writeBitmapToUri(resultBitmap,resultUri);
            Intent intent = new Intent();
            intent.putExtra(RESULT_URI, resultUri);
            // The result is set before finish so the caller receives it.
            setResult(RESULT_OK, intent);
            finish();
        } catch (IOException e) {
            // On a write error no result is set and the activity stays open.
            e.printStackTrace();
        }
    }

    private void writeBitmapToUri(Bitmap bitmap, Uri uri) throws IOException {
        OutputStream outputStream = null;
        try {
            // Opens the stream through the content resolver, which also accepts the file Uri built
            // in setResultBitmap.
            outputStream = getContentResolver().openOutputStream(uri);
            // The crop is saved as a JPEG at quality 100; a failed write is an error. The stream is
            // closed in every case, and errors on close are ignored.
            if (!bitmap.compress(Bitmap.CompressFormat.JPEG, 100, outputStream)) {
                throw new IOException("compress failed");
            }
        } finally {
            if (outputStream != null) {
                try {
                    outputStream.close();
                } catch (IOException e) {
                }
            }
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        setResultCancel();
    }

    /**
     * Cancels with no data, so the caller's RESULT_OK check skips it.
     */
    private void setResultCancel() {
        setResult(RESULT_CANCELED);
        finish();
    }
}
