/*
 * Binds the select_vip_video_pupupwindow layout to typed fields: six child views inside a
 * RelativeLayout root. They are two image views, a LinearLayout, two buttons and a text view. Both
 * inflate overloads inflate the layout and pass the root to bind. bind looks up the six children
 * in a fixed order and builds the holder only when every one is found. Otherwise it throws at the
 * first id that is missing, so only one missing view is reported per attempt.
 */
package com.zalrinix.zqrepair_java.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalrinix.zqrepair_java.R;

public final class SelectVipVideoPupupwindowBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView selectVipVideoBottomImg;

    @NonNull
    public final LinearLayout selectVipVideoBottomLayout;

    @NonNull
    public final Button selectVipVideoBtnVideo;

    @NonNull
    public final Button selectVipVideoBtnVip;

    @NonNull
    public final ImageView selectVipVideoClose;

    @NonNull
    public final TextView selectVipVideoTitle;

    private SelectVipVideoPupupwindowBinding(@NonNull RelativeLayout rootView,
            @NonNull ImageView selectVipVideoBottomImg,
            @NonNull LinearLayout selectVipVideoBottomLayout,
            @NonNull Button selectVipVideoBtnVideo, @NonNull Button selectVipVideoBtnVip,
            @NonNull ImageView selectVipVideoClose, @NonNull TextView selectVipVideoTitle) {
        this.rootView = rootView;
        this.selectVipVideoBottomImg = selectVipVideoBottomImg;
        this.selectVipVideoBottomLayout = selectVipVideoBottomLayout;
        this.selectVipVideoBtnVideo = selectVipVideoBtnVideo;
        this.selectVipVideoBtnVip = selectVipVideoBtnVip;
        this.selectVipVideoClose = selectVipVideoClose;
        this.selectVipVideoTitle = selectVipVideoTitle;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SelectVipVideoPupupwindowBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the popup view is returned detached and has no layout params from
        // a parent; the caller is expected to host it.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SelectVipVideoPupupwindowBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing the parent with attachToRoot false lets it supply layout params without
        // attaching; addView runs only when attachToParent is true, and that path needs a non-null
        // parent.
        View root = inflater.inflate(R.layout.select_vip_video_pupupwindow, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SelectVipVideoPupupwindowBinding bind(@NonNull View rootView) {
        // Each required child is looked up in turn; the first missing one is reported by its id.
        int id;
        missingId: {
            // The six lookups run bottomImg, bottomLayout, btnVideo, btnVip, close, title; id is
            // reassigned before each one, so e.g. a layout missing both close and title reports
            // select_vip_video_close.
            id = R.id.select_vip_video_bottomImg;
            ImageView selectVipVideoBottomImg = ViewBindings.findChildViewById(rootView, id);
            if (selectVipVideoBottomImg == null) {
                break missingId;
            }

            id = R.id.select_vip_video_bottomLayout;
            // findChildViewById is generic, so the declared LinearLayout type sets the expected
            // class; a view with this id of another type throws ClassCastException here rather
            // than the missing-view exception.
            LinearLayout selectVipVideoBottomLayout = ViewBindings.findChildViewById(rootView, id);
            if (selectVipVideoBottomLayout == null) {
                break missingId;
            }

            id = R.id.select_vip_video_btnVideo;
            Button selectVipVideoBtnVideo = ViewBindings.findChildViewById(rootView, id);
            if (selectVipVideoBtnVideo == null) {
                break missingId;
            }

            id = R.id.select_vip_video_btnVip;
            Button selectVipVideoBtnVip = ViewBindings.findChildViewById(rootView, id);
            if (selectVipVideoBtnVip == null) {
                break missingId;
            }

            id = R.id.select_vip_video_close;
            ImageView selectVipVideoClose = ViewBindings.findChildViewById(rootView, id);
            if (selectVipVideoClose == null) {
                break missingId;
            }

            id = R.id.select_vip_video_title;
            TextView selectVipVideoTitle = ViewBindings.findChildViewById(rootView, id);
            if (selectVipVideoTitle == null) {
                break missingId;
            }

            // The root is cast to RelativeLayout only after all six children are found, so a wrong
            // root type surfaces as ClassCastException and only when no child is missing.
            return new SelectVipVideoPupupwindowBinding((RelativeLayout) rootView,
                    selectVipVideoBottomImg, selectVipVideoBottomLayout, selectVipVideoBtnVideo,
                    selectVipVideoBtnVip, selectVipVideoClose, selectVipVideoTitle);
        }
        // getResourceName turns the numeric id into its full resource name, so the message points
        // at the exact layout id that was not found.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
