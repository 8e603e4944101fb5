/*
 * Wires ZQSubscriptionAfterActivity to its layout. The constructor looks up each required view by
 * id and casts it into the activity's matching field. It also hooks six clickable views to the
 * activity's single OnClick through debouncing listeners. The binder keeps its own reference to
 * each of those six views so that unbind can strip their listeners later. The layout must already
 * be inflated in the source view, because every lookup is required and a missing id aborts
 * construction. Call unbind once; afterwards the activity's 17 bound fields are null.
 */
package com.zalrinix.zqrepair_java.view.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.VideoView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalrinix.zqrepair_java.R;
import com.zalrinix.zqrepair_java.view.widget.AnimRelativeLayout;
import com.zalrinix.zqrepair_java.view.widget.AutoPollRecyclerView;

/**
 * Binds ZQSubscriptionAfterActivity's views and its OnClick handler for the four option cards, the
 * buy button and the close image.
 */
public class ZQSubscriptionAfterActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, so a second unbind hits the null guard and throws instead of clearing
   * twice.
   */
  private ZQSubscriptionAfterActivity target;

  /**
   * The six click views below are kept only so unbind can remove their listeners, since each
   * anonymous listener captures the activity.
   */
  private View disposableLayoutView;

  private View monthLayoutView;

  private View yearLayoutView;

  private View times30LayoutView;

  private View buyTextView;

  /**
   * The view with id activity_subscription_after_clone gets a listener but no activity field, so
   * this is the binder's only handle on it.
   */
  private View cloneView;

  /**
   * Searches the window's decor view, so any id in the activity's window is found; setContentView
   * must have run first or the required lookups throw.
   */
  public ZQSubscriptionAfterActivity_ViewBinding(ZQSubscriptionAfterActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ZQSubscriptionAfterActivity_ViewBinding(final ZQSubscriptionAfterActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws IllegalStateException quoting this description when the id is
    // absent, and castView throws if the view is not an AnimRelativeLayout.
    view = Utils.findRequiredView(source, R.id.activity_subscription_after_disposable_btn, "field 'disposableLayout' and method 'OnClick'");
    target.disposableLayout = Utils.castView(view, R.id.activity_subscription_after_disposable_btn, "field 'disposableLayout'", AnimRelativeLayout.class);
    disposableLayoutView = view;
    // ButterKnife's DebouncingOnClickListener shares one enabled flag across all its instances and
    // resets it by posting to the main thread. A second tap on any of these six views before that
    // reset runs is therefore dropped, and OnClick sees only one call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnClick(v);
      }
    });
    // The selection images and delete texts are bound as plain fields with no listener.
    target.disposableImg = Utils.findRequiredViewAsType(source, R.id.activity_subscription_after_disposable_select_img, "field 'disposableImg'", ImageView.class);
    target.monthDelete = Utils.findRequiredViewAsType(source, R.id.activity_subscription_after_month_delete, "field 'monthDelete'", TextView.class);
    view = Utils.findRequiredView(source, R.id.activity_subscription_after_month_btn, "field 'monthLayout' and method 'OnClick'");
    target.monthLayout = Utils.castView(view, R.id.activity_subscription_after_month_btn, "field 'monthLayout'", AnimRelativeLayout.class);
    monthLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnClick(v);
      }
    });
    target.monthImg = Utils.findRequiredViewAsType(source, R.id.activity_subscription_after_month_select_img, "field 'monthImg'", ImageView.class);
    target.yearDelete = Utils.findRequiredViewAsType(source, R.id.activity_subscription_after_year_delete, "field 'yearDelete'", TextView.class);
    view = Utils.findRequiredView(source, R.id.activity_subscription_after_year_btn, "field 'yearLayout' and method 'OnClick'");
    target.yearLayout = Utils.castView(view, R.id.activity_subscription_after_year_btn, "field 'yearLayout'", AnimRelativeLayout.class);
    yearLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnClick(v);
      }
    });
    target.yearImg = Utils.findRequiredViewAsType(source, R.id.activity_subscription_after_year_select_img, "field 'yearImg'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.activity_subscription_after_30times_btn, "field 'times30Layout' and method 'OnClick'");
    target.times30Layout = Utils.castView(view, R.id.activity_subscription_after_30times_btn, "field 'times30Layout'", AnimRelativeLayout.class);
    times30LayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnClick(v);
      }
    });
    target.times30Img = Utils.findRequiredViewAsType(source, R.id.activity_subscription_after_30times_select_img, "field 'times30Img'", ImageView.class);
    // The buy button is a TextView rather than a card layout, yet it still routes to the same
    // OnClick, which tells the sources apart only by the view passed in.
    view = Utils.findRequiredView(source, R.id.activity_after_buy_btn, "field 'buyText' and method 'OnClick'");
    target.buyText = Utils.castView(view, R.id.activity_after_buy_btn, "field 'buyText'", TextView.class);
    buyTextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnClick(v);
      }
    });
    // findRequiredViewAsType checks the class, so a layout supplying a plain RecyclerView where
    // AutoPollRecyclerView is expected makes construction fail.
    target.topImgPath = Utils.findRequiredViewAsType(source, R.id.activity_subscription_after_picture_imgPath, "field 'topImgPath'", ImageView.class);
    target.topImg = Utils.findRequiredViewAsType(source, R.id.activity_subscription_after_picture_img, "field 'topImg'", ImageView.class);
    target.pictureImgLayout = Utils.findRequiredViewAsType(source, R.id.activity_subscription_after_img_layout, "field 'pictureImgLayout'", LinearLayout.class);
    target.videoLayout = Utils.findRequiredViewAsType(source, R.id.activity_subscription_after_video_layout, "field 'videoLayout'", RelativeLayout.class);
    target.videoView = Utils.findRequiredViewAsType(source, R.id.activity_subscription_after_video, "field 'videoView'", VideoView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.activity_subscription_after_recycler, "field 'recyclerView'", AutoPollRecyclerView.class);
    // This view is bound last, so if any lookup above throws, it never gets a listener while the
    // earlier views already have theirs.
    view = Utils.findRequiredView(source, R.id.activity_subscription_after_clone, "method 'OnClick'");
    cloneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    ZQSubscriptionAfterActivity target = this.target;
    // this.target is cleared before any field, so a repeated call is stopped here even if a later
    // step were to throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls all 17 fields the constructor assigned; any field added to the constructor needs a
    // matching line here.
    target.disposableLayout = null;
    target.disposableImg = null;
    target.monthDelete = null;
    target.monthLayout = null;
    target.monthImg = null;
    target.yearDelete = null;
    target.yearLayout = null;
    target.yearImg = null;
    target.times30Layout = null;
    target.times30Img = null;
    target.buyText = null;
    target.topImgPath = null;
    target.topImg = null;
    target.pictureImgLayout = null;
    target.videoLayout = null;
    target.videoView = null;
    target.recyclerView = null;

    // Removing each listener releases the activity captured by the anonymous class, and dropping
    // the held view ends the binder's own reference.
    disposableLayoutView.setOnClickListener(null);
    disposableLayoutView = null;
    monthLayoutView.setOnClickListener(null);
    monthLayoutView = null;
    yearLayoutView.setOnClickListener(null);
    yearLayoutView = null;
    times30LayoutView.setOnClickListener(null);
    times30LayoutView = null;
    buyTextView.setOnClickListener(null);
    buyTextView = null;
    cloneView.setOnClickListener(null);
    cloneView = null;
  }
}
