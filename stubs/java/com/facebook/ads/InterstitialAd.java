package com.facebook.ads;

import android.content.Context;

/** Stand-in for Facebook Audience Network (not served): a full-screen ad. Showing it calls displayed, impression and
 * dismissed at once, as if the user closed it.
 */
public class InterstitialAd extends FakeAd {
    public InterstitialAd(Context context, String placementId) {
        super(placementId);
    }

    public InterstitialAdLoadConfig buildLoadAdConfig() {
        return new InterstitialAdLoadConfig();
    }

    public void loadAd(InterstitialAdLoadConfig config) {
        load(config.listener);
    }

    public boolean show() {
        if (!loaded || destroyed) return false;
        loaded = false;
        InterstitialAdListener l = (InterstitialAdListener) listener;
        l.onInterstitialDisplayed(this);
        l.onLoggingImpression(this);
        l.onInterstitialDismissed(this);
        return true;
    }

    public class InterstitialAdLoadConfig {
        InterstitialAdListener listener;

        public InterstitialAdLoadConfig withAdListener(InterstitialAdListener listener) {
            this.listener = listener;
            return this;
        }

        public InterstitialAdLoadConfig build() {
            return this;
        }
    }
}
