/*
 * Loads banner, interstitial, native and rewarded ads from Facebook, TopOn (looked up under the
 * "mopub" key) and Unity, and reports each outcome to a caller-supplied callback. The public entry
 * points ask App for the configured network, split the ad string into a network key and an id, and
 * switch to a network-specific loader; an empty id, and many Facebook and TopOn load failures,
 * hand the same request to another network, with Unity at the end of each chain. Unity
 * interstitials and rewarded videos are loaded with UnityAds.load and shown in a second call,
 * either at once or later by the caller through the id it was given. The static listener classes
 * at the bottom carry the activity, container and callback of a Facebook or TopOn request, and
 * AtNativeListener writes the rendered TopOn view back into this loader's public fields.
 */
package ads;

import android.app.Activity;
import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Build;
import android.text.SpannableString;
import android.text.style.RelativeSizeSpan;
import android.util.DisplayMetrics;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.anythink.banner.api.ATBannerListener;
import com.anythink.banner.api.ATBannerView;
import com.anythink.core.api.ATAdInfo;
import com.anythink.interstitial.api.ATInterstitial;
import com.anythink.interstitial.api.ATInterstitialListener;
import com.anythink.nativead.api.ATNative;
import com.anythink.nativead.api.ATNativeAdView;
import com.anythink.nativead.api.ATNativeNetworkListener;
import com.anythink.nativead.api.ATNativePrepareInfo;
import com.anythink.nativead.api.NativeAd;
import com.anythink.rewardvideo.api.ATRewardVideoAd;
import com.anythink.rewardvideo.api.ATRewardVideoListener;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lanrilin.realcashgames.App;
import com.lanrilin.realcashgames.databinding.ListGameFbAdBinding;
import com.lanrilin.realcashgames.databinding.NativeAdFbBinding;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdListener;
import com.facebook.ads.AdOptionsView;
import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;
import com.facebook.ads.MediaView;
import com.facebook.ads.NativeAdBase;
import com.facebook.ads.NativeAdLayout;
import com.facebook.ads.NativeAdView;
import com.facebook.ads.NativeAdViewAttributes;
import com.facebook.ads.NativeAdsManager;
import com.facebook.ads.RewardedVideoAd;
import com.facebook.ads.RewardedVideoAdListener;
import com.google.android.material.card.MaterialCardView;
import com.starcash.quiz.rewards.R;
import com.unity3d.ads.IUnityAdsLoadListener;
import com.unity3d.ads.IUnityAdsShowListener;
import com.unity3d.ads.UnityAds;
import com.unity3d.services.banners.BannerErrorInfo;
import com.unity3d.services.banners.BannerView;
import com.unity3d.services.banners.UnityBannerSize;

import app.ColorPalette;
import appupdate.CommonUtils;
import logging.AppLog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Loads and shows Facebook, TopOn and Unity ads: banners, interstitials,
 * native ads and rewarded videos, falling back to another network when an ad id
 * is missing or a load fails.
 */

public class AdLoader {

    /**
     * Set by loadNativeAds2 to the activity it was given, then passed to the TopOn native path
     * from there; each call overwrites it.
     */
    public Activity activity;
    /**
     * Typed as TopOn's NativeAd class (com.anythink.nativead.api), not Facebook's, despite the
     * field name.
     */
    public NativeAd fbNativeAd;
    /**
     * Replaced by a new ATNative on every loadTopOnNativeAd call that has a TopOn id.
     */
    public ATNative atNative = null;
    /**
     * Written by AtNativeListener once a TopOn native ad has been rendered and prepared, together
     * with the prepare info below.
     */
    public ATNativeAdView atNativeAdView;
    /**
     * Stays null for express TopOn ads, which render themselves without a prepare info.
     */
    public ATNativePrepareInfo atNativePrepareInfo;

    public AdLoader() {
        // Each new AdLoader checks this, so the Unity SDK is started through App before any
        // UnityAds.load in this class runs.
        if (!UnityAds.isInitialized()) {
            App.getInstance().initUnityAds(App.getInstance().getUnityGameId());
        }
    }


    //-------------------------------------------Facebook---------------------------------------------------------------
    public final void loadFbInterstitial(Activity a, String adString, String unityAdID, InterstitialCallback ca, boolean isShowOnLoad, boolean fakeLoad) {
        // The pair's second element is the Facebook placement id; when it is null or empty the
        // request goes straight to Unity, skipping TopOn.
        Pair<String, String> adData = App.getInstance().getAdValueFromString(adString, "fb");
        // With a null activity nothing is loaded and no callback fires.
        if (a != null) {
            try {
                if (!a.isFinishing()) {
                    if (adData.second == null || adData.second.length() <= 0) {
                        AppLog.LOG.d("FI() ad_id null");
                        loadUnityInterstitial(a, unityAdID, ca, isShowOnLoad);
                    } else {
                        // A new InterstitialAd is made per call; the anonymous listener captures
                        // it so onAdLoaded can show it or hand it to the caller.
                        final InterstitialAd interstitial = new InterstitialAd(a, adData.second);
                        InterstitialAd.InterstitialAdLoadConfig load = interstitial.
                                buildLoadAdConfig()
                                .withAdListener(new InterstitialAdListener() {
                                    @Override
                                    public void onInterstitialDisplayed(Ad ad) {
                                        // Forwards the display event so the caller can react while
                                        // the ad is on screen.
                                        AppLog.LOG.d("FI onInterstitialDisplayed()");
                                        try {
                                            if (ca != null) {
                                                ca.onAdDisplayed();
                                            }
                                        } catch (Throwable th) {
                                            th.printStackTrace();
                                        }
                                    }

                                    @Override
                                    public void onInterstitialDismissed(Ad ad) {
                                        // Dismissal is reported as performAction, the same
                                        // continue signal the TopOn close and Unity show paths
                                        // send, so the caller resumes its flow here.
                                        AppLog.LOG.d("FI onInterstitialDismissed()");
                                        try {
                                            if (ca != null) {
                                                ca.performAction();
                                            }
                                        } catch (Throwable th) {
                                            th.printStackTrace();
                                        }
                                    }

                                    @Override
                                    public void onError(Ad ad, AdError adError) {
                                        // With fakeLoad the caller gets onAdLoaded with the same
                                        // InterstitialAd that just reported the error, before the
                                        // TopOn retry starts.
                                        if (fakeLoad) {
                                            AppLog.LOG.d("FakeLoad TRUE");
                                            try {
                                                if (ca != null) {
                                                    ca.onAdLoaded(interstitial);
                                                }
                                            } catch (Throwable th) {
                                                th.printStackTrace();
                                            }
                                        }

                                        // The retry reads the "mopub" id from the same ad string
                                        // and always passes fakeLoad false, so this extra
                                        // onAdLoaded can happen at most once per request.
                                        loadTopOnInterstitial(a, adString, unityAdID, ca, isShowOnLoad, false);
                                    }

                                    @Override
                                    public void onAdLoaded(Ad ad) {
                                        AppLog.LOG.d("FI onAdLoaded() isShowOnLoad :: " + isShowOnLoad);
                                        try {
                                            // A finishing activity gets neither a show nor a
                                            // callback, so the load result is dropped.
                                            if (!a.isFinishing()) {
                                                // isShowOnLoad true shows the ad immediately; false
                                                // hands it to the caller, which must call show()
                                                // itself later.
                                                if (isShowOnLoad) {
                                                    interstitial.show();
                                                } else {
                                                    if (ca != null) {
                                                        ca.onAdLoaded(interstitial);
                                                    }
                                                }
                                            }
                                        } catch (Throwable th) {
                                            th.printStackTrace();
                                        }
                                    }

                                    @Override
                                    public void onAdClicked(Ad ad) {

                                    }

                                    @Override
                                    public void onLoggingImpression(Ad ad) {

                                    }
                                }).build();
                        // The load is asynchronous; every outcome arrives through the listener
                        // built above.
                        interstitial.loadAd(load);
                    }
                }
            } catch (Throwable th) {
                // Any exception here is only printed, and the caller receives no callback for this
                // request.
                th.printStackTrace();
            }
        }
    }

    public final void loadTopOnBanner(Activity a, String adString, String unityAdId, LinearLayout adContainer, BannerCallback ca) {
        // The "mopub" key yields the TopOn placement id; null or empty goes to the Unity banner
        // instead.
        Pair<String, String> adData = App.getInstance().getAdValueFromString(adString, "mopub");
        if (a != null) {
            try {
                if (!a.isFinishing()) {
                    if (adData.second == null || adData.second.length() <= 0) {
                        AppLog.LOG.d("M() ad_id null");
                        loadUnityBanner(a, unityAdId, adContainer, ca);
                    } else {
                        // A new banner view per call, bound to the TopOn placement before it is
                        // added to the container.
                        final ATBannerView banner = new ATBannerView(a);
                        banner.setPlacementId(adData.second);
                        // LinearLayout.LayoutParams take pixels, so the banner is 90 px tall on
                        // every screen density.
                        banner.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 90));
                        try {
                            if (!a.isFinishing()) {
                                // The container is cleared and shown, and onAdLoaded fires here,
                                // before loadAd runs, so the caller is told of success before
                                // TopOn responds; onBannerLoaded below adds nothing.
                                adContainer.removeAllViews();
                                adContainer.addView(banner);
                                adContainer.setVisibility(View.VISIBLE);
                                if (ca != null) {
                                    ca.onAdLoaded();
                                }
                            }
                        } catch (Throwable th) {
                            th.printStackTrace();
                        }
                        banner.setBannerAdListener(new ATBannerListener() {
                            @Override
                            public void onBannerLoaded() {

                            }

                            @Override
                            public void onBannerFailed(com.anythink.core.api.AdError adError) {
                                // On failure the Unity banner takes over this container;
                                // loadUnityBanner replaces the TopOn view only if the Unity banner
                                // loads.
                                AppLog.LOG.d(adError.getFullErrorInfo());
                                // The Unity path fires ca.onAdLoaded again on success, so a caller
                                // may hear onAdLoaded twice for one request.
                                loadUnityBanner(a, unityAdId, adContainer, ca);
                            }

                            @Override
                            public void onBannerClicked(ATAdInfo atAdInfo) {

                            }

                            @Override
                            public void onBannerShow(ATAdInfo atAdInfo) {

                            }

                            @Override
                            public void onBannerClose(ATAdInfo atAdInfo) {
                                // Closing detaches the banner from whatever parent holds it,
                                // leaving the container empty but still visible.
                                if (banner != null && banner.getParent() != null) {
                                    ((ViewGroup) banner.getParent()).removeView(banner);
                                }
                            }

                            @Override
                            public void onBannerAutoRefreshed(ATAdInfo atAdInfo) {

                            }

                            @Override
                            public void onBannerAutoRefreshFail(com.anythink.core.api.AdError adError) {

                            }
                        });
                        // The listener is attached before this call, so the request's outcome
                        // reaches it.
                        banner.loadAd();
                    }
                }
            } catch (Throwable th) {
                th.printStackTrace();
            }
        }
    }

    public final void loadTopOnInterstitial(Activity a, String adString, String unityAdId, InterstitialCallback ca, boolean isShowOnLoad, boolean fakeLoad) {
        // Same "mopub" lookup as the banner; an empty id goes directly to the Unity interstitial.
        Pair<String, String> adData = App.getInstance().getAdValueFromString(adString, "mopub");
        if (a != null) {
            try {
                if (!a.isFinishing()) {
                    if (adData.second == null || adData.second.length() <= 0) {
                        AppLog.LOG.d("MI() ad_id null");
                        loadUnityInterstitial(a, unityAdId, ca, isShowOnLoad);
                    } else {
                        // A new ATInterstitial per call, captured by the listener for show or
                        // hand-off.
                        final ATInterstitial mInterstitialAd = new ATInterstitial(a, adData.second);
                        mInterstitialAd.setAdListener(new ATInterstitialListener() {
                            @Override
                            public void onInterstitialAdLoaded() {
                                try {
                                    // A finishing activity drops the loaded ad without calling
                                    // back.
                                    if (!a.isFinishing()) {
                                        if (isShowOnLoad) {
                                            // TopOn needs the activity to show the interstitial.
                                            mInterstitialAd.show(a);
                                        } else {
                                            if (ca != null) {
                                                // The caller keeps the ATInterstitial and shows it
                                                // later with an activity.
                                                ca.onAdLoaded(mInterstitialAd);
                                            }
                                        }
                                    }
                                } catch (Throwable th) {
                                    th.printStackTrace();
                                }
                            }

                            @Override
                            public void onInterstitialAdLoadFail(com.anythink.core.api.AdError adError) {
                                // Here fakeLoad only logs; unlike the Facebook path, no onAdLoaded
                                // is sent on failure.
                                if (fakeLoad) {
                                    AppLog.LOG.d("FakeLoad TRUE");
                                }

                                // Unity is the last network tried; its own failure sends
                                // performAction.
                                loadUnityInterstitial(a, unityAdId, ca, isShowOnLoad);
                            }

                            @Override
                            public void onInterstitialAdClicked(ATAdInfo atAdInfo) {

                            }

                            @Override
                            public void onInterstitialAdShow(ATAdInfo atAdInfo) {
                                // The show event is reported as onAdDisplayed, matching the
                                // Facebook and Unity paths.
                                AppLog.LOG.d("MI onInterstitialShown()");
                                try {
                                    if (ca != null) {
                                        ca.onAdDisplayed();
                                    }
                                } catch (Throwable th) {
                                    th.printStackTrace();
                                }
                            }

                            @Override
                            public void onInterstitialAdClose(ATAdInfo atAdInfo) {
                                // Closing sends performAction, the caller's signal to continue.
                                AppLog.LOG.d("MI onInterstitialDismissed()");
                                try {
                                    if (ca != null) {
                                        ca.performAction();
                                    }
                                } catch (Throwable th) {
                                    th.printStackTrace();
                                }
                            }

                            @Override
                            public void onInterstitialAdVideoStart(ATAdInfo atAdInfo) {

                            }

                            @Override
                            public void onInterstitialAdVideoEnd(ATAdInfo atAdInfo) {

                            }

                            @Override
                            public void onInterstitialAdVideoError(com.anythink.core.api.AdError adError) {

                            }
                        });
                        //Load Ad
                        mInterstitialAd.load(a);
                    }
                }
            } catch (Throwable th) {
                // Exceptions are printed and swallowed, leaving the caller without a callback.
                th.printStackTrace();
            }
        }
    }

    /*
    * Load a TopOn rewarded video, falling back to Unity when the id is missing or the load fails
    * */
    public final void loadTopOnRewardedVideo(Activity a, String adString, String unityAdId, RewardedAdCallback ca, boolean isShowOnLoad) {
        // The TopOn rewarded id comes from the "mopub" key; null or empty goes to the Unity
        // rewarded video.
        Pair<String, String> adData = App.getInstance().getAdValueFromString(adString, "mopub");
        if (a != null) {
            try {
                if (!a.isFinishing()) {
                    if (adData.second == null || adData.second.length() <= 0) {
                        AppLog.LOG.d("MV() ad_id null");
                        loadUnityRewardedVideo(a, unityAdId, ca, isShowOnLoad);
                    } else {
                        // A new ATRewardVideoAd per call, kept by the listener so it can be shown
                        // or handed on.
                        final ATRewardVideoAd rewardVideoAd = new ATRewardVideoAd(a, adData.second);
                        rewardVideoAd.setAdListener(new ATRewardVideoListener() {
                            @Override
                            public void onRewardedVideoAdLoaded() {
                                try {
                                    // Nothing happens once the activity is finishing, even though
                                    // the ad loaded.
                                    if (!a.isFinishing()) {
                                        if (isShowOnLoad) {
                                            // With isShowOnLoad the video plays immediately on
                                            // this activity.
                                            rewardVideoAd.show(a);
                                        } else {
                                            if (ca != null) {
                                                // Otherwise the caller receives the TopOn ad through
                                                // onVTOPAdLoaded and shows it later.
                                                ca.onVTOPAdLoaded(rewardVideoAd);
                                            }
                                        }
                                    }
                                } catch (Throwable th) {
                                    th.printStackTrace();
                                }
                            }

                            @Override
                            public void onRewardedVideoAdFailed(com.anythink.core.api.AdError adError) {
                                // Load failure hands the request to the Unity rewarded path with
                                // the same isShowOnLoad.
                                loadUnityRewardedVideo(a, unityAdId, ca, isShowOnLoad);
                            }

                            @Override
                            public void onRewardedVideoAdPlayStart(ATAdInfo atAdInfo) {
                                // Playback start is reported as onAdDisplayed.
                                try {
                                    if (ca != null) {
                                        ca.onAdDisplayed();
                                    }
                                } catch (Throwable th) {
                                    th.printStackTrace();
                                }
                            }

                            @Override
                            public void onRewardedVideoAdPlayEnd(ATAdInfo atAdInfo) {

                            }

                            @Override
                            public void onRewardedVideoAdPlayFailed(com.anythink.core.api.AdError adError, ATAdInfo atAdInfo) {

                            }

                            @Override
                            public void onRewardedVideoAdClosed(ATAdInfo atAdInfo) {

                            }

                            @Override
                            public void onRewardedVideoAdPlayClicked(ATAdInfo atAdInfo) {

                            }

                            @Override
                            public void onReward(ATAdInfo atAdInfo) {

                            }
                        });
                        //Load Ad
                        rewardVideoAd.load();
                    }
                }
            } catch (Throwable th) {
                // Any exception during setup is printed and the caller hears nothing.
                th.printStackTrace();
            }
        }
    }

    public final void loadUnityBanner(Activity a, String unityAdId, LinearLayout adContainer, BannerCallback ca) {
        try {
            // A null or finishing activity or an empty id only logs; the container is left as it
            // is and no callback fires.
            if (a == null || a.isFinishing() || unityAdId == null || unityAdId.length() <= 0) {
                AppLog.LOG.d("U() ad_id null");
            } else {
                AppLog.LOG.i("U() ad_id: " + unityAdId);
                // The Unity banner is sized dynamically for this activity.
                final BannerView banner = new BannerView(a, unityAdId, UnityBannerSize.getDynamicSize(a));
                banner.setListener(new BannerView.IListener() {
                    @Override
                    public void onBannerLoaded(BannerView bannerView) {
                        AppLog.LOG.i("U() onBannerLoaded()");
                        try {
                            // The result is dropped if the activity finished while the banner
                            // loaded.
                            if (!a.isFinishing()) {
                                // The container is shown and cleared, and the banner detached from
                                // any old parent, because a View with a parent cannot be added
                                // again (addView throws IllegalStateException).
                                adContainer.setVisibility(View.VISIBLE);
                                adContainer.removeAllViews();
                                if (banner.getParent() != null) {
                                    ((ViewGroup) banner.getParent()).removeView(banner);
                                }
                                adContainer.addView(banner);
                                if (ca != null) {
                                    // Called only on a real Unity load, unlike the TopOn banner
                                    // which calls it before loading.
                                    ca.onAdLoaded();
                                }
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onBannerFailedToLoad(BannerView bannerView, BannerErrorInfo bannerErrorInfo) {
                        AppLog.LOG.i("U() onBannerFailedToLoad() " + bannerErrorInfo.errorMessage);
                        // Failure hides the container and sends no callback, so callers only ever
                        // hear about success.
                        adContainer.setVisibility(View.GONE);
                    }

                    @Override
                    public void onBannerClick(BannerView bannerView) {

                    }

                    @Override
                    public void onBannerLeftApplication(BannerView bannerView) {

                    }
                });

                //Load Ad
                banner.load();
            }
        } catch (Throwable th) {
            th.printStackTrace();
        }
    }

    public final void loadUnityInterstitial(Activity a, String unityAdId, InterstitialCallback ca, boolean isShowOnLoad) {
        try {
            AppLog.LOG.d("UI(): " + unityAdId);
            // Same precondition as the banner: no activity, a finishing activity or an empty id
            // means no load and no callback.
            if (a == null || a.isFinishing() || unityAdId == null || unityAdId.length() <= 0) {
                AppLog.LOG.d("UI() ad id is null");
            } else {
                //Load Ad
                AppLog.LOG.d("UI() load");
                // UnityAds.load is asynchronous and its callbacks carry a placement id, which is
                // checked against unityAdId before anything is reported.
                UnityAds.load(unityAdId, new IUnityAdsLoadListener() {
                    @Override
                    public void onUnityAdsAdLoaded(String placementId) {
                        AppLog.LOG.d("UI() onAdLoaded() isShowOnLoad :: " + isShowOnLoad);
                        if (!a.isFinishing()) {
                            // Callbacks for other placements are ignored, so only this request's
                            // placement drives the caller.
                            if (placementId.equals(unityAdId)) {
                                if (isShowOnLoad) {
                                    // With isShowOnLoad the loaded placement is shown at once
                                    // through showUnityInterstitial.
                                    showUnityInterstitial(a, unityAdId, ca);
                                } else {
                                    if (ca != null) {
                                        // Otherwise the caller gets the Unity id and must pass it
                                        // to showUnityInterstitial itself.
                                        ca.onAdLoaded(unityAdId);
                                    }
                                }
                            }
                        }
                    }

                    @Override
                    public void onUnityAdsFailedToLoad(String placementId, UnityAds.UnityAdsLoadError error, String message) {
                        AppLog.LOG.d("UI() onUnityAdsFailedToLoad() " + message);
                        if (!a.isFinishing()) {
                            // Failure sends performAction so the caller continues without an ad;
                            // there is no further network after Unity.
                            if (placementId.equals(unityAdId)) {
                                if (ca != null) {
                                    ca.performAction();
                                }
                            }
                        }
                    }
                });
            }
        } catch (Throwable th) {
            th.printStackTrace();
        }
    }

    public final void loadUnityRewardedVideo(Activity a, String unityAdId, RewardedAdCallback ca, boolean isShowOnLoad) {
        try {
            // Logs the id before checking it, so an empty id still appears in the log.
            AppLog.LOG.d("UV(): " + unityAdId);
            if (a == null || a.isFinishing() || unityAdId == null || unityAdId.length() <= 0) {
                AppLog.LOG.d("UV() ad_id null");
            } else {
                //Load Ad
                AppLog.LOG.d("UV() load");
                // Asynchronous like the interstitial load; results are matched by placement id.
                UnityAds.load(unityAdId, new IUnityAdsLoadListener() {
                    @Override
                    public void onUnityAdsAdLoaded(String placementId) {
                        AppLog.LOG.d("UV() onAdLoaded() isShowOnLoad :: " + isShowOnLoad);
                        try {
                            if (!a.isFinishing()) {
                                // Only this request's placement is acted on.
                                if (placementId.equals(unityAdId)) {
                                    if (isShowOnLoad) {
                                        // Shows at once through showUnityRewardedVideo when
                                        // isShowOnLoad is set.
                                        showUnityRewardedVideo(a, unityAdId, ca);
                                    } else {
                                        if (ca != null) {
                                            // Otherwise the caller gets the Unity id for a later
                                            // showUnityRewardedVideo call.
                                            ca.onVAdLoaded(unityAdId);
                                        }
                                    }
                                }
                            }
                        } catch (Throwable th) {
                            th.printStackTrace();
                        }

                    }

                    @Override
                    public void onUnityAdsFailedToLoad(String placementId, UnityAds.UnityAdsLoadError error, String message) {
                        AppLog.LOG.d("UV() onUnityAdsFailedToLoad() " + message);
                        // Unlike the interstitial, a rewarded load failure is reported as onError,
                        // and only when a callback exists.
                        if (!a.isFinishing() && ca != null) {
                            if (placementId.equals(unityAdId)) {
                                ca.onError();
                            }
                        }
                    }
                });
            }
        } catch (Throwable th) {
            th.printStackTrace();
        }
    }

    // ================================   Native Ads ================================================
    public void loadTopOnNativeAds(Activity a, String adString, String unityAdId, NativeAdCallback ca) {
        // No TopOn request is made here: a non-empty id is handed to ca.setTopOnAds, and the
        // callback is left to do the loading.
        Pair<String, String> adData = App.getInstance().getAdValueFromString(adString, "mopub");
        if (a != null) {
            try {
                if (!a.isFinishing()) {
                    if (adData.second == null || adData.second.length() <= 0) {
                        AppLog.LOG.d("loadMPNativeAds() ad_id null");
                        // A missing TopOn id falls back to a Unity banner given to the callback as
                        // a native view.
                        loadUnityNativeAd(a, unityAdId, ca);
                    } else {
                        // The callback is used without a null check, so ca must be non-null on
                        // this path.
                        ca.setTopOnAds(adData.second);
                    }
                }
            } catch (Throwable th) {
                th.printStackTrace();
            }
        }
    }

    /**
     * Ads are inserted in adapter items
     */
    public void loadNativeAds2(Activity context, String adString, int placePos, int totalSize, int insertAfter, BaseQuickAdapter adapter, NativeAdCallback ca, int adsInterval) {
        AppLog.LOG.i("loadNativeAds() adString:" + adString);
        // Stored before dispatch so the TopOn branch below reads it from the field.
        activity = context;
        // The configured network picks which key is looked up; adData.first then chooses the
        // branch, and any value other than "mopub" or "fb" loads nothing.
        String adNetwork = App.getInstance().getAdNetwork();
        Pair<String, String> adData = App.getInstance().getAdValueFromString(adString, adNetwork);
        // The Unity id is looked up up front so every branch can fall back to it.
        String unityAdId = App.getInstance().getUnityAdValue(adString);

        switch (adData.first) {
            case "mopub":
                //insert mopub item
                loadTopOnNativeAds(activity, adString, unityAdId, ca);
                break;
            case "fb":
                // insert FB ad
                int totalAdsToLoad;
                // This is the number of Facebook native ads to request, one per insertAfter
                // items, with at least one. For example, 25 items every 10 gives 2 ads, and 7
                // items every 10 gives 0, which is raised to 1. insertAfter must not be zero.
                int noAdRequest = totalSize / insertAfter;
                AppLog.LOG.i("size: " + totalSize + "\tnoAdReq: " + noAdRequest);
                if (noAdRequest == 0) {
                    totalAdsToLoad = 1;
                } else {
                    totalAdsToLoad = noAdRequest;
                }

                // The Facebook id is fetched again with the explicit "fb" key, regardless of
                // adNetwork.
                Pair<String, String> fbAdData = App.getInstance().getAdValueFromString(adString, "fb");
                if (context != null) {
                    try {
                        if (!context.isFinishing()) {
                            if (fbAdData.second == null || fbAdData.second.length() <= 0) {
                                // load unity ad
                                AppLog.LOG.d("loadFBNativeAds() ad_id null " + placePos + "/" + totalSize);
                                // Only the request for position 0 falls back to Unity, so at most
                                // one Unity ad replaces a missing Facebook id for a list.
                                if (placePos == 0) {
                                    loadUnityNativeAd(context, unityAdId, ca);
                                }
                            } else {
                                // One manager requests all totalAdsToLoad ads, for example 2 for
                                // 25 items with insertAfter 10.
                                NativeAdsManager adsManager = new NativeAdsManager(context, fbAdData.second, totalAdsToLoad);
                                // The callback gets the manager before loading starts, so it holds
                                // it when insertAdsInAdapterItems is called on success.
                                ca.setFBNativeAdsManager(adsManager);
                                // MediaCacheFlag.ALL asks the Facebook SDK to cache all ad media
                                // along with the ads.
                                adsManager.loadAds(NativeAdBase.MediaCacheFlag.ALL);
                                // The listener keeps the placement position, list size and Unity
                                // id, which it passes on when the ads load or fail.
                                adsManager.setListener(new NativeAdsListener(this, context, ca, placePos,
                                        totalSize, adString, unityAdId, insertAfter, adapter, adsInterval));
                            }
                        }
                    } catch (Throwable th) {
                        th.printStackTrace();
                    }
                }

                break;
        }

    }

    public void loadTopOnNativeAd(Activity a, String adString, String unityAdId, LinearLayout adContainer, FbNativeAdCallback ca) {
        Pair<String, String> adData = App.getInstance().getAdValueFromString(adString, "mopub");
        // This runs before the activity and id checks, with the raw TopOn id and an empty scenario
        // string.
        ATNative.entryAdScenario(adData.second,"");
        if (a != null) {
            try {
                if (!a.isFinishing()) {
                    if (adData.second == null || adData.second.length() <= 0) {
                        AppLog.LOG.d("loadNativeMP() ad_id null");
                        // FbNativeAdCallback extends BannerCallback, so the same callback serves
                        // the Unity banner fallback.
                        loadUnityBanner(a, unityAdId, adContainer, ca);
                    } else {
                         // Width is the screen width minus 20 px and height a fixed 320 px; on a
                         // 1080 px wide screen the ad is 1060 by 320.
                         int widthPx = a.getResources().getDisplayMetrics().widthPixels - 20;
                         int heightPx = 320;

                        // The listener is built before the ATNative it needs; its atNative field
                        // is filled in right after, and onNativeAdLoaded returns early while it is
                        // still null.
                        AtNativeListener atListener = new AtNativeListener(this,adContainer, widthPx, heightPx,a);
                        atNative = new ATNative(a, adData.second, atListener);
                        atListener.atNative = atNative;
                        HashMap<String, Object> localExtras = new HashMap<>();
                        // The size is passed to TopOn as local extras under "key_width" and
                        // "key_height", in pixels.
                        localExtras.put("key_width", widthPx);
                        localExtras.put("key_height", heightPx);
                        atNative.setLocalExtra(localExtras);
                        // The request is asynchronous; AtNativeListener renders and places the ad
                        // when it loads.
                        atNative.makeAdRequest();

                    }
                }
            } catch (Throwable th) {
                th.printStackTrace();
            }
        }
    }

    public final void loadUnityNativeAd(Activity a, String unityAdId, NativeAdCallback ca) {
        try {
            // An empty Unity id or a finishing activity only logs, and the callback receives
            // nothing.
            if (a.isFinishing() || unityAdId == null || unityAdId.length() <= 0) {
                AppLog.LOG.d("loadUnityAds() ad_id null");
            } else {
                AppLog.LOG.i("loadUnityAds() ad_id: " + unityAdId);
                // A dynamic-size Unity banner stands in for a native ad.
                final BannerView uAdView = new BannerView(a, unityAdId, UnityBannerSize.getDynamicSize(a));
                //Banner
                uAdView.setListener(new BannerView.IListener() {
                    @Override
                    public void onBannerLoaded(BannerView view) {
                        AppLog.LOG.i("loadUnityAds() onBannerLoaded()");
                        try {
                            // The callback decides where the loaded Unity view goes; this method
                            // never touches a container.
                            ca.inflateUnityAd(view);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onBannerFailedToLoad(BannerView bannerView, BannerErrorInfo bannerErrorInfo) {
                        // Failure is only logged, so the callback is never told.
                        AppLog.LOG.i("loadUnityAds() onBannerFailedToLoad() " + bannerErrorInfo.errorMessage);
                    }

                    @Override
                    public void onBannerClick(BannerView view) {

                    }

                    @Override
                    public void onBannerLeftApplication(BannerView view) {

                    }
                });

                //Load Ad
                uAdView.load();
            }
        } catch (Throwable th) {
            th.printStackTrace();
        }
    }

    /*
    * Load FB native ads in container
    * */
    public void loadSingleNativeAd2(Activity a, String adString, LinearLayout adContainer, FbNativeAdCallback ca, boolean addInContainer, int resID) {
        AppLog.LOG.i("loadSingleNativeAd() adString:" + adString);
        String adNetwork = App.getInstance().getAdNetwork();
        // adData.first picks the branch; any network key other than "mopub" or "fb" loads nothing.
        Pair<String, String> adData = App.getInstance().getAdValueFromString(adString, adNetwork);
        // The Unity id lets both branches fall back to a Unity banner in the same container.
        String unityAdId = App.getInstance().getUnityAdValue(adString);

        switch (adData.first) {
            case "mopub":
                loadTopOnNativeAd(a, adString, unityAdId, adContainer, ca);
                break;
            case "fb":
                // Looked up again with the explicit "fb" key.
                Pair<String, String> fbAdData = App.getInstance().getAdValueFromString(adString, "fb");
                if (a != null) {
                    try {
                        if (!a.isFinishing()) {
                            if (fbAdData.second == null || fbAdData.second.length() <= 0) {
                                AppLog.LOG.d("loadNativeFB() ad_id null");
                                // A missing Facebook id puts a Unity banner in the container and
                                // reports through onAdLoaded.
                                loadUnityBanner(a, unityAdId, adContainer, ca);
                            } else {
                                // The same NativeAd instance goes to the listener, which compares
                                // it with the loaded Ad to ignore other callbacks.
                                final com.facebook.ads.NativeAd nativeAd = new com.facebook.ads.NativeAd(a, fbAdData.second);
                                // addInContainer decides whether the listener inflates the ad into
                                // adContainer or hands it to ca.inflateFBAd.
                                com.facebook.ads.NativeAdListener nativeAdListener = new FbNativeListener(this, adString, a, unityAdId, adContainer, ca,resID,addInContainer,nativeAd);
                                nativeAd.loadAd(
                                        nativeAd.buildLoadAdConfig()
                                                .withAdListener(nativeAdListener)
                                                .build());
                            }
                        }
                    } catch (Throwable th) {
                        th.printStackTrace();
                    }
                }
                break;
        }
    }


    // =================================  VIDEO ============================================
    public void loadVideo2(Activity a, String adString, RewardedAdCallback ca, boolean isShowOnLoad) {
        AppLog.LOG.i("loadVideo() adString:" + adString);
        String adNetwork = App.getInstance().getAdNetwork();
        // adData.first picks the branch; other network keys load no video.
        Pair<String, String> adData = App.getInstance().getAdValueFromString(adString, adNetwork);
        String unityAdId = App.getInstance().getUnityAdValue(adString);
        switch (adData.first) {
            case "mopub":
                // The TopOn path falls back to Unity on its own when its id is empty or the load
                // fails.
                loadTopOnRewardedVideo(a, adString, unityAdId, ca, isShowOnLoad);
                break;
            case "fb":
                try {
                    // Read with the explicit "fb" key; null or empty goes to the Unity rewarded
                    // video.
                    Pair<String, String> fbAdData = App.getInstance().getAdValueFromString(adString, "fb");
                    if (a.isFinishing()) {
                        // do nothing
                    } else {
                        if (fbAdData.second == null || fbAdData.second.length() <= 0) {
                            AppLog.LOG.d("FV() ad_id null");
                            loadUnityRewardedVideo(a, unityAdId, ca, isShowOnLoad);
                        } else {
                            // A new rewarded video per call, shared with the listener so it can be
                            // shown or handed on.
                            RewardedVideoAd rewardedVideoAd = new RewardedVideoAd(a, fbAdData.second);
                            // The listener holds the callback, activity, Unity id and show flag
                            // needed for success, failure and playback events.
                            RewardedVideoAdListener rewardedVideoAdListener = new FbRewardedListener(this, ca, adString, a, unityAdId, isShowOnLoad, rewardedVideoAd);
                            RewardedVideoAd.RewardedVideoLoadAdConfig loadAdConfig = rewardedVideoAd.buildLoadAdConfig()
                                    .withAdListener(rewardedVideoAdListener)
                                    .build();
                            // Loading is asynchronous; FbRewardedListener receives every outcome.
                            rewardedVideoAd.loadAd(loadAdConfig);
                        }
                    }
                } catch (Throwable th) {
                    th.printStackTrace();
                }
                break;
        }

    }


    //=========================== ************  Interstitial Ad Methods  ************ ==============================================
    public void loadInterstitial(Activity context, String adString, InterstitialCallback ca, boolean isShowOnLoad) {
        AppLog.LOG.i("loadInt() adString:" + adString);
        String adNetwork = App.getInstance().getAdNetwork();
        // The branch depends on the configured network; a Facebook failure later passes through
        // TopOn before Unity.
        Pair<String, String> adData = App.getInstance().getAdValueFromString(adString, adNetwork);
        String unityAdId = App.getInstance().getUnityAdValue(adString);
        switch (adData.first) {
            case "mopub":
                // fakeLoad is always false from this entry point.
                loadTopOnInterstitial(context, adString, unityAdId, ca, isShowOnLoad,false);
                break;
            case "fb":
                //insert FB ad
                loadFbInterstitial(context, adString, unityAdId, ca, isShowOnLoad,false);
                break;
        }
    }

    public void loadInterstitialWithFakeLoad(Activity context, String adString, InterstitialCallback ca, boolean isShowOnLoad, boolean fakeLoad) {
        // Same dispatch as loadInterstitial, but fakeLoad reaches the network loader: on Facebook
        // it sends onAdLoaded on error, on TopOn it only logs.
        AppLog.LOG.i("loadInt() adString:" + adString);
        String adNetwork = App.getInstance().getAdNetwork();
        Pair<String, String> adData = App.getInstance().getAdValueFromString(adString, adNetwork);
        String unityAdId = App.getInstance().getUnityAdValue(adString);
        switch (adData.first) {
            case "mopub":
                loadTopOnInterstitial(context, adString, unityAdId, ca, isShowOnLoad, fakeLoad);
                break;
            case "fb":
                //insert FB ad
                loadFbInterstitial(context, adString, unityAdId, ca, isShowOnLoad, fakeLoad);
                break;
        }
    }

    //================================== *************** Banner Ad METHODS ***********************==========================================
    public void loadBanner2(Activity a, String adString, LinearLayout adContainer, BannerCallback ca) {
        AppLog.LOG.i("loadBanner() adString:" + adString);
        String adNetwork = App.getInstance().getAdNetwork();
        // adData.first chooses the banner network; other values leave the container untouched.
        Pair<String, String> adData = App.getInstance().getAdValueFromString(adString, adNetwork);
        String unityAdId = App.getInstance().getUnityAdValue(adString);
        switch (adData.first) {
            case "mopub":
                loadTopOnBanner(a, adString, unityAdId, adContainer, ca);
                break;
            case "fb":
                //Facebook Banner ad
                Pair<String, String> fbAdData = App.getInstance().getAdValueFromString(adString, "fb");
                if (a != null) {
                    try {
                        if (!a.isFinishing()) {
                            if (fbAdData.second == null || fbAdData.second.length() <= 0) {
                                AppLog.LOG.d("F() ad_id null");
                                loadUnityBanner(a, unityAdId, adContainer, ca);
                            } else {

                                // A fixed 50-high Facebook banner, placed by the listener only
                                // after it loads.
                                final AdView fbAdView = new AdView(a, fbAdData.second, AdSize.BANNER_HEIGHT_50);
                                // The listener fills the container on success and asks for a Unity
                                // banner on failure.
                                AdListener adListener = new FbBannerListener(this, adString, a, unityAdId, adContainer, ca, fbAdView);

                                AdView.AdViewLoadConfig loadConfig = fbAdView
                                        .buildLoadAdConfig()
                                        .withAdListener(adListener)
                                        .build();
                                // Loading starts after the listener is attached through the
                                // config.
                                fbAdView.loadAd(loadConfig);
                            }
                        }
                    } catch (Throwable th) {
                        th.printStackTrace();
                    }
                }
                break;
        }
    }

    public void showNativeAdInGroup(final ViewGroup adContainer, View adView) {
        // A null view leaves the container unchanged.
        if (adView != null) {
            try {

                // The container is cleared and the view detached from any old parent, since a View
                // may have only one parent.
                adContainer.removeAllViews();
                if (adView.getParent() != null) {
                    ((ViewGroup) adView.getParent()).removeView(adView);
                }
                adContainer.addView(adView);
                //BACKGROUND
                adContainer.setBackgroundResource(R.drawable.br_ad);
                // Padding is in pixels, 10 on every side.
                adContainer.setPadding(10, 10, 10, 10);
                adContainer.setVisibility(View.VISIBLE);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Inflates a Facebook native ad into the list game item layout
     */
    public void inflateFbNativeAdInSingleNativeAd(Context c, NativeAdLayout adLayout, com.facebook.ads.NativeAd fbNativeAd) {

        // Unregister last ad
        fbNativeAd.unregisterView();

        // Inflated without a parent, then added to the cleared adLayout as its only child.
        ListGameFbAdBinding binding = ListGameFbAdBinding.inflate(LayoutInflater.from(c));
        adLayout.removeAllViews();
        adLayout.addView(binding.getRoot());

        // Add the AdOptionsView
        AdOptionsView adOptionsView = new AdOptionsView(c, fbNativeAd, adLayout);
        // The ad options view is put first in the privacy slot after clearing it, so repeated
        // inflation keeps one.
        binding.privacyIconImg.removeAllViews();
        binding.privacyIconImg.addView(adOptionsView, 0);

        // Set the Text.
        binding.primary.setSelected(true);
        // The title shows the advertiser name; setSelected lets a marquee title scroll.
        binding.primary.setText(fbNativeAd.getAdvertiserName());
        // INVISIBLE, not GONE, keeps the button's space when there is no call to action.
        binding.cta.setVisibility(fbNativeAd.hasCallToAction() ? View.VISIBLE : View.INVISIBLE);
        binding.cta.setText(fbNativeAd.getAdCallToAction());

        // Clickable areas
        List<View> clickableViews = new ArrayList<>();
        // Image, title and button all react to taps on this layout.
        clickableViews.add(binding.mainImg);
        clickableViews.add(binding.primary);
        clickableViews.add(binding.cta);
        // The binding root is registered with mainImg as the media view, so the SDK tracks
        // impressions and clicks on them.
        fbNativeAd.registerViewForInteraction(binding.getRoot(), binding.mainImg, clickableViews);


    }

    public void inflateFbNativeAd(Context c, LinearLayout nativeAdContainer, com.facebook.ads.NativeAd fbNativeAd) {

        // Unregister last ad
        fbNativeAd.unregisterView();

        // Add the Ad view into the ad container.
        LayoutInflater inflater = LayoutInflater.from(c);
        // Inflated against the container for layout params but not attached, then added by hand
        // after clearing.
        NativeAdFbBinding binding = NativeAdFbBinding.inflate(inflater, nativeAdContainer, false);
        NativeAdLayout adView = binding.fbAdView;
        // Clearing makes the new ad the only child, and the parent check guards the single-parent
        // rule.
        nativeAdContainer.setVisibility(View.VISIBLE);
        nativeAdContainer.removeAllViews();
        if (adView.getParent() != null) {
            ((ViewGroup) adView.getParent()).removeView(adView);
        }
        nativeAdContainer.addView(adView);

        // Add the AdOptionsView
        AdOptionsView adOptionsView = new AdOptionsView(c, fbNativeAd, adView);
        binding.privacyIconImg.removeAllViews();
        // The options view goes first in its slot after the slot is cleared.
        binding.privacyIconImg.addView(adOptionsView, 0);

        // Set the Text.
        binding.primary.setText(fbNativeAd.getAdvertiserName());
        // INVISIBLE keeps the button's space when the ad has no call to action.
        binding.cta.setVisibility(fbNativeAd.hasCallToAction() ? View.VISIBLE : View.INVISIBLE);
        binding.cta.setText(fbNativeAd.getAdCallToAction());
        // The secondary line shows the SDK's sponsored label, not the body text.
        binding.secondary.setText(fbNativeAd.getSponsoredTranslation());

        // Clickable areas
        List<View> clickableViews = new ArrayList<>();
        // Only the title and button are clickable here; the icon is the media view.
        clickableViews.add(binding.primary);
        clickableViews.add(binding.cta);
        // adView is registered with binding.icon as the ad's media view.
        fbNativeAd.registerViewForInteraction(adView, binding.icon, clickableViews);

    }

    public void inflateFbNativeAdWithLayout(Context c, int layout, NativeAdLayout adView, com.facebook.ads.NativeAd fbNativeAd) {

        // Unregister last ad
        fbNativeAd.unregisterView();

        LayoutInflater inflater = LayoutInflater.from(c);
        // adView is emptied so the inflated card becomes its only child.
        adView.removeAllViews();

        // The layout's root must be a MaterialCardView, or this cast throws ClassCastException; it
        // must also contain privacyIconImg, primary, secondary and cta.
        MaterialCardView nativeLayout = (MaterialCardView) inflater.inflate(layout, adView, false);
        adView.addView(nativeLayout);

        // Add the AdOptionsView
        RelativeLayout adChoicesContainer = nativeLayout.findViewById(R.id.privacyIconImg);
        // The options view is bound to the outer NativeAdLayout, while it sits inside the card's
        // privacy slot.
        AdOptionsView adOptionsView = new AdOptionsView(c, fbNativeAd, adView);
        adChoicesContainer.removeAllViews();
        adChoicesContainer.addView(adOptionsView, 0);

        // Set the Text.
        MediaView mediaIcon = nativeLayout.findViewById(com.appsflyer.R.id.icon);
        // setSelected lets a marquee title scroll.
        TextView title = nativeLayout.findViewById(R.id.primary);
        title.setSelected(true);

        // Body text is set inside a try so an exception here leaves the secondary line empty and
        // the rest continues.
        try {
            String bodyText = fbNativeAd.getAdBodyText();
            TextView secondary = nativeLayout.findViewById(R.id.secondary);
            secondary.setText(bodyText);

        } catch (Exception e) {
            e.printStackTrace();
        }

        // The default typeface is applied to the whole ad before the title text is set.
        CommonUtils.applyDefaultTypefaceToView(adView);
        // First letter of the advertiser name is drawn twice as large
        SpannableString t = new SpannableString(fbNativeAd.getAdvertiserName());
        // Span range 0 to 1 covers only the first character, at twice the size.
        t.setSpan(new RelativeSizeSpan(2f), 0, 1, 0);
        title.setText(t);

        // The color comes from the palette under the "900" key and is reused for title, shadow and
        // ripple.
        int color = ColorPalette.getColor("900");
        // The topics list layout gets the palette color; every other layout gets opaque white.
        title.setTextColor(layout == R.layout.list_topics_item_fb_ad ? color : 0xffffffff);
        // Shadow colors are set only on Android 9 (API 28) and later, where these setters exist.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            nativeLayout.setOutlineSpotShadowColor(color);
            nativeLayout.setOutlineAmbientShadowColor(color);
        }
        nativeLayout.setRippleColor(ColorStateList.valueOf(color));


        Button nativeAdCallToAction = nativeLayout.findViewById(R.id.cta);
        // INVISIBLE keeps the button's space when there is no call to action.
        nativeAdCallToAction.setVisibility(fbNativeAd.hasCallToAction() ? View.VISIBLE : View.INVISIBLE);
        nativeAdCallToAction.setText(fbNativeAd.getAdCallToAction());

        // Clickable areas
        List<View> clickableViews = new ArrayList<>();
        // Icon, title and button are the clickable areas.
        clickableViews.add(mediaIcon);
        clickableViews.add(title);
        clickableViews.add(nativeAdCallToAction);
        // The card is registered with mediaIcon as the media view.
        fbNativeAd.registerViewForInteraction(nativeLayout, mediaIcon, clickableViews);

    }

    public void renderFbNativeAdView(Activity activity, LinearLayout adContainer, com.facebook.ads.NativeAd fbNativeAd) {
        AppLog.LOG.d("inflateFBNativeAdView()");
        // The Facebook template renderer draws the ad with these colors and a typeface loaded from
        // the app assets.
        NativeAdViewAttributes attributes = new NativeAdViewAttributes(activity)
                .setTitleTextColor(Color.BLACK)
                .setDescriptionTextColor(Color.DKGRAY)
                .setBackgroundColor(Color.WHITE)
                .setTypeface(Typeface.createFromAsset(activity.getAssets(), "fonts/FutuBkIt.ttf"))
                .setButtonBorderColor(ContextCompat.getColor(activity, R.color.colorPrimaryDark))
                .setButtonColor(ContextCompat.getColor(activity, R.color.colorPrimary))
                .setButtonTextColor(Color.WHITE);
        DisplayMetrics metrics = new DisplayMetrics();
        activity.getWindowManager().getDefaultDisplay().getMetrics(metrics);
        // The ad is a third of the screen height, for example 800 px on a 2400 px tall screen.
        int screenheight = metrics.heightPixels;
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, screenheight / 3);
        // NativeAdView.render builds the whole ad view, so no layout of this app is inflated here.
        View adView = NativeAdView.render(activity, fbNativeAd, attributes);
        // The container is cleared and the rendered view added with the one-third-height params.
        adContainer.removeAllViews();
        adContainer.addView(adView, layoutParams);
        adContainer.setBackgroundResource(R.drawable.br_ad);
        adContainer.setPadding(10, 10, 10, 10);
    }


    /*
     * Show a loaded Unity interstitial ad
     * */
    public void showUnityInterstitial(final Activity a, String adId, final InterstitialCallback ca) {

        try {
            AppLog.LOG.d("showUIAd(): " + adId);
            // A null or finishing activity means nothing is shown and no callback fires.
            if (a == null || a.isFinishing()) {
                // do nothing
            } else {
                // This assumes the placement was already loaded with UnityAds.load. A show failure
                // also calls performAction, so the caller goes on without an ad.
                UnityAds.show(a, adId, new IUnityAdsShowListener() {

                    @Override
                    public void onUnityAdsShowFailure(String placementId, UnityAds.UnityAdsShowError error, String message) {
                        AppLog.LOG.d("onUnityAdsShowFailure: " + placementId + "\t" + message);
                        // Failure reports are matched to adId and sent as performAction.
                        if (!a.isFinishing() && ca != null && placementId.equals(adId)) {
                            ca.performAction();
                        }
                    }

                    @Override
                    public void onUnityAdsShowStart(String placementId) {
                        try {
                            // Start of showing is reported as onAdDisplayed, only for this
                            // placement.
                            if (!a.isFinishing()) {
                                if (ca != null && placementId.equals(adId)) {
                                    ca.onAdDisplayed();
                                }
                            }
                        } catch (Throwable th) {
                            th.printStackTrace();
                        }
                    }

                    @Override
                    public void onUnityAdsShowClick(String placementId) {

                    }

                    @Override
                    public void onUnityAdsShowComplete(String placementId, UnityAds.UnityAdsShowCompletionState state) {
                        // performAction fires for any completion state, so skipping and watching
                        // both continue the caller's flow.
                        AppLog.LOG.d("onUnityAdsShowComplete: " + placementId + "\tstate: " + state);
                        if (!a.isFinishing()) {
                            if (placementId.equals(adId)) {
                                if (ca != null) {
                                    ca.performAction();
                                }
                            }
                        }
                    }
                });
            }
        } catch (Throwable th) {
            th.printStackTrace();
        }
    }

    public void showUnityRewardedVideo(final Activity a, String adId, final RewardedAdCallback ca) {
        try {
            AppLog.LOG.d("showUVAd(): " + adId);
            // A null or finishing activity shows nothing and sends no callback.
            if (a == null || a.isFinishing()) {
                // do nothing
            } else {
                UnityAds.show(a, adId, new IUnityAdsShowListener() {

                    @Override
                    public void onUnityAdsShowFailure(String placementId, UnityAds.UnityAdsShowError error, String message) {

                    }

                    @Override
                    public void onUnityAdsShowStart(String placementId) {
                        // Logs the placement at show start.
                        AppLog.LOG.d("UV() onUnityAdsShowStart() " + placementId);
                        try {
                            if (!a.isFinishing()) {
                                // onAdDisplayed is sent only for this placement and a live
                                // activity.
                                if (ca != null && placementId.equals(adId)) {
                                    ca.onAdDisplayed();
                                }
                            }
                        } catch (Throwable th) {
                            th.printStackTrace();
                        }
                    }

                    @Override
                    public void onUnityAdsShowClick(String placementId) {

                    }

                    @Override
                    public void onUnityAdsShowComplete(String placementId, UnityAds.UnityAdsShowCompletionState state) {
                        AppLog.LOG.d("UV() onUnityAdsShowComplete: " + placementId + "\tstate: " + state);
                        if (!a.isFinishing()) {
                            if (placementId.equals(adId)) {
                                if (ca != null) {
                                    // COMPLETED sends onAdCompleted before onAdClosed; a SKIPPED
                                    // state sends onAdClosed alone.
                                    if (state == UnityAds.UnityAdsShowCompletionState.COMPLETED) {
                                        ca.onAdCompleted();
                                    }
                                    ca.onAdClosed();
                                }
                            }
                        }

                    }
                });
            }
        } catch (Throwable th) {
            th.printStackTrace();
        }
    }

    // ********* INTERSTITIAL AD CALLBACK  ***********
    public interface InterstitialCallback {

        /**
         * Facebook load result; the caller shows it later with show().
         */
        void onAdLoaded(InterstitialAd interstitialAd);

        /**
         * TopOn load result; the caller shows it later with an activity.
         */
        void onAdLoaded(ATInterstitial interstitial);

        /**
         * Unity load result; the caller passes this id to showUnityInterstitial.
         */
        void onAdLoaded(String unityAdId);

        /**
         * The continue signal: sent on Facebook dismissal, TopOn close, Unity load failure, Unity
         * show failure and Unity show completion.
         */
        void performAction();

        /**
         * Sent when the Facebook, TopOn or Unity interstitial appears on screen.
         */
        void onAdDisplayed();
    }

    // ********* REWARD AD CALLBACK   ****************
    public interface RewardedAdCallback {
        /**
         * Called by the Unity and Facebook show paths, only for a fully watched video.
         */
        void onAdCompleted();

        /**
         * Called by the Unity and Facebook show paths when the video ends, after onAdCompleted
         * when both apply.
         */
        void onAdClosed();

        /**
         * Facebook load result when not shown on load; the caller calls show() itself.
         */
        void onAdLoaded(RewardedVideoAd rewardedVideoAd);

        /**
         * TopOn load result when not shown on load.
         */
        void onVTOPAdLoaded(ATRewardVideoAd vAd);

        /**
         * Unity load result; the caller passes this id to showUnityRewardedVideo.
         */
        void onVAdLoaded(String unityAdId);

        /**
         * Sent only when a Unity rewarded video fails to load.
         */
        void onError();

        /**
         * Sent at TopOn playback start, Unity show start and the Facebook impression log.
         */
        void onAdDisplayed();
    }


    //================ *******  BANNER AD CALLBACK   ********=========================================
    public interface BannerCallback {

        /**
         * Sent by the TopOn banner as soon as it is added, by the Unity and Facebook banners once
         * they load, and by FbNativeListener after inflating into the container.
         */
        void onAdLoaded();
    }


    //================*********  SINGLE NATIVE AD CALLBACK  **************===================================
    public interface FbNativeAdCallback extends BannerCallback {
        /**
         * Receives the loaded Facebook native ad when the caller asked not to add it to a
         * container.
         */
        void inflateFBAd(com.facebook.ads.NativeAd nativeAd);
    }

    // =============  ********  NATIVE AD LOADER CALLBACK  **************===================================

    public interface NativeAdCallback {
        /**
         * Receives the manager before it starts loading, so the implementer can read its ads
         * later.
         */
        void setFBNativeAdsManager(NativeAdsManager adsManager);

        /**
         * placePos is the position the load was asked for and totalSize the list's size, below
         * which the implementer places ad rows at its own interval. The Unity id lets the adapter
         * fall back for slots that have no ad.
         */
        void insertAdsInAdapterItems(int placePos, int totalSize, String unityAdUnitId);

        /**
         * Receives the TopOn placement id; the implementer makes the TopOn request.
         */
        void setTopOnAds(String adID);

        /**
         * Receives a loaded Unity banner view to place where the implementer chooses.
         */
        void inflateUnityAd(View adView);
    }

    // ================ Facebook and TopOn listeners that hand a load on ================

    /** Places the Facebook native ads of a list, or falls back to a Unity ad for the first slot. */
    public static class NativeAdsListener implements NativeAdsManager.Listener {
        private final AdLoader loader;
        private final Activity activity;
        private final NativeAdCallback ca;
        private final int placePos;
        private final int totalSize;
        private final String unityAdId;

        public NativeAdsListener(AdLoader loader, Activity activity, NativeAdCallback ca, int placePos, int totalSize,
                                 String adString, String unityAdId, int insertAfter, BaseQuickAdapter adapter, int adsInterval) {
            this.loader = loader;
            this.activity = activity;
            this.ca = ca;
            this.placePos = placePos;
            this.totalSize = totalSize;
            this.unityAdId = unityAdId;
        }

        @Override
        public void onAdsLoaded() {
            AppLog.LOG.i("loadFBNativeAds() onAdsLoaded()");
            // Success passes the original position, list size and Unity id on, so the implementer
            // can place the loaded ads.
            ca.insertAdsInAdapterItems(placePos, totalSize, unityAdId);
        }

        @Override
        public void onAdError(AdError error) {
            AppLog.LOG.d("loadFBNativeAds() onAdError() " + error.getErrorMessage());
            // Failure falls back to a Unity ad only for position 0, matching the missing-id case
            // in loadNativeAds2.
            if (placePos == 0) {
                loader.loadUnityNativeAd(activity, unityAdId, ca);
            }
        }
    }

    /** Shows a loaded TopOn native ad in the container, sized as requested. */
    public static class AtNativeListener implements ATNativeNetworkListener {
        private final AdLoader loader;
        private final LinearLayout adContainer;
        private final int widthPx;
        private final int heightPx;
        private final Activity activity;
        /**
         * Not final: loadTopOnNativeAd sets it after constructing the ATNative that needs this
         * listener.
         */
        private ATNative atNative;

        public AtNativeListener(AdLoader loader, LinearLayout adContainer, int widthPx, int heightPx, Activity activity) {
            this.loader = loader;
            this.adContainer = adContainer;
            this.widthPx = widthPx;
            this.heightPx = heightPx;
            this.activity = activity;
        }

        @Override
        public void onNativeAdLoaded() {
            // Returns early while atNative is unset, if there is no ad, or once the activity is
            // finishing.
            NativeAd ad = atNative == null ? null : atNative.getNativeAd();
            if (ad == null || activity.isFinishing()) {
                return;
            }
            ATNativeAdView adView = new ATNativeAdView(activity);
            ATNativePrepareInfo prepareInfo = null;
            // Express ads render into the view themselves; the others inflate native_ad_topon,
            // fill it from the ad's material at widthPx, and are rendered with that view.
            if (ad.isNativeExpress()) {
                ad.renderAdContainer(adView, null);
            } else {
                prepareInfo = new ATNativePrepareInfo();
                View renderView = LayoutInflater.from(activity).inflate(R.layout.native_ad_topon, null);
                AdMaterialRenderer.render(activity, ad.getAdMaterial(), renderView, prepareInfo, widthPx);
                ad.renderAdContainer(adView, renderView);
            }
            // prepare is called with a null info for express ads and the filled info otherwise.
            ad.prepare(adView, prepareInfo);
            // The view and info are stored on the loader before the view is placed in the
            // container.
            loader.atNativeAdView = adView;
            loader.atNativePrepareInfo = prepareInfo;
            loader.showNativeAdInGroup(adContainer, adView);
            // Set after addView, so it replaces the params addView assigned and the ad ends up
            // widthPx by heightPx, for example 1060 by 320.
            adView.setLayoutParams(new LinearLayout.LayoutParams(widthPx, heightPx));
        }

        @Override
        public void onNativeAdLoadFail(com.anythink.core.api.AdError adError) {
            // Failure only logs; the container keeps whatever it showed before.
            AppLog.LOG.d("loadNativeMP() " + adError.getFullErrorInfo());
        }
    }

    /**
     * A loaded Facebook native ad goes into the container (addInContainer) or to the caller; a failed
     * one falls back to a Unity banner.
     */
    public static class FbNativeListener implements com.facebook.ads.NativeAdListener {
        private final AdLoader loader;
        private final Activity activity;
        private final String unityAdId;
        private final LinearLayout adContainer;
        private final FbNativeAdCallback ca;
        private final boolean addInContainer;
        private final com.facebook.ads.NativeAd nativeAd;

        public FbNativeListener(AdLoader loader, String adString, Activity activity, String unityAdId, LinearLayout adContainer,
                                FbNativeAdCallback ca, int resID, boolean addInContainer, com.facebook.ads.NativeAd nativeAd) {
            this.loader = loader;
            this.activity = activity;
            this.unityAdId = unityAdId;
            this.adContainer = adContainer;
            this.ca = ca;
            this.addInContainer = addInContainer;
            this.nativeAd = nativeAd;
        }

        @Override
        public void onAdLoaded(Ad ad) {
            // Callbacks for any other Ad instance, or after the activity finishes, are ignored.
            if (nativeAd != ad || activity.isFinishing()) {
                return;
            }
            if (addInContainer) {
                // With addInContainer the ad is inflated into the container and onAdLoaded is sent
                // afterwards.
                loader.inflateFbNativeAd(activity, adContainer, nativeAd);
                ca.onAdLoaded();
            } else {
                // Otherwise the raw ad goes to the caller to inflate where it wants.
                ca.inflateFBAd(nativeAd);
            }
        }

        @Override
        public void onError(Ad ad, AdError adError) {
            AppLog.LOG.d("loadNativeFB() onError() " + adError.getErrorMessage());
            // A failed Facebook native ad is replaced by a Unity banner in the same container.
            loader.loadUnityBanner(activity, unityAdId, adContainer, ca);
        }

        @Override
        public void onMediaDownloaded(Ad ad) {
        }

        @Override
        public void onAdClicked(Ad ad) {
        }

        @Override
        public void onLoggingImpression(Ad ad) {
        }
    }

    /** A loaded Facebook rewarded video is shown or handed on; a failed one falls back to Unity. */
    public static class FbRewardedListener implements RewardedVideoAdListener {
        private final AdLoader loader;
        private final RewardedAdCallback ca;
        private final Activity activity;
        private final String unityAdId;
        private final boolean isShowOnLoad;
        private final RewardedVideoAd rewardedVideoAd;

        public FbRewardedListener(AdLoader loader, RewardedAdCallback ca, String adString, Activity activity, String unityAdId,
                                  boolean isShowOnLoad, RewardedVideoAd rewardedVideoAd) {
            this.loader = loader;
            this.ca = ca;
            this.activity = activity;
            this.unityAdId = unityAdId;
            this.isShowOnLoad = isShowOnLoad;
            this.rewardedVideoAd = rewardedVideoAd;
        }

        @Override
        public void onAdLoaded(Ad ad) {
            // A finishing activity drops the loaded video silently.
            if (activity.isFinishing()) {
                return;
            }
            if (isShowOnLoad) {
                // With isShowOnLoad the video plays at once; otherwise the caller gets it to show
                // later.
                rewardedVideoAd.show();
            } else if (ca != null) {
                ca.onAdLoaded(rewardedVideoAd);
            }
        }

        @Override
        public void onError(Ad ad, AdError adError) {
            AppLog.LOG.d("FV onError() " + adError.getErrorMessage());
            // Failure moves to the Unity rewarded video with the same callback and show flag.
            loader.loadUnityRewardedVideo(activity, unityAdId, ca, isShowOnLoad);
        }

        @Override
        public void onLoggingImpression(Ad ad) {
            if (ca != null) {
                // The impression log is what this path reports as onAdDisplayed.
                ca.onAdDisplayed();
            }
        }

        @Override
        public void onAdClicked(Ad ad) {
        }

        @Override
        public void onRewardedVideoCompleted() {
            if (ca != null) {
                // Sent when the video is watched to the end; onAdClosed follows separately on
                // close.
                ca.onAdCompleted();
            }
        }

        @Override
        public void onRewardedVideoClosed() {
            if (ca != null) {
                // Sent when the video is closed, whether or not it completed.
                ca.onAdClosed();
            }
        }
    }

    /** A loaded Facebook banner goes into the container; a failed one falls back to Unity. */
    public static class FbBannerListener implements AdListener {
        private final AdLoader loader;
        private final Activity activity;
        private final String unityAdId;
        private final LinearLayout adContainer;
        private final BannerCallback ca;
        private final AdView fbAdView;

        public FbBannerListener(AdLoader loader, String adString, Activity activity, String unityAdId, LinearLayout adContainer,
                                BannerCallback ca, AdView fbAdView) {
            this.loader = loader;
            this.activity = activity;
            this.unityAdId = unityAdId;
            this.adContainer = adContainer;
            this.ca = ca;
            this.fbAdView = fbAdView;
        }

        @Override
        public void onAdLoaded(Ad ad) {
            // The loaded banner replaces the container's contents and the container is shown
            // before the callback.
            adContainer.removeAllViews();
            adContainer.addView(fbAdView);
            adContainer.setVisibility(View.VISIBLE);
            if (ca != null) {
                ca.onAdLoaded();
            }
        }

        @Override
        public void onError(Ad ad, AdError adError) {
            AppLog.LOG.d("F() onError() " + adError.getErrorMessage());
            // A failed Facebook banner is replaced by a Unity banner in the same container.
            loader.loadUnityBanner(activity, unityAdId, adContainer, ca);
        }

        @Override
        public void onAdClicked(Ad ad) {
        }

        @Override
        public void onLoggingImpression(Ad ad) {
        }
    }
}
