/*
 * Names which handle of the crop frame a touch grabbed, or none.
 */
package com.zalrinix.zqrepair_java.view.widget.crop;

/**
 * 裁剪框上被拖动的位置：四个顶点、四条边的中点，NONE 表示没有按中任何一点
 */
public enum CropPosition {
    NONE,
    TOP_LEFT,
    TOP_RIGHT,
    BOTTOM_LEFT,
    BOTTOM_RIGHT,
    TOP_MIDDLE,
    BOTTOM_MIDDLE,
    MIDDLE_LEFT,
    MIDDLE_RIGHT
}
