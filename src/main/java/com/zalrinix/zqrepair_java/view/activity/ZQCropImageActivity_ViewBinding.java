/*
 * Looks up ZQCropImageActivity's views in a given root, fills its fields, and sends clicks on
 * seven views to its onClick through debounced listeners. Six of those views are also stored in
 * activity fields; return_img is bound only for its click. unbind reverses all of it once: it
 * clears the fields and detaches every listener, and a second call throws.
 */
package com.zalrinix.zqrepair_java.view.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalrinix.zqrepair_java.R;
import com.zalrinix.zqrepair_java.view.widget.crop.CropImageView;

/**
 * Binds ZQCropImageActivity's title, the five ratio options and the crop view, and routes the
 * return image, the confirm text and the ratio options to onClick.
 */
public class ZQCropImageActivity_ViewBinding implements Unbinder {
  private ZQCropImageActivity target;

  /**
   * Each of these View fields holds a clicked view so that unbind can detach its listener. This
   * includes returnImgView, which has no matching field in the activity.
   */
  private View cancellationTextView;

  private View llRectCustomView;

  private View llRect1_2View;

  private View llRect3_2View;

  private View llRect4_3View;

  private View llRect16_9View;

  private View returnImgView;

  public ZQCropImageActivity_ViewBinding(ZQCropImageActivity target) {
    // Binds against the window's decor view, so the content view has to be set first or the
    // required lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  public ZQCropImageActivity_ViewBinding(final ZQCropImageActivity target, View source) {
    this.target = target;

    View view;
    // The view with id cancellation_text is stored in the activity's rightText field; if the view
    // is missing, the error text names that field and onClick.
    view = Utils.findRequiredView(source, R.id.cancellation_text, "field 'rightText' and method 'onClick'");
    target.rightText = Utils.castView(view, R.id.cancellation_text, "field 'rightText'", TextView.class);
    cancellationTextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The title views are bound for the activity's own use and get no listener.
    target.titleLayout = Utils.findRequiredViewAsType(source, R.id.title_layout, "field 'titleLayout'", RelativeLayout.class);
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.llRectCustom, "field 'llRectCustom' and method 'onClick'");
    target.llRectCustom = Utils.castView(view, R.id.llRectCustom, "field 'llRectCustom'", LinearLayout.class);
    llRectCustomView = view;
    // All five ratio options and the other clickable views share one onClick, which receives the
    // clicked view as its only way to tell them apart.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.llRect1_2, "field 'llRect1_2' and method 'onClick'");
    target.llRect1_2 = Utils.castView(view, R.id.llRect1_2, "field 'llRect1_2'", LinearLayout.class);
    llRect1_2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.llRect3_2, "field 'llRect3_2' and method 'onClick'");
    target.llRect3_2 = Utils.castView(view, R.id.llRect3_2, "field 'llRect3_2'", LinearLayout.class);
    llRect3_2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.llRect4_3, "field 'llRect4_3' and method 'onClick'");
    target.llRect4_3 = Utils.castView(view, R.id.llRect4_3, "field 'llRect4_3'", LinearLayout.class);
    llRect4_3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.llRect16_9, "field 'llRect16_9' and method 'onClick'");
    target.llRect16_9 = Utils.castView(view, R.id.llRect16_9, "field 'llRect16_9'", LinearLayout.class);
    llRect16_9View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The crop view is bound without a listener.
    target.mCropImageView = Utils.findRequiredViewAsType(source, R.id.mCropImageView, "field 'mCropImageView'", CropImageView.class);
    view = Utils.findRequiredView(source, R.id.return_img, "method 'onClick'");
    returnImgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    ZQCropImageActivity target = this.target;
    // Clearing target first makes any later unbind throw instead of repeating the work.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rightText = null;
    target.titleLayout = null;
    target.titleTv = null;
    target.llRectCustom = null;
    target.llRect1_2 = null;
    target.llRect3_2 = null;
    target.llRect4_3 = null;
    target.llRect16_9 = null;
    target.mCropImageView = null;

    // Listeners are removed through the stored views rather than the target's fields, which were
    // nulled just above.
    cancellationTextView.setOnClickListener(null);
    cancellationTextView = null;
    llRectCustomView.setOnClickListener(null);
    llRectCustomView = null;
    llRect1_2View.setOnClickListener(null);
    llRect1_2View = null;
    llRect3_2View.setOnClickListener(null);
    llRect3_2View = null;
    llRect4_3View.setOnClickListener(null);
    llRect4_3View = null;
    llRect16_9View.setOnClickListener(null);
    llRect16_9View = null;
    returnImgView.setOnClickListener(null);
    returnImgView = null;
  }
}
