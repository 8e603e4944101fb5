/*
 * Connects ZQPhotoAnalysisActivity to its layout. It assigns the activity's seven view fields, and
 * for three of them, the close, manual-repair and intelligent-repair buttons, it also adds a
 * listener that calls the activity's OnClick. The one-argument constructor searches from the
 * window's decor view. unbind clears the fields and listeners and may run only once.
 */
package com.zalrinix.zqrepair_java.view.home.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalrinix.zqrepair_java.R;

public class ZQPhotoAnalysisActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; a null here makes a second unbind throw.
   */
  private ZQPhotoAnalysisActivity target;

  /**
   * Kept only so unbind can remove the listeners from these three views.
   */
  private View closeBtnView;

  private View manualRepairBtnView;

  private View intelligentRepairBtnView;

  public ZQPhotoAnalysisActivity_ViewBinding(ZQPhotoAnalysisActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ZQPhotoAnalysisActivity_ViewBinding(final ZQPhotoAnalysisActivity target, View source) {
    this.target = target;

    View view;
    target.rlDialogView = Utils.findRequiredViewAsType(source, R.id.rlDialogView, "field 'rlDialogView'", RelativeLayout.class);
    // One lookup serves both the field and the listener. castView then checks that the view is a
    // TextView and throws if it is not.
    view = Utils.findRequiredView(source, R.id.analysis_close_btn, "field 'closeBtn' and method 'OnClick'");
    target.closeBtn = Utils.castView(view, R.id.analysis_close_btn, "field 'closeBtn'", TextView.class);
    closeBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    // These three views are field-only and get no click handling.
    target.processImg = Utils.findRequiredViewAsType(source, R.id.process_img, "field 'processImg'", ImageView.class);
    target.sharpnessText = Utils.findRequiredViewAsType(source, R.id.analysis_sharpness_text, "field 'sharpnessText'", TextView.class);
    target.recognitionText = Utils.findRequiredViewAsType(source, R.id.analysis_recognition_text, "field 'recognitionText'", TextView.class);
    view = Utils.findRequiredView(source, R.id.manual_repair_btn, "field 'manualRepairBtn' and method 'OnClick'");
    target.manualRepairBtn = Utils.castView(view, R.id.manual_repair_btn, "field 'manualRepairBtn'", TextView.class);
    manualRepairBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.intelligent_repair_btn, "field 'intelligentRepairBtn' and method 'OnClick'");
    target.intelligentRepairBtn = Utils.castView(view, R.id.intelligent_repair_btn, "field 'intelligentRepairBtn'", TextView.class);
    intelligentRepairBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ZQPhotoAnalysisActivity target = this.target;
    // The activity's fields are nulled before the listeners are removed, and each removal relies
    // on the constructor having finished.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlDialogView = null;
    target.closeBtn = null;
    target.processImg = null;
    target.sharpnessText = null;
    target.recognitionText = null;
    target.manualRepairBtn = null;
    target.intelligentRepairBtn = null;

    closeBtnView.setOnClickListener(null);
    closeBtnView = null;
    manualRepairBtnView.setOnClickListener(null);
    manualRepairBtnView = null;
    intelligentRepairBtnView.setOnClickListener(null);
    intelligentRepairBtnView = null;
  }
}
