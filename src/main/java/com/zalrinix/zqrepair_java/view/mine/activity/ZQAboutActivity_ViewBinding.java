/*
 * Binds ZQAboutActivity's six view fields by id and routes clicks on the cancellation text and the
 * back image to its OnClick, following ButterKnife's Unbinder contract. unbind may run once; it
 * nulls those fields and detaches both listeners.
 */
package com.zalrinix.zqrepair_java.view.mine.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalrinix.zqrepair_java.R;

public class ZQAboutActivity_ViewBinding implements Unbinder {
  private ZQAboutActivity target;

  private View cancellationTextView;

  private View returnImgView;

  /**
   * For an activity, the search root is its window's decor view, so the content view must already
   * be set when binding runs.
   */
  public ZQAboutActivity_ViewBinding(ZQAboutActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ZQAboutActivity_ViewBinding(final ZQAboutActivity target, View source) {
    this.target = target;

    View view;
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
    target.versionNumber = Utils.findRequiredViewAsType(source, R.id.about_version_number, "field 'versionNumber'", TextView.class);
    // One lookup serves both the field and the listener; castView then checks the view's type.
    view = Utils.findRequiredView(source, R.id.cancellation_text, "field 'cancellationText' and method 'OnClick'");
    target.cancellationText = Utils.castView(view, R.id.cancellation_text, "field 'cancellationText'", TextView.class);
    cancellationTextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnClick(v);
      }
    });
    target.maxLayout = Utils.findRequiredViewAsType(source, R.id.activity_about_max_layout, "field 'maxLayout'", RelativeLayout.class);
    target.tokenText = Utils.findRequiredViewAsType(source, R.id.activity_about_show_token, "field 'tokenText'", TextView.class);
    target.imageView = Utils.findRequiredViewAsType(source, R.id.about_img, "field 'imageView'", ImageView.class);
    // The back image has no field, so only the view is kept, for unbind.
    view = Utils.findRequiredView(source, R.id.return_img, "method 'OnClick'");
    returnImgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    ZQAboutActivity target = this.target;
    // Clearing target first means any repeat call fails here instead of touching views that are
    // already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleTv = null;
    target.versionNumber = null;
    target.cancellationText = null;
    target.maxLayout = null;
    target.tokenText = null;
    target.imageView = null;

    cancellationTextView.setOnClickListener(null);
    cancellationTextView = null;
    returnImgView.setOnClickListener(null);
    returnImgView = null;
  }
}
