/*
 * Wraps the login screen's view tree in an object whose final fields point straight at its views,
 * so callers never repeat findViewById. Callers either call inflate, which builds
 * R.layout.activity_login and passes the result to bind, or call bind on a tree they already hold.
 * bind finds each required view by ID under the root and binds the nested title bar through
 * TitleLayoutBinding. It builds the instance only when all of them are present; otherwise it
 * throws, and no partial binding exists.
 */
package com.zalrinix.zqrepair_java.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalrinix.zqrepair_java.R;

public final class ActivityLoginBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView activityLoginBottomSelectImg;

  @NonNull
  public final TextView activityLoginBottomText;

  @NonNull
  public final TextView activityLoginLayoutText;

  @NonNull
  public final RelativeLayout activityWechatLogin;

  @NonNull
  public final LinearLayout loginContentLayout;

  /**
   * Holds a binding for the included title bar rather than the bare view, so the title bar's inner
   * views are reached through this object's fields.
   */
  @NonNull
  public final TitleLayoutBinding titleLayout;

  /**
   * Private, so the only way to get an instance is bind, after every lookup has succeeded.
   */
  private ActivityLoginBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView activityLoginBottomSelectImg, @NonNull TextView activityLoginBottomText,
      @NonNull TextView activityLoginLayoutText, @NonNull RelativeLayout activityWechatLogin,
      @NonNull LinearLayout loginContentLayout, @NonNull TitleLayoutBinding titleLayout) {
    this.rootView = rootView;
    this.activityLoginBottomSelectImg = activityLoginBottomSelectImg;
    this.activityLoginBottomText = activityLoginBottomText;
    this.activityLoginLayoutText = activityLoginLayoutText;
    this.activityWechatLogin = activityWechatLogin;
    this.loginContentLayout = loginContentLayout;
    this.titleLayout = titleLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Leaves the tree detached with no parent layout params, so the caller must attach getRoot()
   * itself, for example through setContentView.
   */
  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so the parent only supplies layout params. Attaching is
    // done by hand below. A null parent with attachToParent true fails at addView with a
    // NullPointerException.
    View root = inflater.inflate(R.layout.activity_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind searches only under root, so views already sitting in parent are never picked up,
    // whether or not root was attached.
    return bind(root);
  }

  @NonNull
  public static ActivityLoginBinding bind(@NonNull View rootView) {
    // Each lookup breaks out to the error below as soon as a required view is missing.
    int id;
    missingId: {
      // Lookups run in this fixed order, and the first one that fails is reported. With both
      // activity_login_bottom_text and title_layout absent, the message names
      // activity_login_bottom_text.
      id = R.id.activity_login_bottom_select_img;
      ImageView activityLoginBottomSelectImg = ViewBindings.findChildViewById(rootView, id);
      if (activityLoginBottomSelectImg == null) {
        break missingId;
      }

      id = R.id.activity_login_bottom_text;
      TextView activityLoginBottomText = ViewBindings.findChildViewById(rootView, id);
      if (activityLoginBottomText == null) {
        break missingId;
      }

      id = R.id.activity_login_layout_text;
      TextView activityLoginLayoutText = ViewBindings.findChildViewById(rootView, id);
      if (activityLoginLayoutText == null) {
        break missingId;
      }

      id = R.id.activity_wechat_login;
      RelativeLayout activityWechatLogin = ViewBindings.findChildViewById(rootView, id);
      if (activityWechatLogin == null) {
        break missingId;
      }

      id = R.id.login_content_layout;
      LinearLayout loginContentLayout = ViewBindings.findChildViewById(rootView, id);
      if (loginContentLayout == null) {
        break missingId;
      }

      id = R.id.title_layout;
      View titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }
      // TitleLayoutBinding.bind does its own lookups inside the included view, so this step can
      // still throw even though title_layout itself was found.
      TitleLayoutBinding binding_titleLayout = TitleLayoutBinding.bind(titleLayout);

      // The root is cast only after all lookups. A root that is not a RelativeLayout throws
      // ClassCastException here, not the missing-view error.
      return new ActivityLoginBinding((RelativeLayout) rootView, activityLoginBottomSelectImg,
          activityLoginBottomText, activityLoginLayoutText, activityWechatLogin, loginContentLayout,
          binding_titleLayout);
    }
    // This line is reached only through a break, so id still holds the ID whose lookup returned
    // null. getResourceName expands it to the "package:type/entry" form used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
