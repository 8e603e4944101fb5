/*
 * Wires a ZQMineFragment's views to its fields and routes clicks on three views to its OnClick
 * method, following ButterKnife's Unbinder contract. The constructor looks up each view by id
 * under the given source view and casts it to the field's type. It also keeps the three clickable
 * views so their listeners can be detached later. unbind is meant to run once after construction:
 * it nulls every bound field on the fragment and clears the listeners, and a second call throws.
 */
package com.zalrinix.zqrepair_java.view.mine;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.appbar.AppBarLayout;
import com.zalrinix.zqrepair_java.R;
import com.zalrinix.zqrepair_java.view.widget.ImageViewPlus;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class ZQMineFragment_ViewBinding implements Unbinder {
  /**
   * Held until unbind; a null value afterwards marks the binding as cleared.
   */
  private ZQMineFragment target;

  /**
   * Kept only so unbind can remove the click listener; the same view also fills the fragment's
   * headLayout field.
   */
  private View headLayoutView;

  private View bannerImgView;

  private View tvSettingsView;

  public ZQMineFragment_ViewBinding(final ZQMineFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent under source or the view has another type,
    // so the layout and the field types must stay in step.
    target.mRootView = Utils.findRequiredViewAsType(source, R.id.mRootView, "field 'mRootView'", LinearLayout.class);
    target.mAppBarLayout = Utils.findRequiredViewAsType(source, R.id.mAppBarLayout, "field 'mAppBarLayout'", AppBarLayout.class);
    target.mIndicator = Utils.findRequiredViewAsType(source, R.id.mIndicator, "field 'mIndicator'", MagicIndicator.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.mViewPager, "field 'mViewPager'", ViewPager.class);
    target.mTitleBar = Utils.findRequiredViewAsType(source, R.id.mTitleBar, "field 'mTitleBar'", RelativeLayout.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.headImg = Utils.findRequiredViewAsType(source, R.id.fragment_mine_head_img, "field 'headImg'", ImageView.class);
    target.headName = Utils.findRequiredViewAsType(source, R.id.fragment_mine_name, "field 'headName'", TextView.class);
    target.headId = Utils.findRequiredViewAsType(source, R.id.fragment_mine_id, "field 'headId'", TextView.class);
    target.subTitleText = Utils.findRequiredViewAsType(source, R.id.fragment_mine_the_period_of_validity_subtitle, "field 'subTitleText'", TextView.class);
    target.timeText = Utils.findRequiredViewAsType(source, R.id.fragment_mine_the_period_of_validity_text, "field 'timeText'", TextView.class);
    target.btnText = Utils.findRequiredViewAsType(source, R.id.fragment_mine_layout_btn, "field 'btnText'", TextView.class);
    // Looked up untyped first because this one view both fills a field and takes a listener; the
    // description string names both uses for the error message.
    view = Utils.findRequiredView(source, R.id.fragment_mine_head_layout, "field 'headLayout' and method 'OnClick'");
    target.headLayout = Utils.castView(view, R.id.fragment_mine_head_layout, "field 'headLayout'", RelativeLayout.class);
    headLayoutView = view;
    // The clicked view is passed through unchanged, so one OnClick handler on the fragment serves
    // all three click targets.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnClick(v);
      }
    });
    target.loginYesImg = Utils.findRequiredViewAsType(source, R.id.fragment_mine_head_loginYes, "field 'loginYesImg'", ImageViewPlus.class);
    target.moveText = Utils.findRequiredViewAsType(source, R.id.fragment_mine_the_period_of_validity_content, "field 'moveText'", TextView.class);
    target.moveCountText = Utils.findRequiredViewAsType(source, R.id.fragment_mine_the_move_count_text, "field 'moveCountText'", TextView.class);
    // The banner and settings views have no field; only their listeners are bound, and the views
    // are kept for unbind.
    view = Utils.findRequiredView(source, R.id.mine_banner_img, "method 'OnClick'");
    bannerImgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvSettings, "method 'OnClick'");
    tvSettingsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    ZQMineFragment target = this.target;
    // Guards against a second unbind; target is cleared before the fields, so any later call trips
    // this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRootView = null;
    target.mAppBarLayout = null;
    target.mIndicator = null;
    target.mViewPager = null;
    target.mTitleBar = null;
    target.tvTitle = null;
    target.headImg = null;
    target.headName = null;
    target.headId = null;
    target.subTitleText = null;
    target.timeText = null;
    target.btnText = null;
    target.headLayout = null;
    target.loginYesImg = null;
    target.moveText = null;
    target.moveCountText = null;

    // Removing the listeners drops the anonymous classes' references to the fragment, so these
    // views no longer hold it.
    headLayoutView.setOnClickListener(null);
    headLayoutView = null;
    bannerImgView.setOnClickListener(null);
    bannerImgView = null;
    tvSettingsView.setOnClickListener(null);
    tvSettingsView = null;
  }
}
