package com.facebook.ads;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

/** Stand-in for Facebook Audience Network (not served): loads several native ads at once and hands them out in turn. */
public class NativeAdsManager {
    public interface Listener {
        void onAdsLoaded();

        void onAdError(AdError error);
    }

    private final Context context;
    private final String placementId;
    private final int count;
    private final List<NativeAd> ads = new ArrayList<>();
    private Listener listener;
    private int next;
    private boolean loaded;

    public NativeAdsManager(Context context, String placementId, int count) {
        this.context = context;
        this.placementId = placementId;
        this.count = count;
    }

    public void setListener(Listener listener) {
        this.listener = listener;
    }

    public void loadAds(NativeAdBase.MediaCacheFlag flag) {
        FakeAd.MAIN.postDelayed(() -> {
            if (placementId == null || placementId.isEmpty()) {
                if (listener != null) listener.onAdError(AdError.NO_FILL);
                return;
            }
            for (int i = 0; i < count; i++) {
                NativeAd ad = new NativeAd(context, placementId);
                ad.loaded = true;
                ads.add(ad);
            }
            loaded = true;
            if (listener != null) listener.onAdsLoaded();
        }, FakeAd.LOAD_DELAY_MS);
    }

    public boolean isLoaded() {
        return loaded;
    }

    public int getUniqueNativeAdCount() {
        return ads.size();
    }

    public NativeAd nextNativeAd() {
        if (ads.isEmpty()) return null;
        return ads.get(next++ % ads.size());
    }
}
