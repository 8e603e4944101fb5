/*
 * Connects GuideThreeFragment to its inflated layout. The constructor looks up each annotated view
 * by id, stores it in the fragment's fields and routes clicks on the bottom layout to OnClick.
 * unbind reverses this by nulling those fields and detaching the click listener, and it may run
 * only once.
 */
package com.zalrinix.zqrepair_java.view.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalrinix.zqrepair_java.R;

public class GuideThreeFragment_ViewBinding implements Unbinder {
    /**
     * Cleared by unbind; null here marks the bindings as already released.
     */
    private GuideThreeFragment target;

    /**
     * Kept so unbind can detach the click listener it set.
     */
    private View bottomLayoutView;

    public GuideThreeFragment_ViewBinding(final GuideThreeFragment target, View source) {
        this.target = target;

        View view;
        // Each lookup throws if the id is absent or the view has another type; the quoted text
        // names the field in that error.
        target.topLayout = Utils.findRequiredViewAsType(source, R.id.fragment_guide_three_topLayout, "field 'topLayout'", RelativeLayout.class);
        target.resultPathLayout = Utils.findRequiredViewAsType(source, R.id.fragment_guide_three_resultPathLayout, "field 'resultPathLayout'", LinearLayout.class);
        target.resultPathImg = Utils.findRequiredViewAsType(source, R.id.fragment_guide_three_resultPath, "field 'resultPathImg'", ImageView.class);
        target.pathLayout = Utils.findRequiredViewAsType(source, R.id.fragment_guide_three_pathLayout, "field 'pathLayout'", LinearLayout.class);
        target.pathImg = Utils.findRequiredViewAsType(source, R.id.fragment_guide_three_path, "field 'pathImg'", ImageView.class);
        target.bottomDrag = Utils.findRequiredViewAsType(source, R.id.fragment_guide_three_bottomDrag, "field 'bottomDrag'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.fragment_guide_three_bottom_layout, "method 'OnClick'");
        bottomLayoutView = view;
        // The debouncing listener ignores further clicks until the main thread has run after the
        // previous one, so a quick double tap triggers OnClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        GuideThreeFragment target = this.target;
        // A second call throws here instead of failing later on null fields.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        this.target = null;
        target.topLayout = null;
        target.resultPathLayout = null;
        target.resultPathImg = null;
        target.pathLayout = null;
        target.pathImg = null;
        target.bottomDrag = null;

        // Detaching the listener drops its reference to the fragment, so the view cannot call
        // OnClick after unbinding.
        bottomLayoutView.setOnClickListener(null);
        bottomLayoutView = null;
    }
}
