package com.zalrinix.zqrepair_java.utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * SharedPreferences 工具: every value lives in one file. A missing string reads as "", a missing
 * int or long as 0 and a missing boolean as false; putting a null string removes the key.
 */
public class RXSPTool {

    private static final String JSON_CACHE = "JSON_CACHE";

    /**
     * This is fetched on every call. The system caches SharedPreferences by name, so all methods
     * share one instance.
     */
    private static SharedPreferences getSp(Context context) {
        return context.getSharedPreferences(JSON_CACHE, Context.MODE_PRIVATE);
    }

    public static void putString(Context context, String key, String content) {
        // commit writes to disk before returning, blocking the calling thread. Its result is not
        // checked.
        getSp(context).edit().putString(key, content).commit();
    }

    public static String getString(Context context, String key) {
        // A stored empty string and a missing key read the same.
        return getSp(context).getString(key, "");
    }

    public static void putInt(Context context, String key, int value) {
        getSp(context).edit().putInt(key, value).commit();
    }

    public static int getInt(Context context, String key) {
        // A stored 0 reads the same as a missing key. A key stored as another type throws
        // ClassCastException.
        return getSp(context).getInt(key, 0);
    }

    public static void putLong(Context context, String key, long value) {
        getSp(context).edit().putLong(key, value).commit();
    }

    public static long getLong(Context context, String key) {
        return getSp(context).getLong(key, 0);
    }

    public static void putBoolean(Context context, String key, boolean value) {
        getSp(context).edit().putBoolean(key, value).commit();
    }

    public static boolean getBoolean(Context context, String key) {
        return getSp(context).getBoolean(key, false);
    }
}
