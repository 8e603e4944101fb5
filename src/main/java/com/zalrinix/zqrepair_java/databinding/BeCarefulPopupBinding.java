/*
 * Gives typed access to the views of the be_careful_popup layout: text views, two inner
 * LinearLayouts, an image, a RelativeLayout container and a button. The inflate overloads build
 * the tree and pass it to bind. bind finds each of the eight children by id in a fixed order and
 * then wraps the root. The root must be a RelativeLayout. A child that cannot be found makes bind
 * throw instead of returning a binding.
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

/**
 * Each public field is final and non-null, since the private constructor is reached only after all
 * eight lookups succeed.
 */
public final class BeCarefulPopupBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView activityBeCarefulContent2Text1;

  @NonNull
  public final LinearLayout activityBeCarefulContentCase2Layout;

  @NonNull
  public final LinearLayout activityBeCarefulContentCaseLayout;

  @NonNull
  public final TextView activityBeCarefulContentText;

  @NonNull
  public final TextView activityBeCarefulContentText1;

  @NonNull
  public final ImageView activityBeCarefulTopImg;

  /**
   * Found by id among the descendants, so it is a RelativeLayout inside the tree, distinct from
   * the root that getRoot returns.
   */
  @NonNull
  public final RelativeLayout beCarefulContentPopup;

  @NonNull
  public final Button beCarefulPopupBtn;

  private BeCarefulPopupBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView activityBeCarefulContent2Text1,
      @NonNull LinearLayout activityBeCarefulContentCase2Layout,
      @NonNull LinearLayout activityBeCarefulContentCaseLayout,
      @NonNull TextView activityBeCarefulContentText, @NonNull TextView activityBeCarefulContentText1,
      @NonNull ImageView activityBeCarefulTopImg, @NonNull RelativeLayout beCarefulContentPopup,
      @NonNull Button beCarefulPopupBtn) {
    this.rootView = rootView;
    this.activityBeCarefulContent2Text1 = activityBeCarefulContent2Text1;
    this.activityBeCarefulContentCase2Layout = activityBeCarefulContentCase2Layout;
    this.activityBeCarefulContentCaseLayout = activityBeCarefulContentCaseLayout;
    this.activityBeCarefulContentText = activityBeCarefulContentText;
    this.activityBeCarefulContentText1 = activityBeCarefulContentText1;
    this.activityBeCarefulTopImg = activityBeCarefulTopImg;
    this.beCarefulContentPopup = beCarefulContentPopup;
    this.beCarefulPopupBtn = beCarefulPopupBtn;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BeCarefulPopupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BeCarefulPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only for layout parameters; attaching is always done by the explicit
    // addView below. That call needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.be_careful_popup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BeCarefulPopupBinding bind(@NonNull View rootView) {
    int id;
    // A labelled block gives a single exit for all failed lookups. id is overwritten before each
    // search, so on a break it holds the id that was just missed.
    missingId: {
      // Lookup order decides which id is reported when several are absent: the first one missing
      // in this sequence wins.
      id = R.id.activity_be_careful_content2_text1;
      TextView activityBeCarefulContent2Text1 = ViewBindings.findChildViewById(rootView, id);
      if (activityBeCarefulContent2Text1 == null) {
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

      id = R.id.activity_be_careful_top_img;
      ImageView activityBeCarefulTopImg = ViewBindings.findChildViewById(rootView, id);
      if (activityBeCarefulTopImg == null) {
        break missingId;
      }

      id = R.id.be_careful_content_popup;
      RelativeLayout beCarefulContentPopup = ViewBindings.findChildViewById(rootView, id);
      if (beCarefulContentPopup == null) {
        break missingId;
      }

      id = R.id.be_careful_popup_btn;
      Button beCarefulPopupBtn = ViewBindings.findChildViewById(rootView, id);
      if (beCarefulPopupBtn == null) {
        break missingId;
      }

      // The root is cast only at construction time, after all lookups succeed. A root of another
      // type throws ClassCastException here.
      return new BeCarefulPopupBinding((RelativeLayout) rootView, activityBeCarefulContent2Text1,
          activityBeCarefulContentCase2Layout, activityBeCarefulContentCaseLayout,
          activityBeCarefulContentText, activityBeCarefulContentText1, activityBeCarefulTopImg,
          beCarefulContentPopup, beCarefulPopupBtn);
    }
    // The numeric id is turned into its resource name so the message identifies the view. For
    // example, a missing be_careful_popup_btn is reported by that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
