package com.facebook.ads;

/** Stand-in for Facebook Audience Network (not served): a rewarded video's events. */
public interface RewardedVideoAdListener extends AdListener {
    void onRewardedVideoCompleted();

    void onRewardedVideoClosed();
}
