package com.anythink.interstitial.api;

import android.app.Activity;
import android.content.Context;

import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.AdError;
import com.anythink.core.api.Main;

/** Stand-in for the TopOn (AnyThink) SDK (not served): a full-screen ad. Showing it calls show and close at once, as
 * if the user closed it.
 */
public class ATInterstitial {
    private final String placementId;
    private ATInterstitialListener listener;
    private boolean ready;

    public ATInterstitial(Context context, String placementId) {
        this.placementId = placementId;
    }

    public void setAdListener(ATInterstitialListener listener) {
        this.listener = listener;
    }

    /**
     * Unlike the SDK, no ad is fetched: a null or empty placement id fails, and anything else
     * becomes ready 100 ms later. load(Context) ignores its context.
     */
    public void load() {
        Main.post(() -> {
            AdError error = Main.check(placementId);
            ready = error == null;
            if (listener == null) return;
            if (ready) listener.onInterstitialAdLoaded(); else listener.onInterstitialAdLoadFail(error);
        });
    }

    public void load(Context context) {
        load();
    }

    public boolean isAdReady() {
        return ready;
    }

    public void show(Activity activity) {
        if (!ready) return;
        ready = false;
        ATAdInfo info = new ATAdInfo(placementId);
        if (listener != null) {
            listener.onInterstitialAdShow(info);
            listener.onInterstitialAdClose(info);
        }
    }
}
