/*
 * Binds the item_scan_image_grid layout: an image view and a RelativeLayout are found as children,
 * and the root RelativeLayout is exposed both as mRootView and through getRoot. Both inflate
 * overloads inflate the layout and pass its root to bind. bind builds the holder only when both
 * children exist, and otherwise throws an exception that names the first missing id.
 */
package com.zalrinix.zqrepair_java.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalrinix.zqrepair_java.R;

public final class ItemScanImageGridBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView ivImage;

    @NonNull
    public final RelativeLayout llProcessing;

    @NonNull
    public final RelativeLayout mRootView;

    private ItemScanImageGridBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivImage,
            @NonNull RelativeLayout llProcessing, @NonNull RelativeLayout mRootView) {
        this.rootView = rootView;
        this.ivImage = ivImage;
        this.llProcessing = llProcessing;
        this.mRootView = mRootView;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemScanImageGridBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is used, so the view is detached and has no layout params from a parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemScanImageGridBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is fixed at false; a given parent only shapes the layout params, and
        // attaching via addView happens only for attachToParent true, which requires a non-null
        // parent.
        View root = inflater.inflate(R.layout.item_scan_image_grid, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemScanImageGridBinding bind(@NonNull View rootView) {
        // Each required child is looked up in turn; the first missing one is reported by its id.
        int id;
        missingId: {
            // ivImage is checked before llProcessing, and id is updated before each lookup, so the
            // message always names the first missing child.
            id = R.id.ivImage;
            ImageView ivImage = ViewBindings.findChildViewById(rootView, id);
            if (ivImage == null) {
                break missingId;
            }

            id = R.id.llProcessing;
            RelativeLayout llProcessing = ViewBindings.findChildViewById(rootView, id);
            if (llProcessing == null) {
                break missingId;
            }

            // mRootView is the root cast again, the same object that getRoot returns; a root that
            // is not a RelativeLayout throws ClassCastException here.
            RelativeLayout mRootView = (RelativeLayout) rootView;

            return new ItemScanImageGridBinding((RelativeLayout) rootView, ivImage, llProcessing,
                    mRootView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
