/*
 * Binds the start-page layout, whose only exposed view is its RelativeLayout root. inflate builds
 * R.layout.activity_start_page, and bind wraps that view without searching for any child.
 */
package com.zalrinix.zqrepair_java.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zalrinix.zqrepair_java.R;

public final class ActivityStartPageBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The same object as rootView; bind stores the root under this name as well.
   */
  @NonNull
  public final RelativeLayout activityStartPageRelativelayout;

  private ActivityStartPageBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout activityStartPageRelativelayout) {
    this.rootView = rootView;
    this.activityStartPageRelativelayout = activityStartPageRelativelayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityStartPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStartPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_start_page, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStartPageBinding bind(@NonNull View rootView) {
    // There are no child lookups to fail, so the only checks are this null test, which names the
    // parameter, and the RelativeLayout cast below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    RelativeLayout activityStartPageRelativelayout = (RelativeLayout) rootView;

    // Both constructor arguments are the same view, so getRoot and activityStartPageRelativelayout
    // return one object.
    return new ActivityStartPageBinding((RelativeLayout) rootView,
        activityStartPageRelativelayout);
  }
}
