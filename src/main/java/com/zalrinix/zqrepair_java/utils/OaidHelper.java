/*
 * Asks the oaid library for the device OAID and hands the result to the AppIdsUpdater given at
 * construction; on error the exception message is only logged and the updater is not called.
 */
package com.zalrinix.zqrepair_java.utils;

import android.content.Context;

import com.github.gzuliyujiang.oaid.DeviceID;
import com.github.gzuliyujiang.oaid.IGetter;

/**
 * 获取 OAID. The lookup is asynchronous; the callback runs only when an id is found.
 */
public class OaidHelper {

    private static final String TAG = "OaidHelper";
    /**
     * Stored without a null check, so the completion callback needs a non-null updater.
     */
    private AppIdsUpdater mAppIdsUpdater;

    public OaidHelper(AppIdsUpdater callback) {
        mAppIdsUpdater = callback;
    }

    public void getDeviceIds(Context context) {
        DeviceID.getOAID(context, new IGetter() {
            @Override
            public void onOAIDGetComplete(String result) {
                // Passes the id on exactly as the library delivers it.
                mAppIdsUpdater.OnIdsAvalid(result);
            }

            @Override
            public void onOAIDGetError(Exception error) {
                Loger.e(TAG, error.getMessage());
            }
        });
    }

    public interface AppIdsUpdater {
        void OnIdsAvalid(String ids);
    }
}
