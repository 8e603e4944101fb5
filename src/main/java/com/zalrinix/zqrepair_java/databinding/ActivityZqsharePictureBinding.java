/*
 * Gives typed access to the views of the activity_zqshare_picture layout. Both inflate overloads
 * create the tree and delegate to bind. bind looks up seven child views and the title area by id,
 * in a fixed order, before constructing the instance. The root must be a LinearLayout. The title
 * area is wrapped in a TitleLayoutBinding. If any lookup finds nothing, bind throws and no binding
 * is returned.
 */
package com.zalrinix.zqrepair_java.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalrinix.zqrepair_java.R;

/**
 * All view fields are final and non-null once constructed. bind calls the private constructor only
 * after every required view has been found.
 */
public final class ActivityZqsharePictureBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout activitySharePictureBottomLayout;

  @NonNull
  public final ImageView activitySharePictureImg;

  @NonNull
  public final LinearLayout activitySharePictureSave;

  @NonNull
  public final VideoView activitySharePictureVideo;

  @NonNull
  public final View activitySharePictureView;

  @NonNull
  public final LinearLayout activitySharePictureWechat;

  @NonNull
  public final LinearLayout activitySharePictureWechat2;

  /**
   * A nested binding for the shared title area rather than a single view.
   */
  @NonNull
  public final TitleLayoutBinding titleLayout;

  private ActivityZqsharePictureBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout activitySharePictureBottomLayout,
      @NonNull ImageView activitySharePictureImg, @NonNull LinearLayout activitySharePictureSave,
      @NonNull VideoView activitySharePictureVideo, @NonNull View activitySharePictureView,
      @NonNull LinearLayout activitySharePictureWechat,
      @NonNull LinearLayout activitySharePictureWechat2, @NonNull TitleLayoutBinding titleLayout) {
    this.rootView = rootView;
    this.activitySharePictureBottomLayout = activitySharePictureBottomLayout;
    this.activitySharePictureImg = activitySharePictureImg;
    this.activitySharePictureSave = activitySharePictureSave;
    this.activitySharePictureVideo = activitySharePictureVideo;
    this.activitySharePictureView = activitySharePictureView;
    this.activitySharePictureWechat = activitySharePictureWechat;
    this.activitySharePictureWechat2 = activitySharePictureWechat2;
    this.titleLayout = titleLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityZqsharePictureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityZqsharePictureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never passed to the inflater. Attaching happens below through addView, so
    // a true flag with a null parent fails at that call.
    View root = inflater.inflate(R.layout.activity_zqshare_picture, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityZqsharePictureBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup assigns id before searching. A break leaves the block with id naming the view
    // that was not found, and the lines after the block turn it into an exception.
    missingId: {
      id = R.id.activity_share_picture_bottom_layout;
      LinearLayout activitySharePictureBottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (activitySharePictureBottomLayout == null) {
        break missingId;
      }

      id = R.id.activity_share_picture_img;
      ImageView activitySharePictureImg = ViewBindings.findChildViewById(rootView, id);
      if (activitySharePictureImg == null) {
        break missingId;
      }

      id = R.id.activity_share_picture_save;
      LinearLayout activitySharePictureSave = ViewBindings.findChildViewById(rootView, id);
      if (activitySharePictureSave == null) {
        break missingId;
      }

      id = R.id.activity_share_picture_video;
      VideoView activitySharePictureVideo = ViewBindings.findChildViewById(rootView, id);
      if (activitySharePictureVideo == null) {
        break missingId;
      }

      id = R.id.activity_share_picture_view;
      View activitySharePictureView = ViewBindings.findChildViewById(rootView, id);
      if (activitySharePictureView == null) {
        break missingId;
      }

      id = R.id.activity_share_picture_wechat;
      LinearLayout activitySharePictureWechat = ViewBindings.findChildViewById(rootView, id);
      if (activitySharePictureWechat == null) {
        break missingId;
      }

      id = R.id.activity_share_picture_wechat2;
      LinearLayout activitySharePictureWechat2 = ViewBindings.findChildViewById(rootView, id);
      if (activitySharePictureWechat2 == null) {
        break missingId;
      }

      // The title area is found as a generic View. Its inner views are resolved by
      // TitleLayoutBinding.bind on the next line.
      id = R.id.title_layout;
      View titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }
      TitleLayoutBinding binding_titleLayout = TitleLayoutBinding.bind(titleLayout);

      // The root is only cast here, after every child lookup has succeeded. A root that is not a
      // LinearLayout throws ClassCastException at this point rather than the missing-view
      // exception.
      return new ActivityZqsharePictureBinding((LinearLayout) rootView,
          activitySharePictureBottomLayout, activitySharePictureImg, activitySharePictureSave,
          activitySharePictureVideo, activitySharePictureView, activitySharePictureWechat,
          activitySharePictureWechat2, binding_titleLayout);
    }
    // The resource name of the first missing id, in lookup order, becomes the exception message.
    // For example, a layout lacking activity_share_picture_save stops there, even if the video
    // view is also absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
