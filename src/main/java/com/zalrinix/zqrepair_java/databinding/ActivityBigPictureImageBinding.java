/*
 * Gives typed access to the views of the activity_big_picture_image layout, built by inflating
 * that layout and passing its root to bind. bind first casts the root to a LinearLayout, which
 * serves as both rootView and activityBigPictureLayout. It then looks up the remaining children in
 * order and throws naming the first id it cannot find.
 */
package com.zalrinix.zqrepair_java.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalrinix.zqrepair_java.R;

public final class ActivityBigPictureImageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout activityBigPictureLayout;

  @NonNull
  public final ImageView bigPictureImg;

  @NonNull
  public final RelativeLayout bigPictureLayoutbtn;

  @NonNull
  public final ImageView ivCropImage;

  /**
   * A nested binding for the title view; its children are reached through that object's fields,
   * not as fields here.
   */
  @NonNull
  public final TitleLayoutBinding titleLayout;

  private ActivityBigPictureImageBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout activityBigPictureLayout, @NonNull ImageView bigPictureImg,
      @NonNull RelativeLayout bigPictureLayoutbtn, @NonNull ImageView ivCropImage,
      @NonNull TitleLayoutBinding titleLayout) {
    this.rootView = rootView;
    this.activityBigPictureLayout = activityBigPictureLayout;
    this.bigPictureImg = bigPictureImg;
    this.bigPictureLayoutbtn = bigPictureLayoutbtn;
    this.ivCropImage = ivCropImage;
    this.titleLayout = titleLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBigPictureImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBigPictureImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so bind always sees the layout's own root. When attachToParent is true,
    // parent must be non-null, and the root is added to it before bind runs.
    View root = inflater.inflate(R.layout.activity_big_picture_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBigPictureImageBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the exception.
    int id;
    missingId: {
      // The root itself is this layout, so it is cast rather than looked up and gets no null
      // check. A root that is not a LinearLayout throws ClassCastException before any lookup.
      LinearLayout activityBigPictureLayout = (LinearLayout) rootView;

      id = R.id.big_picture_img;
      ImageView bigPictureImg = ViewBindings.findChildViewById(rootView, id);
      if (bigPictureImg == null) {
        break missingId;
      }

      id = R.id.big_picture_layoutbtn;
      RelativeLayout bigPictureLayoutbtn = ViewBindings.findChildViewById(rootView, id);
      if (bigPictureLayoutbtn == null) {
        break missingId;
      }

      id = R.id.ivCropImage;
      ImageView ivCropImage = ViewBindings.findChildViewById(rootView, id);
      if (ivCropImage == null) {
        break missingId;
      }

      id = R.id.title_layout;
      View titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }
      TitleLayoutBinding binding_titleLayout = TitleLayoutBinding.bind(titleLayout);

      return new ActivityBigPictureImageBinding((LinearLayout) rootView, activityBigPictureLayout,
          bigPictureImg, bigPictureLayoutbtn, ivCropImage, binding_titleLayout);
    }
    // id holds the first lookup that returned null; for example, if only the crop image is absent,
    // the reported name ends in id/ivCropImage.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
