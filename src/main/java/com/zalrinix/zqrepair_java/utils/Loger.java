package com.zalrinix.zqrepair_java.utils;

import android.util.Log;

/**
 * 日志: a null message is logged as "null" instead of throwing.
 */
public class Loger {

    public static void d(String tag, String msg) {
        Log.d(tag, String.valueOf(msg));
    }

    /**
     * Exception messages passed here are often null.
     */
    public static void e(String tag, String msg) {
        Log.e(tag, String.valueOf(msg));
    }
}
