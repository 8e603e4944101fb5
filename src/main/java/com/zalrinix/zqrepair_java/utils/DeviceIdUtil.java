package com.zalrinix.zqrepair_java.utils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.provider.Settings;

import com.zalrinix.zqrepair_java.apps.MyApp;
import com.zalrinix.zqrepair_java.network.huoshanpicutre.httputils.HSUtility;

import java.net.Inet4Address;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.net.SocketException;
import java.util.Collections;
import java.util.HashMap;
import java.util.Locale;
import java.util.UUID;

/**
 * 设备信息
 */
public class DeviceIdUtil {

    private static final String TAG = "DeviceIdUtil";
    private static final String APP_CHANNEL = "official";
    private static final long FAST_CLICK_DELAY_TIME = 1000;
    /**
     * This is one static value shared by every caller, so a click anywhere restarts the one-second
     * window.
     */
    private static long lastClickTime;

    /**
     * A new map on every call, so the timestamp (ms) is current. Values that cannot be had (OAID
     * before its callback, the MAC on newer systems) are null and are left out of the JSON body
     * and the sign alike.
     */
    public static HashMap<String, String> getDeviceInfo() {
        Context context = MyApp.getContext();
        HashMap<String, String> map = new HashMap<>();
        map.put("androidId", Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID));
        map.put("appChannel", APP_CHANNEL);
        map.put("appVersion", SystemUtils.getVersionName(context));
        map.put("bundleId", context.getPackageName());
        map.put("deviceBrand", Build.BRAND);
        // Apps cannot read the IMEI on current systems.
        map.put("imei", "");
        map.put("MAC", HSUtility.getMacMoreThanM(context));
        map.put("modle", Build.MODEL);
        map.put("OAID", MyApp.oaid);
        map.put("phoneLanguage", Locale.getDefault().getLanguage());
        map.put("phoneSystem", Build.VERSION.RELEASE);
        map.put("timestamp", String.valueOf(System.currentTimeMillis()));
        map.put("UA", System.getProperty("http.agent"));
        map.put("IP", getIPAddress());
        map.put("OS", "android");
        // appChannel and appstore always carry the same value.
        map.put("appstore", APP_CHANNEL);
        return map;
    }

    /**
     * null when there is no active network; otherwise this device's IPv4 address, or the loopback
     * address when the network shows none.
     */
    public static String getIPAddress() {
        ConnectivityManager manager = (ConnectivityManager) MyApp.getContext().getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager.getActiveNetworkInfo();
        // Without a connected network there is no address to report, so null is returned and the
        // field drops out of the body and the sign.
        if (info == null || !info.isConnected()) {
            return null;
        }
        try {
            // This returns the first non-loopback IPv4 address in the order the system lists
            // interfaces and addresses. IPv6 addresses are skipped.
            for (NetworkInterface networkInterface : Collections.list(NetworkInterface.getNetworkInterfaces())) {
                for (InetAddress address : Collections.list(networkInterface.getInetAddresses())) {
                    if (!address.isLoopbackAddress() && address instanceof Inet4Address) {
                        return address.getHostAddress();
                    }
                }
            }
        } catch (SocketException e) {
            // If the interfaces cannot be listed, this falls through to the loopback address
            // below.
            Loger.e(TAG, e.getMessage());
        }
        return InetAddress.getLoopbackAddress().getHostAddress();
    }

    /**
     * The Android id, or a random UUID where the system gives none; callers store it once.
     */
    public static String getDeviceId(Context context) {
        String androidId = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        // The system may give null or an empty string. Each fallback call makes a different UUID,
        // so the id is only stable once stored.
        if (androidId != null && androidId.length() > 0) {
            return androidId;
        }
        return UUID.randomUUID().toString();
    }

    /**
     * True when the previous call was less than a second ago.
     */
    public static boolean isFastClick() {
        long currentClickTime = System.currentTimeMillis();
        // lastClickTime starts at 0, so the first call is never counted as fast.
        boolean flag = currentClickTime - lastClickTime < FAST_CLICK_DELAY_TIME;
        // This is updated on every call, including rejected ones, so taps kept under a second
        // apart keep being rejected.
        lastClickTime = currentClickTime;
        return flag;
    }
}
