/*
 * Binds R.layout.activity_main to typed fields: a fragment container, a radio group with two tab
 * buttons, an image used as a camera tab, and a divider. Both inflate overloads create the tree,
 * optionally add it to a parent and then call bind. bind finds each view by ID under the root and
 * returns an instance only when every lookup succeeds. Unlike the other layouts here, the root
 * RelativeLayout is also exposed as the container field.
 */
package com.zalrinix.zqrepair_java.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalrinix.zqrepair_java.R;

public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Same object as rootView and as what getRoot returns; it is not looked up by ID, so it can
   * never be the missing view.
   */
  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final FrameLayout fragmentContainer;

  @NonNull
  public final RadioButton tabAlbum;

  @NonNull
  public final ImageView tabCamera;

  @NonNull
  public final RadioButton tabHome;

  @NonNull
  public final RadioGroup tabsRg;

  @NonNull
  public final View vDivider;

  private ActivityMainBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout container,
      @NonNull FrameLayout fragmentContainer, @NonNull RadioButton tabAlbum,
      @NonNull ImageView tabCamera, @NonNull RadioButton tabHome, @NonNull RadioGroup tabsRg,
      @NonNull View vDivider) {
    this.rootView = rootView;
    this.container = container;
    this.fragmentContainer = fragmentContainer;
    this.tabAlbum = tabAlbum;
    this.tabCamera = tabCamera;
    this.tabHome = tabHome;
    this.tabsRg = tabsRg;
    this.vDivider = vDivider;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent with no attaching, so the root's own layout params from the XML get no
    // parent to resolve against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false and adding by hand means bind sees the same tree on both paths, whether
    // attached or not.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // Each lookup breaks out to the error below as soon as a required view is missing.
    int id;
    missingId: {
      // The cast runs before any lookup, so a root that is not a RelativeLayout throws
      // ClassCastException at once, before any missing-view check.
      RelativeLayout container = (RelativeLayout) rootView;

      id = R.id.fragment_container;
      FrameLayout fragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainer == null) {
        break missingId;
      }

      id = R.id.tab_album;
      RadioButton tabAlbum = ViewBindings.findChildViewById(rootView, id);
      if (tabAlbum == null) {
        break missingId;
      }

      id = R.id.tab_camera;
      ImageView tabCamera = ViewBindings.findChildViewById(rootView, id);
      if (tabCamera == null) {
        break missingId;
      }

      id = R.id.tab_home;
      RadioButton tabHome = ViewBindings.findChildViewById(rootView, id);
      if (tabHome == null) {
        break missingId;
      }

      id = R.id.tabs_rg;
      RadioGroup tabsRg = ViewBindings.findChildViewById(rootView, id);
      if (tabsRg == null) {
        break missingId;
      }

      id = R.id.vDivider;
      View vDivider = ViewBindings.findChildViewById(rootView, id);
      if (vDivider == null) {
        break missingId;
      }

      return new ActivityMainBinding((RelativeLayout) rootView, container, fragmentContainer,
          tabAlbum, tabCamera, tabHome, tabsRg, vDivider);
    }
    // id is the last ID tried, which is the missing one. For example, if tab_album is found but
    // tab_camera is not, the message names tab_camera.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
