/*
 * Connects a ZQBeCarefulActivity to the views of its layout and routes clicks back to it. The
 * constructor looks up each required view by id, checks its type and writes it into the matching
 * field of the activity. For the three buttons, the three big-picture images and the return image,
 * it also attaches a debouncing listener that calls the activity's single OnClick method with the
 * clicked view. Those seven clickable views are kept in this object so that unbind can detach
 * their listeners later. unbind may be called only once, and afterwards every bound field on the
 * activity is null.
 */
package com.zalrinix.zqrepair_java.view.home.activity;

import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalrinix.zqrepair_java.R;
import com.zalrinix.zqrepair_java.view.widget.RadiusImageView;

/**
 * Binds ZQBeCarefulActivity's views and its OnClick handler for the buttons, the three sample
 * thumbnails and the return image.
 */
public class ZQBeCarefulActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound. unbind sets it to null, which is how a second unbind call is
   * detected.
   */
  private ZQBeCarefulActivity target;

  /**
   * Held only so unbind can remove the free button's click listener. The other View fields below
   * do the same for their own views.
   */
  private View beCarefulFreeBtnView;

  private View beCarefulBtnView;

  private View beCarefulBtn2View;

  private View beCarefulBigPictureImg1View;

  private View beCarefulBigPictureImg2View;

  private View beCarefulBigPictureImg3View;

  private View returnImgView;

  public ZQBeCarefulActivity_ViewBinding(ZQBeCarefulActivity target) {
    // Uses the window's decor view as the root to search, so the activity's layout must already be
    // set or the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * The source view may be any root that contains the ids. Only the activity's fields are written.
   */
  public ZQBeCarefulActivity_ViewBinding(final ZQBeCarefulActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws an exception that includes the quoted description when the id is
    // missing from source or the view is not of the requested class. A layout change that drops or
    // retypes one of these views therefore fails here, not later with a null field.
    target.maxLayout = Utils.findRequiredViewAsType(source, R.id.activity_be_careful_max_layout, "field 'maxLayout'", LinearLayout.class);
    target.imgDrag = Utils.findRequiredViewAsType(source, R.id.activity_be_careful_bottomDrag, "field 'imgDrag'", ImageView.class);
    target.pathLayout = Utils.findRequiredViewAsType(source, R.id.activity_be_careful_pathLayout, "field 'pathLayout'", ViewGroup.class);
    target.pathImg = Utils.findRequiredViewAsType(source, R.id.activity_be_careful_path, "field 'pathImg'", RadiusImageView.class);
    target.resultPathImg = Utils.findRequiredViewAsType(source, R.id.activity_be_careful_resultPath, "field 'resultPathImg'", RadiusImageView.class);
    // A view that is both a field and a click target is found once, then cast to the field's type,
    // and that same instance gets the listener.
    view = Utils.findRequiredView(source, R.id.activity_be_careful_free_btn, "field 'freeBtn' and method 'OnClick'");
    target.freeBtn = Utils.castView(view, R.id.activity_be_careful_free_btn, "field 'freeBtn'", Button.class);
    beCarefulFreeBtnView = view;
    // Debouncing collapses rapid repeated taps. Each listener passes the clicked view itself, so
    // one OnClick receives all seven sources.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.activity_be_careful_btn, "field 'carefulBtn1' and method 'OnClick'");
    target.carefulBtn1 = Utils.castView(view, R.id.activity_be_careful_btn, "field 'carefulBtn1'", Button.class);
    beCarefulBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.activity_be_careful_btn2, "field 'carefulBtn2' and method 'OnClick'");
    target.carefulBtn2 = Utils.castView(view, R.id.activity_be_careful_btn2, "field 'carefulBtn2'", Button.class);
    beCarefulBtn2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.activity_be_careful_big_picture_img1, "field 'bigPictureImg1' and method 'OnClick'");
    target.bigPictureImg1 = Utils.castView(view, R.id.activity_be_careful_big_picture_img1, "field 'bigPictureImg1'", RadiusImageView.class);
    beCarefulBigPictureImg1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.activity_be_careful_big_picture_img2, "field 'bigPictureImg2' and method 'OnClick'");
    target.bigPictureImg2 = Utils.castView(view, R.id.activity_be_careful_big_picture_img2, "field 'bigPictureImg2'", RadiusImageView.class);
    beCarefulBigPictureImg2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.activity_be_careful_big_picture_img3, "field 'bigPictureImg3' and method 'OnClick'");
    target.bigPictureImg3 = Utils.castView(view, R.id.activity_be_careful_big_picture_img3, "field 'bigPictureImg3'", RadiusImageView.class);
    beCarefulBigPictureImg3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    // These four layouts and the text views that follow are bound as fields only and get no
    // listener.
    target.bigPictureLayout1 = Utils.findRequiredViewAsType(source, R.id.activity_be_careful_big_picture_layout1, "field 'bigPictureLayout1'", RelativeLayout.class);
    target.bigPictureLayout2 = Utils.findRequiredViewAsType(source, R.id.activity_be_careful_big_picture_layout2, "field 'bigPictureLayout2'", RelativeLayout.class);
    target.bigPictureLayout3 = Utils.findRequiredViewAsType(source, R.id.activity_be_careful_big_picture_layout3, "field 'bigPictureLayout3'", RelativeLayout.class);
    target.bigPictureLayout = Utils.findRequiredViewAsType(source, R.id.activity_be_careful_big_picture_layout, "field 'bigPictureLayout'", RelativeLayout.class);
    target.oldText1 = Utils.findRequiredViewAsType(source, R.id.activity_be_careful_laojiu_text1, "field 'oldText1'", TextView.class);
    target.oldText2 = Utils.findRequiredViewAsType(source, R.id.activity_be_careful_laojiu_text2, "field 'oldText2'", TextView.class);
    target.oldText3 = Utils.findRequiredViewAsType(source, R.id.activity_be_careful_laojiu_text3, "field 'oldText3'", TextView.class);
    target.titleTxt = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTxt'", TextView.class);
    // The return image is a click target only and is never stored on the activity, so its
    // description names just the method.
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
    ZQBeCarefulActivity target = this.target;
    // Reading and then clearing the target before anything else makes a repeated unbind throw
    // instead of touching views that were already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field written by the constructor is reset, so the activity keeps no references to its
    // views after unbinding.
    target.maxLayout = null;
    target.imgDrag = null;
    target.pathLayout = null;
    target.pathImg = null;
    target.resultPathImg = null;
    target.freeBtn = null;
    target.carefulBtn1 = null;
    target.carefulBtn2 = null;
    target.bigPictureImg1 = null;
    target.bigPictureImg2 = null;
    target.bigPictureImg3 = null;
    target.bigPictureLayout1 = null;
    target.bigPictureLayout2 = null;
    target.bigPictureLayout3 = null;
    target.bigPictureLayout = null;
    target.oldText1 = null;
    target.oldText2 = null;
    target.oldText3 = null;
    target.titleTxt = null;

    // Each listener is removed before its stored reference is dropped, so a late click cannot
    // reach an activity that has been unbound.
    beCarefulFreeBtnView.setOnClickListener(null);
    beCarefulFreeBtnView = null;
    beCarefulBtnView.setOnClickListener(null);
    beCarefulBtnView = null;
    beCarefulBtn2View.setOnClickListener(null);
    beCarefulBtn2View = null;
    beCarefulBigPictureImg1View.setOnClickListener(null);
    beCarefulBigPictureImg1View = null;
    beCarefulBigPictureImg2View.setOnClickListener(null);
    beCarefulBigPictureImg2View = null;
    beCarefulBigPictureImg3View.setOnClickListener(null);
    beCarefulBigPictureImg3View = null;
    returnImgView.setOnClickListener(null);
    returnImgView = null;
  }
}
