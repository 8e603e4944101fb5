/*
 * Binds the item_subscription_after layout: an image view and a text view found inside a
 * LinearLayout root. Both inflate overloads inflate the layout and pass the root to bind. bind
 * builds the holder once both children are found; otherwise it throws, naming the first missing
 * id.
 */
package com.zalrinix.zqrepair_java.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalrinix.zqrepair_java.R;

public final class ItemSubscriptionAfterBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView itemSubscriptionAfterImg;

    @NonNull
    public final TextView itemSubscriptionAfterText;

    private ItemSubscriptionAfterBinding(@NonNull LinearLayout rootView,
            @NonNull ImageView itemSubscriptionAfterImg,
            @NonNull TextView itemSubscriptionAfterText) {
        this.rootView = rootView;
        this.itemSubscriptionAfterImg = itemSubscriptionAfterImg;
        this.itemSubscriptionAfterText = itemSubscriptionAfterText;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemSubscriptionAfterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemSubscriptionAfterBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // A given parent supplies layout params only; the view is added through addView just when
        // attachToParent is true, and that path needs a non-null parent.
        View root = inflater.inflate(R.layout.item_subscription_after, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemSubscriptionAfterBinding bind(@NonNull View rootView) {
        // Each required child is looked up in turn; the first missing one is reported by its id.
        int id;
        missingId: {
            // The image is looked up before the text, so a layout lacking both reports
            // item_subscription_after_img.
            id = R.id.item_subscription_after_img;
            ImageView itemSubscriptionAfterImg = ViewBindings.findChildViewById(rootView, id);
            if (itemSubscriptionAfterImg == null) {
                break missingId;
            }

            id = R.id.item_subscription_after_text;
            TextView itemSubscriptionAfterText = ViewBindings.findChildViewById(rootView, id);
            if (itemSubscriptionAfterText == null) {
                break missingId;
            }

            // The root is cast to LinearLayout only after both lookups succeed; a root of any
            // other type throws ClassCastException here rather than the missing-view exception.
            return new ItemSubscriptionAfterBinding((LinearLayout) rootView,
                    itemSubscriptionAfterImg, itemSubscriptionAfterText);
        }
        // The numeric id is turned into its resource name, so the message names which of the two
        // children was absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
