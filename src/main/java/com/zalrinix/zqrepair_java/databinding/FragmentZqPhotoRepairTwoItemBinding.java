/*
 * Wraps an inflated fragment_zq_photo_repair_two_item tree in an object with final references to
 * its button, text view and image view. The inflate overloads inflate the layout and pass the root
 * to bind, which checks the three children in order. bind then builds the instance or throws with
 * the name of the first child it could not find. FragmentZqPhotoRepairTwoBinding also calls bind
 * directly on the view of its include, so this layout can be used alone or nested.
 */
package com.zalrinix.zqrepair_java.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalrinix.zqrepair_java.R;

/**
 * A view binding for {@link LinearLayout} layouts.
 */
public final class FragmentZqPhotoRepairTwoItemBinding implements ViewBinding {

  /**
   * The LinearLayout root, returned by getRoot; bind requires the root to be a LinearLayout and
   * the cast throws otherwise.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button fragmentPhotoTwoBottomBtnItem;

  @NonNull
  public final TextView fragmentPhotoTwoBottomTxtItem;

  @NonNull
  public final ImageView fragmentPhotoTwoPathItem;

  private FragmentZqPhotoRepairTwoItemBinding(@NonNull LinearLayout rootView,
      @NonNull Button fragmentPhotoTwoBottomBtnItem,
      @NonNull TextView fragmentPhotoTwoBottomTxtItem, @NonNull ImageView fragmentPhotoTwoPathItem) {
    this.rootView = rootView;
    this.fragmentPhotoTwoBottomBtnItem = fragmentPhotoTwoBottomBtnItem;
    this.fragmentPhotoTwoBottomTxtItem = fragmentPhotoTwoBottomTxtItem;
    this.fragmentPhotoTwoPathItem = fragmentPhotoTwoPathItem;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentZqPhotoRepairTwoItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentZqPhotoRepairTwoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout params come from parent, but attaching is left to the next step, so the view
    // passed to bind is always this layout's root.
    View root = inflater.inflate(R.layout.fragment_zq_photo_repair_two_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Used both after inflation and on an already inflated include, where rootView is the view that
   * carries the include id.
   */
  @NonNull
  public static FragmentZqPhotoRepairTwoItemBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // The break label keeps the last id assigned, so the error reports the button id when the
    // button is absent, even if the text view is absent too.
    missingId: {
      id = R.id.fragment_photo_two_bottomBtn_item;
      Button fragmentPhotoTwoBottomBtnItem = ViewBindings.findChildViewById(rootView, id);
      if (fragmentPhotoTwoBottomBtnItem == null) {
        break missingId;
      }

      id = R.id.fragment_photo_two_bottomTxt_item;
      TextView fragmentPhotoTwoBottomTxtItem = ViewBindings.findChildViewById(rootView, id);
      if (fragmentPhotoTwoBottomTxtItem == null) {
        break missingId;
      }

      id = R.id.fragment_photo_two_path_item;
      ImageView fragmentPhotoTwoPathItem = ViewBindings.findChildViewById(rootView, id);
      if (fragmentPhotoTwoPathItem == null) {
        break missingId;
      }

      // Every child has been found at this point, so the constructor receives only non-null views.
      return new FragmentZqPhotoRepairTwoItemBinding((LinearLayout) rootView,
          fragmentPhotoTwoBottomBtnItem, fragmentPhotoTwoBottomTxtItem, fragmentPhotoTwoPathItem);
    }
    // The message carries the full resource name of the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
