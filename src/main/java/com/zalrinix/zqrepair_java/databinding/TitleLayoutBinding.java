/*
 * Binds the title_layout layout to typed references. inflate builds the tree, optionally adds it
 * to a parent, and passes the root to bind. bind looks up eight child views by id in a fixed order
 * and reuses the root as one of its fields. It then builds an immutable instance, so callers reach
 * every child without their own findViewById calls. If any child is absent, bind throws
 * NullPointerException naming the first missing id.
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

public final class TitleLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView cancellationText;

  @NonNull
  public final ImageView imageCamera;

  @NonNull
  public final TextView imageCutting;

  @NonNull
  public final ImageView imageDelete;

  @NonNull
  public final ImageView returnImg;

  @NonNull
  public final ImageView returnImgWhite;

  @NonNull
  public final ImageView returnXiaImg;

  /**
   * The same object as rootView, because bind casts the root instead of looking it up. Changes
   * made through either reference affect the same view.
   */
  @NonNull
  public final RelativeLayout titleLayoutRelativelayout;

  @NonNull
  public final TextView titleTv;

  /**
   * Reached only from bind, once every lookup has succeeded, so no field is null.
   */
  private TitleLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView cancellationText, @NonNull ImageView imageCamera,
      @NonNull TextView imageCutting, @NonNull ImageView imageDelete,
      @NonNull ImageView returnImg, @NonNull ImageView returnImgWhite,
      @NonNull ImageView returnXiaImg, @NonNull RelativeLayout titleLayoutRelativelayout,
      @NonNull TextView titleTv) {
    this.rootView = rootView;
    this.cancellationText = cancellationText;
    this.imageCamera = imageCamera;
    this.imageCutting = imageCutting;
    this.imageDelete = imageDelete;
    this.returnImg = returnImg;
    this.returnImgWhite = returnImgWhite;
    this.returnXiaImg = returnXiaImg;
    this.titleLayoutRelativelayout = titleLayoutRelativelayout;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TitleLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no layout params from a container and is returned
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TitleLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached even when attaching, so the returned View is the root and not the parent.
    // The addView below attaches it, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.title_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TitleLayoutBinding bind(@NonNull View rootView) {
    // Any missing child breaks out with its id, which is then reported.
    int id;
    // Lookups run in the order written and stop at the first id not found. If image_delete and
    // title_tv are both missing, image_delete is reported.
    missingId: {
      id = R.id.cancellation_text;
      TextView cancellationText = ViewBindings.findChildViewById(rootView, id);
      if (cancellationText == null) {
        break missingId;
      }

      id = R.id.image_camera;
      ImageView imageCamera = ViewBindings.findChildViewById(rootView, id);
      if (imageCamera == null) {
        break missingId;
      }

      id = R.id.image_cutting;
      TextView imageCutting = ViewBindings.findChildViewById(rootView, id);
      if (imageCutting == null) {
        break missingId;
      }

      id = R.id.image_delete;
      ImageView imageDelete = ViewBindings.findChildViewById(rootView, id);
      if (imageDelete == null) {
        break missingId;
      }

      id = R.id.return_img;
      ImageView returnImg = ViewBindings.findChildViewById(rootView, id);
      if (returnImg == null) {
        break missingId;
      }

      id = R.id.return_img_white;
      ImageView returnImgWhite = ViewBindings.findChildViewById(rootView, id);
      if (returnImgWhite == null) {
        break missingId;
      }

      id = R.id.return_xia_img;
      ImageView returnXiaImg = ViewBindings.findChildViewById(rootView, id);
      if (returnXiaImg == null) {
        break missingId;
      }

      // No lookup here, because the root itself is reused. This cast runs before title_tv is
      // checked, so a non-RelativeLayout root throws ClassCastException here instead of reaching a
      // missing-id error for title_tv.
      RelativeLayout titleLayoutRelativelayout = (RelativeLayout) rootView;

      id = R.id.title_tv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      return new TitleLayoutBinding((RelativeLayout) rootView, cancellationText, imageCamera,
          imageCutting, imageDelete, returnImg, returnImgWhite, returnXiaImg,
          titleLayoutRelativelayout, titleTv);
    }
    // Turns the failing id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
