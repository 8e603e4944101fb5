package com.zalrinix.zqrepair_java.view.widget.crop;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.zalrinix.zqrepair_java.R;

/**
 * 裁剪控件：底层显示图片，上层 CropOverlayView 画出可拖动的四边形裁剪框。
 * The image sits inside the same 10dp margin the overlay uses, centred and fitted, so the frame
 * lines up with the picture.
 */
public class CropImageView extends FrameLayout {

    private ImageView mImageView;
    private CropOverlayView mCropOverlayView;

    public CropImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The layout must hold img_crop and overlay_crop, found right after inflating.
        LayoutInflater.from(context).inflate(R.layout.crop_image_view, this);
        mImageView = findViewById(R.id.img_crop);
        mCropOverlayView = findViewById(R.id.overlay_crop);
    }

    public void setImageBitmap(Bitmap bitmap) {
        mImageView.setImageBitmap(bitmap);
        // Image and overlay get the same bitmap together, so the frame the overlay crops from
        // matches what is shown.
        mCropOverlayView.setBitmap(bitmap);
    }

    /**
     * @param ratio 宽高比，0 表示图片自身的比例
     * @param fixed 固定比例时只能拖动四个顶点
     */
    public void setRatio(float ratio, boolean fixed) {
        mCropOverlayView.setRatio(ratio, fixed);
    }

    /**
     * Defaults to a fixed ratio, so only the four corners can be dragged.
     */
    public void setRatio(float ratio) {
        setRatio(ratio, true);
    }

    /**
     * @param needStretch 是否把四边形拉平成矩形
     */
    public void crop(CropListener listener, boolean needStretch) {
        mCropOverlayView.crop(listener, needStretch);
    }
}
