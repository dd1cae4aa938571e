package com.facebook.ads;

import android.os.Handler;
import android.os.Looper;

/**
 * Stand-in for Facebook Audience Network (not served): the state every format shares. A load
 * answers 100 ms later on the main thread: loaded with a plain placeholder ad, or, for an empty
 * placement id, NO_FILL.
 */
abstract class FakeAd implements Ad {
    static final long LOAD_DELAY_MS = 100;
    static final Handler MAIN = new Handler(Looper.getMainLooper());

    final String placementId;
    AdListener listener;
    boolean loaded;
    boolean destroyed;

    FakeAd(String placementId) {
        this.placementId = placementId;
    }

    void load(AdListener listener) {
        this.listener = listener;
        MAIN.postDelayed(() -> {
            if (destroyed || listener == null) return;
            if (placementId == null || placementId.isEmpty()) {
                listener.onError(this, AdError.NO_FILL);
            } else {
                loaded = true;
                onLoaded();
                listener.onAdLoaded(this);
            }
        }, LOAD_DELAY_MS);
    }

    void onLoaded() {
    }

    @Override
    public String getPlacementId() {
        return placementId;
    }

    public boolean isAdLoaded() {
        return loaded;
    }

    @Override
    public boolean isAdInvalidated() {
        return destroyed;
    }

    @Override
    public void destroy() {
        destroyed = true;
        loaded = false;
    }
}
