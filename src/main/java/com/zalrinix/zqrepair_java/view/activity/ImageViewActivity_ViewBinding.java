package com.zalrinix.zqrepair_java.view.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalrinix.zqrepair_java.R;

/**
 * Butter Knife binding for ImageViewActivity. It wires the two views and routes the eight click
 * targets to OnClick.
 */
public class ImageViewActivity_ViewBinding implements Unbinder {
    private ImageViewActivity target;

    /**
     * Each View field keeps a bound clickable view so that unbind() can detach its listener.
     */
    private View view2131231309;

    private View view2131231354;

    private View view2131231344;

    private View view2131231346;

    private View view2131231345;

    private View view2131231343;

    private View view2131231347;
    private View view2131231355;

    public ImageViewActivity_ViewBinding(ImageViewActivity target) {
        // This uses the window's decor view as the root for the view lookups.
        this(target , target.getWindow().getDecorView());
    }

    public ImageViewActivity_ViewBinding(final ImageViewActivity target , View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType throws if the id is missing from the layout or has a different
        // type, so the layout and these ids must stay in step.
        target.rlTitleBar = Utils.findRequiredViewAsType(source , R.id.rlTitleBar , "field 'rlTitleBar'" , RelativeLayout.class);
        target.ivImage = Utils.findRequiredViewAsType(source , R.id.ivImage , "field 'ivImage'" , ImageView.class);
        view = Utils.findRequiredView(source , R.id.ivBack , "method 'OnClick'");
        view2131231309 = view;
        // DebouncingOnClickListener drops clicks that arrive in quick succession, so a double tap
        // does not launch two screens.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p) {
                target.OnClick(p);
            }
        });
        view = Utils.findRequiredView(source , R.id.llSaveShare , "method 'OnClick'");
        view2131231354 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p) {
                target.OnClick(p);
            }
        });
        view = Utils.findRequiredView(source , R.id.llDespeckle , "method 'OnClick'");
        view2131231344 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p) {
                target.OnClick(p);
            }
        });
        view = Utils.findRequiredView(source , R.id.llStretch , "method 'OnClick'");
        view2131231355 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p) {
                target.OnClick(p);
            }
        });
        view = Utils.findRequiredView(source , R.id.llExpression , "method 'OnClick'");
        view2131231346 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p) {
                target.OnClick(p);
            }
        });
        view = Utils.findRequiredView(source , R.id.llEnhance , "method 'OnClick'");
        view2131231345 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p) {
                target.OnClick(p);
            }
        });
        view = Utils.findRequiredView(source , R.id.llBackgroundDecolor , "method 'OnClick'");
        view2131231343 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p) {
                target.OnClick(p);
            }
        });
        view = Utils.findRequiredView(source , R.id.llOld , "method 'OnClick'");
        view2131231347 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p) {
                target.OnClick(p);
            }
        });
    }

    @Override
    public void unbind() {
        // unbind() may run only once. A second call throws because target has already been
        // cleared.
        ImageViewActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.rlTitleBar = null;
        target.ivImage = null;

        // Listeners are removed before the references are dropped, so the views no longer hold the
        // activity through the click handlers.
        view2131231309.setOnClickListener(null);
        view2131231309 = null;
        view2131231354.setOnClickListener(null);
        view2131231354 = null;
        view2131231344.setOnClickListener(null);
        view2131231344 = null;
        view2131231355.setOnClickListener(null);
        view2131231355 = null;
        view2131231346.setOnClickListener(null);
        view2131231346 = null;
        view2131231345.setOnClickListener(null);
        view2131231345 = null;
        view2131231343.setOnClickListener(null);
        view2131231343 = null;
        view2131231347.setOnClickListener(null);
        view2131231347 = null;
    }
}
