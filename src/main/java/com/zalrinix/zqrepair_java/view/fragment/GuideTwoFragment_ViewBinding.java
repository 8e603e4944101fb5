/*
 * Binds GuideTwoFragment's annotated fields to views in its inflated layout and forwards clicks on
 * the bottom layout to the fragment's OnClick. unbind nulls the fields, detaches that click
 * listener and clears target, so a second call throws.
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

public class GuideTwoFragment_ViewBinding implements Unbinder {
    /**
     * Null after unbind, which is how a repeated unbind is detected.
     */
    private GuideTwoFragment target;

    /**
     * Held only so unbind can remove the click listener later.
     */
    private View bottomLayoutView;

    public GuideTwoFragment_ViewBinding(final GuideTwoFragment target, View source) {
        this.target = target;

        View view;
        // Each lookup throws when the id is missing or the view is of another type; the quoted
        // text identifies the field in that error.
        target.topLayout = Utils.findRequiredViewAsType(source, R.id.fragment_guide_two_topLayout, "field 'topLayout'", RelativeLayout.class);
        target.resultPathLayout = Utils.findRequiredViewAsType(source, R.id.fragment_guide_two_resultPathLayout, "field 'resultPathLayout'", LinearLayout.class);
        target.resultPathImg = Utils.findRequiredViewAsType(source, R.id.fragment_guide_two_resultPath, "field 'resultPathImg'", ImageView.class);
        target.pathLayout = Utils.findRequiredViewAsType(source, R.id.fragment_guide_two_pathLayout, "field 'pathLayout'", LinearLayout.class);
        target.pathImg = Utils.findRequiredViewAsType(source, R.id.fragment_guide_two_path, "field 'pathImg'", ImageView.class);
        target.bottomDrag = Utils.findRequiredViewAsType(source, R.id.fragment_guide_two_bottomDrag, "field 'bottomDrag'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.fragment_guide_two_bottom_layout, "method 'OnClick'");
        bottomLayoutView = view;
        // Clicks that arrive before the main thread has run after the previous click are ignored,
        // so one tap cannot change page twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        GuideTwoFragment target = this.target;
        // Calling unbind again fails immediately here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        this.target = null;
        target.topLayout = null;
        target.resultPathLayout = null;
        target.resultPathImg = null;
        target.pathLayout = null;
        target.pathImg = null;
        target.bottomDrag = null;

        // Removing the listener releases the view's reference to the fragment and stops any
        // further OnClick calls.
        bottomLayoutView.setOnClickListener(null);
        bottomLayoutView = null;
    }
}
