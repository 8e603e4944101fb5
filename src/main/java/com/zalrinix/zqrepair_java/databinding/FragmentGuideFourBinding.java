/*
 * Binds the two required views of the fragment_guide_four layout, a text view and a title image,
 * to fields on a binding object. inflate creates the layout and hands the root to bind. bind
 * checks both children in order and builds the binding only when both exist; otherwise it throws
 * with the name of the first absent id.
 */
package com.zalrinix.zqrepair_java.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalrinix.zqrepair_java.R;

public final class FragmentGuideFourBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView fragmentGuideThreeBtn;

  @NonNull
  public final ImageView guideTitleImg;

  private FragmentGuideFourBinding(@NonNull LinearLayout rootView,
      @NonNull TextView fragmentGuideThreeBtn, @NonNull ImageView guideTitleImg) {
    this.rootView = rootView;
    this.fragmentGuideThreeBtn = fragmentGuideThreeBtn;
    this.guideTitleImg = guideTitleImg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGuideFourBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is returned detached and carries no parent-derived layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGuideFourBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false and adding manually means the view is added once, and
    // only when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_guide_four, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGuideFourBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // The text view is checked before the image, so it is the one named when both are missing.
      id = R.id.fragment_guide_three_btn;
      TextView fragmentGuideThreeBtn = ViewBindings.findChildViewById(rootView, id);
      if (fragmentGuideThreeBtn == null) {
        break missingId;
      }

      id = R.id.guide_title_img;
      ImageView guideTitleImg = ViewBindings.findChildViewById(rootView, id);
      if (guideTitleImg == null) {
        break missingId;
      }

      // Requires the root to be a LinearLayout; the cast throws ClassCastException otherwise.
      return new FragmentGuideFourBinding((LinearLayout) rootView, fragmentGuideThreeBtn,
          guideTitleImg);
    }
    // Only a break from the block reaches here, with id still holding the id that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
