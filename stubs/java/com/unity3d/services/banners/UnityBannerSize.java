package com.unity3d.services.banners;

import android.content.Context;

/** Stand-in for Unity Ads (not served): a banner's size in dp. */
public class UnityBannerSize {
    private final int width;
    private final int height;

    public UnityBannerSize(int width, int height) {
        this.width = width;
        this.height = height;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }

    /** The standard 320x50 banner, or the 728x90 leaderboard on a screen at least 728 dp wide. */
    public static UnityBannerSize getDynamicSize(Context context) {
        float dpWidth = context.getResources().getDisplayMetrics().widthPixels / context.getResources().getDisplayMetrics().density;
        return dpWidth >= 728 ? new UnityBannerSize(728, 90) : new UnityBannerSize(320, 50);
    }
}
