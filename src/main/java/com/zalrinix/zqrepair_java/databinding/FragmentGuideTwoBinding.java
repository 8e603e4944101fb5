/*
 * Binds nine required views of the fragment_guide_two layout to public final fields: a drag image,
 * path and result-path images with their linear layouts, top and bottom relative layouts, a text
 * view and a plain View. inflate creates the layout under an optional parent and passes the root
 * to bind. bind resolves the ids one by one in a fixed order and returns a binding only when all
 * nine are found. The first missing id ends the search and leads to a NullPointerException with
 * that resource's name. All fields are set once and then only read.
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

public final class FragmentGuideTwoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView fragmentGuideTwoBottomDrag;

  @NonNull
  public final RelativeLayout fragmentGuideTwoBottomLayout;

  @NonNull
  public final TextView fragmentGuideTwoBtn;

  @NonNull
  public final ImageView fragmentGuideTwoPath;

  @NonNull
  public final LinearLayout fragmentGuideTwoPathLayout;

  @NonNull
  public final ImageView fragmentGuideTwoResultPath;

  @NonNull
  public final LinearLayout fragmentGuideTwoResultPathLayout;

  @NonNull
  public final RelativeLayout fragmentGuideTwoTopLayout;

  /**
   * A plain View field, so the lookup accepts whatever widget carries this id.
   */
  @NonNull
  public final View fragmentGuideTwoView;

  private FragmentGuideTwoBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView fragmentGuideTwoBottomDrag,
      @NonNull RelativeLayout fragmentGuideTwoBottomLayout, @NonNull TextView fragmentGuideTwoBtn,
      @NonNull ImageView fragmentGuideTwoPath, @NonNull LinearLayout fragmentGuideTwoPathLayout,
      @NonNull ImageView fragmentGuideTwoResultPath,
      @NonNull LinearLayout fragmentGuideTwoResultPathLayout,
      @NonNull RelativeLayout fragmentGuideTwoTopLayout, @NonNull View fragmentGuideTwoView) {
    this.rootView = rootView;
    this.fragmentGuideTwoBottomDrag = fragmentGuideTwoBottomDrag;
    this.fragmentGuideTwoBottomLayout = fragmentGuideTwoBottomLayout;
    this.fragmentGuideTwoBtn = fragmentGuideTwoBtn;
    this.fragmentGuideTwoPath = fragmentGuideTwoPath;
    this.fragmentGuideTwoPathLayout = fragmentGuideTwoPathLayout;
    this.fragmentGuideTwoResultPath = fragmentGuideTwoResultPath;
    this.fragmentGuideTwoResultPathLayout = fragmentGuideTwoResultPathLayout;
    this.fragmentGuideTwoTopLayout = fragmentGuideTwoTopLayout;
    this.fragmentGuideTwoView = fragmentGuideTwoView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the LinearLayout passed into bind; callers attach or display this root.
    return rootView;
  }

  @NonNull
  public static FragmentGuideTwoBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attach, leaving it to the caller to place the detached root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGuideTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach; the parent only provides layout parameters, and the
    // add below runs once when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_guide_two, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGuideTwoBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // Lookups follow field order from the bottom drag image to the plain View; the first failure
      // skips all later lookups.
      id = R.id.fragment_guide_two_bottomDrag;
      ImageView fragmentGuideTwoBottomDrag = ViewBindings.findChildViewById(rootView, id);
      if (fragmentGuideTwoBottomDrag == null) {
        break missingId;
      }

      id = R.id.fragment_guide_two_bottom_layout;
      RelativeLayout fragmentGuideTwoBottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (fragmentGuideTwoBottomLayout == null) {
        break missingId;
      }

      id = R.id.fragment_guide_two_btn;
      TextView fragmentGuideTwoBtn = ViewBindings.findChildViewById(rootView, id);
      if (fragmentGuideTwoBtn == null) {
        break missingId;
      }

      id = R.id.fragment_guide_two_path;
      ImageView fragmentGuideTwoPath = ViewBindings.findChildViewById(rootView, id);
      if (fragmentGuideTwoPath == null) {
        break missingId;
      }

      id = R.id.fragment_guide_two_pathLayout;
      LinearLayout fragmentGuideTwoPathLayout = ViewBindings.findChildViewById(rootView, id);
      if (fragmentGuideTwoPathLayout == null) {
        break missingId;
      }

      id = R.id.fragment_guide_two_resultPath;
      ImageView fragmentGuideTwoResultPath = ViewBindings.findChildViewById(rootView, id);
      if (fragmentGuideTwoResultPath == null) {
        break missingId;
      }

      id = R.id.fragment_guide_two_resultPathLayout;
      LinearLayout fragmentGuideTwoResultPathLayout = ViewBindings.findChildViewById(rootView, id);
      if (fragmentGuideTwoResultPathLayout == null) {
        break missingId;
      }

      id = R.id.fragment_guide_two_topLayout;
      RelativeLayout fragmentGuideTwoTopLayout = ViewBindings.findChildViewById(rootView, id);
      if (fragmentGuideTwoTopLayout == null) {
        break missingId;
      }

      id = R.id.fragment_guide_two_view;
      // Typed as View, so only the id's absence makes this lookup fail.
      View fragmentGuideTwoView = ViewBindings.findChildViewById(rootView, id);
      if (fragmentGuideTwoView == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException before any binding
      // is returned.
      return new FragmentGuideTwoBinding((LinearLayout) rootView, fragmentGuideTwoBottomDrag,
          fragmentGuideTwoBottomLayout, fragmentGuideTwoBtn, fragmentGuideTwoPath,
          fragmentGuideTwoPathLayout, fragmentGuideTwoResultPath, fragmentGuideTwoResultPathLayout,
          fragmentGuideTwoTopLayout, fragmentGuideTwoView);
    }
    // After a break, id still names the failed lookup, and getResourceName turns it into the
    // message text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
