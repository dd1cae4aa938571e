package com.facebook.ads;

import android.content.Context;

/** Stand-in for Facebook Audience Network (not served): a rewarded video. Showing it calls impression, completed and
 * closed at once, as if the user watched it to the end.
 */
public class RewardedVideoAd extends FakeAd {
    public RewardedVideoAd(Context context, String placementId) {
        super(placementId);
    }

    public RewardedVideoLoadAdConfig buildLoadAdConfig() {
        return new RewardedVideoLoadAdConfig();
    }

    public void loadAd(RewardedVideoLoadAdConfig config) {
        load(config.listener);
    }

    public boolean show() {
        if (!loaded || destroyed) return false;
        loaded = false;
        RewardedVideoAdListener l = (RewardedVideoAdListener) listener;
        l.onLoggingImpression(this);
        l.onRewardedVideoCompleted();
        l.onRewardedVideoClosed();
        return true;
    }

    public class RewardedVideoLoadAdConfig {
        RewardedVideoAdListener listener;

        public RewardedVideoLoadAdConfig withAdListener(RewardedVideoAdListener listener) {
            this.listener = listener;
            return this;
        }

        public RewardedVideoLoadAdConfig build() {
            return this;
        }
    }
}
