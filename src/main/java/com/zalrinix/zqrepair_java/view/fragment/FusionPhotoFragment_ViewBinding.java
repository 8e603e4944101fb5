/*
 * Connects FusionPhotoFragment's image field and its click handler to views in the inflated
 * layout. The constructor stores the image view in target.ivImage and routes ivWrong and ivRight
 * to target.OnClick through debouncing listeners, keeping both views so unbind can detach them.
 * unbind nulls target before clearing the field and listeners, so a second call throws
 * IllegalStateException.
 */
package com.zalrinix.zqrepair_java.view.fragment;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalrinix.zqrepair_java.R;

public class FusionPhotoFragment_ViewBinding implements Unbinder {
  private FusionPhotoFragment target;

  private View ivWrongView;
  private View ivRightView;

  public FusionPhotoFragment_ViewBinding(final FusionPhotoFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView and findRequiredViewAsType fail at once when an id is absent from the
    // layout, so the layout must keep all three ids.
    target.ivImage = Utils.findRequiredViewAsType(source, R.id.ivImage, "field 'ivImage'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ivWrong, "method 'OnClick'");
    ivWrongView = view;
    // A debouncing listener drops a click that arrives before the previous one's reset has run, so
    // a quick double tap calls OnClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivRight, "method 'OnClick'");
    ivRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    FusionPhotoFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivImage = null;

    ivWrongView.setOnClickListener(null);
    ivWrongView = null;
    ivRightView.setOnClickListener(null);
    ivRightView = null;
  }
}
