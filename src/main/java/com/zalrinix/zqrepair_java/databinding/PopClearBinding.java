/*
 * Binds the pop_clear layout: three text views named cancel, confirm and popClearText, found
 * inside a LinearLayout root. Both inflate overloads inflate the layout and pass the root to bind.
 * bind builds the holder only when all three are found, and otherwise throws an exception that
 * names the first id that is missing.
 */
package com.zalrinix.zqrepair_java.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalrinix.zqrepair_java.R;

public final class PopClearBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView cancel;

    @NonNull
    public final TextView confirm;

    @NonNull
    public final TextView popClearText;

    private PopClearBinding(@NonNull LinearLayout rootView, @NonNull TextView cancel,
            @NonNull TextView confirm, @NonNull TextView popClearText) {
        this.rootView = rootView;
        this.cancel = cancel;
        this.confirm = confirm;
        this.popClearText = popClearText;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PopClearBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is used, so the view is detached and has no layout params from a parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PopClearBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false; a given parent only provides layout params, and addView runs
        // only for attachToParent true, which then needs a non-null parent.
        View root = inflater.inflate(R.layout.pop_clear, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PopClearBinding bind(@NonNull View rootView) {
        // Each required child is looked up in turn; the first missing one is reported by its id.
        int id;
        missingId: {
            // The checks run cancel, confirm, pop_clear_text; e.g. if confirm and pop_clear_text
            // are both absent the message names confirm.
            id = R.id.cancel;
            TextView cancel = ViewBindings.findChildViewById(rootView, id);
            if (cancel == null) {
                break missingId;
            }

            id = R.id.confirm;
            TextView confirm = ViewBindings.findChildViewById(rootView, id);
            if (confirm == null) {
                break missingId;
            }

            id = R.id.pop_clear_text;
            TextView popClearText = ViewBindings.findChildViewById(rootView, id);
            if (popClearText == null) {
                break missingId;
            }

            // The root is cast to LinearLayout last, so missing children are reported before a
            // wrong root type would throw ClassCastException.
            return new PopClearBinding((LinearLayout) rootView, cancel, confirm, popClearText);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
