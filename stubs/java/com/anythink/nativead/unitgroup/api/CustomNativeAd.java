package com.anythink.nativead.unitgroup.api;

/** Stand-in for the TopOn (AnyThink) SDK (not served): the ad network's native ad behind a NativeAd. */
public class CustomNativeAd {
}
