/*
 * Runs a reward wheel screen: it fetches a spin from the server, draws the wheel once its pie
 * image arrives, spins it to the server-chosen number, reports the result back, and then shows
 * ads. Control starts in onCreate, which waits 500 ms before calling loadData; a good fetch goes
 * through Glide to initSpinner, the play button spins the wheel, and the wheel's selection
 * listener calls submitSpinner. When the server reports a completed stage, startSpinnerTimer
 * counts down and its completion calls loadData again. Ad objects delivered through the AdLoader
 * callbacks are kept in fields and read later by showAds and showVideoAds.
 */
package com.lanrilin.realcashgames.spinner;

import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.util.Executors;
import com.bumptech.glide.request.transition.Transition;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.Glide;
import com.lzy.okgo.request.GetRequest;
import com.lzy.okgo.request.PostRequest;
import com.lzy.okgo.model.Response;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.anythink.interstitial.api.ATInterstitial;
import com.anythink.rewardvideo.api.ATRewardVideoAd;
import com.lanrilin.realcashgames.App;
import com.lanrilin.realcashgames.Model.ResObject;
import com.lanrilin.realcashgames.Model.Spinner;
import com.lanrilin.realcashgames.Model.SpinnerCollectResponse;
import com.lanrilin.realcashgames.Model.User;
import com.lanrilin.realcashgames.databinding.SpinnerActivityBinding;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.RewardedVideoAd;
import com.starcash.quiz.rewards.R;

import ads.AdLoader;

import app.CountdownTimer;
import app.LoadingCallback;
import app.UiUtils;
import app.endpoints.ApiEndpoints;

import appupdate.CommonUtils;

import timing.TimeFormatter;

import logging.AppLog;



import ui.ClickStream;

import java.util.Random;
import java.util.concurrent.TimeUnit;

import org.json.JSONArray;

public class SpinnerActivity extends AppCompatActivity implements AdLoader.RewardedAdCallback, AdLoader.InterstitialCallback {

    private final String TAG = "SpinnerActivity";

    /**
     * Shared loader for the interstitial and rewarded video requests; it is created in onCreate
     * before initAds runs, so initAds and loadVideoAd depend on that order.
     */
    private AdLoader rcgAdLoader;
    /**
     * The three interstitial fields below are filled by the onAdLoaded callbacks and read only by
     * showAds, which tries them in a fixed order.
     */
    private InterstitialAd fbAd;
    private ATInterstitial mpAd;
    private String unityId;

    /**
     * The rewarded video fields are filled by onAdLoaded(RewardedVideoAd), onVTOPAdLoaded and
     * onVAdLoaded, and read by showVideoAds.
     */
    private RewardedVideoAd rewardedVideoAd;
    private ATRewardVideoAd rewardVideoAd;
    private String unityVId;

    SpinnerActivityBinding binding;

    private SpinnerActivity activity;

    /**
     * Set only when startSpinnerTimer starts a countdown; performAction logs whether it exists.
     */
    public CountdownTimer clock;

    public static void start(Activity activity) {
        Intent intent = new Intent(activity, SpinnerActivity.class);
        activity.startActivity(intent);
    }

    /**
     * Returns a value from 0 to size - 2, because the bound passed to nextInt is size - 1; for
     * example, size 8 gives 0 to 6. The size must be at least 2, since nextInt throws
     * IllegalArgumentException when its bound is not positive.
     */
    private int getRandomIndex(int size) {
        Random r = new Random();
        int i = r.nextInt(size - 1 - 0) + 0;
        return i;
    }

    private int getRandomRound() {
        Random r = new Random();
        // Bound 10 plus offset 15 gives a value from 15 to 24, with 25 excluded.
        int i = r.nextInt(25 - 15) + 15;
        return i;
    }

    private void initAds() {
        try {
            // The final this is the callback that receives the loaded interstitial through one of
            // the onAdLoaded overloads.
            rcgAdLoader.loadInterstitial(this, "int_spinner", this, false);
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    private void initBannerAds() {
        try {
            // The banner stays hidden until the loader calls runBannerShow, so no empty ad space
            // is shown when the banner fails to load.
            binding.adWrapper.setVisibility(View.GONE);

            new AdLoader().loadBanner2(this, "banner_spinner", binding.adWrapper, this::runBannerShow);
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    private void initSpinner(Bitmap pie, int size, String id, int winnerNumber) {
        AppLog.LOG.d("initSpinner: " + size + "\tid: " + id + "\twinningNo: " + winnerNumber);
        // The slice count comes from the length of the server's JSON data array, and the pie
        // bitmap is drawn as the wheel face.
        binding.luckyWheel.setArraySize(size);
        binding.luckyWheel.setRound(5);

        // Touch spinning is turned off, so the play button is the only way to start a spin.
        binding.luckyWheel.setTouchEnabled(false);

        binding.luckyWheel.setPieBackgroundBitmap(pie);
        binding.luckyWheel.setLuckyWheelCursorImage(R.drawable.spinner_pointer);
        // winnerNumber is the slice chosen by the server; the play handler below rotates the pie
        // to this same number.
        binding.luckyWheel.setPredeterminedNumber(winnerNumber);

        ClickStream.of(binding.play);

        binding.play.setOnClickListener(v -> {
            int i1 = getRandomIndex(size);
            // The second argument is a random int times three, remainder two; Java's remainder
            // keeps the sign of the dividend, so it can be -1, 0 or 1 (for example -5 * 3 = -15,
            // and -15 % 2 = -1). The rewarded video starts loading during the spin so it may be
            // ready when submitSpinner calls showVideoAds.
            binding.luckyWheel.binding.pieView.rotateTo(winnerNumber, new Random().nextInt() * 3 % 2, true);
            loadVideoAd();
        });
        // Where the wheel stops is confirmed with the server, which pays the slice.
        binding.luckyWheel.setLuckyRoundItemSelectedListener(index -> submitSpinner(id, String.valueOf(index)));

        // The spinner is shown and the loading text hidden only after the bitmap is ready, so a
        // failed image load leaves the loading text on screen.
        binding.laySpinner.setVisibility(View.VISIBLE);
        binding.layLoading.setVisibility(View.GONE);

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = SpinnerActivityBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        CommonUtils.applyDefaultTypefaceToActivity(this);

        // Both panels start hidden; loadData shows the loading text and initSpinner shows the
        // wheel.
        binding.laySpinner.setVisibility(View.GONE);
        binding.layLoading.setVisibility(View.GONE);
        try {
            // A missing saved user only leaves the balance text unchanged, because any exception
            // is caught here.
            User user = App.getInstance().getSavedUser();
            binding.balance.setText(String.valueOf(user.getBalance()));
        } catch (Throwable e) {
            e.printStackTrace();
        }
        // The first data load is posted 500 ms after creation; runOnCreateDelayed returns early if
        // the binding was cleared in the meantime.
        binding.adWrapper.postDelayed(this::runOnCreateDelayed, 500L);

        binding.btnClose.setOnClickListener(this::runCloseClick);

        rcgAdLoader = new AdLoader();

        initAds();
        initBannerAds();

    }

    @Override
    public void onDestroy() {

        try {
            // Errors from the ad calls are caught so that teardown always reaches
            // super.onDestroy().
            showAds();
        } catch (Exception e) {
            e.printStackTrace();
        }

        // The binding is cleared only when the App flag asks for it; this is why every late
        // callback in this class checks for a null binding.
        if (App.getInstance().isDoBindingNull()) {
            binding = null;
        }

        super.onDestroy();
    }

    private void runOnCreateDelayed() {
        if (binding == null) return;
        loadData();
    }

    /**
     * Closing shows an interstitial if one is ready; when none can be shown, showAds falls back to
     * performAction, which finishes the activity.
     */
    private void runCloseClick(View view) {
        try {
            showAds();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void runBannerShow() {
        if (isFinishing()) return;
        if (binding == null) return;
        binding.adWrapper.setVisibility(View.VISIBLE);
    }

    private void runSpinnerTimerTick(Long tick) throws Throwable {
        if (isFinishing()) return;
        if (binding == null) return;
        binding.spinnerTimer.setVisibility(View.VISIBLE);
        // Each tick value is treated as seconds and multiplied by 1000 to get milliseconds for
        // TimeFormatter.
        binding.spinnerTimer.setText(TimeFormatter.format(tick * 1000L));
    }

    private void runSpinnerTimerError(Throwable e) throws Throwable {
        binding.spinnerTimer.setVisibility(View.GONE);
    }

    /**
     * When the countdown ends the timer is hidden and the spin is fetched again, which restarts
     * the loading flow.
     */
    private void runSpinnerTimerComplete() throws Throwable {
        if (isFinishing()) return;

        if (binding == null) return;
        AppLog.LOG.d("onComplete: " + binding.spinnerTimer.getText().toString());
        binding.spinnerTimer.setVisibility(View.GONE);

        loadData();
    }

    /**
     * Called when no interstitial can be shown. It closes the screen, whether or not a countdown
     * was started.
     */
    @Override
    public void performAction() {
        try {
            if (isFinishing()) return;

            if (binding == null) return;

            // Logs the text "false" when a countdown clock exists and "clock is null" otherwise.
            AppLog.LOG.i("performAction(): " + (clock != null ? false : "clock is null"));
            finish();

        } catch (Throwable e) {
            e.printStackTrace();
        }

    }

    private void showVideoAds() {
        // Order of choice: the ready rewardVideoAd, then a loaded rewardedVideoAd, then the stored
        // unityVId tag; with none of these, onAdClosed is called directly, and it only writes a
        // log line.
        if (rewardVideoAd != null && rewardVideoAd.isAdReady()) {
            rewardVideoAd.show(this);
        } else {
            if (rewardedVideoAd == null || !rewardedVideoAd.isAdLoaded()) {
                if (unityVId != null && unityVId.length() > 0) {
                    rcgAdLoader.showUnityRewardedVideo(this, unityVId, this);
                } else {
                    onAdClosed();
                }
            } else {
                rewardedVideoAd.show();
            }
        }
    }

    private void showAds() {
        AppLog.LOG.i("showAds()");

        if (isFinishing()) return;

        if (binding == null) return;

        // Order of choice: a ready mpAd, then a loaded and valid fbAd, then the unityId tag, and
        // finally performAction; each branch shows at most one ad.
        if (mpAd != null && mpAd.isAdReady()) {
            mpAd.show(this);
            return;
        }

        if (fbAd == null || !fbAd.isAdLoaded() || fbAd.isAdInvalidated()) {
            // A "yodo" tag, in any case, shows no ad, so it falls through to performAction as a
            // null or empty tag does.
            if (unityId != null && unityId.length() > 0 && !unityId.equalsIgnoreCase("yodo")) {
                rcgAdLoader.showUnityInterstitial(this, unityId, this);
            } else {
                performAction();
            }
        } else {
            fbAd.show();
        }
    }

    private void startSpinnerTimer() {
        if (isFinishing()) return;

        if (binding == null) return;

        // The saved spin time is cast to int and treated as milliseconds: 90500 gives count 90, so
        // the timer runs for 90 one-second periods. A value under 1000 gives a count of 0.
        int aLong = (int) App.getInstance().getSpinnerTime();
        AppLog.LOG.d("startSpinnerTimer(): " + aLong);
        if (aLong > 0) {
            binding.layLoading.setText(R.string.next_spin_in);
            CountdownTimer.CountdownTimerBuilder builder = new CountdownTimer.CountdownTimerBuilder();
            builder.start = 0;
            builder.period = 1;
            builder.count = aLong / 1000;
            builder.unit = TimeUnit.SECONDS;
            builder.onTick = this::runSpinnerTimerTick;
            builder.onComplete = this::runSpinnerTimerComplete;
            builder.onError = this::runSpinnerTimerError;

            clock = new CountdownTimer(builder, null);

            clock.start();
        } else {
            // With no wait time the timer text is hidden and no countdown starts, so loadData is
            // not called again from here.
            binding.spinnerTimer.setVisibility(View.GONE);
        }
    }

    /**
     * @param id SPIN ID
     * @param number WINNER NUMBER
     */
    final void submitSpinner(String id, String number) {

        // Posts the spin id and the slice index where the wheel stopped; the server replies with
        // the coins paid and the updated balance.
        String postUrl = ApiEndpoints.spinnerConfirmUrl;

        PostRequest<ResObject<SpinnerCollectResponse>> apiRequest = new PostRequest<>(postUrl);
        apiRequest.params("id", id);
        apiRequest.params("winner_number", number);

        apiRequest.execute(new LoadingCallback<ResObject<SpinnerCollectResponse>>(this) {

            @Override
            public void onError(Response<ResObject<SpinnerCollectResponse>> response) {
                super.onError(response);

                try {
                    if (isFinishing()) return;

                    if (binding == null) return;

                    // Only a non-empty server message is shown, and it is followed by the rewarded
                    // video; any other error leaves the screen as LoadingCallback's onError left
                    // it.
                    if (response.body() != null && response.body().getMessage() != null && response.body().getMessage().length() > 0) {
                        binding.layLoading.setText(response.body().getMessage());

                        showVideoAds();

                    }
                } catch (Throwable e) {
                    e.printStackTrace();
                }

            }

            @Override
            public void onSuccess(Response<ResObject<SpinnerCollectResponse>> response) {

                try {
                    if (isFinishing()) return;

                    if (binding == null) return;

                    // Everything below needs a successful HTTP response, a success flag in the
                    // body and non-null data; otherwise the response is dropped without any change
                    // on screen.
                    if (response != null && response.isSuccessful() && response.body().isSuccess() && response.body().getData() != null) {
                        int coins = response.body().getData().getAmountGiven();
                        int balance = response.body().getData().getUserUpdatedBalance();
                        // The wait before the next spin is saved here so that a later
                        // startSpinnerTimer can read it through getSpinnerTime.
                        App.getInstance().saveSpinnerTimeConst(response.body().getData().getSpinTimeConstMin());
                        try {
                            User user = App.getInstance().getSavedUser();
                            // The balance and completed stage are written back to the saved user,
                            // so other screens that read getSavedUser see the new values.
                            user.setBalance(balance);
                            user.setStageCompleted(response.body().getData().getStageCompleted());
                            App.getInstance().saveUser(user);
                            binding.balance.setText(String.valueOf(balance));
                        } catch (Throwable e) {
                            e.printStackTrace();
                        }
                        // The play button is hidden after a paid spin, so the wheel cannot be spun
                        // again until the activity reloads.
                        binding.luckyWheel.setTouchEnabled(false);
                        binding.luckyWheel.showReward(coins);
                        binding.play.setVisibility(View.INVISIBLE);
                        showVideoAds();
                    }
                } catch (Throwable e) {
                    e.printStackTrace();
                }

            }

        });

    }

    private void loadData() {

        // The loading text stays visible until initSpinner hides it, or it is replaced by an error
        // or countdown message.
        binding.layLoading.setVisibility(View.VISIBLE);
        binding.layLoading.setText(R.string.loading_spinner);

        String url = ApiEndpoints.getSpinnerUrl;
        GetRequest<ResObject<Spinner>> apiRequest = new GetRequest<>(url);
        // The spin request is tied to this build's app_id string resource.
        apiRequest.params("app_id", getString(R.string.app_id));

        apiRequest.execute(new LoadingCallback<ResObject<Spinner>>(this) {

            @Override
            public void onError(Response<ResObject<Spinner>> response) {
                super.onError(response);

                try {
                    if (isFinishing()) return;

                    if (binding == null) return;

                    binding.layLoading.setVisibility(View.VISIBLE);
                    binding.layLoading.setText(R.string.err_spinner);
                } catch (Throwable e) {
                    e.printStackTrace();
                }

            }

            @Override
            public void onSuccess(Response<ResObject<Spinner>> response) {

                try {

                    if (isFinishing()) return;

                    if (binding == null) return;

                    if (response == null) return;

                    // A failed or empty answer ends here. If the body carries a message, the
                    // message is either shown or, when it contains an underscore, treated as a
                    // completed stage; without a message the generic error string is shown.
                    if (!response.isSuccessful() || !response.body().isSuccess() || response.body().getData() == null) {
                        if (isFinishing()) return;

                        if (binding == null) return;

                        binding.layLoading.setVisibility(View.VISIBLE);

                        if (response.body() != null && response.body().getMessage() != null && response.body().getMessage().length() > 0) {

                            String msg = response.body().getMessage();
                            // a message containing "_" is a completed stage: wait for the next spin
                            if (msg != null && msg.length() > 0 && msg.contains("_")) {
                                try {
                                    User user = App.getInstance().getSavedUser();
                                    user.setStageCompleted(msg);
                                    App.getInstance().saveUser(user);
                                } catch (Throwable e) {
                                    e.printStackTrace();
                                }
                                // The completed stage is saved before the countdown starts, and
                                // the countdown's completion calls loadData again.
                                startSpinnerTimer();
                            } else {
                                binding.layLoading.setText(response.body().getMessage());
                            }
                        } else {
                            binding.layLoading.setText(R.string.err_spinner);
                        }
                        return;
                    }

                    String bgUrl = response.body().getData().getBg();
                    // The background is optional; spinner_bg is shown while loading and on a
                    // failed load.
                    if (bgUrl != null && bgUrl.length() > 0) {
                        Glide.with(SpinnerActivity.this).
                                load(UiUtils.resolveUrl(bgUrl)).
                                placeholder(R.drawable.spinner_bg).
                                error(R.drawable.spinner_bg).
                                into(binding.spinnerBg);
                    }

                    String data = response.body().getData().getData();
                    AppLog.LOG.d("data: " + data);
                    // A data string that is not a JSON array throws here; the outer catch logs it
                    // and the screen keeps the loading text.
                    JSONArray jsonArray = new JSONArray(data);
                    AppLog.LOG.d("jsonArray: " + jsonArray);
                    // An empty array or a missing image URL also leaves the loading text in place,
                    // since initSpinner is never reached.
                    if (jsonArray.length() > 0) {
                        String img = response.body().getData().getImage();
                        if (img != null && img.length() > 0) {

                            RequestBuilder<Bitmap> bitmapRequestBuilder =
                                    Glide.with(SpinnerActivity.this).asBitmap().load(UiUtils.resolveUrl(img));
                            // Integer.MIN_VALUE matches Glide's SIZE_ORIGINAL, so the pie bitmap
                            // is loaded at its full size rather than scaled to a view.
                            bitmapRequestBuilder.into(new CustomTarget<Bitmap>(Integer.MIN_VALUE, Integer.MIN_VALUE) {

                                @Override
                                public void onResourceReady(@NonNull Bitmap bitmap, @Nullable Transition<? super Bitmap> b) {
                                    try {
                                        if (isFinishing()) return;

                                        if (binding == null) return;

                                        // The bitmap can arrive after the activity has closed, so
                                        // the finishing and binding checks run again before the
                                        // wheel is built.
                                        initSpinner(bitmap, jsonArray.length(),
                                                response.body().getData().getId(), response.body().getData().getWinnerNumber());
                                    } catch (Throwable ee) {
                                        ee.printStackTrace();
                                    }
                                }

                                @Override
                                public void onLoadCleared(@Nullable Drawable drawable) {

                                }

                            });
                        }
                    }

                } catch (Throwable e) {
                    e.printStackTrace();
                }

            }

        });

    }

    private void loadVideoAd() {
        try {
            // The final this is the callback that receives the loaded video through
            // onAdLoaded(RewardedVideoAd), onVTOPAdLoaded or onVAdLoaded.
            rcgAdLoader.loadVideo2(this, "reward_spinner", this, false);
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onAdLoaded(InterstitialAd interstitialAd) {
        fbAd = interstitialAd;
    }

    @Override
    public void onAdLoaded(ATInterstitial interstitialAd) {
        mpAd = interstitialAd;
    }

    @Override
    public void onAdLoaded(String tag) {
        unityId = tag;
    }

    @Override
    public void onError() {
        AppLog.LOG.i("onError()");
    }

    @Override
    public void onVTOPAdLoaded(ATRewardVideoAd rewardedVideoAd) {
        // A video that loads after teardown is not stored.
        if (isFinishing()) return;
        if (binding == null) return;
        this.rewardVideoAd = rewardedVideoAd;
    }

    @Override
    public void onAdLoaded(RewardedVideoAd rewardedVideoAd) {
        AppLog.LOG.i("onAdLoaded() FB");
        this.rewardedVideoAd = rewardedVideoAd;
    }

    @Override
    public void onVAdLoaded(String tag) {
        AppLog.LOG.i("onAdLoaded() UNITY/MOPUB");
        unityVId = tag;
    }

    @Override
    public void onAdDisplayed() {
        AppLog.LOG.i("onAdDisplayed()");
    }

    @Override
    public void onAdClosed() {
        AppLog.LOG.i("onAdClosed()");
    }

    @Override
    public void onAdCompleted() {
        AppLog.LOG.i("onAdCompleted()");
    }
    /**
     * Static entry point that forwards to the private close handler on the given instance.
     */
    public static void runCloseClick(SpinnerActivity self, View view) {
        self.runCloseClick(view);
    }
    /**
     * Static entry point that forwards to the private delayed-load step on the given instance.
     */
    public static void runOnCreateDelayed(SpinnerActivity self) {
        self.runOnCreateDelayed();
    }
}
