/*
 * Shows a centred popup that asks for confirmation, loads an image from a URL into it, and dims
 * the host activity while it is open. The short overload forwards with no cancel listener. The
 * full overload inflates the layout, dims the window to half opacity, shows the popup, then wires
 * the dismiss listener and both buttons. Each way of closing puts the window alpha back to 1, so
 * every call with 0.5 is matched by a later call with 1.
 */
package com.zalrinix.zqrepair_java.view.widget;

import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.PopupWindow;

import com.bumptech.glide.Glide;
import com.zalrinix.zqrepair_java.R;
import com.zalrinix.zqrepair_java.interfaces.common.common.OnCancelListener;
import com.zalrinix.zqrepair_java.interfaces.common.common.OnConfirmListener;

public class DeleteDialogUtil {

    /**
     * Same as the full overload but with no cancel callback, so Cancel only closes the popup.
     */
    public static void showDeleteDialog(Activity activity, View view, String url, OnConfirmListener onConfirmListener){
        showDeleteDialog(activity, view, url, onConfirmListener, null);
    }

    public static void showDeleteDialog( Activity activity, View view,String url,
                                         OnConfirmListener onConfirmListener, OnCancelListener onCancelListener) {
        LayoutInflater layoutInflater = LayoutInflater.from(activity);
        View popupView = layoutInflater.inflate(R.layout.history_delete_popup,null,false);
        PopupWindow popupWindow = new PopupWindow(popupView,
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
        );
        //要为popupWindow设置一个背景才有效
        popupWindow.setBackgroundDrawable(new ColorDrawable());
        //设置popupWindow可点击
        popupWindow.setFocusable(true);
        //显示popupWindow
        backgroundAlpha(activity,0.5f);
        // The window is dimmed just before this call; the anchor view is used only to reach its
        // window, and the popup is centred with zero offsets.
        popupWindow.showAtLocation(view, Gravity.CENTER,0,0);
        // Restores full opacity whenever the popup closes, including by an outside touch or the
        // back key, which a focusable popup with a background allows.
        popupWindow.setOnDismissListener(() -> {
            backgroundAlpha(activity,1f);
            popupWindow.dismiss();
        });

        ImageView ivImg = popupView.findViewById(R.id.history_delete_popup_img);
        Button btCancel = popupView.findViewById(R.id.history_delete_popup_cancel);
        Button btConfirm = popupView.findViewById(R.id.history_delete_popup_confirm);

        // Glide loads the URL asynchronously, so the image may appear after the popup is already
        // showing.
        Glide.with(activity).load(url).into(ivImg);
        btCancel.setOnClickListener(v -> {
            backgroundAlpha(activity,1f);
            popupWindow.dismiss();
            if(onCancelListener != null)
                onCancelListener.onCancel();
        });

        // Alpha is restored and the popup closed before the callback runs; a null confirm listener
        // just closes the popup.
        btConfirm.setOnClickListener(v -> {
            backgroundAlpha(activity,1f);
            popupWindow.dismiss();
            if(onConfirmListener != null)
                onConfirmListener.onConfirm();
        });
    }

    /**
     * Changes the alpha of the whole activity window: 0.5 makes everything behind the popup half
     * transparent and 1 restores it. The blur-behind flag is added on every call and is never
     * cleared.
     */
    public static void backgroundAlpha(Activity activity, float bgAlpha)
    {
        WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
        activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_BLUR_BEHIND);
        lp.alpha = bgAlpha;
        activity.getWindow().setAttributes(lp);
    }

}
