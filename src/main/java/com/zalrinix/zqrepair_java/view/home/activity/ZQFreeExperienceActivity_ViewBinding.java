/*
 * Connects ZQFreeExperienceActivity to its layout. It fills the activity's titleTv field and puts
 * a click listener on ten views, nine numbered images and a return image. Each listener hands the
 * clicked view to the activity's single OnClick method, which tells the sources apart by view id.
 * The one-argument constructor searches from the activity window's decor view, and the
 * two-argument constructor does the lookups in whatever root it gets. The clickable views are kept
 * in fields so that unbind can remove their listeners, and unbind may run only once per instance.
 */
package com.zalrinix.zqrepair_java.view.home.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalrinix.zqrepair_java.R;

public class ZQFreeExperienceActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind, which sets it to null; that null is how a second unbind call is detected.
   */
  private ZQFreeExperienceActivity target;

  /**
   * Kept only so unbind can remove the listener; the activity gets no field for any of these ten
   * clickable views.
   */
  private View freeExperienceImg1View;

  private View freeExperienceImg2View;

  private View freeExperienceImg3View;

  private View freeExperienceImg4View;

  private View freeExperienceImg5View;

  private View freeExperienceImg6View;

  private View freeExperienceImg7View;

  private View freeExperienceImg8View;

  private View freeExperienceImg9View;

  private View returnImgView;

  public ZQFreeExperienceActivity_ViewBinding(ZQFreeExperienceActivity target) {
    // The decor view is the window's root, so every id inside the activity's content view can be
    // found from it.
    this(target, target.getWindow().getDecorView());
  }

  public ZQFreeExperienceActivity_ViewBinding(final ZQFreeExperienceActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if title_tv is missing from source or is not a TextView, so
    // the layout must provide it as a TextView.
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
    // One local variable is reused for every lookup, and the field assignment right after it is
    // what keeps each reference. The quoted text is used only in the error raised when the id is
    // absent.
    view = Utils.findRequiredView(source, R.id.activity_free_experience_img1, "method 'OnClick'");
    freeExperienceImg1View = view;
    // DebouncingOnClickListener blocks further clicks until a re-enable step it posts to the main
    // thread has run, so a fast double tap calls OnClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.activity_free_experience_img2, "method 'OnClick'");
    freeExperienceImg2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.activity_free_experience_img3, "method 'OnClick'");
    freeExperienceImg3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.activity_free_experience_img4, "method 'OnClick'");
    freeExperienceImg4View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.activity_free_experience_img5, "method 'OnClick'");
    freeExperienceImg5View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.activity_free_experience_img6, "method 'OnClick'");
    freeExperienceImg6View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.activity_free_experience_img7, "method 'OnClick'");
    freeExperienceImg7View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.activity_free_experience_img8, "method 'OnClick'");
    freeExperienceImg8View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.activity_free_experience_img9, "method 'OnClick'");
    freeExperienceImg9View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    // The return image goes to the same OnClick as the nine images; only its id distinguishes it
    // there.
    view = Utils.findRequiredView(source, R.id.return_img, "method 'OnClick'");
    returnImgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ZQFreeExperienceActivity target = this.target;
    // A repeated call finds target already null and throws, instead of working on cleared fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleTv = null;

    // Each listener is removed before its reference is dropped, so the views stop holding
    // anonymous listeners that capture the activity.
    freeExperienceImg1View.setOnClickListener(null);
    freeExperienceImg1View = null;
    freeExperienceImg2View.setOnClickListener(null);
    freeExperienceImg2View = null;
    freeExperienceImg3View.setOnClickListener(null);
    freeExperienceImg3View = null;
    freeExperienceImg4View.setOnClickListener(null);
    freeExperienceImg4View = null;
    freeExperienceImg5View.setOnClickListener(null);
    freeExperienceImg5View = null;
    freeExperienceImg6View.setOnClickListener(null);
    freeExperienceImg6View = null;
    freeExperienceImg7View.setOnClickListener(null);
    freeExperienceImg7View = null;
    freeExperienceImg8View.setOnClickListener(null);
    freeExperienceImg8View = null;
    freeExperienceImg9View.setOnClickListener(null);
    freeExperienceImg9View = null;
    returnImgView.setOnClickListener(null);
    returnImgView = null;
  }
}
