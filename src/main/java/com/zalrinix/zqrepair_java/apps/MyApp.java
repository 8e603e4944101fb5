package com.zalrinix.zqrepair_java.apps;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.util.DisplayMetrics;

import com.kongzue.dialogx.DialogX;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.zalrinix.zqrepair_java.constans.Constant;
import com.zalrinix.zqrepair_java.greendao.util.DaoManager;
import com.zalrinix.zqrepair_java.utils.RXSPTool;

import java.util.HashMap;
import java.util.Map;

public class MyApp extends Application {

    private static Context context;
    // Written by the OAID callback started in MainActivity; null until it answers.
    public static String oaid;
    public static IWXAPI api;
    // Screens registered under a label, closed together by destroyActivity.
    private static Map<String, Activity> destroyMap = new HashMap<>();

    @Override
    public void onCreate() {
        super.onCreate();
        // This holds the application object, so it lives as long as the process; the static
        // helpers below depend on onCreate having run.
        context = this;
        //微信
        api = WXAPIFactory.createWXAPI(this, Constant.WECHAT_APP_ID, true);
        // Registered once here, so every screen can use api without registering again.
        api.registerApp(Constant.WECHAT_APP_ID);

        DisplayMetrics dm = getResources().getDisplayMetrics();
        Constant.SCREEN_WIDTH = dm.widthPixels;
        Constant.SCREEN_HEIGHT = dm.heightPixels;
        Constant.DP1 = dm.density;
        // getIdentifier returns 0 when no such dimen exists; STATUS_BAR_HEIGHT then keeps its
        // default of 0.
        int resourceId = getResources().getIdentifier("status_bar_height", "dimen", "android");
        if (resourceId > 0) {
            Constant.STATUS_BAR_HEIGHT = getResources().getDimensionPixelSize(resourceId);
        }
        // Both directories sit under getFilesDir, in the app's private storage, and they are
        // distinct paths as Constant requires.
        Constant.SCAN_IMAGE_TEMP_PATH = getFilesDir().getAbsolutePath() + "/scan_temp";
        Constant.SCAN_IMAGE_FINAL_PATH = getFilesDir().getAbsolutePath() + "/scan_image";

        DaoManager.getInstance().init(this);
        DialogX.init(this);
    }

    public static Context getContext() {
        return context;
    }

    /**
     * 是否登录: a session token is stored.
     */
    public static boolean whetherTheLanding() {
        // Any non-empty token counts as logged in; the token is not checked against the server
        // here.
        return RXSPTool.getString(context, "token").length() > 0;
    }

    /**
     * 是否会员: logged in and the stored vip flag is "1".
     */
    public static boolean isMembers() {
        return whetherTheLanding() && "1".equals(RXSPTool.getString(context, "vip"));
    }

    /**
     * 是否还有动一动次数: the remaining count is stored as text under "purchaseTime"; an empty or
     * non-numeric value counts as none.
     */
    public static boolean isMoveCount() {
        try {
            // For example, "3" or "0.5" gives true, while "0", a negative number or "abc" gives
            // false.
            return Double.parseDouble(RXSPTool.getString(context, "purchaseTime")) > 0;
        } catch (NumberFormatException e) {
            return false;
        }
    }

    public static void addDestroyActivity(Activity activity, String activityName) {
        // Registering under a label that is already in use replaces the earlier screen, and
        // destroyActivity will no longer finish that screen.
        destroyMap.put(activityName, activity);
    }

    /**
     * Finishes every registered screen that is still open, then forgets them all.
     */
    public static void destroyActivity() {
        for (Activity activity : destroyMap.values()) {
            // Screens that are already finishing are skipped, so finish is never called on them
            // twice.
            if (!activity.isFinishing()) {
                activity.finish();
            }
        }
        destroyMap.clear();
    }
}
