package com.anythink.core.api;

import android.content.Context;

/** Stand-in for the TopOn (AnyThink) SDK (not served): the SDK's start and its test settings. */
public class ATSDK {
    static String appId;
    static boolean networkLogDebug;
    static String biddingTestDevice;

    public static void init(Context context, String appId, String appKey) {
        ATSDK.appId = appId;
    }

    public static boolean isInited() {
        return appId != null;
    }

    public static void setNetworkLogDebug(boolean debug) {
        networkLogDebug = debug;
    }

    public static void integrationChecking(Context context) {
    }

    public static void setBiddingTestDevice(String gaid) {
        biddingTestDevice = gaid;
    }

    /** Hands the device's test id to the callback on the main thread. */
    public static void testModeDeviceInfo(Context context, DeviceInfoCallback callback) {
        String id = android.provider.Settings.Secure.getString(context.getContentResolver(), android.provider.Settings.Secure.ANDROID_ID);
        Main.post(() -> callback.deviceInfo("{\"android_id\":\"" + id + "\"}"));
    }
}
