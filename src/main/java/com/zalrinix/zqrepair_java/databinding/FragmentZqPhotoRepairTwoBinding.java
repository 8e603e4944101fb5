/*
 * Turns an inflated fragment_zq_photo_repair_two view tree into one object whose final fields
 * point at its required child views. Both inflate overloads end in bind. bind finds each child by
 * id in a fixed order and wraps the two included sub-layouts in their own binding objects. It then
 * passes everything to the private constructor, so a caller either gets a binding with every field
 * set or an exception naming the first id that was not found. The fields never change after
 * construction, and the object holds no other state.
 */
package com.zalrinix.zqrepair_java.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalrinix.zqrepair_java.R;
import com.zalrinix.zqrepair_java.view.widget.RadiusImageView;

/**
 * A view binding for {@link LinearLayout} layouts.
 */
public final class FragmentZqPhotoRepairTwoBinding implements ViewBinding {

  /**
   * The top LinearLayout of the inflated tree; getRoot returns this view, and it is the view to
   * add to a parent or return from a fragment.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView fragmentPhotoOneBottomDrag;

  @NonNull
  public final RadiusImageView fragmentPhotoTwoBottomImg;

  /**
   * A nested binding over the included item layout, built by
   * FragmentZqPhotoRepairTwoItemBinding.bind, so its own children are reached through this
   * object's fields.
   */
  @NonNull
  public final FragmentZqPhotoRepairTwoItemBinding fragmentPhotoTwoInclude;

  /**
   * A nested binding for the second included layout, built by ActivityPictureProcessBinding.bind
   * on the view that carries the include id.
   */
  @NonNull
  public final ActivityPictureProcessBinding fragmentPhotoTwoIncludeWaitFor;

  /**
   * The same object as rootView: bind casts the root to LinearLayout for this field instead of
   * looking up a child.
   */
  @NonNull
  public final LinearLayout fragmentPhotoTwoLLayout;

  @NonNull
  public final ImageView fragmentPhotoTwoPath;

  @NonNull
  public final LinearLayout fragmentPhotoTwoPathLayout;

  @NonNull
  public final ImageView fragmentPhotoTwoResultPath;

  @NonNull
  public final RelativeLayout fragmentPhotoTwoResultPathLayout;

  @NonNull
  public final RelativeLayout fragmentPhotoTwoTopLayout;

  @NonNull
  public final View fragmentPhotoTwoView;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   */
  private FragmentZqPhotoRepairTwoBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView fragmentPhotoOneBottomDrag,
      @NonNull RadiusImageView fragmentPhotoTwoBottomImg,
      @NonNull FragmentZqPhotoRepairTwoItemBinding fragmentPhotoTwoInclude,
      @NonNull ActivityPictureProcessBinding fragmentPhotoTwoIncludeWaitFor,
      @NonNull LinearLayout fragmentPhotoTwoLLayout, @NonNull ImageView fragmentPhotoTwoPath,
      @NonNull LinearLayout fragmentPhotoTwoPathLayout,
      @NonNull ImageView fragmentPhotoTwoResultPath,
      @NonNull RelativeLayout fragmentPhotoTwoResultPathLayout,
      @NonNull RelativeLayout fragmentPhotoTwoTopLayout, @NonNull View fragmentPhotoTwoView) {
    this.rootView = rootView;
    this.fragmentPhotoOneBottomDrag = fragmentPhotoOneBottomDrag;
    this.fragmentPhotoTwoBottomImg = fragmentPhotoTwoBottomImg;
    this.fragmentPhotoTwoInclude = fragmentPhotoTwoInclude;
    this.fragmentPhotoTwoIncludeWaitFor = fragmentPhotoTwoIncludeWaitFor;
    this.fragmentPhotoTwoLLayout = fragmentPhotoTwoLLayout;
    this.fragmentPhotoTwoPath = fragmentPhotoTwoPath;
    this.fragmentPhotoTwoPathLayout = fragmentPhotoTwoPathLayout;
    this.fragmentPhotoTwoResultPath = fragmentPhotoTwoResultPath;
    this.fragmentPhotoTwoResultPathLayout = fragmentPhotoTwoResultPathLayout;
    this.fragmentPhotoTwoTopLayout = fragmentPhotoTwoTopLayout;
    this.fragmentPhotoTwoView = fragmentPhotoTwoView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root gets no layout params from a container; the caller must
   * add it somewhere to show it.
   */
  @NonNull
  public static FragmentZqPhotoRepairTwoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentZqPhotoRepairTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root receives layout params built for it, with attach set
    // to false. Attaching, when asked for, is done on the next line, so bind always receives the
    // layout's own root and not the parent.
    View root = inflater.inflate(R.layout.fragment_zq_photo_repair_two, parent, false);
    // When attachToParent is true, parent must not be null, or addView is called on null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Fails with NullPointerException if any required child id is absent, and with
   * ClassCastException if rootView is not a LinearLayout.
   */
  @NonNull
  public static FragmentZqPhotoRepairTwoBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Each lookup sets id before it searches, so a break leaves id holding the missing view's id.
    // For example, if both the path and top-layout views are absent, the message names
    // fragment_photo_two_path, because that id is checked first.
    missingId: {
      id = R.id.fragment_photo_one_bottomDrag;
      ImageView fragmentPhotoOneBottomDrag = ViewBindings.findChildViewById(rootView, id);
      if (fragmentPhotoOneBottomDrag == null) {
        break missingId;
      }

      id = R.id.fragment_photo_two_bottomImg;
      RadiusImageView fragmentPhotoTwoBottomImg = ViewBindings.findChildViewById(rootView, id);
      if (fragmentPhotoTwoBottomImg == null) {
        break missingId;
      }

      id = R.id.fragment_photo_two_include;
      View fragmentPhotoTwoInclude = ViewBindings.findChildViewById(rootView, id);
      if (fragmentPhotoTwoInclude == null) {
        break missingId;
      }
      // The included view is bound at once, so a missing child inside it throws from the nested
      // bind, naming that child rather than an id in this layout.
      FragmentZqPhotoRepairTwoItemBinding binding_fragmentPhotoTwoInclude = FragmentZqPhotoRepairTwoItemBinding.bind(fragmentPhotoTwoInclude);

      id = R.id.fragment_photo_two_include_waitFor;
      View fragmentPhotoTwoIncludeWaitFor = ViewBindings.findChildViewById(rootView, id);
      if (fragmentPhotoTwoIncludeWaitFor == null) {
        break missingId;
      }
      ActivityPictureProcessBinding binding_fragmentPhotoTwoIncludeWaitFor = ActivityPictureProcessBinding.bind(fragmentPhotoTwoIncludeWaitFor);

      // There is no lookup here, so id is left unchanged; that is harmless, because no break can
      // follow before id is set again.
      LinearLayout fragmentPhotoTwoLLayout = (LinearLayout) rootView;

      id = R.id.fragment_photo_two_path;
      ImageView fragmentPhotoTwoPath = ViewBindings.findChildViewById(rootView, id);
      if (fragmentPhotoTwoPath == null) {
        break missingId;
      }

      id = R.id.fragment_photo_two_pathLayout;
      LinearLayout fragmentPhotoTwoPathLayout = ViewBindings.findChildViewById(rootView, id);
      if (fragmentPhotoTwoPathLayout == null) {
        break missingId;
      }

      id = R.id.fragment_photo_two_resultPath;
      ImageView fragmentPhotoTwoResultPath = ViewBindings.findChildViewById(rootView, id);
      if (fragmentPhotoTwoResultPath == null) {
        break missingId;
      }

      id = R.id.fragment_photo_two_resultPathLayout;
      RelativeLayout fragmentPhotoTwoResultPathLayout = ViewBindings.findChildViewById(rootView, id);
      if (fragmentPhotoTwoResultPathLayout == null) {
        break missingId;
      }

      id = R.id.fragment_photo_two_topLayout;
      RelativeLayout fragmentPhotoTwoTopLayout = ViewBindings.findChildViewById(rootView, id);
      if (fragmentPhotoTwoTopLayout == null) {
        break missingId;
      }

      id = R.id.fragment_photo_two_view;
      View fragmentPhotoTwoView = ViewBindings.findChildViewById(rootView, id);
      if (fragmentPhotoTwoView == null) {
        break missingId;
      }

      // This is reached only after every lookup above has found a view, which is what makes the
      // NonNull field annotations hold.
      return new FragmentZqPhotoRepairTwoBinding((LinearLayout) rootView,
          fragmentPhotoOneBottomDrag, fragmentPhotoTwoBottomImg, binding_fragmentPhotoTwoInclude,
          binding_fragmentPhotoTwoIncludeWaitFor, fragmentPhotoTwoLLayout, fragmentPhotoTwoPath,
          fragmentPhotoTwoPathLayout, fragmentPhotoTwoResultPath, fragmentPhotoTwoResultPathLayout,
          fragmentPhotoTwoTopLayout, fragmentPhotoTwoView);
    }
    // Turns the numeric id into its resource name, so the exception message names the view rather
    // than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
