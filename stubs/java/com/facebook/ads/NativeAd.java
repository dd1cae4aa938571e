package com.facebook.ads;

import android.content.Context;

/** Stand-in for Facebook Audience Network (not served): a native ad with a main image. */
public class NativeAd extends NativeAdBase {
    public NativeAd(Context context, String placementId) {
        super(placementId);
    }
}
