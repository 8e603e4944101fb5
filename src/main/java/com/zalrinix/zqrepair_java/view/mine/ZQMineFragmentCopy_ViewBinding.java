/*
 * Binds the mine fragment's views and click handlers from its inflated layout, and releases them
 * again later. The constructor looks up eleven fields by id and casts each to its declared type.
 * It attaches one debouncing listener to each of ten clickable views, and every listener forwards
 * to the fragment's single OnClick method. Views that carry a listener are also stored here,
 * because unbind needs them to remove the listeners after clearing the fragment's fields. A
 * binding can be released only once; a second unbind throws.
 */
package com.zalrinix.zqrepair_java.view.mine;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalrinix.zqrepair_java.R;
import com.zalrinix.zqrepair_java.view.widget.ImageViewPlus;

public class ZQMineFragmentCopy_ViewBinding implements Unbinder {
  /**
   * Fragment that receives the views; unbind sets this to null, which marks the binding as
   * cleared.
   */
  private ZQMineFragmentCopy target;

  /**
   * Views holding click listeners, kept so unbind can remove those listeners; headLayout and
   * signOutLayout are both fields and click targets.
   */
  private View headLayoutClickView;
  private View signOutLayoutClickView;
  private View bannerImgClickView;
  private View opinionLayoutClickView;
  private View clearLayoutClickView;
  private View praiseLayoutClickView;
  private View aboutusLayoutClickView;
  private View serviceAgreementLayoutClickView;
  private View privacyPolicyLayoutClickView;
  private View customerServiceLayoutClickView;

  public ZQMineFragmentCopy_ViewBinding(final ZQMineFragmentCopy target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws when the id is missing from the layout or the view has another
    // type, and the quoted description names the field in that error message.
    target.headImg = Utils.findRequiredViewAsType(source, R.id.fragment_mine_head_img, "field 'headImg'", ImageView.class);
    target.headName = Utils.findRequiredViewAsType(source, R.id.fragment_mine_name, "field 'headName'", TextView.class);
    target.headId = Utils.findRequiredViewAsType(source, R.id.fragment_mine_id, "field 'headId'", TextView.class);
    target.subTitleText = Utils.findRequiredViewAsType(source, R.id.fragment_mine_the_period_of_validity_subtitle, "field 'subTitleText'", TextView.class);
    target.timeText = Utils.findRequiredViewAsType(source, R.id.fragment_mine_the_period_of_validity_text, "field 'timeText'", TextView.class);
    target.btnText = Utils.findRequiredViewAsType(source, R.id.fragment_mine_layout_btn, "field 'btnText'", TextView.class);
    // A view that is both a field and a click target is found once, then cast for the field and
    // given the listener, so one instance serves both roles.
    view = Utils.findRequiredView(source, R.id.fragment_mine_head_layout, "field 'headLayout' and method 'OnClick'");
    target.headLayout = Utils.castView(view, R.id.fragment_mine_head_layout, "field 'headLayout'", RelativeLayout.class);
    headLayoutClickView = view;
    // The debouncing wrapper passes the click to OnClick, which chooses the action by view id, and
    // it suppresses further taps that arrive before the previous one has been handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    target.loginYesImg = Utils.findRequiredViewAsType(source, R.id.fragment_mine_head_loginYes, "field 'loginYesImg'", ImageViewPlus.class);
    target.maxLayout = Utils.findRequiredViewAsType(source, R.id.fragment_mine_max_layout, "field 'maxLayout'", RelativeLayout.class);
    target.clearCount = Utils.findRequiredViewAsType(source, R.id.mine_clear_countTv, "field 'clearCount'", TextView.class);
    view = Utils.findRequiredView(source, R.id.mine_sign_out_layout, "field 'signOutLayout' and method 'OnClick'");
    target.signOutLayout = Utils.castView(view, R.id.mine_sign_out_layout, "field 'signOutLayout'", RelativeLayout.class);
    signOutLayoutClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    // A click-only view with no matching field gets just the listener, so its description names
    // only the method.
    view = Utils.findRequiredView(source, R.id.mine_banner_img, "method 'OnClick'");
    bannerImgClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.mine_opinion_layout, "method 'OnClick'");
    opinionLayoutClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.mine_clear_layout, "method 'OnClick'");
    clearLayoutClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.mine_praise_layout, "method 'OnClick'");
    praiseLayoutClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.mine_aboutus_layout, "method 'OnClick'");
    aboutusLayoutClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.mine_serviceAgreement_layout, "method 'OnClick'");
    serviceAgreementLayoutClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.mine_PrivacyPolicy_layout, "method 'OnClick'");
    privacyPolicyLayoutClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.mine_customer_service_layout, "method 'OnClick'");
    customerServiceLayoutClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ZQMineFragmentCopy target = this.target;
    // A second call fails here because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The fields are cleared so the fragment keeps no references to views from a layout that has
    // been torn down.
    target.headImg = null;
    target.headName = null;
    target.headId = null;
    target.subTitleText = null;
    target.timeText = null;
    target.btnText = null;
    target.headLayout = null;
    target.loginYesImg = null;
    target.maxLayout = null;
    target.clearCount = null;
    target.signOutLayout = null;

    // Each listener is removed before its reference is dropped, so these views no longer call back
    // into the fragment.
    headLayoutClickView.setOnClickListener(null);
    headLayoutClickView = null;
    signOutLayoutClickView.setOnClickListener(null);
    signOutLayoutClickView = null;
    bannerImgClickView.setOnClickListener(null);
    bannerImgClickView = null;
    opinionLayoutClickView.setOnClickListener(null);
    opinionLayoutClickView = null;
    clearLayoutClickView.setOnClickListener(null);
    clearLayoutClickView = null;
    praiseLayoutClickView.setOnClickListener(null);
    praiseLayoutClickView = null;
    aboutusLayoutClickView.setOnClickListener(null);
    aboutusLayoutClickView = null;
    serviceAgreementLayoutClickView.setOnClickListener(null);
    serviceAgreementLayoutClickView = null;
    privacyPolicyLayoutClickView.setOnClickListener(null);
    privacyPolicyLayoutClickView = null;
    customerServiceLayoutClickView.setOnClickListener(null);
    customerServiceLayoutClickView = null;
  }
}
