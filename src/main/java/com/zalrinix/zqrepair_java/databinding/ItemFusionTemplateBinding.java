/*
 * Binds the item_fusion_template layout: a RelativeLayout root holding one required
 * RoundedImageView, with the root exposed again as mRootView. The inflate overloads create the
 * tree and pass it to bind. bind finds the image by id, reuses the root for mRootView and builds
 * the instance, or throws naming ivImage when it is missing.
 */
package com.zalrinix.zqrepair_java.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.makeramen.roundedimageview.RoundedImageView;
import com.zalrinix.zqrepair_java.R;

/**
 * A view binding for {@link RelativeLayout} layouts.
 */
public final class ItemFusionTemplateBinding implements ViewBinding {

  @NonNull
  private final RelativeLayout rootView;

  /**
   * A RoundedImageView from the com.makeramen.roundedimageview library, found by the id ivImage;
   * it is the only child bind checks.
   */
  @NonNull
  public final RoundedImageView ivImage;

  /**
   * The same object as rootView and getRoot, not a child; bind fills it by casting the root.
   */
  @NonNull
  public final RelativeLayout mRootView;

  private ItemFusionTemplateBinding(@NonNull RelativeLayout rootView,
      @NonNull RoundedImageView ivImage, @NonNull RelativeLayout mRootView) {
    this.rootView = rootView;
    this.ivImage = ivImage;
    this.mRootView = mRootView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFusionTemplateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFusionTemplateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand below, so the returned binding always wraps this layout's root,
    // whatever attachToParent is.
    View root = inflater.inflate(R.layout.item_fusion_template, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFusionTemplateBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.ivImage;
      RoundedImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      // No lookup is done for this field, so it cannot be missing; the cast throws
      // ClassCastException if the root is not a RelativeLayout.
      RelativeLayout mRootView = (RelativeLayout) rootView;

      // The root is passed twice, as rootView and as mRootView.
      return new ItemFusionTemplateBinding((RelativeLayout) rootView, ivImage, mRootView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
