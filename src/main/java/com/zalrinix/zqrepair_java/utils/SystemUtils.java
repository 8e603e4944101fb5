/*
 * Reads the app's own version name from PackageManager.
 */
package com.zalrinix.zqrepair_java.utils;

import android.content.Context;
import android.content.pm.PackageManager;

public class SystemUtils {

    /**
     * 应用的版本名（清单中的 versionName）
     */
    public static String getVersionName(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            // An empty string is returned when the package lookup fails, so callers get "" rather
            // than an exception.
            return "";
        }
    }
}
