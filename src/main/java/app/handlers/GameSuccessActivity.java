/*
 * Shows the screen that follows a finished game. It reads the game and its outcome from sticky
 * EventBus events and shows a win or loss title with the coin count. It also picks a random
 * closing note and offers share buttons. On a win it logs an earn-currency analytics event and
 * starts building a Firebase short dynamic link. A share button records its package, sets
 * shareClicked and calls generateDynamicLink, which shares at once if the text is ready.
 * onDynamicLinkCreated fills shareText and shares only after a press, so the link and the click
 * may arrive in either order. It also requests an in-app review and preloads an interstitial.
 */
package app.handlers;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.View;

import com.anythink.interstitial.api.ATInterstitial;
import com.bumptech.glide.Glide;
import com.lanrilin.realcashgames.App;
import com.lanrilin.realcashgames.Model.GameEvent;
import com.lanrilin.realcashgames.Model.GameListEvent;
import com.lanrilin.realcashgames.Model.Games;
import com.lanrilin.realcashgames.Model.Rewards;
import com.lanrilin.realcashgames.activity.WallAdActivity;
import com.lanrilin.realcashgames.databinding.ActivityGameSuccessBinding;
import com.facebook.ads.InterstitialAd;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.gson.Gson;
import com.starcash.quiz.rewards.R;

import java.util.Random;
import java.util.concurrent.Executor;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONArray;

import ads.AdLoader;
import app.UiUtils;
import app.endpoints.ApiEndpoints;
import com.google.firebase.FirebaseApp;
import appupdate.CommonUtils;
import com.google.firebase.dynamiclinks.DynamicLink;
import com.google.firebase.dynamiclinks.FirebaseDynamicLinks;
import com.google.firebase.dynamiclinks.ShortDynamicLink;
import logging.AppLog;
import com.google.android.play.core.review.ReviewManager;
import com.google.android.play.core.review.ReviewManagerFactory;
import com.google.android.gms.tasks.TaskExecutors;
import com.google.android.gms.tasks.Task;

public class GameSuccessActivity extends Activity implements View.OnClickListener, AdLoader.InterstitialCallback {

    public static final int DEFAULT_STATE;
    public ActivityGameSuccessBinding binding;
    /**
     * Its coins value is parsed as a decimal integer string. A null event or a non-numeric value
     * ends in the outer catch of onCreate, which shows the loss text.
     */
    public GameEvent gameEvent;
    public Games game;
    /**
     * Package of the app the share goes to. The "other" button sets it to empty.
     */
    public String sharePackage = "";
    /**
     * Stays empty until onDynamicLinkCreated runs. generateDynamicLink takes non-empty text as the
     * sign that the link is ready.
     */
    public String shareText = "";
    /**
     * Set by any click reaching onClick and never cleared here, so a link that arrives later is
     * shared straight away.
     */
    public boolean shareClicked = false;
    /**
     * Filled by the matching onAdLoaded overload and destroyed in onDestroy when present.
     */
    public InterstitialAd fbInterstitial;
    public ATInterstitial atInterstitial;
    public AdLoader interstitialHelper;
    public String adPlacement;

    static {
        DEFAULT_STATE = 0;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityGameSuccessBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        CommonUtils.applyDefaultTypefaceToActivity(this);
        binding.layShare.setVisibility(View.GONE);
        binding.note.setVisibility(View.GONE);
        // Whether the coins view shows depends only on the App flag, not on the result.
        binding.coins.setVisibility(App.getInstance().isShowCoins() ? View.VISIBLE : View.GONE);
        try {
            // A missing GameEvent makes the coin parse throw, and the outer catch shows the loss
            // text. A missing Games object only hits the inner catch, which leaves name and logo
            // unset, but the link build later fails on game.getId().
            gameEvent = EventBus.getDefault().getStickyEvent(GameEvent.class);
            game = EventBus.getDefault().getStickyEvent(Games.class);
            try {
                binding.gameName.setText(game.getName());
                Glide.with(this).load(UiUtils.resolveUrl(game.getImage())).placeholder(R.drawable.main_logo).error(R.drawable.main_logo).into(binding.logo);
            } catch (Throwable e) {
                e.printStackTrace();
            }
            // A zero or negative count is treated as a loss. For example, "25" shows "25", a space
            // and the coins string, reveals the share row and note, logs 25.0 as the value and
            // starts the link build.
            if (Integer.parseInt(gameEvent.getCoins()) > 0) {
                binding.coins.setText(gameEvent.getCoins().concat(" ").concat(getString(R.string.coins)));

                Bundle params = new Bundle();
                params.putDouble(FirebaseAnalytics.Param.VALUE, Double.parseDouble(gameEvent.getCoins()));
                params.putString(FirebaseAnalytics.Param.VIRTUAL_CURRENCY_NAME, "Coin");
                FirebaseAnalytics.getInstance(this).logEvent(FirebaseAnalytics.Event.EARN_VIRTUAL_CURRENCY, params);

                binding.layShare.setVisibility(View.VISIBLE);
                binding.note.setVisibility(View.VISIBLE);
                binding.title.setText(R.string.congratulations);
                // Started here so the link can be ready before any share button is pressed.
                generateDynamicLink();
            } else {
                binding.coins.setText("0".concat(" ").concat(getString(R.string.coins)));
                binding.title.setText(R.string.better_luck);
            }
        } catch (Exception e) {
            binding.coins.setText("0".concat(" ").concat(getString(R.string.coins)));
            binding.title.setText(R.string.better_luck);
            e.printStackTrace();
        }

        try {
            // The value under this app key must be a JSON array of strings. A missing or malformed
            // value is caught below and leaves the note text unchanged.
            String exitMsgsArray = App.getInstance().getValueOfKey("game_exit_msg");
            JSONArray jsonArray = new JSONArray(exitMsgsArray);
            AppLog.LOG.d("array:".concat(String.valueOf(jsonArray)));
            if(jsonArray.length() > 0) {
                int min = 0;
                int max = jsonArray.length();
                Random random = new Random();
                // nextInt(length) returns 0 to length-1. For example, 3 messages give pos 0, 1 or
                // 2.
                int pos = random.nextInt(max - min);
                AppLog.LOG.d("pos:".concat(String.valueOf(pos)).concat("\tlength: ").concat(String.valueOf(jsonArray.length())));
                if(jsonArray.length() > pos) {
                    AppLog.LOG.d("pos:".concat(String.valueOf(pos)).concat("\tmsg:").concat(jsonArray.getString(pos)));
                    binding.note.setText(jsonArray.getString(pos));
                }
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }


        binding.fb.setOnClickListener(this);
        binding.insta.setOnClickListener(this);
        binding.whatsapp.setOnClickListener(this);
        binding.other.setOnClickListener(this);

        // Close has its own listener. Any view passed to onClick falls past its switch and still
        // sets shareClicked and starts a share.
        binding.close.setOnClickListener(new ClickDispatcher(this));
        try {
            // Falls back to the activity itself when no application context is available.
            Context applicationContext = getApplicationContext() == null ? this : getApplicationContext();
            ReviewManager reviewManager = ReviewManagerFactory.create(applicationContext);
            // The review flow request completes asynchronously. ActionRunner is handed the manager
            // and this activity to act on the result.
            reviewManager.requestReviewFlow().addOnCompleteListener(new ActionRunner(this, reviewManager));
        } catch (Exception e) {
            e.printStackTrace();
        }


        try {
            interstitialHelper = new AdLoader();
            // Preloads the interstitial with this activity as the callback, so the onAdLoaded
            // overloads keep whatever the loader delivers.
            interstitialHelper.loadInterstitial(this, "int_game_success_close", this, false);
        } catch(Throwable e) {
            e.printStackTrace();
        }
    }

    /**
     * Has two roles. If share text exists and a button was pressed, it shares immediately.
     * Otherwise it builds a short link whose callback fills shareText, so a press before the first
     * link arrives starts another build.
     */
    public final void generateDynamicLink() {
        try {
            if (shareText != null && shareText.length() > 0 && shareClicked) {
                UiUtils.shareText(GameSuccessActivity.this, shareText, sharePackage);
            } else {
                // The path is games/<game id>, with /refer/<unique code> appended when a saved
                // user has a non-empty one. For example, id 42 and code ab12 give referUrl +
                // "games/42/refer/ab12".
                String link = ApiEndpoints.referUrl.concat("games/").concat(game.getId());
                // Any failure while reading the saved user leaves the link without a refer part.
                try {
                    if (App.getInstance().getSavedUser() != null && App.getInstance().getSavedUser().getUnique() != null && App.getInstance().getSavedUser().getUnique().length() > 0)
                        link = link.concat("/refer/").concat(App.getInstance().getSavedUser().getUnique());
                } catch (Throwable e) {
                    e.printStackTrace();
                }
                DynamicLink.Builder dynamicLink = FirebaseDynamicLinks.getInstance().createDynamicLink();
                dynamicLink.setLink(Uri.parse(link));
                dynamicLink.setDomainUriPrefix(ApiEndpoints.referUrl);
                FirebaseApp.getInstance();
                Bundle afBundle = new Bundle();
                FirebaseApp firebaseApp = FirebaseApp.getInstance();
                firebaseApp.ensureActive();
                // The Android part carries the package name from the Firebase app's context plus a
                // store-page fallback under "afl". The iOS part carries only "ibi", set to this
                // package name.
                afBundle.putString("apn", firebaseApp.applicationContext.getPackageName());
                afBundle.putParcelable("afl", Uri.parse("https://play.google.com/store/apps/details?id=".concat(getPackageName())));
                DynamicLink.AndroidParameters androidParams = new DynamicLink.AndroidParameters(afBundle);
                dynamicLink.parameters.putAll(androidParams.parameters);
                Bundle iosBundle = new Bundle();
                iosBundle.putString("ibi", getPackageName());
                DynamicLink.IosParameters iOSParams = new DynamicLink.IosParameters(iosBundle);
                dynamicLink.parameters.putAll(iOSParams.parameters);
                // Suffix.SHORT asks for the shortest path suffix. Both listeners are given the
                // main-thread executor, so they may touch views.
                Task<ShortDynamicLink> shortLinkTask = dynamicLink.buildShortDynamicLink(ShortDynamicLink.Suffix.SHORT);
                CallbackDispatcher successListener = new CallbackDispatcher(this);
                Task task = (Task) shortLinkTask;
                Executor executor = TaskExecutors.MAIN_THREAD;
                task.addOnSuccessListener(executor, successListener);
                // Without a short link the share text falls back to the store address.
                task.addOnFailureListener(executor, e -> onDynamicLinkCreated(null));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // Builds the share text from the created link and shares it if a share button was pressed.
    public final void onDynamicLinkCreated(String link) {
        try {
            // The coins are formatted as an integer, followed by the game name, a newline and the
            // link. A null link is replaced by the app's store page URL.
            shareText = String.format(getString(R.string.game_share_text), Integer.parseInt(gameEvent.getCoins()), game.getName()).concat("\n").concat(link != null ? link : "https://play.google.com/store/apps/details?id=".concat(getPackageName()));
        } catch (Throwable e) {
            // If formatting fails, because of a bad coin string or a missing game, a fixed text is
            // used with the same link-or-store fallback.
            e.printStackTrace();
            shareText = "I earned coins by playing games on Arcade Sample. Click here and start your earnings now.".concat("\n").concat(link == null ? "https://play.google.com/store/apps/details?id=".concat(getPackageName()) : link);
        }
        String message = new StringBuilder("isClicked: ").append(shareClicked).append("\tgenerateDynamicLink(): ").append(shareText).toString();
        AppLog.LOG.i(message);
        // Shares only if a button was already pressed. Otherwise the text waits, and the next
        // press shares it through generateDynamicLink.
        if (shareClicked) {
            UiUtils.shareText(GameSuccessActivity.this, shareText, sharePackage);
        }
    }

    @Override
    public void onAdLoaded(String placement) {
        adPlacement = placement;
    }

    @Override
    public void onAdLoaded(InterstitialAd ad) {
        this.fbInterstitial = ad;
    }

    @Override
    public void onAdLoaded(ATInterstitial interstitial) {
        this.atInterstitial = interstitial;
    }

    @Override
    public void onAdDisplayed() {
    }

    @Override
    public void performAction() {
        AppLog.LOG.i("performAction()");
        try {
            // Opens a wall ad screen when the game list event stored as JSON under "CGAME" is
            // flagged as a wall. A missing or unreadable value ends in the catch and opens
            // nothing.
            SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(this);
            String val = sharedPreferences.getString("CGAME", "");
            GameListEvent event = new Gson().fromJson(val, GameListEvent.class);
            if (event.isWall()) {
                Rewards.Promo promo = event.getWallAd();
                WallAdActivity.start(this, promo.getImage(), promo.getLink(), promo.getType());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onClick(View view) {
        // Each share button logs a "share" analytics event tagged with its name and picks a target
        // package. Every click, matched or not, reaches the common steps below.
        switch (view.getId()) {
            case R.id.fb:
                try {
                    Bundle bundle = new Bundle();
                    bundle.putString("value", "fb");
                    FirebaseAnalytics.getInstance(this).logEvent("share", bundle);
                } catch (Exception e) {
                    e.printStackTrace();
                }

                sharePackage = "com.facebook.katana";
                break;
            case R.id.insta:
                try {
                    Bundle bundle = new Bundle();
                    bundle.putString("value", "insta");
                    FirebaseAnalytics.getInstance(this).logEvent("share", bundle);
                } catch (Exception e) {
                    e.printStackTrace();
                }

                sharePackage = "com.instagram.android";
                break;
            case R.id.whatsapp:
                try {
                    Bundle bundle = new Bundle();
                    bundle.putString("value", "whatsapp");
                    FirebaseAnalytics.getInstance(this).logEvent("share", bundle);
                } catch (Exception e) {
                    e.printStackTrace();
                }

                sharePackage = "com.whatsapp";
                break;
            case R.id.other:
                try {
                    Bundle bundle = new Bundle();
                    bundle.putString("value", "other");
                    FirebaseAnalytics.getInstance(this).logEvent("share", bundle);
                } catch (Exception e) {
                    e.printStackTrace();
                }

                this.sharePackage = "";
                break;
        }
        // Set before generateDynamicLink, so ready text is shared now, or the link callback shares
        // it when it arrives.
        shareClicked = true;
        generateDynamicLink();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    public void onDestroy() {
        try {
            // Errors while destroying the ad are caught, so the rest of teardown still runs.
            if (fbInterstitial != null) {
                fbInterstitial.destroy();
            }
        } catch(Throwable e) {
            e.printStackTrace();
        }
        // The binding is dropped only when the App flag asks for it.
        if (App.getInstance().isDoBindingNull()) {
            binding = null;
        }
        super.onDestroy();
    }
}
