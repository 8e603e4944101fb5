/*
 * Binds nine required views of the fragment_guide_three layout, including a drag image, path and
 * result-path images with their linear layouts, top and bottom relative layouts, a text view and a
 * plain View, to public final fields. inflate builds the layout, optionally under a parent, and
 * always passes its root to bind. bind finds each view by id in a fixed order and builds the
 * binding only when every one exists. On the first absent id it stops and throws a
 * NullPointerException that names that resource. The fields never change afterward, so they always
 * refer to one inflated tree.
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

public final class FragmentGuideThreeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView fragmentGuideThreeBottomDrag;

  @NonNull
  public final RelativeLayout fragmentGuideThreeBottomLayout;

  @NonNull
  public final TextView fragmentGuideThreeBtn;

  @NonNull
  public final ImageView fragmentGuideThreePath;

  @NonNull
  public final LinearLayout fragmentGuideThreePathLayout;

  @NonNull
  public final ImageView fragmentGuideThreeResultPath;

  @NonNull
  public final LinearLayout fragmentGuideThreeResultPathLayout;

  @NonNull
  public final RelativeLayout fragmentGuideThreeTopLayout;

  /**
   * Declared as View rather than a subclass, so the layout may use any widget type for this id.
   */
  @NonNull
  public final View fragmentGuideThreeView;

  /**
   * Private: creation goes only through bind, which has checked each argument for null before
   * calling.
   */
  private FragmentGuideThreeBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView fragmentGuideThreeBottomDrag,
      @NonNull RelativeLayout fragmentGuideThreeBottomLayout, @NonNull TextView fragmentGuideThreeBtn,
      @NonNull ImageView fragmentGuideThreePath,
      @NonNull LinearLayout fragmentGuideThreePathLayout,
      @NonNull ImageView fragmentGuideThreeResultPath,
      @NonNull LinearLayout fragmentGuideThreeResultPathLayout,
      @NonNull RelativeLayout fragmentGuideThreeTopLayout, @NonNull View fragmentGuideThreeView) {
    this.rootView = rootView;
    this.fragmentGuideThreeBottomDrag = fragmentGuideThreeBottomDrag;
    this.fragmentGuideThreeBottomLayout = fragmentGuideThreeBottomLayout;
    this.fragmentGuideThreeBtn = fragmentGuideThreeBtn;
    this.fragmentGuideThreePath = fragmentGuideThreePath;
    this.fragmentGuideThreePathLayout = fragmentGuideThreePathLayout;
    this.fragmentGuideThreeResultPath = fragmentGuideThreeResultPath;
    this.fragmentGuideThreeResultPathLayout = fragmentGuideThreeResultPathLayout;
    this.fragmentGuideThreeTopLayout = fragmentGuideThreeTopLayout;
    this.fragmentGuideThreeView = fragmentGuideThreeView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the root LinearLayout given to bind, which callers use as the fragment's displayed
    // view.
    return rootView;
  }

  @NonNull
  public static FragmentGuideThreeBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attach, so the returned root is free to be added anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGuideThreeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here so that the inflater never adds the view itself; the parent only
    // lends layout parameters, and the explicit add below runs once when requested.
    View root = inflater.inflate(R.layout.fragment_guide_three, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGuideThreeBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // Order matters for error reporting: the bottom drag image is checked first and the plain
      // View last, and the first null found is the only one reported.
      id = R.id.fragment_guide_three_bottomDrag;
      ImageView fragmentGuideThreeBottomDrag = ViewBindings.findChildViewById(rootView, id);
      if (fragmentGuideThreeBottomDrag == null) {
        break missingId;
      }

      id = R.id.fragment_guide_three_bottom_layout;
      RelativeLayout fragmentGuideThreeBottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (fragmentGuideThreeBottomLayout == null) {
        break missingId;
      }

      id = R.id.fragment_guide_three_btn;
      TextView fragmentGuideThreeBtn = ViewBindings.findChildViewById(rootView, id);
      if (fragmentGuideThreeBtn == null) {
        break missingId;
      }

      id = R.id.fragment_guide_three_path;
      ImageView fragmentGuideThreePath = ViewBindings.findChildViewById(rootView, id);
      if (fragmentGuideThreePath == null) {
        break missingId;
      }

      id = R.id.fragment_guide_three_pathLayout;
      LinearLayout fragmentGuideThreePathLayout = ViewBindings.findChildViewById(rootView, id);
      if (fragmentGuideThreePathLayout == null) {
        break missingId;
      }

      id = R.id.fragment_guide_three_resultPath;
      ImageView fragmentGuideThreeResultPath = ViewBindings.findChildViewById(rootView, id);
      if (fragmentGuideThreeResultPath == null) {
        break missingId;
      }

      id = R.id.fragment_guide_three_resultPathLayout;
      LinearLayout fragmentGuideThreeResultPathLayout = ViewBindings.findChildViewById(rootView, id);
      if (fragmentGuideThreeResultPathLayout == null) {
        break missingId;
      }

      id = R.id.fragment_guide_three_topLayout;
      RelativeLayout fragmentGuideThreeTopLayout = ViewBindings.findChildViewById(rootView, id);
      if (fragmentGuideThreeTopLayout == null) {
        break missingId;
      }

      id = R.id.fragment_guide_three_view;
      // Any view type with this id passes, since no narrower class is required.
      View fragmentGuideThreeView = ViewBindings.findChildViewById(rootView, id);
      if (fragmentGuideThreeView == null) {
        break missingId;
      }

      // Casting the root to LinearLayout throws ClassCastException if the layout's root is a
      // different type.
      return new FragmentGuideThreeBinding((LinearLayout) rootView, fragmentGuideThreeBottomDrag,
          fragmentGuideThreeBottomLayout, fragmentGuideThreeBtn, fragmentGuideThreePath,
          fragmentGuideThreePathLayout, fragmentGuideThreeResultPath,
          fragmentGuideThreeResultPathLayout, fragmentGuideThreeTopLayout, fragmentGuideThreeView);
    }
    // id holds the first lookup that failed, and getResourceName turns it into a readable resource
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
