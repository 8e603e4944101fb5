/*
 * Adds spacing to the items of a grid RecyclerView. The first headerCount positions get no
 * offsets. Other items have the gap between columns split so that every cell gives up the same
 * share of its width.
 */
package com.zalrinix.zqrepair_java.view.widget;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.zalrinix.zqrepair_java.utils.UIUtils;

public class GridItemDecoration extends RecyclerView.ItemDecoration{

    private int spanCount;
    private int spacing;
    private int headerCount;

    public GridItemDecoration(int spanCount, float margin, int headerCount) {
        this.spanCount = spanCount;
        // Margin is given in dp and stored in pixels.
        this.spacing = UIUtils.dip2px(margin);
        this.headerCount = headerCount;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view) ;

        if (position < headerCount){
            outRect.left = 0;
            outRect.right = 0;
            outRect.top = 0;
            outRect.bottom = 0;
        }else{
            // Shifting past the headers makes the first non-header item column 0.
            position = position - headerCount;
            int column = position % spanCount;
            // Example with spacing 30 and spanCount 3: column 0 gets left 0 and right 20, column 1
            // gets 10 and 10, column 2 gets 20 and 0. Each cell loses 20 px, and neighbouring gaps
            // add up to 30.
            outRect.left = spacing * column / spanCount;
            outRect.right = spacing - (column + 1) * spacing / spanCount;
            outRect.top = 0;
            // Only bottom spacing is set, so rows are separated but the first row sits flush
            // against the top.
            outRect.bottom = spacing;
        }
    }
}
