/*
 * Saves a bitmap to the device gallery by handing it to BitmapUtils.
 */
package com.zalrinix.zqrepair_java.utils;

import android.content.Context;
import android.graphics.Bitmap;

/**
 * 保存图片到相册
 */
public class DownLoadSaveImg {

    /**
     * bitmap可能为空（例如图片来自网址），此时只提示保存失败。
     */
    public static void downBitmapImg(Context context, Bitmap bitmap) {
        // Delegates entirely; there is no return value or callback, so the caller cannot learn
        // here whether the save worked.
        BitmapUtils.saveImageToGallery(bitmap, context);
    }
}
