/*
 * Mutable record of one album folder, filled through setters and read by the folder list adapter
 * for its cover, name and count; strings start null and count starts at 0 until set.
 */
package com.zalrinix.zqrepair_java.view.activity.bean;

/**
 * 相册文件夹：路径、名称、第一张图片和图片数量
 */
public class ImgFolderBean {
    private String dir;
    private String name;
    private String firstImagePath;
    private int count;

    public String getDir() {
        return dir;
    }

    public void setDir(String dir) {
        this.dir = dir;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getFirstImagePath() {
        return firstImagePath;
    }

    public void setFirstImagePath(String firstImagePath) {
        this.firstImagePath = firstImagePath;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }
}
