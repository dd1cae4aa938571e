package com.facebook.ads;

/** Stand-in for Facebook Audience Network (not served): a banner's height in dp. */
public enum AdSize {
    BANNER_HEIGHT_50(50), BANNER_HEIGHT_90(90), RECTANGLE_HEIGHT_250(250);

    public final int height;

    AdSize(int height) {
        this.height = height;
    }
}
