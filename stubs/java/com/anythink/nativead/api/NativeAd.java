package com.anythink.nativead.api;

import android.view.View;

import com.anythink.core.api.ATAdInfo;

/** Stand-in for the TopOn (AnyThink) SDK (not served): one loaded native ad, shown in the app's own layout. */
public class NativeAd {
    private final String placementId;
    private final ATNativeMaterial material = new ATNativeMaterial();
    private ATNativeEventListener listener;
    private boolean destroyed;

    NativeAd(String placementId) {
        this.placementId = placementId;
    }

    public void setNativeEventListener(ATNativeEventListener listener) {
        this.listener = listener;
    }

    /** The placeholder ad is always self-rendered. */
    public boolean isNativeExpress() {
        return false;
    }

    public ATNativeMaterial getAdMaterial() {
        return material;
    }

    public void renderAdContainer(ATNativeAdView view, View selfRenderView) {
        view.removeAllViews();
        if (selfRenderView != null) view.addView(selfRenderView);
    }

    /** Marks the ad shown and makes its click views report clicks. */
    public void prepare(ATNativeAdView view, ATNativePrepareInfo info) {
        ATAdInfo adInfo = new ATAdInfo(placementId);
        if (info != null) {
            for (View v : info.getClickViewList()) {
                v.setOnClickListener(c -> {
                    if (listener != null) listener.onAdClicked(view, adInfo);
                });
            }
        }
        if (listener != null && !destroyed) listener.onAdImpressed(view, adInfo);
    }

    public void clear(ATNativeAdView view) {
        view.removeAllViews();
    }

    public void onResume() {
    }

    public void onPause() {
    }

    public void destory() {
        destroyed = true;
        listener = null;
    }
}
