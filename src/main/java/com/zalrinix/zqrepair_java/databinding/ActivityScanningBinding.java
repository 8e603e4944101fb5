/*
 * Gives typed access to the scanning layout: a camera widget, a flash toggle and its icon, a
 * preview image, save and close labels, a capture image and a title bar, all under a
 * RelativeLayout root. inflate builds R.layout.activity_scanning and hands the tree to bind. bind
 * looks up the eight children by id and returns a binding only when every one is present;
 * otherwise it throws naming the first missing id.
 */
package com.zalrinix.zqrepair_java.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.otaliastudios.cameraview.CameraView;
import com.zalrinix.zqrepair_java.R;

public final class ActivityScanningBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CameraView cameraView;

  @NonNull
  public final RelativeLayout flashBtn;

  @NonNull
  public final ImageView flashBtnImg;

  @NonNull
  public final ImageView preview;

  @NonNull
  public final TextView saveBtn;

  @NonNull
  public final TextView scanningClose;

  @NonNull
  public final ImageView takePhoto;

  @NonNull
  public final RelativeLayout titleBar;

  /**
   * Only bind reaches this constructor, after confirming each view exists, so all eight public
   * fields are non-null.
   */
  private ActivityScanningBinding(@NonNull RelativeLayout rootView,
      @NonNull CameraView cameraView, @NonNull RelativeLayout flashBtn,
      @NonNull ImageView flashBtnImg, @NonNull ImageView preview, @NonNull TextView saveBtn,
      @NonNull TextView scanningClose, @NonNull ImageView takePhoto,
      @NonNull RelativeLayout titleBar) {
    this.rootView = rootView;
    this.cameraView = cameraView;
    this.flashBtn = flashBtn;
    this.flashBtnImg = flashBtnImg;
    this.preview = preview;
    this.saveBtn = saveBtn;
    this.scanningClose = scanningClose;
    this.takePhoto = takePhoto;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityScanningBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityScanningBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached and added by hand so root is the layout's top view rather than the parent.
    View root = inflater.inflate(R.layout.activity_scanning, parent, false);
    // attachToParent true with a null parent fails at this addView call.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityScanningBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.camera_view;
      // The camera widget is checked first, so when several views are missing, the error names
      // camera_view.
      CameraView cameraView = ViewBindings.findChildViewById(rootView, id);
      if (cameraView == null) {
        break missingId;
      }

      id = R.id.flash_btn;
      RelativeLayout flashBtn = ViewBindings.findChildViewById(rootView, id);
      if (flashBtn == null) {
        break missingId;
      }

      id = R.id.flash_btn_img;
      ImageView flashBtnImg = ViewBindings.findChildViewById(rootView, id);
      if (flashBtnImg == null) {
        break missingId;
      }

      id = R.id.preview;
      ImageView preview = ViewBindings.findChildViewById(rootView, id);
      if (preview == null) {
        break missingId;
      }

      id = R.id.save_btn;
      TextView saveBtn = ViewBindings.findChildViewById(rootView, id);
      if (saveBtn == null) {
        break missingId;
      }

      id = R.id.scanning_close;
      TextView scanningClose = ViewBindings.findChildViewById(rootView, id);
      if (scanningClose == null) {
        break missingId;
      }

      id = R.id.take_photo;
      ImageView takePhoto = ViewBindings.findChildViewById(rootView, id);
      if (takePhoto == null) {
        break missingId;
      }

      id = R.id.title_bar;
      RelativeLayout titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      // The root is cast only after all children resolve; a root of another class throws
      // ClassCastException instead of the missing-view error.
      return new ActivityScanningBinding((RelativeLayout) rootView, cameraView, flashBtn, flashBtnImg,
          preview, saveBtn, scanningClose, takePhoto, titleBar);
    }
    // id still holds the failed lookup's id. For example, if everything through save_btn resolves
    // but scanning_close does not, the message names the scanning_close resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
