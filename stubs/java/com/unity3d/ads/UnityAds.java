package com.unity3d.ads;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.HashSet;
import java.util.Set;

/** Stand-in for Unity Ads (not served): the SDK's start, loads and shows. A load answers 100 ms later
 * on the main thread (an empty placement id fails); showing a loaded ad plays it to the end at once.
 */
public class UnityAds {
    public enum UnityAdsLoadError {INITIALIZE_FAILED, INTERNAL_ERROR, INVALID_ARGUMENT, NO_FILL, TIMEOUT}

    public enum UnityAdsShowError {NOT_INITIALIZED, NOT_READY, VIDEO_PLAYER_ERROR, INVALID_ARGUMENT, NO_CONNECTION, ALREADY_SHOWING, INTERNAL_ERROR}

    public enum UnityAdsShowCompletionState {SKIPPED, COMPLETED}

    static final long LOAD_DELAY_MS = 100;
    static final Handler MAIN = new Handler(Looper.getMainLooper());
    private static final Set<String> LOADED = new HashSet<>();
    private static String gameId;

    public static void initialize(Context context, String gameId, boolean testMode) {
        // Only the id is kept, so isInitialized is true at once in this stub, unlike Unity Ads,
        // which reports true only after its asynchronous start completes.
        UnityAds.gameId = gameId;
    }

    public static boolean isInitialized() {
        return gameId != null;
    }

    public static void load(String placementId, IUnityAdsLoadListener listener) {
        MAIN.postDelayed(() -> {
            if (placementId == null || placementId.isEmpty()) {
                listener.onUnityAdsFailedToLoad(placementId, UnityAdsLoadError.INVALID_ARGUMENT, "placement id is empty");
            } else {
                LOADED.add(placementId);
                listener.onUnityAdsAdLoaded(placementId);
            }
        }, LOAD_DELAY_MS);
    }

    public static void show(Activity activity, String placementId, IUnityAdsShowListener listener) {
        MAIN.post(() -> {
            if (!LOADED.remove(placementId)) {
                listener.onUnityAdsShowFailure(placementId, UnityAdsShowError.NOT_READY, "placement not loaded");
                return;
            }
            listener.onUnityAdsShowStart(placementId);
            listener.onUnityAdsShowComplete(placementId, UnityAdsShowCompletionState.COMPLETED);
        });
    }
}
