/*
 * Binds the image_processing_popup_adapter layout: two text views, an image and the RelativeLayout
 * root itself, exposed under a second name. bind searches for the three children in order, reuses
 * the root for the layout field, and then builds the instance. If any child is missing, it throws
 * with that child's resource name. The inflate overloads create the tree and route it through
 * bind.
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

/**
 * A view binding for {@link RelativeLayout} layouts.
 */
public final class ImageProcessingPopupAdapterBinding implements ViewBinding {

  /**
   * The RelativeLayout returned by getRoot; imageProcessingPopupAdapterLayout refers to the same
   * object.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView imageProcessingPopupAdapterCount;

  @NonNull
  public final ImageView imageProcessingPopupAdapterImg;

  /**
   * Not a separate child: bind assigns the cast root here, so changes made through this field
   * affect the whole item view.
   */
  @NonNull
  public final RelativeLayout imageProcessingPopupAdapterLayout;

  @NonNull
  public final TextView imageProcessingPopupAdapterName;

  private ImageProcessingPopupAdapterBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView imageProcessingPopupAdapterCount,
      @NonNull ImageView imageProcessingPopupAdapterImg,
      @NonNull RelativeLayout imageProcessingPopupAdapterLayout,
      @NonNull TextView imageProcessingPopupAdapterName) {
    this.rootView = rootView;
    this.imageProcessingPopupAdapterCount = imageProcessingPopupAdapterCount;
    this.imageProcessingPopupAdapterImg = imageProcessingPopupAdapterImg;
    this.imageProcessingPopupAdapterLayout = imageProcessingPopupAdapterLayout;
    this.imageProcessingPopupAdapterName = imageProcessingPopupAdapterName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ImageProcessingPopupAdapterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ImageProcessingPopupAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching to the parent is done by hand below, so bind receives this layout's root whichever
    // way attachToParent is set.
    View root = inflater.inflate(R.layout.image_processing_popup_adapter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Fails with NullPointerException for a missing count, image or name view, and with
   * ClassCastException if the root is not a RelativeLayout.
   */
  @NonNull
  public static ImageProcessingPopupAdapterBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // The count view is checked first, so when several children are missing the message names
      // image_processing_popup_adapter_count.
      id = R.id.image_processing_popup_adapter_count;
      TextView imageProcessingPopupAdapterCount = ViewBindings.findChildViewById(rootView, id);
      if (imageProcessingPopupAdapterCount == null) {
        break missingId;
      }

      id = R.id.image_processing_popup_adapter_img;
      ImageView imageProcessingPopupAdapterImg = ViewBindings.findChildViewById(rootView, id);
      if (imageProcessingPopupAdapterImg == null) {
        break missingId;
      }

      // No id is assigned here, so id still holds the image id; no break comes before the name
      // lookup sets id again.
      RelativeLayout imageProcessingPopupAdapterLayout = (RelativeLayout) rootView;

      id = R.id.image_processing_popup_adapter_name;
      TextView imageProcessingPopupAdapterName = ViewBindings.findChildViewById(rootView, id);
      if (imageProcessingPopupAdapterName == null) {
        break missingId;
      }

      // The root is passed twice, once as rootView and once as the layout field, so both fields
      // hold the same view.
      return new ImageProcessingPopupAdapterBinding((RelativeLayout) rootView,
          imageProcessingPopupAdapterCount, imageProcessingPopupAdapterImg,
          imageProcessingPopupAdapterLayout, imageProcessingPopupAdapterName);
    }
    // Converts the id left by the failing lookup into a readable resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
