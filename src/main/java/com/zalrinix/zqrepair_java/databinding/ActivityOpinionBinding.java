/*
 * Holds typed references to the views of R.layout.activity_opinion: two text inputs, a count
 * label, a submit button, a wrapping layout and the title bar, whose own binding is nested.
 * Callers inflate it, which creates the tree and binds it, or they bind a tree they already have.
 * bind returns an instance only when all six IDs are found, so each looked-up view field is
 * non-null once an instance exists.
 */
package com.zalrinix.zqrepair_java.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalrinix.zqrepair_java.R;

public final class ActivityOpinionBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView editCount;

  @NonNull
  public final EditText editEmil;

  @NonNull
  public final Button opinionBtn;

  @NonNull
  public final EditText opinionEdit;

  @NonNull
  public final RelativeLayout opinionRelayout;

  /**
   * TitleLayoutBinding is also nested in ActivityLoginBinding. Any view it requires must be
   * present under title_layout in both layouts, or bind throws for that screen.
   */
  @NonNull
  public final TitleLayoutBinding titleLayout;

  private ActivityOpinionBinding(@NonNull RelativeLayout rootView, @NonNull TextView editCount,
      @NonNull EditText editEmil, @NonNull Button opinionBtn, @NonNull EditText opinionEdit,
      @NonNull RelativeLayout opinionRelayout, @NonNull TitleLayoutBinding titleLayout) {
    this.rootView = rootView;
    this.editCount = editCount;
    this.editEmil = editEmil;
    this.opinionBtn = opinionBtn;
    this.opinionEdit = opinionEdit;
    this.opinionRelayout = opinionRelayout;
    this.titleLayout = titleLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOpinionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOpinionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only shapes layout params here. A true attachToParent with a null
    // parent throws at addView.
    View root = inflater.inflate(R.layout.activity_opinion, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOpinionBinding bind(@NonNull View rootView) {
    // Each lookup breaks out to the error below as soon as a required view is missing.
    int id;
    missingId: {
      id = R.id.edit_count;
      // First lookup in a fixed order. If edit_count and opinion_btn are both absent, the error
      // names edit_count, because the search stops at the first miss.
      TextView editCount = ViewBindings.findChildViewById(rootView, id);
      if (editCount == null) {
        break missingId;
      }

      id = R.id.edit_emil;
      EditText editEmil = ViewBindings.findChildViewById(rootView, id);
      if (editEmil == null) {
        break missingId;
      }

      id = R.id.opinion_btn;
      Button opinionBtn = ViewBindings.findChildViewById(rootView, id);
      if (opinionBtn == null) {
        break missingId;
      }

      id = R.id.opinion_edit;
      EditText opinionEdit = ViewBindings.findChildViewById(rootView, id);
      if (opinionEdit == null) {
        break missingId;
      }

      id = R.id.opinion_relayout;
      RelativeLayout opinionRelayout = ViewBindings.findChildViewById(rootView, id);
      if (opinionRelayout == null) {
        break missingId;
      }

      id = R.id.title_layout;
      View titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }
      // The nested bind searches only inside the view found for title_layout, and it may throw on
      // its own if a title-bar view is absent.
      TitleLayoutBinding binding_titleLayout = TitleLayoutBinding.bind(titleLayout);

      // The root is cast after every lookup. A root that is not a RelativeLayout fails here with
      // ClassCastException.
      return new ActivityOpinionBinding((RelativeLayout) rootView, editCount, editEmil, opinionBtn,
          opinionEdit, opinionRelayout, binding_titleLayout);
    }
    // getResourceName turns the numeric id still held from the failed lookup into a readable
    // resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
