package com.zalrinix.zqrepair_java.view.widget.crop;

import android.content.ContentResolver;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.media.ExifInterface;
import android.net.Uri;

import com.zalrinix.zqrepair_java.utils.Loger;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * 裁剪和处理前的图片工具：按需采样解码、按 EXIF 旋转、限制尺寸、保存临时文件
 */
public class CropBitmapUtils {

    private static final String TAG = "CropBitmapUtils";

    /**
     * Decodes the image at the largest power-of-two sample size that still leaves it at least
     * reqWidth x reqHeight (a smaller image is decoded whole).
     */
    public static DecodeBitmapResult decodeSampledBitmap(Context context, Uri uri, int reqWidth, int reqHeight) {
        try {
            ContentResolver resolver = context.getContentResolver();
            BitmapFactory.Options options = new BitmapFactory.Options();
            // The first pass reads only the size; decodeStream opens a fresh stream for each pass,
            // as the first is consumed.
            options.inJustDecodeBounds = true;
            decodeStream(resolver, uri, options);

            int inSampleSize = 1;
            // Doubles while half the sampled size is still above the request on both sides.
            // Example: 4000x3000 with 1000x1000 requested: sample 1 gives 2000 > 1000 and 1500 >
            // 1000, so it becomes 2; then 4000/2/2 = 1000 is not above 1000, so it stops, decoding
            // 2000x1500.
            while (options.outWidth / 2 / inSampleSize > reqWidth && options.outHeight / 2 / inSampleSize > reqHeight) {
                inSampleSize *= 2;
            }
            options.inSampleSize = inSampleSize;
            options.inJustDecodeBounds = false;
            return new DecodeBitmapResult(decodeStream(resolver, uri, options));
        } catch (IOException e) {
            throw new RuntimeException("Failed to load sampled bitmap: " + uri, e);
        }
    }

    private static Bitmap decodeStream(ContentResolver resolver, Uri uri, BitmapFactory.Options options) throws IOException {
        try (InputStream stream = resolver.openInputStream(uri)) {
            return BitmapFactory.decodeStream(stream, null, options);
        }
    }

    /**
     * Reads the EXIF orientation only; the bitmap is returned as it is, with the degrees the caller
     * rotates it by. No EXIF counts as 0.
     */
    public static RotateBitmapResult rotateBitmapByExif(Bitmap bitmap, Context context, Uri uri) {
        int degrees = 0;
        // EXIF is read from its own stream; if it cannot be read, the failure is logged and
        // degrees stay 0.
        try (InputStream stream = context.getContentResolver().openInputStream(uri)) {
            ExifInterface exif = new ExifInterface(stream);
            // Any other orientation value, including the mirrored ones, leaves degrees at 0.
            switch (exif.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL)) {
                case ExifInterface.ORIENTATION_ROTATE_90:
                    degrees = 90;
                    break;
                case ExifInterface.ORIENTATION_ROTATE_180:
                    degrees = 180;
                    break;
                case ExifInterface.ORIENTATION_ROTATE_270:
                    degrees = 270;
                    break;
            }
        } catch (IOException e) {
            Loger.e(TAG, "exif : " + e.getMessage());
        }
        return new RotateBitmapResult(bitmap, degrees);
    }

    /**
     * 0 returns the same instance; any other angle gives a new, filtered copy, with width and
     * height swapped at 90 and 270.
     */
    public static Bitmap rotateBitmap(Bitmap bitmap, int degrees) {
        if (degrees == 0)
            return bitmap;
        Matrix matrix = new Matrix();
        matrix.postRotate(degrees);
        return Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
    }

    /**
     * Scales the bitmap down to fit maxWidth x maxHeight, keeping its aspect; one that already fits
     * is returned as it is.
     */
    public static Bitmap resizeBitmap(Bitmap bitmap, int maxWidth, int maxHeight) {
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        if (width <= maxWidth && height <= maxHeight)
            return bitmap;
        // 宽受限还是高受限
        if ((long) width * maxHeight >= (long) height * maxWidth) {
            height = Math.round(height * (float) maxWidth / width);
            width = maxWidth;
        } else {
            width = Math.round(width * (float) maxHeight / height);
            height = maxHeight;
        }
        return Bitmap.createScaledBitmap(bitmap, width, height, true);
    }

    /**
     * Writes the bitmap as a JPEG to a new temporary file in the cache folder; the caller deletes
     * it when the job is done. Returns null if it cannot be written.
     */
    public static String saveBitmapToProcess(Context context, Bitmap bitmap) {
        try {
            // createTempFile gives each call its own file in the cache folder.
            File file = File.createTempFile("process", ".jpg", context.getCacheDir());
            try (OutputStream outputStream = new FileOutputStream(file)) {
                // Written as JPEG at quality 90, so any transparency is lost.
                bitmap.compress(Bitmap.CompressFormat.JPEG, 90, outputStream);
            }
            return file.getAbsolutePath();
        } catch (IOException e) {
            Loger.e(TAG, "save : " + e.getMessage());
            return null;
        }
    }

    /**
     * Holds the decoded bitmap, which is null if the data could not be decoded.
     */
    public static class DecodeBitmapResult {
        public final Bitmap bitmap;

        DecodeBitmapResult(Bitmap bitmap) {
            this.bitmap = bitmap;
        }
    }

    /**
     * Pairs the untouched bitmap with the EXIF rotation still to be applied.
     */
    public static class RotateBitmapResult {
        public final Bitmap bitmap;
        public final int degrees;

        RotateBitmapResult(Bitmap bitmap, int degrees) {
            this.bitmap = bitmap;
            this.degrees = degrees;
        }
    }
}
