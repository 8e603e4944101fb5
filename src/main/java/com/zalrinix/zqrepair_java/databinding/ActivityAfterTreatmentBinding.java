/*
 * Binds the views of the after-treatment screen's layout into typed fields, covering its picture,
 * path, result, video, title, share and expression areas. inflate builds the view tree from the
 * layout and passes its root to bind, and callers that already hold a tree can call bind
 * themselves. bind searches for twenty-three required descendants one after another, in a fixed
 * order, and stops at the first that is absent. It then throws with that id's resource name, so a
 * returned object always carries every field. The root LinearLayout fills one more field, and
 * getRoot returns that same root.
 */
package com.zalrinix.zqrepair_java.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalrinix.zqrepair_java.R;
import com.zalrinix.zqrepair_java.view.widget.RadiusImageView;

public final class ActivityAfterTreatmentBinding implements ViewBinding {
  /**
   * Same object as activityAfterTreatmentLlayout, because bind passes the cast root to both.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView activityAfterTreatmentBigPicture;

  @NonNull
  public final ImageView activityAfterTreatmentBigPicture2;

  @NonNull
  public final RelativeLayout activityAfterTreatmentExpressionChangeBottomLayout;

  /**
   * Typed only as View, so any kind of view under this id passes the lookup in bind.
   */
  @NonNull
  public final View activityAfterTreatmentExpressionChangeBottomView;

  @NonNull
  public final RelativeLayout activityAfterTreatmentExpressionChangeContrastLayout;

  @NonNull
  public final ImageView activityAfterTreatmentExpressionChangeImgResultPath;

  @NonNull
  public final RelativeLayout activityAfterTreatmentExpressionChangeLayout;

  @NonNull
  public final TextView activityAfterTreatmentExpressionExposedTeethText;

  @NonNull
  public final TextView activityAfterTreatmentExpressionPoutText;

  @NonNull
  public final TextView activityAfterTreatmentExpressionShutUpText;

  @NonNull
  public final TextView activityAfterTreatmentExpressionUnhappyText;

  @NonNull
  public final ImageView activityAfterTreatmentLeftImg;

  @NonNull
  public final LinearLayout activityAfterTreatmentLlayout;

  /**
   * Declared as RadiusImageView, so the view with this id must be that class or a subclass, or the
   * assignment in bind throws ClassCastException.
   */
  @NonNull
  public final RadiusImageView activityAfterTreatmentPath;

  @NonNull
  public final RelativeLayout activityAfterTreatmentPathLayout;

  @NonNull
  public final LinearLayout activityAfterTreatmentPictureLayout;

  @NonNull
  public final RadiusImageView activityAfterTreatmentResultPath;

  @NonNull
  public final RelativeLayout activityAfterTreatmentResultPathLayout;

  /**
   * A LinearLayout rather than a button, so click handling set on it applies to the whole row and
   * everything inside it.
   */
  @NonNull
  public final LinearLayout activityAfterTreatmentShareBtn;

  @NonNull
  public final TextView activityAfterTreatmentTitle;

  @NonNull
  public final RelativeLayout activityAfterTreatmentTitleLayout;

  @NonNull
  public final VideoView activityAfterTreatmentVideo;

  @NonNull
  public final RelativeLayout activityAfterTreatmentVideoLayout;

  @NonNull
  public final ImageView expressionChangeImg;

  private ActivityAfterTreatmentBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView activityAfterTreatmentBigPicture,
      @NonNull ImageView activityAfterTreatmentBigPicture2,
      @NonNull RelativeLayout activityAfterTreatmentExpressionChangeBottomLayout,
      @NonNull View activityAfterTreatmentExpressionChangeBottomView,
      @NonNull RelativeLayout activityAfterTreatmentExpressionChangeContrastLayout,
      @NonNull ImageView activityAfterTreatmentExpressionChangeImgResultPath,
      @NonNull RelativeLayout activityAfterTreatmentExpressionChangeLayout,
      @NonNull TextView activityAfterTreatmentExpressionExposedTeethText,
      @NonNull TextView activityAfterTreatmentExpressionPoutText,
      @NonNull TextView activityAfterTreatmentExpressionShutUpText,
      @NonNull TextView activityAfterTreatmentExpressionUnhappyText,
      @NonNull ImageView activityAfterTreatmentLeftImg,
      @NonNull LinearLayout activityAfterTreatmentLlayout,
      @NonNull RadiusImageView activityAfterTreatmentPath,
      @NonNull RelativeLayout activityAfterTreatmentPathLayout,
      @NonNull LinearLayout activityAfterTreatmentPictureLayout,
      @NonNull RadiusImageView activityAfterTreatmentResultPath,
      @NonNull RelativeLayout activityAfterTreatmentResultPathLayout,
      @NonNull LinearLayout activityAfterTreatmentShareBtn,
      @NonNull TextView activityAfterTreatmentTitle,
      @NonNull RelativeLayout activityAfterTreatmentTitleLayout,
      @NonNull VideoView activityAfterTreatmentVideo,
      @NonNull RelativeLayout activityAfterTreatmentVideoLayout,
      @NonNull ImageView expressionChangeImg) {
    this.rootView = rootView;
    this.activityAfterTreatmentBigPicture = activityAfterTreatmentBigPicture;
    this.activityAfterTreatmentBigPicture2 = activityAfterTreatmentBigPicture2;
    this.activityAfterTreatmentExpressionChangeBottomLayout = activityAfterTreatmentExpressionChangeBottomLayout;
    this.activityAfterTreatmentExpressionChangeBottomView = activityAfterTreatmentExpressionChangeBottomView;
    this.activityAfterTreatmentExpressionChangeContrastLayout = activityAfterTreatmentExpressionChangeContrastLayout;
    this.activityAfterTreatmentExpressionChangeImgResultPath = activityAfterTreatmentExpressionChangeImgResultPath;
    this.activityAfterTreatmentExpressionChangeLayout = activityAfterTreatmentExpressionChangeLayout;
    this.activityAfterTreatmentExpressionExposedTeethText = activityAfterTreatmentExpressionExposedTeethText;
    this.activityAfterTreatmentExpressionPoutText = activityAfterTreatmentExpressionPoutText;
    this.activityAfterTreatmentExpressionShutUpText = activityAfterTreatmentExpressionShutUpText;
    this.activityAfterTreatmentExpressionUnhappyText = activityAfterTreatmentExpressionUnhappyText;
    this.activityAfterTreatmentLeftImg = activityAfterTreatmentLeftImg;
    this.activityAfterTreatmentLlayout = activityAfterTreatmentLlayout;
    this.activityAfterTreatmentPath = activityAfterTreatmentPath;
    this.activityAfterTreatmentPathLayout = activityAfterTreatmentPathLayout;
    this.activityAfterTreatmentPictureLayout = activityAfterTreatmentPictureLayout;
    this.activityAfterTreatmentResultPath = activityAfterTreatmentResultPath;
    this.activityAfterTreatmentResultPathLayout = activityAfterTreatmentResultPathLayout;
    this.activityAfterTreatmentShareBtn = activityAfterTreatmentShareBtn;
    this.activityAfterTreatmentTitle = activityAfterTreatmentTitle;
    this.activityAfterTreatmentTitleLayout = activityAfterTreatmentTitleLayout;
    this.activityAfterTreatmentVideo = activityAfterTreatmentVideo;
    this.activityAfterTreatmentVideoLayout = activityAfterTreatmentVideoLayout;
    this.expressionChangeImg = expressionChangeImg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAfterTreatmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAfterTreatmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated with attachToRoot false in every case so the inflater returns the new
    // root itself rather than the parent; attaching, if wanted, is done by hand afterwards.
    View root = inflater.inflate(R.layout.activity_after_treatment, parent, false);
    // Attaches only when asked; the parent must be non-null on this path because addView is called
    // on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // The new tree goes through the same checks as a tree passed to bind directly, so both routes
    // fail the same way.
    return bind(root);
  }

  @NonNull
  public static ActivityAfterTreatmentBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // The block runs in declaration order, and each failed lookup jumps past the return straight
    // to the throw below with id still set to the view just searched for.
    missingId: {
      // First lookup: if this image is missing, no other view is checked and the error names
      // activity_after_treatment_big_picture.
      id = R.id.activity_after_treatment_big_picture;
      ImageView activityAfterTreatmentBigPicture = ViewBindings.findChildViewById(rootView, id);
      if (activityAfterTreatmentBigPicture == null) {
        break missingId;
      }

      id = R.id.activity_after_treatment_big_picture2;
      ImageView activityAfterTreatmentBigPicture2 = ViewBindings.findChildViewById(rootView, id);
      if (activityAfterTreatmentBigPicture2 == null) {
        break missingId;
      }

      id = R.id.activity_after_treatment_expression_change_bottom_layout;
      // findChildViewById is generic, so the declared local type decides the cast; a view found
      // under this id that is not a RelativeLayout throws ClassCastException here rather than
      // ending the block.
      RelativeLayout activityAfterTreatmentExpressionChangeBottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (activityAfterTreatmentExpressionChangeBottomLayout == null) {
        break missingId;
      }

      id = R.id.activity_after_treatment_expression_change_bottom_view;
      // Any view with this id is accepted because the target type is plain View.
      View activityAfterTreatmentExpressionChangeBottomView = ViewBindings.findChildViewById(rootView, id);
      if (activityAfterTreatmentExpressionChangeBottomView == null) {
        break missingId;
      }

      id = R.id.activity_after_treatment_expression_change_contrast_layout;
      RelativeLayout activityAfterTreatmentExpressionChangeContrastLayout = ViewBindings.findChildViewById(rootView, id);
      if (activityAfterTreatmentExpressionChangeContrastLayout == null) {
        break missingId;
      }

      id = R.id.activity_after_treatment_expression_change_img_resultPath;
      ImageView activityAfterTreatmentExpressionChangeImgResultPath = ViewBindings.findChildViewById(rootView, id);
      if (activityAfterTreatmentExpressionChangeImgResultPath == null) {
        break missingId;
      }

      id = R.id.activity_after_treatment_expression_change_layout;
      RelativeLayout activityAfterTreatmentExpressionChangeLayout = ViewBindings.findChildViewById(rootView, id);
      if (activityAfterTreatmentExpressionChangeLayout == null) {
        break missingId;
      }

      id = R.id.activity_after_treatment_expression_exposed_teeth_text;
      TextView activityAfterTreatmentExpressionExposedTeethText = ViewBindings.findChildViewById(rootView, id);
      if (activityAfterTreatmentExpressionExposedTeethText == null) {
        break missingId;
      }

      id = R.id.activity_after_treatment_expression_pout_text;
      TextView activityAfterTreatmentExpressionPoutText = ViewBindings.findChildViewById(rootView, id);
      if (activityAfterTreatmentExpressionPoutText == null) {
        break missingId;
      }

      id = R.id.activity_after_treatment_expression_shut_up_text;
      TextView activityAfterTreatmentExpressionShutUpText = ViewBindings.findChildViewById(rootView, id);
      if (activityAfterTreatmentExpressionShutUpText == null) {
        break missingId;
      }

      id = R.id.activity_after_treatment_expression_unhappy_text;
      TextView activityAfterTreatmentExpressionUnhappyText = ViewBindings.findChildViewById(rootView, id);
      if (activityAfterTreatmentExpressionUnhappyText == null) {
        break missingId;
      }

      id = R.id.activity_after_treatment_leftImg;
      ImageView activityAfterTreatmentLeftImg = ViewBindings.findChildViewById(rootView, id);
      if (activityAfterTreatmentLeftImg == null) {
        break missingId;
      }

      // No lookup here: the root is the layout itself, and a root that is not a LinearLayout fails
      // this cast with ClassCastException before the remaining ids are checked.
      LinearLayout activityAfterTreatmentLlayout = (LinearLayout) rootView;

      id = R.id.activity_after_treatment_path;
      // Looked up as the custom RadiusImageView class, so a plain ImageView under this id fails
      // the assignment.
      RadiusImageView activityAfterTreatmentPath = ViewBindings.findChildViewById(rootView, id);
      if (activityAfterTreatmentPath == null) {
        break missingId;
      }

      id = R.id.activity_after_treatment_path_layout;
      RelativeLayout activityAfterTreatmentPathLayout = ViewBindings.findChildViewById(rootView, id);
      if (activityAfterTreatmentPathLayout == null) {
        break missingId;
      }

      id = R.id.activity_after_treatment_picture_layout;
      LinearLayout activityAfterTreatmentPictureLayout = ViewBindings.findChildViewById(rootView, id);
      if (activityAfterTreatmentPictureLayout == null) {
        break missingId;
      }

      id = R.id.activity_after_treatment_resultPath;
      RadiusImageView activityAfterTreatmentResultPath = ViewBindings.findChildViewById(rootView, id);
      if (activityAfterTreatmentResultPath == null) {
        break missingId;
      }

      id = R.id.activity_after_treatment_resultPath_layout;
      RelativeLayout activityAfterTreatmentResultPathLayout = ViewBindings.findChildViewById(rootView, id);
      if (activityAfterTreatmentResultPathLayout == null) {
        break missingId;
      }

      id = R.id.activity_after_treatment_share_btn;
      // The share control is expected to be a LinearLayout; a Button or ImageView under this id
      // would fail the assignment.
      LinearLayout activityAfterTreatmentShareBtn = ViewBindings.findChildViewById(rootView, id);
      if (activityAfterTreatmentShareBtn == null) {
        break missingId;
      }

      id = R.id.activity_after_treatment_title;
      TextView activityAfterTreatmentTitle = ViewBindings.findChildViewById(rootView, id);
      if (activityAfterTreatmentTitle == null) {
        break missingId;
      }

      id = R.id.activity_after_treatment_titleLayout;
      RelativeLayout activityAfterTreatmentTitleLayout = ViewBindings.findChildViewById(rootView, id);
      if (activityAfterTreatmentTitleLayout == null) {
        break missingId;
      }

      id = R.id.activity_after_treatment_video;
      // The VideoView is only located here; nothing in bind sets a video source or starts
      // playback.
      VideoView activityAfterTreatmentVideo = ViewBindings.findChildViewById(rootView, id);
      if (activityAfterTreatmentVideo == null) {
        break missingId;
      }

      id = R.id.activity_after_treatment_video_layout;
      RelativeLayout activityAfterTreatmentVideoLayout = ViewBindings.findChildViewById(rootView, id);
      if (activityAfterTreatmentVideoLayout == null) {
        break missingId;
      }

      // Last required view; reaching the return below means all twenty-three lookups succeeded.
      id = R.id.expression_change_img;
      ImageView expressionChangeImg = ViewBindings.findChildViewById(rootView, id);
      if (expressionChangeImg == null) {
        break missingId;
      }

      // The constructor receives the root twice, once as rootView and once as
      // activityAfterTreatmentLlayout, so both fields point at the same view.
      return new ActivityAfterTreatmentBinding((LinearLayout) rootView,
          activityAfterTreatmentBigPicture, activityAfterTreatmentBigPicture2,
          activityAfterTreatmentExpressionChangeBottomLayout,
          activityAfterTreatmentExpressionChangeBottomView,
          activityAfterTreatmentExpressionChangeContrastLayout,
          activityAfterTreatmentExpressionChangeImgResultPath,
          activityAfterTreatmentExpressionChangeLayout,
          activityAfterTreatmentExpressionExposedTeethText, activityAfterTreatmentExpressionPoutText,
          activityAfterTreatmentExpressionShutUpText, activityAfterTreatmentExpressionUnhappyText,
          activityAfterTreatmentLeftImg, activityAfterTreatmentLlayout, activityAfterTreatmentPath,
          activityAfterTreatmentPathLayout, activityAfterTreatmentPictureLayout,
          activityAfterTreatmentResultPath, activityAfterTreatmentResultPathLayout,
          activityAfterTreatmentShareBtn, activityAfterTreatmentTitle,
          activityAfterTreatmentTitleLayout, activityAfterTreatmentVideo,
          activityAfterTreatmentVideoLayout, expressionChangeImg);
    }
    // getResourceName turns the numeric id into its full resource name, which makes the message
    // readable; for example, a missing share button gives a name ending in
    // activity_after_treatment_share_btn.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as a NullPointerException carrying that name, so callers of bind
    // or inflate see it as an unchecked exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
