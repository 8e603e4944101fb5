/*
 * Binds ZQOpinionActivity's title, feedback, counter and email views by id and sends clicks on the
 * back image and the submit button to its OnClick. unbind may run once; it nulls the four fields
 * and removes both listeners.
 */
package com.zalrinix.zqrepair_java.view.mine.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalrinix.zqrepair_java.R;

public class ZQOpinionActivity_ViewBinding implements Unbinder {
  private ZQOpinionActivity target;

  private View returnImgView;

  private View opinionBtnView;

  /**
   * Uses the window's decor view as the search root, so the content view must already be set.
   */
  public ZQOpinionActivity_ViewBinding(ZQOpinionActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ZQOpinionActivity_ViewBinding(final ZQOpinionActivity target, View source) {
    this.target = target;

    View view;
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
    target.opinionEdit = Utils.findRequiredViewAsType(source, R.id.opinion_edit, "field 'opinionEdit'", EditText.class);
    target.countTv = Utils.findRequiredViewAsType(source, R.id.edit_count, "field 'countTv'", TextView.class);
    target.editEmil = Utils.findRequiredViewAsType(source, R.id.edit_emil, "field 'editEmil'", EditText.class);
    view = Utils.findRequiredView(source, R.id.return_img, "method 'OnClick'");
    returnImgView = view;
    // The debouncing listener keeps a quick double tap from calling OnClick twice in a row.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.opinion_btn, "method 'OnClick'");
    opinionBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    ZQOpinionActivity target = this.target;
    // A null target means unbind has already run.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleTv = null;
    target.opinionEdit = null;
    target.countTv = null;
    target.editEmil = null;

    returnImgView.setOnClickListener(null);
    returnImgView = null;
    opinionBtnView.setOnClickListener(null);
    opinionBtnView = null;
  }
}
