/*
 * Holds references to a layout built around a CameraView, plus six other required views. inflate
 * builds the activity_fusion_camera layout and hands its root to bind. bind finds the seven
 * children by ID in field order and passes them to the private constructor, or throws naming the
 * first one missing. The root itself must be a LinearLayout.
 */
package com.zalrinix.zqrepair_java.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.otaliastudios.cameraview.CameraView;
import com.zalrinix.zqrepair_java.R;

public final class ActivityFusionCameraBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * CameraView comes from the com.otaliastudios.cameraview library; the layout must declare
   * camera_view with this class, or the assignment in bind fails with a ClassCastException.
   */
  @NonNull
  public final CameraView cameraView;

  @NonNull
  public final RelativeLayout flashBtn;

  @NonNull
  public final ImageView flashBtnImg;

  @NonNull
  public final ImageView ivSwitchCamera;

  @NonNull
  public final RelativeLayout rlBack;

  @NonNull
  public final ImageView takePhoto;

  @NonNull
  public final RelativeLayout titleBar;

  private ActivityFusionCameraBinding(@NonNull LinearLayout rootView,
      @NonNull CameraView cameraView, @NonNull RelativeLayout flashBtn,
      @NonNull ImageView flashBtnImg, @NonNull ImageView ivSwitchCamera,
      @NonNull RelativeLayout rlBack, @NonNull ImageView takePhoto,
      @NonNull RelativeLayout titleBar) {
    this.rootView = rootView;
    this.cameraView = cameraView;
    this.flashBtn = flashBtn;
    this.flashBtnImg = flashBtnImg;
    this.ivSwitchCamera = ivSwitchCamera;
    this.rlBack = rlBack;
    this.takePhoto = takePhoto;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFusionCameraBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFusionCameraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching the view, and a non-null parent only
    // supplies layout parameters. Calling with attachToParent true and a null parent makes addView
    // throw.
    View root = inflater.inflate(R.layout.activity_fusion_camera, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFusionCameraBinding bind(@NonNull View rootView) {
    int id;
    // Any null lookup breaks out to the throw below. id then still holds the missing view's ID;
    // for example, it holds R.id.rlBack if the first four views were found and rlBack was not.
    missingId: {
      id = R.id.camera_view;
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

      id = R.id.ivSwitchCamera;
      ImageView ivSwitchCamera = ViewBindings.findChildViewById(rootView, id);
      if (ivSwitchCamera == null) {
        break missingId;
      }

      id = R.id.rlBack;
      RelativeLayout rlBack = ViewBindings.findChildViewById(rootView, id);
      if (rlBack == null) {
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

      // Runs only when all seven views were found.
      return new ActivityFusionCameraBinding((LinearLayout) rootView, cameraView, flashBtn,
          flashBtnImg, ivSwitchCamera, rlBack, takePhoto, titleBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
