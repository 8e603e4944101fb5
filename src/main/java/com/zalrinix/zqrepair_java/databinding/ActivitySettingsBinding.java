/*
 * Binds the settings layout: a LinearLayout root holding seven RowView entries, a logout TextView
 * and a title section wrapped in its own TitleLayoutBinding. inflate builds
 * R.layout.activity_settings and passes it to bind. bind checks each child in order and throws
 * naming the first missing id. Otherwise it returns a binding whose root and rootView fields both
 * refer to the one LinearLayout it was given.
 */
package com.zalrinix.zqrepair_java.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalrinix.zqrepair_java.R;
import com.zalrinix.zqrepair_java.view.widget.RowView;

public final class ActivitySettingsBinding implements ViewBinding {
  /**
   * Same object as rootView; this private field is what getRoot returns.
   */
  @NonNull
  private final LinearLayout root;

  /**
   * Public handle on the root layout, filled from the cast made at the start of bind.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RowView rvAboutUs;

  @NonNull
  public final RowView rvClearCache;

  @NonNull
  public final RowView rvCustomerService;

  @NonNull
  public final RowView rvFeedback;

  @NonNull
  public final RowView rvGoodComment;

  @NonNull
  public final RowView rvPrivacyPolicy;

  @NonNull
  public final RowView rvUserAgreement;

  /**
   * Held as a nested binding rather than a raw view, so callers reach the title section's own
   * children through it.
   */
  @NonNull
  public final TitleLayoutBinding titleLayout;

  @NonNull
  public final TextView tvLogout;

  /**
   * Private, so instances come only from bind, which passes every argument after a successful
   * lookup.
   */
  private ActivitySettingsBinding(@NonNull LinearLayout root, @NonNull LinearLayout rootView,
      @NonNull RowView rvAboutUs, @NonNull RowView rvClearCache, @NonNull RowView rvCustomerService,
      @NonNull RowView rvFeedback, @NonNull RowView rvGoodComment,
      @NonNull RowView rvPrivacyPolicy, @NonNull RowView rvUserAgreement,
      @NonNull TitleLayoutBinding titleLayout, @NonNull TextView tvLogout) {
    this.root = root;
    this.rootView = rootView;
    this.rvAboutUs = rvAboutUs;
    this.rvClearCache = rvClearCache;
    this.rvCustomerService = rvCustomerService;
    this.rvFeedback = rvFeedback;
    this.rvGoodComment = rvGoodComment;
    this.rvPrivacyPolicy = rvPrivacyPolicy;
    this.rvUserAgreement = rvUserAgreement;
    this.titleLayout = titleLayout;
    this.tvLogout = tvLogout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static ActivitySettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached and then added, so root is the layout's own top view and not the parent.
    View root = inflater.inflate(R.layout.activity_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySettingsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Casting before any lookup means a root that is not a LinearLayout fails with
      // ClassCastException before any child is searched.
      LinearLayout rootView_ = (LinearLayout) rootView;

      id = R.id.rvAboutUs;
      RowView rvAboutUs = ViewBindings.findChildViewById(rootView, id);
      if (rvAboutUs == null) {
        break missingId;
      }

      id = R.id.rvClearCache;
      RowView rvClearCache = ViewBindings.findChildViewById(rootView, id);
      if (rvClearCache == null) {
        break missingId;
      }

      id = R.id.rvCustomerService;
      RowView rvCustomerService = ViewBindings.findChildViewById(rootView, id);
      if (rvCustomerService == null) {
        break missingId;
      }

      id = R.id.rvFeedback;
      RowView rvFeedback = ViewBindings.findChildViewById(rootView, id);
      if (rvFeedback == null) {
        break missingId;
      }

      id = R.id.rvGoodComment;
      RowView rvGoodComment = ViewBindings.findChildViewById(rootView, id);
      if (rvGoodComment == null) {
        break missingId;
      }

      id = R.id.rvPrivacyPolicy;
      RowView rvPrivacyPolicy = ViewBindings.findChildViewById(rootView, id);
      if (rvPrivacyPolicy == null) {
        break missingId;
      }

      id = R.id.rvUserAgreement;
      RowView rvUserAgreement = ViewBindings.findChildViewById(rootView, id);
      if (rvUserAgreement == null) {
        break missingId;
      }

      id = R.id.title_layout;
      // Fetched as a plain View because its typed children are resolved by the nested binding, not
      // here.
      View titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }
      // Runs only after the null check, so it always receives a found view, and it completes
      // before tvLogout is looked up.
      TitleLayoutBinding binding_titleLayout = TitleLayoutBinding.bind(titleLayout);

      id = R.id.tvLogout;
      TextView tvLogout = ViewBindings.findChildViewById(rootView, id);
      if (tvLogout == null) {
        break missingId;
      }

      // Both root and rootView receive the same object: the first argument recasts rootView, and
      // the second is rootView_ from the top of the block.
      return new ActivitySettingsBinding((LinearLayout) rootView, rootView_, rvAboutUs,
          rvClearCache, rvCustomerService, rvFeedback, rvGoodComment, rvPrivacyPolicy,
          rvUserAgreement, binding_titleLayout, tvLogout);
    }
    // For example, if all seven rows and the title section resolve but tvLogout does not, id is
    // R.id.tvLogout and the message ends with its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
