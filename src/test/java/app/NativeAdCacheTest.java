/*
 * Checks NativeAdCache's ad-slot positions, its blocking of placed ads and the oldest-first order
 * of its loaded ads, using anythink native ads loaded under Robolectric.
 */
package app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import com.anythink.nativead.api.ATNative;
import com.anythink.nativead.api.NativeAd;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class NativeAdCacheTest {

    /**
     * The request loads through main looper callbacks, so the looper is idled for one second
     * before the ad is read back.
     */
    private static NativeAd loadAd() {
        ATNative request = new ATNative(RuntimeEnvironment.getApplication(), "b1", null);
        request.makeAdRequest();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        return request.getNativeAd();
    }

    @Test
    public void slotsFallEveryIntervalAndBlockingHidesOnlyAPlacedSlot() {
        NativeAdCache cache = new NativeAdCache(5);
        // With an interval of 5, positions 0 and 10 are ad slots and 7 is not.
        assertTrue(cache.isAdPosition(0));
        assertTrue(cache.isAdPosition(10));
        assertFalse(cache.isAdPosition(7));

        // Blocking a slot that holds no ad has no effect. Once an ad is put there, blocking hides
        // that slot and drops its ad, while slot 10 stays shown.
        cache.blockPosition(5);
        assertTrue("a slot without an ad is not blocked", cache.isShown(5));

        NativeAd ad = loadAd();
        cache.adsByPosition.put(5, ad);
        assertTrue(cache.hasAd(5));
        cache.blockPosition(5);
        assertFalse(cache.isShown(5));
        assertFalse(cache.hasAd(5));
        assertTrue(cache.isShown(10));
    }

    @Test
    public void loadedAdsAreTakenOldestFirst() {
        NativeAdCache cache = new NativeAdCache(3);
        assertFalse(cache.hasLoadedAds());
        NativeAd first = loadAd();
        NativeAd second = loadAd();
        // pollAd hands ads back in the order they were added, and the queue is empty once both are
        // taken.
        cache.loadedAds.add(first);
        cache.loadedAds.add(second);
        assertTrue(cache.hasLoadedAds());
        assertSame(first, cache.pollAd());
        assertSame(second, cache.pollAd());
        assertEquals(0, cache.loadedAds.size());
    }
}
