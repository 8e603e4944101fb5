/*
 * Binds the fragment_zq_photo_repair_one layout, keeping one typed reference for each required
 * view under a LinearLayout root. Both inflate methods end in bind, which looks up eight ids in a
 * fixed order and takes the root itself as fragmentPhotoOneLLayout. bind then passes all of them
 * to the private constructor. A missing id stops binding with a NullPointerException that carries
 * the resource name of the first view not found.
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

public final class FragmentZqPhotoRepairOneBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView fragmentPhotoOneBottomDrag;

  @NonNull
  public final RadiusImageView fragmentPhotoOneBottomImg;

  /**
   * Holds the same object as rootView: bind assigns the cast root here instead of searching for an
   * id.
   */
  @NonNull
  public final LinearLayout fragmentPhotoOneLLayout;

  @NonNull
  public final ImageView fragmentPhotoOnePath;

  @NonNull
  public final LinearLayout fragmentPhotoOnePathLayout;

  @NonNull
  public final ImageView fragmentPhotoOneResultPath;

  @NonNull
  public final RelativeLayout fragmentPhotoOneResultPathLayout;

  @NonNull
  public final RelativeLayout fragmentPhotoOneTopLayout;

  /**
   * Declared as a plain View, so a view of any widget type with this id satisfies the lookup; only
   * its absence fails.
   */
  @NonNull
  public final View fragmentPhotoOneView;

  /**
   * Stores references without checks. Its ten arguments must come in the order bind passes them,
   * and the several ImageView and RelativeLayout slots would accept a swap without a compile
   * error.
   */
  private FragmentZqPhotoRepairOneBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView fragmentPhotoOneBottomDrag,
      @NonNull RadiusImageView fragmentPhotoOneBottomImg,
      @NonNull LinearLayout fragmentPhotoOneLLayout, @NonNull ImageView fragmentPhotoOnePath,
      @NonNull LinearLayout fragmentPhotoOnePathLayout,
      @NonNull ImageView fragmentPhotoOneResultPath,
      @NonNull RelativeLayout fragmentPhotoOneResultPathLayout,
      @NonNull RelativeLayout fragmentPhotoOneTopLayout, @NonNull View fragmentPhotoOneView) {
    this.rootView = rootView;
    this.fragmentPhotoOneBottomDrag = fragmentPhotoOneBottomDrag;
    this.fragmentPhotoOneBottomImg = fragmentPhotoOneBottomImg;
    this.fragmentPhotoOneLLayout = fragmentPhotoOneLLayout;
    this.fragmentPhotoOnePath = fragmentPhotoOnePath;
    this.fragmentPhotoOnePathLayout = fragmentPhotoOnePathLayout;
    this.fragmentPhotoOneResultPath = fragmentPhotoOneResultPath;
    this.fragmentPhotoOneResultPathLayout = fragmentPhotoOneResultPathLayout;
    this.fragmentPhotoOneTopLayout = fragmentPhotoOneTopLayout;
    this.fragmentPhotoOneView = fragmentPhotoOneView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentZqPhotoRepairOneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With parent non-null, the inflater may use it for the root's layout parameters. Attaching is
   * done afterwards by addView, because inflating with attachToRoot true would return parent and
   * bind would search the wrong root. parent must be non-null whenever attachToParent is true.
   */
  @NonNull
  public static FragmentZqPhotoRepairOneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_zq_photo_repair_one, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any view whose root is a LinearLayout and that contains all eight ids, whatever
   * inflated it. Lookups follow field order, so a tree missing both fragment_photo_one_path and
   * fragment_photo_one_view reports fragment_photo_one_path.
   */
  @NonNull
  public static FragmentZqPhotoRepairOneBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id for the error below.
    int id;
    missingId: {
      id = R.id.fragment_photo_one_bottomDrag;
      ImageView fragmentPhotoOneBottomDrag = ViewBindings.findChildViewById(rootView, id);
      if (fragmentPhotoOneBottomDrag == null) {
        break missingId;
      }

      id = R.id.fragment_photo_one_bottomImg;
      RadiusImageView fragmentPhotoOneBottomImg = ViewBindings.findChildViewById(rootView, id);
      if (fragmentPhotoOneBottomImg == null) {
        break missingId;
      }

      // The root is used directly, with no null check. A tree missing one of the two ids above
      // reports that id first. A root that is not a LinearLayout throws ClassCastException here,
      // before the later ids are checked.
      LinearLayout fragmentPhotoOneLLayout = (LinearLayout) rootView;

      id = R.id.fragment_photo_one_path;
      ImageView fragmentPhotoOnePath = ViewBindings.findChildViewById(rootView, id);
      if (fragmentPhotoOnePath == null) {
        break missingId;
      }

      id = R.id.fragment_photo_one_pathLayout;
      LinearLayout fragmentPhotoOnePathLayout = ViewBindings.findChildViewById(rootView, id);
      if (fragmentPhotoOnePathLayout == null) {
        break missingId;
      }

      id = R.id.fragment_photo_one_resultPath;
      ImageView fragmentPhotoOneResultPath = ViewBindings.findChildViewById(rootView, id);
      if (fragmentPhotoOneResultPath == null) {
        break missingId;
      }

      id = R.id.fragment_photo_one_resultPathLayout;
      RelativeLayout fragmentPhotoOneResultPathLayout = ViewBindings.findChildViewById(rootView, id);
      if (fragmentPhotoOneResultPathLayout == null) {
        break missingId;
      }

      id = R.id.fragment_photo_one_topLayout;
      RelativeLayout fragmentPhotoOneTopLayout = ViewBindings.findChildViewById(rootView, id);
      if (fragmentPhotoOneTopLayout == null) {
        break missingId;
      }

      // The last lookup; every earlier id has been found by this point, so a failure here names
      // fragment_photo_one_view.
      id = R.id.fragment_photo_one_view;
      View fragmentPhotoOneView = ViewBindings.findChildViewById(rootView, id);
      if (fragmentPhotoOneView == null) {
        break missingId;
      }

      return new FragmentZqPhotoRepairOneBinding((LinearLayout) rootView,
          fragmentPhotoOneBottomDrag, fragmentPhotoOneBottomImg, fragmentPhotoOneLLayout,
          fragmentPhotoOnePath, fragmentPhotoOnePathLayout, fragmentPhotoOneResultPath,
          fragmentPhotoOneResultPathLayout, fragmentPhotoOneTopLayout, fragmentPhotoOneView);
    }
    // Resolves the saved id to its resource name for the message; an id these resources do not
    // know raises Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
