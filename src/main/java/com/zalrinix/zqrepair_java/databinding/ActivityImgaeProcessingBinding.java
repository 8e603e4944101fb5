/*
 * Holds references to the activity_imgae_processing layout: a bottom TextView, a RecyclerView, and
 * a nested TitleLayoutBinding for the title_layout child. inflate builds the layout and hands its
 * root to bind. bind looks up the three children in order, wraps the title view in its own
 * binding, and throws with the resource name of the first absent view. The root RelativeLayout is
 * stored twice, as rootView and as activityImageProcessingLayout.
 */
package com.zalrinix.zqrepair_java.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalrinix.zqrepair_java.R;

public final class ActivityImgaeProcessingBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView activityImageProcessingBottomText;

  /**
   * Refers to the same object as rootView; bind fills it with the root itself.
   */
  @NonNull
  public final RelativeLayout activityImageProcessingLayout;

  @NonNull
  public final RecyclerView imageRecycler;

  @NonNull
  public final TitleLayoutBinding titleLayout;

  private ActivityImgaeProcessingBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView activityImageProcessingBottomText,
      @NonNull RelativeLayout activityImageProcessingLayout,
      @NonNull RecyclerView imageRecycler, @NonNull TitleLayoutBinding titleLayout) {
    this.rootView = rootView;
    this.activityImageProcessingBottomText = activityImageProcessingBottomText;
    this.activityImageProcessingLayout = activityImageProcessingLayout;
    this.imageRecycler = imageRecycler;
    this.titleLayout = titleLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityImgaeProcessingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityImgaeProcessingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_imgae_processing, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityImgaeProcessingBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.activity_image_processing_bottom_text;
      TextView activityImageProcessingBottomText = ViewBindings.findChildViewById(rootView, id);
      if (activityImageProcessingBottomText == null) {
        break missingId;
      }

      // This view is the root, not a child, so it is taken by casting rootView instead of by a
      // lookup and can never be missing; the cast requires the layout's root to be a
      // RelativeLayout.
      RelativeLayout activityImageProcessingLayout = (RelativeLayout) rootView;

      id = R.id.image_recycler;
      RecyclerView imageRecycler = ViewBindings.findChildViewById(rootView, id);
      if (imageRecycler == null) {
        break missingId;
      }

      id = R.id.title_layout;
      // Found as a plain View and turned into a TitleLayoutBinding only after the null check, so
      // TitleLayoutBinding.bind is never called with null.
      View titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }
      TitleLayoutBinding binding_titleLayout = TitleLayoutBinding.bind(titleLayout);

      return new ActivityImgaeProcessingBinding((RelativeLayout) rootView,
          activityImageProcessingBottomText, activityImageProcessingLayout, imageRecycler,
          binding_titleLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
