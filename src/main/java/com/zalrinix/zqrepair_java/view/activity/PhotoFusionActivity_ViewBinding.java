/*
 * Looks up PhotoFusionActivity's views in a given root, stores them in the activity's fields, and
 * attaches debounced click listeners that forward to the activity's OnClick. unbind later clears
 * both the fields and the listeners. A binding is used once: after unbind its target is null and a
 * second unbind throws.
 */
package com.zalrinix.zqrepair_java.view.activity;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalrinix.zqrepair_java.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

/**
 * Binds PhotoFusionActivity's title bar, tab indicator and pager, and routes the back area and the
 * right button to OnClick.
 */
public class PhotoFusionActivity_ViewBinding implements Unbinder {
  private PhotoFusionActivity target;

  /**
   * Kept only so unbind can remove the listener from the same view; rlBackView below does the same
   * for a view that has no field in the activity.
   */
  private View tvRightBtnView;

  private View rlBackView;

  public PhotoFusionActivity_ViewBinding(PhotoFusionActivity target) {
    // Uses the window's decor view as the root, so the activity's content view must already be set
    // or the required lookups below throw.
    this(target, target.getWindow().getDecorView());
  }

  public PhotoFusionActivity_ViewBinding(final PhotoFusionActivity target, View source) {
    this.target = target;

    View view;
    target.rlTitleBar = Utils.findRequiredViewAsType(source, R.id.rlTitleBar, "field 'rlTitleBar'", RelativeLayout.class);
    target.mIndicator = Utils.findRequiredViewAsType(source, R.id.mIndicator, "field 'mIndicator'", MagicIndicator.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.mViewPager, "field 'mViewPager'", ViewPager.class);
    view = Utils.findRequiredView(source, R.id.tvRightBtn, "field 'tvRightBtn' and method 'OnClick'");
    target.tvRightBtn = Utils.castView(view, R.id.tvRightBtn, "field 'tvRightBtn'", TextView.class);
    tvRightBtnView = view;
    // A debounced listener ignores a click that comes right after another debounced click, so both
    // buttons share one window and a quick double tap normally reaches OnClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rlBack, "method 'OnClick'");
    rlBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    PhotoFusionActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlTitleBar = null;
    target.mIndicator = null;
    target.mViewPager = null;
    target.tvRightBtn = null;

    tvRightBtnView.setOnClickListener(null);
    tvRightBtnView = null;
    rlBackView.setOnClickListener(null);
    rlBackView = null;
  }
}
