/*
 * Connects a ZQPictureExhibitionActivity to its layout. The constructor looks up the image and
 * title views and stores them in the activity's fields, then puts debouncing click listeners on
 * the return, save and share views, and each listener calls target.OnClick. unbind undoes this
 * once: it nulls those fields and removes the listeners.
 */
package com.zalrinix.zqrepair_java.view.home.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalrinix.zqrepair_java.R;

public class ZQPictureExhibitionActivity_ViewBinding implements Unbinder {
  private ZQPictureExhibitionActivity target;

  /**
   * Kept only so unbind can remove this view's listener; saveView and shareView below do the same.
   */
  private View returnView;

  private View saveView;

  private View shareView;

  public ZQPictureExhibitionActivity_ViewBinding(ZQPictureExhibitionActivity target) {
    // The window's decor view is the root, so ids are searched across the whole window content.
    this(target, target.getWindow().getDecorView());
  }

  public ZQPictureExhibitionActivity_ViewBinding(final ZQPictureExhibitionActivity target, View source) {
    this.target = target;

    View view;
    // Throws if the id is absent or the view is not an ImageView; the quoted text names the field
    // in that error.
    target.imageView = Utils.findRequiredViewAsType(source, R.id.activity_picture_exhibition_exhibition_img, "field 'imageView'", ImageView.class);
    target.titleTxt = Utils.findRequiredViewAsType(source, R.id.activity_picture_exhibition_title, "field 'titleTxt'", TextView.class);
    view = Utils.findRequiredView(source, R.id.activity_picture_exhibition_return, "method 'OnClick'");
    returnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.activity_picture_exhibition_save, "method 'OnClick'");
    saveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.activity_picture_exhibition_share, "method 'OnClick'");
    shareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ZQPictureExhibitionActivity target = this.target;
    // A second call to unbind throws, because the first call already nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imageView = null;
    target.titleTxt = null;

    returnView.setOnClickListener(null);
    returnView = null;
    saveView.setOnClickListener(null);
    saveView = null;
    shareView.setOnClickListener(null);
    shareView = null;
  }
}
