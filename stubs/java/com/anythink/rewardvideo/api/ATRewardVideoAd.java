package com.anythink.rewardvideo.api;

import android.app.Activity;
import android.content.Context;

import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.AdError;
import com.anythink.core.api.Main;

/** Stand-in for the TopOn (AnyThink) SDK (not served): a rewarded video. Showing it plays it to the end at once:
 * start, end, reward, closed.
 */
public class ATRewardVideoAd {
    private final String placementId;
    private ATRewardVideoListener listener;
    private boolean ready;

    public ATRewardVideoAd(Context context, String placementId) {
        this.placementId = placementId;
    }

    public void setAdListener(ATRewardVideoListener listener) {
        this.listener = listener;
    }

    /**
     * Unlike the SDK, no video is fetched: after 100 ms on the main looper, loading fails only for
     * a null or empty placement id.
     */
    public void load() {
        Main.post(() -> {
            AdError error = Main.check(placementId);
            ready = error == null;
            if (listener == null) return;
            if (ready) listener.onRewardedVideoAdLoaded(); else listener.onRewardedVideoAdFailed(error);
        });
    }

    public boolean isAdReady() {
        return ready;
    }

    public void show(Activity activity) {
        if (!ready) return;
        ready = false;
        ATAdInfo info = new ATAdInfo(placementId);
        if (listener != null) {
            listener.onRewardedVideoAdPlayStart(info);
            listener.onRewardedVideoAdPlayEnd(info);
            listener.onReward(info);
            listener.onRewardedVideoAdClosed(info);
        }
    }
}
