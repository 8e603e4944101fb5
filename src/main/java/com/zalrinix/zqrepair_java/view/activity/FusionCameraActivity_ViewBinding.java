/*
 * Finds each required view by id in the source view, fails early if one is missing or of the wrong
 * type, and keeps the four clickable views so unbind can detach their listeners and drop every
 * reference to the activity.
 */
package com.zalrinix.zqrepair_java.view.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.otaliastudios.cameraview.CameraView;
import com.zalrinix.zqrepair_java.R;

/**
 * Binds FusionCameraActivity's camera, title bar and flash icon, and routes the flash, switch
 * camera, back and shutter clicks to onClick.
 */
public class FusionCameraActivity_ViewBinding implements Unbinder {
  private FusionCameraActivity target;

  private View flashBtnView;

  private View ivSwitchCameraView;

  private View rlBackView;

  private View takePhotoView;

  public FusionCameraActivity_ViewBinding(FusionCameraActivity target) {
    // Uses the window's decor view, so the activity's content must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public FusionCameraActivity_ViewBinding(final FusionCameraActivity target, View source) {
    this.target = target;

    View view;
    // Throws when the id is absent or the view has another type, naming the field in the message.
    target.cameraView = Utils.findRequiredViewAsType(source, R.id.camera_view, "field 'cameraView'", CameraView.class);
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", RelativeLayout.class);
    target.flashBtnImg = Utils.findRequiredViewAsType(source, R.id.flash_btn_img, "field 'flashBtnImg'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.flash_btn, "method 'onClick'");
    flashBtnView = view;
    // Debouncing drops further clicks until the current one has been handled, so a double tap does
    // not fire two pictures.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivSwitchCamera, "method 'onClick'");
    ivSwitchCameraView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rlBack, "method 'onClick'");
    rlBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.take_photo, "method 'onClick'");
    takePhotoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    FusionCameraActivity target = this.target;
    // A second unbind throws instead of running silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so this binding holds no reference to the activity after
    // unbinding.
    this.target = null;

    target.cameraView = null;
    target.titleBar = null;
    target.flashBtnImg = null;

    // Removing the listeners stops the views from keeping the activity reachable through the
    // anonymous classes that capture it.
    flashBtnView.setOnClickListener(null);
    flashBtnView = null;
    ivSwitchCameraView.setOnClickListener(null);
    ivSwitchCameraView = null;
    rlBackView.setOnClickListener(null);
    rlBackView = null;
    takePhotoView.setOnClickListener(null);
    takePhotoView = null;
  }
}
