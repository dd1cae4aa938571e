package com.anythink.nativead.api;

/** Stand-in for the TopOn (AnyThink) SDK (not served): the texts of a native ad; the placeholder ad's are plain. */
public class ATNativeMaterial {
    public String getTitle() {
        return "Advertiser";
    }

    public String getDescriptionText() {
        return "Ad text";
    }

    public String getCallToActionText() {
        return "Open";
    }

    public String getAdFrom() {
        return "Sponsored";
    }
}
