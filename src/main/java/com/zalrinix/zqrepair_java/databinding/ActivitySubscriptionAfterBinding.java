/*
 * Connects the views of the activity_subscription_after layout to typed final fields, so callers
 * reach each widget without searching the hierarchy themselves. Both inflate overloads end in
 * bind, and bind can also be given a root that was inflated elsewhere. bind looks up all
 * twenty-two required child views in a fixed order. If every one is present, bind passes them with
 * the root to the private constructor. The first absent view stops the search and raises a
 * NullPointerException naming its id. Once built, the object only holds references and offers
 * getRoot.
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
import com.zalrinix.zqrepair_java.view.widget.AnimRelativeLayout;
import com.zalrinix.zqrepair_java.view.widget.AutoPollRecyclerView;

/**
 * Every field is final and set once in the constructor, so each field keeps the view found at bind
 * time even if that view is later removed from the hierarchy.
 */
public final class ActivitySubscriptionAfterBinding implements ViewBinding {
  /**
   * Holds the view that bind received; it is kept private and exposed through getRoot. bind casts
   * it to RelativeLayout, so any other root type fails with a ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView activityAfterBuyBtn;

  @NonNull
  public final TextView activityAfterTreatmentDialogTitle;

  /**
   * The four AnimRelativeLayout fields (30times, Disposable, Month, Year) each share a name prefix
   * with an ImageView field ending in SelectImg. The pairing exists only in the names; this class
   * links nothing between them.
   */
  @NonNull
  public final AnimRelativeLayout activitySubscriptionAfter30timesBtn;

  @NonNull
  public final ImageView activitySubscriptionAfter30timesSelectImg;

  @NonNull
  public final TextView activitySubscriptionAfterBottomTitle;

  @NonNull
  public final ImageView activitySubscriptionAfterClone;

  @NonNull
  public final RelativeLayout activitySubscriptionAfterDialogLayout;

  @NonNull
  public final AnimRelativeLayout activitySubscriptionAfterDisposableBtn;

  @NonNull
  public final ImageView activitySubscriptionAfterDisposableSelectImg;

  @NonNull
  public final LinearLayout activitySubscriptionAfterImgLayout;

  @NonNull
  public final AnimRelativeLayout activitySubscriptionAfterMonthBtn;

  @NonNull
  public final TextView activitySubscriptionAfterMonthDelete;

  @NonNull
  public final ImageView activitySubscriptionAfterMonthSelectImg;

  @NonNull
  public final ImageView activitySubscriptionAfterPictureImg;

  @NonNull
  public final ImageView activitySubscriptionAfterPictureImgPath;

  @NonNull
  public final AutoPollRecyclerView activitySubscriptionAfterRecycler;

  @NonNull
  public final TextView activitySubscriptionAfterTitle;

  @NonNull
  public final VideoView activitySubscriptionAfterVideo;

  @NonNull
  public final RelativeLayout activitySubscriptionAfterVideoLayout;

  @NonNull
  public final AnimRelativeLayout activitySubscriptionAfterYearBtn;

  @NonNull
  public final TextView activitySubscriptionAfterYearDelete;

  @NonNull
  public final ImageView activitySubscriptionAfterYearSelectImg;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null;
   * the constructor itself checks nothing and only stores the arguments.
   */
  private ActivitySubscriptionAfterBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView activityAfterBuyBtn, @NonNull TextView activityAfterTreatmentDialogTitle,
      @NonNull AnimRelativeLayout activitySubscriptionAfter30timesBtn,
      @NonNull ImageView activitySubscriptionAfter30timesSelectImg,
      @NonNull TextView activitySubscriptionAfterBottomTitle,
      @NonNull ImageView activitySubscriptionAfterClone,
      @NonNull RelativeLayout activitySubscriptionAfterDialogLayout,
      @NonNull AnimRelativeLayout activitySubscriptionAfterDisposableBtn,
      @NonNull ImageView activitySubscriptionAfterDisposableSelectImg,
      @NonNull LinearLayout activitySubscriptionAfterImgLayout,
      @NonNull AnimRelativeLayout activitySubscriptionAfterMonthBtn,
      @NonNull TextView activitySubscriptionAfterMonthDelete,
      @NonNull ImageView activitySubscriptionAfterMonthSelectImg,
      @NonNull ImageView activitySubscriptionAfterPictureImg,
      @NonNull ImageView activitySubscriptionAfterPictureImgPath,
      @NonNull AutoPollRecyclerView activitySubscriptionAfterRecycler,
      @NonNull TextView activitySubscriptionAfterTitle,
      @NonNull VideoView activitySubscriptionAfterVideo,
      @NonNull RelativeLayout activitySubscriptionAfterVideoLayout,
      @NonNull AnimRelativeLayout activitySubscriptionAfterYearBtn,
      @NonNull TextView activitySubscriptionAfterYearDelete,
      @NonNull ImageView activitySubscriptionAfterYearSelectImg) {
    this.rootView = rootView;
    this.activityAfterBuyBtn = activityAfterBuyBtn;
    this.activityAfterTreatmentDialogTitle = activityAfterTreatmentDialogTitle;
    this.activitySubscriptionAfter30timesBtn = activitySubscriptionAfter30timesBtn;
    this.activitySubscriptionAfter30timesSelectImg = activitySubscriptionAfter30timesSelectImg;
    this.activitySubscriptionAfterBottomTitle = activitySubscriptionAfterBottomTitle;
    this.activitySubscriptionAfterClone = activitySubscriptionAfterClone;
    this.activitySubscriptionAfterDialogLayout = activitySubscriptionAfterDialogLayout;
    this.activitySubscriptionAfterDisposableBtn = activitySubscriptionAfterDisposableBtn;
    this.activitySubscriptionAfterDisposableSelectImg = activitySubscriptionAfterDisposableSelectImg;
    this.activitySubscriptionAfterImgLayout = activitySubscriptionAfterImgLayout;
    this.activitySubscriptionAfterMonthBtn = activitySubscriptionAfterMonthBtn;
    this.activitySubscriptionAfterMonthDelete = activitySubscriptionAfterMonthDelete;
    this.activitySubscriptionAfterMonthSelectImg = activitySubscriptionAfterMonthSelectImg;
    this.activitySubscriptionAfterPictureImg = activitySubscriptionAfterPictureImg;
    this.activitySubscriptionAfterPictureImgPath = activitySubscriptionAfterPictureImgPath;
    this.activitySubscriptionAfterRecycler = activitySubscriptionAfterRecycler;
    this.activitySubscriptionAfterTitle = activitySubscriptionAfterTitle;
    this.activitySubscriptionAfterVideo = activitySubscriptionAfterVideo;
    this.activitySubscriptionAfterVideoLayout = activitySubscriptionAfterVideoLayout;
    this.activitySubscriptionAfterYearBtn = activitySubscriptionAfterYearBtn;
    this.activitySubscriptionAfterYearDelete = activitySubscriptionAfterYearDelete;
    this.activitySubscriptionAfterYearSelectImg = activitySubscriptionAfterYearSelectImg;
  }

  /**
   * Returns the exact view given to bind, narrowed by a covariant return type to RelativeLayout
   * where ViewBinding declares View.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, so the root's layout_ attributes from the XML are
   * not applied until the caller adds the root to a container.
   */
  @NonNull
  public static ActivitySubscriptionAfterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySubscriptionAfterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false and attaches by hand afterwards. Passing the parent
    // still lets the inflater build LayoutParams suited to that container. If attachToParent is
    // true, parent must be non-null, or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.activity_subscription_after, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attachment, so when a required view is missing the exception is thrown
    // with the root already added to parent.
    return bind(root);
  }

  @NonNull
  public static ActivitySubscriptionAfterBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Any break jumps past the return to the error path below. At that point id holds the resource
    // id of the first view not found, because the lookups run in a fixed order. Example: if the
    // buy button exists but the treatment dialog title does not, the break fires with id set to
    // R.id.activity_after_treatment_dialog_title, and the later twenty lookups never run.
    missingId: {
      id = R.id.activity_after_buy_btn;
      // findChildViewById returns null when no view with this id exists below the root. The
      // assignment to a TextView variable is an unchecked generic cast, so a view with this id but
      // of another type fails here with a ClassCastException rather than taking the missing-view
      // path.
      TextView activityAfterBuyBtn = ViewBindings.findChildViewById(rootView, id);
      if (activityAfterBuyBtn == null) {
        break missingId;
      }

      id = R.id.activity_after_treatment_dialog_title;
      TextView activityAfterTreatmentDialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (activityAfterTreatmentDialogTitle == null) {
        break missingId;
      }

      id = R.id.activity_subscription_after_30times_btn;
      // The view under this id must be an instance of the project widget AnimRelativeLayout; a
      // plain RelativeLayout with the same id would fail the cast.
      AnimRelativeLayout activitySubscriptionAfter30timesBtn = ViewBindings.findChildViewById(rootView, id);
      if (activitySubscriptionAfter30timesBtn == null) {
        break missingId;
      }

      id = R.id.activity_subscription_after_30times_select_img;
      ImageView activitySubscriptionAfter30timesSelectImg = ViewBindings.findChildViewById(rootView, id);
      if (activitySubscriptionAfter30timesSelectImg == null) {
        break missingId;
      }

      id = R.id.activity_subscription_after_bottom_title;
      TextView activitySubscriptionAfterBottomTitle = ViewBindings.findChildViewById(rootView, id);
      if (activitySubscriptionAfterBottomTitle == null) {
        break missingId;
      }

      id = R.id.activity_subscription_after_clone;
      ImageView activitySubscriptionAfterClone = ViewBindings.findChildViewById(rootView, id);
      if (activitySubscriptionAfterClone == null) {
        break missingId;
      }

      id = R.id.activity_subscription_after_dialog_layout;
      RelativeLayout activitySubscriptionAfterDialogLayout = ViewBindings.findChildViewById(rootView, id);
      if (activitySubscriptionAfterDialogLayout == null) {
        break missingId;
      }

      id = R.id.activity_subscription_after_disposable_btn;
      AnimRelativeLayout activitySubscriptionAfterDisposableBtn = ViewBindings.findChildViewById(rootView, id);
      if (activitySubscriptionAfterDisposableBtn == null) {
        break missingId;
      }

      id = R.id.activity_subscription_after_disposable_select_img;
      ImageView activitySubscriptionAfterDisposableSelectImg = ViewBindings.findChildViewById(rootView, id);
      if (activitySubscriptionAfterDisposableSelectImg == null) {
        break missingId;
      }

      id = R.id.activity_subscription_after_img_layout;
      LinearLayout activitySubscriptionAfterImgLayout = ViewBindings.findChildViewById(rootView, id);
      if (activitySubscriptionAfterImgLayout == null) {
        break missingId;
      }

      id = R.id.activity_subscription_after_month_btn;
      AnimRelativeLayout activitySubscriptionAfterMonthBtn = ViewBindings.findChildViewById(rootView, id);
      if (activitySubscriptionAfterMonthBtn == null) {
        break missingId;
      }

      id = R.id.activity_subscription_after_month_delete;
      TextView activitySubscriptionAfterMonthDelete = ViewBindings.findChildViewById(rootView, id);
      if (activitySubscriptionAfterMonthDelete == null) {
        break missingId;
      }

      id = R.id.activity_subscription_after_month_select_img;
      ImageView activitySubscriptionAfterMonthSelectImg = ViewBindings.findChildViewById(rootView, id);
      if (activitySubscriptionAfterMonthSelectImg == null) {
        break missingId;
      }

      id = R.id.activity_subscription_after_picture_img;
      ImageView activitySubscriptionAfterPictureImg = ViewBindings.findChildViewById(rootView, id);
      if (activitySubscriptionAfterPictureImg == null) {
        break missingId;
      }

      // This resource id is written with a capital P (imgPath), unlike the others, and must match
      // the XML id spelling exactly for the lookup to succeed.
      id = R.id.activity_subscription_after_picture_imgPath;
      ImageView activitySubscriptionAfterPictureImgPath = ViewBindings.findChildViewById(rootView, id);
      if (activitySubscriptionAfterPictureImgPath == null) {
        break missingId;
      }

      id = R.id.activity_subscription_after_recycler;
      // As with the other custom types, the view under this id must be an AutoPollRecyclerView
      // instance, not merely a RecyclerView.
      AutoPollRecyclerView activitySubscriptionAfterRecycler = ViewBindings.findChildViewById(rootView, id);
      if (activitySubscriptionAfterRecycler == null) {
        break missingId;
      }

      id = R.id.activity_subscription_after_title;
      TextView activitySubscriptionAfterTitle = ViewBindings.findChildViewById(rootView, id);
      if (activitySubscriptionAfterTitle == null) {
        break missingId;
      }

      id = R.id.activity_subscription_after_video;
      VideoView activitySubscriptionAfterVideo = ViewBindings.findChildViewById(rootView, id);
      if (activitySubscriptionAfterVideo == null) {
        break missingId;
      }

      id = R.id.activity_subscription_after_video_layout;
      RelativeLayout activitySubscriptionAfterVideoLayout = ViewBindings.findChildViewById(rootView, id);
      if (activitySubscriptionAfterVideoLayout == null) {
        break missingId;
      }

      id = R.id.activity_subscription_after_year_btn;
      AnimRelativeLayout activitySubscriptionAfterYearBtn = ViewBindings.findChildViewById(rootView, id);
      if (activitySubscriptionAfterYearBtn == null) {
        break missingId;
      }

      id = R.id.activity_subscription_after_year_delete;
      TextView activitySubscriptionAfterYearDelete = ViewBindings.findChildViewById(rootView, id);
      if (activitySubscriptionAfterYearDelete == null) {
        break missingId;
      }

      id = R.id.activity_subscription_after_year_select_img;
      ImageView activitySubscriptionAfterYearSelectImg = ViewBindings.findChildViewById(rootView, id);
      if (activitySubscriptionAfterYearSelectImg == null) {
        break missingId;
      }

      // Reached only when all twenty-two lookups succeeded. The root is cast to RelativeLayout
      // only here, so a root of another type throws a ClassCastException even though every child
      // was found.
      return new ActivitySubscriptionAfterBinding((RelativeLayout) rootView, activityAfterBuyBtn,
          activityAfterTreatmentDialogTitle, activitySubscriptionAfter30timesBtn,
          activitySubscriptionAfter30timesSelectImg, activitySubscriptionAfterBottomTitle,
          activitySubscriptionAfterClone, activitySubscriptionAfterDialogLayout,
          activitySubscriptionAfterDisposableBtn, activitySubscriptionAfterDisposableSelectImg,
          activitySubscriptionAfterImgLayout, activitySubscriptionAfterMonthBtn,
          activitySubscriptionAfterMonthDelete, activitySubscriptionAfterMonthSelectImg,
          activitySubscriptionAfterPictureImg, activitySubscriptionAfterPictureImgPath,
          activitySubscriptionAfterRecycler, activitySubscriptionAfterTitle,
          activitySubscriptionAfterVideo, activitySubscriptionAfterVideoLayout,
          activitySubscriptionAfterYearBtn, activitySubscriptionAfterYearDelete,
          activitySubscriptionAfterYearSelectImg);
    }
    // getResourceName turns the numeric id into the package:type/entry form, for example
    // com.zalrinix.zqrepair_java:id/activity_after_buy_btn, so the message names the view.
    String missingId = rootView.getResources().getResourceName(id);
    // The method throws instead of returning null, so callers of bind and inflate never receive a
    // partially filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
