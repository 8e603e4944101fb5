/*
 * Scrolls itself by a fixed step on a repeating timer once start() queues the first run.
 */
package com.zalrinix.zqrepair_java.view.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.RecyclerView;

/**
 * 自动滚动的RecyclerView：start() 后每帧向前滚动一点，配合无限循环的适配器成为轮播。
 */
public class AutoPollRecyclerView extends RecyclerView {
    /**
     * About one frame at 60 Hz, so the list moves 2 px on each axis roughly 60 times a second.
     */
    private static final long TIME_AUTO_POLL = 16;

    private final Runnable autoPollTask = new Runnable() {
        @Override
        public void run() {
            scrollBy(2, 2);
            // Reposting from inside run is what repeats the scroll; start() only queues the first
            // run.
            postDelayed(this, TIME_AUTO_POLL);
        }
    };

    public AutoPollRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    //开始自动滚动
    public void start() {
        postDelayed(autoPollTask, TIME_AUTO_POLL);
    }
}
