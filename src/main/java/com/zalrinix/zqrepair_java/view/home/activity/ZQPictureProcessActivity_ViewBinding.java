/*
 * Connects a ZQPictureProcessActivity to its layout. It fills the eight view fields the activity
 * reads (moving bar, image, texts, button and layouts). It also sends clicks on the process button
 * and on the end-return and end-continue views to target.OnClick through debouncing listeners.
 * unbind clears those fields and listeners, and works only once.
 */
package com.zalrinix.zqrepair_java.view.home.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalrinix.zqrepair_java.R;

public class ZQPictureProcessActivity_ViewBinding implements Unbinder {
  private ZQPictureProcessActivity target;

  /**
   * Keeps the clicked views only so unbind can remove their listeners; the two fields below do the
   * same.
   */
  private View processBtnView;

  private View endReturnView;

  private View endContinueView;

  public ZQPictureProcessActivity_ViewBinding(ZQPictureProcessActivity target) {
    // Using the decor view as the root lets ids anywhere in the window content resolve.
    this(target, target.getWindow().getDecorView());
  }

  public ZQPictureProcessActivity_ViewBinding(final ZQPictureProcessActivity target, View source) {
    this.target = target;

    View view;
    // processView is taken as a plain View, so no type check is made for it.
    target.processView = Utils.findRequiredView(source, R.id.activity_picture_process_view, "field 'processView'");
    target.imageView = Utils.findRequiredViewAsType(source, R.id.activity_picture_process_img, "field 'imageView'", ImageView.class);
    target.processTitle = Utils.findRequiredViewAsType(source, R.id.activity_picture_process_title, "field 'processTitle'", TextView.class);
    target.videoContent = Utils.findRequiredViewAsType(source, R.id.activity_picture_process_video_content, "field 'videoContent'", TextView.class);
    // The button is looked up once and serves both as the processBtn field and as a click source;
    // castView then checks that it is a Button.
    view = Utils.findRequiredView(source, R.id.activity_picture_process_btn, "field 'processBtn' and method 'OnClick'");
    target.processBtn = Utils.castView(view, R.id.activity_picture_process_btn, "field 'processBtn'", Button.class);
    processBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    target.relativeLayout = Utils.findRequiredViewAsType(source, R.id.activity_picture_process_reLayout, "field 'relativeLayout'", RelativeLayout.class);
    target.startText = Utils.findRequiredViewAsType(source, R.id.activity_picture_process_start_text, "field 'startText'", TextView.class);
    target.endLayout = Utils.findRequiredViewAsType(source, R.id.activity_picture_process_end_layout, "field 'endLayout'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.activity_picture_process_end_return, "method 'OnClick'");
    endReturnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.activity_picture_process_end_continue, "method 'OnClick'");
    endContinueView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ZQPictureProcessActivity target = this.target;
    // Calling unbind again throws, since the first call nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.processView = null;
    target.imageView = null;
    target.processTitle = null;
    target.videoContent = null;
    target.processBtn = null;
    target.relativeLayout = null;
    target.startText = null;
    target.endLayout = null;

    // Removing each listener before dropping the reference means the views no longer hold
    // callbacks into the activity.
    processBtnView.setOnClickListener(null);
    processBtnView = null;
    endReturnView.setOnClickListener(null);
    endReturnView = null;
    endContinueView.setOnClickListener(null);
    endContinueView = null;
  }
}
