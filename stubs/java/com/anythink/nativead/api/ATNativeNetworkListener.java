package com.anythink.nativead.api;

import com.anythink.core.api.AdError;

/** Stand-in for the TopOn (AnyThink) SDK (not served): the end of a native ad request. */
public interface ATNativeNetworkListener {
    void onNativeAdLoaded();

    void onNativeAdLoadFail(AdError adError);
}
