/*
 * Binds the recycler and hint views of ZQMovesImageGridFragment from its root view and clears them
 * again on unbind, which may only run once.
 */
package com.zalrinix.zqrepair_java.view.mine.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalrinix.zqrepair_java.R;

public class ZQMovesImageGridFragment_ViewBinding implements Unbinder {
    private ZQMovesImageGridFragment target;

    public ZQMovesImageGridFragment_ViewBinding(ZQMovesImageGridFragment target, View source) {
        this.target = target;

        // Throws if the id is absent or of another type, so a layout change fails at bind time.
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.mRecyclerView, "field 'mRecyclerView'", RecyclerView.class);
        target.tvDeleteHint = Utils.findRequiredViewAsType(source, R.id.tvDeleteHint, "field 'tvDeleteHint'", TextView.class);
    }

    @Override
    public void unbind() {
        ZQMovesImageGridFragment target = this.target;
        // Clearing target first makes a second unbind throw.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mRecyclerView = null;
        target.tvDeleteHint = null;
    }
}
