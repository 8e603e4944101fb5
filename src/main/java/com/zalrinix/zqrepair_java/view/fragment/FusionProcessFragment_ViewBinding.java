/*
 * Fills FusionProcessFragment's image, radio group and list fields from the inflated layout; it
 * binds no click handlers. findRequiredViewAsType fails at once when an id is absent or its view
 * has another class. unbind nulls target before clearing the three fields, so a second call throws
 * IllegalStateException.
 */
package com.zalrinix.zqrepair_java.view.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.RadioGroup;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalrinix.zqrepair_java.R;

public class FusionProcessFragment_ViewBinding implements Unbinder {
  private FusionProcessFragment target;

  public FusionProcessFragment_ViewBinding(FusionProcessFragment target, View source) {
    this.target = target;

    target.ivImage = Utils.findRequiredViewAsType(source, R.id.ivImage, "field 'ivImage'", ImageView.class);
    target.mRadioGroup = Utils.findRequiredViewAsType(source, R.id.mRadioGroup, "field 'mRadioGroup'", RadioGroup.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.mRecyclerView, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    FusionProcessFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivImage = null;
    target.mRadioGroup = null;
    target.mRecyclerView = null;
  }
}
