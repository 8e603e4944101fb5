/*
 * Connects a ZQSettingsActivity to its layout views and sends clicks to its single OnClick method.
 * The constructor binds four fields and attaches a debouncing listener to nine views: the return
 * image, seven rows and the sign-out text. Two of those, the cache row and the sign-out text, are
 * also fields. Each clickable view is stored here so unbind can detach its listener. unbind clears
 * the fields and listeners and may be called only once.
 */
package com.zalrinix.zqrepair_java.view.mine.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalrinix.zqrepair_java.R;
import com.zalrinix.zqrepair_java.view.widget.RowView;

/**
 * Binds ZQSettingsActivity's views and the OnClick handler for the return image, the rows and the
 * sign-out text.
 */
public class ZQSettingsActivity_ViewBinding implements Unbinder {
  /**
   * Null after unbind, so a second unbind call sees it and throws.
   */
  private ZQSettingsActivity target;

  /**
   * These nine View fields exist only so unbind can remove each listener.
   */
  private View returnImgView;

  private View rvFeedbackView;

  private View rvClearCacheView;

  private View rvGoodCommentView;

  private View rvAboutUsView;

  private View rvUserAgreementView;

  private View rvPrivacyPolicyView;

  private View rvCustomerServiceView;

  private View tvLogoutView;

  public ZQSettingsActivity_ViewBinding(ZQSettingsActivity target) {
    // Binding against the decor view requires the layout to be set first, because every lookup
    // here is required.
    this(target, target.getWindow().getDecorView());
  }

  public ZQSettingsActivity_ViewBinding(final ZQSettingsActivity target, View source) {
    this.target = target;

    View view;
    // A missing id, or a view of another class, throws with the quoted description, so a layout
    // change to these views fails at binding time.
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
    target.rootView = Utils.findRequiredViewAsType(source, R.id.rootView, "field 'rootView'", LinearLayout.class);
    // Views bound only for clicks are looked up without a cast and never assigned to the activity.
    view = Utils.findRequiredView(source, R.id.return_img, "method 'OnClick'");
    returnImgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rvFeedback, "method 'OnClick'");
    rvFeedbackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnClick(v);
      }
    });
    // The cache row is found once and cast to RowView for the field, and that same view gets the
    // listener.
    view = Utils.findRequiredView(source, R.id.rvClearCache, "field 'rvClearCache' and method 'OnClick'");
    target.rvClearCache = Utils.castView(view, R.id.rvClearCache, "field 'rvClearCache'", RowView.class);
    rvClearCacheView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rvGoodComment, "method 'OnClick'");
    rvGoodCommentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rvAboutUs, "method 'OnClick'");
    rvAboutUsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rvUserAgreement, "method 'OnClick'");
    rvUserAgreementView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rvPrivacyPolicy, "method 'OnClick'");
    rvPrivacyPolicyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rvCustomerService, "method 'OnClick'");
    rvCustomerServiceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnClick(v);
      }
    });
    // The sign-out text follows the same pattern; the activity shows and hides it through this
    // field.
    view = Utils.findRequiredView(source, R.id.tvLogout, "field 'tvLogout' and method 'OnClick'");
    target.tvLogout = Utils.castView(view, R.id.tvLogout, "field 'tvLogout'", TextView.class);
    tvLogoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    ZQSettingsActivity target = this.target;
    // The target is cleared before any other step, so the null check catches every later call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Only the four fields set in the constructor are reset; the activity's other state is
    // untouched.
    target.titleTv = null;
    target.rootView = null;
    target.rvClearCache = null;
    target.tvLogout = null;

    // Listeners are detached before the stored references are dropped, so a click after unbinding
    // does not reach the activity.
    returnImgView.setOnClickListener(null);
    returnImgView = null;
    rvFeedbackView.setOnClickListener(null);
    rvFeedbackView = null;
    rvClearCacheView.setOnClickListener(null);
    rvClearCacheView = null;
    rvGoodCommentView.setOnClickListener(null);
    rvGoodCommentView = null;
    rvAboutUsView.setOnClickListener(null);
    rvAboutUsView = null;
    rvUserAgreementView.setOnClickListener(null);
    rvUserAgreementView = null;
    rvPrivacyPolicyView.setOnClickListener(null);
    rvPrivacyPolicyView = null;
    rvCustomerServiceView.setOnClickListener(null);
    rvCustomerServiceView = null;
    tvLogoutView.setOnClickListener(null);
    tvLogoutView = null;
  }
}
