/*
 * Gives typed access to the views of the fragment_home layout, whose root is a ScrollView. inflate
 * builds the tree without attaching it, adds it to the parent only on request, and then calls
 * bind. bind looks up 25 children by id in field order, stops at the first one that is absent and
 * throws with that id's resource name. Otherwise it passes every found view to the private
 * constructor. None of the fields is taken from the root itself, so every id must exist somewhere
 * below the ScrollView.
 */
package com.zalrinix.zqrepair_java.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalrinix.zqrepair_java.R;
import com.zalrinix.zqrepair_java.view.widget.BifacialView;

public final class FragmentHomeBinding implements ViewBinding {
  /**
   * Root of the inflated tree, returned by getRoot; bind casts the view it receives to ScrollView
   * to fill this.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final FrameLayout blackWhiteColoringContainer;

  @NonNull
  public final LinearLayout certificatePhotoRepair1;

  @NonNull
  public final LinearLayout certificatePhotoRepair2;

  @NonNull
  public final LinearLayout certificatePhotoRepair3;

  @NonNull
  public final LinearLayout expressionChange;

  @NonNull
  public final LinearLayout freckleRemoving;

  @NonNull
  public final ImageView homeColorBg1;

  @NonNull
  public final ImageView homeColorBg2;

  @NonNull
  public final ImageView homeColorBg3;

  @NonNull
  public final ImageView homeColorBg4;

  @NonNull
  public final ImageView homeColorBg5;

  @NonNull
  public final ImageView homeColorBg6;

  /**
   * Typed as the app's own BifacialView, so the view under home_compare_view in the layout must be
   * that class or a subclass for bind to succeed.
   */
  @NonNull
  public final BifacialView homeCompareView;

  @NonNull
  public final LinearLayout homeRepairCase1Layout;

  @NonNull
  public final RelativeLayout homeTopView;

  @NonNull
  public final ImageView homeVipDiscountImg;

  @NonNull
  public final TextView homeVipTimeText;

  @NonNull
  public final ImageView ivPhotoMoves;

  @NonNull
  public final LinearLayout photoDefogging;

  @NonNull
  public final LinearLayout photoEnhance;

  @NonNull
  public final FrameLayout photoMove;

  @NonNull
  public final FrameLayout photoRepairContainer;

  @NonNull
  public final FrameLayout portraitFusion;

  @NonNull
  public final LinearLayout skinBeautifying;

  @NonNull
  public final LinearLayout stretchRepair;

  private FragmentHomeBinding(@NonNull ScrollView rootView,
      @NonNull FrameLayout blackWhiteColoringContainer,
      @NonNull LinearLayout certificatePhotoRepair1,
      @NonNull LinearLayout certificatePhotoRepair2, @NonNull LinearLayout certificatePhotoRepair3,
      @NonNull LinearLayout expressionChange, @NonNull LinearLayout freckleRemoving,
      @NonNull ImageView homeColorBg1, @NonNull ImageView homeColorBg2,
      @NonNull ImageView homeColorBg3, @NonNull ImageView homeColorBg4,
      @NonNull ImageView homeColorBg5, @NonNull ImageView homeColorBg6,
      @NonNull BifacialView homeCompareView, @NonNull LinearLayout homeRepairCase1Layout,
      @NonNull RelativeLayout homeTopView, @NonNull ImageView homeVipDiscountImg,
      @NonNull TextView homeVipTimeText, @NonNull ImageView ivPhotoMoves,
      @NonNull LinearLayout photoDefogging, @NonNull LinearLayout photoEnhance,
      @NonNull FrameLayout photoMove, @NonNull FrameLayout photoRepairContainer,
      @NonNull FrameLayout portraitFusion, @NonNull LinearLayout skinBeautifying,
      @NonNull LinearLayout stretchRepair) {
    this.rootView = rootView;
    this.blackWhiteColoringContainer = blackWhiteColoringContainer;
    this.certificatePhotoRepair1 = certificatePhotoRepair1;
    this.certificatePhotoRepair2 = certificatePhotoRepair2;
    this.certificatePhotoRepair3 = certificatePhotoRepair3;
    this.expressionChange = expressionChange;
    this.freckleRemoving = freckleRemoving;
    this.homeColorBg1 = homeColorBg1;
    this.homeColorBg2 = homeColorBg2;
    this.homeColorBg3 = homeColorBg3;
    this.homeColorBg4 = homeColorBg4;
    this.homeColorBg5 = homeColorBg5;
    this.homeColorBg6 = homeColorBg6;
    this.homeCompareView = homeCompareView;
    this.homeRepairCase1Layout = homeRepairCase1Layout;
    this.homeTopView = homeTopView;
    this.homeVipDiscountImg = homeVipDiscountImg;
    this.homeVipTimeText = homeVipTimeText;
    this.ivPhotoMoves = ivPhotoMoves;
    this.photoDefogging = photoDefogging;
    this.photoEnhance = photoEnhance;
    this.photoMove = photoMove;
    this.photoRepairContainer = photoRepairContainer;
    this.portraitFusion = portraitFusion;
    this.skinBeautifying = skinBeautifying;
    this.stretchRepair = stretchRepair;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout parameters from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the inflater returns the layout's own root, and a non-null
    // parent only shapes its layout parameters.
    View root = inflater.inflate(R.layout.fragment_home, parent, false);
    if (attachToParent) {
      // Attaching by hand after inflation means a true attachToParent requires a non-null parent,
      // even though the parameter is marked nullable.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * bind can take any view whose tree matches fragment_home, not only one made by inflate, as long
   * as the root is a ScrollView and all 25 ids are present below it.
   */
  @NonNull
  public static FragmentHomeBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which is reported in the exception.
    int id;
    missingId: {
      // Each step sets id before its lookup, so when a step breaks out, id still names the child
      // that failed.
      id = R.id.black_white_coloring_container;
      // findChildViewById is generic, so its result is cast to FrameLayout at this assignment. A
      // view of another class under this id throws ClassCastException here instead of breaking
      // out.
      FrameLayout blackWhiteColoringContainer = ViewBindings.findChildViewById(rootView, id);
      if (blackWhiteColoringContainer == null) {
        break missingId;
      }

      id = R.id.certificate_photo_repair1;
      LinearLayout certificatePhotoRepair1 = ViewBindings.findChildViewById(rootView, id);
      if (certificatePhotoRepair1 == null) {
        break missingId;
      }

      id = R.id.certificate_photo_repair2;
      LinearLayout certificatePhotoRepair2 = ViewBindings.findChildViewById(rootView, id);
      if (certificatePhotoRepair2 == null) {
        break missingId;
      }

      id = R.id.certificate_photo_repair3;
      LinearLayout certificatePhotoRepair3 = ViewBindings.findChildViewById(rootView, id);
      if (certificatePhotoRepair3 == null) {
        break missingId;
      }

      id = R.id.expression_change;
      LinearLayout expressionChange = ViewBindings.findChildViewById(rootView, id);
      if (expressionChange == null) {
        break missingId;
      }

      id = R.id.freckle_removing;
      LinearLayout freckleRemoving = ViewBindings.findChildViewById(rootView, id);
      if (freckleRemoving == null) {
        break missingId;
      }

      // The six background images each need their own id. If home_color_bg3 is absent, bg1 and bg2
      // have already passed, and the message names home_color_bg3 while bg4 to bg6 are never
      // checked.
      id = R.id.home_color_bg1;
      ImageView homeColorBg1 = ViewBindings.findChildViewById(rootView, id);
      if (homeColorBg1 == null) {
        break missingId;
      }

      id = R.id.home_color_bg2;
      ImageView homeColorBg2 = ViewBindings.findChildViewById(rootView, id);
      if (homeColorBg2 == null) {
        break missingId;
      }

      id = R.id.home_color_bg3;
      ImageView homeColorBg3 = ViewBindings.findChildViewById(rootView, id);
      if (homeColorBg3 == null) {
        break missingId;
      }

      id = R.id.home_color_bg4;
      ImageView homeColorBg4 = ViewBindings.findChildViewById(rootView, id);
      if (homeColorBg4 == null) {
        break missingId;
      }

      id = R.id.home_color_bg5;
      ImageView homeColorBg5 = ViewBindings.findChildViewById(rootView, id);
      if (homeColorBg5 == null) {
        break missingId;
      }

      id = R.id.home_color_bg6;
      ImageView homeColorBg6 = ViewBindings.findChildViewById(rootView, id);
      if (homeColorBg6 == null) {
        break missingId;
      }

      id = R.id.home_compare_view;
      // If the layout lacks home_compare_view, this break leaves id at R.id.home_compare_view. The
      // exception then names that id, and the eleven lookups after it do not run.
      BifacialView homeCompareView = ViewBindings.findChildViewById(rootView, id);
      if (homeCompareView == null) {
        break missingId;
      }

      id = R.id.home_repair_case1_layout;
      LinearLayout homeRepairCase1Layout = ViewBindings.findChildViewById(rootView, id);
      if (homeRepairCase1Layout == null) {
        break missingId;
      }

      id = R.id.home_top_view;
      RelativeLayout homeTopView = ViewBindings.findChildViewById(rootView, id);
      if (homeTopView == null) {
        break missingId;
      }

      id = R.id.home_vip_discount_img;
      ImageView homeVipDiscountImg = ViewBindings.findChildViewById(rootView, id);
      if (homeVipDiscountImg == null) {
        break missingId;
      }

      id = R.id.home_vip_time_text;
      // Text view inside the home layout; a view of another class under this id fails the cast at
      // this assignment.
      TextView homeVipTimeText = ViewBindings.findChildViewById(rootView, id);
      if (homeVipTimeText == null) {
        break missingId;
      }

      id = R.id.ivPhotoMoves;
      ImageView ivPhotoMoves = ViewBindings.findChildViewById(rootView, id);
      if (ivPhotoMoves == null) {
        break missingId;
      }

      id = R.id.photo_defogging;
      LinearLayout photoDefogging = ViewBindings.findChildViewById(rootView, id);
      if (photoDefogging == null) {
        break missingId;
      }

      id = R.id.photo_enhance;
      LinearLayout photoEnhance = ViewBindings.findChildViewById(rootView, id);
      if (photoEnhance == null) {
        break missingId;
      }

      id = R.id.photo_move;
      FrameLayout photoMove = ViewBindings.findChildViewById(rootView, id);
      if (photoMove == null) {
        break missingId;
      }

      id = R.id.photo_repair_container;
      FrameLayout photoRepairContainer = ViewBindings.findChildViewById(rootView, id);
      if (photoRepairContainer == null) {
        break missingId;
      }

      id = R.id.portrait_fusion;
      FrameLayout portraitFusion = ViewBindings.findChildViewById(rootView, id);
      if (portraitFusion == null) {
        break missingId;
      }

      id = R.id.skin_beautifying;
      LinearLayout skinBeautifying = ViewBindings.findChildViewById(rootView, id);
      if (skinBeautifying == null) {
        break missingId;
      }

      id = R.id.stretch_repair;
      LinearLayout stretchRepair = ViewBindings.findChildViewById(rootView, id);
      if (stretchRepair == null) {
        break missingId;
      }

      // Reached only when all 25 lookups returned a view. The cast to ScrollView throws if the
      // layout's root is some other type.
      return new FragmentHomeBinding((ScrollView) rootView, blackWhiteColoringContainer,
          certificatePhotoRepair1, certificatePhotoRepair2, certificatePhotoRepair3,
          expressionChange, freckleRemoving, homeColorBg1, homeColorBg2, homeColorBg3,
          homeColorBg4, homeColorBg5, homeColorBg6, homeCompareView, homeRepairCase1Layout,
          homeTopView, homeVipDiscountImg, homeVipTimeText, ivPhotoMoves, photoDefogging,
          photoEnhance, photoMove, photoRepairContainer, portraitFusion, skinBeautifying,
          stretchRepair);
    }
    // Reached only through a break, with id holding the first absent child. getResourceName turns
    // the integer into its resource name, so the message shows a readable name rather than a
    // number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
