/*
 * Runs the launch screen. onCreate records a one-time root flag, starts the init-data fetch, hands
 * the push-token result to SplashResultCallback and wires the retry button. A usable init response
 * is saved in App, starts the configured ad SDKs and passes the launch intent's dynamic-link
 * lookup to SplashResultCallback. continueLaunch then opens the dashboard for a logged user or
 * shows the login sheet, which offers Facebook, guest and form registration. binding and
 * loginBinding are shared by all these callbacks, so the network callbacks below, apart from
 * onStart, first check isFinishing and a null binding.
 */
package com.lanrilin.realcashgames.activity;

import com.lanrilin.realcashgames.utils.BaseCallback;
import com.lzy.okgo.request.GetRequest;
import com.lzy.okgo.request.PostRequest;
import com.lzy.okgo.request.base.Request;
import com.lzy.okgo.model.Response;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Insets;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.preference.PreferenceManager;
import android.provider.Settings;
import android.text.Html;
import android.util.DisplayMetrics;
import android.util.Pair;
import android.view.View;
import android.view.WindowInsets;
import android.view.WindowMetrics;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.anythink.core.api.ATSDKInitListener;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.lanrilin.realcashgames.App;
import com.lanrilin.realcashgames.Model.LD;
import com.lanrilin.realcashgames.Model.ResObject;
import com.lanrilin.realcashgames.databinding.ActivitySplashBinding;
import com.lanrilin.realcashgames.databinding.FragmentLoginBottomSheetBinding;
import com.facebook.CallbackManager;
import com.facebook.FacebookException;
import com.facebook.internal.CallbackManagerImpl;
import com.facebook.login.LoginManager;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.messaging.FirebaseMessaging;
import com.starcash.quiz.rewards.R;

import app.LoadingCallback;
import app.RootPaths;
import app.UiUtils;
import appupdate.CommonUtils;
import com.google.firebase.dynamiclinks.FirebaseDynamicLinks;
import app.endpoints.ApiEndpoints;
import app.handlers.CallbackDispatcher;
import app.handlers.DispatchRunnable;
import app.handlers.SplashClickListener;
import app.handlers.SplashFacebookCallback;
import app.handlers.SplashFormClickListener;
import app.handlers.SplashLoginCallback;
import app.handlers.SplashResultCallback;
import logging.AppLog;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import ui.ToastUtils;

import java.io.File;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Random;

public class SplashActivity extends Activity {

    /**
     * Used as the mode of the retry button's SplashClickListener in onCreate.
     */
    public static final int INITIAL_STATE = 0;
    /**
     * Assigned in showLoginSheet, so it is null until the sheet has been built; onActivityResult
     * wraps its use in a try.
     */
    public CallbackManager callbackManager;
    /**
     * Set in onCreate and cleared in onDestroy only when App's isDoBindingNull is set; late
     * callbacks test it before touching views.
     */
    public ActivitySplashBinding binding;
    /**
     * Created by showLoginSheet; onDestroy dismisses it when it exists.
     */
    public BottomSheetDialog loginSheet;
    /**
     * Inflated by showLoginSheet; submitRegistration and showRegistrationFields read it, so the
     * sheet must be built before they run.
     */
    public FragmentLoginBottomSheetBinding loginBinding;

    // Preloads the game images at half the usable screen width, then continues after a delay.
    public static void loadGameImages(SplashActivity activity, List list) {
        ToastUtils.showProgress(activity, "Loading games...");
        int width;
        // On API 30 and later the width is the window bounds minus the left and right system-bar
        // insets, e.g. 1080 - 0 - 0 = 1080; older releases use the display's full pixel width.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            WindowMetrics windowMetrics = activity.getWindowManager().getCurrentWindowMetrics();
            Insets insets = windowMetrics.getWindowInsets()
                    .getInsetsIgnoringVisibility(WindowInsets.Type.systemBars());
            width = windowMetrics.getBounds().width() - insets.left - insets.right;
        } else {
            DisplayMetrics metrics = new DisplayMetrics();
            activity.getWindowManager().getDefaultDisplay().getMetrics(metrics);
            width = metrics.widthPixels;
        }
        if (!activity.isFinishing() && activity.binding != null) {
            // The raw list is cast to List<String>, so a non-string element throws
            // ClassCastException here.
            for (String image : (List<String>) list) {
                RequestBuilder<Bitmap> builder = Glide.with(activity.getApplicationContext()).asBitmap()
                        .load(UiUtils.resolveUrl(image)).diskCacheStrategy(DiskCacheStrategy.AUTOMATIC);
                // Each image is requested as a square bitmap of half the width, e.g. 540 by 540
                // for a width of 1080; submit only starts a background load with no target view.
                int size = width / 2;
                builder.submit(size, size);
            }
        }
        if (!activity.isFinishing() && activity.binding != null) {
            // The dashboard opens 2000 ms later whether or not the preloads have finished, and the
            // progress shown at the start is hidden just before.
            activity.binding.videoView.postDelayed(() -> {
                ToastUtils.hideProgress();
                activity.openDashboard();
            }, 2000L);
        }
    }

    /**
     * Requests init data for this app id: onStart shows the fetching message, an error or unusable
     * body shows the server error with retry, and a usable body is stored and starts the ad setup.
     */
    public final void fetchInitData() {
        GetRequest<ResObject<String>> request = new GetRequest<>(ApiEndpoints.initUrl);
        request.params("appid", getString(R.string.app_id));
        request
                .execute(new BaseCallback<ResObject<String>>() {


                    @Override
                    public void onError(Response<ResObject<String>> response) {
                        super.onError(response);
                        // Runs after BaseCallback's own error handling; a finishing activity
                        // leaves the screen as it is.
                        try {

                            if (isFinishing()) return;

                            if (binding != null) {
                                binding.tagLine.setText(R.string.err_server);
                                binding.btnRetry.setVisibility(View.VISIBLE);
                            }

                        } catch (Throwable e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onStart(Request<ResObject<String>, ? extends Request> request) {
                        binding.tagLine.setText(R.string.err_fetch_data);
                    }

                    @Override
                    public void onSuccess(Response<ResObject<String>> response) {

                        try {

                            if (isFinishing() || binding == null) return;

                            // An unsuccessful response or a null body or data counts as a server
                            // error: the tag line shows it and retry is shown.
                            if (response == null || !response.isSuccessful() || response.body() == null
                                    || response.body().getData() == null) {
                                binding.tagLine.setText(R.string.err_server);
                                binding.btnRetry.setVisibility(View.VISIBLE);
                                return;
                            }
                            if (response != null && response.isSuccessful()) {
                                if (response.body() != null) {
                                    if (response.body().getData() != null) {

                                        // Stored before the ad settings below are read from App.
                                        App.getInstance().saveInitData(response.body().getData());

                                        // A failure in initAppsFlyer is only printed, so the rest
                                        // of the setup still runs.
                                        try {
                                            App.getInstance().initAppsFlyer();
                                        } catch (Exception e) {
                                            e.printStackTrace();
                                        }

                                        String currentNetwork = App.getInstance().getAdNetwork();
                                        String unityId = App.getInstance().getUnityGameId();
                                        // The pair's first element replaces the current network
                                        // name and its second is the id for the reward_gift_click
                                        // placement.
                                        Pair<String, String> p = App.getInstance().getAdValueFromString("reward_gift_click", currentNetwork);
                                        String mopubId = p.second;
                                        currentNetwork = p.first;
                                        AppLog.LOG.d("Current network: " + currentNetwork);
                                        AppLog.LOG.d("unityId: " + unityId);
                                        AppLog.LOG.d("Mopub Id: " + mopubId);
                                        // With an empty or null network name the ad setup and link
                                        // lookup are skipped, and the server error with retry is
                                        // shown instead.
                                        if (currentNetwork != null && currentNetwork.length() > 0) {
                                            if (mopubId != null && mopubId.length() > 0) {
                                                // initMoPub runs only when an id is present and the
                                                // network is exactly "mopub"; its failure callback
                                                // does nothing.
                                                if (currentNetwork.equals("mopub")) {
                                                    App.getInstance().initMoPub(SplashActivity.this, mopubId, new ATSDKInitListener() {
                                                        @Override
                                                        public void onSuccess() {
                                                            AppLog.LOG.d("'TOP ON SUCCESS");
                                                        }

                                                        @Override
                                                        public void onFail(String error) {

                                                        }
                                                    });
                                                }
                                            }
                                            // initUnityAds runs whenever a unity id exists,
                                            // whatever the network name.
                                            if (unityId != null && unityId.length() > 0) {
                                                App.getInstance().initUnityAds(unityId);
                                            }
                                            // check the launch intent for a referral deep link
                                            AppLog.LOG.d("********deepLink:checkForReferral()");
                                            // SplashResultCallback in mode 1 gets the lookup
                                            // result; the retry button is hidden as soon as the
                                            // lookup starts, not when it completes.
                                            FirebaseDynamicLinks.getInstance().getDynamicLink(SplashActivity.this.getIntent())
                                                    .addOnCompleteListener(new SplashResultCallback(SplashActivity.this, 1));
                                            binding.btnRetry.setVisibility(View.INVISIBLE);
                                        } else {
                                            binding.tagLine.setText(R.string.err_server);
                                            binding.btnRetry.setVisibility(View.VISIBLE);
                                        }
                                    }
                                }

                            }

                        } catch (Throwable e) {
                            e.printStackTrace();
                        }

                    }
                });
    }


    /**
     * Forwards the launch intent's extras and data URI to the dashboard, then finishes so back
     * does not return here.
     */
    public final void openDashboard() {
        DashBoardActivity.start(
                this,
                getIntent().getExtras(),
                getIntent().getData());
        finish();
    }


    /**
     * Checks first name, last name and email in that order, stopping at the first empty one with
     * its field error and returning false. Otherwise it posts the guest login and returns true at
     * once, before any reply; params carries the optional Facebook fields.
     */
    public final boolean submitRegistration(String fname, String lname, String email, Bundle params) {

        if (fname.length() == 0) {
            loginBinding.fname.setError("Please enter first name.");
            return false;
        } else {
            loginBinding.fname.setError(null);
        }

        if (lname.length() == 0) {
            loginBinding.lname.setError("Please enter last name.");
            return false;
        } else {
            loginBinding.lname.setError(null);
        }

        if (email.length() == 0) {
            loginBinding.email.setError("We need your paypal to send you rewards.");
            return false;
        } else {
            loginBinding.email.setError(null);
        }

        // When ANDROID_ID is null or empty, an id of RCG_ plus a random number below 99999999,
        // e.g. RCG_4821, is made once and kept under AID, so later attempts send the same one.
        SharedPreferences p = PreferenceManager.getDefaultSharedPreferences(this);
        String aid = Settings.Secure.getString(getContentResolver(), Settings.Secure.ANDROID_ID);

        try {
            if (aid == null || aid.length() == 0) {
                if (p.getString("AID", "").length() == 0) {
                    aid = "RCG_" + new Random().nextInt(99999999);
                    p.edit().putString("AID", aid).apply();
                } else {
                    aid = p.getString("AID", "");
                }
            }
        } catch (Exception e) {
            // If reading the id or preferences throws, a fresh random id is made and stored
            // anyway.
            aid = "RCG_" + new Random().nextInt(99999999);
            p.edit().putString("AID", aid).apply();
        }


        PostRequest<ResObject<LD>> request = new PostRequest<>(ApiEndpoints.guestLoginUrl);
        request.params("first_name", fname);
        request.params("last_name", lname);
        request.params("email", email);
        // TOKEN is sent as an empty string when none is stored.
        request.params("token", p.getString("TOKEN", ""));

        try {
            PackageInfo pInfo = getPackageManager().getPackageInfo(getPackageName(), 0);
            // API 28 and later use the long version code; older releases use the int versionCode.
            String code = Build.VERSION.SDK_INT >= Build.VERSION_CODES.P ? String.valueOf(pInfo.getLongVersionCode()) :
                    String.valueOf(pInfo.versionCode);
            request.params("version", code);
            // is_root shares the try with version, so a NameNotFoundException drops both.
            request.params("is_root", App.getInstance().isRoot() ? 1 : 0);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }

        try {
            request.params("aid", aid);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Each optional field has its own try, so a null params bundle only drops that field and
        // the request still goes out.
        try {
            request.params("fbtoken", params.getString("fbtoken"));
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            // fbid and avatar share one try, so an exception on the first skips both.
            request.params("fbid", params.getString("idFacebook"));
            request.params("avatar", params.getString("profile_pic"));
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            // Sends "email" again from params when present and non-empty; otherwise the typed one stays.
            if (params.getString("email") != null && params.getString("email").length() != 0)
                request.params("email", params.getString("email"));
        } catch (Exception e) {
            e.printStackTrace();
        }
        request
                .execute(new LoadingCallback<ResObject<LD>>(this) {
                    @Override
                    public void onError(Response<ResObject<LD>> response) {
                        super.onError(response);

                        if (isFinishing() || binding == null) return;

                        // Failures are logged as WEB_ERROR with the exception message as body and
                        // the HTTP code, or -1 when there was no raw response.
                        Bundle p = new Bundle();
                        try {
                            p.putString("body", response.getException().getMessage());
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        try {
                            p.putInt("Code", response.getRawResponse() == null ? -1 : response.getRawResponse().code());
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        FirebaseAnalytics.getInstance(SplashActivity.this).logEvent("WEB_ERROR", p);
                    }

                    @Override
                    public void onSuccess(Response<ResObject<LD>> response) {
                        try {

                            if (isFinishing() || binding == null) return;

                            // Login needs both isSuccess and non-null data; failing either shows
                            // the server message and finishes the activity.
                            if (response.body().isSuccess()) {
                                if (response.body().getData() != null) {

                                    SharedPreferences p = PreferenceManager.getDefaultSharedPreferences(SplashActivity.this);
                                    // Marks the user as logged and sets the language to en in the
                                    // default preferences.
                                    p.edit().putBoolean("IS_LOGGED", true).apply();
                                    p.edit().putString("LANGUAGE", "en").apply();

                                    LD ld = response.body().getData();

                                    App.getInstance().saveUser(ld.getUser());
                                    // The bearer token is stored before initOkGo runs.
                                    App.getInstance().setBearerToken(ld.getUser().getBearerToken());
                                    App.getInstance().initOkGo();
                                    // After 200 ms, a gifts string that is null, empty or "[]"
                                    // opens the dashboard and any other value opens GiftsActivity;
                                    // the splash finishes either way.
                                    binding.videoView.postDelayed(() -> {
                                        String g = ld.getUser().getGifts();
                                        if (g == null || g.length() == 0 || g.equals("[]"))
                                            openDashboard();
                                        else
                                            GiftsActivity.start(SplashActivity.this);
                                        finish();
                                    }, 200);
                                } else {
                                    Toast.makeText(SplashActivity.this, response.body().getMessage(), Toast.LENGTH_SHORT).show();
                                    finish();
                                }
                            } else {
                                Toast.makeText(SplashActivity.this, response.body().getMessage(), Toast.LENGTH_SHORT).show();
                                finish();
                            }

                        } catch (Throwable e) {
                            e.printStackTrace();
                        }
                    }
                });

        return true;

    }

    /**
     * When getSavedUser() returns null its toString throws, and the catch goes straight to the
     * dashboard.
     */
    public final void completeFacebookLogin() {
        try {

            // Logging the saved user doubles as the null check that decides between the delayed
            // dispatch and the direct dashboard.
            AppLog.LOG.i("" + App.getInstance().getSavedUser().toString());
            try {
                Bundle p = new Bundle();
                p.putString("source", "Facebook");
                p.putString("value", p.getString("email"));
                FirebaseAnalytics.getInstance(this).logEvent("login", p);
            } catch (Exception e) {
                e.printStackTrace();
            }

            // DispatchRunnable runs 200 ms later on a Handler bound to the current thread's
            // looper.
            new Handler().postDelayed(new DispatchRunnable(this), 200);

        } catch (Exception e) {
            openDashboard();
        }
    }

    /**
     * Builds the login sheet, registers the Facebook login callback, wires each button to a
     * SplashClickListener or SplashFormClickListener mode, sets the coin labels and shows the
     * sheet.
     */
    public final void showLoginSheet() {
        loginSheet = new BottomSheetDialog(this, R.style.BottomSheetDialogTheme);

        loginSheet.setOnShowListener(new DialogInterface.OnShowListener() {
            @Override
            public void onShow(DialogInterface dialog) {
                // Expanding is posted with zero delay so it runs after the current show handling,
                // once the design_bottom_sheet frame exists.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        FrameLayout bottomSheet = (FrameLayout)
                                ((BottomSheetDialog) dialog).findViewById(R.id.design_bottom_sheet);
                        BottomSheetBehavior behavior = BottomSheetBehavior.from(bottomSheet);
                        behavior.setState(BottomSheetBehavior.STATE_EXPANDED);
                    }
                }, 0);
            }
        });

        loginBinding = FragmentLoginBottomSheetBinding.inflate(getLayoutInflater());

        loginBinding.privacy.setText(Html.fromHtml(getResources().getString(R.string.login_notice), Html.FROM_HTML_MODE_COMPACT));
        // Not cancelable, so back or an outside tap cannot dismiss it and one of its login paths
        // must be used.
        loginSheet.setCancelable(false);
        callbackManager = new CallbackManagerImpl();
        CommonUtils.applyDefaultTypefaceToView(loginBinding.getRoot());
        loginSheet.setContentView(loginBinding.getRoot());
        final ImageView facebook = loginBinding.facebook;
        final TextView fbCoin = loginBinding.fbCoin;
        facebook.setOnClickListener(new SplashClickListener(this, 2));
        fbCoin.setOnClickListener(new SplashFormClickListener(this, 1));

        // register the Facebook login callback on the callback manager
        LoginManager manager = LoginManager.getInstance();
        CallbackManager registeredManager = callbackManager;
        SplashFacebookCallback facebookCallback = new SplashFacebookCallback(this);
        // This check always passes here, since callbackManager was just assigned a
        // CallbackManagerImpl.
        if (!(registeredManager instanceof CallbackManagerImpl)) {
            throw new FacebookException("Unexpected CallbackManager, please use the provided Factory.");
        }
        CallbackManagerImpl managerImpl = (CallbackManagerImpl) registeredManager;
        // The callback is keyed by the Login request code; onActivityResult relies on this
        // to reach the Facebook callback.
        int requestCode = CallbackManagerImpl.RequestCodeOffset.Login.toRequestCode();
        managerImpl.registerCallback(requestCode, (resultCode, data) -> manager.onActivityResult(resultCode, data, facebookCallback));


        final ImageView guest = loginBinding.guest;
        final TextView guestCoin = loginBinding.guestCoin;
        guest.setOnClickListener(new SplashClickListener(this, 3));
        guestCoin.setOnClickListener(new SplashFormClickListener(this, 2));
        // With coins enabled, the bonus amounts are shown only while the current time is not after
        // user_created_date, parsed as yyyy-MM-dd HH:mm; a stored time already passed gives the
        // plain labels.
        if (App.getInstance().isShowCoins()) {

            try {
                Date createdDate = new SimpleDateFormat("yyyy-MM-dd HH:mm").parse(App.getInstance().getValueOfKey("user_created_date"));
                AppLog.LOG.d("DATE" + createdDate);
                AppLog.LOG.d("DATE" + Calendar.getInstance().getTime());
                AppLog.LOG.d("DATE" + Calendar.getInstance().getTime().after(createdDate));
                if (!Calendar.getInstance().getTime().after(createdDate)) {
                    loginBinding.fbCoin.setText(String.format(getString(R.string.get_100_coins), App.getInstance().getFBLoginCoin()));
                    loginBinding.guestCoin.setText(String.format(getString(R.string.get_100_coins), App.getInstance().getGuestLoginCoin()));
                } else {
                    loginBinding.fbCoin.setText("Facebook Login");
                    loginBinding.guestCoin.setText("Guest Login");
                }
            } catch (ParseException e) {
                loginBinding.fbCoin.setText("Facebook Login");
                loginBinding.guestCoin.setText("Guest Login");
            }
        } else {
            loginBinding.fbCoin.setText("Facebook Login");
            loginBinding.guestCoin.setText("Guest Login");
        }
        loginBinding.btnNext.setOnClickListener(new SplashFormClickListener(this, 0));

        // The sheet is shown only while the activity is alive and has its binding, but its
        // listeners are set either way.
        if (!isFinishing() && binding != null)
            loginSheet.show();

        loginBinding.privacy.setOnClickListener(new SplashClickListener(this, 1));
    }

    /** A logged user goes on to the dashboard; a new one gets the login sheet. */
    public final void continueLaunch() {
        if (App.getInstance().isLogged()) {
            openDashboard();
        } else {
            showLoginSheet();
        }
    }

    /**
     * Hides gw and reveals the name and email fields and the next button, the form that
     * submitRegistration checks.
     */
    public final void showRegistrationFields() {
        loginBinding.gw.setVisibility(View.GONE);
        loginBinding.fname.setVisibility(View.VISIBLE);
        loginBinding.lname.setVisibility(View.VISIBLE);
        loginBinding.email.setVisibility(View.VISIBLE);
        loginBinding.btnNext.setVisibility(View.VISIBLE);
    }

    /**
     * Wraps the base context with the app's locale before anything inflates, so resources resolve
     * in that language.
     */
    @Override
    public void attachBaseContext(Context base) {
        super.attachBaseContext(App.getInstance().localeManager.setLocale(base));
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        AppLog.LOG.i("onActivityResult(): " + data);
        try {
            // Every result goes to the callback manager first; the Login request code reaches the
            // callback registered in showLoginSheet.
            callbackManager.onActivityResult(requestCode, resultCode, data);
        } catch (Exception e) {
            e.printStackTrace();
        }

        // A result for request code 3652 with RESULT_OK carries a code extra, which is posted to
        // the captcha login endpoint and handled by SplashLoginCallback.
        if (requestCode == 3652) {
            if (resultCode == RESULT_OK) {
                String code = data.getStringExtra("code");
                PostRequest<ResObject<LD>> request = new PostRequest<>(ApiEndpoints.captchaLoginUrl);
                request.params("code", code);
                request
                        .execute(new SplashLoginCallback(this, this));
            }
        }

    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = ActivitySplashBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.tagLine.setText(R.string.com_facebook_loading);
        // Shows the text Version 1.0.3-startcash.3.
        binding.version.setText("Version ".concat("1.0.3-startcash").concat(".").concat(String.valueOf(3)));
        binding.btnRetry.setVisibility(View.INVISIBLE);
        try {
            SharedPreferences p = PreferenceManager.getDefaultSharedPreferences(this);
            // one-time root check: Superuser.apk or a magisk binary in one of the known paths
            if (!p.getBoolean("IS_ROOT_CHECK", false)) {
                // The flag is written before the check, so the check runs at most once even if it
                // throws, and IS_ROOT is then never written.
                p.edit().putBoolean("IS_ROOT_CHECK", true).apply();
                boolean isRoot = new File("/system/app/Superuser.apk").exists();
                if (!isRoot) {
                    for (String pathDir : RootPaths.paths) {
                        if (new File(pathDir, "magisk").exists())
                            isRoot = true;
                    }
                }
                p.edit().putBoolean("IS_ROOT", isRoot).apply();
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
        // Starts only after binding is set, because its callbacks write to binding's views.
        fetchInitData();


        try {
            // Chains a CallbackDispatcher for GLOBAL onto topicsSubscriberTask; any exception here
            // is only printed.
            FirebaseMessaging.getInstance().topicsSubscriberTask.onSuccessTask(new CallbackDispatcher("GLOBAL"));
        } catch (Exception e) {
            e.printStackTrace();
        }

        // SplashResultCallback in mode 0 gets the push token result.
        FirebaseMessaging.getInstance().getToken().addOnCompleteListener(new SplashResultCallback(this, 0));

        binding.btnRetry.setOnClickListener(new SplashClickListener(this, INITIAL_STATE));
    }


    @Override
    public void onDestroy() {
        // binding is cleared only when isDoBindingNull is set, which the null checks in late
        // callbacks guard against.
        if (App.getInstance().isDoBindingNull())
            binding = null;

        try {
            // Dismissing the sheet before the activity goes keeps its window from outliving the
            // activity.
            if (loginSheet != null)
                loginSheet.dismiss();

        } catch (Throwable e) {
            e.printStackTrace();
        }
        super.onDestroy();
    }
}
