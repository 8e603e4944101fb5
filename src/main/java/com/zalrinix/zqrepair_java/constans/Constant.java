package com.zalrinix.zqrepair_java.constans;

/**
 * 全局常量。Each outside address is a Java system property whose default is the production address;
 * the screen values and scan directories are set by MyApp.onCreate before any screen opens.
 */
public class Constant {

    /**
     * Each property is read once, when this class loads; setting a property later has no effect.
     */
    public static final String API_URL = System.getProperty("zq.api.url", "https://api.photo-service.example/");
    public static final String IMAGE_API_URL = System.getProperty("zq.image.url", "https://visual.volcengineapi.com/");
    public static final String IMAGE_API_AK = System.getProperty("zq.image.ak", "");
    public static final String IMAGE_API_SK = System.getProperty("zq.image.sk", "");
    /**
     * The region and service are fixed and cannot be overridden by a property.
     */
    public static final String IMAGE_API_REGION = "cn-north-1";
    public static final String IMAGE_API_SERVICE = "cv";
    public static final String COLORIZER_URL = System.getProperty("zq.colorizer.url", "https://api.deepai.org/api/");
    public static final String WECHAT_API_URL = System.getProperty("zq.wechat.url", "https://api.weixin.qq.com/");
    public static final String WECHAT_APP_ID = System.getProperty("zq.wechat.appid", "");
    public static final String WECHAT_APP_SECRET = System.getProperty("zq.wechat.secret", "");
    public static final String WXPAY_URL = System.getProperty("zq.wxpay.url", "https://api.mch.weixin.qq.com/");
    public static final String WXPAY_MCH_ID = System.getProperty("zq.wxpay.mchid", "");
    public static final String WXPAY_KEY = System.getProperty("zq.wxpay.key", "");

    //状态栏高度、屏幕宽高(px)
    public static int STATUS_BAR_HEIGHT;
    /**
     * These are in pixels, taken from the display metrics at app start, and are not updated on
     * rotation.
     */
    public static int SCREEN_WIDTH;
    public static int SCREEN_HEIGHT;
    // Pixels per dp.
    public static float DP1;

    // Raw shots go to the temp directory, which is emptied on every save; the cropped scans are
    // kept in the final directory, so the two must differ.
    public static String SCAN_IMAGE_TEMP_PATH;
    public static String SCAN_IMAGE_FINAL_PATH;
}
