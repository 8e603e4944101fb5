/*
 * Gives typed access to the views of the activity_zqbe_careful_face layout, so callers need no id
 * lookups of their own. Either inflate overload builds the view tree and hands it to bind. bind
 * can also be used on a tree that is already inflated. It resolves each required child by id in a
 * fixed order and only then calls the private constructor. The root must be a RelativeLayout, and
 * the title area is wrapped in its own TitleLayoutBinding. A missing child makes bind throw rather
 * than return a partly filled binding.
 */
package com.zalrinix.zqrepair_java.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalrinix.zqrepair_java.R;

import pl.droidsonroids.gif.GifImageView;

/**
 * Every field is final and non-null once an instance exists, because bind reaches the constructor
 * only after each lookup has found its view.
 */
public final class ActivityZqbeCarefulFaceBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final GifImageView activityBeCarefulFaceBigImg;

  @NonNull
  public final Button activityBeCarefulFaceBtn;

  @NonNull
  public final TextView activityBeCarefulFaceContentText1;

  @NonNull
  public final TextView activityBeCarefulFaceContentText2;

  @NonNull
  public final TextView activityBeCarefulFaceContentText3;

  /**
   * Not looked up by id: bind fills it with the root view itself, so it is the same object that
   * getRoot returns.
   */
  @NonNull
  public final RelativeLayout activityBeCarefulFaceMaxLayout;

  @NonNull
  public final TextView activityBeCarefulFaceTitle;

  @NonNull
  public final View activityBeCarefulFaceView2;

  /**
   * A nested binding rather than a view; the views inside the title area are reached through it.
   */
  @NonNull
  public final TitleLayoutBinding titleLayout;

  private ActivityZqbeCarefulFaceBinding(@NonNull RelativeLayout rootView,
      @NonNull GifImageView activityBeCarefulFaceBigImg, @NonNull Button activityBeCarefulFaceBtn,
      @NonNull TextView activityBeCarefulFaceContentText1,
      @NonNull TextView activityBeCarefulFaceContentText2,
      @NonNull TextView activityBeCarefulFaceContentText3,
      @NonNull RelativeLayout activityBeCarefulFaceMaxLayout,
      @NonNull TextView activityBeCarefulFaceTitle, @NonNull View activityBeCarefulFaceView2,
      @NonNull TitleLayoutBinding titleLayout) {
    this.rootView = rootView;
    this.activityBeCarefulFaceBigImg = activityBeCarefulFaceBigImg;
    this.activityBeCarefulFaceBtn = activityBeCarefulFaceBtn;
    this.activityBeCarefulFaceContentText1 = activityBeCarefulFaceContentText1;
    this.activityBeCarefulFaceContentText2 = activityBeCarefulFaceContentText2;
    this.activityBeCarefulFaceContentText3 = activityBeCarefulFaceContentText3;
    this.activityBeCarefulFaceMaxLayout = activityBeCarefulFaceMaxLayout;
    this.activityBeCarefulFaceTitle = activityBeCarefulFaceTitle;
    this.activityBeCarefulFaceView2 = activityBeCarefulFaceView2;
    this.titleLayout = titleLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityZqbeCarefulFaceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityZqbeCarefulFaceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so its layout parameters are used, but attaching is always left to the
    // branch below. attachToParent true needs a non-null parent, because addView is called on it.
    View root = inflater.inflate(R.layout.activity_zqbe_careful_face, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityZqbeCarefulFaceBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block is an early exit. Each failed lookup breaks out with id still holding the
    // id that was not found, so the code after the block reports the first missing view in lookup
    // order.
    missingId: {
      id = R.id.activity_be_careful_face_big_img;
      GifImageView activityBeCarefulFaceBigImg = ViewBindings.findChildViewById(rootView, id);
      if (activityBeCarefulFaceBigImg == null) {
        break missingId;
      }

      id = R.id.activity_be_careful_face_btn;
      Button activityBeCarefulFaceBtn = ViewBindings.findChildViewById(rootView, id);
      if (activityBeCarefulFaceBtn == null) {
        break missingId;
      }

      id = R.id.activity_be_careful_face_content_text1;
      TextView activityBeCarefulFaceContentText1 = ViewBindings.findChildViewById(rootView, id);
      if (activityBeCarefulFaceContentText1 == null) {
        break missingId;
      }

      id = R.id.activity_be_careful_face_content_text2;
      TextView activityBeCarefulFaceContentText2 = ViewBindings.findChildViewById(rootView, id);
      if (activityBeCarefulFaceContentText2 == null) {
        break missingId;
      }

      id = R.id.activity_be_careful_face_content_text3;
      TextView activityBeCarefulFaceContentText3 = ViewBindings.findChildViewById(rootView, id);
      if (activityBeCarefulFaceContentText3 == null) {
        break missingId;
      }

      // The root is cast rather than searched for, because findChildViewById looks only among
      // descendants. A root that is not a RelativeLayout fails here with a ClassCastException,
      // before the title lookups run.
      RelativeLayout activityBeCarefulFaceMaxLayout = (RelativeLayout) rootView;

      id = R.id.activity_be_careful_face_title;
      TextView activityBeCarefulFaceTitle = ViewBindings.findChildViewById(rootView, id);
      if (activityBeCarefulFaceTitle == null) {
        break missingId;
      }

      id = R.id.activity_be_careful_face_view2;
      View activityBeCarefulFaceView2 = ViewBindings.findChildViewById(rootView, id);
      if (activityBeCarefulFaceView2 == null) {
        break missingId;
      }

      id = R.id.title_layout;
      View titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }
      // Located as a plain View, then passed to TitleLayoutBinding.bind to resolve the views
      // inside the title area.
      TitleLayoutBinding binding_titleLayout = TitleLayoutBinding.bind(titleLayout);

      return new ActivityZqbeCarefulFaceBinding((RelativeLayout) rootView,
          activityBeCarefulFaceBigImg, activityBeCarefulFaceBtn, activityBeCarefulFaceContentText1,
          activityBeCarefulFaceContentText2, activityBeCarefulFaceContentText3,
          activityBeCarefulFaceMaxLayout, activityBeCarefulFaceTitle, activityBeCarefulFaceView2,
          binding_titleLayout);
    }
    // getResourceName turns the numeric id into its resource name for the message. For example, if
    // the button is absent, lookup stops at activity_be_careful_face_btn, and only that id is
    // named even if later views are also absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
