/*
 * Maps R.layout.activity_photo_fusion, whose root is a LinearLayout, onto typed fields: a title
 * bar with a back area and a right-hand text button, plus a MagicIndicator and a ViewPager.
 * inflate creates the tree, adds it to the parent when asked, and passes it to bind. bind looks up
 * the five views by ID in a fixed order and returns the instance only when none is missing.
 * Otherwise it throws a NullPointerException naming the first missing ID.
 */
package com.zalrinix.zqrepair_java.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.zalrinix.zqrepair_java.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class ActivityPhotoFusionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Binding does not connect this indicator to mViewPager; the two are handed over as separate
   * views.
   */
  @NonNull
  public final MagicIndicator mIndicator;

  @NonNull
  public final ViewPager mViewPager;

  @NonNull
  public final RelativeLayout rlBack;

  @NonNull
  public final RelativeLayout rlTitleBar;

  @NonNull
  public final TextView tvRightBtn;

  private ActivityPhotoFusionBinding(@NonNull LinearLayout rootView,
      @NonNull MagicIndicator mIndicator, @NonNull ViewPager mViewPager,
      @NonNull RelativeLayout rlBack, @NonNull RelativeLayout rlTitleBar,
      @NonNull TextView tvRightBtn) {
    this.rootView = rootView;
    this.mIndicator = mIndicator;
    this.mViewPager = mViewPager;
    this.rlBack = rlBack;
    this.rlTitleBar = rlTitleBar;
    this.tvRightBtn = tvRightBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPhotoFusionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPhotoFusionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the parent only supplies layout params; a null parent is fine unless
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_photo_fusion, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPhotoFusionBinding bind(@NonNull View rootView) {
    // Each lookup breaks out to the error below as soon as a required view is missing.
    int id;
    missingId: {
      // The search order decides which ID is reported. With mIndicator and rlBack both absent, the
      // error names mIndicator.
      id = R.id.mIndicator;
      MagicIndicator mIndicator = ViewBindings.findChildViewById(rootView, id);
      if (mIndicator == null) {
        break missingId;
      }

      id = R.id.mViewPager;
      ViewPager mViewPager = ViewBindings.findChildViewById(rootView, id);
      if (mViewPager == null) {
        break missingId;
      }

      id = R.id.rlBack;
      RelativeLayout rlBack = ViewBindings.findChildViewById(rootView, id);
      if (rlBack == null) {
        break missingId;
      }

      id = R.id.rlTitleBar;
      RelativeLayout rlTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (rlTitleBar == null) {
        break missingId;
      }

      id = R.id.tvRightBtn;
      TextView tvRightBtn = ViewBindings.findChildViewById(rootView, id);
      if (tvRightBtn == null) {
        break missingId;
      }

      // The cast to LinearLayout comes after all lookups. A different root type throws
      // ClassCastException rather than the missing-view error.
      return new ActivityPhotoFusionBinding((LinearLayout) rootView, mIndicator, mViewPager, rlBack,
          rlTitleBar, tvRightBtn);
    }
    // id still holds the ID whose lookup returned null, and it is expanded to its resource name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
