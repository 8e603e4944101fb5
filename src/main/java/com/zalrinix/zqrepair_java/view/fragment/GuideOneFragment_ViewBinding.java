/*
 * Connects GuideOneFragment's six view fields and its bottom-layout click handler to the inflated
 * layout. Each field is found with findRequiredViewAsType, which fails at once when the id is
 * absent or the view has a different class. The bottom layout gets a debouncing listener that
 * forwards to target.OnClick and is kept so unbind can detach it. unbind copies target and nulls
 * it before clearing the six fields and the listener, so a second call throws
 * IllegalStateException.
 */
package com.zalrinix.zqrepair_java.view.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalrinix.zqrepair_java.R;

public class GuideOneFragment_ViewBinding implements Unbinder {
  private GuideOneFragment target;

  private View bottomLayoutView;

  public GuideOneFragment_ViewBinding(final GuideOneFragment target, View source) {
    this.target = target;

    View view;
    target.topLayout = Utils.findRequiredViewAsType(source, R.id.fragment_guide_one_topLayout, "field 'topLayout'", RelativeLayout.class);
    target.resultPathLayout = Utils.findRequiredViewAsType(source, R.id.fragment_guide_one_resultPathLayout, "field 'resultPathLayout'", LinearLayout.class);
    target.resultPathImg = Utils.findRequiredViewAsType(source, R.id.fragment_guide_one_resultPath, "field 'resultPathImg'", ImageView.class);
    target.pathLayout = Utils.findRequiredViewAsType(source, R.id.fragment_guide_one_pathLayout, "field 'pathLayout'", LinearLayout.class);
    target.pathImg = Utils.findRequiredViewAsType(source, R.id.fragment_guide_one_path, "field 'pathImg'", ImageView.class);
    target.bottomDrag = Utils.findRequiredViewAsType(source, R.id.fragment_guide_one_bottomDrag, "field 'bottomDrag'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.fragment_guide_one_bottom_layout, "method 'OnClick'");
    bottomLayoutView = view;
    // A click arriving before the previous click's reset has run is dropped, so a quick double tap
    // asks for page 1 only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    GuideOneFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topLayout = null;
    target.resultPathLayout = null;
    target.resultPathImg = null;
    target.pathLayout = null;
    target.pathImg = null;
    target.bottomDrag = null;

    bottomLayoutView.setOnClickListener(null);
    bottomLayoutView = null;
  }
}
