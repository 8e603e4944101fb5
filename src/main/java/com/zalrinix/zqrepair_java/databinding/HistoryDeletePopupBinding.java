/*
 * Binds the history_delete_popup layout, exposing its two buttons, image and title as final fields
 * on a RelativeLayout root. Both inflate paths pass the new root to bind. bind looks up the cancel
 * button, confirm button, image and title in that order and builds the instance only when all four
 * exist; otherwise it throws with the resource name of the first one missing. The class holds no
 * state beyond these view references.
 */
package com.zalrinix.zqrepair_java.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalrinix.zqrepair_java.R;

/**
 * A view binding for {@link RelativeLayout} layouts.
 */
public final class HistoryDeletePopupBinding implements ViewBinding {

  @NonNull
  private final RelativeLayout rootView;

  /**
   * Found by the id history_delete_popup_cancel; it is a separate field from the confirm button,
   * so click handlers can be set on each.
   */
  @NonNull
  public final Button historyDeletePopupCancel;

  @NonNull
  public final Button historyDeletePopupConfirm;

  @NonNull
  public final ImageView historyDeletePopupImg;

  /**
   * The title text view, the last child that bind checks.
   */
  @NonNull
  public final TextView historyDeletePopupTitle;

  private HistoryDeletePopupBinding(@NonNull RelativeLayout rootView,
      @NonNull Button historyDeletePopupCancel, @NonNull Button historyDeletePopupConfirm,
      @NonNull ImageView historyDeletePopupImg, @NonNull TextView historyDeletePopupTitle) {
    this.rootView = rootView;
    this.historyDeletePopupCancel = historyDeletePopupCancel;
    this.historyDeletePopupConfirm = historyDeletePopupConfirm;
    this.historyDeletePopupImg = historyDeletePopupImg;
    this.historyDeletePopupTitle = historyDeletePopupTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HistoryDeletePopupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HistoryDeletePopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false gives the root layout params suited to that parent
    // without adding it; the next lines add it only when asked.
    View root = inflater.inflate(R.layout.history_delete_popup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Throws NullPointerException if a child is missing, or ClassCastException if the root is not a
   * RelativeLayout.
   */
  @NonNull
  public static HistoryDeletePopupBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Checks run cancel, confirm, image, title, so with both buttons missing the message names
    // history_delete_popup_cancel.
    missingId: {
      id = R.id.history_delete_popup_cancel;
      Button historyDeletePopupCancel = ViewBindings.findChildViewById(rootView, id);
      if (historyDeletePopupCancel == null) {
        break missingId;
      }

      id = R.id.history_delete_popup_confirm;
      Button historyDeletePopupConfirm = ViewBindings.findChildViewById(rootView, id);
      if (historyDeletePopupConfirm == null) {
        break missingId;
      }

      id = R.id.history_delete_popup_img;
      ImageView historyDeletePopupImg = ViewBindings.findChildViewById(rootView, id);
      if (historyDeletePopupImg == null) {
        break missingId;
      }

      id = R.id.history_delete_popup_title;
      TextView historyDeletePopupTitle = ViewBindings.findChildViewById(rootView, id);
      if (historyDeletePopupTitle == null) {
        break missingId;
      }

      // All four lookups have succeeded at this point, so every NonNull field is backed by a real
      // view.
      return new HistoryDeletePopupBinding((RelativeLayout) rootView, historyDeletePopupCancel,
          historyDeletePopupConfirm, historyDeletePopupImg, historyDeletePopupTitle);
    }
    // Resolves the id that was left by the failing lookup into its resource name for the error
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
