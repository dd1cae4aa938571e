/*
 * Runs the main signed-in screen: a hand-built sliding side menu behind the toolbar content, a
 * four-tab animated bottom bar, and a content panel whose fragment is swapped by transactions.
 * onCreate builds the views and then calls callAPIS. callAPIS sends either a notification redirect
 * or the daily-bonus request, then the init, referral and game-link requests; their callbacks
 * update the saved user, post Rewards objects on EventBus, and open bonus, update or pop-up
 * screens. Deep links, notification extras, pop-up results and slider clicks all end in
 * checkForNotiRedirect, which maps a "type" value to a fragment or activity. AdLoader callbacks
 * record which rewarded-ad source is ready, and closing an ad sends the gift reward request.
 * In-app update checks run at creation and again on every resume.
 */
package com.lanrilin.realcashgames.activity;

import com.google.android.gms.tasks.TaskExecutors;
import com.google.android.play.core.install.InstallStateUpdatedListener;
import com.google.android.play.core.appupdate.AppUpdateOptions;
import com.google.android.play.core.appupdate.AppUpdateInfo;
import com.yarolegovich.slidingrootnav.util.HiddenMenuClickConsumer;
import com.yarolegovich.slidingrootnav.transform.ScaleTransformation;
import com.yarolegovich.slidingrootnav.transform.RootTransformation;
import com.yarolegovich.slidingrootnav.transform.ElevationTransformation;
import com.yarolegovich.slidingrootnav.transform.CompositeTransformation;
import com.yarolegovich.slidingrootnav.callback.DragStateListener;
import com.yarolegovich.slidingrootnav.callback.DragListener;
import com.yarolegovich.slidingrootnav.SlidingRootNavLayout;
import com.yarolegovich.slidingrootnav.SlidingRootNavBuilder;
import com.yarolegovich.slidingrootnav.SlidingRootNav;
import com.google.firebase.dynamiclinks.PendingDynamicLinkData;
import com.google.firebase.dynamiclinks.FirebaseDynamicLinks;
import com.google.android.gms.tasks.Task;
import com.wwdablu.soumya.lottiebottomnav.FontBuilder;
import com.wwdablu.soumya.lottiebottomnav.FontItem;
import com.wwdablu.soumya.lottiebottomnav.ILottieBottomNavCallback;
import com.wwdablu.soumya.lottiebottomnav.MenuItemBuilder;
import com.bumptech.glide.request.target.Target;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.util.Executors;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.Glide;
import com.lanrilin.realcashgames.utils.BaseCallback;
import com.lzy.okgo.request.GetRequest;
import com.lzy.okgo.request.PostRequest;
import com.lzy.okgo.request.base.Request;
import com.lzy.okgo.model.Response;

import logging.AppLog;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentSender;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Point;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.preference.PreferenceManager;
import android.provider.Settings;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.WindowManager;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.NotificationManagerCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.Lifecycle;

import app.endpoints.ApiEndpoints;


import com.anythink.rewardvideo.api.ATRewardVideoAd;
import com.codemybrainsout.ratingdialog.RatingDialog;
import com.lanrilin.realcashgames.App;
import com.lanrilin.realcashgames.Model.CollectBonusResponse;
import com.lanrilin.realcashgames.Model.DailyBonus;
import com.lanrilin.realcashgames.Model.Quiz;
import com.lanrilin.realcashgames.Model.ResObject;
import com.lanrilin.realcashgames.Model.Rewards;
import com.lanrilin.realcashgames.Model.Scratchcard;
import com.lanrilin.realcashgames.Model.Slider;
import com.lanrilin.realcashgames.Model.User;
import com.lanrilin.realcashgames.Model.UserBalance;
import com.lanrilin.realcashgames.Model.sports.PlayerInfo;
import com.lanrilin.realcashgames.databinding.AppBarDashbordBinding;
import com.lanrilin.realcashgames.databinding.MenuViewBinding;
import com.lanrilin.realcashgames.databinding.RattingDialogBinding;
import com.lanrilin.realcashgames.fragments.AtMeListFragment;
import com.lanrilin.realcashgames.fragments.DailyBonusBSDFragment;
import com.lanrilin.realcashgames.fragments.GameZopListFragment;
import com.lanrilin.realcashgames.fragments.HistoryFragment;
import com.lanrilin.realcashgames.fragments.HomeFragment;
import com.lanrilin.realcashgames.fragments.LeaderBoardFragment;
import com.lanrilin.realcashgames.fragments.MyTicketsFragment;
import com.lanrilin.realcashgames.fragments.ProfileFragment;
import com.lanrilin.realcashgames.fragments.QuizListFragment;
import com.lanrilin.realcashgames.fragments.ReferFragmentNew;
import com.lanrilin.realcashgames.fragments.ReferralUserListFragment;
import com.lanrilin.realcashgames.fragments.ScratchDashboardFragment;
import com.lanrilin.realcashgames.fragments.SettingsFragment;
import com.lanrilin.realcashgames.fragments.WithDrawOldFragment;
import com.lanrilin.realcashgames.fragments.WithdrawFragment;
import com.lanrilin.realcashgames.newsfeed.NewsfeedMainActivity;
import com.lanrilin.realcashgames.spinner.SpinnerActivity;
import com.lanrilin.realcashgames.utils.CustomTypefaceSpan;
import com.facebook.ads.RewardedVideoAd;
import com.facebook.appevents.AppEventsLogger;
import com.google.android.material.navigation.NavigationView;
import com.google.android.material.snackbar.Snackbar;
import com.google.android.material.snackbar.SnackbarContentLayout;
import com.google.android.play.core.install.InstallState;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.messaging.FirebaseMessaging;
import com.starcash.quiz.rewards.R;

import org.greenrobot.eventbus.EventBus;

import app.handlers.CallbackDispatcher;


import ads.AdLoader;

import locale.LocaleManager;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.Objects;
import java.util.Random;
import java.util.Set;

import app.LinkHandler;
import app.LoadingCallback;
import app.PrefsHelper;
import app.SpotLightHelper;
import uk.co.samuelwall.materialtaptargetprompt.MaterialTapTargetPrompt;
import app.UiUtils;

import org.json.JSONObject;



/**
 * The activity serves as the LinkHandler that sliders and pop-ups call into, the side-menu item
 * listener, the click listener for the gift and refer buttons, and the AdLoader rewarded-ad
 * callback. Most callbacks check isFinishing() and a non-null binding before touching views,
 * because network replies can arrive after the screen has gone away.
 */
public class DashBoardActivity extends AppCompatActivity implements LinkHandler, NavigationView.OnNavigationItemSelectedListener, View.OnClickListener, AdLoader.RewardedAdCallback {

    /**
     * Request codes passed to startUpdateFlowForResult; onActivityResult switches on them together
     * with literal codes, so each value must stay distinct from 5555, 1234 and 4444.
     */
    private static final int FLEXIBLE_UPDATE_REQUEST = 2222;
    private static final int IMMEDIATE_UPDATE_REQUEST = 3333;
    /**
     * Assigned in onCreate to the SlidingRootNavLayout assembled there. The menu toggle, back
     * handling and delayed close all cast it back to that class, so it must only ever hold that
     * layout.
     */
    public SlidingRootNav nav;
    /**
     * Both taken from the daily-bonus reply. While isWall is true, the gift button opens
     * WallAdActivity with wallAd's image, link and type instead of playing a rewarded ad.
     */
    public boolean isWall = false;
    public Rewards.Promo wallAd;
    /**
     * Starts as true so the gift button stays hidden until a reply arrives. It is set to true when
     * the server's is_gift equals "0", and showHideGift hides the button whenever it is true.
     */
    public boolean isGiftClaimed = true;
    /**
     * Set by onVTOPAdLoaded. showAds tries this source first, and onNavigationItemSelected checks
     * it to decide whether to show an ad.
     */
    public ATRewardVideoAd rewardVideoAd;
    /**
     * Seconds between action-slider changes. startSlider rewrites it from the ACTION_SLIDER_FREQ
     * value and falls back to 10 when that value is missing, unparseable or not positive.
     */
    public long delay = 10;
    private AppBarDashbordBinding binding;
    private MenuViewBinding menuBinding;
    /**
     * Output of checkForNotiRedirect, which passes both to ChangeCurrentFragment. fragToOpen is
     * reset to null at the start of each redirect, so a type that opens an activity, or matches no
     * case, commits no transaction. menuToOpen is not reset and keeps its value from the previous
     * call.
     */
    private int menuToOpen;
    private Fragment fragToOpen;
    /**
     * The RewardedVideoAd delivered to onAdLoaded. It is the second choice in showAds and the
     * fallback in the gift click's catch, and onDestroy destroys and clears it.
     */
    private RewardedVideoAd rewardedVideoAd;
    /**
     * Provider name reported by onVTOPAdLoaded's sibling onVAdLoaded. A non-empty value other than
     * "yodo" (compared ignoring case) makes showAds play through rcgAdLoader.
     */
    private String unityId;
    /**
     * Replaced by every check*Update call. The resume check, the install snackbar and onDestroy
     * all use whichever instance was created last.
     */
    private com.google.android.play.core.appupdate.AppUpdateManager appUpdateManager;
    private AdLoader rcgAdLoader;
    /**
     * The handler is created with the activity, on the main thread, so action-slider ticks run on
     * the UI thread. runnable is the tick built by changeActionImg and stays null until a slider
     * list with more than one entry arrives.
     */
    private final Handler handler = new Handler();
    private Runnable runnable;
    /**
     * Index of the next action slide to load. The tick advances it and wraps it back to 0.
     */
    public int actionPos = 0;


    /**
     * Logs the rate event inside its own try, so a logging failure never blocks the store launch.
     * It then opens this package's store page with ACTION_VIEW, and shows a short toast instead
     * when no activity can handle that intent.
     */
    private void openPlayStore(Context context) {
        AppEventsLogger logger = AppEventsLogger.newLogger(this);
        try {
            logger.logEvent("fb_mobile_rate", (Bundle) null);
        } catch (Throwable th) {
            th.printStackTrace();
        }
        Uri uri = Uri.parse("https://play.google.com/store/apps/details?id=" + getPackageName());
        try {
            context.startActivity(new Intent(
                    Intent.ACTION_VIEW,
                    uri
            ));
        } catch (ActivityNotFoundException anf) {
            Toast.makeText(context,
                    "Couldn't find PlayStore on this device",
                    Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Copies the bundle and the URI into the new intent, each only when it is non-null. Any extras
     * matter later: callAPIS takes the redirect path instead of the daily bonus whenever
     * getIntent().getExtras() is non-null.
     */
    public static void start(Activity activity, Bundle bundle, Uri intent) {
        final Intent dashIntent = new Intent(activity, DashBoardActivity.class);

        if (bundle != null) {
            dashIntent.putExtras(bundle);
        }

        AppLog.LOG.d("getIntent(): " + intent);
        if (intent != null) {
            dashIntent.setData(intent);
        }

        activity.startActivity(dashIntent);
    }

    /**
     * Wraps the title in a SpannableString with a CustomTypefaceSpan over its whole length, so the
     * side-menu entry draws in the bundled font. The typeface is loaded from assets again on every
     * call.
     */
    private void applyFontToMenuItem(MenuItem mi) {
        final Typeface font = Typeface.createFromAsset(getAssets(), "fonts/FutuBk.ttf");
        final SpannableString mNewTitle = new SpannableString(mi.getTitle());
        mNewTitle.setSpan(new CustomTypefaceSpan("", font), 0, mNewTitle.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        mi.setTitle(mNewTitle);
    }

    /**
     * Creates the AdLoader and asks it to load a video for the "reward_gift_click" placement, with
     * this activity as the callback. Load results reach the RewardedAdCallback methods below.
     * Every throwable is caught, so an ad SDK failure cannot abort onCreate.
     */
    private void initRewardAd() {

        try {
            rcgAdLoader = new AdLoader();
            rcgAdLoader.loadVideo2(this,
                    "reward_gift_click", this, false);
        } catch (Throwable e) {
            try {
                e.printStackTrace();
            } catch (Throwable ex) {
                ex.printStackTrace();
            }
        }
    }

    /**
     * Points the rating dialog at this package's store page, passes 7 to the builder's session
     * setting, and shows it. It is called on every onCreate; whether it becomes visible depends on
     * the dialog library.
     */
    private void askForRatting() {
        RatingDialog.Builder ratingDialog = new RatingDialog.Builder(this);
        ratingDialog.playstoreUrl("https://play.google.com/store/apps/details?id=" + getPackageName());
        ratingDialog.session(7);


        //Show the dialog
        new RatingDialog(this, ratingDialog).show();
    }

    /**
     * Works in three stages: a version check through updateChanges, building a device id, and a
     * POST whose reply drives most of the dashboard's state. Each stage has its own catch, so a
     * failure in one does not stop the next.
     */
    private void dailyBonus() {
        AppLog.LOG.i("dailyBonus(): ");
        try {
            PackageInfo packageInfo = null;
            // On API 28 and later the long version code is used, and below that the deprecated int
            // field. Either way the number reaches updateChanges as a string, for example "35".
            packageInfo = getPackageManager().
                    getPackageInfo(getPackageName(), 0);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                updateChanges(String.valueOf(packageInfo.getLongVersionCode()));
            } else {
                updateChanges(String.valueOf(packageInfo.versionCode));
            }
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        try {
            AppLog.LOG.d("dailyBonus()");
            SharedPreferences pref =
                    PreferenceManager.getDefaultSharedPreferences(this);
            // Uses the platform ANDROID_ID. When that is null or empty, a stored "AID" is reused,
            // or a new "RCG_" plus a random number from 0 to 99999998 is created and saved, so
            // later launches send the same fallback id.
            String aid = Settings.Secure.getString(getContentResolver(),
                    Settings.Secure.ANDROID_ID);
            try {
                if (aid == null || aid.length() == 0) {
                    if (pref.getString("AID", "").length() == 0) {
                        aid = "RCG_" + new Random().nextInt(99999999);
                        pref.edit().putString("AID", aid).apply();
                    } else {
                        aid = pref.getString("AID", "");
                    }
                }
            } catch (Exception e) {
                // When reading preferences throws, a fresh random id is created and saved,
                // replacing any earlier stored one.
                aid = "RCG_" + new Random().nextInt(99999999);
                pref.edit().putString("AID", aid).apply();
            }
            // The token that storeFcmToken saved under "TOKEN". It stays empty until that task has
            // completed once, so a first launch can send an empty token.
            String token = "";
            try {
                token = pref.getString("TOKEN", "");
            } catch (Throwable e) {
                e.printStackTrace();
            }

            PostRequest<ResObject<Rewards>> request =
                    new PostRequest<>(ApiEndpoints.dailyBonusUrl);
            request.params("aid", aid);
            request.params("app_id", getString(R.string.app_id));
            request.params("token", token);
            // The protocol version is the fixed value 3. The root flag is sent as 1 or 0 from
            // App.isRoot().
            request.params("version", 3);
            request.params("is_root", App.getInstance().isRoot() ? 1 : 0);

            // OkGo re-sends the request up to two more times after a failure before it reports an
            // error.
            request.retryCount(2);

            // Only onSuccess is overridden. Its whole body sits in a Throwable catch, so a
            // malformed reply leaves the screen as it was.
            request.execute(new BaseCallback<ResObject<Rewards>>() {

                @Override
                public void onSuccess(Response<ResObject<Rewards>> response) {
                    try {
                        // Each guard exits silently: a finishing screen, a non-successful HTTP
                        // response, or a body without data changes nothing.
                        if (!isFinishing() && binding != null) {
                            if (response != null && response.isSuccessful()) {
                                if (response.body() != null && response.body().getData() != null) {
                                    int loginApiCode = response.body().getCode();
                                    // Reply codes 201 and 304 are treated as an update demand.
                                    // They show a non-cancelable dialog whose Cancel closes the
                                    // dashboard and whose Update Now opens the store, and no other
                                    // field of that reply is applied.
                                    switch (loginApiCode) {
                                        case 201:
                                        case 304: {
                                            AlertDialog alertDialog = new AlertDialog.Builder(DashBoardActivity.this)
                                                    .setTitle("Update Required!")
                                                    .setCancelable(false)
                                                    .setMessage(response.body().getData().getMsg())
                                                    .setNegativeButton("Cancel", (dialog, which) -> finish())
                                                    .setPositiveButton("Update Now", (dialog, which) -> openPlayStore(DashBoardActivity.this))
                                                    .create();
                                            alertDialog.show();
                                            break;
                                        }

                                        // Every other code is handled as a normal reply, and each
                                        // step below has its own catch so one bad field does not
                                        // stop the rest.
                                        default: {
                                            Rewards rewards = response.body().getData();
                                            AppLog.LOG.i("rewards: " + rewards.toString());
                                            try {
                                                // The saved user is updated field by field. A
                                                // non-empty country code is stored and also used as
                                                // an FCM topic, so this device receives messages
                                                // sent to that topic.
                                                String countryCode = rewards.getCountry_code();
                                                User user = App.getInstance().getSavedUser();
                                                if (countryCode.length() > 0) {
                                                    user.setCountry_code(countryCode);
                                                    FirebaseMessaging.getInstance().subscribeToTopic(countryCode);
                                                }
                                                // The paytm, paypal, location and stage fields are
                                                // copied only when non-empty, so blank server values
                                                // never erase stored ones. Balance and wallet are
                                                // copied unconditionally in their own try.
                                                if (rewards.getPaytm() != null && rewards.getPaytm().length() > 0) {
                                                    user.setPaytm(rewards.getPaytm());
                                                }
                                                if (rewards.getPaypal() != null && rewards.getPaypal().length() > 0) {
                                                    user.setPaypal(rewards.getPaypal());
                                                }
                                                if (rewards.getLocation() != null && rewards.getLocation().length() > 0) {
                                                    user.setLocation(rewards.getLocation());
                                                }
                                                try {
                                                    user.setBalance(rewards.getBalance());
                                                    user.setWallet(rewards.getWallet());
                                                    AppLog.LOG.d("Wallet");
                                                    AppLog.LOG.d("" + user.getWallet());
                                                } catch (Exception e) {
                                                    e.printStackTrace();
                                                }
                                                if (rewards.getStageCompleted() != null && rewards.getStageCompleted().length() > 0) {
                                                    user.setStageCompleted(rewards.getStageCompleted());
                                                }
                                                // The user is saved once, after all fields are set.
                                                // An exception in any earlier line of this block
                                                // skips the save, and every change above is lost.
                                                App.getInstance().saveUser(user);
                                            } catch (Exception e) {
                                                e.printStackTrace();
                                            }
                                            try {
                                                // Image preloading starts only for a non-empty
                                                // slider list; it runs through cacheImg one image at
                                                // a time.
                                                if (rewards.getSliderList() != null && rewards.getSliderList().size() > 0) {
                                                    startSliderImgCaching(rewards);
                                                }
                                            } catch (Throwable throwable) {
                                                throwable.printStackTrace();
                                            }
                                            try {
                                                // Stores the server's new-or-old user flag before
                                                // refreshMenu runs.
                                                App.getInstance().setIsUserNew(rewards.getUserOldNew());
                                                refreshMenu();
                                            } catch (Throwable throwable) {
                                                throwable.printStackTrace();
                                            }

                                            // The body's success flag decides whether a fresh
                                            // daily bonus is offered in this reply.
                                            boolean showDialog = response.body().isSuccess();

                                            try {
                                                // Everything in this block runs only when the
                                                // "is_daily_bonus" key equals "T", ignoring case.
                                                // When it does not, the pop-up slider check is
                                                // skipped too.
                                                if (App.getInstance().getValueOfKey("is_daily_bonus").equalsIgnoreCase("T")) {
                                                    if (showDialog &&
                                                            App.getInstance().isShowCoins()) {

                                                        try {
                                                            // Day and amount arrive as strings. For example, "3"
                                                            // and "50" become DailyBonus(3, 50), stored as not
                                                            // collected. A non-numeric value throws inside this
                                                            // try, so no bonus is stored, but the dialog logic
                                                            // below still runs.
                                                            DailyBonus dailyBonus = new DailyBonus(
                                                                    Integer.parseInt(rewards.getDay()),
                                                                    Integer.parseInt(rewards.getAmount())
                                                            );
                                                            dailyBonus.setCollected(false);
                                                            App.getInstance().setDailyBonus(dailyBonus, false);
                                                        } catch (Throwable throwable) {
                                                            throwable.printStackTrace();
                                                        }

                                                        // When App reports that the bonus sheet was already
                                                        // shown, only the home fragment's bonus strip is
                                                        // refreshed; otherwise the bottom sheet opens. Every
                                                        // path inside the key check ends with the pop-up
                                                        // slider check.
                                                        if (App.getInstance().isBonusDailogShown()) {
                                                            AppLog.LOG.d("showDailyBonusDialog() => Show at home");

                                                            refreshBonusAtHome();

                                                            showPopUpSlider(rewards);
                                                        } else {
                                                            showDailyBonusDialog();
                                                            showPopUpSlider(rewards);
                                                        }
                                                    } else {
                                                        showPopUpSlider(rewards);
                                                    }
                                                }
                                            } catch (Exception e) {
                                                e.printStackTrace();
                                            }
                                            // changeActionImg starts a rotating timer for two or
                                            // more slides, and loads a single slide once.
                                            if (rewards.getActionSliderList() != null && rewards.getActionSliderList().size() > 0) {
                                                changeActionImg(rewards.getActionSliderList());
                                            }


                                            // Both are taken as sent. They decide what the gift
                                            // button does in onClick.
                                            isWall = rewards.isWall();
                                            wallAd = rewards.getWallAd();


                                            // For example, is_gift "0" gives true and hides the
                                            // gift button, while "1" gives false and shows it.
                                            isGiftClaimed =
                                                    response.body().getData().getIs_gift().equals("0");
                                            AppLog.LOG.i("dailyBonus() isGiftClaimed: "
                                                    + isGiftClaimed);
                                            showHideGift();
                                            // Stores the two promo banners' image, link and type
                                            // under PIMAGE, PLINK and PTYPE, and under the same
                                            // keys with a 1 suffix. Each put is its own apply. A
                                            // missing promo object throws here, and the outer
                                            // catch then skips the EventBus post below.
                                            SharedPreferences promoPref =
                                                    PreferenceManager.getDefaultSharedPreferences(DashBoardActivity.this);
                                            promoPref.edit().putString("PIMAGE", rewards.getPromo().getImage()).apply();
                                            promoPref.edit().putString("PLINK", rewards.getPromo().getLink()).apply();
                                            promoPref.edit().putString("PTYPE", rewards.getPromo().getType()).apply();
                                            promoPref.edit().putString("PIMAGE1", rewards.getPromo1().getImage()).apply();
                                            promoPref.edit().putString("PLINK1", rewards.getPromo1().getLink()).apply();
                                            promoPref.edit().putString("PTYPE1", rewards.getPromo1().getType()).apply();
                                            // A plain, non-sticky post, so only subscribers
                                            // registered at this moment receive these rewards.
                                            EventBus.getDefault()
                                                    .post(rewards);
                                        }
                                    }
                                }
                            }
                        }
                    } catch (Throwable e) {
                        e.printStackTrace();
                    }
                }

            });


        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Sends a GET with a LoadingCallback. When the reply has data, it marks the stored DailyBonus
     * as collected, refreshes the home strip, then posts a sticky Rewards with the requested day
     * and the server's received-coin count. The Rewards is flagged as not from the gift, and being
     * sticky, a subscriber that registers later still receives it.
     */
    public final void collectDailyBonus(String day) {
        AppLog.LOG.i("dailyBonus(): ");
        new GetRequest<ResObject<CollectBonusResponse>>(ApiEndpoints.collectDailyBonusUrl)
                .execute(new LoadingCallback<ResObject<CollectBonusResponse>>(this) {

                    @Override
                    public void onSuccess(Response<ResObject<CollectBonusResponse>> response) {
                        try {
                            if (!isFinishing() && binding != null && response != null && response.isSuccessful()) {
                                if (response.body() != null && response.body().getData() != null) {
                                    DailyBonus dailyBonus = App.getInstance().getDailyBonus();
                                    dailyBonus.setCollected(true);
                                    App.getInstance().setDailyBonus(dailyBonus, true);
                                    refreshBonusAtHome();
                                    Rewards rewards = new Rewards();
                                    rewards.setDay(day);
                                    rewards.setAmount(String.valueOf(response.body().getData().getUserReceivedCoins()));
                                    rewards.setFromReward(false);
                                    EventBus.getDefault()
                                            .postSticky(rewards);
                                }
                            }
                        } catch (Throwable throwable) {
                            throwable.printStackTrace();
                        }
                    }
                });
    }

    /**
     * Rounds dp times the display density. For example, 180 dp at density 2.0 gives 360 px, and at
     * 2.75 gives 495 px.
     */
    private int dpToPx(int dp) {
        float density = getResources().getDisplayMetrics().density;
        return Math.round((float) dp * density);
    }

    /**
     * Handles two referral sources. A stored REF_CODE is logged and sent directly. A
     * REF_CODE_DIRECT is first resolved as a dynamic link built from referUrl plus the code, and
     * handleReferralLink then sends the link's last path segment. Neither key is cleared here, so
     * an unanswered attempt repeats on the next launch.
     */
    private void checkForReferral() {
        SharedPreferences pref =
                PreferenceManager.getDefaultSharedPreferences(this);
        String ref = pref.getString("REF_CODE", "");
        AppLog.LOG.d("checkForReferral() => ref_code: " + ref);
        if (ref.length() > 0) {
            try {
                Bundle payload = new Bundle();
                payload.putString(FirebaseAnalytics.Param.VALUE, pref.getString("REF_CODE", ""));
                payload.putString(FirebaseAnalytics.Param.ITEM_NAME, App.getInstance().getSavedUser().getMobile());
                payload.putString(FirebaseAnalytics.Param.CONTENT_TYPE, "Refer");
                FirebaseAnalytics.getInstance(this).logEvent("DeepLinkSend", payload);
            } catch (Exception e) {
                e.printStackTrace();
            }
            referLink(ref);

        } else {
            if (pref.getString("REF_CODE_DIRECT", "").length() > 0) {

                try {

                    FirebaseDynamicLinks.getInstance()
                            .getDynamicLink(Uri.parse(ApiEndpoints.referUrl + pref.getString("REF_CODE_DIRECT", "")))
                            .addOnSuccessListener(this, this::handleReferralLink);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * Logs an analytics event, then POSTs the trimmed code as refBy. Only a reply whose body
     * reports success clears the stored codes.
     */
    private void referLink(String ref) {
        try {
            Bundle payload = new Bundle();
            payload.putString(FirebaseAnalytics.Param.VALUE, ref);
            payload.putString(FirebaseAnalytics.Param.ITEM_NAME, App.getInstance().getSavedUser().getMobile());
            payload.putString(FirebaseAnalytics.Param.CONTENT_TYPE, "Refer");
            FirebaseAnalytics.getInstance(this).logEvent("DeepLinkSend", payload);
        } catch (Exception e) {
            e.printStackTrace();
        }
        AppLog.LOG.d("ref_code: " + ref);
        PostRequest<ResObject<UserBalance>> request =
                new PostRequest<>(ApiEndpoints.refCodeUrl);
        request.params("refBy", ref.trim());
        request.execute(new BaseCallback<ResObject<UserBalance>>() {
            @Override
            public void onSuccess(Response<ResObject<UserBalance>> response) {
                try {
                    if (response != null && response.isSuccessful() && response.body().isSuccess()) {
                        SharedPreferences pref =
                                PreferenceManager.getDefaultSharedPreferences(DashBoardActivity.this);
                        // Both keys are emptied, not removed. checkForReferral treats an empty
                        // string as no pending referral.
                        pref.edit().putString("REF_CODE", "").apply();
                        pref.edit().putString("REF_CODE_DIRECT", "").apply();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Runs only when the launching intent carries data. The dynamic-link library resolves that
     * intent, and handleGameDeepLink reads the resulting path.
     */
    private void checkForGameLink() {
        AppLog.LOG.d("checkForGameLink(): " + getIntent());
        if (getIntent().getData() != null) {
            FirebaseDynamicLinks.getInstance()
                    .getDynamicLink(getIntent())
                    .addOnCompleteListener(this::handleGameDeepLink);
        }
    }

    private void initYodo() {

    }

    private void initSocket() {

    }

    /**
     * Replaces the content panel. The tag and back-stack name are both the fragment's class name,
     * which is how refreshBonusAtHome and onActivityResult find fragments with findFragmentByTag.
     * commitAllowingStateLoss avoids an exception when this runs after state is saved, though the
     * change can then be lost on restore. Null fragments and a finishing activity are ignored.
     */
    public void ChangeCurrentFragment(Fragment fragment) {
        if (!isFinishing()) {
            if (fragment != null) {
                FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
                transaction.replace(R.id.contentPanel, fragment, fragment.getClass().getName());
                transaction.setMaxLifecycle(fragment, Lifecycle.State.RESUMED);
                transaction.addToBackStack(fragment.getClass().getName());
                transaction.commitAllowingStateLoss();
            }
        }
    }

    /**
     * Wraps the base context with the locale manager's locale before any resources load. This is
     * why a language change restarts the activity instead of updating the views in place.
     */
    @Override
    public void attachBaseContext(Context base) {
        super.attachBaseContext(App.getInstance().localeManager
                .setLocale(base));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        try {
            // Uses the manifest label as the title when one is set. The int overload of setTitle
            // is the platform's, not the String override below, and binding is still null at this
            // point.
            ActivityInfo actInfo = getPackageManager().getActivityInfo(getComponentName(),
                    PackageManager.GET_META_DATA);
            if (actInfo.labelRes != 0) {
                setTitle(actInfo.labelRes);
            }
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
// hide the status bar
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);

        // The binding root must become the only child of the content frame before the sliding
        // layout below moves it.
        binding = AppBarDashbordBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        //Toolbar will now take on default Action Bar characteristics
        setSupportActionBar(binding.toolbar);
        menuBinding = MenuViewBinding.inflate(getLayoutInflater());

        // Wrap the current content view into a sliding layout with the menu view behind it
        SlidingRootNavBuilder navBuilder = new SlidingRootNavBuilder(this);
        navBuilder.transformations.add(new ScaleTransformation(0.9F));
        navBuilder.dragDistance = navBuilder.dpToPx(180);
        navBuilder.menuView = menuBinding.getRoot();
        if (navBuilder.contentView == null) {
            navBuilder.contentView = (ViewGroup) navBuilder.activity.findViewById(android.R.id.content);
        }
        // The content frame must hold exactly one child, the binding root; any other count throws
        // with the library's error string.
        if (navBuilder.contentView.getChildCount() != 1) {
            throw new IllegalStateException(navBuilder.activity.getString(R.string.srn_ex_bad_content_view));
        }
        ViewGroup contentView = navBuilder.contentView;
        View oldRoot = contentView.getChildAt(0);
        contentView.removeAllViews();
        SlidingRootNavLayout navLayout = new SlidingRootNavLayout(navBuilder.activity);
        navLayout.setId(R.id.srn_root_layout);
        // The transformation list already holds the 0.9 scale, so that composite is used. The 0.65
        // scale with 8 dp elevation applies only to an empty list.
        navLayout.setRootTransformation(navBuilder.transformations.isEmpty()
                ? new CompositeTransformation(Arrays.asList(new RootTransformation[]{new ScaleTransformation(0.65F), new ElevationTransformation(navBuilder.dpToPx(8))}))
                : new CompositeTransformation(navBuilder.transformations));
        navLayout.setMaxDragDistance(navBuilder.dragDistance);
        navLayout.setGravity(navBuilder.gravity);
        navLayout.setRootView(oldRoot);
        navLayout.setContentClickableWhenMenuOpened(navBuilder.contentClickableWhenMenuOpened);
        // Copies listeners registered on the builder into the layout; this method registers none.
        for (DragListener dragListener : navBuilder.dragListeners) {
            navLayout.dragListeners.add(dragListener);
        }
        for (DragStateListener dragStateListener : navBuilder.dragStateListeners) {
            navLayout.dragStateListeners.add(dragStateListener);
        }
        View menuView = navBuilder.menuView;
        if (menuView == null) {
            throw new IllegalStateException(navBuilder.activity.getString(R.string.srn_ex_no_menu_view));
        }
        // The order of addView sets the stacking from bottom to top: the menu first, then the
        // click consumer hosted by this layout, then the old root, so the content slides over the
        // menu.
        HiddenMenuClickConsumer clickConsumer = new HiddenMenuClickConsumer(navBuilder.activity);
        clickConsumer.setMenuHost(navLayout);
        navLayout.addView(menuView);
        navLayout.addView(clickConsumer);
        navLayout.addView(oldRoot);
        contentView.addView(navLayout);
        // Unlocks the menu so it can be opened by dragging as well as by the toolbar icon, then
        // publishes the layout as nav.
        navLayout.setMenuLocked(false);
        nav = navLayout;

        // The toolbar's own title is cleared because binding.title shows titles. The second
        // setSupportActionBar follows the navigation-icon change, and the icon toggles the side
        // menu.
        binding.toolbar.setTitle("");
        binding.toolbar.setNavigationIcon(R.drawable.toolbar_menu);
        setSupportActionBar(binding.toolbar);
        binding.toolbar.setNavigationOnClickListener(this::toggleNavMenu);
        // The gift and the refer button go to onClick, which tells them apart by id.
        binding.gift.setOnClickListener(this);
        binding.referUser.setOnClickListener(this);

        // This first manager is replaced when checkImmediateUpdate runs at the end of onCreate.
        appUpdateManager = com.google.android.play.core.appupdate.AppUpdateManagerFactory.create(this);

        try {
            // A saved avatar loads through Glide with the guest drawable as placeholder and error
            // image. Otherwise an avatar URL built from the first and last names is loaded. The
            // outer catch keeps a missing user from aborting onCreate.
            User UserModel = App.getInstance().getSavedUser();
            if (UserModel.getAvatar() != null && UserModel.getAvatar().length() > 0) {
                ((RequestBuilder) ((RequestBuilder) Glide.with(DashBoardActivity.this)
                        .load(UiUtils.resolveUrl(UserModel.getAvatar()))
                        .placeholder(R.drawable.guest_user))
                        .error(R.drawable.guest_user))
                        .into(menuBinding.avatar);
            } else {
                Glide.with(DashBoardActivity.this)
                        .load("https://ui-avatars" +
                                ".com/api/?name=" + UserModel.getFirstName() + " " +
                                UserModel.getLastName())
                        .into(menuBinding.avatar);
            }
            try {
                FirebaseAnalytics mFirebaseAnalytics = FirebaseAnalytics.getInstance(this);
                String method;
                // The sign-up property is "Mobile" when a mobile number is saved and the other
                // method name otherwise. The user id and mobile are also set as analytics user
                // data.
                if (App.getInstance().getSavedUser().getMobile() != null) {
                    method = "Mobile";
                } else {
                    method = "Facebook";
                }
                mFirebaseAnalytics.setUserProperty("sign_up_method", method);
                FirebaseAnalytics.getInstance(this).setUserId(UserModel.getId());
                FirebaseAnalytics.getInstance(this).setUserProperty("MOBILE", UserModel.getMobile());
            } catch (Exception e) {
                e.printStackTrace();
            }

            try {
                // Shows the first and last names on two lines. A null name throws and is caught,
                // leaving the view as it was.
                menuBinding.name.setText(UserModel.getFirstName().concat("\n").concat(UserModel.getLastName()));
            } catch (Exception e) {
                e.printStackTrace();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Runs once, after the first layout, to place the bar image. For example, a 1080 px screen
        // at density 3 gives dpToPx(180) = 540 and w = (1080 - 540) / 10 = 54, so a 60 px drawable
        // gets a start margin of 540 - 60 + 54 = 534 px. Returning true lets the draw go on.
        menuBinding.bar.getViewTreeObserver().addOnPreDrawListener(
                new ViewTreeObserver.OnPreDrawListener() {
                    @Override
                    public boolean onPreDraw() {
                        // Remove after the first run so it doesn't fire forever
                        menuBinding.bar.getViewTreeObserver().removeOnPreDrawListener(this);

                        RelativeLayout.LayoutParams Params =
                                (RelativeLayout.LayoutParams) menuBinding.bar.getLayoutParams();
                        DisplayMetrics metrics = new DisplayMetrics();
                        getWindowManager().getDefaultDisplay().getMetrics(metrics);
                        int w = (metrics.widthPixels - dpToPx(180)) / 10;
                        Params.setMarginStart((dpToPx(180) -
                                menuBinding.bar.getDrawable().getIntrinsicWidth() + w));
                        menuBinding.bar.setLayoutParams(Params);
                        return true;
                    }
                });
        // Side-menu selections go to onNavigationItemSelected, and every entry's title gets the
        // bundled font.
        menuBinding.navView.setNavigationItemSelectedListener(this);
        final Menu m = menuBinding.navView.getMenu();
        for (int i = 0; i < m.size(); i++) {
            final MenuItem mi = m.getItem(i);
            applyFontToMenuItem(mi);
        }


        // Home opens first and is added to the back stack. The stack then holds one entry, which
        // is why onBackPressed pops only when there are more than one.
        menuToOpen = R.id.nav_home;
        fragToOpen = HomeFragment.newInstance("");
        ChangeCurrentFragment(fragToOpen);

        // Starts the immediate-update check; the answer is handled later on the main thread.
        checkImmediateUpdate();

        // The token is stored for later daily-bonus requests. The GLOBAL and ANDROID topic
        // subscriptions are chained on the messaging instance's topicsSubscriberTask through a
        // CallbackDispatcher per topic, and their results are only logged.
        FirebaseMessaging.getInstance().getToken().addOnCompleteListener(this::storeFcmToken);
        FirebaseMessaging.getInstance()
                .topicsSubscriberTask.onSuccessTask(new CallbackDispatcher("GLOBAL"))
                .addOnCompleteListener(DashBoardActivity::logFcmValue);
        FirebaseMessaging.getInstance()
                .topicsSubscriberTask.onSuccessTask(new CallbackDispatcher("ANDROID"))
                .addOnCompleteListener(DashBoardActivity::logFcmAndroidValue);


        // Each of the four tabs uses the same text setup: the primary colour and size 16 when
        // selected, a fixed colour and size 12 otherwise, and a bundled typeface.
        FontBuilder home = FontBuilder.create("Home");
        int homeColor = getResources().getColor(R.color.colorPrimary,
                getTheme());
        FontItem homeConfig = home.fontItem;
        homeConfig.selectedTextColor = homeColor;
        homeConfig.unSelectedTextColor = -7829368;
        homeConfig.selectedTextSize = 16;
        homeConfig.unSelectedTextSize = 12;
        homeConfig.typeface = Typeface.createFromAsset(getAssets(), "fonts/Futura_20Medium_20BT.ttf");

        // Create item from it
        if (TextUtils.isEmpty("menu1.json")) {
            throw new IllegalArgumentException("Lottie file must be provided.");
        }
        // The home item is the template: it loops once, starts at full progress and plays
        // automatically. The other tabs are created from it.
        final com.wwdablu.soumya.lottiebottomnav.MenuItem menuHome = new com.wwdablu.soumya.lottiebottomnav.MenuItem();
        menuHome.fontItem = homeConfig;
        menuHome.selectedLottieName = "menu1.json";
        menuHome.unSelectedLottieName = "menu1.json";
        menuHome.loop = 1;
        menuHome.lottieProgress = 1.0F;
        menuHome.autoPlay = true;

        FontBuilder withdraw = FontBuilder.create("Withdraw");
        int withdrawColor = getResources().getColor(R.color.colorPrimary,
                getTheme());
        FontItem withdrawConfig = withdraw.fontItem;
        withdrawConfig.selectedTextColor = withdrawColor;
        withdrawConfig.unSelectedTextColor = -7829368;
        withdrawConfig.selectedTextSize = 16;
        withdrawConfig.unSelectedTextSize = 12;
        withdrawConfig.typeface = Typeface.createFromAsset(getAssets(), "fonts/Futura_20Medium_20BT.ttf");


        // Create item from it
        MenuItemBuilder withdrawBuilder = MenuItemBuilder.createFrom(menuHome, withdrawConfig);
        withdrawBuilder.menuItem.selectedLottieName = "menu2.json";
        withdrawBuilder.pausedProgress(0.5F);
        final com.wwdablu.soumya.lottiebottomnav.MenuItem menuWithdraw = withdrawBuilder.menuItem;
        menuWithdraw.unSelectedLottieName = "menu2.json";
        menuWithdraw.autoPlay = true;

        FontBuilder account = FontBuilder.create("Account");
        int accountColor = getResources().getColor(R.color.colorPrimary,
                getTheme());
        FontItem accountConfig = account.fontItem;
        accountConfig.selectedTextColor = accountColor;
        accountConfig.unSelectedTextColor = -7829368;
        accountConfig.selectedTextSize = 16;
        accountConfig.unSelectedTextSize = 12;
        accountConfig.typeface = Typeface.createFromAsset(getAssets(), "fonts/Futura_20Medium_20BT.ttf");


        // Create item from it
        MenuItemBuilder accountBuilder = MenuItemBuilder.createFrom(menuHome, accountConfig);
        accountBuilder.menuItem.selectedLottieName = "menu3.json";
        accountBuilder.menuItem.unSelectedLottieName = "menu3.json";
        accountBuilder.pausedProgress(0.2F);
        final com.wwdablu.soumya.lottiebottomnav.MenuItem menuAccount = accountBuilder.menuItem;
        menuAccount.autoPlay = true;


        FontBuilder tsx = FontBuilder.create("Transactions");
        int tsxColor = getResources().getColor(R.color.colorPrimary,
                getTheme());
        FontItem tsxConfig = tsx.fontItem;
        tsxConfig.selectedTextColor = tsxColor;
        tsxConfig.unSelectedTextColor = -7829368;
        tsxConfig.selectedTextSize = 16;
        tsxConfig.unSelectedTextSize = 12;
        tsxConfig.typeface = Typeface.createFromAsset(getAssets(), "fonts/Futura_20Medium_20BT.ttf");


        // Create item from it
        MenuItemBuilder tsxBuilder = MenuItemBuilder.createFrom(menuHome, tsxConfig);
        tsxBuilder.menuItem.selectedLottieName = "menu4.json";
        tsxBuilder.pausedProgress(0.3F);
        final com.wwdablu.soumya.lottiebottomnav.MenuItem menuTrxs = tsxBuilder.menuItem;
        menuTrxs.unSelectedLottieName = "menu4.json";
        menuTrxs.autoPlay = true;


        // Create a list and add your items to it
        final ArrayList<com.wwdablu.soumya.lottiebottomnav.MenuItem> list = new ArrayList<>(4);
        list.add(menuHome);
        list.add(menuTrxs);
        list.add(menuWithdraw);
        list.add(menuAccount);

        binding.bottomNav.setMenuItemList(list);
        binding.bottomNav.setVisibility(View.VISIBLE);


        binding.bottomNav.setCallback(new ILottieBottomNavCallback() {
            @Override
            public void onMenuSelected(final int position, final int event,
                          final com.wwdablu.soumya.lottiebottomnav.MenuItem menuItem) {
                // The callback switches on its event argument: 0 opens home, 1 the leaderboard, 2
                // a withdraw screen and 3 the profile. The animation callbacks do nothing.
                if (event == 0) {
                    ChangeCurrentFragment(HomeFragment.newInstance(""));
                }

                if (event == 1) {
                    ChangeCurrentFragment(LeaderBoardFragment.newInstance());
                }

                if (event == 2) {
                    // A W_ON value of "T" (ignoring case) selects the new withdraw screen; any
                    // other value selects the old one.
                    if (App.getInstance().getValueOfKey("W_ON").
                            equalsIgnoreCase("T")) {
                        ChangeCurrentFragment(WithdrawFragment.newInstance());
                    } else {
                        ChangeCurrentFragment(WithDrawOldFragment.newInstance());
                    }
                }

                if (event == 3) {
                    ChangeCurrentFragment(ProfileFragment.newInstance());
                }
            }

            @Override
            public void onAnimationStart(final int i, final com.wwdablu.soumya.lottiebottomnav.MenuItem b) {

            }

            @Override
            public void onAnimationEnd(final int i, final com.wwdablu.soumya.lottiebottomnav.MenuItem b) {

            }

            @Override
            public void onAnimationCancel(final int i, final com.wwdablu.soumya.lottiebottomnav.MenuItem b) {

            }
        });

        try {
            // This goes to the String setTitle override, which hides the action slider. The next
            // line makes the slider visible again, so the order of these two steps matters.
            setTitle("Welcome , " + App.getInstance().getSavedUser().getFirstName());
        } catch (Exception e) {
            e.printStackTrace();
        }
        binding.actionSlider.setVisibility(View.VISIBLE);
        // The ad load starts before callAPIS, so the AdLoader callbacks and the daily-bonus reply
        // can arrive in either order; showHideGift reads the current state on each arrival.
        initRewardAd();
        askForRatting();
        callAPIS();
    }

    /**
     * Reports the button's current visibility, which showHideGift and onError set.
     */
    public boolean isGiftVisible() {
        return binding.gift.getVisibility() == View.VISIBLE;
    }

    /**
     * The snackbar stays until dismissed, and its Install action completes the downloaded update.
     * The action text is recoloured by reaching the SnackbarContentLayout, the first child of the
     * snackbar view.
     */
    private void updateCompletedNotificationSnack() {
        Snackbar snackbar =
                Snackbar.make(
                        binding.getRoot(),
                        "New app is ready!",
                        Snackbar.LENGTH_INDEFINITE);
        snackbar.setAction("Install", this::onInstallClicked);
        int color = getResources().getColor(R.color.colorPrimary);
        ((SnackbarContentLayout) ((ViewGroup) snackbar.getView()).getChildAt(0)).getActionView()
                .setTextColor(color);
        snackbar.show();
    }

    /**
     * completeUpdate installs the downloaded flexible update and restarts the app.
     */
    private void onInstallClicked(View view) {
        if (appUpdateManager != null) {
            appUpdateManager.completeUpdate();
        }
    }

    /**
     * Install status 11 (downloaded) shows the install snackbar, and 4 (installed) unregisters
     * this listener. Every other status is only logged.
     */
    public InstallStateUpdatedListener installStateUpdatedListener =
            new InstallStateUpdatedListener() {
                @Override
                public void onStateUpdate(InstallState state) {
                    switch (state.installStatus()) {
                        case 11:
                            updateCompletedNotificationSnack();
                            break;
                        case 4:
                            if (appUpdateManager != null) {
                                appUpdateManager.unregisterListener(DashBoardActivity.this.installStateUpdatedListener);
                            }
                            break;
                        default:
                            AppLog.LOG.i(
                                    "InstallStateUpdatedListener: state: " + state.installStatus());
                    }
                }
            };

    /**
     * Creates a new manager, replacing the current one, and asks for update info; the answer goes
     * to handleImmediateUpdateState on the main thread.
     */
    private void checkImmediateUpdate() {
        // Creates instance of the manager.
        appUpdateManager = com.google.android.play.core.appupdate.AppUpdateManagerFactory.create(this);

        Task<AppUpdateInfo> appUpdateInfoTask =
                appUpdateManager.getAppUpdateInfo();

        // Checks that the platform will allow the specified type of update.
        appUpdateInfoTask.addOnSuccessListener(TaskExecutors.MAIN_THREAD, this::handleImmediateUpdateState);
    }

    /**
     * The install listener is registered before the info request, so download progress of a flow
     * started here reaches it.
     */
    private void checkFlexibleUpdate() {
        // Creates instance of the manager.
        appUpdateManager = com.google.android.play.core.appupdate.AppUpdateManagerFactory.create(this);

        appUpdateManager.registerListener(installStateUpdatedListener);

        Task<AppUpdateInfo> appUpdateInfoTask =
                appUpdateManager.getAppUpdateInfo();

        // Checks that the platform will allow the specified type of update.
        appUpdateInfoTask.addOnSuccessListener(TaskExecutors.MAIN_THREAD, this::handleFlexibleUpdateState);
    }

    /**
     * Starts the flow with the flexible request code, and its result is handled in
     * onActivityResult. When a flexible download has already finished, it shows the install
     * snackbar instead.
     */
    private void handleFlexibleUpdateState(AppUpdateInfo appUpdateInfo) {
        // 2: update available, 0: flexible update type
        if (appUpdateInfo.updateAvailability() == 2 &&
                appUpdateInfo.isUpdateTypeAllowed(AppUpdateOptions.defaultOptions(0))) {
            try {
                appUpdateManager.startUpdateFlowForResult(
                        appUpdateInfo,
                        0,
                        DashBoardActivity.this,
                        FLEXIBLE_UPDATE_REQUEST);
            } catch (IntentSender.SendIntentException e) {
                e.printStackTrace();
            }
        } else if (appUpdateInfo.installStatus() == 11) {
            // 11: update downloaded
            updateCompletedNotificationSnack();
        } else {
            AppLog.LOG.d(
                    "checkForAppUpdateAvailability: something else");
        }
    }

    /**
     * The result of this flow comes back under IMMEDIATE_UPDATE_REQUEST. onActivityResult re-runs
     * this check for any result other than OK, so the user is offered the update again.
     */
    private void handleImmediateUpdateState(AppUpdateInfo appUpdateInfo) {
        // 2: update available, 1: immediate update type
        if (appUpdateInfo.updateAvailability() == 2 &&
                appUpdateInfo.isUpdateTypeAllowed(AppUpdateOptions.defaultOptions(1))) {
            try {
                appUpdateManager.startUpdateFlowForResult(
                        appUpdateInfo,
                        1,
                        DashBoardActivity.this,
                        IMMEDIATE_UPDATE_REQUEST);
            } catch (IntentSender.SendIntentException e) {
                e.printStackTrace();
            }
        } else {
            AppLog.LOG.d(
                    "checkForAppUpdateAvailability: something else");
        }
    }

    private void handleUpdateResumeState(AppUpdateInfo appUpdateInfo) {
        // Value 3 is the developer-triggered update-in-progress state, resumed as an immediate
        // flow. A finished flexible download shows the snackbar again instead.
        if (appUpdateInfo.updateAvailability() == 3) {
            // If an in-app update is already running, resume the update.
            try {
                appUpdateManager.startUpdateFlowForResult(
                        appUpdateInfo,
                        1,
                        DashBoardActivity.this,
                        IMMEDIATE_UPDATE_REQUEST);
            } catch (IntentSender.SendIntentException e) {
                e.printStackTrace();
            }
        } else if (appUpdateInfo.installStatus() == 11) {
            updateCompletedNotificationSnack();
        }
    }

    /**
     * Visibility follows isGiftClaimed only, not whether an ad is loaded; onError is the one place
     * that hides the button for ad reasons.
     */
    private void showHideGift() {
        try {
            AppLog.LOG.i("showGiftBtn isGiftClaimed: " + isGiftClaimed);
            binding.gift.setVisibility(isGiftClaimed ? View.GONE : View.VISIBLE);
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    /**
     * Shows twelve language names in their own scripts, preselecting the stored "LANG" index
     * (default 0, the first entry). The order of this array must match the cases in
     * onLanguageSelected.
     */
    private void showLanguage() {
        try {
            if (!isFinishing()) {
                final PrefsHelper prefs = new PrefsHelper(this);
                String[] countries = {"ไทย", "bahasa Indonesia", "English", "हिंदी",
                        "ગુજરાતી", "ಕನ್ನಡ", "മലയാളം", "मराठी", "ਪੰਜਾਬੀ", "தமிழ்",
                        "తెలుగు", "বাংলা"};
                int selected = prefs.preferences.getInt("LANG", 0);
                AlertDialog.Builder builder = new AlertDialog.Builder(this)
                        .setTitle("Choose Language")
                        .setSingleChoiceItems(countries, selected,
                                (dialog, which) -> onLanguageSelected(prefs, dialog, which));

                final AlertDialog dialog = builder.create();
                dialog.show();
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    /**
     * Saves the chosen index and maps it to a language code. For example, 4 gives "gu" and 11
     * gives "bn". Index -1 (nothing chosen) and 2 give "en", and any index outside the table keeps
     * the initial "hi". Indonesian uses "in", the code Java's Locale reports for that language.
     */
    private void onLanguageSelected(PrefsHelper prefs, DialogInterface dialog, int which) {
        prefs.putInt("LANG", which);
        Locale locale = new Locale("hi");
        // Positions follow the language list shown in showLanguage()
        switch (which) {
            case -1:
            case 2:
                locale = new Locale("en");
                break;
            case 0:
                locale = new Locale("th");
                break;
            case 1:
                locale = new Locale("in");
                break;
            case 3:
                locale = new Locale("hi");
                break;
            case 4:
                locale = new Locale("gu");
                break;
            case 5:
                locale = new Locale("kn");
                break;
            case 6:
                locale = new Locale("ml");
                break;
            case 7:
                locale = new Locale("mr");
                break;
            case 8:
                locale = new Locale("pa");
                break;
            case 9:
                locale = new Locale("ta");
                break;
            case 10:
                locale = new Locale("te");
                break;
            case 11:
                locale = new Locale("bn");
                break;
            default:
                break;
        }
        // The code is stored twice: under LANGUAGE in PrefsHelper and under language_key in the
        // locale manager's prefs. The latter uses commit, which writes synchronously, so the value
        // is saved before the restart reads it in attachBaseContext.
        prefs.putString("LANGUAGE", locale.getLanguage());
        try {
            Bundle payload = new Bundle();
            payload.putString(FirebaseAnalytics.Param.ITEM_ID, locale.getLanguage());
            payload.putString(FirebaseAnalytics.Param.ITEM_NAME, locale.getDisplayLanguage());
            payload.putString(FirebaseAnalytics.Param.CONTENT_TYPE, "Language");
            FirebaseAnalytics.getInstance(this)
                    .logEvent(FirebaseAnalytics.Event.SELECT_CONTENT, payload);
        } catch (Exception e) {
            e.printStackTrace();
        }
        LocaleManager localeManager = App.getInstance().localeManager;
        String language = locale.getLanguage();
        AppLog.LOG.i("language: " + language);
        localeManager.prefs.edit().putString("language_key", language).commit();
        localeManager.applyLanguage(this, language);
        // NEW_TASK with CLEAR_TASK replaces the whole task, including this instance, so the new
        // dashboard is created with the new locale.
        startActivity(new Intent(this, DashBoardActivity.class)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK
                        | Intent.FLAG_ACTIVITY_NO_ANIMATION));
    }

    /**
     * Only logs whether the GLOBAL topic task succeeded.
     */
    private static void logFcmValue(Task task) {
        AppLog.LOG.d("FCM" + task.isSuccessful());
    }

    /**
     * Saves a successful FCM token under TOKEN, which dailyBonus sends. It is skipped when the
     * task failed or the screen is finishing.
     */
    private void storeFcmToken(Task task) {
        if (!isFinishing()) {
            if (task.isSuccessful()) {
                String token = (String) task.getResult();

                AppLog.LOG.d("FirebaseMessaging onComplete -->" + token);
                PreferenceManager.getDefaultSharedPreferences(this)
                        .edit()
                        .putString("TOKEN", token)
                        .apply();
            }
        }
    }

    /**
     * Only logs whether the ANDROID topic task succeeded.
     */
    private static void logFcmAndroidValue(Task task) {
        AppLog.LOG.d("FCM ANDROID" + task.isSuccessful());
    }

    /**
     * Closes the menu when it is open or opening, otherwise opens it, with animation either way.
     */
    private void toggleNavMenu(View view) {
        SlidingRootNavLayout navLayout = (SlidingRootNavLayout) nav;
        if (!navLayout.isMenuClosed()) {
            navLayout.closeMenu(true);
        } else {
            navLayout.openMenu(true);
        }
    }

    /**
     * Runs 500 ms after a menu selection, so it checks again that the activity is alive; logout
     * finishes the activity before this fires.
     */
    private void closeNavMenuNow() {
        if (!isFinishing()) {
            if (binding != null && nav != null) {
                ((SlidingRootNavLayout) nav).closeMenu(true);
            }
        }
    }

    /**
     * Only marks the item as checked in the side menu; no fragment changes.
     */
    public void selectNavItem(int itemId) {
        if (!isFinishing()) {
            if (menuBinding != null) {
                menuBinding.navView.setCheckedItem(itemId);
            }
        }
    }

    /**
     * Checks the menu item first, only while not finishing, and then commits the fragment even if
     * the activity is finishing, unlike the one-argument version. A null fragment leaves the
     * content unchanged but still checks the item.
     */
    public void ChangeCurrentFragment(int nav, Fragment fragment) {
        if (!isFinishing()) {
            if (menuBinding != null) {
                menuBinding.navView.setCheckedItem(nav);
            }
        }
        if (fragment != null) {
            FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
            transaction.replace(R.id.contentPanel, fragment, fragment.getClass().getName());
            transaction.setMaxLifecycle(fragment, Lifecycle.State.RESUMED);
            transaction.addToBackStack(fragment.getClass().getName());
            transaction.commitAllowingStateLoss();
        }
    }

    /**
     * An open menu is closed first. Otherwise the back stack is popped only while it holds more
     * than one entry, so the first home fragment is never popped and back does not close the
     * activity. super is not called.
     */
    @Override
    public void onBackPressed() {
        if (!((SlidingRootNavLayout) nav).isMenuClosed()) {
            ((SlidingRootNavLayout) nav).closeMenu(true);
        } else {
            try {
                if (getSupportFragmentManager().getBackStackEntryCount() > 1) {
                    getSupportFragmentManager().popBackStack();
                }
            } catch (Throwable e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * No items are inflated, so the toolbar shows no options menu; the menu icon is handled by the
     * toolbar's navigation listener.
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        return true;
    }

    @Override
    public boolean onPrepareOptionsMenu(@NonNull Menu menu) {
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        return super.onOptionsItemSelected(item);
    }

    @SuppressLint("NonConstantResourceId")
    @Override
    public boolean onNavigationItemSelected(@NonNull MenuItem item) {
        // Handle navigation view item clicks here.
        ((SlidingRootNavLayout) nav).getLayout()
                .postDelayed(this::closeNavMenuNow, 500);
        switch (item.getItemId()) {
            case R.id.nav_home: {
                ChangeCurrentFragment(HomeFragment.newInstance(null));
                break;
            }
            case R.id.nav_leader:
                ChangeCurrentFragment(LeaderBoardFragment.newInstance());
                break;
            case R.id.nav_tiktok:
                // The story entry opens the URL stored under STORY_URL in a custom tab instead of
                // changing fragments.
                UiUtils.openCustomTab(DashBoardActivity.this, App.getInstance().getValueOfKey("STORY_URL"));
                break;
            case R.id.nav_profile:
                ChangeCurrentFragment(ProfileFragment.newInstance());
                break;
            case R.id.nav_news:
                NewsfeedMainActivity.start(this, null, null);


                break;
            case R.id.nav_settings:
                ChangeCurrentFragment(SettingsFragment.newInstance());
                break;
            case R.id.nav_history: {
                ChangeCurrentFragment(HistoryFragment.newInstance(1));
                break;
            }
            case R.id.nav_refer:
                ChangeCurrentFragment(ReferFragmentNew.newInstance(false));
                break;

            // Logout logs an event, then clears all default preferences, including the FCM token,
            // fallback id and referral codes. It finishes this screen and starts SplashActivity
            // with CLEAR_TOP and NEW_TASK.
            case R.id.nav_logout: {
                try {
                    Bundle payload = new Bundle();
                    payload.putString(FirebaseAnalytics.Param.ITEM_ID, "1");
                    payload.putString(FirebaseAnalytics.Param.ITEM_NAME, "Logout");
                    payload.putString(FirebaseAnalytics.Param.CONTENT_TYPE, "Menu");
                    FirebaseAnalytics.getInstance(DashBoardActivity.this)
                            .logEvent(FirebaseAnalytics.Event.SELECT_CONTENT, payload);
                } catch (Exception e) {
                    e.printStackTrace();
                }

                PreferenceManager.getDefaultSharedPreferences(this).edit().clear().apply();

                finish();
                Intent loginActivity = new Intent(this, SplashActivity.class);
                loginActivity.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(loginActivity);
                break;
            }

        }

        // After any selection, an ad plays when any source is ready. This is the same test showAds
        // uses, minus its last fallback, so showAds never reaches onAdClosed from here.
        if ((rewardVideoAd != null && rewardVideoAd.isAdReady())
                || (rewardedVideoAd != null && rewardedVideoAd.isAdLoaded())
                || (unityId != null && unityId.length() > 0 && !unityId.equalsIgnoreCase("yodo"))) {
            showAds();
        }

        return true;
    }

    /**
     * Treats the link like a notification: its query parameters are merged into the intent's
     * extras and routed by checkForNotiRedirect, then the open is logged.
     */
    @Override
    public void openLink(Uri link) {
        AppLog.LOG.d("openLink(): " + link);
        checkForNotiRedirect(link);

        try {
            Bundle payload = new Bundle();
            payload.putString(FirebaseAnalytics.Param.ITEM_ID, "slider");
            payload.putString(FirebaseAnalytics.Param.ITEM_NAME, "" + link);
            payload.putString(FirebaseAnalytics.Param.CONTENT_TYPE, "openLink");
            FirebaseAnalytics.getInstance(DashBoardActivity.this)
                    .logEvent(FirebaseAnalytics.Event.SELECT_CONTENT, payload);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Maps a screen name to a fragment or activity, each gated by its App feature flag. For
     * example, "leader_board" opens the leaderboard and checks its menu item only when isShowLD()
     * is true. The analytics event is logged even when no screen opens.
     */
    public void openScreen(String name) {
        AppLog.LOG.i("openScreen: " + name);
        try {
            if (!isFinishing()) {
                switch (name) {
                    case "game":
                        ChangeCurrentFragment(R.id.nav_home, HomeFragment.newInstance(null));
                        break;

                    case "store":
                        if (App.getInstance().isShowTSH()) {

                        }
                        break;

                    case "quiz":
                        if (App.getInstance().isShowQuiz()) {

                        }
                        break;

                    case "sports_prediction":
                        if (App.getInstance().isShowSports()) {

                        }
                        break;

                    case "leader_board":
                        if (App.getInstance().isShowLD()) {
                            ChangeCurrentFragment(R.id.nav_leader, LeaderBoardFragment.newInstance());
                        }
                        break;

                    case "history":
                        if (App.getInstance().isShowTSH()) {
                            ChangeCurrentFragment(R.id.nav_history, HistoryFragment.newInstance(1));
                        }
                        break;

                    case "spinner":
                        if (App.getInstance().isShowSpinner()) {
                            SpinnerActivity.start(this);
                        }
                        break;

                    case "news":
                        if (App.getInstance().isShowNews()) {
                            NewsfeedMainActivity.start(this, null, null);
                        }
                        break;
                    default:
                        break;
                }
            }
        } catch (Throwable throwable) {
            throwable.printStackTrace();
        }

        try {
            Bundle payload = new Bundle();
            payload.putString(FirebaseAnalytics.Param.ITEM_ID, "slider");
            payload.putString(FirebaseAnalytics.Param.ITEM_NAME, "" + name);
            payload.putString(FirebaseAnalytics.Param.CONTENT_TYPE, "openScreen");
            FirebaseAnalytics.getInstance(this)
                    .logEvent(FirebaseAnalytics.Event.SELECT_CONTENT, payload);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onDestroy() {
        // Tear-down steps are independent, each in its own catch: unregister the install listener,
        // destroy the loaded ad, cancel this app's notifications, and drop any pending slider
        // tick.
        try {
            if (appUpdateManager != null) {
                appUpdateManager.unregisterListener(installStateUpdatedListener);
            }
        } catch (Throwable throwable) {
            throwable.printStackTrace();
        }
        try {
            if (rewardedVideoAd != null) {
                rewardedVideoAd.destroy();
                rewardedVideoAd = null;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        try {
            NotificationManagerCompat.from(this).cancelAll();
        } catch (Throwable throwable) {
            throwable.printStackTrace();
        }

        try {
            handler.removeCallbacks(runnable);
        } catch (Throwable throwable) {
            throwable.printStackTrace();
        }

        // Bindings are nulled only when App says so. Late callbacks check binding for null for
        // this reason.
        if (App.getInstance().isDoBindingNull()) {
            binding = null;
            menuBinding = null;
        }
        super.onDestroy();
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        try {
            // setIntent is not called, so checkForNotiRedirect still reads the extras of the
            // original launching intent, merged with the new intent's URI parameters.
            checkForNotiRedirect(intent.getData());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Checks that the update is not stalled during 'onResume()'.
        try {
            // Checks again on each resume, so an immediate update in progress is resumed and a
            // finished flexible download offers its install again.
            if (appUpdateManager != null && appUpdateManager.getAppUpdateInfo() != null) {
                Task<AppUpdateInfo> appUpdateInfoTask =
                appUpdateManager.getAppUpdateInfo();
                appUpdateInfoTask.addOnSuccessListener(TaskExecutors.MAIN_THREAD, this::handleUpdateResumeState);
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }
        try {
            // Restarting removes any pending tick first, so after a resume a full interval passes
            // before the next slide.
            reStartSlider();
        } catch (Throwable throwable) {
            throwable.printStackTrace();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        try {
            // When finishing, the slider is left alone here; onDestroy removes the pending tick.
            if (!isFinishing()) {
                stopSlider();
            }
        } catch (Throwable throwable) {
            throwable.printStackTrace();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        AppLog.LOG.i("onActivityResult(): " + requestCode);
        switch (requestCode) {
            // Code 5555 is the result of PopUpSliderActivity, started in showPopUpSlider. A "link"
            // extra goes to openLink, a "screen" extra to openScreen, and otherwise the launching
            // intent's data is routed again.
            case 5555:
                // Make sure the request was successful
                if (resultCode == RESULT_OK) {
                    AppLog.LOG.i("onActivityResult(): " + data);
                    if (data != null && data.hasExtra("link")) {
                        try {
                            openLink(Uri.parse(data.getStringExtra("link")));
                        } catch (Throwable throwable) {
                            throwable.printStackTrace();
                        }
                    } else if (data != null && data.hasExtra("screen")) {
                        try {
                            openScreen(data.getStringExtra("screen"));
                        } catch (Throwable throwable) {
                            throwable.printStackTrace();
                        }
                    } else {
                        try {
                            checkForNotiRedirect(getIntent().getData());
                        } catch (Throwable throwable) {

                        }
                    }
                }
                break;
            // Only shows a toast when the user accepted the flexible update; the download
            // continues and the install listener follows it.
            case FLEXIBLE_UPDATE_REQUEST:
                if (resultCode == RESULT_OK) {
                    Toast.makeText(DashBoardActivity.this, "The update is started in background",
                            Toast.LENGTH_SHORT).show();
                }
                break;
            // Code 1234 is the result of ScratchCardOpenActivity, started by the SCRATCH and
            // TICKET redirects. It is forwarded to the scratch fragment found by its class-name
            // tag, and only logged when that fragment is absent.
            case 1234:
                try {
                    ScratchDashboardFragment ticketFrag = (ScratchDashboardFragment)
                            getSupportFragmentManager().
                                    findFragmentByTag(ScratchDashboardFragment.class.getName());
                    if (ticketFrag != null) {
                        ticketFrag.onActivityResult(requestCode, resultCode, data);
                    } else {
                        AppLog.LOG.d("TicketDashboardFragment is null");
                    }
                } catch (Throwable throwable) {
                    throwable.printStackTrace();
                }
                break;
            case IMMEDIATE_UPDATE_REQUEST:
                // A cancelled or failed immediate update runs the check again, so the flow is
                // offered again.
                if (resultCode != RESULT_OK) {
                    checkImmediateUpdate();
                }
                break;
            case 4444: {
                // An OK result under 4444 repeats callAPIS: the redirect or daily bonus, then the
                // init, referral and game-link requests.
                if (resultCode == RESULT_OK){
                    callAPIS();
                }
                break;
            }
        }
    }

    /** The daily bonus sheet's way back: the dashboard that collects, and the sheet to close. */
    public static class DashBoardBonusListener implements DailyBonusBSDFragment.OnBsdClickListener {
        public final DashBoardActivity dashBoardActivity;
        public final DailyBonusBSDFragment dialogFragment;

        /**
         * Keeps both references for the sheet's click handling; nothing else is stored.
         */
        public DashBoardBonusListener(DashBoardActivity dashBoardActivity, DailyBonusBSDFragment dialogFragment) {
            this.dashBoardActivity = dashBoardActivity;
            this.dialogFragment = dialogFragment;
        }
    }

    /**
     * Marks the sheet as shown in App before showing it, so later daily-bonus replies refresh the
     * home strip instead of opening a second sheet. The listener is set after show().
     */
    public void showDailyBonusDialog() {
        try {
            if (!isFinishing()) {
                if (binding != null) {
                    App.getInstance().dailyBonusDialogShown();
                    DailyBonusBSDFragment bsheet =
                            new DailyBonusBSDFragment();
                    bsheet.show(getSupportFragmentManager(),
                            bsheet.getTag());

                    bsheet.setOnBSDClickListener(new DashBoardBonusListener(this, bsheet));
                }
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    @Override
    public void setTitle(String title, boolean panels_2, int panels) {
        AppLog.LOG.d("setTitle() => " + title + "\tshowCoins: " + panels_2);
        if (!isFinishing() && binding != null) {
            binding.title.setText(title);
            binding.actionSlider.setVisibility(View.GONE);
            binding.referUser.setVisibility(View.GONE);
            showHideGift();
        }

    }

    @Override
    public void setTitle(String title) {
        AppLog.LOG.i("setTitle() => " + title);
        if (!isFinishing() && binding != null) {
            try {
                ActionBar actionBar = getSupportActionBar();
                Objects.requireNonNull(actionBar).show();
            } catch (Throwable throwable) {
                throwable.printStackTrace();
            }
            binding.toolbar.setBackgroundResource(R.drawable.bg_clone);
            binding.title.setVisibility(View.VISIBLE);
            binding.title.setText(title);
            binding.actionSlider.setVisibility(View.GONE);
            binding.referUser.setVisibility(View.GONE);
            if (title.equals(getString(R.string.nav_refer_earn))) {
                binding.referUser.setVisibility(View.VISIBLE);
            }


            showHideGift();
            stopSlider();
        }
    }

    @Override
    public void onAdLoaded(RewardedVideoAd rewardedVideoAd) {
        AppLog.LOG.i("onAdLoaded() FB:: isGiftClaimed: " + isGiftClaimed);
        this.rewardedVideoAd = rewardedVideoAd;
        if (!isFinishing() && binding != null) {
            showHideGift();
        }
    }

    @Override
    public void onVAdLoaded(String provider) {
        AppLog.LOG.i("onAdLoaded() UNITY/MOPUB:: isGiftClaimed: " + isGiftClaimed);
        this.unityId = provider;
        if (!isFinishing() && binding != null) {
            showHideGift();
        }
    }

    @Override
    public void onVTOPAdLoaded(ATRewardVideoAd rewardVideoAd) {
        if (!isFinishing() && binding != null) {
            this.rewardVideoAd = rewardVideoAd;
        }
    }

    @Override
    public void onError() {
        AppLog.LOG.i("onError() isGiftClaimed: " + isGiftClaimed);
        if (!isFinishing()) {
            if (binding != null) {
                binding.gift.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void onAdDisplayed() {
        AppLog.LOG.i("onAdDisplayed()");

    }

    @Override
    public void onAdCompleted() {
        AppLog.LOG.i("onAdCompleted() isGiftClaimed: " + isGiftClaimed);

    }

    @Override
    public void onAdClosed() {
        AppLog.LOG.i("onAdClosed()");
        if (!isFinishing()) {
            if (binding != null) {
                ApiRewardCall();
            }
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.referUser:
                // The referral list opens only when App.isShowRefer() is true.
                if (App.getInstance().isShowRefer()) {
                    ChangeCurrentFragment(ReferralUserListFragment.newInstance());
                }
                break;
            case R.id.lang:
                showLanguage();
                break;
            case R.id.gift:
                // On a wall, WallAdActivity opens with the promo's fields; otherwise an ad plays.
                // If anything here throws, for example a missing wallAd, the RewardedVideoAd is
                // tried as a fallback.
                try {
                    if (isWall) {
                        WallAdActivity.start(this, wallAd.getImage(), wallAd.getLink(), wallAd.getType());
                    } else {
                        showAds();
                    }
                } catch (Exception e) {
                    if (rewardedVideoAd != null && rewardedVideoAd.isAdLoaded()) {
                        rewardedVideoAd.show();
                    }
                }
                break;
        }
    }

    /**
     * Tries the sources in a fixed order: the ATRewardVideoAd, then the RewardedVideoAd, then a
     * named provider through rcgAdLoader. When the provider is "yodo" nothing happens. When no
     * source is ready at all, onAdClosed runs at once.
     */
    private void showAds() {
        if (rewardVideoAd != null && rewardVideoAd.isAdReady()) {
            rewardVideoAd.show(this);
        } else {
            if (rewardedVideoAd != null && rewardedVideoAd.isAdLoaded()) {
                rewardedVideoAd.show();
            } else {
                if (unityId != null && unityId.length() > 0 && !unityId.equalsIgnoreCase("yodo")) {
                    rcgAdLoader.showUnityRewardedVideo(this,
                            unityId, this);
                } else {
                    if (unityId != null && unityId.length() > 0 && unityId.equalsIgnoreCase("yodo")) {

                    } else {
                        onAdClosed();
                    }
                }
            }
        }
    }

    /**
     * POSTs with no parameters set here. On a successful reply with data, it posts a sticky
     * Rewards marked as from the gift and recomputes isGiftClaimed from is_gift.
     */
    private void ApiRewardCall() {
        String url = ApiEndpoints.giftRewardUrl;

        PostRequest<ResObject<Rewards>> request =
                new PostRequest<>(url);

        request.execute(new LoadingCallback<ResObject<Rewards>>(this) {

            @Override
            public void onSuccess(Response<ResObject<Rewards>> response) {
                if (!isFinishing() && binding != null && response != null) {
                    try {
                        if (response.isSuccessful()) {
                            if (response.body().isSuccess() && response.body().getData() != null) {
                                Rewards reward = response.body().getData();
                                reward.setFromReward(true);
                                EventBus.getDefault()
                                        .postSticky(reward);
                                isGiftClaimed =
                                        response.body().getData().getIs_gift().equals("0");
                                showHideGift();
                                AppLog.LOG.i("ApiRewardCall() isGiftClaimed: " + isGiftClaimed);
                            }
                        }
                    } catch (Exception ex) {
                        // When reading the reply throws, a Rewards with amount "5" marked as from
                        // the gift is still posted, and the gift button is hidden.
                        Rewards reward = new Rewards();
                        reward.setAmount("5");
                        reward.setFromReward(true);
                        EventBus.getDefault()
                                .postSticky(reward);
                        binding.gift.setVisibility(View.GONE);
                    }
                }
            }

        });

    }

    /**
     * Preloads one image at a time. Both the ready and the failed callbacks remove the head of the
     * list and recurse, so the list is consumed in order. For example, three slides give three
     * chained preloads and then the completion log with size 0. Returning false lets Glide finish
     * its normal handling, and the chain stops when the screen is finishing.
     */
    private void cacheImg(final List<Slider> slides) {
        if (slides.size() == 0) {
            AppLog.LOG.d("IMG CACHE COMPLETED:" + slides.size());
        } else {

            AppLog.LOG.i("cacheImg:" + slides.get(0).getImage());

            // use this to preload an image
            RequestBuilder target = Glide.with(DashBoardActivity.this)
                    .load(UiUtils.resolveUrl(slides.get(0).getImage())).
                            listener(new RequestListener() {
                                @Override
                                public boolean onResourceReady(final Object resource, final Object model,
                                                 final Target target,
                                                 final DataSource dataSource, final boolean
                                                         isFirstResource) {
                                    if (!isFinishing() && binding != null) {
                                        slides.remove(0);
                                        cacheImg(slides);
                                    }
                                    return false;
                                }

                                @Override
                                public boolean onLoadFailed(@Nullable GlideException e, Object model,
                                                 Target target, boolean isFirstResource) {
                                    AppLog.LOG.d("onLoadFailed()");
                                    if (!isFinishing() && binding != null) {
                                        slides.remove(0);
                                        cacheImg(slides);
                                    }
                                    return false;
                                }
                            });

            target.preload();
        }
    }

    private void startSliderImgCaching(Rewards rewards) {
        AppLog.LOG.i("startSliderImgCaching()");
        // cacheImg removes items from the list it gets, so it works on a separate ArrayList. The
        // Rewards object's own list stays intact for showPopUpSlider.
        final ArrayList<Slider> slides = new ArrayList<>(rewards.getSliderList());
        Collections.copy(slides, rewards.getSliderList());
        cacheImg(slides);
    }

    /**
     * Decides whether to open the pop-up slider. It opens when the list size differs from App's
     * stored size (for example, 3 stored and 4 received), or when any slide id is not yet saved.
     * When the list is null, App's timer test decides. For example, 3 stored and 3 received with
     * every id saved shows nothing.
     */
    private void showPopUpSlider(Rewards rewards) {
        try {
            AppLog.LOG.i(" isShowPopUpSlider(): " + rewards.getSliderList());
            boolean isShowSlider = false;
            if (!isFinishing()) {
                // check for size
                if (rewards.getSliderList() != null && App.getInstance().getSliderSize() != rewards.getSliderList().size()) {
                    isShowSlider = true;
                    AppLog.LOG.i(" isShowPopUpSlider[1] => size: " +
                            isShowSlider);
                } else {
                    if (rewards.getSliderList() != null) {
                        for (Slider slider : rewards.getSliderList()) {
                            if (!App.getInstance().isSliderSaved(slider.getId())) {
                                isShowSlider = true;
                                AppLog.LOG.i(" isShowPopUpSlider[2] => id: " +
                                        isShowSlider);
                                break;
                            }
                        }
                    } else {
                        if (App.getInstance().isShowPopUpSlider()) {
                            isShowSlider = true;
                            AppLog.LOG.i("isShowPopUpSlider[3] => Timer: " +
                                    isShowSlider);
                        }
                    }
                }
                if (isShowSlider) {
                    // The rewards are posted sticky before the activity starts, so the pop-up can
                    // read them after it registers. Its result returns under 5555.
                    EventBus.getDefault()
                            .postSticky(rewards);
                    PopUpSliderActivity.start(DashBoardActivity.this,
                            5555);
                }
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    /**
     * Acts only on version "35": unless IS_35_LOGIN is set, it clears all default preferences and
     * finishes the dashboard. Every other version does nothing.
     */
    private void updateChanges(String value) {
        switch (value) {
            case "35": {
                SharedPreferences pref = PreferenceManager.getDefaultSharedPreferences(this);
                if (!pref
                        .getBoolean("IS_35_LOGIN", false)) {
                    pref.edit().clear().apply();
                    finish();
                }
                break;
            }
        }
    }

    /**
     * With two or more slides, a tick loads the slide at actionPos, advances or wraps the index,
     * and schedules itself again through startSlider. The first slide therefore appears only after
     * one full interval. A single slide is loaded once, with no timer.
     */
    private void changeActionImg(List<Slider> slides) {
        try {
            AppLog.LOG.i("changeActionImg(): " + slides.size());
            if (slides.size() > 1) {
                runnable = new Runnable() {
                    public void run() {
                        if (slides.size() > actionPos) {
                            loadActionSlider(slides.get(actionPos));
                        }
                        if (actionPos >= slides.size()) {
                            actionPos = 0;
                        } else {
                            actionPos++;
                        }
                        startSlider();

                    }
                };
                startSlider();
            } else {
                loadActionSlider(slides.get(0));
            }
        } catch (Throwable throwable) {
            throwable.printStackTrace();
        }
    }

    /**
     * Schedules a tick only while the action slider is visible. For example, ACTION_SLIDER_FREQ
     * "15" gives a 15000 ms delay, and "0" or "abc" gives 10 seconds. The local delay shadows the
     * field, and the field keeps the value that was used.
     */
    public void startSlider() {
        try {
            if (binding.actionSlider.getVisibility() == View.VISIBLE) {
                int delay = 0;
                try {
                    delay = Integer.parseInt(App.getInstance().getValueOfKey("ACTION_SLIDER_FREQ"));
                } catch (Throwable throwable) {
                    throwable.printStackTrace();
                }

                AppLog.LOG.i("action bar freq: " + delay);

                if (delay > 0) {
                    this.delay = delay;
                } else {
                    this.delay = 10;
                }
                handler.postDelayed(runnable, this.delay * 1000);
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    /**
     * Removing before posting leaves at most one pending tick and restarts the full interval;
     * nothing happens while the slider is hidden.
     */
    public void reStartSlider() {
        AppLog.LOG.d("restart() action slider timer");
        try {
            if (binding.actionSlider.getVisibility() == View.VISIBLE) {
                handler.removeCallbacks(runnable);
                startSlider();
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }


    /**
     * Removes the pending tick, which also ends the self-rescheduling chain until startSlider runs
     * again.
     */
    public void stopSlider() {
        AppLog.LOG.d("stop() action slider timer");
        try {
            handler.removeCallbacks(runnable);
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    /**
     * Hides both slider views, then picks one by the text after the last dot of the image path.
     * For example, "a/b.JSON" gives "JSON" and matches ignoring case, while a path with no dot
     * uses the whole string as the extension.
     */
    private void loadActionSlider(Slider slide) {
        if (!isFinishing()) {
            if (binding != null) {
                binding.imgSlider.setVisibility(View.GONE);
                binding.lottieSlider.setVisibility(View.GONE);
                String image = slide.getImage();
                String ext = image.substring(image.lastIndexOf(".") + 1);
                AppLog.LOG.d("loadActionSlider(): " + slide);
                AppLog.LOG.d("loadActionImg(): " + image + "\t ext: " + ext);

                if (ext.equalsIgnoreCase("json")) {
                    try {
                        binding.lottieSlider.setVisibility(View.VISIBLE);
                        String url = UiUtils.resolveUrl(image);
                        AppLog.LOG.d("Lottie url: " + url);
                        binding.lottieSlider.setAnimationFromUrl(url);
                        binding.lottieSlider.setOnClickListener(v -> handleActionSliderClick(slide, v));

                        // A slide titled "spinner" (ignoring case) with a positive spinner time
                        // shows the timer view and a static spinner image instead of playing the
                        // animation. Every other JSON slide plays.
                        int mSpinnerTime = (int) App.getInstance().getSpinnerTime();
                        AppLog.LOG.d("getSpinnerTime(): " + mSpinnerTime);

                        if (slide.getTitle() != null && slide.getTitle().length() > 0
                                && slide.getTitle().equalsIgnoreCase("spinner")
                                && mSpinnerTime > 0) {
                            binding.spinnerTimer.setVisibility(View.VISIBLE);
                            binding.lottieSlider.pauseAnimation();
                            binding.lottieSlider.setImageResource(R.drawable.ic_spinner_img);
                        } else {
                            binding.spinnerTimer.setVisibility(View.GONE);
                            binding.lottieSlider.playAnimation();
                        }

                    } catch (Throwable throwable) {
                        throwable.printStackTrace();
                    }
                } else {
                    // Non-JSON slides load through Glide, and a scale-to-1 animation is posted 500
                    // ms later.
                    binding.imgSlider.postDelayed(this::runActionSliderAnimation,
                            500);
                    binding.imgSlider.setVisibility(View.VISIBLE);

                    try {
                        Glide.with(this)
                                .load(UiUtils.resolveUrl(image))
                                .into(binding.imgSlider);
                    } catch (Throwable e) {
                        e.printStackTrace();
                    }

                    binding.imgSlider.setOnClickListener(v -> handleActionSliderImgClick(slide, v));
                }
            }
        }
    }

    /**
     * Acts only on a non-empty link: openLink routes it, then the click is logged with the slide's
     * id and type.
     */
    private void handleActionSliderClick(Slider actionSlider, View view) {
        try {
            AppLog.LOG.d("Click: %s", (actionSlider != null ? actionSlider.toString() : "null"));
            if (actionSlider.getLink() != null && actionSlider.getLink().length() > 0) {
                try {
                    openLink(Uri.parse(actionSlider.getLink()));
                } catch (Throwable throwable) {
                    throwable.printStackTrace();
                }

                try {
                    Bundle payload = new Bundle();
                    payload.putString(FirebaseAnalytics.Param.ITEM_ID, actionSlider.getId());
                    payload.putString(FirebaseAnalytics.Param.ITEM_NAME, actionSlider.getSlideType());
                    payload.putString(FirebaseAnalytics.Param.CONTENT_TYPE, "actionSlider");
                    FirebaseAnalytics.getInstance(this)
                            .logEvent(FirebaseAnalytics.Event.SELECT_CONTENT, payload);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        } catch (Throwable throwable) {
            throwable.printStackTrace();
        }
    }

    /**
     * Same handling as the JSON slider click, for the image slider: a non-empty link is routed and
     * then logged.
     */
    private void handleActionSliderImgClick(Slider actionSlider, View view) {
        try {
            AppLog.LOG.d("Click: %s", (actionSlider.toString()));
            if (actionSlider.getLink() != null && actionSlider.getLink().length() > 0) {
                try {
                    openLink(Uri.parse(actionSlider.getLink()));
                } catch (Throwable throwable) {
                    throwable.printStackTrace();
                }

                try {
                    Bundle payload = new Bundle();
                    payload.putString(FirebaseAnalytics.Param.ITEM_ID, actionSlider.getId());
                    payload.putString(FirebaseAnalytics.Param.ITEM_NAME, actionSlider.getSlideType());
                    payload.putString(FirebaseAnalytics.Param.CONTENT_TYPE, "actionSlider");
                    FirebaseAnalytics.getInstance(this)
                            .logEvent(FirebaseAnalytics.Event.SELECT_CONTENT, payload);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    /**
     * Animates imgSlider's scale to 1 on both axes over 300 ms.
     */
    private void runActionSliderAnimation() {
        binding.imgSlider.animate().scaleX(1).scaleY(1).setDuration(300).start();
    }

    /** Brings the home screen's daily bonus strip up to date, when home is there. */
    public final void refreshBonusAtHome() {
        // Looks the fragment up by the class-name tag that ChangeCurrentFragment assigns. The
        // instanceof check also covers a null result when home is not on the stack.
        Fragment home = getSupportFragmentManager().findFragmentByTag(HomeFragment.class.getName());
        if (home instanceof HomeFragment) {
            ((HomeFragment) home).refreshBonus();
        }
    }

    private void refreshMenu() {

    }

    /**
     * An intent carrying any extras is routed through checkForNotiRedirect instead of requesting
     * the daily bonus; if that throws, the bonus is requested after all. The remaining three
     * requests always follow, and since all are asynchronous their replies can arrive in any
     * order.
     */
    private void callAPIS() {
        try{
            if (getIntent().getExtras() != null) {
                checkForNotiRedirect(getIntent().getData());
            } else {
                dailyBonus();
            }
        } catch (Throwable ex){
            dailyBonus();
        }

        callInit();
        checkForReferral();
        checkForGameLink();

    }

    /**
     * Sends the app id and stores the reply's data string through App.saveInitData. Nothing is
     * stored when the screen is finishing or the reply has no data.
     */
    private void callInit() {
        String url = ApiEndpoints.initUrl;
        GetRequest<ResObject<String>> request =
                new GetRequest<>(url);
        request.params("appid", getString(R.string.app_id));

        request.execute(new BaseCallback<ResObject<String>>() {
            @Override
            public void onError(Response<ResObject<String>> response) {
                super.onError(response);
            }

            @Override
            public void onSuccess(Response<ResObject<String>> response) {

                try {
                    if (!isFinishing()) {
                        if (binding != null) {
                            if (response != null && response.isSuccessful()) {
                                if (response.body() != null && response.body().getData() != null) {
                                    App.getInstance().saveInitData(response.body().getData());
                                }
                            }
                        }
                    }
                } catch (Throwable throwable) {
                    throwable.printStackTrace();
                }
            }

            @Override
            public void onStart(Request<ResObject<String>, ? extends Request> request) {
            }
        });

    }

    /**
     * Only prompt state 6 leads on, to the pop-up slider check; every other state is just logged.
     */
    private void handleGiftPromptState(final Rewards rewards,
                                       final MaterialTapTargetPrompt prompt, final int progressState) {
        AppLog.LOG.i("onPromptStateChanged: " + progressState);
        if (progressState == 6) {
            showPopUpSlider(rewards);
        }
    }

    /**
     * While the gift button is visible and the intro is not skipped, a spotlight prompt is built.
     * If its content description is already flagged in the package's "_spotlight" preferences, the
     * pop-up check runs at once; otherwise the prompt shows, and its state callback runs the check
     * later. Every other case goes straight to the pop-up check.
     */
    private void showGiftTutorial(final Rewards rewards) {
        if (!isFinishing() && binding != null) {
            try {
                if (binding.gift.getVisibility() == View.VISIBLE &&
                        !App.getInstance().isSkipAppIntro()) {
                    MaterialTapTargetPrompt.Builder spotlight = SpotLightHelper.createSpotLight(this,
                            binding.gift,
                            getString(R.string.surprise_gift),
                            getString(R.string.gift_msg),
                            "new_gift", (prompt, state) -> handleGiftPromptState(rewards, prompt, state));
                    if (spotlight.getResourceFinder().getContext().getSharedPreferences(spotlight.getResourceFinder().getContext().getPackageName() + "_spotlight",
                            Context.MODE_PRIVATE)
                            .getBoolean(spotlight.getContentDescription(), false)) {
                        AppLog.LOG.d("showLangTutorial() key set");
                        showPopUpSlider(rewards);
                    } else {
                        spotlight.show();
                    }

                } else {
                    AppLog.LOG.d("showGiftTutorial() skip intro");
                    showPopUpSlider(rewards);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    private void handleGameDeepLink(Task task) {
        if (!isFinishing() && binding != null) {
            try {
                // getResult throws when the link task failed; the outer catch then leaves the
                // screen unchanged.
                if (task.getResult() != null) {
                    Uri deepLink = ((PendingDynamicLinkData) task.getResult()).getLink();
                    AppLog.LOG.d("********deepLink:" + deepLink);
                    AppLog.LOG.d("********deepLink getPath:" + (deepLink != null ? deepLink.getPath() : null));
                    AppLog.LOG.d("********deepLink getLastPathSegment:" + deepLink.getLastPathSegment());
                    List<String> segments = deepLink.getPathSegments();
                    AppLog.LOG.i("pathSegments: " + segments);
                    if (segments.contains("games")) {
                        if (segments.size() > segments.indexOf("games") + 1) {
                            String game_segment = segments.get(segments.indexOf("games") + 1);
                            AppLog.LOG.i("game_segment: " + game_segment);
                            if (game_segment.length() > 0) {
                                AppLog.LOG.d("********deepLink => GAMES");
                                checkForNotiRedirect(Uri.parse("rcg://dash?type=PLAY&game_id=" + game_segment));
                            }
                        }
                    }
                    if (segments.contains("quiz")) {
                        if (segments.size() > segments.indexOf("quiz") + 1) {
                            String quiz_segment = segments.get(segments.indexOf("quiz") + 1);
                            AppLog.LOG.i("quiz_segment: " + quiz_segment);
                            if (quiz_segment.length() > 0) {
                                AppLog.LOG.d("********deepLink => QUIZ");
                                checkForNotiRedirect(Uri.parse("rcg://dash?type=QUIZ_PLAY&id=" + quiz_segment));
                            }
                        }
                    }
                    if (segments.contains("ticket")) {
                        if (segments.size() > segments.indexOf("ticket") + 1) {
                            String tsh_segment = segments.get(segments.indexOf("ticket") + 1);
                            AppLog.LOG.i("ticket_segment: " + tsh_segment);
                            if (tsh_segment.length() > 0) {
                                AppLog.LOG.d("********deepLink => TICKET");
                                checkForNotiRedirect(Uri.parse("rcg://dash?type=TICKET_OPEN&id=" + tsh_segment));
                            }
                        }
                    }
                    if (segments.contains("news")) {
                        if (segments.size() > segments.indexOf("news") + 1) {
                            String news_segment = segments.get(segments.indexOf("news") + 1);
                            AppLog.LOG.i("news_segment: " + news_segment);
                            if (news_segment.length() > 0) {
                                AppLog.LOG.d("********deepLink => NEWS");
                                checkForNotiRedirect(Uri.parse("rcg://dash?type=NEWS&id=" + news_segment));
                            }
                        }
                    }
                }
            } catch (Throwable e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * The link's last path segment is taken as the referral code and sent by referLink.
     */
    private void handleReferralLink(PendingDynamicLinkData baseDynamicLink) {
        if (baseDynamicLink != null && baseDynamicLink.getLink() != null) {
            Uri deepLink = baseDynamicLink.getLink();
            AppLog.LOG.d(deepLink.getLastPathSegment());
            referLink(deepLink.getLastPathSegment());
        }
    }

    /**
     * Always returns a PlayerInfo, filled only as far as the JSON allows. Every read is guarded by
     * isNull checks or catches, so missing parts leave fields unset. For example, overs [3, 2]
     * become Point(3, 2). Economy is read with getInt, which truncates a value like 7.5 to 7.
     */
    private PlayerInfo findPlayerFromKey(JSONObject score,
                                         String key) {
        PlayerInfo playerInfo = new PlayerInfo();
        try {
            JSONObject playerObject = score.getJSONObject("players");
            if (!playerObject.isNull(key)) {
                playerObject = playerObject.getJSONObject(key);

                if (!playerObject.isNull("player")) {
                    JSONObject playerInfoObj = playerObject.getJSONObject("player");
                    playerInfo.setKey(playerInfoObj.getString("key"));
                    playerInfo.setName(playerInfoObj.getString("name"));
                    playerInfo.setSeasonalRole(playerInfoObj.getString("seasonal_role"));
                }

                if (!playerObject.isNull("score") && !playerObject.getJSONObject("score").isNull("1")) {
                    try {
                        JSONObject score1 = playerObject.getJSONObject("score").getJSONObject("1");
                        AppLog.LOG.i("score1: " + score1);

                        // Batting
                        if (!score1.isNull("batting")) {
                            JSONObject battingObject = score1.getJSONObject("batting");
                            JSONObject runs = null;
                            if (!battingObject.isNull("score")) {
                                runs = battingObject.getJSONObject("score");
                                playerInfo.setBatting(new PlayerInfo.Batting(
                                        runs.getInt("runs"),
                                        runs.getInt("balls"),
                                        runs.getInt("fours"),
                                        runs.getInt("sixes"),
                                        runs.getString("strike_rate")
                                ));
                            }
                        }

                        // Bowling
                        if (!score1.isNull("bowling")) {
                            JSONObject bowlingObject = score1.getJSONObject("bowling");
                            JSONObject bowlingScore = null;
                            if (!bowlingObject.isNull("score")) {
                                bowlingScore = bowlingObject.getJSONObject("score");
                                try {
                                    playerInfo.setBowling(new PlayerInfo.Bowling(
                                            bowlingScore.getInt("balls"),
                                            bowlingScore.getInt("runs"),
                                            bowlingScore.getInt("economy"),
                                            bowlingScore.getInt("wickets"),
                                            bowlingScore.getInt("maiden_overs"),
                                            new Point(bowlingScore.getJSONArray("overs").getInt(0),
                                                    bowlingScore.getJSONArray("overs").getInt(1))));
                                } catch (Throwable throwable) {
                                    throwable.printStackTrace();
                                }
                            }
                        }
                    } catch (Throwable throwable) {
                        throwable.printStackTrace();
                    }
                }
            }
            AppLog.LOG.d("playerInfo: " + playerInfo);
        } catch (Throwable throwable) {
            throwable.printStackTrace();
        }


        return playerInfo;
    }

    public void checkForNotiRedirect(Uri data) {
        try {
            fragToOpen = null;
            String type = "";
            String id = "";
            // Starts from the launching intent's extras, or an empty bundle, and overlays the
            // URI's query parameters, so a parameter with the same name as an extra wins.
            final Bundle extras = getIntent().getExtras() != null ? getIntent().getExtras() : new Bundle();
            try {
                AppLog.LOG.i("checkForNotiRedirect() URI: " + data);
                if (data != null) {
                    final Set<String> parameterNames = data.getQueryParameterNames();
                    if (parameterNames != null && !parameterNames.isEmpty()) {
                        for (final String key : parameterNames) {
                            extras.putString(key, data.getQueryParameter(key));
                        }
                    }
                }
            } catch (final Exception e3) {
                e3.printStackTrace();
            }
            AppLog.LOG.i("getIntent bundle: " + extras);
            // A missing type stays "", so no case matches and only the menu item is checked at the
            // end.
            if (extras.containsKey("type")) {
                AppLog.LOG.i("getIntent FROM NOTIFICATION");
                type = extras.getString("type");
            }
            if (extras.containsKey("id")) {
                id = extras.getString("id");
            }
            AppLog.LOG.i("type: " + type);
            switch (type) {
                case "PLAY":
                    menuToOpen = R.id.nav_home;
                    fragToOpen = GameZopListFragment.newInstance("", "New Games", "");
                    break;
                case "CPLAY":
                    menuToOpen = R.id.nav_home;
                    fragToOpen = HomeFragment.newInstance(extras.getString("game_id"));
                    break;
                case "QUIZ_TOPIC":
                    if (App.getInstance().isShowQuiz()) {
                        fragToOpen = QuizListFragment.newInstance(id, "", "");
                    }
                    break;
                case "FEEDBACK": {
                    // The rating dialog is built and shown directly, without the session count
                    // used in askForRatting.
                    RatingDialog.Builder ratingDialog = new RatingDialog.Builder(this);
                    ratingDialog.playstoreUrl("https://play.google.com/store/apps/details?id=" + getPackageName());
                    new RatingDialog(this, ratingDialog).show();
                    break;
                }
                case "STORY":
                    UiUtils.openCustomTab(this, extras.getString("link"));
                    break;
                case "QUIZ_PLAY":
                case "CQUIZ_PLAY":
                    if (App.getInstance().isShowQuiz()) {
                        if (id != null && id.length() > 0) {
                            Quiz quiz = new Quiz();
                            quiz.setId(id);
                            quiz.setQuizName(extras.getString("name"));
                            quiz.setQuizImage(extras.getString("pp"));
                        }
                    }
                    break;

                case "ATME":
                    menuToOpen = R.id.nav_home;
                    fragToOpen = AtMeListFragment.newInstance("", "New Games", "");
                    break;
                case "GI":
                    GameExternalResultActivity.start(this);
                    break;
                case "SCRATCH":
                case "TICKET":
                    // Posts a sticky scratch card with a random amount in [0, 1), status 1 and an
                    // empty image, then opens ScratchCardOpenActivity for result 1234 with a fade
                    // transition.
                    Scratchcard card = new Scratchcard();
                    card.setAmount(Math.random());
                    card.setStatus(1);
                    card.setTitle("Win Coins");
                    card.setImage("");
                    EventBus.getDefault()
                            .postSticky(card);
                    Intent i = new Intent(this, ScratchCardOpenActivity.class);
                    startActivityForResult(i, 1234);
                    overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
                    break;
                case "CSCRATCH":
                    if (App.getInstance().isShowTSH()) {
                        fragToOpen = ScratchDashboardFragment.newInstance
                                (1, id);
                    }
                    break;
                case "TICKET_OPEN":
                    if (App.getInstance().isShowTSH()) {
                        fragToOpen = MyTicketsFragment.newInstance();
                    }
                    break;
                case "MY_SCRATCH":
                    if (App.getInstance().isShowTSH()) {
                        fragToOpen = ScratchDashboardFragment.newInstance
                                (3, id);
                    }
                    break;
                case "WITHDRAW_REJECTED":
                case "WITHDRAW_ACCEPT":
                // Withdrawal notices and wallet messages open history tab 0, and HISTORY_COIN and
                // HISTORY_REWARD open tabs 1 and 2, each only when isShowTSH() is true.
                case "WALLET":
                    if (App.getInstance().isShowTSH()) {
                        menuToOpen = R.id.nav_history;
                        fragToOpen = HistoryFragment.newInstance(0);
                    }
                    break;
                case "HISTORY_COIN":
                    if (App.getInstance().isShowTSH()) {
                        menuToOpen = R.id.nav_history;
                        fragToOpen = HistoryFragment.newInstance(1);
                    }
                    break;
                case "HISTORY_REWARD":
                    if (App.getInstance().isShowTSH()) {
                        menuToOpen = R.id.nav_history;
                        fragToOpen = HistoryFragment.newInstance(2);
                    }
                    break;

                // Checks the profile menu item and picks the withdraw screen by W_ON, as the
                // bottom bar does.
                case "WITHDRAW":
                    menuToOpen = R.id.nav_profile;
                    if (App.getInstance().getValueOfKey("W_ON").equalsIgnoreCase("T")) {
                        fragToOpen = WithdrawFragment.newInstance();
                    } else {
                        fragToOpen = WithDrawOldFragment.newInstance();
                    }
                    break;
                case "LD":
                    fragToOpen = LeaderBoardFragment.newInstance();
                    break;
                case "MATCH":
                    if (App.getInstance().isShowSports()) {
                    }
                    break;
                case "PRED_MATCH":
                case "CPRED_MATCH":
                case "MATCH_PLAY":
                case "LIVE_SCORE":
                case "CLIVE_SCORE":
                    if (App.getInstance().isShowSports()) {
                    }
                    break;
                case "PRED_REWARD":
                    if (App.getInstance().isShowSports()) {
                    }
                    break;
                case "FP":
                    if (App.getInstance().isShowSports()) {
                    }
                    break;
                case "SPINNER":
                    SpinnerActivity.start(this);
                    break;

                case "NEWS":
                    if (App.getInstance().isShowNews()) {
                        NewsfeedMainActivity.start(this, id, extras.getString("category_id"));
                    }
                    break;

                case "EXTERNAL_LINK":
                    UiUtils.openUrl(this, extras.getString("link"));
                    break;

                case "LINK":
                    UiUtils.openCustomTab(this, extras.getString("link"));
                    break;

                case "UPDATE":
                    openPlayStore(this);
                    break;


            }
            // Uses menuToOpen even when this call did not set it. For example, type LD checks
            // whatever item the previous redirect or onCreate left, which is nav_home at first.
            ChangeCurrentFragment(menuToOpen, fragToOpen);
        } catch (Exception e2) {
            e2.printStackTrace();
        }
    }

    /**
     * Any rating change finishes the screen and opens the store. The positive button opens the
     * store, and the negative button finishes the screen.
     */
    private void showRatingDialog() {
        try {
            if (!isFinishing()) {

                RattingDialogBinding ratingBinding = RattingDialogBinding.inflate(getLayoutInflater());
                RatingBar ratingBar = ratingBinding.ratingBar;
                DashBoardActivity activity = this;

                ratingBar.setOnRatingBarChangeListener((ratingBar1, rating, fromUser) -> {

                    finish();
                    openPlayStore(activity);

                });

                AlertDialog alertDialog = new AlertDialog.Builder(this)
                        .setTitle(R.string.rating_dialog_feedback_title)
                        .setMessage(R.string.rating_dialog_experience)
                        .setView(ratingBinding.getRoot())
                        .setPositiveButton(R.string.nav_rate_now, (dialog, which) -> openPlayStore(this))
                        .setNegativeButton(R.string.exit, (dialog, which) -> finish())
                        .create();
                alertDialog.show();

            }
        } catch (Throwable throwable) {
            throwable.printStackTrace();
        }
    }
    /**
     * Static entry point that forwards to the private language handler with the given dashboard.
     */
    public static void onLanguageSelected(DashBoardActivity self, PrefsHelper prefs, DialogInterface dialog, int which) {
        self.onLanguageSelected(prefs, dialog, which);
    }

    /** What the reward dialog's buttons act on. */
    public static class RewardCallback {
        /**
         * The dashboard that the reward dialog's buttons act on.
         */
        public final DashBoardActivity activity;

        public RewardCallback(DashBoardActivity activity) {
            this.activity = activity;
        }
    }

    // Bridges for the handler classes of app/handlers, which pass the dashboard first.
    public static void onReferralLinkFetched(DashBoardActivity self, PendingDynamicLinkData link) {
        self.handleReferralLink(link);
    }

    /**
     * Forwards to the private resume handler, which resumes an update in progress or re-shows the
     * install snackbar.
     */
    public static void onUpdateResumeState(DashBoardActivity self, AppUpdateInfo info) {
        self.handleUpdateResumeState(info);
    }

    /**
     * Forwards to the flexible-update handler, which starts the flow or shows the install
     * snackbar.
     */
    public static void onFlexibleUpdateState(DashBoardActivity self, AppUpdateInfo info) {
        self.handleFlexibleUpdateState(info);
    }

    /**
     * Forwards to the immediate-update handler; its result returns under IMMEDIATE_UPDATE_REQUEST.
     */
    public static void onImmediateUpdateState(DashBoardActivity self, AppUpdateInfo info) {
        self.handleImmediateUpdateState(info);
    }

    /**
     * Forwards a token task so the token is saved under TOKEN.
     */
    public static void onFirebaseTokenFetched(DashBoardActivity self, Task task) {
        self.storeFcmToken(task);
    }

    /**
     * Forwards a resolved dynamic-link task to the game-link path parser.
     */
    public static void onGameLinkFetched(DashBoardActivity self, Task task) {
        self.handleGameDeepLink(task);
    }

    public static void onGiftPromptStateChanged(DashBoardActivity self, Rewards rewards, MaterialTapTargetPrompt prompt, int state) {
        self.handleGiftPromptState(rewards, prompt, state);
    }

    /**
     * The dialog and button index are ignored; this only opens the store page for self.
     */
    public static void onRateNowClick(DashBoardActivity self, DialogInterface dialog, int which) {
        self.openPlayStore(self);
    }

    /**
     * The dialog and button index are ignored; this only finishes self.
     */
    public static void onRatingExitClick(DashBoardActivity self, DialogInterface dialog, int which) {
        self.finish();
    }

    /**
     * Runs the image slider's scale animation on self.
     */
    public static void animateActionSlider(DashBoardActivity self) {
        self.runActionSliderAnimation();
    }

    /**
     * Runs the guarded menu close, which does nothing once self is finishing.
     */
    public static void closeNavMenu(DashBoardActivity self) {
        self.closeNavMenuNow();
    }

    /**
     * Toggles self's side menu; the view argument is only passed along.
     */
    public static void onNavToggleClick(DashBoardActivity self, View view) {
        self.toggleNavMenu(view);
    }

    public static void onInstallSnackClick(DashBoardActivity self, View view) {
        self.onInstallClicked(view);
    }

    /**
     * Forwards an image-slider click, so a non-empty link is routed and logged.
     */
    public static void onActionSliderImgClick(DashBoardActivity self, Slider slider, View view) {
        self.handleActionSliderImgClick(slider, view);
    }
}
