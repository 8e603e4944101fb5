/*
 * Measures and empties the app's internal and external cache directories: getTotalCacheSize walks
 * both trees recursively and formats the byte total, while clearAllCache deletes everything inside
 * them but keeps the two directories themselves.
 */
package com.zalrinix.zqrepair_java.utils;

import android.content.Context;

import java.io.File;
import java.util.Locale;

/**
 * 缓存大小与清除缓存：只管应用的缓存目录（内部与外部），扫描图片不在其中
 */
public class CacheDataManager {

    public static String getTotalCacheSize(Context context) throws Exception {
        // getExternalCacheDir can be null when external storage is unavailable, and getFolderSize
        // counts a null directory as 0.
        long size = getFolderSize(context.getCacheDir()) + getFolderSize(context.getExternalCacheDir());
        // Below 1 MiB the total is shown in KB, e.g. 512000 bytes gives "500.00KB"; 1572864 bytes
        // gives "1.50MB".
        if (size < 1024 * 1024) {
            return String.format(Locale.US, "%.2fKB", size / 1024.0);
        }
        return String.format(Locale.US, "%.2fMB", size / 1024.0 / 1024.0);
    }

    public static void clearAllCache(Context context) {
        deleteDir(context.getCacheDir());
        deleteDir(context.getExternalCacheDir());
    }

    private static long getFolderSize(File file) {
        if (file == null) {
            return 0;
        }
        File[] files = file.listFiles();
        if (files == null) {
            // A null listing means a plain file (or a directory that could not be listed), so the
            // entry's own length is counted.
            return file.length();
        }
        long size = 0;
        for (File f : files) {
            size += getFolderSize(f);
        }
        return size;
    }

    //清空目录里的内容，目录本身保留
    private static void deleteDir(File dir) {
        File[] files = dir == null ? null : dir.listFiles();
        if (files == null) {
            return;
        }
        for (File f : files) {
            // Children are emptied first because File.delete cannot remove a directory that still
            // has entries.
            deleteDir(f);
            f.delete();
        }
    }
}
