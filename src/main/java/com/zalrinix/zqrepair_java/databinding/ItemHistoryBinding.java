/*
 * Binds the item_history layout: a RelativeLayout root with a required RecyclerView and a time
 * TextView. The inflate overloads inflate the tree and pass it to bind. bind looks up the recycler
 * first and the time view second, then builds the instance, or throws naming the first of the two
 * that is absent.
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

/**
 * A view binding for {@link RelativeLayout} layouts.
 */
public final class ItemHistoryBinding implements ViewBinding {

  @NonNull
  private final RelativeLayout rootView;

  /**
   * A list nested inside this item; this binding only holds it, so its adapter must be set by the
   * caller.
   */
  @NonNull
  public final RecyclerView itemHistoryRecycler;

  /**
   * The time text view, checked after the recycler.
   */
  @NonNull
  public final TextView itemHistoryTime;

  private ItemHistoryBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView itemHistoryRecycler, @NonNull TextView itemHistoryTime) {
    this.rootView = rootView;
    this.itemHistoryRecycler = itemHistoryRecycler;
    this.itemHistoryTime = itemHistoryTime;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout params; attaching is a separate step, and it needs
    // a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHistoryBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // If both children are missing, the message names item_history_recycler, because that lookup
    // runs first and breaks immediately.
    missingId: {
      id = R.id.item_history_recycler;
      RecyclerView itemHistoryRecycler = ViewBindings.findChildViewById(rootView, id);
      if (itemHistoryRecycler == null) {
        break missingId;
      }

      id = R.id.item_history_time;
      TextView itemHistoryTime = ViewBindings.findChildViewById(rootView, id);
      if (itemHistoryTime == null) {
        break missingId;
      }

      // Reached only when both lookups succeed; the root must be a RelativeLayout or the cast
      // throws.
      return new ItemHistoryBinding((RelativeLayout) rootView, itemHistoryRecycler,
          itemHistoryTime);
    }
    // Uses the id set by the failing lookup, so the message names the exact view that was not
    // found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
