/*
 * Wires ZQAfterTreatmentActivity to its layout. Each required view is looked up, cast into the
 * activity's matching field, and, for eight of them, hooked to the activity's single OnClick. The
 * binder keeps its own reference to those eight views so unbind can remove their listeners.
 * Construct it after the content view exists, since any missing id or wrongly typed view aborts
 * construction. unbind must run once; afterwards every bound field on the activity is null.
 */
package com.zalrinix.zqrepair_java.view.home.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.VideoView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalrinix.zqrepair_java.R;
import com.zalrinix.zqrepair_java.view.widget.RadiusImageView;

/**
 * Binds ZQAfterTreatmentActivity's views; the back image, the two thumbnails, the share button and
 * the four expression texts are also click targets for OnClick.
 */
public class ZQAfterTreatmentActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind and checked there, so a second unbind throws rather than running twice.
   */
  private ZQAfterTreatmentActivity target;

  /**
   * These eight references mirror fields the activity also holds, but unbind nulls the activity's
   * fields first. The binder therefore needs its own copies to reach the views and drop their
   * listeners.
   */
  private View afterTreatmentExpressionExposedTeethTextView;

  private View afterTreatmentExpressionPoutTextView;

  private View afterTreatmentExpressionShutUpTextView;

  private View afterTreatmentExpressionUnhappyTextView;

  private View afterTreatmentPathLayoutView;

  private View afterTreatmentResultPathLayoutView;

  private View afterTreatmentLeftImgView;

  private View afterTreatmentShareBtnView;

  /**
   * Uses the window's decor view as the search root, so every id in the activity's window is
   * reachable; the content view must be set before this runs.
   */
  public ZQAfterTreatmentActivity_ViewBinding(ZQAfterTreatmentActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ZQAfterTreatmentActivity_ViewBinding(final ZQAfterTreatmentActivity target, View source) {
    this.target = target;

    View view;
    // title gets no listener; only views whose description names method 'OnClick' get one.
    target.title = Utils.findRequiredViewAsType(source, R.id.activity_after_treatment_title, "field 'title'", TextView.class);
    // This description ends up in the IllegalStateException thrown when the id is absent, naming
    // both the field and the method that needed it.
    view = Utils.findRequiredView(source, R.id.activity_after_treatment_expression_exposed_teeth_text, "field 'expressionExposedTeeth' and method 'OnClick'");
    target.expressionExposedTeeth = Utils.castView(view, R.id.activity_after_treatment_expression_exposed_teeth_text, "field 'expressionExposedTeeth'", TextView.class);
    afterTreatmentExpressionExposedTeethTextView = view;
    // ButterKnife's DebouncingOnClickListener shares one enabled flag across every instance. After
    // a tap on any of these eight views, further taps are ignored until the reset posted to the
    // main thread has run.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    // All four expression texts call the same OnClick, which has to branch on the id of the view
    // it receives.
    view = Utils.findRequiredView(source, R.id.activity_after_treatment_expression_pout_text, "field 'expressionPout' and method 'OnClick'");
    target.expressionPout = Utils.castView(view, R.id.activity_after_treatment_expression_pout_text, "field 'expressionPout'", TextView.class);
    afterTreatmentExpressionPoutTextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.activity_after_treatment_expression_shut_up_text, "field 'expressionShutUp' and method 'OnClick'");
    target.expressionShutUp = Utils.castView(view, R.id.activity_after_treatment_expression_shut_up_text, "field 'expressionShutUp'", TextView.class);
    afterTreatmentExpressionShutUpTextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.activity_after_treatment_expression_unhappy_text, "field 'expressionUnhappy' and method 'OnClick'");
    target.expressionUnhappy = Utils.castView(view, R.id.activity_after_treatment_expression_unhappy_text, "field 'expressionUnhappy'", TextView.class);
    afterTreatmentExpressionUnhappyTextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    // The expression layouts and their result image are bound without listeners, so taps on them
    // reach no handler here.
    target.expressionLayout = Utils.findRequiredViewAsType(source, R.id.activity_after_treatment_expression_change_layout, "field 'expressionLayout'", RelativeLayout.class);
    target.contrastLayout = Utils.findRequiredViewAsType(source, R.id.activity_after_treatment_expression_change_contrast_layout, "field 'contrastLayout'", RelativeLayout.class);
    target.expressionImg = Utils.findRequiredViewAsType(source, R.id.activity_after_treatment_expression_change_img_resultPath, "field 'expressionImg'", ImageView.class);
    // The two thumbnail containers are the click targets, not the RadiusImageView children bound
    // further down, which get no listener.
    view = Utils.findRequiredView(source, R.id.activity_after_treatment_path_layout, "field 'pathLayout' and method 'OnClick'");
    target.pathLayout = Utils.castView(view, R.id.activity_after_treatment_path_layout, "field 'pathLayout'", RelativeLayout.class);
    afterTreatmentPathLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.activity_after_treatment_resultPath_layout, "field 'resultPathLayout' and method 'OnClick'");
    target.resultPathLayout = Utils.castView(view, R.id.activity_after_treatment_resultPath_layout, "field 'resultPathLayout'", RelativeLayout.class);
    afterTreatmentResultPathLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    // The field is backImg but the id is leftImg, so renaming one side means changing both the
    // lookup and the field assignment.
    view = Utils.findRequiredView(source, R.id.activity_after_treatment_leftImg, "field 'backImg' and method 'OnClick'");
    target.backImg = Utils.castView(view, R.id.activity_after_treatment_leftImg, "field 'backImg'", ImageView.class);
    afterTreatmentLeftImgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    // The display targets for the result (two large images, the thumbnails and a video container)
    // are all bound only as fields.
    target.llayout = Utils.findRequiredViewAsType(source, R.id.activity_after_treatment_llayout, "field 'llayout'", LinearLayout.class);
    target.pictureImg = Utils.findRequiredViewAsType(source, R.id.activity_after_treatment_big_picture, "field 'pictureImg'", ImageView.class);
    target.pictureImg2 = Utils.findRequiredViewAsType(source, R.id.activity_after_treatment_big_picture2, "field 'pictureImg2'", ImageView.class);
    // findRequiredViewAsType fails if the layout supplies a plain ImageView where RadiusImageView
    // is expected.
    target.pathImg = Utils.findRequiredViewAsType(source, R.id.activity_after_treatment_path, "field 'pathImg'", RadiusImageView.class);
    target.resultPathImg = Utils.findRequiredViewAsType(source, R.id.activity_after_treatment_resultPath, "field 'resultPathImg'", RadiusImageView.class);
    target.pictureLayout = Utils.findRequiredViewAsType(source, R.id.activity_after_treatment_picture_layout, "field 'pictureLayout'", LinearLayout.class);
    target.videoView = Utils.findRequiredViewAsType(source, R.id.activity_after_treatment_video, "field 'videoView'", VideoView.class);
    target.videoLayout = Utils.findRequiredViewAsType(source, R.id.activity_after_treatment_video_layout, "field 'videoLayout'", RelativeLayout.class);
    // Bound last, so if any lookup above throws, this listener is never set while the earlier ones
    // already are.
    view = Utils.findRequiredView(source, R.id.activity_after_treatment_share_btn, "field 'topShareBtn' and method 'OnClick'");
    target.topShareBtn = Utils.castView(view, R.id.activity_after_treatment_share_btn, "field 'topShareBtn'", LinearLayout.class);
    afterTreatmentShareBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ZQAfterTreatmentActivity target = this.target;
    // this.target is cleared before anything else, so a repeated call is stopped at the guard even
    // if the rest of this method were to throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls all twenty fields assigned in the constructor; any field added there needs a line here
    // too.
    target.title = null;
    target.expressionExposedTeeth = null;
    target.expressionPout = null;
    target.expressionShutUp = null;
    target.expressionUnhappy = null;
    target.expressionLayout = null;
    target.contrastLayout = null;
    target.expressionImg = null;
    target.pathLayout = null;
    target.resultPathLayout = null;
    target.backImg = null;
    target.llayout = null;
    target.pictureImg = null;
    target.pictureImg2 = null;
    target.pathImg = null;
    target.resultPathImg = null;
    target.pictureLayout = null;
    target.videoView = null;
    target.videoLayout = null;
    target.topShareBtn = null;

    // Removing each listener drops the anonymous DebouncingOnClickListener that captured the
    // activity, so the views no longer hold it; the binder's own references are dropped too.
    afterTreatmentExpressionExposedTeethTextView.setOnClickListener(null);
    afterTreatmentExpressionExposedTeethTextView = null;
    afterTreatmentExpressionPoutTextView.setOnClickListener(null);
    afterTreatmentExpressionPoutTextView = null;
    afterTreatmentExpressionShutUpTextView.setOnClickListener(null);
    afterTreatmentExpressionShutUpTextView = null;
    afterTreatmentExpressionUnhappyTextView.setOnClickListener(null);
    afterTreatmentExpressionUnhappyTextView = null;
    afterTreatmentPathLayoutView.setOnClickListener(null);
    afterTreatmentPathLayoutView = null;
    afterTreatmentResultPathLayoutView.setOnClickListener(null);
    afterTreatmentResultPathLayoutView = null;
    afterTreatmentLeftImgView.setOnClickListener(null);
    afterTreatmentLeftImgView = null;
    afterTreatmentShareBtnView.setOnClickListener(null);
    afterTreatmentShareBtnView = null;
  }
}
