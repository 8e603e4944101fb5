/*
 * Binds the image_processing_popup layout, a RelativeLayout whose one required child is a
 * RecyclerView. The inflate overloads inflate the layout and hand the root to bind. bind either
 * wraps the root and the RecyclerView in an instance or throws naming
 * image_processing_popup_recycler.
 */
package com.zalrinix.zqrepair_java.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalrinix.zqrepair_java.R;

/**
 * A view binding for {@link RelativeLayout} layouts.
 */
public final class ImageProcessingPopupBinding implements ViewBinding {

  @NonNull
  private final RelativeLayout rootView;

  /**
   * The list inside the popup; this binding only holds the reference, and the adapter and layout
   * manager must be set elsewhere.
   */
  @NonNull
  public final RecyclerView imageProcessingPopupRecycler;

  private ImageProcessingPopupBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView imageProcessingPopupRecycler) {
    this.rootView = rootView;
    this.imageProcessingPopupRecycler = imageProcessingPopupRecycler;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ImageProcessingPopupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ImageProcessingPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for layout params only; when attachToParent is true it must be non-null,
    // because addView is called on it.
    View root = inflater.inflate(R.layout.image_processing_popup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ImageProcessingPopupBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // With one lookup, a failure can only report the recycler id.
    missingId: {
      id = R.id.image_processing_popup_recycler;
      RecyclerView imageProcessingPopupRecycler = ViewBindings.findChildViewById(rootView, id);
      if (imageProcessingPopupRecycler == null) {
        break missingId;
      }

      // Casts the root, so a layout whose root is not a RelativeLayout fails here with
      // ClassCastException rather than earlier.
      return new ImageProcessingPopupBinding((RelativeLayout) rootView,
          imageProcessingPopupRecycler);
    }
    // Looks up the readable resource name for the missing recycler id to put in the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
