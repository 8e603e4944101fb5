/*
 * Connects ImageViewActivity to its layout. The constructor looks up the title bar and the image
 * view into the activity's fields and gives each of eight buttons a debouncing click listener that
 * forwards to target.OnClick. Each button view is also kept in a field of this class, so unbind
 * can remove the listeners and null out both its own references and the activity's. unbind may run
 * only once.
 */
package com.zalrinix.zqrepair_java.view.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalrinix.zqrepair_java.R;

public class ImageViewActivity_ViewBinding implements Unbinder {
    /**
     * This field is non-null from construction until unbind. unbind uses it as the "already
     * cleared" flag.
     */
    private ImageViewActivity target;

    private View ivBackView;

    private View llSaveShareView;

    private View llDespeckleView;

    private View llExpressionView;

    private View llEnhanceView;

    private View llBackgroundDecolorView;

    private View llOldView;
    private View llStretchView;

    /**
     * Uses the window's decor view as the search root, so every required id must be present in the
     * activity's content view.
     */
    public ImageViewActivity_ViewBinding(ImageViewActivity target) {
        this(target , target.getWindow().getDecorView());
    }

    public ImageViewActivity_ViewBinding(final ImageViewActivity target , View source) {
        this.target = target;

        View view;
        // The required lookups throw at bind time if an id is missing or its view has another
        // type. The quoted text names the field or method in that error.
        target.rlTitleBar = Utils.findRequiredViewAsType(source , R.id.rlTitleBar , "field 'rlTitleBar'" , RelativeLayout.class);
        target.ivImage = Utils.findRequiredViewAsType(source , R.id.ivImage , "field 'ivImage'" , ImageView.class);
        view = Utils.findRequiredView(source , R.id.ivBack , "method 'OnClick'");
        ivBackView = view;
        // The anonymous listener captures target. Each listener therefore keeps the activity
        // reachable until unbind clears it.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p) {
                target.OnClick(p);
            }
        });
        view = Utils.findRequiredView(source , R.id.llSaveShare , "method 'OnClick'");
        llSaveShareView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p) {
                target.OnClick(p);
            }
        });
        view = Utils.findRequiredView(source , R.id.llDespeckle , "method 'OnClick'");
        llDespeckleView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p) {
                target.OnClick(p);
            }
        });
        // llStretch follows the same pattern. Its field is declared after llOldView, but it is
        // bound in this order; the two orders need not match.
        view = Utils.findRequiredView(source , R.id.llStretch , "method 'OnClick'");
        llStretchView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p) {
                target.OnClick(p);
            }
        });
        view = Utils.findRequiredView(source , R.id.llExpression , "method 'OnClick'");
        llExpressionView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p) {
                target.OnClick(p);
            }
        });
        view = Utils.findRequiredView(source , R.id.llEnhance , "method 'OnClick'");
        llEnhanceView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p) {
                target.OnClick(p);
            }
        });
        view = Utils.findRequiredView(source , R.id.llBackgroundDecolor , "method 'OnClick'");
        llBackgroundDecolorView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p) {
                target.OnClick(p);
            }
        });
        view = Utils.findRequiredView(source , R.id.llOld , "method 'OnClick'");
        llOldView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p) {
                target.OnClick(p);
            }
        });
    }

    /**
     * Reverses the constructor: it clears the activity's view fields, then detaches and drops
     * every listener.
     */
    @Override
    public void unbind() {
        ImageViewActivity target = this.target;
        // A second unbind call finds target already null and throws instead of touching views
        // again.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.rlTitleBar = null;
        target.ivImage = null;

        // Detaching the listeners drops the anonymous listeners that hold the activity, so the
        // views no longer keep it reachable.
        ivBackView.setOnClickListener(null);
        ivBackView = null;
        llSaveShareView.setOnClickListener(null);
        llSaveShareView = null;
        llDespeckleView.setOnClickListener(null);
        llDespeckleView = null;
        llStretchView.setOnClickListener(null);
        llStretchView = null;
        llExpressionView.setOnClickListener(null);
        llExpressionView = null;
        llEnhanceView.setOnClickListener(null);
        llEnhanceView = null;
        llBackgroundDecolorView.setOnClickListener(null);
        llBackgroundDecolorView = null;
        llOldView.setOnClickListener(null);
        llOldView = null;
    }
}
