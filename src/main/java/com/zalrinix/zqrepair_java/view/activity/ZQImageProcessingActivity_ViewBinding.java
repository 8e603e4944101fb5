/*
 * Connects ZQImageProcessingActivity to its layout. The constructor finds the grid, title, root
 * layout and bottom text by id and assigns them to the activity's fields, then wires the bottom
 * text and the back icon to the activity's OnClick through debouncing listeners. unbind undoes
 * this once, clearing the fields and listeners, and throws IllegalStateException if called again.
 */
package com.zalrinix.zqrepair_java.view.activity;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalrinix.zqrepair_java.R;

public class ZQImageProcessingActivity_ViewBinding implements Unbinder {
  private ZQImageProcessingActivity target;

  /**
   * Views kept so that unbind can remove the click listeners it set on them.
   */
  private View bottomTextView;

  private View returnImgView;

  public ZQImageProcessingActivity_ViewBinding(ZQImageProcessingActivity target) {
    // Uses the window's decor view as the search root, so every id must be in the activity's view
    // tree.
    this(target, target.getWindow().getDecorView());
  }

  public ZQImageProcessingActivity_ViewBinding(final ZQImageProcessingActivity target, View source) {
    this.target = target;

    View view;
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.image_recycler, "field 'recyclerView'", RecyclerView.class);
    target.textView = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'textView'", TextView.class);
    target.relativeLayout = Utils.findRequiredViewAsType(source, R.id.activity_image_processing_layout, "field 'relativeLayout'", RelativeLayout.class);
    // This view serves as both a field and a click target; the lookup throws if the id is missing.
    view = Utils.findRequiredView(source, R.id.activity_image_processing_bottom_text, "field 'bottomText' and method 'OnClick'");
    target.bottomText = Utils.castView(view, R.id.activity_image_processing_bottom_text, "field 'bottomText'", TextView.class);
    bottomTextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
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
    ZQImageProcessingActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.textView = null;
    target.relativeLayout = null;
    target.bottomText = null;

    bottomTextView.setOnClickListener(null);
    bottomTextView = null;
    returnImgView.setOnClickListener(null);
    returnImgView = null;
  }
}
