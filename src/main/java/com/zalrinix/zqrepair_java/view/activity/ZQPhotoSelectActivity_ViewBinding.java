/*
 * Connects ZQPhotoSelectActivity's annotated fields and click handler to its views. The
 * constructor looks up each required view in the source view and stores it in the activity field.
 * It sends clicks on the bottom text and the return icon to OnClick through listeners that drop
 * rapid repeats. unbind clears those fields and listeners once; a second call throws.
 */
package com.zalrinix.zqrepair_java.view.activity;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalrinix.zqrepair_java.R;

public class ZQPhotoSelectActivity_ViewBinding implements Unbinder {
    /**
     * Set in the constructor and cleared by the first unbind, which marks the bindings as gone.
     */
    private ZQPhotoSelectActivity target;

    /**
     * The two clickable views are kept so unbind can remove their listeners.
     */
    private View bottomTextView;
    private View returnImgView;

    public ZQPhotoSelectActivity_ViewBinding(ZQPhotoSelectActivity target) {
        // With only an activity, lookups start from its window's decor view.
        this(target, target.getWindow().getDecorView());
    }

    public ZQPhotoSelectActivity_ViewBinding(final ZQPhotoSelectActivity target, View source) {
        this.target = target;

        View view;
        // A required lookup fails when the id is absent from source or the view has another type.
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.image_recycler, "field 'recyclerView'", RecyclerView.class);
        target.textView = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'textView'", TextView.class);
        target.relativeLayout = Utils.findRequiredViewAsType(source, R.id.activity_image_processing_layout, "field 'relativeLayout'", RelativeLayout.class);
        // One view serves as both the bottomText field and a click target.
        view = Utils.findRequiredView(source, R.id.activity_image_processing_bottom_text, "field 'bottomText' and method 'OnClick'");
        target.bottomText = Utils.castView(view, R.id.activity_image_processing_bottom_text, "field 'bottomText'", TextView.class);
        bottomTextView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.return_img, "method 'OnClick'");
        returnImgView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        ZQPhotoSelectActivity target = this.target;
        // A second unbind throws instead of clearing twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recyclerView = null;
        target.textView = null;
        target.relativeLayout = null;
        target.bottomText = null;

        // Removing the listeners stops these views from calling back into the activity after
        // unbinding.
        bottomTextView.setOnClickListener(null);
        bottomTextView = null;
        returnImgView.setOnClickListener(null);
        returnImgView = null;
    }
}
