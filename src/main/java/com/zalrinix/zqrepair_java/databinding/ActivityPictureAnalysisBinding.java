/*
 * Gives typed access to the nine views of R.layout.activity_picture_analysis under a FrameLayout
 * root: two labels, two repair buttons, a close button, a process image, and a dialog area with
 * its own image. inflate builds the tree, optionally adds it to a parent, and then calls bind;
 * bind can also take a tree the caller already inflated. bind looks up the views one at a time in
 * a fixed order and builds the instance only if all are present. The first absent view ends the
 * search and is named in the thrown error.
 */
package com.zalrinix.zqrepair_java.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalrinix.zqrepair_java.R;

public final class ActivityPictureAnalysisBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView analysisCloseBtn;

  @NonNull
  public final TextView analysisRecognitionText;

  @NonNull
  public final TextView analysisSharpnessText;

  /**
   * dialogContainer and rlDialogView are both RelativeLayouts kept as separate fields. The binding
   * records nothing about how they nest.
   */
  @NonNull
  public final RelativeLayout dialogContainer;

  @NonNull
  public final ImageView dialogImg;

  @NonNull
  public final TextView intelligentRepairBtn;

  @NonNull
  public final TextView manualRepairBtn;

  @NonNull
  public final ImageView processImg;

  @NonNull
  public final RelativeLayout rlDialogView;

  /**
   * Private, and it takes the views in the same order bind looks them up; it is called only once
   * all nine were found.
   */
  private ActivityPictureAnalysisBinding(@NonNull FrameLayout rootView,
      @NonNull TextView analysisCloseBtn, @NonNull TextView analysisRecognitionText,
      @NonNull TextView analysisSharpnessText, @NonNull RelativeLayout dialogContainer,
      @NonNull ImageView dialogImg, @NonNull TextView intelligentRepairBtn,
      @NonNull TextView manualRepairBtn, @NonNull ImageView processImg,
      @NonNull RelativeLayout rlDialogView) {
    this.rootView = rootView;
    this.analysisCloseBtn = analysisCloseBtn;
    this.analysisRecognitionText = analysisRecognitionText;
    this.analysisSharpnessText = analysisSharpnessText;
    this.dialogContainer = dialogContainer;
    this.dialogImg = dialogImg;
    this.intelligentRepairBtn = intelligentRepairBtn;
    this.manualRepairBtn = manualRepairBtn;
    this.processImg = processImg;
    this.rlDialogView = rlDialogView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPictureAnalysisBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form: no parent and no attaching, so the caller must place getRoot() on screen.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPictureAnalysisBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching, so the one explicit addView below is the
    // only attach and bind runs on the same root in both cases.
    View root = inflater.inflate(R.layout.activity_picture_analysis, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPictureAnalysisBinding bind(@NonNull View rootView) {
    // Each lookup breaks out to the error below as soon as a required view is missing.
    int id;
    missingId: {
      // Lookups run in this order and stop at the first miss. If dialog_img and process_img are
      // both absent, the error names dialog_img.
      id = R.id.analysis_close_btn;
      TextView analysisCloseBtn = ViewBindings.findChildViewById(rootView, id);
      if (analysisCloseBtn == null) {
        break missingId;
      }

      id = R.id.analysis_recognition_text;
      TextView analysisRecognitionText = ViewBindings.findChildViewById(rootView, id);
      if (analysisRecognitionText == null) {
        break missingId;
      }

      id = R.id.analysis_sharpness_text;
      TextView analysisSharpnessText = ViewBindings.findChildViewById(rootView, id);
      if (analysisSharpnessText == null) {
        break missingId;
      }

      id = R.id.dialog_container;
      RelativeLayout dialogContainer = ViewBindings.findChildViewById(rootView, id);
      if (dialogContainer == null) {
        break missingId;
      }

      id = R.id.dialog_img;
      ImageView dialogImg = ViewBindings.findChildViewById(rootView, id);
      if (dialogImg == null) {
        break missingId;
      }

      // The result is stored as a TextView. A view with this ID must be a TextView or a subclass
      // such as Button; any other class fails here with ClassCastException, not the missing-view
      // error.
      id = R.id.intelligent_repair_btn;
      TextView intelligentRepairBtn = ViewBindings.findChildViewById(rootView, id);
      if (intelligentRepairBtn == null) {
        break missingId;
      }

      id = R.id.manual_repair_btn;
      TextView manualRepairBtn = ViewBindings.findChildViewById(rootView, id);
      if (manualRepairBtn == null) {
        break missingId;
      }

      id = R.id.process_img;
      ImageView processImg = ViewBindings.findChildViewById(rootView, id);
      if (processImg == null) {
        break missingId;
      }

      id = R.id.rlDialogView;
      RelativeLayout rlDialogView = ViewBindings.findChildViewById(rootView, id);
      if (rlDialogView == null) {
        break missingId;
      }

      // The root is cast to FrameLayout only after all lookups, so a different root type surfaces
      // here as ClassCastException.
      return new ActivityPictureAnalysisBinding((FrameLayout) rootView, analysisCloseBtn,
          analysisRecognitionText, analysisSharpnessText, dialogContainer, dialogImg,
          intelligentRepairBtn, manualRepairBtn, processImg, rlDialogView);
    }
    // Reached only through a break, so id is the first ID that was not found. It is expanded to
    // its "package:type/entry" name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
