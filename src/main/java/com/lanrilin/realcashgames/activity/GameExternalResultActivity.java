/*
 * Runs one timed play session of an externally hosted game and claims its coin reward. onCreate
 * reads the chosen game as JSON from the "CGAME" preference, fills the info panel and starts
 * loading banner and interstitial ads. The play button sends a start request. Its success marks
 * the session started, starts the stopwatch, stores the returned session id and opens the game
 * link outside the activity. Each onResume pauses the stopwatch and compares elapsed seconds with
 * the game's minimum time to set timeLeft, which decides whether the main button reopens the game
 * or sends the end request. A successful end request credits the coins to the saved user, posts
 * the result as sticky EventBus events, opens the success screen, tries to show an interstitial
 * and finishes.
 */
package com.lanrilin.realcashgames.activity;

import com.lanrilin.realcashgames.utils.BaseCallback;
import com.lzy.okgo.request.PostRequest;
import com.lzy.okgo.model.Response;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Resources;
import android.net.Uri;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.util.Log;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.anythink.interstitial.api.ATInterstitial;
import com.bumptech.glide.Glide;
import com.lanrilin.realcashgames.App;
import com.lanrilin.realcashgames.Model.GameEvent;
import com.lanrilin.realcashgames.Model.Games;
import com.lanrilin.realcashgames.Model.ResObject;
import com.lanrilin.realcashgames.Model.User;
import com.lanrilin.realcashgames.databinding.ActivityGameExternalResultBinding;
import com.facebook.ads.InterstitialAd;
import com.google.android.material.snackbar.Snackbar;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.gson.Gson;
import com.starcash.quiz.rewards.R;

import org.greenrobot.eventbus.EventBus;

import app.LoadingCallback;
import app.UiUtils;
import app.endpoints.ApiEndpoints;
import app.handlers.GameSuccessActivity;
import app.handlers.MultiScreenClickListener;

import ads.AdLoader;

import timing.TimeFormatter;

import java.util.Set;

import logging.AppLog;

public class GameExternalResultActivity extends AppCompatActivity implements AdLoader.InterstitialCallback {
    /**
     * Becomes true once a start request returns data. Nothing in this class sets it back to false,
     * so every later onResume shows the result panel.
     */
    public boolean game_is_start = false;
    private ActivityGameExternalResultBinding binding;
    /**
     * Reward data from a successful end request, posted as a sticky event before
     * GameSuccessActivity is opened.
     */
    public GameEvent gameEvent;
    /**
     * Session id returned by the start request and sent as the "id" parameter of the end request;
     * null until a start succeeds.
     */
    private String game_id;
    private Games games;
    /**
     * Filled by the onAdLoaded callbacks. showAds checks mpAd first, then fbAd, then unityId.
     */
    private ATInterstitial mpAd;
    private InterstitialAd fbAd;
    private AdLoader rcgAdLoader;
    /**
     * Measures time spent away from the app. It is started by a successful start request, paused
     * on every onResume and resumed when the user goes back to the game.
     */
    private TimeFormatter stopwatch;
    /**
     * Seconds still needed to reach the game's minimum time, set in onResume. It is 0 both before
     * any calculation and once the minimum is met, and 0 makes the main button claim the reward.
     */
    private long timeLeft;
    private String unityId;

    /** What the play-again snackbar's action closes. */
    public static class ResultCallback {
        /**
         * Gives the snackbar's click listener a reference back to this activity.
         */
        public final GameExternalResultActivity activity;

        public ResultCallback(GameExternalResultActivity activity) {
            this.activity = activity;
        }
    }

    /**
     * Opens the screen without extras, so the game must already be stored under the "CGAME"
     * preference that onCreate reads.
     */
    public static void start(Activity activity) {
        activity.startActivity(new Intent(activity, GameExternalResultActivity.class));
    }

    /**
     * Logs a level_end analytics event, then asks the server to close the session identified by
     * game_id. An analytics failure is only printed, so the end request is still sent.
     */
    private void gameEnd() {
        try {
            Bundle bundle = new Bundle();
            bundle.putString("item_id", games.getId());
            bundle.putString("item_name", games.getName());
            bundle.putString("content_type", "game");
            FirebaseAnalytics.getInstance(this).logEvent("level_end", bundle);
        } catch (Exception e) {
            e.printStackTrace();
        }
        PostRequest api = new PostRequest(ApiEndpoints.gameEndUrl);
        api.params("id", game_id);
        api.execute(new LoadingCallback<ResObject<GameEvent>>(this) {


            @Override
            public void onError(Response<ResObject<GameEvent>> apiResponse) {
                super.onError(apiResponse);

                // The callback can arrive after the activity is closing or its binding was
                // cleared, and then no UI is touched.
                if (isFinishing() || binding == null) return;
                Snackbar snackBar = Snackbar.make(binding.btnCnt,
                        binding.btnCnt.getResources().getText(R.string.want_more_coin), Snackbar.LENGTH_SHORT);
                snackBar.setAction(snackBar.getContext().getText(R.string.play_again), new MultiScreenClickListener(new ResultCallback(GameExternalResultActivity.this)));
                // Whether the user taps play again or lets the snackbar time out, its dismissal
                // finishes this activity.
                snackBar.addCallback(new Snackbar.Callback() {
                    @Override
                    public void onDismissed(Snackbar transientBottomBar, int event) {
                        finish();
                    }
                });
                snackBar.show();
            }

            @Override
            public void onSuccess(Response<ResObject<GameEvent>> apiResponse) {
                if (isFinishing() || binding == null) return;
                try {
                    // A failed HTTP status, a body without success or a body without data all go
                    // to onError, which shows the snackbar. A null body throws here and is caught
                    // below.
                    if (apiResponse != null && apiResponse.isSuccessful() && apiResponse.body().isSuccess()
                            && apiResponse.body().getData() != null) {
                        gameEvent = apiResponse.body().getData();
                        try {
                            User u = com.lanrilin.realcashgames.App.getInstance().getSavedUser();
                            // coins arrives as text, so "50" adds 50 to the stored balance. A
                            // non-numeric value throws NumberFormatException, which is caught; the
                            // balance stays unchanged and the success screen still opens.
                            u.setBalance(u.getBalance() + Integer.parseInt(gameEvent.getCoins()));
                            com.lanrilin.realcashgames.App.getInstance().saveUser(u);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    } else {
                        onError(apiResponse);
                        return;
                    }
                    // This runs only after a successful response with data.
                    EventBus.getDefault().postSticky(gameEvent);
                    // Sticky posts keep the latest event of each type for subscribers that
                    // register later, so both objects are posted before the success screen starts.
                    EventBus.getDefault().postSticky(games);
                    GameExternalResultActivity.this.startActivity(new Intent(GameExternalResultActivity.this, GameSuccessActivity.class));
                    // Any interstitial is shown from this activity just before it finishes.
                    showAds();
                    finish();
                } catch (Resources.NotFoundException | NullPointerException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Sends the chosen game's id to begin a session. The click handler disabled the play button,
     * and it is enabled again when the request fails or returns no data, unless a session has
     * already started.
     */
    private void gameStart() {
        PostRequest api = new PostRequest(ApiEndpoints.gameStartUrl);
        api.params("game_id", games.getId());
        api.execute(new BaseCallback<ResObject<GameEvent>>() {

            @Override
            public void onError(Response<ResObject<GameEvent>> apiResponse) {
                super.onError(apiResponse);
                if (!isFinishing() && binding != null && !game_is_start)
                    binding.btnPlayAgain.setEnabled(true);
            }

            @Override
            public void onSuccess(Response<ResObject<GameEvent>> apiResponse) {
                try {
                    if (!isFinishing() && binding != null) {
                        if (apiResponse != null && apiResponse.isSuccessful() && apiResponse.body().isSuccess()) {
                            if (apiResponse.body().getData() != null) {
                                AppLog.LOG.d(apiResponse.body().getData().toString(), new Object[0]);
                                game_is_start = true;

                                // A later successful start leaves an already running stopwatch as
                                // it is instead of starting it again.
                                if (!stopwatch.running) {
                                    stopwatch.start();
                                }
                                game_id = apiResponse.body().getData().getId();
                                // Type "internal" opens in a custom tab and any other type through
                                // openUrl. In both cases getOriginalLink unwraps the link first.
                                if (games.getType().equalsIgnoreCase("internal")) {
                                    UiUtils.openCustomTab(GameExternalResultActivity.this, (getOriginalLink(Uri.parse(games.getLink()))));
                                } else {
                                    UiUtils.openUrl(GameExternalResultActivity.this, getOriginalLink(Uri.parse(games.getLink())));
                                }
                                Snackbar.make(binding.btnCnt, getResources().getString(R.string.coin_prepare), Snackbar.LENGTH_LONG).show();
                            }
                        }
                        if (!game_is_start)
                            binding.btnPlayAgain.setEnabled(true);
                    }
                } catch (Resources.NotFoundException e) {
                    e.printStackTrace();
                } catch (NullPointerException e) {
                    // ignored
                }
            }
        });
    }


    // Returns the "link" query parameter when present, otherwise the whole URI.
    private String getOriginalLink(Uri uri) {
        // Every query parameter is copied into a Bundle so the lookup below can fall back to a
        // default. For a repeated name, getQueryParameter gives the first value. Example: a query
        // of link=X&ref=7 yields X, decoded, while a URI without a link parameter yields the URI
        // string itself.
        Bundle bundle = new Bundle();
        try {

            if (uri != null) {
                Set<String> stringSet = uri.getQueryParameterNames();
                if (stringSet != null && !stringSet.isEmpty()) {
                    for (String str : stringSet) {
                        bundle.putString(str, uri.getQueryParameter(str));
                    }
                }
            }
            return bundle.getString("link", uri.toString());
        } catch (Exception e) {
            // An opaque URI, such as a mailto: one, makes getQueryParameterNames throw
            // UnsupportedOperationException, and then the whole URI string is returned.
            e.printStackTrace();
            return uri.toString();
        }
    }

    /**
     * Needs rcgAdLoader, so onCreate creates it before calling this. The loader reports ready ads
     * through the onAdLoaded overloads below.
     */
    private void initAds() {
        try {
            rcgAdLoader.loadInterstitial(this, "int_game_reward_collect", this, false);
        } catch (Throwable th) {
            th.printStackTrace();
        }
    }

    private void initBannerAds() {
        try {
            // INVISIBLE keeps the banner's space in the layout while the ad loads, and
            // revealBannerAd shows it once the loader calls back.
            binding.adWrapper.setVisibility(View.INVISIBLE);
            new AdLoader().loadBanner2(this, "banner_daily_bonus", binding.adWrapper, () -> revealBannerAd());
        } catch (Throwable th) {
            th.printStackTrace();
        }
    }

    private void revealBannerAd() {
        // The load callback may fire after the activity is finishing or its binding was cleared.
        if (!(isFinishing()) && binding != null)
            binding.adWrapper.setVisibility(View.VISIBLE);
    }

    private void handlePlayAgainClick(View view) {
        // The button stays disabled until gameStart's callbacks decide, so repeated taps do not
        // send several start requests.
        binding.btnPlayAgain.setEnabled(false);
        gameStart();
    }

    private void handleGameButtonClick(View view) {
        // Before the minimum time, the button resumes the stopwatch and reopens the game so the
        // time away keeps counting. Once timeLeft is 0, it claims the reward.
        if (timeLeft > 0) {

            if (stopwatch.paused)
                stopwatch.resume();

            if (games.getType().equalsIgnoreCase("internal")) {
                UiUtils.openCustomTab(this, (getOriginalLink(Uri.parse(games.getLink()))));
            } else {
                UiUtils.openUrl(this, getOriginalLink(Uri.parse(games.getLink())));
            }

        } else {
            gameEnd();
        }
    }

    private void handleCloseClick(View view) {
        showAds();
        finish();
    }

    private void handleFinishClick(View view) {
        // Works the other way round from the main button. With time left it closes the screen;
        // after the minimum it resumes the stopwatch and opens the raw game link without
        // getOriginalLink.
        if (timeLeft > 0) {
            finish();
        } else {
            if (stopwatch.paused) stopwatch.resume();
            UiUtils.openCustomTab(this, games.getLink());
        }
    }

    /**
     * Tries one interstitial in this order: a ready mpAd, a loaded and not invalidated fbAd, then
     * a non-empty unityId. With none available, performAction runs. Errors are printed and
     * swallowed, so callers still go on to finish.
     */
    private void showAds() {
        try {
            if (mpAd != null && mpAd.isAdReady()) {
                AppLog.LOG.d("showAds: mpAd", new Object[0]);
                mpAd.show(this);
            } else if (fbAd != null && fbAd.isAdLoaded() && !fbAd.isAdInvalidated()) {
                AppLog.LOG.d("showAds: fbAd", new Object[0]);
                fbAd.show();
            } else if (unityId != null && unityId.length() > 0) {
                rcgAdLoader.showUnityInterstitial(this, unityId, this);
            } else performAction();

        } catch (Throwable th) {
            th.printStackTrace();
        }
    }

    /**
     * Each onAdLoaded overload stores the ad or id that showAds checks later.
     */
    @Override
    public void onAdLoaded(InterstitialAd ad) {
        fbAd = ad;
    }



    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        binding = ActivityGameExternalResultBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // A missing preference yields an empty string, which Gson turns into null, so the activity
        // finishes at once. stopwatch then stays null, and the exception handler in onDestroy
        // absorbs that.
        String json = PreferenceManager.getDefaultSharedPreferences(this).getString("CGAME", "");
        games = new Gson().fromJson(json, Games.class);
        if (games == null) {
            finish();
            return;
        }
        // game_is_start is false on a fresh instance, so this branch runs here and creates the
        // stopwatch with a one-second interval.
        if (!game_is_start) {
            binding.layGameInfo.setVisibility(View.VISIBLE);
            binding.layResult.setVisibility(View.GONE);
            stopwatch = new TimeFormatter();
            stopwatch.intervalMillis = 1000;
        } else {
            binding.layGameInfo.setVisibility(View.GONE);
        }

        if (games.getImage() != null) {
            Glide.with(this).load(UiUtils.resolveUrl(games.getImage())).placeholder(R.drawable.main_logo).error(R.drawable.main_logo).into(binding.logo);
        }
        if (games.getMinTime() != null) {

            binding.name.setText(games.getName());
            // minTime is in seconds, matching the elapsed-seconds comparison in onResume. Integer
            // division truncates, so "90" shows 1 minute.
            int gameMinutesInt = Integer.parseInt(games.getMinTime()) / 60;
            binding.coins.setText(String.format(getString(R.string.game_play_info), gameMinutesInt + "", games.getCoin()));
            binding.btnPlayAgain.setText(R.string.play);
            binding.note.setText(getString(R.string.playupto).concat(" ").concat(games.getCoin()).concat(" ").concat(getString(R.string.coins)));
        }
        binding.btnPlayAgain.setOnClickListener(view -> handlePlayAgainClick(view));
        binding.btnCnt.setOnClickListener(view -> handleGameButtonClick(view));
        binding.btnClose.setOnClickListener(view -> handleCloseClick(view));
        binding.btnFinish.setOnClickListener(view -> handleFinishClick(view));

        // Created before initAds, which uses it; initBannerAds builds its own loader.
        rcgAdLoader = new AdLoader();
        initBannerAds();
        initAds();
    }

    @Override
    public void onDestroy() {
        try {
            // stopwatch is null if onCreate finished early, and the resulting exception is caught.
            if (stopwatch.running)
                stopwatch.stop();
            stopwatch = null;
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The binding is dropped only when the App flag asks for it, and the async callbacks above
        // check binding for null.
        if (com.lanrilin.realcashgames.App.getInstance().isDoBindingNull()) {
            binding = null;
        }
        super.onDestroy();
    }

    @Override
    public void onPause() {
        super.onPause();
        AppLog.LOG.d("onPause", new Object[0]);
    }

    @Override
    public void onRestart() {
        super.onRestart();
    }

    @Override
    public void onResume() {
        super.onResume();
        try {
            Log.e("onResume==>", stopwatch.elapsedTime / 1000 + "");
            // The user is back in the app, so stop counting play time
            if (stopwatch != null && stopwatch.running)
                stopwatch.pause();

            // Once a session has started, each return to the app swaps the info panel for the
            // result panel and recomputes timeLeft.
            if (game_is_start) {
                binding.layResult.setVisibility(View.VISIBLE);
                binding.layGameInfo.setVisibility(View.GONE);
                long getElapsedTime = -1;
                int getElapsedTimeInInt = -1;
                try {
                    getElapsedTime = stopwatch.elapsedTime;
                    getElapsedTimeInInt = (int) (getElapsedTime / 1000);
                    binding.playTime.setText(TimeFormatter.format(getElapsedTime));
                    // Example with minTime "300": 120 s elapsed gives timeLeft 180 and progress
                    // 40, while 300 s or more gives timeLeft 0 and a full bar.
                    if (getElapsedTimeInInt >= Integer.parseInt(games.getMinTime())) {
                        timeLeft = 0;
                        binding.gameProgress.setProgressWithAnimation(100, 1500);
                    } else {
                        timeLeft = Integer.parseInt(games.getMinTime()) - getElapsedTimeInInt;
                        // The percentage is computed in integer arithmetic before conversion, so
                        // 100 of 300 seconds gives 33, not 33.3.
                        binding.gameProgress.setProgressWithAnimation(Float.parseFloat(getElapsedTimeInInt * 100 / Integer.parseInt(games.getMinTime()) + ""), 1500);
                    }
                    AppLog.LOG.d("gameProgress: " + binding.gameProgress.getProgress(), new Object[0]);
                } catch (Exception e) {
                    e.printStackTrace();
                }

                // If parsing failed above, timeLeft keeps its previous value, and this branch
                // follows the last successful calculation.
                if (timeLeft == 0) {
                    binding.btnFinish.setText(R.string.cnt_playing);
                    binding.btnCnt.setText(R.string.clt_reward);
                    binding.gamePlayNote.setText(R.string.valid_game);
                    try {
                        binding.lWinAni.setVisibility(View.VISIBLE);
                        binding.lWinAni.playAnimation();
                        binding.gameProgress.setVisibility(View.INVISIBLE);
                    } catch (Throwable th) {
                        th.printStackTrace();
                    }
                } else {
                    binding.gamePlayNote.setText(R.string.before_time);
                    try {
                        binding.lWinAni.setVisibility(View.GONE);
                        binding.gameProgress.setVisibility(View.VISIBLE);
                    } catch (Throwable th) {
                        th.printStackTrace();
                    }
                }
            } else {
                // Without a started session, the info panel stays and the play button is enabled
                // again.
                binding.layGameInfo.setVisibility(View.VISIBLE);
                binding.layResult.setVisibility(View.GONE);
                binding.btnPlayAgain.setEnabled(true);
            }

        } catch (Throwable th) {
            th.printStackTrace();
        }
    }


    /**
     * The showAds fallback when no interstitial is available; it only logs.
     */
    @Override
    public void performAction() {
        AppLog.LOG.d("performAction()", new Object[0]);
    }

    @Override
    public void onAdDisplayed() {

    }

    @Override
    public void onAdLoaded(ATInterstitial ad) {
        mpAd = ad;
    }

    @Override
    public void onAdLoaded(String gameId) {
        unityId = gameId;
    }
    /**
     * These static forwarders let code outside the class trigger the private click handlers on a
     * given instance.
     */
    public static void onPlayAgainClick(GameExternalResultActivity self, View view) {
        self.handlePlayAgainClick(view);
    }
    public static void onGameButtonClick(GameExternalResultActivity self, View view) {
        self.handleGameButtonClick(view);
    }
    public static void onCloseClick(GameExternalResultActivity self, View view) {
        self.handleCloseClick(view);
    }
    public static void onFinishClick(GameExternalResultActivity self, View view) {
        self.handleFinishClick(view);
    }
}
