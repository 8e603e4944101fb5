/*
 * Looks up ZQScanningActivity's camera view, preview, title bar and buttons in a given root and
 * stores them in the activity. Clicks on save, shutter, close and flash go to its onClick through
 * debounced listeners. unbind clears the eight fields and the four listeners once; a second call
 * throws.
 */
package com.zalrinix.zqrepair_java.view.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.otaliastudios.cameraview.CameraView;
import com.zalrinix.zqrepair_java.R;

/**
 * Binds ZQScanningActivity's camera, title bar and preview, and routes the flash, save, close and
 * shutter clicks to onClick.
 */
public class ZQScanningActivity_ViewBinding implements Unbinder {
  private ZQScanningActivity target;

  /**
   * These four views are kept so that unbind can detach their listeners after the activity's
   * fields are nulled.
   */
  private View saveBtnView;

  private View takePhotoView;

  private View scanningCloseView;

  private View flashBtnView;

  public ZQScanningActivity_ViewBinding(ZQScanningActivity target) {
    // Uses the decor view as the root, so the activity's layout must be set before this
    // constructor runs.
    this(target, target.getWindow().getDecorView());
  }

  public ZQScanningActivity_ViewBinding(final ZQScanningActivity target, View source) {
    this.target = target;

    View view;
    target.cameraView = Utils.findRequiredViewAsType(source, R.id.camera_view, "field 'cameraView'", CameraView.class);
    view = Utils.findRequiredView(source, R.id.save_btn, "field 'saveBtn' and method 'onClick'");
    target.saveBtn = Utils.castView(view, R.id.save_btn, "field 'saveBtn'", TextView.class);
    saveBtnView = view;
    // A debounced listener drops a click that follows right after another debounced click, so a
    // fast double tap on the shutter normally reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.preview = Utils.findRequiredViewAsType(source, R.id.preview, "field 'preview'", ImageView.class);
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.take_photo, "field 'takePhoto' and method 'onClick'");
    target.takePhoto = Utils.castView(view, R.id.take_photo, "field 'takePhoto'", ImageView.class);
    takePhotoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.scanning_close, "field 'scanningClose' and method 'onClick'");
    target.scanningClose = Utils.castView(view, R.id.scanning_close, "field 'scanningClose'", TextView.class);
    scanningCloseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // flashBtnImg is bound without a listener; flash clicks are taken by flash_btn below.
    target.flashBtnImg = Utils.findRequiredViewAsType(source, R.id.flash_btn_img, "field 'flashBtnImg'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.flash_btn, "field 'flashBtn' and method 'onClick'");
    target.flashBtn = Utils.castView(view, R.id.flash_btn, "field 'flashBtn'", RelativeLayout.class);
    flashBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    ZQScanningActivity target = this.target;
    // target is cleared before anything else, so a repeated unbind fails at once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cameraView = null;
    target.saveBtn = null;
    target.preview = null;
    target.titleBar = null;
    target.takePhoto = null;
    target.scanningClose = null;
    target.flashBtnImg = null;
    target.flashBtn = null;

    saveBtnView.setOnClickListener(null);
    saveBtnView = null;
    takePhotoView.setOnClickListener(null);
    takePhotoView = null;
    scanningCloseView.setOnClickListener(null);
    scanningCloseView = null;
    flashBtnView.setOnClickListener(null);
    flashBtnView = null;
  }
}
