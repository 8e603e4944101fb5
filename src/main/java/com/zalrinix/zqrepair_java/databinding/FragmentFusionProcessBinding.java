/*
 * Binds the six required views of the fragment_fusion_process layout, an image, a radio group, a
 * RecyclerView and three radio buttons, to public final fields. inflate builds the layout under an
 * optional parent and passes the root to bind. bind looks up each id in a fixed order and stops at
 * the first one it cannot find. The result is a binding whose fields are all non-null, or a
 * NullPointerException that names the missing resource. The fields are set once in the private
 * constructor and never change, so they point at the views of one inflated tree.
 */
package com.zalrinix.zqrepair_java.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalrinix.zqrepair_java.R;

public final class FragmentFusionProcessBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final RadioGroup mRadioGroup;

  @NonNull
  public final RecyclerView mRecyclerView;

  @NonNull
  public final RadioButton rbMiddle;

  @NonNull
  public final RadioButton rbOld;

  @NonNull
  public final RadioButton rbYouth;

  /**
   * Private, so every instance passes through bind's checks and no field can hold null.
   */
  private FragmentFusionProcessBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivImage,
      @NonNull RadioGroup mRadioGroup, @NonNull RecyclerView mRecyclerView,
      @NonNull RadioButton rbMiddle, @NonNull RadioButton rbOld, @NonNull RadioButton rbYouth) {
    this.rootView = rootView;
    this.ivImage = ivImage;
    this.mRadioGroup = mRadioGroup;
    this.mRecyclerView = mRecyclerView;
    this.rbMiddle = rbMiddle;
    this.rbOld = rbOld;
    this.rbYouth = rbYouth;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same LinearLayout that bind received, for example to hand back as a fragment's
    // content view.
    return rootView;
  }

  @NonNull
  public static FragmentFusionProcessBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, so the caller decides where the returned root
    // goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFusionProcessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The last argument is always false, so the parent only supplies layout parameters; attaching
    // is done separately below.
    View root = inflater.inflate(R.layout.fragment_fusion_process, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFusionProcessBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.ivImage;
      // Lookups run in field order: ivImage, mRadioGroup, mRecyclerView, rbMiddle, rbOld, rbYouth.
      // If both rbOld and rbYouth were absent, only rbOld would be reported.
      ImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.mRadioGroup;
      RadioGroup mRadioGroup = ViewBindings.findChildViewById(rootView, id);
      if (mRadioGroup == null) {
        break missingId;
      }

      id = R.id.mRecyclerView;
      RecyclerView mRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (mRecyclerView == null) {
        break missingId;
      }

      id = R.id.rbMiddle;
      RadioButton rbMiddle = ViewBindings.findChildViewById(rootView, id);
      if (rbMiddle == null) {
        break missingId;
      }

      id = R.id.rbOld;
      RadioButton rbOld = ViewBindings.findChildViewById(rootView, id);
      if (rbOld == null) {
        break missingId;
      }

      id = R.id.rbYouth;
      RadioButton rbYouth = ViewBindings.findChildViewById(rootView, id);
      if (rbYouth == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout and throws ClassCastException
      // otherwise.
      return new FragmentFusionProcessBinding((LinearLayout) rootView, ivImage, mRadioGroup,
          mRecyclerView, rbMiddle, rbOld, rbYouth);
    }
    // getResourceName converts the numeric id into its full resource name so the message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
