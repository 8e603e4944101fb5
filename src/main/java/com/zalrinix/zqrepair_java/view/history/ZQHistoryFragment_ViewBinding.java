/*
 * Points the fragment's three view fields at views found by id under the given root. Each lookup
 * fails if the id is missing or the view is of the wrong type. unbind can run once: it clears the
 * target and the fields, and a second call throws.
 */
package com.zalrinix.zqrepair_java.view.history;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalrinix.zqrepair_java.R;

public class ZQHistoryFragment_ViewBinding implements Unbinder {
  private ZQHistoryFragment target;

  @UiThread
  public ZQHistoryFragment_ViewBinding(ZQHistoryFragment target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.activity_history_recycler, "field 'recyclerView'", RecyclerView.class);
    target.noList = Utils.findRequiredViewAsType(source, R.id.history_no_list, "field 'noList'", ImageView.class);
    target.maxLayout = Utils.findRequiredViewAsType(source, R.id.fragment_history_max_layout, "field 'maxLayout'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    ZQHistoryFragment target = this.target;
    // A cleared target means unbind already ran, so a repeat call fails instead of silently doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.noList = null;
    target.maxLayout = null;
  }
}
