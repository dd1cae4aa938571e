package com.anythink.nativead.api;

import android.content.Context;

import com.anythink.core.api.AdError;
import com.anythink.core.api.Main;

import java.util.ArrayDeque;
import java.util.Deque;
import java.util.HashMap;
import java.util.Map;

/** Stand-in for the TopOn (AnyThink) SDK (not served): requests native ads and keeps the loaded ones until taken. */
public class ATNative {
    private final String placementId;
    private final ATNativeNetworkListener listener;
    private final Deque<NativeAd> loaded = new ArrayDeque<>();
    private Map<String, Object> localExtra = new HashMap<>();

    public ATNative(Context context, String placementId, ATNativeNetworkListener listener) {
        this.placementId = placementId;
        this.listener = listener;
    }

    public static void entryAdScenario(String placementId, String scenarioId) {
    }

    public void setLocalExtra(Map<String, Object> localExtra) {
        this.localExtra = localExtra;
    }

    public void makeAdRequest() {
        Main.post(() -> {
            AdError error = Main.check(placementId);
            if (error == null) loaded.add(new NativeAd(placementId));
            if (listener == null) return;
            if (error == null) listener.onNativeAdLoaded(); else listener.onNativeAdLoadFail(error);
        });
    }

    /** The oldest loaded ad, taken from the cache, or null. */
    public NativeAd getNativeAd() {
        return loaded.poll();
    }
}
