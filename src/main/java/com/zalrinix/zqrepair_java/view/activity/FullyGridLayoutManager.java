/*
 * Passes its arguments straight to GridLayoutManager and adds no behaviour; span count,
 * orientation and reverse flag work as in the parent.
 */
package com.zalrinix.zqrepair_java.view.activity;

import android.content.Context;

import androidx.recyclerview.widget.GridLayoutManager;

/**
 * 网格布局。GridLayoutManager 默认开启自动测量，RecyclerView 高度为 wrap_content 时会测量全部行。
 */
public class FullyGridLayoutManager extends GridLayoutManager {

    public FullyGridLayoutManager(Context context, int spanCount, int orientation, boolean reverseLayout) {
        super(context, spanCount, orientation, reverseLayout);
    }
}
