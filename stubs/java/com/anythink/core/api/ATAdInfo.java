package com.anythink.core.api;

/** Stand-in for the TopOn (AnyThink) SDK (not served): what an ad event is about. */
public class ATAdInfo {
    private final String placementId;

    public ATAdInfo(String placementId) {
        this.placementId = placementId;
    }

    public String getTopOnPlacementId() {
        return placementId;
    }

    @Override
    public String toString() {
        return "ATAdInfo{" + placementId + "}";
    }
}
