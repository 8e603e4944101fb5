/*
 * Holds references to the activity_image_view layout: two ImageViews, seven LinearLayouts, a
 * RelativeLayout and a TextView. inflate creates the layout and bind finds all eleven children by
 * ID in the order the fields are declared. bind stops at the first absent view and throws with its
 * resource name; only a complete set reaches the private constructor. The root must be a
 * LinearLayout.
 */
package com.zalrinix.zqrepair_java.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalrinix.zqrepair_java.R;

public final class ActivityImageViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivImage;

  /**
   * Seven LinearLayouts follow, each looked up under an ID matching its field name; bind checks
   * them in declaration order, so the first missing one in that order is the one reported.
   */
  @NonNull
  public final LinearLayout llBackgroundDecolor;

  @NonNull
  public final LinearLayout llDespeckle;

  @NonNull
  public final LinearLayout llEnhance;

  @NonNull
  public final LinearLayout llExpression;

  @NonNull
  public final LinearLayout llOld;

  @NonNull
  public final LinearLayout llSaveShare;

  @NonNull
  public final LinearLayout llStretch;

  @NonNull
  public final RelativeLayout rlTitleBar;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private: only bind calls it, after every argument has been checked, so no field is ever null.
   */
  private ActivityImageViewBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBack,
      @NonNull ImageView ivImage, @NonNull LinearLayout llBackgroundDecolor,
      @NonNull LinearLayout llDespeckle, @NonNull LinearLayout llEnhance,
      @NonNull LinearLayout llExpression, @NonNull LinearLayout llOld,
      @NonNull LinearLayout llSaveShare, @NonNull LinearLayout llStretch,
      @NonNull RelativeLayout rlTitleBar, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.ivImage = ivImage;
    this.llBackgroundDecolor = llBackgroundDecolor;
    this.llDespeckle = llDespeckle;
    this.llEnhance = llEnhance;
    this.llExpression = llExpression;
    this.llOld = llOld;
    this.llSaveShare = llSaveShare;
    this.llStretch = llStretch;
    this.rlTitleBar = rlTitleBar;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityImageViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityImageViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so attachment, when requested, is done by addView;
    // attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_image_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityImageViewBinding bind(@NonNull View rootView) {
    int id;
    // Example: if llEnhance is missing, ivBack, ivImage, llBackgroundDecolor and llDespeckle are
    // found first, the break leaves id at R.id.llEnhance, and the message names that ID.
    missingId: {
      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivImage;
      ImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.llBackgroundDecolor;
      LinearLayout llBackgroundDecolor = ViewBindings.findChildViewById(rootView, id);
      if (llBackgroundDecolor == null) {
        break missingId;
      }

      id = R.id.llDespeckle;
      LinearLayout llDespeckle = ViewBindings.findChildViewById(rootView, id);
      if (llDespeckle == null) {
        break missingId;
      }

      id = R.id.llEnhance;
      LinearLayout llEnhance = ViewBindings.findChildViewById(rootView, id);
      if (llEnhance == null) {
        break missingId;
      }

      id = R.id.llExpression;
      LinearLayout llExpression = ViewBindings.findChildViewById(rootView, id);
      if (llExpression == null) {
        break missingId;
      }

      id = R.id.llOld;
      LinearLayout llOld = ViewBindings.findChildViewById(rootView, id);
      if (llOld == null) {
        break missingId;
      }

      id = R.id.llSaveShare;
      LinearLayout llSaveShare = ViewBindings.findChildViewById(rootView, id);
      if (llSaveShare == null) {
        break missingId;
      }

      id = R.id.llStretch;
      LinearLayout llStretch = ViewBindings.findChildViewById(rootView, id);
      if (llStretch == null) {
        break missingId;
      }

      id = R.id.rlTitleBar;
      RelativeLayout rlTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (rlTitleBar == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only after all eleven lookups succeed; the cast requires the layout's root element
      // to be a LinearLayout.
      return new ActivityImageViewBinding((LinearLayout) rootView, ivBack, ivImage,
          llBackgroundDecolor, llDespeckle, llEnhance, llExpression, llOld, llSaveShare, llStretch,
          rlTitleBar, tvTitle);
    }
    // getResourceName turns the stored integer ID back into a readable name for the message; it
    // throws Resources.NotFoundException if the ID is unknown.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
