/*
 * Stand-in for com.github.gzuliyujiang.oaid.DeviceID (the Android_CN_OAID library, which no registry
 * here serves). Only the member the app calls. No OAID service exists here, so every lookup ends
 * in onOAIDGetError, delivered later on the main thread as the real lookup is.
 */
package com.github.gzuliyujiang.oaid;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public final class DeviceID {

    private DeviceID() {
    }

    public static void getOAID(Context context, IGetter getter) {
        new Handler(Looper.getMainLooper()).post(
                () -> getter.onOAIDGetError(new UnsupportedOperationException("OAID is not supported on this device")));
    }
}
