/*
 * Gives typed access to the two buttons of the cancellation_popup layout. Inflating delegates to
 * bind, which finds both buttons by id and requires the root to be a LinearLayout. bind throws if
 * either button is missing.
 */
package com.zalrinix.zqrepair_java.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalrinix.zqrepair_java.R;

public final class CancellationPopupBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button cancellationBtnNo;

  @NonNull
  public final Button cancellationBtnYes;

  private CancellationPopupBinding(@NonNull LinearLayout rootView,
      @NonNull Button cancellationBtnNo, @NonNull Button cancellationBtnYes) {
    this.rootView = rootView;
    this.cancellationBtnNo = cancellationBtnNo;
    this.cancellationBtnYes = cancellationBtnYes;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CancellationPopupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CancellationPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here; the root is added to the parent below, and
    // only when attachToParent is true. That requires a non-null parent.
    View root = inflater.inflate(R.layout.cancellation_popup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CancellationPopupBinding bind(@NonNull View rootView) {
    int id;
    // Each missing lookup breaks out of this block, leaving id set to the id that was not found.
    missingId: {
      // The no-button is searched first, so if both buttons are absent the message names
      // cancellation_btn_no.
      id = R.id.cancellation_btn_no;
      Button cancellationBtnNo = ViewBindings.findChildViewById(rootView, id);
      if (cancellationBtnNo == null) {
        break missingId;
      }

      id = R.id.cancellation_btn_yes;
      Button cancellationBtnYes = ViewBindings.findChildViewById(rootView, id);
      if (cancellationBtnYes == null) {
        break missingId;
      }

      // A root that is not a LinearLayout fails this cast with ClassCastException, after both
      // buttons have been found.
      return new CancellationPopupBinding((LinearLayout) rootView, cancellationBtnNo,
          cancellationBtnYes);
    }
    // The numeric id becomes its resource name so the message states which button is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
