/*
 * Binds the start_page_popupwindow layout to typed references. inflate turns the layout into a
 * view tree and may attach it to a parent, then hands the root to bind. bind finds six TextView
 * children by id and stores them, with the root, in a new immutable instance. If any of the six
 * ids is absent, or the root is not a RelativeLayout, bind fails instead of returning a partial
 * binding.
 */
package com.zalrinix.zqrepair_java.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalrinix.zqrepair_java.R;

public final class StartPagePopupwindowBinding implements ViewBinding {
  /**
   * Exposed only through getRoot, which is what the ViewBinding contract asks for.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView startPagePopupwindowBottom1;

  @NonNull
  public final TextView startPagePopupwindowBottom2;

  @NonNull
  public final TextView startPagePopupwindowContent1;

  @NonNull
  public final TextView startPagePopupwindowContent2;

  @NonNull
  public final TextView startPagePopupwindowContent3;

  @NonNull
  public final TextView startPagePopupwindowTitle;

  /**
   * Only bind calls this, and only after every child has been found, so no field of a built
   * instance is null.
   */
  private StartPagePopupwindowBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView startPagePopupwindowBottom1, @NonNull TextView startPagePopupwindowBottom2,
      @NonNull TextView startPagePopupwindowContent1, @NonNull TextView startPagePopupwindowContent2,
      @NonNull TextView startPagePopupwindowContent3, @NonNull TextView startPagePopupwindowTitle) {
    this.rootView = rootView;
    this.startPagePopupwindowBottom1 = startPagePopupwindowBottom1;
    this.startPagePopupwindowBottom2 = startPagePopupwindowBottom2;
    this.startPagePopupwindowContent1 = startPagePopupwindowContent1;
    this.startPagePopupwindowContent2 = startPagePopupwindowContent2;
    this.startPagePopupwindowContent3 = startPagePopupwindowContent3;
    this.startPagePopupwindowTitle = startPagePopupwindowTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StartPagePopupwindowBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StartPagePopupwindowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false, so the parent only supplies layout params and the
    // root itself is returned. The addView below does the real attach. When attachToParent is
    // true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.start_page_popupwindow, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StartPagePopupwindowBinding bind(@NonNull View rootView) {
    // Any missing child breaks out with its id, which is then reported.
    int id;
    // Checks run top to bottom and stop at the first absent id. If both bottom2 and title are
    // missing, the error names bottom2.
    missingId: {
      id = R.id.start_page_popupwindow_bottom1;
      TextView startPagePopupwindowBottom1 = ViewBindings.findChildViewById(rootView, id);
      if (startPagePopupwindowBottom1 == null) {
        break missingId;
      }

      id = R.id.start_page_popupwindow_bottom2;
      TextView startPagePopupwindowBottom2 = ViewBindings.findChildViewById(rootView, id);
      if (startPagePopupwindowBottom2 == null) {
        break missingId;
      }

      id = R.id.start_page_popupwindow_content1;
      TextView startPagePopupwindowContent1 = ViewBindings.findChildViewById(rootView, id);
      if (startPagePopupwindowContent1 == null) {
        break missingId;
      }

      id = R.id.start_page_popupwindow_content2;
      TextView startPagePopupwindowContent2 = ViewBindings.findChildViewById(rootView, id);
      if (startPagePopupwindowContent2 == null) {
        break missingId;
      }

      id = R.id.start_page_popupwindow_content3;
      TextView startPagePopupwindowContent3 = ViewBindings.findChildViewById(rootView, id);
      if (startPagePopupwindowContent3 == null) {
        break missingId;
      }

      id = R.id.start_page_popupwindow_title;
      TextView startPagePopupwindowTitle = ViewBindings.findChildViewById(rootView, id);
      if (startPagePopupwindowTitle == null) {
        break missingId;
      }

      // The cast needs the layout's root to be a RelativeLayout; any other root type throws
      // ClassCastException even when all six children exist.
      return new StartPagePopupwindowBinding((RelativeLayout) rootView, startPagePopupwindowBottom1,
          startPagePopupwindowBottom2, startPagePopupwindowContent1, startPagePopupwindowContent2,
          startPagePopupwindowContent3, startPagePopupwindowTitle);
    }
    // getResourceName gives the package:type/entry form, so the message shows a readable id name
    // instead of its integer value.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
