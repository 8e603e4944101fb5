/*
 * Helpers that move images between Base64 text, Bitmaps and files. They decode for display, encode
 * for upload, save to the gallery or app storage, and delete files. Every method is static and
 * keeps no state. Most report failure by returning null or by showing a toast.
 */
package com.zalrinix.zqrepair_java.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.provider.MediaStore;
import android.util.Base64;

import com.zalrinix.zqrepair_java.network.huoshanpicutre.httputils.HSUtility;

import java.io.File;
import java.io.FileOutputStream;

/**
 * 图片工具：编码转换、解码、保存到相册和本地
 */
public class BitmapUtils {

    /**
     * 图片编码字符串转Bitmap。不是图片编码（例如传入的是文件路径）时返回null。
     */
    public static Bitmap stringToBitmap(String string) {
        try {
            // DEFAULT decoding accepts text with line breaks. Invalid Base64 throws
            // IllegalArgumentException, which is caught below. Valid Base64 of non-image bytes
            // makes decodeByteArray return null.
            byte[] bytes = Base64.decode(string, Base64.DEFAULT);
            return BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * Bitmap转图片编码字符串（JPEG，质量100，无换行），bitmap为null时返回null。
     */
    public static String bitmapToBase64(Bitmap bitmap) {
        return HSUtility.bitmapToBase64(bitmap);
    }

    /**
     * 删除本地图片文件
     */
    public static void deleteImage(Context context, String path) {
        // A null path does nothing, and a failed delete is not reported.
        if (path != null) {
            new File(path).delete();
        }
    }

    /**
     * 按目标宽高采样解码，解码后的图片不小于目标宽高的一半。
     */
    public static Bitmap decodeBitmapFromFilePath(String path, int reqWidth, int reqHeight) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        // The first pass reads only the size into outWidth and outHeight, without allocating
        // pixels.
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);
        int inSampleSize = 1;
        // Doubles the sample size while one more halving would still meet both targets. For
        // 4000x3000 with a 1000x1000 target: 2000 and 1500 pass, giving 2; then 1000 passes but
        // 750 fails, so the sample size stays 2 and the result is 2000x1500.
        while (options.outWidth / (inSampleSize * 2) >= reqWidth && options.outHeight / (inSampleSize * 2) >= reqHeight) {
            inSampleSize *= 2;
        }
        options.inSampleSize = inSampleSize;
        // The second pass decodes the pixels at that sample size. It returns null if the file is
        // missing or is not an image.
        options.inJustDecodeBounds = false;
        return BitmapFactory.decodeFile(path, options);
    }

    /**
     * 保存图片到系统相册
     */
    public static void saveImageToGallery(Bitmap bitmap, Context context) {
        // insertImage returns null on failure, so a null bitmap and a failed insert both show the
        // failure toast. The title is the current time in milliseconds.
        if (bitmap != null && MediaStore.Images.Media.insertImage(context.getContentResolver(), bitmap,
                String.valueOf(System.currentTimeMillis()), null) != null) {
            UIUtils.showToast("已保存到相册");
        } else {
            UIUtils.showToast("保存失败");
        }
    }

    /**
     * 把裁剪后的图片保存为 files/crop_image/时间戳.jpg，返回文件路径；bitmap为null或保存失败时返回null。
     */
    public static String saveBitmapToCrop(Context context, Bitmap bitmap) {
        if (bitmap == null) {
            return null;
        }
        File dir = new File(context.getFilesDir(), "crop_image");
        // The result of mkdirs is ignored. If the folder cannot be made, opening the stream throws
        // and the method returns null.
        dir.mkdirs();
        File file = new File(dir, System.currentTimeMillis() + ".jpg");
        try (FileOutputStream out = new FileOutputStream(file)) {
            // Quality 100 is the highest JPEG setting. try-with-resources closes the stream before
            // the path reaches the caller.
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
            return file.getPath();
        } catch (Exception e) {
            return null;
        }
    }
}
