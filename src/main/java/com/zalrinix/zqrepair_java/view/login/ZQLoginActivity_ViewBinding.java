/*
 * Connects the login activity's fields and click handlers to its inflated views. The constructor
 * looks up each required view, assigns titleTv, selectImg and bottomText, and routes clicks on the
 * tick-box image, the back image and the WeChat button to the activity's OnClick through
 * debouncing listeners. The one-argument constructor uses the window's decor view, so it must run
 * after the layout is set. unbind reverses all of this and may run only once.
 */
package com.zalrinix.zqrepair_java.view.login;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalrinix.zqrepair_java.R;

public class ZQLoginActivity_ViewBinding implements Unbinder {
  /**
   * Becomes null in unbind, which lets a second unbind call be detected.
   */
  private ZQLoginActivity target;

  /**
   * These view references are kept only so unbind can remove their listeners.
   */
  private View selectImgView;

  private View returnImgView;

  private View wechatLoginView;

  public ZQLoginActivity_ViewBinding(ZQLoginActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ZQLoginActivity_ViewBinding(final ZQLoginActivity target, View source) {
    this.target = target;

    View view;
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
    // This single view serves both as the selectImg field and as a click source.
    view = Utils.findRequiredView(source, R.id.activity_login_bottom_select_img, "field 'selectImg' and method 'OnClick'");
    target.selectImg = Utils.castView(view, R.id.activity_login_bottom_select_img, "field 'selectImg'", ImageView.class);
    selectImgView = view;
    // The debouncing listener drops clicks that come too quickly after another click, so a rapid
    // double tap calls OnClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.OnClick(clicked);
      }
    });
    target.bottomText = Utils.findRequiredViewAsType(source, R.id.activity_login_bottom_text, "field 'bottomText'", TextView.class);
    // return_img has no field in the activity; it is looked up only to attach its click handler.
    view = Utils.findRequiredView(source, R.id.return_img, "method 'OnClick'");
    returnImgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.OnClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.activity_wechat_login, "method 'OnClick'");
    wechatLoginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.OnClick(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    ZQLoginActivity target = this.target;
    // A second call throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleTv = null;
    target.selectImg = null;
    target.bottomText = null;

    // Removing the listeners means the views no longer hold a reference back to the activity.
    selectImgView.setOnClickListener(null);
    selectImgView = null;
    returnImgView.setOnClickListener(null);
    returnImgView = null;
    wechatLoginView.setOnClickListener(null);
    wechatLoginView = null;
  }
}
