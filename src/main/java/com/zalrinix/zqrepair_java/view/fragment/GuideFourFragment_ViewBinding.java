/*
 * Wires GuideFourFragment's single button to its OnClick through a debouncing listener and keeps
 * the view so unbind can detach it. unbind nulls target and throws IllegalStateException if called
 * twice; the fragment has no bound fields to clear.
 */
package com.zalrinix.zqrepair_java.view.fragment;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalrinix.zqrepair_java.R;

public class GuideFourFragment_ViewBinding implements Unbinder {
  private GuideFourFragment target;

  private View guideThreeBtnView;

  public GuideFourFragment_ViewBinding(final GuideFourFragment target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.fragment_guide_three_btn, "method 'OnClick'");
    guideThreeBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    guideThreeBtnView.setOnClickListener(null);
    guideThreeBtnView = null;
  }
}
