package com.facebook.ads;

import android.view.View;

import java.util.List;

/** Stand-in for Facebook Audience Network (not served): a native ad whose parts the app lays out itself. The placeholder
 * ad has a plain advertiser name, body and call to action.
 */
public abstract class NativeAdBase extends FakeAd {
    public enum MediaCacheFlag {NONE, ALL}

    private View registeredView;

    NativeAdBase(String placementId) {
        super(placementId);
    }

    public NativeLoadAdConfig buildLoadAdConfig() {
        return new NativeLoadAdConfig();
    }

    public void loadAd(NativeLoadAdConfig config) {
        load(config.listener);
    }

    @Override
    void onLoaded() {
        if (listener instanceof NativeAdListener) {
            MAIN.post(() -> ((NativeAdListener) listener).onMediaDownloaded(this));
        }
    }

    public String getAdvertiserName() {
        return loaded ? "Advertiser" : null;
    }

    public String getAdBodyText() {
        return loaded ? "Ad text" : null;
    }

    public String getAdCallToAction() {
        return loaded ? "Open" : null;
    }

    public String getSponsoredTranslation() {
        return "Sponsored";
    }

    public boolean hasCallToAction() {
        return loaded;
    }

    public void registerViewForInteraction(View view, MediaView mediaView, List<View> clickableViews) {
        registeredView = view;
        for (View v : clickableViews) {
            v.setOnClickListener(c -> {
                if (listener != null) listener.onAdClicked(this);
            });
        }
        if (listener != null) listener.onLoggingImpression(this);
    }

    public void unregisterView() {
        registeredView = null;
    }

    public class NativeLoadAdConfig {
        NativeAdListener listener;

        public NativeLoadAdConfig withAdListener(NativeAdListener listener) {
            this.listener = listener;
            return this;
        }

        public NativeLoadAdConfig build() {
            return this;
        }
    }
}
