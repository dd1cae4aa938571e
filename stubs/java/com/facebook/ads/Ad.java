package com.facebook.ads;

/** Stand-in for Facebook Audience Network (not served): an ad of any format. */
public interface Ad {
    String getPlacementId();

    boolean isAdInvalidated();

    void destroy();
}
