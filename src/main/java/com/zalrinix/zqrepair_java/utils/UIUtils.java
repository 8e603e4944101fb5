package com.zalrinix.zqrepair_java.utils;

import android.widget.Toast;

import com.zalrinix.zqrepair_java.apps.MyApp;

public class UIUtils {

    public static void showToast(String msg) {
        Toast.makeText(MyApp.getContext(), msg, Toast.LENGTH_SHORT).show();
    }

    /**
     * duration is a Toast constant or a length in ms; more than 2000 ms shows the long toast.
     */
    public static void showToast(String msg, int duration) {
        // Toast.LENGTH_LONG is 1, so this also catches the constant. 3000 gives the long toast and
        // 1500 the short one.
        boolean isLong = duration == Toast.LENGTH_LONG || duration > 2000;
        Toast.makeText(MyApp.getContext(), msg, isLong ? Toast.LENGTH_LONG : Toast.LENGTH_SHORT).show();
    }

    public static int dip2px(float dp) {
        // Adding 0.5 before truncating rounds the result. For example, 10 dp at density 2.75 is
        // 27.5, which gives 28.
        return (int) (dp * MyApp.getContext().getResources().getDisplayMetrics().density + 0.5f);
    }
}
