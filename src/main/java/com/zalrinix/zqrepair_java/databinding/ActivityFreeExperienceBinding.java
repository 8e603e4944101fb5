/*
 * Holds direct references to the views of the activity_free_experience layout, so callers can
 * reach them without repeated lookups. The inflate overloads build the view tree from that layout
 * and pass its root to bind. bind finds each required child by ID in a fixed order, wraps the
 * title_layout child in its own TitleLayoutBinding and passes everything to the private
 * constructor. An instance can only come from bind, so every public field is set once and is
 * non-null; a missing view makes bind throw instead of returning a partial binding.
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

public final class ActivityFreeExperienceBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout activityFreeExperienceImageLayout1;

  @NonNull
  public final LinearLayout activityFreeExperienceImageLayout2;

  @NonNull
  public final LinearLayout activityFreeExperienceImageLayout3;

  @NonNull
  public final ImageView activityFreeExperienceImg1;

  @NonNull
  public final ImageView activityFreeExperienceImg2;

  @NonNull
  public final ImageView activityFreeExperienceImg3;

  @NonNull
  public final ImageView activityFreeExperienceImg4;

  @NonNull
  public final ImageView activityFreeExperienceImg5;

  @NonNull
  public final ImageView activityFreeExperienceImg6;

  @NonNull
  public final ImageView activityFreeExperienceImg7;

  @NonNull
  public final ImageView activityFreeExperienceImg8;

  @NonNull
  public final ImageView activityFreeExperienceImg9;

  @NonNull
  public final TextView activityFreeExperienceTitle1;

  @NonNull
  public final TextView activityFreeExperienceTitle2;

  @NonNull
  public final TextView activityFreeExperienceTitle3;

  /**
   * Nested binding for the title_layout child; callers reach its views through this object rather
   * than through a plain View.
   */
  @NonNull
  public final TitleLayoutBinding titleLayout;

  /**
   * Private, so instances come only from bind after each argument has passed its null check; it
   * only stores the references.
   */
  private ActivityFreeExperienceBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout activityFreeExperienceImageLayout1,
      @NonNull LinearLayout activityFreeExperienceImageLayout2,
      @NonNull LinearLayout activityFreeExperienceImageLayout3,
      @NonNull ImageView activityFreeExperienceImg1, @NonNull ImageView activityFreeExperienceImg2,
      @NonNull ImageView activityFreeExperienceImg3, @NonNull ImageView activityFreeExperienceImg4,
      @NonNull ImageView activityFreeExperienceImg5, @NonNull ImageView activityFreeExperienceImg6,
      @NonNull ImageView activityFreeExperienceImg7, @NonNull ImageView activityFreeExperienceImg8,
      @NonNull ImageView activityFreeExperienceImg9,
      @NonNull TextView activityFreeExperienceTitle1,
      @NonNull TextView activityFreeExperienceTitle2,
      @NonNull TextView activityFreeExperienceTitle3, @NonNull TitleLayoutBinding titleLayout) {
    this.rootView = rootView;
    this.activityFreeExperienceImageLayout1 = activityFreeExperienceImageLayout1;
    this.activityFreeExperienceImageLayout2 = activityFreeExperienceImageLayout2;
    this.activityFreeExperienceImageLayout3 = activityFreeExperienceImageLayout3;
    this.activityFreeExperienceImg1 = activityFreeExperienceImg1;
    this.activityFreeExperienceImg2 = activityFreeExperienceImg2;
    this.activityFreeExperienceImg3 = activityFreeExperienceImg3;
    this.activityFreeExperienceImg4 = activityFreeExperienceImg4;
    this.activityFreeExperienceImg5 = activityFreeExperienceImg5;
    this.activityFreeExperienceImg6 = activityFreeExperienceImg6;
    this.activityFreeExperienceImg7 = activityFreeExperienceImg7;
    this.activityFreeExperienceImg8 = activityFreeExperienceImg8;
    this.activityFreeExperienceImg9 = activityFreeExperienceImg9;
    this.activityFreeExperienceTitle1 = activityFreeExperienceTitle1;
    this.activityFreeExperienceTitle2 = activityFreeExperienceTitle2;
    this.activityFreeExperienceTitle3 = activityFreeExperienceTitle3;
    this.titleLayout = titleLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFreeExperienceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFreeExperienceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching the view itself, while a non-null parent
    // still supplies layout parameters for the root. When attachToParent is true the parent must
    // be non-null, or addView fails with a NullPointerException.
    View root = inflater.inflate(R.layout.activity_free_experience, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after attachment, so if it throws, the view has already been added to the parent.
    return bind(root);
  }

  @NonNull
  public static ActivityFreeExperienceBinding bind(@NonNull View rootView) {
    // Set before every lookup, so when a lookup fails it still holds the ID of the view that was
    // missing.
    int id;
    // Labeled block: every failed lookup breaks out to the error path below, while the success
    // path returns from inside, so the code after the block runs only on failure.
    missingId: {
      id = R.id.activity_free_experience_image_layout1;
      // findChildViewById searches the root's descendants and returns null when no view has this
      // ID; the result is assigned straight to the declared widget type.
      LinearLayout activityFreeExperienceImageLayout1 = ViewBindings.findChildViewById(rootView, id);
      if (activityFreeExperienceImageLayout1 == null) {
        break missingId;
      }

      id = R.id.activity_free_experience_image_layout2;
      LinearLayout activityFreeExperienceImageLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (activityFreeExperienceImageLayout2 == null) {
        break missingId;
      }

      id = R.id.activity_free_experience_image_layout3;
      LinearLayout activityFreeExperienceImageLayout3 = ViewBindings.findChildViewById(rootView, id);
      if (activityFreeExperienceImageLayout3 == null) {
        break missingId;
      }

      id = R.id.activity_free_experience_img1;
      ImageView activityFreeExperienceImg1 = ViewBindings.findChildViewById(rootView, id);
      if (activityFreeExperienceImg1 == null) {
        break missingId;
      }

      id = R.id.activity_free_experience_img2;
      ImageView activityFreeExperienceImg2 = ViewBindings.findChildViewById(rootView, id);
      if (activityFreeExperienceImg2 == null) {
        break missingId;
      }

      id = R.id.activity_free_experience_img3;
      ImageView activityFreeExperienceImg3 = ViewBindings.findChildViewById(rootView, id);
      if (activityFreeExperienceImg3 == null) {
        break missingId;
      }

      id = R.id.activity_free_experience_img4;
      ImageView activityFreeExperienceImg4 = ViewBindings.findChildViewById(rootView, id);
      if (activityFreeExperienceImg4 == null) {
        break missingId;
      }

      id = R.id.activity_free_experience_img5;
      ImageView activityFreeExperienceImg5 = ViewBindings.findChildViewById(rootView, id);
      if (activityFreeExperienceImg5 == null) {
        break missingId;
      }

      id = R.id.activity_free_experience_img6;
      ImageView activityFreeExperienceImg6 = ViewBindings.findChildViewById(rootView, id);
      if (activityFreeExperienceImg6 == null) {
        break missingId;
      }

      id = R.id.activity_free_experience_img7;
      ImageView activityFreeExperienceImg7 = ViewBindings.findChildViewById(rootView, id);
      if (activityFreeExperienceImg7 == null) {
        break missingId;
      }

      id = R.id.activity_free_experience_img8;
      ImageView activityFreeExperienceImg8 = ViewBindings.findChildViewById(rootView, id);
      if (activityFreeExperienceImg8 == null) {
        break missingId;
      }

      id = R.id.activity_free_experience_img9;
      ImageView activityFreeExperienceImg9 = ViewBindings.findChildViewById(rootView, id);
      if (activityFreeExperienceImg9 == null) {
        break missingId;
      }

      id = R.id.activity_free_experience_title1;
      TextView activityFreeExperienceTitle1 = ViewBindings.findChildViewById(rootView, id);
      if (activityFreeExperienceTitle1 == null) {
        break missingId;
      }

      id = R.id.activity_free_experience_title2;
      TextView activityFreeExperienceTitle2 = ViewBindings.findChildViewById(rootView, id);
      if (activityFreeExperienceTitle2 == null) {
        break missingId;
      }

      id = R.id.activity_free_experience_title3;
      TextView activityFreeExperienceTitle3 = ViewBindings.findChildViewById(rootView, id);
      if (activityFreeExperienceTitle3 == null) {
        break missingId;
      }

      // Looked up as a plain View and, only after the null check, handed to
      // TitleLayoutBinding.bind to build the nested binding.
      id = R.id.title_layout;
      View titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }
      TitleLayoutBinding binding_titleLayout = TitleLayoutBinding.bind(titleLayout);

      // Reached only when all sixteen lookups succeeded. The root is cast here, after the
      // children, so a root of the wrong type shows up as a ClassCastException rather than a
      // missing-ID error.
      return new ActivityFreeExperienceBinding((RelativeLayout) rootView,
          activityFreeExperienceImageLayout1, activityFreeExperienceImageLayout2,
          activityFreeExperienceImageLayout3, activityFreeExperienceImg1, activityFreeExperienceImg2,
          activityFreeExperienceImg3, activityFreeExperienceImg4, activityFreeExperienceImg5,
          activityFreeExperienceImg6, activityFreeExperienceImg7, activityFreeExperienceImg8,
          activityFreeExperienceImg9, activityFreeExperienceTitle1, activityFreeExperienceTitle2,
          activityFreeExperienceTitle3, binding_titleLayout);
    }
    // Example: if img4 is absent, the three layouts and img1 to img3 are found, id still holds
    // R.id.activity_free_experience_img4, and the message ends with a name of the form
    // package:id/activity_free_experience_img4.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
