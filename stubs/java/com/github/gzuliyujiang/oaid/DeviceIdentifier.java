/*
 * Stand-in for com.github.gzuliyujiang.oaid.DeviceIdentifier (the Android_CN_OAID library, which no
 * registry here serves). Only the member the app calls. The real class starts fetching the OAID
 * from the phone maker's service; no such service exists here, so there is nothing to fetch.
 */
package com.github.gzuliyujiang.oaid;

import android.app.Application;

public final class DeviceIdentifier {

    private DeviceIdentifier() {
    }

    /** Prepares the identifiers of this device: nothing to prepare without an OAID service. */
    public static void register(Application application) {
    }
}
