/*
 * Gives typed access to the views of the fragment_history layout. inflate builds the view tree
 * without attaching it, adds it to the parent only on request, and then passes the root to bind.
 * bind looks up each required child by id and either builds the binding or throws an exception
 * naming the first id it could not find. The root RelativeLayout is also exposed as
 * fragmentHistoryMaxLayout, so only three children are looked up.
 */
package com.zalrinix.zqrepair_java.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalrinix.zqrepair_java.R;

public final class FragmentHistoryBinding implements ViewBinding {
  /**
   * Root of the inflated tree, returned by getRoot; it is the same object as
   * fragmentHistoryMaxLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView activityHistoryRecycler;

  @NonNull
  public final RelativeLayout fragmentHistoryMaxLayout;

  @NonNull
  public final ImageView historyNoList;

  @NonNull
  public final Toolbar historyToolbar;

  private FragmentHistoryBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView activityHistoryRecycler,
      @NonNull RelativeLayout fragmentHistoryMaxLayout, @NonNull ImageView historyNoList,
      @NonNull Toolbar historyToolbar) {
    this.rootView = rootView;
    this.activityHistoryRecycler = activityHistoryRecycler;
    this.fragmentHistoryMaxLayout = fragmentHistoryMaxLayout;
    this.historyNoList = historyNoList;
    this.historyToolbar = historyToolbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so a non-null parent only supplies layout parameters and
    // the inflater returns the layout's own root. Attaching is done by hand below, so a true
    // attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHistoryBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which is reported in the exception.
    int id;
    missingId: {
      id = R.id.activity_history_recycler;
      RecyclerView activityHistoryRecycler = ViewBindings.findChildViewById(rootView, id);
      if (activityHistoryRecycler == null) {
        break missingId;
      }

      // There is no lookup here because the root itself fills this field, so id keeps the previous
      // value. A root of the wrong type fails with a ClassCastException rather than with the
      // missing-view exception.
      RelativeLayout fragmentHistoryMaxLayout = (RelativeLayout) rootView;

      id = R.id.history_no_list;
      ImageView historyNoList = ViewBindings.findChildViewById(rootView, id);
      if (historyNoList == null) {
        break missingId;
      }

      id = R.id.history_toolbar;
      Toolbar historyToolbar = ViewBindings.findChildViewById(rootView, id);
      if (historyToolbar == null) {
        break missingId;
      }

      // Reached only after all three lookups succeed, so every @NonNull field is set.
      return new FragmentHistoryBinding((RelativeLayout) rootView, activityHistoryRecycler,
          fragmentHistoryMaxLayout, historyNoList, historyToolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
