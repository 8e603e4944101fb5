/*
 * Callback that receives the bitmap a finished crop produces.
 */
package com.zalrinix.zqrepair_java.view.widget.crop;

import android.graphics.Bitmap;

/**
 * 裁剪完成的回调
 */
public interface CropListener {
    void onFinish(Bitmap bitmap);
}
