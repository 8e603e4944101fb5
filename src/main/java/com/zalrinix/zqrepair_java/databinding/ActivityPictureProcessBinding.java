/*
 * Wraps the picture-process layout so callers get typed references to its twelve child views and
 * its RelativeLayout root. There are two ways in. inflate builds R.layout.activity_picture_process
 * and passes the new view tree to bind. bind can also be called directly on an existing tree. bind
 * resolves every child by id and either returns a fully populated binding or throws, so a returned
 * instance never holds a null view.
 */
package com.zalrinix.zqrepair_java.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalrinix.zqrepair_java.R;

public final class ActivityPictureProcessBinding implements ViewBinding {
  /**
   * The outermost view of the layout, exposed only through getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button activityPictureProcessBtn;

  @NonNull
  public final TextView activityPictureProcessEndContinue;

  @NonNull
  public final RelativeLayout activityPictureProcessEndLayout;

  @NonNull
  public final TextView activityPictureProcessEndReturn;

  @NonNull
  public final TextView activityPictureProcessEndTitle;

  @NonNull
  public final ImageView activityPictureProcessImg;

  @NonNull
  public final RelativeLayout activityPictureProcessImgLayout;

  @NonNull
  public final RelativeLayout activityPictureProcessReLayout;

  @NonNull
  public final TextView activityPictureProcessStartText;

  @NonNull
  public final TextView activityPictureProcessTitle;

  @NonNull
  public final TextView activityPictureProcessVideoContent;

  @NonNull
  public final View activityPictureProcessView;

  /**
   * Private, so bind is the only caller, and it calls this only after every lookup has succeeded;
   * each argument is stored unchanged in the matching field.
   */
  private ActivityPictureProcessBinding(@NonNull RelativeLayout rootView,
      @NonNull Button activityPictureProcessBtn,
      @NonNull TextView activityPictureProcessEndContinue,
      @NonNull RelativeLayout activityPictureProcessEndLayout,
      @NonNull TextView activityPictureProcessEndReturn,
      @NonNull TextView activityPictureProcessEndTitle, @NonNull ImageView activityPictureProcessImg,
      @NonNull RelativeLayout activityPictureProcessImgLayout,
      @NonNull RelativeLayout activityPictureProcessReLayout,
      @NonNull TextView activityPictureProcessStartText,
      @NonNull TextView activityPictureProcessTitle,
      @NonNull TextView activityPictureProcessVideoContent, @NonNull View activityPictureProcessView) {
    this.rootView = rootView;
    this.activityPictureProcessBtn = activityPictureProcessBtn;
    this.activityPictureProcessEndContinue = activityPictureProcessEndContinue;
    this.activityPictureProcessEndLayout = activityPictureProcessEndLayout;
    this.activityPictureProcessEndReturn = activityPictureProcessEndReturn;
    this.activityPictureProcessEndTitle = activityPictureProcessEndTitle;
    this.activityPictureProcessImg = activityPictureProcessImg;
    this.activityPictureProcessImgLayout = activityPictureProcessImgLayout;
    this.activityPictureProcessReLayout = activityPictureProcessReLayout;
    this.activityPictureProcessStartText = activityPictureProcessStartText;
    this.activityPictureProcessTitle = activityPictureProcessTitle;
    this.activityPictureProcessVideoContent = activityPictureProcessVideoContent;
    this.activityPictureProcessView = activityPictureProcessView;
  }

  /**
   * Returns the same view that bind received and cast, not a copy or a child.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the returned root is not attached anywhere and gets no
   * parent-derived layout params.
   */
  @NonNull
  public static ActivityPictureProcessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPictureProcessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated detached and added afterwards, so root stays the layout's own
    // top view; inflating with attach set would return the parent instead. Passing parent still
    // lets the inflater build matching layout params.
    View root = inflater.inflate(R.layout.activity_picture_process, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPictureProcessBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Each lookup stores its id in id before searching, so after a break id names the view that
    // was not found. Checks run in field order, and the first missing view ends the search.
    missingId: {
      id = R.id.activity_picture_process_btn;
      // The generic return is cast to the declared type on assignment. A view with this id but of
      // another class throws ClassCastException here; a view absent from under rootView yields
      // null.
      Button activityPictureProcessBtn = ViewBindings.findChildViewById(rootView, id);
      if (activityPictureProcessBtn == null) {
        break missingId;
      }

      id = R.id.activity_picture_process_end_continue;
      TextView activityPictureProcessEndContinue = ViewBindings.findChildViewById(rootView, id);
      if (activityPictureProcessEndContinue == null) {
        break missingId;
      }

      id = R.id.activity_picture_process_end_layout;
      RelativeLayout activityPictureProcessEndLayout = ViewBindings.findChildViewById(rootView, id);
      if (activityPictureProcessEndLayout == null) {
        break missingId;
      }

      id = R.id.activity_picture_process_end_return;
      TextView activityPictureProcessEndReturn = ViewBindings.findChildViewById(rootView, id);
      if (activityPictureProcessEndReturn == null) {
        break missingId;
      }

      id = R.id.activity_picture_process_end_title;
      TextView activityPictureProcessEndTitle = ViewBindings.findChildViewById(rootView, id);
      if (activityPictureProcessEndTitle == null) {
        break missingId;
      }

      id = R.id.activity_picture_process_img;
      ImageView activityPictureProcessImg = ViewBindings.findChildViewById(rootView, id);
      if (activityPictureProcessImg == null) {
        break missingId;
      }

      id = R.id.activity_picture_process_imgLayout;
      RelativeLayout activityPictureProcessImgLayout = ViewBindings.findChildViewById(rootView, id);
      if (activityPictureProcessImgLayout == null) {
        break missingId;
      }

      id = R.id.activity_picture_process_reLayout;
      RelativeLayout activityPictureProcessReLayout = ViewBindings.findChildViewById(rootView, id);
      if (activityPictureProcessReLayout == null) {
        break missingId;
      }

      id = R.id.activity_picture_process_start_text;
      TextView activityPictureProcessStartText = ViewBindings.findChildViewById(rootView, id);
      if (activityPictureProcessStartText == null) {
        break missingId;
      }

      id = R.id.activity_picture_process_title;
      TextView activityPictureProcessTitle = ViewBindings.findChildViewById(rootView, id);
      if (activityPictureProcessTitle == null) {
        break missingId;
      }

      id = R.id.activity_picture_process_video_content;
      TextView activityPictureProcessVideoContent = ViewBindings.findChildViewById(rootView, id);
      if (activityPictureProcessVideoContent == null) {
        break missingId;
      }

      id = R.id.activity_picture_process_view;
      View activityPictureProcessView = ViewBindings.findChildViewById(rootView, id);
      if (activityPictureProcessView == null) {
        break missingId;
      }

      // Runs only after all twelve views were found. A root that is not a RelativeLayout still
      // fails here with ClassCastException.
      return new ActivityPictureProcessBinding((RelativeLayout) rootView, activityPictureProcessBtn,
          activityPictureProcessEndContinue, activityPictureProcessEndLayout,
          activityPictureProcessEndReturn, activityPictureProcessEndTitle,
          activityPictureProcessImg, activityPictureProcessImgLayout, activityPictureProcessReLayout,
          activityPictureProcessStartText, activityPictureProcessTitle,
          activityPictureProcessVideoContent, activityPictureProcessView);
    }
    // Reached only through a break, with id holding the id that failed. For example, if the button
    // and end_continue resolve but end_layout does not, id is
    // R.id.activity_picture_process_end_layout. The message then ends with that resource's full
    // package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
