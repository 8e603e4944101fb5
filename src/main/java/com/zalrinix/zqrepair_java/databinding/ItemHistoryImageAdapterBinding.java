/*
 * Binds the item_history_image_adapter layout to typed fields, so callers reach its image, its
 * text and its root layout without looking each one up again. Both inflate overloads inflate the
 * layout and pass the new root to bind. bind can also be called on a view that is already
 * inflated. It finds the two child views and casts the root, then either builds a holder whose
 * fields never change or throws with the first missing id.
 */
package com.zalrinix.zqrepair_java.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalrinix.zqrepair_java.R;

public final class ItemHistoryImageAdapterBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView itemHistoryImageImg;

    @NonNull
    public final RelativeLayout itemHistoryImageLayout;

    @NonNull
    public final TextView itemHistoryTheProcessingText;

    private ItemHistoryImageAdapterBinding(@NonNull RelativeLayout rootView,
            @NonNull ImageView itemHistoryImageImg, @NonNull RelativeLayout itemHistoryImageLayout,
            @NonNull TextView itemHistoryTheProcessingText) {
        this.rootView = rootView;
        this.itemHistoryImageImg = itemHistoryImageImg;
        this.itemHistoryImageLayout = itemHistoryImageLayout;
        this.itemHistoryTheProcessingText = itemHistoryTheProcessingText;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemHistoryImageAdapterBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent the root gets no layout params from a parent and stays detached, so the
        // caller must add it somewhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemHistoryImageAdapterBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing the parent with attachToRoot false lets the parent supply layout params while
        // attachToParent alone decides attachment; when attachToParent is true the parent must be
        // non-null because addView is called on it.
        View root = inflater.inflate(R.layout.item_history_image_adapter, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemHistoryImageAdapterBinding bind(@NonNull View rootView) {
        // Each required child is looked up in turn; the first missing one is reported by its id.
        int id;
        missingId: {
            // id is set before each lookup so that a failed lookup leaves the missing view's id
            // for the code after the block, e.g. a layout with the image but no text reports the
            // text's id.
            id = R.id.item_history_image_img;
            ImageView itemHistoryImageImg = ViewBindings.findChildViewById(rootView, id);
            if (itemHistoryImageImg == null) {
                break missingId;
            }

            // The root itself fills this field, so it and getRoot return the same object; the cast
            // throws ClassCastException if the root is not a RelativeLayout.
            RelativeLayout itemHistoryImageLayout = (RelativeLayout) rootView;

            id = R.id.item_history_the_processing_text;
            TextView itemHistoryTheProcessingText = ViewBindings.findChildViewById(rootView, id);
            if (itemHistoryTheProcessingText == null) {
                break missingId;
            }

            return new ItemHistoryImageAdapterBinding((RelativeLayout) rootView, itemHistoryImageImg,
                    itemHistoryImageLayout, itemHistoryTheProcessingText);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
