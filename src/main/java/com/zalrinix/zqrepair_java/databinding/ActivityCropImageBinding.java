/*
 * Gives typed access to the views of the activity_crop_image layout: five LinearLayout children, a
 * CropImageView and a nested title binding. Both inflate methods hand the inflated root to bind.
 * bind looks up each child in order and returns a binding only when all of them are found;
 * otherwise it throws naming the first missing id.
 */
package com.zalrinix.zqrepair_java.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalrinix.zqrepair_java.R;
import com.zalrinix.zqrepair_java.view.widget.crop.CropImageView;

public final class ActivityCropImageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * These field names drop the underscores of their ids (llRect1_2 is stored as llRect12,
   * llRect16_9 as llRect169), so search the layout by the id, not by the field name.
   */
  @NonNull
  public final LinearLayout llRect12;

  @NonNull
  public final LinearLayout llRect169;

  @NonNull
  public final LinearLayout llRect32;

  @NonNull
  public final LinearLayout llRect43;

  @NonNull
  public final LinearLayout llRectCustom;

  @NonNull
  public final CropImageView mCropImageView;

  @NonNull
  public final TitleLayoutBinding titleLayout;

  /**
   * Private, so bind is the only caller. It passes five arguments of the same LinearLayout type in
   * this order, so swapping two would compile silently and wire the wrong views.
   */
  private ActivityCropImageBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llRect12,
      @NonNull LinearLayout llRect169, @NonNull LinearLayout llRect32,
      @NonNull LinearLayout llRect43, @NonNull LinearLayout llRectCustom,
      @NonNull CropImageView mCropImageView, @NonNull TitleLayoutBinding titleLayout) {
    this.rootView = rootView;
    this.llRect12 = llRect12;
    this.llRect169 = llRect169;
    this.llRect32 = llRect32;
    this.llRect43 = llRect43;
    this.llRectCustom = llRectCustom;
    this.mCropImageView = mCropImageView;
    this.titleLayout = titleLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCropImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCropImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so bind runs on the layout's own root. parent, when given,
    // supplies the root's layout params and is added to only when attachToParent is true, in which
    // case it must be non-null.
    View root = inflater.inflate(R.layout.activity_crop_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCropImageBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the exception.
    int id;
    // Here the root is never stored under a named field and is cast only at construction. A root
    // that is not a LinearLayout therefore passes every lookup and then throws ClassCastException
    // at the return.
    missingId: {
      id = R.id.llRect1_2;
      LinearLayout llRect12 = ViewBindings.findChildViewById(rootView, id);
      if (llRect12 == null) {
        break missingId;
      }

      id = R.id.llRect16_9;
      LinearLayout llRect169 = ViewBindings.findChildViewById(rootView, id);
      if (llRect169 == null) {
        break missingId;
      }

      id = R.id.llRect3_2;
      LinearLayout llRect32 = ViewBindings.findChildViewById(rootView, id);
      if (llRect32 == null) {
        break missingId;
      }

      id = R.id.llRect4_3;
      LinearLayout llRect43 = ViewBindings.findChildViewById(rootView, id);
      if (llRect43 == null) {
        break missingId;
      }

      id = R.id.llRectCustom;
      LinearLayout llRectCustom = ViewBindings.findChildViewById(rootView, id);
      if (llRectCustom == null) {
        break missingId;
      }

      id = R.id.mCropImageView;
      CropImageView mCropImageView = ViewBindings.findChildViewById(rootView, id);
      if (mCropImageView == null) {
        break missingId;
      }

      id = R.id.title_layout;
      View titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }
      TitleLayoutBinding binding_titleLayout = TitleLayoutBinding.bind(titleLayout);

      return new ActivityCropImageBinding((LinearLayout) rootView, llRect12, llRect169, llRect32,
          llRect43, llRectCustom, mCropImageView, binding_titleLayout);
    }
    // id is the first lookup that came back null; for example, a missing crop view reports the
    // resource name of R.id.mCropImageView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
