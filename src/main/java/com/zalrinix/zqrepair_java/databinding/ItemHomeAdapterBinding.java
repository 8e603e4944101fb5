/*
 * Binds the item_home_adapter layout to typed fields: three image views and one text view found as
 * children, plus the root, which is exposed twice. Both inflate overloads inflate the layout and
 * hand the root to bind. bind checks the children in a fixed order and builds the holder only when
 * all four are found; otherwise it throws an exception that names the first missing id.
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

public final class ItemHomeAdapterBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView homeItemAdapterImg;

    @NonNull
    public final RelativeLayout homeItemAdapterLayout;

    @NonNull
    public final ImageView homeItemAdapterNew;

    @NonNull
    public final TextView homeItemAdapterText;

    @NonNull
    public final ImageView homeItemAdapterVip;

    private ItemHomeAdapterBinding(@NonNull RelativeLayout rootView,
            @NonNull ImageView homeItemAdapterImg, @NonNull RelativeLayout homeItemAdapterLayout,
            @NonNull ImageView homeItemAdapterNew, @NonNull TextView homeItemAdapterText,
            @NonNull ImageView homeItemAdapterVip) {
        this.rootView = rootView;
        this.homeItemAdapterImg = homeItemAdapterImg;
        this.homeItemAdapterLayout = homeItemAdapterLayout;
        this.homeItemAdapterNew = homeItemAdapterNew;
        this.homeItemAdapterText = homeItemAdapterText;
        this.homeItemAdapterVip = homeItemAdapterVip;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemHomeAdapterBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the returned root has no parent-derived layout params and is not
        // attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemHomeAdapterBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false here even when a parent is given; the parent only supplies layout
        // params, and the view is added by hand only if attachToParent is true, which then needs a
        // non-null parent.
        View root = inflater.inflate(R.layout.item_home_adapter, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemHomeAdapterBinding bind(@NonNull View rootView) {
        // Each required child is looked up in turn; the first missing one is reported by its id.
        int id;
        missingId: {
            // The checks run in the order img, new, text, vip and stop at the first null, so if
            // both new and vip are absent the message names home_item_adapter_new only.
            id = R.id.home_item_adapter_img;
            ImageView homeItemAdapterImg = ViewBindings.findChildViewById(rootView, id);
            if (homeItemAdapterImg == null) {
                break missingId;
            }

            // The root view fills this field, so homeItemAdapterLayout and getRoot return the same
            // object; the cast fails with ClassCastException if the root is another type.
            RelativeLayout homeItemAdapterLayout = (RelativeLayout) rootView;

            id = R.id.home_item_adapter_new;
            ImageView homeItemAdapterNew = ViewBindings.findChildViewById(rootView, id);
            if (homeItemAdapterNew == null) {
                break missingId;
            }

            id = R.id.home_item_adapter_text;
            TextView homeItemAdapterText = ViewBindings.findChildViewById(rootView, id);
            if (homeItemAdapterText == null) {
                break missingId;
            }

            id = R.id.home_item_adapter_vip;
            ImageView homeItemAdapterVip = ViewBindings.findChildViewById(rootView, id);
            if (homeItemAdapterVip == null) {
                break missingId;
            }

            return new ItemHomeAdapterBinding((RelativeLayout) rootView, homeItemAdapterImg,
                    homeItemAdapterLayout, homeItemAdapterNew, homeItemAdapterText,
                    homeItemAdapterVip);
        }
        // getResourceName turns the numeric id into its full resource name, so the message tells
        // which layout id was missing rather than a raw number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
