/*
 * Sets up process-wide state when the app starts: locale, default typefaces, the shared OkGo HTTP
 * client with certificate pinning, notification channels, Realm and activity lifecycle callbacks.
 * After that it acts as a shared store of settings kept in the default SharedPreferences. Most
 * feature flags, ad ids and limits come from one JSON object that saveInitData stores under
 * "ad_json". getValueOfKey and the org.json getters look values up in that object, so each returns
 * its default until the JSON has been saved. Other getters and setters hold quiz scores, slider
 * history, daily bonus state, the user JSON and the bearer token. onCreate assigns the static app
 * field before it calls initOkGo, and initOkGo reads the PIN values and the token through
 * getInstance().
 */
package com.lanrilin.realcashgames;

import logging.AppLog;

import android.app.Activity;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.graphics.Color;
import android.graphics.Typeface;
import android.media.AudioAttributes;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.text.TextUtils;
import android.util.Pair;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.lifecycle.LifecycleObserver;
import androidx.multidex.MultiDex;
import androidx.multidex.MultiDexApplication;

import appupdate.CommonUtils;
import typeface.TypefaceCollection;

import com.anythink.core.api.ATSDK;
import com.anythink.core.api.ATSDKInitListener;
import com.anythink.core.api.DeviceInfoCallback;
import com.appsflyer.AppsFlyerLib;
import com.lanrilin.realcashgames.Model.DailyBonus;
import com.lanrilin.realcashgames.Model.User;
import com.lanrilin.realcashgames.activity.SplashActivity;
import com.facebook.ads.AdSettings;
import com.facebook.ads.AudienceNetworkAds;
import com.google.gson.Gson;
import com.starcash.quiz.rewards.R;
import com.unity3d.ads.UnityAds;

import locale.LocaleManager;

import io.realm.Realm;
import io.realm.RealmConfiguration;

import java.security.GeneralSecurityException;
import java.security.KeyStore;
import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.TimeUnit;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLSession;
import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.cache.CacheMode;
import com.lzy.okgo.https.HttpsUtils;
import com.lzy.okgo.model.HttpHeaders;

import okhttp3.CertificatePinner;
import okhttp3.ConnectionSpec;
import okhttp3.OkHttpClient;

import org.json.JSONObject;

public class App extends MultiDexApplication implements Application.ActivityLifecycleCallbacks , LifecycleObserver {
    /**
     * Preference keys for the daily bonus. The first holds the date stamp written by
     * dailyBonusDialogShown, the second the Gson JSON of the last DailyBonus, and the third its
     * collected flag.
     */
    private final String KEY_IS_SHOW_DAILY_BONUS = "is_show_bonus_dialog";
    private final String KEY_DAILY_BONUS_STATUS = "daily_bonus_status";
    private final String KEY_DAILY_BONUS_COLLECTED = "is_collected";

    /*
     * Singleton app instance.
     */
    public static App app;
    /**
     * Created in attachBaseContext, before onCreate, so onConfigurationChanged can always use it.
     */
    public LocaleManager localeManager;

    /**
     * onCreate assigns app, so after startup this returns the running Application that owns the
     * preferences and resources.
     */
    public static App getInstance() {
        if (null == app) {
            app = new App();
        }
        return app;
    }

    /**
     * Builds the LocaleManager from the raw base context, then passes super a locale-wrapped
     * context, so resources resolved through this Application use the chosen locale.
     */
    @Override
    public void attachBaseContext(Context base) {
        localeManager = new LocaleManager(base);
        MultiDex.install(this);
        super.attachBaseContext(localeManager.setLocale(base));
    }

    /**
     * A configuration change can bring back the system locale, so the chosen locale is applied
     * again after super has handled the change.
     */
    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        localeManager.setLocale(this);
    }

    @Override
    public void onCreate() {
        super.onCreate();

        // Must come before initOkGo, because initOkGo reads preferences through getInstance().
        app = this;

        // Style 0 gets the regular asset and style 1 the medium asset. Styles 2 and 3 fall back to
        // regular, or to medium if regular is null, so all four slots are filled before the
        // collection is published to CommonUtils.
        TypefaceCollection defaultTypefaces = new TypefaceCollection();
        Typeface regularTypeface = Typeface.createFromAsset(getAssets(), "fonts/FutuBk.ttf");
        TypefaceCollection.checkStyle(0);
        defaultTypefaces.byStyle.put(0, regularTypeface);
        Typeface mediumTypeface = Typeface.createFromAsset(getAssets(), "fonts/Futura_20Medium_20BT.ttf");
        TypefaceCollection.checkStyle(1);
        // If the regular face is null, medium becomes the fallback used for the unset styles
        // below. The exception is thrown only when both are null.
        if (regularTypeface == null) {
            regularTypeface = mediumTypeface;
        }
        defaultTypefaces.byStyle.put(1, mediumTypeface);
        if (regularTypeface == null) {
            throw new IllegalStateException("At least one typeface style have to be set!");
        }
        // styles left unset fall back to the first available typeface
        if (defaultTypefaces.byStyle.get(0) == null) {
            defaultTypefaces.byStyle.put(0, regularTypeface);
        }
        if (defaultTypefaces.byStyle.get(1) == null) {
            defaultTypefaces.byStyle.put(1, regularTypeface);
        }
        if (defaultTypefaces.byStyle.get(2) == null) {
            defaultTypefaces.byStyle.put(2, regularTypeface);
        }
        if (defaultTypefaces.byStyle.get(3) == null) {
            defaultTypefaces.byStyle.put(3, regularTypeface);
        }
        // Published only after every style slot has been filled.
        CommonUtils.defaultTypefaces = defaultTypefaces;

        initOkGo();

        /* [START] FB Audience SDK Initialization */
        //init FB Audience SDK
        AudienceNetworkAds.initialize(this);
        //test devices
        AdSettings.addTestDevice("f080606f-8176-473d-b6dc-8de5e39e223e");
        /* [END] FB Audience SDK Initialization */

        int importance = NotificationManager.IMPORTANCE_HIGH;
        // Notification channels exist only from Android O onward, so older versions skip this
        // block. Creating a channel that already exists does not reset settings the user has
        // changed.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            AudioAttributes audioAttributes = new AudioAttributes.Builder()
                    .setUsage(AudioAttributes.USAGE_NOTIFICATION)
                    .setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION)
                    .build();

            NotificationManager notificationManager =
                    (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
            String NOTIFICATION_CHANNEL_NAME = getString(R.string.app_name);
            // The channel id and the visible name both come from string resources. High
            // importance, together with the sound attributes, lets notifications on this channel
            // make a sound and pop up.
            NotificationChannel notificationChannel = new NotificationChannel(
                    getString(R.string.channel_main), NOTIFICATION_CHANNEL_NAME, importance);
            notificationChannel.setImportance(NotificationManager.IMPORTANCE_HIGH);
            notificationChannel
                    .setSound(Uri.parse("android.resource://com.starcash.quiz.rewards/2131689472"), audioAttributes);

            notificationManager.createNotificationChannel(notificationChannel);
        }
        /* Initialize Realm */
        synchronized (Realm.class) {
            // Realm.init must run before the default configuration is set and before any Realm
            // instance is opened.
            Realm.init(this);
        }

        RealmConfiguration.Builder configBuilder = new RealmConfiguration.Builder();
        // When the stored schema does not match the model classes, the local Realm file is deleted
        // and recreated empty instead of migrated, so its data is lost.
        configBuilder.deleteRealmIfMigrationNeeded();
        Realm.setDefaultConfiguration(configBuilder.build());

        // From Android P, processes of one app may not share a WebView data directory. Each
        // process other than the main one (whose name equals the package name) gets its own
        // suffix.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            String processName = Application.getProcessName();
            String packageName = getPackageName();
            if (!packageName.equals(processName)) {
                WebView.setDataDirectorySuffix(processName);
            }
        }

        // Registers this object for lifecycle events of every activity in the process.
        App.this.registerActivityLifecycleCallbacks(this);

        String name = getString(R.string.channel_music);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // The channel id and its visible name are both the channel_music string, at default
            // importance, with private lockscreen visibility.
            NotificationChannel mChannel = new NotificationChannel(name, name, NotificationManager.IMPORTANCE_DEFAULT);
            mChannel.setLightColor(Color.BLUE);
            mChannel.setLockscreenVisibility(Notification.VISIBILITY_PRIVATE);
            NotificationManager mNotificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
            mNotificationManager.createNotificationChannel(mChannel);
        }
    }

    /**
     * Builds one OkHttpClient and installs it as OkGo's global client. It has pins for the API
     * host, the platform hostname check, 60-second timeouts, common headers, no caching and 3
     * retries. The headers are built once, so a token saved later reaches requests only if this
     * runs again.
     */
    public void initOkGo() {
        OkHttpClient.Builder builder = new OkHttpClient.Builder();

        HttpsUtils.getSslSocketFactory(null, null, null);
        HttpsUtils.getSslSocketFactory(new CertValidityTrustManager(), null, null);

        ///////////////////////////////////////////////////////////////////////////////////////////////////////////////////
        CertificatePinner.Builder b = new CertificatePinner.Builder()
                .add("api-host.example", "sha256/Z1C9PbqCTD214EGxSk7mN7O7OYUr/tOwXT/+QlCCcZg=")
                .add("api-host.example", "sha256/3kcNJzkUJ1RqMXJzFX4Zxux5WfETK+uL6Viq9lJNn4o=")
                .add("api-host.example", "sha256/Y9mvm0exBk1JoQ57f9Vm28jKo5lFm/woKcVxrYxu80o=");

        // PIN1 to PIN3 from the remote JSON add more pins for the same host. An empty value is
        // skipped. Any exception, such as a null value, stops adding further pins, but the pins
        // already added are still built.
        try {
            String val = getInstance().getValueOfKey("PIN1");
            String val2 = getInstance().getValueOfKey("PIN2");
            String val3 = getInstance().getValueOfKey("PIN3");

            if (!val.isEmpty())
                b.add("api-host.example", val);

            if (!val2.isEmpty())
                b.add("api-host.example", val2);

            if (!val3.isEmpty())
                b.add("api-host.example", val3);

        } catch (Exception e) {
            e.printStackTrace();
        }
        // OkHttp accepts a connection when any one pin for the host matches a certificate in the
        // chain.
        CertificatePinner certP = b.build();
        builder.certificatePinner(certP);

        ///////////////////////////////////////////////////////////////////////////////////////////////////////////////////

        builder.hostnameVerifier(new PlatformHostnameVerifier());

        builder.connectionSpecs(Arrays.asList(ConnectionSpec.MODERN_TLS, ConnectionSpec.COMPATIBLE_TLS, ConnectionSpec.CLEARTEXT));

        //全局的读取超时时间
        builder.readTimeout(60 * 1000, TimeUnit.MILLISECONDS);
        //全局的写入超时时间
        builder.writeTimeout(60 * 1000, TimeUnit.MILLISECONDS);
        //全局的连接超时时间
        builder.connectTimeout(60 * 1000, TimeUnit.MILLISECONDS);

        HttpHeaders.setUserAgent(System.getProperty("http.agent"));

        // appid is always sent. Authorization and Accept are added only when the user is already
        // logged in at the time this runs.
        HttpHeaders headers = new HttpHeaders();
        headers.put("appid", getString(R.string.app_id));
        if (isLogged()) {
            try {
                headers.put("Authorization", "Bearer " + getInstance().getBearerToken());
                headers.put("Accept", "application/json");
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        //-----------------------------------必须调用初始化-----------------------------------//
        OkGo okGo = OkGo.getInstance();
        // OkGo must be initialised with the Application before its common headers are read and its
        // client is replaced.
        okGo.init(this);
        HttpHeaders commonHeaders = okGo.getCommonHeaders();
        LinkedHashMap<String, String> headerMap = headers.headersMap;
        // Merges the headers into OkGo's common headers, so every OkGo request carries them.
        if (headerMap != null && !headerMap.isEmpty()) {
            commonHeaders.headersMap.putAll(headers.headersMap);
        }
        OkHttpClient client = builder.build();
        Objects.requireNonNull(client, "okHttpClient == null");
        okGo.setOkHttpClient(client);
        // With NO_CACHE and a cache time of -1, each request goes to the network. A failed call is
        // retried up to 3 times.
        okGo.setCacheMode(CacheMode.NO_CACHE);
        okGo.setCacheTime(-1L);
        okGo.setRetryCount(3);
    }

    /**
     * Delegates to the platform's default HTTPS hostname verifier, so the certificate must match
     * the requested host name.
     */
    public class PlatformHostnameVerifier implements HostnameVerifier {
        @Override
        public boolean verify(String hostname, SSLSession session) {
            return HttpsURLConnection.getDefaultHostnameVerifier().verify(hostname, session);
        }
    }

    /**
     * A trust manager that adds a validity-period check on top of the platform's own server chain
     * check.
     */
    public class CertValidityTrustManager implements X509TrustManager {

        @Override
        public void checkClientTrusted(X509Certificate[] chain, String authType) {

        }

        /**
         * The platform check runs first, so an untrusted chain fails before any date is looked at.
         */
        @Override
        public void checkServerTrusted(X509Certificate[] chain, String authType) throws CertificateException {
            platformTrustManager().checkServerTrusted(chain, authType);
            try {
                // checkValidity throws for a certificate that has expired or is not yet valid. The
                // exception is wrapped as a CertificateException so TLS sees a normal trust
                // failure.
                for (X509Certificate certificate : chain) {
                    certificate.checkValidity();
                }
            } catch (Exception e) {
                throw new CertificateException(e);
            }
        }

        /**
         * An empty array, so no issuer list is advertised.
         */
        @Override
        public X509Certificate[] getAcceptedIssuers() {
            return new X509Certificate[0];
        }

        /**
         * Initialising the factory with a null KeyStore loads the system CA store. The first
         * X509TrustManager found is returned. The factory is rebuilt on every call.
         */
        private X509TrustManager platformTrustManager() throws CertificateException {
            try {
                TrustManagerFactory factory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
                factory.init((KeyStore) null);
                for (TrustManager trustManager : factory.getTrustManagers()) {
                    if (trustManager instanceof X509TrustManager) {
                        return (X509TrustManager) trustManager;
                    }
                }
            } catch (GeneralSecurityException e) {
                throw new CertificateException(e);
            }
            // Reached only when the factory offers no X509TrustManager.
            throw new CertificateException("No X509TrustManager available");
        }
    }

    /**
     * Flag that says whether the intro screens are skipped. It is false until set.
     */
    public void setSkipAppIntro(boolean isSkip) {
        PreferenceManager.getDefaultSharedPreferences(this).edit().putBoolean("SKIP_APP_INTRO", isSkip).apply();
    }

    public boolean isSkipAppIntro() {
        return PreferenceManager.getDefaultSharedPreferences(this).getBoolean("SKIP_APP_INTRO", false);
    }

    /**
     * Flag that records whether the user has been asked once. It is false until set.
     */
    public void setIsAskedOnce(boolean isAsked) {
        PreferenceManager.getDefaultSharedPreferences(this).edit().putBoolean("IS_ASKED_ONCE", isAsked).apply();
    }

    public boolean isAskedOnce() {
        return PreferenceManager.getDefaultSharedPreferences(this).getBoolean("IS_ASKED_ONCE", false);
    }

    /**
     * Stored as an int. isUserNew treats only the value 1 as new, so 0, 2 or an unset value all
     * mean not new.
     */
    public void setIsUserNew(int isOldOrNew) {
        PreferenceManager.getDefaultSharedPreferences(this).edit().putInt("user_old_or_new_flag", isOldOrNew).apply();
    }

    public boolean isUserNew() {
        return PreferenceManager.getDefaultSharedPreferences(this).getInt("user_old_or_new_flag", 0) == 1;
    }

    /**
     * Stored under the plain key "count". The getter returns 0 until it has been set.
     */
    public void setSongChangeCount(int count) {
        AppLog.LOG.i("setSongChangeCount(): " + count);
        PreferenceManager.getDefaultSharedPreferences(this).edit().putInt("count", count).apply();
    }

    public int getSongChangeCount() {
        return PreferenceManager.getDefaultSharedPreferences(this).getInt("count", 0);
    }

    /**
     * Both URLs come from string resources, not from preferences or the remote JSON.
     */
    public String getBaseUrl() {
        return getString(R.string.base_url);
    }

    public String getReferUrl() {
        return getString(R.string.dynamiclink_host);
    }

    /**
     * Wrong-answer and correct-answer counters for the current quiz. updateScoreNegative,
     * updateScorePositive and startNewQuiz change them.
     */
    public int getWA() {
        return PreferenceManager.getDefaultSharedPreferences(this).getInt("WA", 0);
    }

    public int getCA() {
        return PreferenceManager.getDefaultSharedPreferences(this).getInt("CA", 0);
    }

    /**
     * Reads, then writes old + 1. For example, CA 4 becomes 5. The two steps are not atomic, so
     * calls running at the same time can lose an increment.
     */
    public void updateScorePositive() {
        int old = PreferenceManager.getDefaultSharedPreferences(this).getInt("CA", 0);
        PreferenceManager.getDefaultSharedPreferences(this).edit().putInt("CA", old + 1).apply();
    }

    public void updateScoreNegative() {
        int old = PreferenceManager.getDefaultSharedPreferences(this).getInt("WA", 0);
        PreferenceManager.getDefaultSharedPreferences(this).edit().putInt("WA", old + 1).apply();
    }

    /**
     * Sets both counters back to 0 in two separate edits.
     */
    public void startNewQuiz() {
        PreferenceManager.getDefaultSharedPreferences(this).edit().putInt("WA", 0).apply();
        PreferenceManager.getDefaultSharedPreferences(this).edit().putInt("CA", 0).apply();
    }

    /**
     * The bonus is stored as Gson JSON, and the collected flag is stored in a separate edit under
     * its own key.
     */
    public void setDailyBonus(DailyBonus dailyBonus, boolean isCollected) {
        String jsonData = new Gson().toJson(dailyBonus);
        AppLog.LOG.i("setDailyBonus jsonData: " + jsonData);
        PreferenceManager.getDefaultSharedPreferences(this).edit().putString(KEY_DAILY_BONUS_STATUS, jsonData).apply();
        PreferenceManager.getDefaultSharedPreferences(this).edit().putBoolean(KEY_DAILY_BONUS_COLLECTED, isCollected).apply();
    }

    /**
     * Gson returns null for the empty default, so this is null until setDailyBonus has run.
     */
    public DailyBonus getDailyBonus() {
        String jsonData = PreferenceManager.getDefaultSharedPreferences(this).getString(KEY_DAILY_BONUS_STATUS, "");
        return new Gson().fromJson(jsonData, DailyBonus.class);
    }

    /**
     * Only reads the flag saved by setDailyBonus. It is false until set.
     */
    public boolean isDailyBonusCollected() {
        return PreferenceManager.getDefaultSharedPreferences(this).getBoolean(KEY_DAILY_BONUS_COLLECTED, false);
    }

    /**
     * isIndia always returns false here, so the result is a space followed by the currency_dollar
     * string. An exception gives "".
     */
    public String getCurrency() {
        try {
            return " " + (isIndia() ? getString(R.string.currency) : getString(R.string.currency_dollar));
        } catch (Throwable error) {
            error.printStackTrace();
            return "";
        }

    }

    /**
     * An empty string means no token has been saved. initOkGo sends this value in the
     * Authorization header.
     */
    public void setBearerToken(String token) {
        PreferenceManager.getDefaultSharedPreferences(this).edit().putString("Bearer", token).apply();
    }

    public String getBearerToken() {
        return PreferenceManager.getDefaultSharedPreferences(this).getString("Bearer", "");
    }

    /**
     * Overwrites the whole stored user JSON, so getSavedUser returns exactly what was saved last.
     */
    public void saveUser(User user) {
        AppLog.LOG.i("saveUser(): " + user);
        String jsonData = new Gson().toJson(user);
        PreferenceManager.getDefaultSharedPreferences(this).edit().putString("USER", jsonData).apply();
    }

    /**
     * Replaces only the balance and wallet of the stored user, then saves the whole object again.
     */
    public void updateUserCoinWallet(int coins, double dealacoin) {
        User user = getSavedUser();
        user.setBalance(coins);
        user.setWallet(dealacoin);
        saveUser(user);
    }

    /**
     * Gson returns null for the empty default, so this is null until saveUser() has run.
     * updateUserCoinWallet() depends on that having happened. (Named getUser in the first commit,
     * which clashes with the hidden Context.getUser() of the Android 15 framework it is built on.)
     */
    public User getSavedUser() {
        String jsonData = PreferenceManager.getDefaultSharedPreferences(this).getString("USER", "");
        User user = new Gson().fromJson(jsonData, User.class);
        return user;
    }

    /**
     * A duration in minutes, and getSpinnerTime converts it to milliseconds. It defaults to 1
     * minute when unset.
     */
    public void saveSpinnerTimeConst(int time) {
        PreferenceManager.getDefaultSharedPreferences(this).edit().putInt("spinner_time_const", time).apply();
    }

    public int getSpinnerTimeConst() {
        return PreferenceManager.getDefaultSharedPreferences(this).getInt("spinner_time_const", 1);
    }

    /**
     * The second "_"-separated part of stageCompleted is read as seconds since the epoch. The
     * result is the wait left, const + stamp - now. For example, with const 60 min and a stamp 10
     * min ago, that is 3600000 - 600000 = 3000000 ms. A value like "x_" splits to one element, so
     * [1] throws and 0 is returned, as it is for a non-numeric stamp. getSavedUser() runs outside
     * the try, so a missing user throws.
     */
    public long getSpinnerTime() {
        String stageCompleted = getSavedUser().getStageCompleted();
        AppLog.LOG.d("stageCompleted: " + stageCompleted);
        //default values
        long spinTimeMillis = 0;
        try {
            String timeStamp = "";
            // A null or empty value, or one without "_", skips the whole calculation and returns
            // 0.
            if (stageCompleted != null && stageCompleted.length() > 0 && stageCompleted.contains("_")) {
                if (stageCompleted.split("_").length > 0) {
                    timeStamp = stageCompleted.split("_")[1];
                }
                AppLog.LOG.d("timeStamp: " + timeStamp + "\ttoday: " + System.currentTimeMillis());
                if (timeStamp != null && timeStamp.length() > 0) {
                    long timeStampStage = Long.parseLong(timeStamp) * 1000;
                    long today = new Date().getTime();
                    long spinTimeConst = TimeUnit.MINUTES.toMillis(getSpinnerTimeConst());
                    long spinTimeConstdiff = timeStampStage - today;
                    // The result goes negative once the wait is over. For example, with const 60
                    // min and a stamp 90 min ago, 3600000 - 5400000 = -1800000 ms.
                    long spinTimeConstMillis = spinTimeConst + spinTimeConstdiff;
                    AppLog.LOG.d("spinTimeConst: " + getSpinnerTimeConst() + "\tspinTimeConstMillis:" + TimeUnit.MILLISECONDS.toMinutes(spinTimeConstdiff));
                    spinTimeMillis = spinTimeConstMillis;
                }
            }
        } catch (Throwable th) {
            th.printStackTrace();
        }
        AppLog.LOG.d("spinnerTimer: " + TimeUnit.MILLISECONDS.toMinutes(spinTimeMillis));
        return spinTimeMillis;
    }

    /**
     * An unset, non-numeric, zero or negative CONFIRM_PRED_AD_FREQ gives 2. For example, "5" gives
     * 5, and "0" or "abc" gives 2.
     */
    public int getPredAdShowFreq() {
        int confirmPredPopupShowFreq = 0;
        try {
            confirmPredPopupShowFreq = Integer.parseInt(getValueOfKey("CONFIRM_PRED_AD_FREQ"));
        } catch (Throwable e) {
            e.printStackTrace();
        }
        return confirmPredPopupShowFreq > 0 ? confirmPredPopupShowFreq : 2;
    }

    /**
     * Same rule as getPredAdShowFreq, read from MUSIC_CHANGE_AD_FREQ.
     */
    public int getMusicChangeAdFreq() {
        int musicChangeAdFreq = 0;
        try {
            musicChangeAdFreq = Integer.parseInt(getValueOfKey("MUSIC_CHANGE_AD_FREQ"));
        } catch (Throwable e) {
            e.printStackTrace();
        }
        return musicChangeAdFreq > 0 ? musicChangeAdFreq : 2;
    }

    /**
     * Reads the IS_LOGGED flag. It is false until set. initOkGo uses it to decide whether to send
     * the token.
     */
    public boolean isLogged() {
        return PreferenceManager.getDefaultSharedPreferences(this).getBoolean("IS_LOGGED", false);
    }

    /**
     * True only when is_story equals "T", ignoring case. For example, "t" gives true, while "true"
     * or an unset key gives false. The flag getters below follow the same pattern with their own
     * keys.
     */
    public boolean isShowStories() {
        String is_stories = getValueOfKey("is_story");
        AppLog.LOG.d("isShowMusic: " + is_stories);
        return is_stories != null && is_stories.length() > 0 && is_stories.equalsIgnoreCase("T");
    }

    public boolean isShowMusic() {
        String isShowMusix = getValueOfKey("music");
        AppLog.LOG.d("isShowMusic: " + isShowMusix);
        return isShowMusix != null && isShowMusix.length() > 0 && isShowMusix.equalsIgnoreCase("T");
    }

    public boolean isShowRefer() {
        String isShowRefer = getValueOfKey("refer_reward");
        AppLog.LOG.d("isShowRefer: " + isShowRefer);
        return isShowRefer != null && isShowRefer.length() > 0 && isShowRefer.equalsIgnoreCase("T");
    }

    public boolean isShowGames() {
        String isShowGames = getValueOfKey("is_games");
        AppLog.LOG.d("isShowRefer: " + isShowGames);
        return isShowGames != null && isShowGames.length() > 0 && isShowGames.equalsIgnoreCase("T");
    }

    public boolean isShowSports() {
        String isShowRefer = getValueOfKey("sports_prediction");
        AppLog.LOG.d("isShowSports: " + isShowRefer);
        return isShowRefer != null && isShowRefer.length() > 0 && isShowRefer.equalsIgnoreCase("T");
    }

    /**
     * This flag and the ones below that use "show" match the word "show", ignoring case, not "T".
     */
    public boolean isShowSpinner() {
        String show_spinner = getValueOfKey("spinner_show");
        AppLog.LOG.d("isShowSpinner: " + show_spinner);
        return show_spinner != null && show_spinner.length() > 0 && show_spinner.equalsIgnoreCase("show");
    }

    /**
     * Needs "show" for coin_show and also a user who is not new. isShowTSH uses the same rule for
     * tsh_show.
     */
    public boolean isShowCoins() {
        String show_coins = getValueOfKey("coin_show");
        AppLog.LOG.d("show_coins: " + show_coins + "\tisUserNew: " + isUserNew());
        return show_coins != null && show_coins.length() > 0 && show_coins.equalsIgnoreCase("show") && !isUserNew();
    }

    public boolean isShowTSH() {
        String tsh_show = getValueOfKey("tsh_show");
        AppLog.LOG.d("tsh_show: " + tsh_show + "\tisUserNew: " + isUserNew());
        return tsh_show != null && tsh_show.length() > 0 && tsh_show.equalsIgnoreCase("show") && !isUserNew();
    }

    /**
     * Reads a stored IS_ROOT flag. It is false when unset.
     */
    public boolean isRoot() {
        return PreferenceManager.getDefaultSharedPreferences(this).getBoolean("IS_ROOT", false);
    }

    public boolean isShowNews() {
        String isShowNews = getValueOfKey("news_show");
        AppLog.LOG.d("isShowNews: " + isShowNews);
        return isShowNews != null && isShowNews.length() > 0 && isShowNews.equalsIgnoreCase("show");
    }

    public boolean isShowLD() {
        String isShowLD = getValueOfKey("ld_show");
        AppLog.LOG.d("isShowLD: " + isShowLD);
        return isShowLD != null && isShowLD.length() > 0 && isShowLD.equalsIgnoreCase("show");
    }

    /**
     * Returned as strings. An unset key gives "100" here and "50" for the guest value below.
     */
    public String getFBLoginCoin() {
        String fb_coin = getValueOfKey("LOGIN_COIN_FB");
        return fb_coin.length() > 0 ? fb_coin : "100";
    }

    public String getGuestLoginCoin() {
        String guest_coin = getValueOfKey("LOGIN_COIN_GUEST");
        return guest_coin.length() > 0 ? guest_coin : "50";
    }

    /**
     * The number of hours between slider popups, as a string. It is "2" when unset or empty.
     * isShowPopUpSlider parses it.
     */
    public String getSliderTimeFreq() {
        String sliderFreq = getValueOfKey("popup_slider");
        return sliderFreq != null && sliderFreq.length() > 0 ? sliderFreq : "2";
    }

    /**
     * True when the given id was already stored by saveSliderPos. Ids are compared as whole
     * strings.
     */
    public boolean isSliderSaved(String sliderId) {
        SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(this);
        // The stored list is a single string with ids joined by a multi-character separator.
        // TextUtils.split gives an empty array for the empty default, so the list starts empty.
        List<String> items = new ArrayList<>(Arrays.asList(TextUtils.split(sharedPreferences.getString("slider_pos", ""), "\u201a\u2017\u201a")));

        AppLog.LOG.i("isShowPopUpSlider ids [OLD]: " + items + "\tcontains? " + items.contains(sliderId));
        return items.contains(sliderId);
    }

    public boolean isShowQuiz() {
        String show_quiz = getValueOfKey("IS_QUIZ");
        AppLog.LOG.d("isShowQuiz: " + show_quiz);
        return show_quiz != null && show_quiz.length() > 0 && show_quiz.equalsIgnoreCase("T");
    }

    /**
     * Stores the JSON object that getValueOfKey, the ad id lookups and the flag getters read.
     */
    public void saveInitData(String json) {
        PreferenceManager.getDefaultSharedPreferences(this).edit().putString("ad_json", json).apply();
    }

    /**
     * The number of stored slider ids. It is 0 until saveSliderPos runs or after resetSlider.
     */
    public int getSliderSize() {
        SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(this);
        List<String> items = new ArrayList<>(Arrays.asList(TextUtils.split(sharedPreferences.getString("slider_pos", ""), "\u201a\u2017\u201a")));
        AppLog.LOG.i(" getSliderSize(): " + items.size());
        return items.size();
    }

    /**
     * Adds an id to the stored slider list and keeps each id only once.
     */
    public void saveSliderPos(String position) {

        SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(this);

        List<String> items = new ArrayList<>(Arrays.asList(TextUtils.split(sharedPreferences.getString("slider_pos", ""), "\u201a\u2017\u201a")));
        AppLog.LOG.i("isShowPopUpSlider ids [OLD]: " + items + "\tsaveSliderPos: " + position);
        // A duplicate id is ignored, so saving "3" twice leaves one entry.
        if (!items.contains(position))
            items.add(position);

        AppLog.LOG.i("isShowPopUpSlider ids [NEW]: " + items);
        String[] saveItems = items.toArray(new String[items.size()]);
        // Joined with the same separator that the readers split on. An id that contains that
        // separator would be split into two entries on the next read.
        sharedPreferences.edit().putString("slider_pos", TextUtils.join("\u201a\u2017\u201a", saveItems)).apply();
    }

    /**
     * True when at least the configured number of whole hours has passed since saveSliderShowTime.
     * For example, with freq 2 and a last show 3 h ago, 3 >= 2 gives true. The default time 0
     * makes the first check true.
     */
    public boolean isShowPopUpSlider() {
        SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(this);
        // A non-numeric popup_slider value makes parseInt throw here, and nothing in this method
        // catches it.
        int sliderFreqInHour = Integer.parseInt(getSliderTimeFreq());
        long oldSaveTimeStamp = sharedPreferences.getLong("slider_show_time", 0L);
        long today = new Date().getTime();
        long diffInMillis = today - oldSaveTimeStamp;
        long diffInHour = TimeUnit.MILLISECONDS.toHours(diffInMillis);
        AppLog.LOG.i("isShowPopUpSlider  diffInHour: " + diffInHour + "\thourFreq: " + sliderFreqInHour);
        return (diffInHour >= sliderFreqInHour);
    }

    /**
     * Records the current time that isShowPopUpSlider measures from.
     */
    public void saveSliderShowTime() {
        SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(this);
        long currentTime = new Date().getTime();
        sharedPreferences.edit().putLong("slider_show_time", currentTime).apply();
        AppLog.LOG.i("isShowPopUpSlider Time Saved!!");
    }

    /**
     * Removes the stored id list, so isSliderSaved returns false for every id and getSliderSize
     * returns 0.
     */
    public void resetSlider() {
        SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(this);
        sharedPreferences.edit().remove("slider_pos").apply();
    }

    /**
     * Returns (network, id) for a placement by looking up "fb_" or "mp_" + ad_id_string in the
     * saved JSON. Which prefix is tried first depends on ad_network1. With no JSON saved, or after
     * any exception, both values are "".
     */
    public Pair<String, String> getAdValueFromString(String ad_id_string, String ad_network1) {
        AppLog.LOG.d("ad_id_string: " + ad_id_string);
        String ad_network = "";
        String ad_id = "";
        SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(this);
        String json = sharedPreferences.getString("ad_json", "");
        try {
            if (json != null && json.length() > 0) {
                //yodo network
                if (ad_network1.equals("yodo")) {
                    ad_network = "yodo";
                    ad_id = "yodo";
                    return new Pair<>(ad_network, ad_id);
                }

                // MoPub first. If no "mp_" id exists, the network becomes "fb" even when the "fb_"
                // lookup also comes back empty.
                if (ad_network1.equals("mopub")) {
                    ad_id = isAdIdExists(json, ad_id_string, "mp_");
                    AppLog.LOG.d("MP ad_id: " + ad_id);
                    if (ad_id.length() != 0) {
                        ad_network = "mopub";
                    } else {
                        //fall back to fb
                        ad_id = isAdIdExists(json, ad_id_string, "fb_");
                        AppLog.LOG.d("(NO MP)FB ad_id: " + ad_id);
                        ad_network = "fb";
                    }
                    return new Pair<>(ad_network, ad_id);
                }

                // For any other network name, Facebook is tried first.
                ad_id = isAdIdExists(json, ad_id_string, "fb_");
                AppLog.LOG.d("FB ad_id: " + ad_id);
                if (ad_id.length() != 0) {
                    ad_network = "fb";
                } else {
                    //look for mopub
                    ad_id = isAdIdExists(json, ad_id_string, "mp_");
                    AppLog.LOG.d("(NO FB)MP ad_id: " + ad_id);
                    // Reported as "mopub" even when the id is empty, so callers must check the id
                    // as well.
                    ad_network = "mopub";
                }
            }
        } catch (Throwable th) {
            th.printStackTrace();
        }
        return new Pair<>(ad_network, ad_id);
    }

    /**
     * Looks up prefix + id, for example "fb_" + "banner" gives "fb_banner". It returns "" when the
     * key is absent. Invalid JSON throws here, and the caller catches it.
     */
    private String isAdIdExists(String json, String ad_id_string, String ad_key) {
        HashMap jsonData = new Gson().fromJson(json, HashMap.class);
        String ad_id = ad_key + ad_id_string;
        if (!jsonData.isEmpty() && jsonData.containsKey(ad_id)) {
            AppLog.LOG.d("isAdIdExists? YES : " + ad_id);
            // A value that is not a string, such as a number, makes this cast throw, and the
            // caller turns that into an empty pair.
            return (String) jsonData.get(ad_id);
        } else {
            AppLog.LOG.d("isAdIdExists? NO : " + ad_id);
            return "";
        }
    }

    /**
     * The general lookup into the saved remote JSON.
     */
    public String getValueOfKey(String key) {
        SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(this);
        String json = sharedPreferences.getString("ad_json", "");
        try {
            // Gson returns null for the empty default, so isEmpty throws and the catch returns "".
            // That is the result until saveInitData has run.
            HashMap jsonData = new Gson().fromJson(json, HashMap.class);
            if (!jsonData.isEmpty() && jsonData.containsKey(key)) {
                AppLog.LOG.d("isKeyExists? YES : " + key);
                // Gson parses numbers as Double, so a numeric value fails this cast and gives "".
                // Values must be strings in the JSON to be read here.
                return (String) jsonData.get(key);// key exist on map
            }
        } catch (Exception e) {

        }
        return "";
    }

    /**
     * Uses org.json, whose getString turns numbers into text, so unlike getValueOfKey a numeric
     * unity_game_id is still returned. A missing or null key gives "".
     */
    public String getUnityGameId() {
        SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(this);
        String json = sharedPreferences.getString("ad_json", "");
        try {
            if (json != null && json.length() > 0) {
                JSONObject jObj = new JSONObject(json);
                if (!jObj.isNull("unity_game_id")) {
                    return jObj.getString("unity_game_id");
                }
            }
        } catch (Throwable th) {
            th.printStackTrace();
        }
        return "";
    }

    /**
     * Returns "fb" when the key is missing, null or unreadable.
     */
    public String getAdNetwork() {
        SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(this);
        String json = sharedPreferences.getString("ad_json", "");
        try {
            if (json != null && json.length() > 0) {
                JSONObject jObj = new JSONObject(json);
                if (!jObj.isNull("ad_network")) {
                    return jObj.getString("ad_network");
                }
            }
        } catch (Throwable th) {
            th.printStackTrace();
        }
        return "fb";
    }

    /**
     * Looks up "unity_" + placement, for example "unity_reward". It returns "" when the key is
     * absent.
     */
    public String getUnityAdValue(String ad_id_string) {
        SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(this);
        String json = sharedPreferences.getString("ad_json", "");
        try {
            if (json != null && json.length() > 0) {
                String ad_id = "unity_" + ad_id_string;
                AppLog.LOG.d("ad_id: " + ad_id);
                JSONObject jObj = new JSONObject(json);
                if (!jObj.isNull(ad_id)) {
                    return jObj.getString(ad_id);
                }
            }
        } catch (Throwable th) {
            th.printStackTrace();
        }
        return "";
    }

    public void initUnityAds(String gameId) {
        AppLog.LOG.d("initUnityAds()");
        // Passes false for the test-mode argument of UnityAds.initialize.
        UnityAds.initialize(getApplicationContext(), gameId, false);
    }

    /**
     * AppsFlyer is started only when appsflyer_token is present in the remote JSON. Any exception
     * is printed and skipped.
     */
    public void initAppsFlyer() {
        try {
            if (getValueOfKey("appsflyer_token").length() > 0) {
                AppsFlyerLib.getInstance().init(getValueOfKey("appsflyer_token"), null, this);
                AppsFlyerLib.getInstance().start(this);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Initialises ATSDK with taponapp_id and taponapp_key from the remote JSON and turns on
     * network logging and integration checking. The adunit argument is not used.
     */
    public void initMoPub(Activity context, String adunit, ATSDKInitListener initListener) {
        try {
            AppLog.LOG.d("Init TOP ON");
            AppLog.LOG.d(getValueOfKey("taponapp_id"));
            AppLog.LOG.d(getValueOfKey("taponapp_key"));
            ATSDK.init(this.getApplicationContext(), getValueOfKey("taponapp_id"), getValueOfKey("taponapp_key"));
            ATSDK.setNetworkLogDebug(true);
            ATSDK.integrationChecking(this);
            //test devices
            ATSDK.setBiddingTestDevice("481d402cc04248bd");
            ATSDK.testModeDeviceInfo(this, new DeviceInfoCallback() {
                @Override
                public void deviceInfo(String s) {
                    AppLog.LOG.d("deviceInfo: " + s);
                }
            });
            // onSuccess is called as soon as the synchronous calls above return without throwing.
            // It does not wait for any SDK callback.
            if (initListener != null) {
                initListener.onSuccess();
            }
        } catch (Exception ex) {
            ex.printStackTrace();
            // Any exception thrown above is reported to the listener with its message.
            if (initListener != null) {
                initListener.onFail(ex.getMessage());
            }
        }
    }

    /**
     * A dialog that cannot be cancelled, so it closes only through its single button. Exceptions
     * thrown while building or showing it are printed and dropped.
     */
    public void showOkayDialog(Activity con, String msg, String extraMsg, DialogInterface.OnClickListener onClickSavePrefData) {
        try {
            // Use the Builder class for convenient dialog construction
            AlertDialog.Builder builder = new AlertDialog.Builder(con, R.style.AlertDialogTheme);
            builder.setCancelable(false)
                    .setMessage(msg)
                    .setPositiveButton(extraMsg, onClickSavePrefData)
                    .create().show();
        } catch (Throwable th) {
            th.printStackTrace();
        }
    }

    /**
     * The same flag as isLogged(), read through the given context's default preferences.
     */
    public boolean isLogged(Context con) {
        return PreferenceManager.getDefaultSharedPreferences(con).getBoolean("IS_LOGGED", false);
    }

    /**
     * Pairs with isBonusDailogShown, which compares against the same encoded day.
     */
    public void dailyBonusDialogShown() {
        Calendar calendar = Calendar.getInstance();
        SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(this);
        // Only the date (year * 1000 + day of year) is stored. The default 0 never matches, so the
        // first check returns false.
        sp.edit().putInt(KEY_IS_SHOW_DAILY_BONUS, calendar.get(Calendar.YEAR) * 1000 + calendar.get(Calendar.DAY_OF_YEAR)).apply();
    }

    public boolean isBonusDailogShown() {
        Calendar calendar = Calendar.getInstance();
        SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(this);
        int day = sp.getInt(KEY_IS_SHOW_DAILY_BONUS, 0);
        // For day 45 of year Y, this is Y * 1000 + 45. Day numbers stay under 1000, so two
        // different days never share a value.
        int today = calendar.get(Calendar.YEAR) * 1000 + calendar.get(Calendar.DAY_OF_YEAR);
        AppLog.LOG.i("isShowBonusDialog=>day: " + day + "\ttoday: " + today);
        // True only on the same calendar day as the last dailyBonusDialogShown call. The value
        // changes at local midnight.
        return day == today;
    }

    /**
     * The same dialog as the other overload, but with the okay string as its button and no click
     * listener.
     */
    public void showOkayDialog(Activity con, String msg) {
        try {
            // Use the Builder class for convenient dialog construction
            AlertDialog.Builder builder = new AlertDialog.Builder(con, R.style.AlertDialogTheme);
            builder.setCancelable(false)
                    .setMessage(msg)
                    .setPositiveButton(R.string.okay, null)
                    .create().show();
        } catch (Throwable th) {
            th.printStackTrace();
        }
    }

    /**
     * True only when BINDING_NULL equals "T", ignoring case.
     */
    public boolean isDoBindingNull() {
        return getInstance().getValueOfKey("BINDING_NULL").equalsIgnoreCase("T");
    }

    /**
     * Returns null, not "", when LOCK is unset, so callers can test for null.
     */
    public String getLock() {
        String result = null;
        String data = getInstance().getValueOfKey("LOCK");
        if (!data.isEmpty()) {
            result = data;
        }
        return result;
    }

    /**
     * Always false, so getCurrency always picks the dollar string.
     */
    public boolean isIndia() {
        return false;
    }

    @Override
    public void onActivityCreated(@NonNull Activity activity, @Nullable Bundle savedInstanceState) {

        if (!activity.isFinishing()) {
            if (getValueOfKey("yodo_appkey").length() > 0) {
                boolean isSplash = activity instanceof SplashActivity;
            }
        }
    }

    /**
     * The remaining lifecycle callbacks have empty bodies. They exist to satisfy
     * ActivityLifecycleCallbacks.
     */
    @Override
    public void onActivityStarted(@NonNull Activity activity) {

    }

    @Override
    public void onActivityResumed(@NonNull Activity activity) {
    }

    @Override
    public void onActivityPaused(@NonNull Activity activity) {

    }

    @Override
    public void onActivityStopped(@NonNull Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(@NonNull Activity activity, @NonNull Bundle outState) {

    }

    @Override
    public void onActivityDestroyed(@NonNull Activity activity) {

    }

    /**
     * Shortens a count with k, m or b and up to 2 decimals. For example, 1000 gives "1.0k", 45678
     * gives "45.68k", and 999 stays "999". A null value throws on unboxing.
     */
    public String format(Integer value) {
        // The number of decimal digits minus one, for example 4 for 45678. Zero is handled
        // separately because log10(0) is negative infinity. A negative value gives NaN, which
        // casts to 0, so it is printed unchanged.
        int exp = (value != 0) ?
                (int) Math.log10(value) : 0;
        //round the exponent down to a multiple of 3
        if (exp >= 3) while (exp % 3 != 0) exp--;

        // For example, 45678 with exp lowered to 3 gives 45.678.
        double newValue = value / Math.pow(10, exp);
        String[] suffix = new String[]{"k", "m", "b", "t"};
        // Rounding to hundredths gives 45.68. The int maximum, 2147483647, reaches only exp 9,
        // which is "2.15b", so the "t" suffix is never reached.
        return (exp >= 3) ? (Math.round(newValue * 100) / 100.0d) + suffix[(exp / 3) - 1] : "" + value;
    }

}
