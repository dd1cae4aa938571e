/*
 * Exercises App and the ad loader under Robolectric. It covers OkGo's shared request headers built
 * from login state, ad ids picked from saved init data by network with a fallback, and
 * interstitials loaded from whichever network the init data names. Headers and init data outlive a
 * single test, so each test resets or overwrites them before relying on them.
 */
package com.lanrilin.realcashgames;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.util.Pair;

import com.anythink.interstitial.api.ATInterstitial;
import com.facebook.ads.InterstitialAd;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.HttpHeaders;
import com.starcash.quiz.rewards.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import ads.AdLoader;

@RunWith(RobolectricTestRunner.class)
public class AppTest {
    private App app;

    @Before
    public void setUp() {
        app = (App) RuntimeEnvironment.getApplication();
        // OkGo's common headers survive from one test to the next. Clearing them keeps an earlier
        // token from showing up as Authorization here.
        OkGo.getInstance().getCommonHeaders().headersMap.clear();
    }

    @Test
    public void aNewUserSendsTheAppIdAndALoggedUserItsBearerToken() {
        app.initOkGo();
        HttpHeaders headers = OkGo.getInstance().getCommonHeaders();
        assertEquals(app.getString(R.string.app_id), headers.get("appid"));
        assertNull(headers.get("Authorization"));

        // The IS_LOGGED preference and a token are both set before initOkGo runs again. The same
        // headers object fetched earlier is reread, so initOkGo is expected to update it in place.
        PreferenceManager.getDefaultSharedPreferences(app).edit().putBoolean("IS_LOGGED", true).apply();
        app.setBearerToken("tok-1");
        app.initOkGo();
        assertEquals("Bearer tok-1", headers.get("Authorization"));
        assertEquals("application/json", headers.get("Accept"));
        assertEquals(app.getString(R.string.app_id), headers.get("appid"));
    }

    @Test
    public void theAdIdComesFromTheAskedNetworkOrFallsBackToTheOther() {
        // Each key is the placement name with a network prefix, fb_ or mp_, in front of it.
        app.saveInitData("{\"fb_native_x\":\"F1\",\"mp_native_x\":\"M1\",\"fb_only_fb\":\"F2\",\"mp_only_mp\":\"M2\"}");
        assertEquals(Pair.create("fb", "F1"), app.getAdValueFromString("native_x", "fb"));
        assertEquals(Pair.create("mopub", "M1"), app.getAdValueFromString("native_x", "mopub"));
        // only_mp has no fb_ entry, so asking for fb falls back to mopub's M2. only_fb asked for
        // mopub falls back the same way to fb's F2.
        assertEquals(Pair.create("mopub", "M2"), app.getAdValueFromString("only_mp", "fb"));
        assertEquals(Pair.create("fb", "F2"), app.getAdValueFromString("only_fb", "mopub"));
        // A network matching neither prefix comes back paired with its own name instead of an id.
        assertEquals(Pair.create("yodo", "yodo"), app.getAdValueFromString("native_x", "yodo"));
    }

    /** Records which network's interstitial the loader handed over. */
    static class Loaded implements AdLoader.InterstitialCallback {
        /**
         * Each load callback appends what it received, so the size counts deliveries and the
         * element's type shows which network delivered.
         */
        final List<Object> ads = new ArrayList<>();

        @Override public void onAdLoaded(InterstitialAd interstitialAd) { ads.add(interstitialAd); }
        @Override public void onAdLoaded(ATInterstitial interstitial) { ads.add(interstitial); }
        @Override public void onAdLoaded(String unityAdId) { ads.add(unityAdId); }
        @Override public void performAction() { }
        @Override public void onAdDisplayed() { }
    }

    @Test
    public void theLoaderLoadsAnInterstitialFromTheConfiguredNetwork() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        app.saveInitData("{\"ad_network\":\"mopub\",\"fb_int_x\":\"F1\",\"mp_int_x\":\"M1\"}");
        Loaded topOn = new Loaded();
        new AdLoader().loadInterstitial(activity, "int_x", topOn, false);
        // Loading completes through main looper callbacks, so the looper is idled for a second
        // before counting.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(1, topOn.ads.size());
        assertTrue(topOn.ads.get(0) instanceof ATInterstitial);

        // Switching ad_network to fb for the same placement must deliver a Facebook InterstitialAd
        // that is still valid.
        app.saveInitData("{\"ad_network\":\"fb\",\"fb_int_x\":\"F1\",\"mp_int_x\":\"M1\"}");
        Loaded facebook = new Loaded();
        new AdLoader().loadInterstitial(activity, "int_x", facebook, false);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(1, facebook.ads.size());
        assertTrue(facebook.ads.get(0) instanceof InterstitialAd);
        assertFalse(((InterstitialAd) facebook.ads.get(0)).isAdInvalidated());
    }
}
