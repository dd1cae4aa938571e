package com.unity3d.services.banners;

import android.app.Activity;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

/** Stand-in for Unity Ads (not served): a banner that, once loaded, shows a plain "Ad" bar. */
public class BannerView extends FrameLayout {
    public interface IListener {
        void onBannerLoaded(BannerView bannerView);

        void onBannerClick(BannerView bannerView);

        void onBannerFailedToLoad(BannerView bannerView, BannerErrorInfo errorInfo);

        void onBannerLeftApplication(BannerView bannerView);
    }

    private final String placementId;
    private final UnityBannerSize size;
    private IListener listener;

    public BannerView(Activity activity, String placementId, UnityBannerSize size) {
        super(activity);
        this.placementId = placementId;
        this.size = size;
    }

    public void setListener(IListener listener) {
        this.listener = listener;
    }

    /**
     * Unity Ads requests a real ad from its servers, but this stub waits 100 ms and then shows a
     * fixed grey "Ad" label at the size in dp times the screen density. It fails only when the
     * placement id is null or empty.
     */
    public void load() {
        new Handler(Looper.getMainLooper()).postDelayed(() -> {
            if (placementId == null || placementId.isEmpty()) {
                if (listener != null) listener.onBannerFailedToLoad(this, new BannerErrorInfo("placement id is empty"));
                return;
            }
            TextView label = new TextView(getContext());
            label.setText("Ad");
            label.setGravity(Gravity.CENTER);
            label.setTextColor(Color.WHITE);
            label.setBackgroundColor(Color.DKGRAY);
            float density = getResources().getDisplayMetrics().density;
            removeAllViews();
            addView(label, new LayoutParams((int) (size.getWidth() * density), (int) (size.getHeight() * density)));
            label.setOnClickListener(v -> {
                if (listener != null) listener.onBannerClick(this);
            });
            if (listener != null) listener.onBannerLoaded(this);
        }, 100);
    }
}
