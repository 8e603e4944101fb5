/*
 * Keeps its values in plain static fields, so whatever one screen sets stays visible to every
 * later reader in the process until it is overwritten; nothing here clears them.
 */
package com.zalrinix.zqrepair_java.view.home.activity;

import android.graphics.Bitmap;

/**
 * 处理页与展示页之间在内存中传递的数据：原图路径、结果路径和要展示的图片。进程重启后为空。
 */
public class WeakDataHolder {
    private static String path;
    private static String resultPath;
    private static Bitmap bitmap;

    public static String getPath() {
        return path;
    }

    public static void setPath(String path) {
        WeakDataHolder.path = path;
    }

    public static String getResultPath() {
        return resultPath;
    }

    public static void setResultPath(String resultPath) {
        WeakDataHolder.resultPath = resultPath;
    }

    public static Bitmap getBitmap() {
        return bitmap;
    }
}
