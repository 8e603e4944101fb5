/*
 * Binds the subscription_pupupwindow layout to typed references. inflate builds the view tree,
 * optionally attaches it, and passes the root to bind. bind looks up two TextViews, an ImageView
 * and a nested RelativeLayout by id, then builds an immutable instance holding them and the root.
 * If any lookup fails, bind throws instead of returning a binding.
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

public final class SubscriptionPupupwindowBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView dialogContent1;

  @NonNull
  public final ImageView dialogImg;

  @NonNull
  public final TextView dialogTitle;

  /**
   * A separate RelativeLayout found by id lookup under the root, so it is not the same object that
   * getRoot returns.
   */
  @NonNull
  public final RelativeLayout subscriptionDialogLayout;

  private SubscriptionPupupwindowBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView dialogContent1, @NonNull ImageView dialogImg, @NonNull TextView dialogTitle,
      @NonNull RelativeLayout subscriptionDialogLayout) {
    this.rootView = rootView;
    this.dialogContent1 = dialogContent1;
    this.dialogImg = dialogImg;
    this.dialogTitle = dialogTitle;
    this.subscriptionDialogLayout = subscriptionDialogLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SubscriptionPupupwindowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SubscriptionPupupwindowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that the root view, not the parent, is returned. When
    // attachToParent is true, a non-null parent is required for the addView call.
    View root = inflater.inflate(R.layout.subscription_pupupwindow, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SubscriptionPupupwindowBinding bind(@NonNull View rootView) {
    // Any missing child breaks out with its id, which is then reported.
    int id;
    // Lookups stop at the first id not found. For example, a layout missing both dialog_img and
    // dialog_title reports dialog_img.
    missingId: {
      id = R.id.dialog_content1;
      TextView dialogContent1 = ViewBindings.findChildViewById(rootView, id);
      if (dialogContent1 == null) {
        break missingId;
      }

      id = R.id.dialog_img;
      ImageView dialogImg = ViewBindings.findChildViewById(rootView, id);
      if (dialogImg == null) {
        break missingId;
      }

      id = R.id.dialog_title;
      TextView dialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (dialogTitle == null) {
        break missingId;
      }

      id = R.id.subscription_dialog_layout;
      // findChildViewById infers its generic result type from this variable, so a view under this
      // id that is not a RelativeLayout fails with a cast error rather than a missing-id error.
      RelativeLayout subscriptionDialogLayout = ViewBindings.findChildViewById(rootView, id);
      if (subscriptionDialogLayout == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a RelativeLayout.
      return new SubscriptionPupupwindowBinding((RelativeLayout) rootView, dialogContent1,
          dialogImg, dialogTitle, subscriptionDialogLayout);
    }
    // The id left in id is the one that failed, so the full package:type/entry resource name of
    // that view appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
