/*
 * Binds the item_image_view_adapter layout, whose root LinearLayout is the only view held. It is
 * exposed both through getRoot and through itemImageViewLayout. Both inflate overloads pass the
 * new root to bind, which only checks for null and casts it.
 */
package com.zalrinix.zqrepair_java.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zalrinix.zqrepair_java.R;

public final class ItemImageViewAdapterBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout itemImageViewLayout;

    private ItemImageViewAdapterBinding(@NonNull LinearLayout rootView,
            @NonNull LinearLayout itemImageViewLayout) {
        this.rootView = rootView;
        this.itemImageViewLayout = itemImageViewLayout;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemImageViewAdapterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemImageViewAdapterBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent, if given, supplies layout params only; it receives the view through addView
        // when attachToParent is true, so a null parent is allowed only with false.
        View root = inflater.inflate(R.layout.item_image_view_adapter, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemImageViewAdapterBinding bind(@NonNull View rootView) {
        // No child lookup dereferences rootView here, so without this check a null root would be
        // cast and turn into a holder with null fields.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // The field is the root itself; the cast throws ClassCastException if the root is not a
        // LinearLayout.
        LinearLayout itemImageViewLayout = (LinearLayout) rootView;

        return new ItemImageViewAdapterBinding((LinearLayout) rootView, itemImageViewLayout);
    }
}
