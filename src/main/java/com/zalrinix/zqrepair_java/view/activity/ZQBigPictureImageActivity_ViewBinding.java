/*
 * Connects ZQBigPictureImageActivity's annotated fields to views found under a layout root and
 * routes clicks on three views to its OnClick method; unbind reverses both. Each lookup is
 * required, so a missing id fails at construction with a message naming the field or method.
 */
package com.zalrinix.zqrepair_java.view.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalrinix.zqrepair_java.R;

public class ZQBigPictureImageActivity_ViewBinding implements Unbinder {
    private ZQBigPictureImageActivity target;

    private View bigLayoutBtnView;
    private View cuttingImageView;
    private View returnImgView;

    public ZQBigPictureImageActivity_ViewBinding(ZQBigPictureImageActivity target) {
        // Searches the activity's window decor view, so it must be created after the content view
        // is set.
        this(target, target.getWindow().getDecorView());
    }

    public ZQBigPictureImageActivity_ViewBinding(final ZQBigPictureImageActivity target, View source) {
        this.target = target;

        View view;
        target.bigImg = Utils.findRequiredViewAsType(source, R.id.big_picture_img, "field 'bigImg'", ImageView.class);
        // The continue button is both stored in a field and given a listener, so it is also kept
        // in bigLayoutBtnView for unbind.
        view = Utils.findRequiredView(source, R.id.big_picture_layoutbtn, "field 'bigLayoutBtn' and method 'OnClick'");
        target.bigLayoutBtn = Utils.castView(view, R.id.big_picture_layoutbtn, "field 'bigLayoutBtn'", RelativeLayout.class);
        bigLayoutBtnView = view;
        // ButterKnife's debouncing listener drops a click that arrives while a previous one is
        // still being delivered, then forwards the clicked view to OnClick, which switches on its
        // id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.OnClick(v);
            }
        });
        target.linearLayout = Utils.findRequiredViewAsType(source, R.id.activity_big_picture_layout, "field 'linearLayout'", LinearLayout.class);
        target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
        view = Utils.findRequiredView(source, R.id.ivCropImage, "field 'cuttingImage' and method 'OnClick'");
        target.cuttingImage = Utils.castView(view, R.id.ivCropImage, "field 'cuttingImage'", ImageView.class);
        cuttingImageView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.OnClick(v);
            }
        });
        // The return icon has no field, only a click listener.
        view = Utils.findRequiredView(source, R.id.return_img, "method 'OnClick'");
        returnImgView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.OnClick(v);
            }
        });
    }

    @Override
    public void unbind() {
        ZQBigPictureImageActivity target = this.target;
        // A second unbind throws, because the first one cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.bigImg = null;
        target.bigLayoutBtn = null;
        target.linearLayout = null;
        target.titleTv = null;
        target.cuttingImage = null;

        // Removing the listeners drops the anonymous classes' references to the activity.
        bigLayoutBtnView.setOnClickListener(null);
        bigLayoutBtnView = null;
        cuttingImageView.setOnClickListener(null);
        cuttingImageView = null;
        returnImgView.setOnClickListener(null);
        returnImgView = null;
    }
}
