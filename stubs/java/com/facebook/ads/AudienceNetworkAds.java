package com.facebook.ads;

import android.content.Context;

/** Stand-in for Facebook Audience Network (not served): the SDK's start; ads load before and after it alike. */
public class AudienceNetworkAds {
    static boolean initialized;

    public static void initialize(Context context) {
        initialized = true;
    }

    public static boolean isInitialized(Context context) {
        return initialized;
    }
}
