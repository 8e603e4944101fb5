/*
 * Reads the gallery's images from MediaStore and groups them by parent folder, and separately
 * lists the image files inside one folder by file extension.
 */
package com.zalrinix.zqrepair_java.utils;

import android.content.Context;
import android.database.Cursor;
import android.provider.MediaStore;

import com.zalrinix.zqrepair_java.view.activity.bean.ImgFolderBean;

import java.io.File;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

/**
 * 相册文件夹工具
 */
public class ImageDirectoryUtils {

    /**
     * 按所在文件夹分组系统相册里的图片，每个文件夹记录名称、最新一张图片和图片数量。
     */
    public static List<ImgFolderBean> getImageDirectory(Context context) {
        // Keyed by the folder path; insertion order is kept, so with the newest-first sort the
        // folder holding the most recently modified image comes first.
        LinkedHashMap<String, ImgFolderBean> folders = new LinkedHashMap<>();
        // Only the file path column is read; sorting by DATE_MODIFIED descending makes the first
        // path met in each folder its newest image.
        Cursor cursor = context.getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                new String[]{MediaStore.Images.Media.DATA}, null, null,
                MediaStore.Images.Media.DATE_MODIFIED + " DESC");
        if (cursor != null) {
            while (cursor.moveToNext()) {
                String path = cursor.getString(0);
                File parent = path == null ? null : new File(path).getParentFile();
                // Rows with no path or parent, or whose file has been removed from disk, are
                // skipped and not counted.
                if (parent == null || !new File(path).exists()) {
                    continue;
                }
                ImgFolderBean folder = folders.get(parent.getPath());
                if (folder == null) {
                    folder = new ImgFolderBean();
                    folder.setDir(parent.getPath());
                    folder.setName(parent.getName());
                    folder.setFirstImagePath(path);
                    folders.put(parent.getPath(), folder);
                }
                // Runs for the first image as well, e.g. three existing images in one folder give
                // a count of 3.
                folder.setCount(folder.getCount() + 1);
            }
            cursor.close();
        }
        return new ArrayList<>(folders.values());
    }

    /**
     * 文件夹里的全部图片路径（可修改的列表）
     */
    public static List<String> getFilesAllName(String dir) {
        List<String> list = new ArrayList<>();
        // listFiles returns null when the path is missing or not a directory, which yields an
        // empty list.
        File[] files = new File(dir).listFiles();
        if (files != null) {
            for (File file : files) {
                // Lower-cased so extensions such as ".JPG" or ".Png" match too.
                String name = file.getName().toLowerCase();
                if (file.isFile() && (name.endsWith(".jpg") || name.endsWith(".jpeg") || name.endsWith(".png")
                        || name.endsWith(".webp") || name.endsWith(".bmp") || name.endsWith(".gif"))) {
                    list.add(file.getPath());
                }
            }
        }
        return list;
    }
}
