/*
 * Converts between dp and pixels with the display density, rounding to the nearest integer.
 */
package com.zalrinix.zqrepair_java.utils;

import android.content.Context;

public class Utils {

    public static int dp2px(Context context, float dpValue) {
        // Adding 0.5 before the int cast rounds: 10 dp at density 2.75 gives 27.5 + 0.5, i.e. 28
        // px.
        return (int) (dpValue * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    public static int px2dp(Context context, float pxValue) {
        return (int) (pxValue / context.getResources().getDisplayMetrics().density + 0.5f);
    }
}
