package com.facebook.ads;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

/** Stand-in for Facebook Audience Network (not served): a banner: once loaded it shows a plain "Ad" bar of the size's
 * height.
 */
public class AdView extends FrameLayout implements Ad {
    private final FakeAd ad;
    private final AdSize size;

    public AdView(Context context, String placementId, AdSize size) {
        super(context);
        this.size = size;
        ad = new FakeAd(placementId) {
            @Override
            void onLoaded() {
                TextView label = new TextView(getContext());
                label.setText("Ad");
                label.setGravity(Gravity.CENTER);
                label.setTextColor(Color.WHITE);
                label.setBackgroundColor(Color.DKGRAY);
                float density = getResources().getDisplayMetrics().density;
                addView(label, new LayoutParams(LayoutParams.MATCH_PARENT, (int) (AdView.this.size.height * density)));
            }
        };
    }

    public AdViewLoadConfig buildLoadAdConfig() {
        return new AdViewLoadConfig();
    }

    public void loadAd(AdViewLoadConfig config) {
        ad.load(new AdListener() {
            @Override
            public void onError(Ad a, AdError adError) {
                config.listener.onError(AdView.this, adError);
            }

            @Override
            public void onAdLoaded(Ad a) {
                // Unlike Audience Network, which logs the impression only once the banner is
                // actually shown, this stub reports it right after the load, whether or not the
                // view is on screen.
                config.listener.onAdLoaded(AdView.this);
                config.listener.onLoggingImpression(AdView.this);
            }

            @Override
            public void onAdClicked(Ad a) {
                // The load in this stub never reports a click, so this forwarding is never
                // reached, unlike a real banner, which reports taps.
                config.listener.onAdClicked(AdView.this);
            }

            @Override
            public void onLoggingImpression(Ad a) {
            }
        });
    }

    @Override
    public String getPlacementId() {
        return ad.getPlacementId();
    }

    @Override
    public boolean isAdInvalidated() {
        return ad.isAdInvalidated();
    }

    @Override
    public void destroy() {
        ad.destroy();
        removeAllViews();
    }

    public class AdViewLoadConfig {
        AdListener listener;

        public AdViewLoadConfig withAdListener(AdListener listener) {
            this.listener = listener;
            return this;
        }

        public AdViewLoadConfig build() {
            return this;
        }
    }
}
