package com.zalrinix.zqrepair_java;

import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.Unbinder;
import butterknife.internal.Utils;

/**
 * Binds MainActivity's tab row: the radio group, its two tabs and the camera image. The listeners
 * are set by MainActivity itself, so there are no click bindings here.
 */
public class MainActivity_ViewBinding implements Unbinder {
  private MainActivity target;

  public MainActivity_ViewBinding(MainActivity target) {
    // The views are looked up from the window's decor view, so this must run after setContentView,
    // or the required lookups below will throw.
    this(target, target.getWindow().getDecorView());
  }

  public MainActivity_ViewBinding(MainActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if an id is missing or the view has another type; the quoted
    // field name goes into that exception's message.
    target.tabRadioGroup = Utils.findRequiredViewAsType(source, R.id.tabs_rg, "field 'tabRadioGroup'", RadioGroup.class);
    target.tabHome = Utils.findRequiredViewAsType(source, R.id.tab_home, "field 'tabHome'", RadioButton.class);
    target.tabAlbum = Utils.findRequiredViewAsType(source, R.id.tab_album, "field 'tabAlbum'", RadioButton.class);
    target.tabCamera = Utils.findRequiredViewAsType(source, R.id.tab_camera, "field 'tabCamera'", ImageView.class);
  }

  @Override
  public void unbind() {
    MainActivity target = this.target;
    // Calling unbind a second time throws rather than doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tabRadioGroup = null;
    target.tabHome = null;
    target.tabAlbum = null;
    target.tabCamera = null;
  }
}
