/*
 * Binds the mine_sign_out_popup layout: two buttons and a title text view found as children of a
 * RelativeLayout root. Both inflate overloads inflate the layout and pass its root to bind. bind
 * searches for cancel, then confirm, then title. It builds the holder only if all three exist, and
 * otherwise it throws an exception that names the first missing id.
 */
package com.zalrinix.zqrepair_java.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalrinix.zqrepair_java.R;

public final class MineSignOutPopupBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final Button mineSignOutPopupCancel;

    @NonNull
    public final Button mineSignOutPopupConfirm;

    @NonNull
    public final TextView signOutPopupTitle;

    private MineSignOutPopupBinding(@NonNull RelativeLayout rootView,
            @NonNull Button mineSignOutPopupCancel, @NonNull Button mineSignOutPopupConfirm,
            @NonNull TextView signOutPopupTitle) {
        this.rootView = rootView;
        this.mineSignOutPopupCancel = mineSignOutPopupCancel;
        this.mineSignOutPopupConfirm = mineSignOutPopupConfirm;
        this.signOutPopupTitle = signOutPopupTitle;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static MineSignOutPopupBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is passed, so the popup view comes back detached and has no layout params from
        // a parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MineSignOutPopupBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout params here; attaching happens separately through
        // addView when attachToParent is true, and that needs a non-null parent.
        View root = inflater.inflate(R.layout.mine_sign_out_popup, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MineSignOutPopupBinding bind(@NonNull View rootView) {
        // Each required child is looked up in turn; the first missing one is reported by its id.
        int id;
        missingId: {
            // The cancel button is checked first; with several children missing, only the first
            // one in the order cancel, confirm, title appears in the message.
            id = R.id.mine_sign_out_popup_cancel;
            // The lookup is generic, so the declared Button type sets the expected class; a view
            // with this id of another type throws ClassCastException at this assignment.
            Button mineSignOutPopupCancel = ViewBindings.findChildViewById(rootView, id);
            if (mineSignOutPopupCancel == null) {
                break missingId;
            }

            id = R.id.mine_sign_out_popup_confirm;
            Button mineSignOutPopupConfirm = ViewBindings.findChildViewById(rootView, id);
            if (mineSignOutPopupConfirm == null) {
                break missingId;
            }

            id = R.id.sign_out_popup_title;
            TextView signOutPopupTitle = ViewBindings.findChildViewById(rootView, id);
            if (signOutPopupTitle == null) {
                break missingId;
            }

            // The root is cast only after all three children are found; a root that is not a
            // RelativeLayout then throws ClassCastException.
            return new MineSignOutPopupBinding((RelativeLayout) rootView, mineSignOutPopupCancel,
                    mineSignOutPopupConfirm, signOutPopupTitle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
