/*
 * Binds nine required views of the fragment_guide_one layout to public final fields: a button-like
 * text view, top and bottom relative layouts, a drag image, path and result-path images with their
 * own linear layouts, and one plain View. inflate creates the tree under an optional parent and
 * passes its root to bind. bind resolves each id in a fixed order and returns a binding only if
 * all nine are found. The first lookup that fails stops the search and produces a
 * NullPointerException naming that resource. Callers hold the binding to reach these views and use
 * getRoot as the content to display.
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

public final class FragmentGuideOneBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView fragmentGuideOneBottomDrag;

  @NonNull
  public final RelativeLayout fragmentGuideOneBottomLayout;

  @NonNull
  public final TextView fragmentGuideOneBtn;

  @NonNull
  public final ImageView fragmentGuideOnePath;

  @NonNull
  public final LinearLayout fragmentGuideOnePathLayout;

  @NonNull
  public final ImageView fragmentGuideOneResultPath;

  @NonNull
  public final LinearLayout fragmentGuideOneResultPathLayout;

  @NonNull
  public final RelativeLayout fragmentGuideOneTopLayout;

  /**
   * Typed as a plain View, so any widget that carries this id satisfies the lookup.
   */
  @NonNull
  public final View fragmentGuideOneView;

  private FragmentGuideOneBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView fragmentGuideOneBottomDrag,
      @NonNull RelativeLayout fragmentGuideOneBottomLayout, @NonNull TextView fragmentGuideOneBtn,
      @NonNull ImageView fragmentGuideOnePath, @NonNull LinearLayout fragmentGuideOnePathLayout,
      @NonNull ImageView fragmentGuideOneResultPath,
      @NonNull LinearLayout fragmentGuideOneResultPathLayout,
      @NonNull RelativeLayout fragmentGuideOneTopLayout, @NonNull View fragmentGuideOneView) {
    this.rootView = rootView;
    this.fragmentGuideOneBottomDrag = fragmentGuideOneBottomDrag;
    this.fragmentGuideOneBottomLayout = fragmentGuideOneBottomLayout;
    this.fragmentGuideOneBtn = fragmentGuideOneBtn;
    this.fragmentGuideOnePath = fragmentGuideOnePath;
    this.fragmentGuideOnePathLayout = fragmentGuideOnePathLayout;
    this.fragmentGuideOneResultPath = fragmentGuideOneResultPath;
    this.fragmentGuideOneResultPathLayout = fragmentGuideOneResultPathLayout;
    this.fragmentGuideOneTopLayout = fragmentGuideOneTopLayout;
    this.fragmentGuideOneView = fragmentGuideOneView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the LinearLayout root passed to bind, not a copy or a new view.
    return rootView;
  }

  @NonNull
  public static FragmentGuideOneBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form: no parent and no attach, so the caller places the root later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGuideOneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach; the parent is used only for layout parameters,
    // and the add below runs just when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_guide_one, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGuideOneBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // The nine lookups run in declaration order starting with the bottom drag image; the first
      // null jumps to the error path, so later views are never looked up once one is missing.
      id = R.id.fragment_guide_one_bottomDrag;
      ImageView fragmentGuideOneBottomDrag = ViewBindings.findChildViewById(rootView, id);
      if (fragmentGuideOneBottomDrag == null) {
        break missingId;
      }

      id = R.id.fragment_guide_one_bottom_layout;
      RelativeLayout fragmentGuideOneBottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (fragmentGuideOneBottomLayout == null) {
        break missingId;
      }

      id = R.id.fragment_guide_one_btn;
      TextView fragmentGuideOneBtn = ViewBindings.findChildViewById(rootView, id);
      if (fragmentGuideOneBtn == null) {
        break missingId;
      }

      id = R.id.fragment_guide_one_path;
      ImageView fragmentGuideOnePath = ViewBindings.findChildViewById(rootView, id);
      if (fragmentGuideOnePath == null) {
        break missingId;
      }

      id = R.id.fragment_guide_one_pathLayout;
      LinearLayout fragmentGuideOnePathLayout = ViewBindings.findChildViewById(rootView, id);
      if (fragmentGuideOnePathLayout == null) {
        break missingId;
      }

      id = R.id.fragment_guide_one_resultPath;
      ImageView fragmentGuideOneResultPath = ViewBindings.findChildViewById(rootView, id);
      if (fragmentGuideOneResultPath == null) {
        break missingId;
      }

      id = R.id.fragment_guide_one_resultPathLayout;
      LinearLayout fragmentGuideOneResultPathLayout = ViewBindings.findChildViewById(rootView, id);
      if (fragmentGuideOneResultPathLayout == null) {
        break missingId;
      }

      id = R.id.fragment_guide_one_topLayout;
      RelativeLayout fragmentGuideOneTopLayout = ViewBindings.findChildViewById(rootView, id);
      if (fragmentGuideOneTopLayout == null) {
        break missingId;
      }

      id = R.id.fragment_guide_one_view;
      // The lookup is typed to View, so it fails only when the id is absent, never because of the
      // widget's class.
      View fragmentGuideOneView = ViewBindings.findChildViewById(rootView, id);
      if (fragmentGuideOneView == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout; any other root type throws
      // ClassCastException here.
      return new FragmentGuideOneBinding((LinearLayout) rootView, fragmentGuideOneBottomDrag,
          fragmentGuideOneBottomLayout, fragmentGuideOneBtn, fragmentGuideOnePath,
          fragmentGuideOnePathLayout, fragmentGuideOneResultPath, fragmentGuideOneResultPathLayout,
          fragmentGuideOneTopLayout, fragmentGuideOneView);
    }
    // The id is the one that failed, and getResourceName expands it into the full resource name
    // used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
