/*
 * Gives typed access to the views of the customer_service_popup layout: a bottom text button, a
 * title, an image, and the root RelativeLayout, which is also exposed as popupLayout. Inflating
 * delegates to bind. bind checks the children in a fixed order and throws on the first that is
 * absent.
 */
package com.zalrinix.zqrepair_java.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalrinix.zqrepair_java.R;

public final class CustomerServicePopupBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView popupBottomBtn;

  /**
   * Not searched by id: bind sets it to the root view, so it is the same object getRoot returns.
   */
  @NonNull
  public final RelativeLayout popupLayout;

  @NonNull
  public final ImageView popupQrCodeImg;

  @NonNull
  public final TextView popupTopTitle;

  private CustomerServicePopupBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView popupBottomBtn, @NonNull RelativeLayout popupLayout,
      @NonNull ImageView popupQrCodeImg, @NonNull TextView popupTopTitle) {
    this.rootView = rootView;
    this.popupBottomBtn = popupBottomBtn;
    this.popupLayout = popupLayout;
    this.popupQrCodeImg = popupQrCodeImg;
    this.popupTopTitle = popupTopTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomerServicePopupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomerServicePopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never delegated to the inflater. The addView below runs only for a true flag
    // and then needs a non-null parent.
    View root = inflater.inflate(R.layout.customer_service_popup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomerServicePopupBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the lookup in progress, so a break leaves it naming the missing view for the
    // message after the block.
    missingId: {
      id = R.id.popup_bottom_btn;
      TextView popupBottomBtn = ViewBindings.findChildViewById(rootView, id);
      if (popupBottomBtn == null) {
        break missingId;
      }

      // The root is cast between lookups. If popup_bottom_btn is found but the root is not a
      // RelativeLayout, this throws ClassCastException before the image is searched for.
      RelativeLayout popupLayout = (RelativeLayout) rootView;

      id = R.id.popup_qr_code_img;
      ImageView popupQrCodeImg = ViewBindings.findChildViewById(rootView, id);
      if (popupQrCodeImg == null) {
        break missingId;
      }

      id = R.id.popup_top_title;
      TextView popupTopTitle = ViewBindings.findChildViewById(rootView, id);
      if (popupTopTitle == null) {
        break missingId;
      }

      return new CustomerServicePopupBinding((RelativeLayout) rootView, popupBottomBtn, popupLayout,
          popupQrCodeImg, popupTopTitle);
    }
    // The first missing id in lookup order becomes a resource name in the message. For example, a
    // layout lacking popup_qr_code_img reports that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
