/*
 * Binds the views of the about screen's layout into typed fields so callers reach them without
 * repeated id lookups. Callers either call inflate, which builds the view tree and hands it to
 * bind, or call bind directly on an existing tree. bind looks up each required child in a fixed
 * order and builds the object only when all are present. Otherwise it throws and names the first
 * id that was not found.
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

import com.zalrinix.zqrepair_java.R;

public final class ActivityAboutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView aboutImg;

  @NonNull
  public final TextView aboutVersionNumber;

  @NonNull
  public final RelativeLayout activityAboutMaxLayout;

  @NonNull
  public final TextView activityAboutShowToken;

  @NonNull
  public final TitleLayoutBinding titleLayout;

  /**
   * Private, so instances come only from bind after every required view has been found; the fields
   * are therefore never null.
   */
  private ActivityAboutBinding(@NonNull RelativeLayout rootView, @NonNull ImageView aboutImg,
      @NonNull TextView aboutVersionNumber, @NonNull RelativeLayout activityAboutMaxLayout,
      @NonNull TextView activityAboutShowToken, @NonNull TitleLayoutBinding titleLayout) {
    this.rootView = rootView;
    this.aboutImg = aboutImg;
    this.aboutVersionNumber = aboutVersionNumber;
    this.activityAboutMaxLayout = activityAboutMaxLayout;
    this.activityAboutShowToken = activityAboutShowToken;
    this.titleLayout = titleLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent lets the inflater give the root layout parameters from that parent, while
    // false defers attaching so the root is added once below, only when requested.
    View root = inflater.inflate(R.layout.activity_about, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAboutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.about_img;
      ImageView aboutImg = ViewBindings.findChildViewById(rootView, id);
      if (aboutImg == null) {
        break missingId;
      }

      id = R.id.about_version_number;
      TextView aboutVersionNumber = ViewBindings.findChildViewById(rootView, id);
      if (aboutVersionNumber == null) {
        break missingId;
      }

      // The root itself fills this field rather than a child found by id, so it is the same object
      // as rootView; a root that is not a RelativeLayout fails this cast with ClassCastException.
      RelativeLayout activityAboutMaxLayout = (RelativeLayout) rootView;

      id = R.id.activity_about_show_token;
      TextView activityAboutShowToken = ViewBindings.findChildViewById(rootView, id);
      if (activityAboutShowToken == null) {
        break missingId;
      }

      id = R.id.title_layout;
      View titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }
      // The nested title layout is wrapped in its own binding instead of being kept as a bare
      // View.
      TitleLayoutBinding binding_titleLayout = TitleLayoutBinding.bind(titleLayout);

      return new ActivityAboutBinding((RelativeLayout) rootView, aboutImg, aboutVersionNumber,
          activityAboutMaxLayout, activityAboutShowToken, binding_titleLayout);
    }
    // id still holds the last id assigned, which is the one whose lookup failed; if only the
    // version text is absent, the message ends with the resource name of about_version_number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
