/*
 * Tracks AnyThink native ads for a list in which every position that is a multiple of interval is
 * an ad slot. Ads bound to positions live in adsByPosition. Loaded ads wait in loadedAds until
 * pollAd takes them, and callers fill both collections through the public fields. Blocking a
 * position destroys its ad and records the position in hiddenPositions, so isShown reports false
 * for it. pauseAds and resumeAds forward lifecycle calls to the first slot in a range. release
 * destroys the pending ads and nulls every collection, so the other methods must not be used after
 * it.
 */
package app;

import com.anythink.nativead.api.ATNativeAdView;
import com.anythink.nativead.api.NativeAd;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class NativeAdCache {

    /**
     * Spacing of ad slots; a zero value makes isAdPosition throw ArithmeticException from the
     * modulo.
     */
    public final int interval;

    public List<NativeAd> loadedAds;
    public List<NativeAd> pendingAds;
    public Map<Integer, NativeAd> adsByPosition;
    /**
     * Created lazily on the first block; null means no position is hidden.
     */
    public Set<Integer> hiddenPositions;

    public NativeAdCache(int interval) {
        this.interval = interval;
        this.loadedAds = new ArrayList<>();
        this.pendingAds = new ArrayList<>();
        this.adsByPosition = new HashMap<>();
    }

    public boolean isAdPosition(int position) {
        // With interval 5, positions 0, 5 and 10 are ad slots and 7 is not.
        return position % interval == 0;
    }

    public boolean isShown(int position) {
        if (hiddenPositions == null) {
            return true;
        }

        return !hiddenPositions.contains(position);
    }

    public void blockPosition(int position) {
        // A position with no entry is left untouched and is not added to the hidden set.
        if (adsByPosition.containsKey(position)) {
            NativeAd nativeAd = adsByPosition.get(position);
            if (nativeAd != null)
            {
                nativeAd.destory();
            }
            adsByPosition.remove(position);

            if (hiddenPositions == null) {
                hiddenPositions = new HashSet<>();
            }
            hiddenPositions.add(position);
        }
    }

    public boolean hasAd(int position) {
        // True only when the position maps to a non-null ad; a key mapped to null counts as no ad.
        return !adsByPosition.containsKey(position) || adsByPosition.get(position) == null ? false : true;
    }

    public NativeAd pollAd() {
        // Takes the oldest loaded ad; the list must be non-empty, as hasLoadedAds checks, or
        // remove throws.
        return loadedAds.remove(0);
    }

    public boolean hasLoadedAds() {
        return this.loadedAds == null || this.loadedAds.size() <= 0 ? false : true;
    }

    public void clearAd(int position, ATNativeAdView adContainer) {
        if (adsByPosition.containsKey(position)) {
            NativeAd nativeAd = adsByPosition.get(position);
            if (nativeAd != null) {
                nativeAd.clear(adContainer);
            }
        }
    }

    public void pauseAds(int start, int end) {
        int position = -1;
        // Only the first slot in [start, end) is handled: with interval 5 and range 3 to 12 that
        // is position 5, and position 10 is not paused.
        for (int i = start; i < end; i++) {
            if (isAdPosition(i)) {
                position = i;
                break;
            }
        }

        if (position != -1 && adsByPosition.containsKey(position))
        {
            NativeAd nativeAd = adsByPosition.get(position);
            if (nativeAd != null)
            {
                nativeAd.onPause();
            }
        }
    }

    public void resumeAds(int start, int end) {
        int position = -1;
        // Same search as pauseAds, so only the first slot in the range is resumed.
        for (int i = start; i < end; i++) {
            if (isAdPosition(i)) {
                position = i;
                break;
            }
        }

        if (position != -1 && adsByPosition.containsKey(position))
        {
            NativeAd nativeAd = adsByPosition.get(position);
            if (nativeAd != null)
            {
                nativeAd.onResume();
            }
        }
    }

    public void release() {

        if (loadedAds != null) {
            loadedAds.clear();
            loadedAds = null;
        }

        if (adsByPosition != null) {
            adsByPosition.clear();
            adsByPosition = null;
        }

        // Only pending ads are destroyed here; entries in loadedAds and adsByPosition are just
        // removed from their collections.
        if (pendingAds != null) {
            int size = pendingAds.size();
            for (int i = 0; i < size; i++) {
                NativeAd ad = pendingAds.get(i);
                if (ad != null) {
                    ad.destory();
                }
            }

            pendingAds.clear();
            pendingAds = null;
        }

        if (hiddenPositions != null) {
            hiddenPositions.clear();
            hiddenPositions = null;
        }
    }
}
