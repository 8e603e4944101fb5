/*
 * Holds typed references to the views of the activity_be_careful layout, so callers reach them
 * through fields instead of repeated id lookups. Either inflate method builds the view tree from
 * R.layout.activity_be_careful and hands its root to bind. bind looks up each required child by id
 * in a fixed order, stops at the first one not found and throws naming it, and otherwise passes
 * every reference to the private constructor. The root LinearLayout also serves as
 * activityBeCarefulMaxLayout, and the title view is wrapped in its own TitleLayoutBinding. Every
 * field is final, so a binding is tied to one view tree and never changes after construction.
 */
package com.zalrinix.zqrepair_java.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalrinix.zqrepair_java.R;
import com.zalrinix.zqrepair_java.view.widget.RadiusImageView;

/**
 * Instances come only from bind, so every field of an existing binding has already passed a null
 * check and none needs checking again at use sites.
 */
public final class ActivityBeCarefulBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot; it is the same LinearLayout object that is also
   * stored in activityBeCarefulMaxLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * The public fields are final: callers read them directly, and they cannot be pointed at other
   * views after bind.
   */
  @NonNull
  public final RadiusImageView activityBeCarefulBigPictureImg1;

  @NonNull
  public final RadiusImageView activityBeCarefulBigPictureImg2;

  @NonNull
  public final RadiusImageView activityBeCarefulBigPictureImg3;

  @NonNull
  public final RelativeLayout activityBeCarefulBigPictureLayout;

  @NonNull
  public final RelativeLayout activityBeCarefulBigPictureLayout1;

  @NonNull
  public final RelativeLayout activityBeCarefulBigPictureLayout2;

  @NonNull
  public final RelativeLayout activityBeCarefulBigPictureLayout3;

  @NonNull
  public final ImageView activityBeCarefulBottomDrag;

  @NonNull
  public final Button activityBeCarefulBtn;

  @NonNull
  public final Button activityBeCarefulBtn2;

  @NonNull
  public final LinearLayout activityBeCarefulBtnLayout;

  @NonNull
  public final TextView activityBeCarefulContent2Text1;

  @NonNull
  public final TextView activityBeCarefulContent2Text2;

  @NonNull
  public final LinearLayout activityBeCarefulContentCase2Layout;

  @NonNull
  public final LinearLayout activityBeCarefulContentCaseLayout;

  @NonNull
  public final TextView activityBeCarefulContentText;

  @NonNull
  public final TextView activityBeCarefulContentText1;

  @NonNull
  public final TextView activityBeCarefulContentText2;

  @NonNull
  public final Button activityBeCarefulFreeBtn;

  @NonNull
  public final TextView activityBeCarefulLaojiuText1;

  @NonNull
  public final TextView activityBeCarefulLaojiuText2;

  @NonNull
  public final TextView activityBeCarefulLaojiuText3;

  /**
   * Refers to the root view itself rather than a child, which is why bind gives it no lookup and
   * no null check.
   */
  @NonNull
  public final LinearLayout activityBeCarefulMaxLayout;

  /**
   * The path image and the result path image each have a container field of their own, and bind
   * checks all four, so the layout must keep every one of those ids.
   */
  @NonNull
  public final RadiusImageView activityBeCarefulPath;

  @NonNull
  public final LinearLayout activityBeCarefulPathLayout;

  @NonNull
  public final RadiusImageView activityBeCarefulResultPath;

  @NonNull
  public final RelativeLayout activityBeCarefulResultPathLayout;

  @NonNull
  public final View activityBeCarefulView;

  @NonNull
  public final View activityBeCarefulView2;

  @NonNull
  public final RelativeLayout carefulBlackWhiteColoringOriginalLayout;

  /**
   * A nested binding rather than a View: the title's own views are reached through that object's
   * fields, not as fields of this class.
   */
  @NonNull
  public final TitleLayoutBinding layoutTitle;

  /**
   * Private, so bind is the only caller and every argument has passed its null check first. Many
   * parameters share a type (RadiusImageView, RelativeLayout, TextView, LinearLayout), so swapping
   * two in the call would still compile and silently wire the wrong views.
   */
  private ActivityBeCarefulBinding(@NonNull LinearLayout rootView,
      @NonNull RadiusImageView activityBeCarefulBigPictureImg1,
      @NonNull RadiusImageView activityBeCarefulBigPictureImg2,
      @NonNull RadiusImageView activityBeCarefulBigPictureImg3,
      @NonNull RelativeLayout activityBeCarefulBigPictureLayout,
      @NonNull RelativeLayout activityBeCarefulBigPictureLayout1,
      @NonNull RelativeLayout activityBeCarefulBigPictureLayout2,
      @NonNull RelativeLayout activityBeCarefulBigPictureLayout3,
      @NonNull ImageView activityBeCarefulBottomDrag, @NonNull Button activityBeCarefulBtn,
      @NonNull Button activityBeCarefulBtn2, @NonNull LinearLayout activityBeCarefulBtnLayout,
      @NonNull TextView activityBeCarefulContent2Text1,
      @NonNull TextView activityBeCarefulContent2Text2,
      @NonNull LinearLayout activityBeCarefulContentCase2Layout,
      @NonNull LinearLayout activityBeCarefulContentCaseLayout,
      @NonNull TextView activityBeCarefulContentText,
      @NonNull TextView activityBeCarefulContentText1,
      @NonNull TextView activityBeCarefulContentText2, @NonNull Button activityBeCarefulFreeBtn,
      @NonNull TextView activityBeCarefulLaojiuText1,
      @NonNull TextView activityBeCarefulLaojiuText2,
      @NonNull TextView activityBeCarefulLaojiuText3, @NonNull LinearLayout activityBeCarefulMaxLayout,
      @NonNull RadiusImageView activityBeCarefulPath,
      @NonNull LinearLayout activityBeCarefulPathLayout,
      @NonNull RadiusImageView activityBeCarefulResultPath,
      @NonNull RelativeLayout activityBeCarefulResultPathLayout,
      @NonNull View activityBeCarefulView, @NonNull View activityBeCarefulView2,
      @NonNull RelativeLayout carefulBlackWhiteColoringOriginalLayout,
      @NonNull TitleLayoutBinding layoutTitle) {
    this.rootView = rootView;
    this.activityBeCarefulBigPictureImg1 = activityBeCarefulBigPictureImg1;
    this.activityBeCarefulBigPictureImg2 = activityBeCarefulBigPictureImg2;
    this.activityBeCarefulBigPictureImg3 = activityBeCarefulBigPictureImg3;
    this.activityBeCarefulBigPictureLayout = activityBeCarefulBigPictureLayout;
    this.activityBeCarefulBigPictureLayout1 = activityBeCarefulBigPictureLayout1;
    this.activityBeCarefulBigPictureLayout2 = activityBeCarefulBigPictureLayout2;
    this.activityBeCarefulBigPictureLayout3 = activityBeCarefulBigPictureLayout3;
    this.activityBeCarefulBottomDrag = activityBeCarefulBottomDrag;
    this.activityBeCarefulBtn = activityBeCarefulBtn;
    this.activityBeCarefulBtn2 = activityBeCarefulBtn2;
    this.activityBeCarefulBtnLayout = activityBeCarefulBtnLayout;
    this.activityBeCarefulContent2Text1 = activityBeCarefulContent2Text1;
    this.activityBeCarefulContent2Text2 = activityBeCarefulContent2Text2;
    this.activityBeCarefulContentCase2Layout = activityBeCarefulContentCase2Layout;
    this.activityBeCarefulContentCaseLayout = activityBeCarefulContentCaseLayout;
    this.activityBeCarefulContentText = activityBeCarefulContentText;
    this.activityBeCarefulContentText1 = activityBeCarefulContentText1;
    this.activityBeCarefulContentText2 = activityBeCarefulContentText2;
    this.activityBeCarefulFreeBtn = activityBeCarefulFreeBtn;
    this.activityBeCarefulLaojiuText1 = activityBeCarefulLaojiuText1;
    this.activityBeCarefulLaojiuText2 = activityBeCarefulLaojiuText2;
    this.activityBeCarefulLaojiuText3 = activityBeCarefulLaojiuText3;
    this.activityBeCarefulMaxLayout = activityBeCarefulMaxLayout;
    this.activityBeCarefulPath = activityBeCarefulPath;
    this.activityBeCarefulPathLayout = activityBeCarefulPathLayout;
    this.activityBeCarefulResultPath = activityBeCarefulResultPath;
    this.activityBeCarefulResultPathLayout = activityBeCarefulResultPathLayout;
    this.activityBeCarefulView = activityBeCarefulView;
    this.activityBeCarefulView2 = activityBeCarefulView2;
    this.carefulBlackWhiteColoringOriginalLayout = carefulBlackWhiteColoringOriginalLayout;
    this.layoutTitle = layoutTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBeCarefulBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, LayoutInflater does not build layout params for the root from a container;
    // the caller decides where the returned root goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBeCarefulBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached even when a parent is given. The parent only supplies the layout params
    // generated for the root, and the view is added separately below, so bind always sees the
    // layout's own root.
    View root = inflater.inflate(R.layout.activity_be_careful, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so if a lookup fails the exception is thrown with the root
    // already added to parent.
    return bind(root);
  }

  /**
   * Accepts any view tree whose root is a LinearLayout with every required id among its
   * descendants. The checks run in a fixed order, and the first failure decides which id is
   * reported.
   */
  @NonNull
  public static ActivityBeCarefulBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the exception.
    int id;
    // Breaking out of this labelled block skips the return and falls through to the throw below,
    // with id still holding the lookup that failed. Control cannot leave the block normally,
    // because it ends in return.
    missingId: {
      id = R.id.activity_be_careful_big_picture_img1;
      // findChildViewById searches the root's descendants, not the root itself, and returns null
      // when no view has the id. A view that has the id but is of another type fails instead with
      // ClassCastException at this assignment.
      RadiusImageView activityBeCarefulBigPictureImg1 = ViewBindings.findChildViewById(rootView, id);
      if (activityBeCarefulBigPictureImg1 == null) {
        break missingId;
      }

      id = R.id.activity_be_careful_big_picture_img2;
      RadiusImageView activityBeCarefulBigPictureImg2 = ViewBindings.findChildViewById(rootView, id);
      if (activityBeCarefulBigPictureImg2 == null) {
        break missingId;
      }

      id = R.id.activity_be_careful_big_picture_img3;
      RadiusImageView activityBeCarefulBigPictureImg3 = ViewBindings.findChildViewById(rootView, id);
      if (activityBeCarefulBigPictureImg3 == null) {
        break missingId;
      }

      id = R.id.activity_be_careful_big_picture_layout;
      RelativeLayout activityBeCarefulBigPictureLayout = ViewBindings.findChildViewById(rootView, id);
      if (activityBeCarefulBigPictureLayout == null) {
        break missingId;
      }

      id = R.id.activity_be_careful_big_picture_layout1;
      RelativeLayout activityBeCarefulBigPictureLayout1 = ViewBindings.findChildViewById(rootView, id);
      if (activityBeCarefulBigPictureLayout1 == null) {
        break missingId;
      }

      id = R.id.activity_be_careful_big_picture_layout2;
      RelativeLayout activityBeCarefulBigPictureLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (activityBeCarefulBigPictureLayout2 == null) {
        break missingId;
      }

      id = R.id.activity_be_careful_big_picture_layout3;
      RelativeLayout activityBeCarefulBigPictureLayout3 = ViewBindings.findChildViewById(rootView, id);
      if (activityBeCarefulBigPictureLayout3 == null) {
        break missingId;
      }

      id = R.id.activity_be_careful_bottomDrag;
      ImageView activityBeCarefulBottomDrag = ViewBindings.findChildViewById(rootView, id);
      if (activityBeCarefulBottomDrag == null) {
        break missingId;
      }

      id = R.id.activity_be_careful_btn;
      Button activityBeCarefulBtn = ViewBindings.findChildViewById(rootView, id);
      if (activityBeCarefulBtn == null) {
        break missingId;
      }

      id = R.id.activity_be_careful_btn2;
      Button activityBeCarefulBtn2 = ViewBindings.findChildViewById(rootView, id);
      if (activityBeCarefulBtn2 == null) {
        break missingId;
      }

      id = R.id.activity_be_careful_btn_layout;
      LinearLayout activityBeCarefulBtnLayout = ViewBindings.findChildViewById(rootView, id);
      if (activityBeCarefulBtnLayout == null) {
        break missingId;
      }

      id = R.id.activity_be_careful_content2_text1;
      TextView activityBeCarefulContent2Text1 = ViewBindings.findChildViewById(rootView, id);
      if (activityBeCarefulContent2Text1 == null) {
        break missingId;
      }

      id = R.id.activity_be_careful_content2_text2;
      TextView activityBeCarefulContent2Text2 = ViewBindings.findChildViewById(rootView, id);
      if (activityBeCarefulContent2Text2 == null) {
        break missingId;
      }

      id = R.id.activity_be_careful_content_case2_layout;
      LinearLayout activityBeCarefulContentCase2Layout = ViewBindings.findChildViewById(rootView, id);
      if (activityBeCarefulContentCase2Layout == null) {
        break missingId;
      }

      id = R.id.activity_be_careful_content_case_layout;
      LinearLayout activityBeCarefulContentCaseLayout = ViewBindings.findChildViewById(rootView, id);
      if (activityBeCarefulContentCaseLayout == null) {
        break missingId;
      }

      id = R.id.activity_be_careful_content_text;
      TextView activityBeCarefulContentText = ViewBindings.findChildViewById(rootView, id);
      if (activityBeCarefulContentText == null) {
        break missingId;
      }

      id = R.id.activity_be_careful_content_text1;
      TextView activityBeCarefulContentText1 = ViewBindings.findChildViewById(rootView, id);
      if (activityBeCarefulContentText1 == null) {
        break missingId;
      }

      id = R.id.activity_be_careful_content_text2;
      TextView activityBeCarefulContentText2 = ViewBindings.findChildViewById(rootView, id);
      if (activityBeCarefulContentText2 == null) {
        break missingId;
      }

      id = R.id.activity_be_careful_free_btn;
      Button activityBeCarefulFreeBtn = ViewBindings.findChildViewById(rootView, id);
      if (activityBeCarefulFreeBtn == null) {
        break missingId;
      }

      id = R.id.activity_be_careful_laojiu_text1;
      TextView activityBeCarefulLaojiuText1 = ViewBindings.findChildViewById(rootView, id);
      if (activityBeCarefulLaojiuText1 == null) {
        break missingId;
      }

      id = R.id.activity_be_careful_laojiu_text2;
      TextView activityBeCarefulLaojiuText2 = ViewBindings.findChildViewById(rootView, id);
      if (activityBeCarefulLaojiuText2 == null) {
        break missingId;
      }

      id = R.id.activity_be_careful_laojiu_text3;
      TextView activityBeCarefulLaojiuText3 = ViewBindings.findChildViewById(rootView, id);
      if (activityBeCarefulLaojiuText3 == null) {
        break missingId;
      }

      // No lookup here: this layout is the root, and findChildViewById skips the root, so rootView
      // is cast instead. id keeps its previous value, so this step is never the one reported
      // missing. A root that is not a LinearLayout throws ClassCastException here, after all
      // earlier lookups have succeeded.
      LinearLayout activityBeCarefulMaxLayout = (LinearLayout) rootView;

      id = R.id.activity_be_careful_path;
      RadiusImageView activityBeCarefulPath = ViewBindings.findChildViewById(rootView, id);
      if (activityBeCarefulPath == null) {
        break missingId;
      }

      id = R.id.activity_be_careful_pathLayout;
      LinearLayout activityBeCarefulPathLayout = ViewBindings.findChildViewById(rootView, id);
      if (activityBeCarefulPathLayout == null) {
        break missingId;
      }

      id = R.id.activity_be_careful_resultPath;
      RadiusImageView activityBeCarefulResultPath = ViewBindings.findChildViewById(rootView, id);
      if (activityBeCarefulResultPath == null) {
        break missingId;
      }

      id = R.id.activity_be_careful_resultPathLayout;
      RelativeLayout activityBeCarefulResultPathLayout = ViewBindings.findChildViewById(rootView, id);
      if (activityBeCarefulResultPathLayout == null) {
        break missingId;
      }

      id = R.id.activity_be_careful_view;
      View activityBeCarefulView = ViewBindings.findChildViewById(rootView, id);
      if (activityBeCarefulView == null) {
        break missingId;
      }

      id = R.id.activity_be_careful_view2;
      View activityBeCarefulView2 = ViewBindings.findChildViewById(rootView, id);
      if (activityBeCarefulView2 == null) {
        break missingId;
      }

      id = R.id.careful_black_white_coloring_original_layout;
      RelativeLayout carefulBlackWhiteColoringOriginalLayout = ViewBindings.findChildViewById(rootView, id);
      if (carefulBlackWhiteColoringOriginalLayout == null) {
        break missingId;
      }

      id = R.id.layout_title;
      // Fetched as a plain View because only its existence is checked here; its children are bound
      // through TitleLayoutBinding on the next step.
      View layoutTitle = ViewBindings.findChildViewById(rootView, id);
      if (layoutTitle == null) {
        break missingId;
      }
      // Runs only after the title view is confirmed non-null. Anything thrown inside
      // TitleLayoutBinding.bind propagates out of this method directly rather than through the
      // missingId path.
      TitleLayoutBinding binding_layoutTitle = TitleLayoutBinding.bind(layoutTitle);

      // This second cast of rootView yields the same object as activityBeCarefulMaxLayout, so the
      // binding stores one view under two names. The arguments follow the constructor's parameter
      // order exactly.
      return new ActivityBeCarefulBinding((LinearLayout) rootView,
          activityBeCarefulBigPictureImg1, activityBeCarefulBigPictureImg2,
          activityBeCarefulBigPictureImg3, activityBeCarefulBigPictureLayout,
          activityBeCarefulBigPictureLayout1, activityBeCarefulBigPictureLayout2,
          activityBeCarefulBigPictureLayout3, activityBeCarefulBottomDrag, activityBeCarefulBtn,
          activityBeCarefulBtn2, activityBeCarefulBtnLayout, activityBeCarefulContent2Text1,
          activityBeCarefulContent2Text2, activityBeCarefulContentCase2Layout,
          activityBeCarefulContentCaseLayout, activityBeCarefulContentText,
          activityBeCarefulContentText1, activityBeCarefulContentText2, activityBeCarefulFreeBtn,
          activityBeCarefulLaojiuText1, activityBeCarefulLaojiuText2, activityBeCarefulLaojiuText3,
          activityBeCarefulMaxLayout, activityBeCarefulPath, activityBeCarefulPathLayout,
          activityBeCarefulResultPath, activityBeCarefulResultPathLayout, activityBeCarefulView,
          activityBeCarefulView2, carefulBlackWhiteColoringOriginalLayout, binding_layoutTitle);
    }
    // Turns the failing id into its full resource name in the form package:type/entry; for
    // example, a missing second button gives
    // com.zalrinix.zqrepair_java:id/activity_be_careful_btn2. The String may share the label's
    // name because labels live in a separate namespace.
    String missingId = rootView.getResources().getResourceName(id);
    // A layout that lacks any required id always ends here, so no partly bound instance is ever
    // returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
