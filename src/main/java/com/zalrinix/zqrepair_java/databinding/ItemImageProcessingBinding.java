/*
 * Binds the item_image_processing layout: an image view and a RelativeLayout, both found as
 * children of the root. Both inflate overloads inflate the layout and pass the root to bind. bind
 * builds the holder only if both children are present, and otherwise throws with the first missing
 * id.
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

public final class ItemImageProcessingBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView img;

    @NonNull
    public final RelativeLayout itemProcessingCameraImg;

    private ItemImageProcessingBinding(@NonNull RelativeLayout rootView, @NonNull ImageView img,
            @NonNull RelativeLayout itemProcessingCameraImg) {
        this.rootView = rootView;
        this.img = img;
        this.itemProcessingCameraImg = itemProcessingCameraImg;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemImageProcessingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemImageProcessingBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent, if any, only supplies layout params here; attachment happens through addView
        // and only when attachToParent is true, which then needs a non-null parent.
        View root = inflater.inflate(R.layout.item_image_processing, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemImageProcessingBinding bind(@NonNull View rootView) {
        // Each required child is looked up in turn; the first missing one is reported by its id.
        int id;
        missingId: {
            // img is looked up first, so if both children are missing the message names img.
            id = R.id.img;
            ImageView img = ViewBindings.findChildViewById(rootView, id);
            if (img == null) {
                break missingId;
            }

            id = R.id.item_processing_camera_img;
            // findChildViewById is generic, so the declared RelativeLayout type sets the expected
            // class; a view with this id of another type fails with ClassCastException at this
            // assignment.
            RelativeLayout itemProcessingCameraImg = ViewBindings.findChildViewById(rootView, id);
            if (itemProcessingCameraImg == null) {
                break missingId;
            }

            // The root is cast only after both lookups succeed, so a missing child is reported
            // before a wrong root type would be.
            return new ItemImageProcessingBinding((RelativeLayout) rootView, img, itemProcessingCameraImg);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
