/*
 * Binds R.layout.activity_picture_exhibition, a RelativeLayout containing a title, a header
 * layout, three image views for return, save and share, and the image being shown. inflate either
 * leaves the new tree detached or adds it to the given parent, and in both cases hands it to bind.
 * bind finds each of the six views by ID in a fixed order and builds the holder only when every
 * one was found. A missing view ends the search and raises a NullPointerException with that ID's
 * resource name.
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

public final class ActivityPictureExhibitionBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView activityPictureExhibitionExhibitionImg;

  @NonNull
  public final RelativeLayout activityPictureExhibitionReLayout;

  @NonNull
  public final ImageView activityPictureExhibitionReturn;

  @NonNull
  public final ImageView activityPictureExhibitionSave;

  @NonNull
  public final ImageView activityPictureExhibitionShare;

  @NonNull
  public final TextView activityPictureExhibitionTitle;

  /**
   * Private and only reached from bind, so each view argument has already passed its null check;
   * the fields are final and never change afterwards.
   */
  private ActivityPictureExhibitionBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView activityPictureExhibitionExhibitionImg,
      @NonNull RelativeLayout activityPictureExhibitionReLayout,
      @NonNull ImageView activityPictureExhibitionReturn,
      @NonNull ImageView activityPictureExhibitionSave,
      @NonNull ImageView activityPictureExhibitionShare,
      @NonNull TextView activityPictureExhibitionTitle) {
    this.rootView = rootView;
    this.activityPictureExhibitionExhibitionImg = activityPictureExhibitionExhibitionImg;
    this.activityPictureExhibitionReLayout = activityPictureExhibitionReLayout;
    this.activityPictureExhibitionReturn = activityPictureExhibitionReturn;
    this.activityPictureExhibitionSave = activityPictureExhibitionSave;
    this.activityPictureExhibitionShare = activityPictureExhibitionShare;
    this.activityPictureExhibitionTitle = activityPictureExhibitionTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the root as a RelativeLayout; this is the view to pass to setContentView or add to a
    // container.
    return rootView;
  }

  @NonNull
  public static ActivityPictureExhibitionBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false, so no parent is touched and the root
    // is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPictureExhibitionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only provides layout params during inflation. Attaching is done below,
    // and a true attachToParent needs a non-null parent or addView throws.
    View root = inflater.inflate(R.layout.activity_picture_exhibition, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPictureExhibitionBinding bind(@NonNull View rootView) {
    // Each lookup breaks out to the error below as soon as a required view is missing.
    int id;
    missingId: {
      // Search order matters for errors: with activity_picture_exhibition_save and
      // activity_picture_exhibition_title both absent, the message names the save view, because it
      // is looked up first.
      id = R.id.activity_picture_exhibition_exhibition_img;
      ImageView activityPictureExhibitionExhibitionImg = ViewBindings.findChildViewById(rootView, id);
      if (activityPictureExhibitionExhibitionImg == null) {
        break missingId;
      }

      id = R.id.activity_picture_exhibition_reLayout;
      RelativeLayout activityPictureExhibitionReLayout = ViewBindings.findChildViewById(rootView, id);
      if (activityPictureExhibitionReLayout == null) {
        break missingId;
      }

      // Return, save and share are typed as ImageView. A view with one of these IDs that is not an
      // ImageView causes ClassCastException at the assignment.
      id = R.id.activity_picture_exhibition_return;
      ImageView activityPictureExhibitionReturn = ViewBindings.findChildViewById(rootView, id);
      if (activityPictureExhibitionReturn == null) {
        break missingId;
      }

      id = R.id.activity_picture_exhibition_save;
      ImageView activityPictureExhibitionSave = ViewBindings.findChildViewById(rootView, id);
      if (activityPictureExhibitionSave == null) {
        break missingId;
      }

      id = R.id.activity_picture_exhibition_share;
      ImageView activityPictureExhibitionShare = ViewBindings.findChildViewById(rootView, id);
      if (activityPictureExhibitionShare == null) {
        break missingId;
      }

      id = R.id.activity_picture_exhibition_title;
      TextView activityPictureExhibitionTitle = ViewBindings.findChildViewById(rootView, id);
      if (activityPictureExhibitionTitle == null) {
        break missingId;
      }

      // The cast to RelativeLayout comes after all six lookups. A root of another type throws
      // ClassCastException here instead of the missing-view error.
      return new ActivityPictureExhibitionBinding((RelativeLayout) rootView,
          activityPictureExhibitionExhibitionImg, activityPictureExhibitionReLayout,
          activityPictureExhibitionReturn, activityPictureExhibitionSave,
          activityPictureExhibitionShare, activityPictureExhibitionTitle);
    }
    // id is still the ID whose lookup returned null. getResourceName turns it into the readable
    // name that is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
