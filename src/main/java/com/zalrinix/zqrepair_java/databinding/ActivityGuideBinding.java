/*
 * Wraps the activity_guide layout, whose only required child is a ViewPager. inflate builds the
 * layout and bind looks up the pager, returning a binding with both fields non-null or throwing
 * with the missing view's resource name.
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
import androidx.viewpager.widget.ViewPager;

import com.zalrinix.zqrepair_java.R;

public final class ActivityGuideBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ViewPager activityGuideViewpager;

  private ActivityGuideBinding(@NonNull RelativeLayout rootView,
      @NonNull ViewPager activityGuideViewpager) {
    this.rootView = rootView;
    this.activityGuideViewpager = activityGuideViewpager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGuideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is attached, if requested, before bind runs, so a failing bind leaves it added to
    // the parent; a null parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.activity_guide, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGuideBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.activity_guide_viewpager;
      ViewPager activityGuideViewpager = ViewBindings.findChildViewById(rootView, id);
      if (activityGuideViewpager == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout only after the lookup, so a wrong root type surfaces as
      // a ClassCastException.
      return new ActivityGuideBinding((RelativeLayout) rootView, activityGuideViewpager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
