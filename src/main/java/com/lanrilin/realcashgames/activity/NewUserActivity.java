/*
 * Shows a full-screen web page for a server-side check and returns an authorization code to the
 * calling activity. onCreate requests the FCM token, which is saved under the "TOKEN" preference
 * when it arrives. It then loads the captcha endpoint with a device id, the stored token, the app
 * version code and a root flag as query parameters. The WebViewClient watches finished pages: a
 * URL carrying a code returns it with RESULT_OK, and a URL containing user/fail returns
 * RESULT_CANCELED. Back presses ask for confirmation before leaving.
 */
package com.lanrilin.realcashgames.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.provider.Settings;
import android.view.View;
import android.view.WindowManager;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import com.lanrilin.realcashgames.App;
import com.lanrilin.realcashgames.databinding.ActivityGamePlayerBinding;
import com.google.firebase.messaging.FirebaseMessaging;
import com.starcash.quiz.rewards.R;

import app.endpoints.ApiEndpoints;

import java.util.Random;

import com.google.android.gms.tasks.Task;
import ui.ToastUtils;
import logging.AppLog;

public class NewUserActivity extends AppCompatActivity {
    private ActivityGamePlayerBinding binding;
    /**
     * Set once a code has been returned, so a later page carrying ?code= does not call setResult
     * and finish again.
     */
    private boolean authComplete = false;

    private void getFCMToken() {
        // The token arrives asynchronously. initWebView runs right after and reads whatever TOKEN
        // value is already stored, which is an empty string if none has been saved yet.
        FirebaseMessaging.getInstance().getToken().addOnCompleteListener(task -> handleFcmToken(task));
    }


    @SuppressLint("SetJavaScriptEnabled")
    private void initWebView() {
        // JavaScript, DOM storage, file access, multiple windows and mixed content are enabled for
        // the loaded page, and zoom gestures work without on-screen controls.
        binding.webView.getSettings().setAllowFileAccess(true);
        binding.webView.getSettings().setSupportMultipleWindows(true);
        binding.webView.getSettings().setSupportZoom(true);
        binding.webView.getSettings().setBuiltInZoomControls(true);
        binding.webView.getSettings().setDisplayZoomControls(false);
        binding.webView.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        binding.webView.getSettings().setMediaPlaybackRequiresUserGesture(false);
        binding.webView.getSettings().setPluginState(WebSettings.PluginState.ON);
        binding.webView.getSettings().setJavaScriptEnabled(true);
        binding.webView.getSettings().setDomStorageEnabled(true);
        binding.webView.getSettings().setLoadWithOverviewMode(true);
        binding.webView.getSettings().setSupportZoom(true);
        binding.webView.getSettings().setBuiltInZoomControls(true);
        binding.webView.getSettings().setDisplayZoomControls(false);
        binding.webView.requestFocusFromTouch();
        binding.webView.getSettings().setUseWideViewPort(true);
        String androidId;
        SharedPreferences preferences;
        preferences = PreferenceManager.getDefaultSharedPreferences(this);
        androidId = Settings.Secure.getString(getContentResolver(), Settings.Secure.ANDROID_ID);
        try {

            // Fall back to a stored random id when the device has no Android id
            if (androidId == null || androidId.length() == 0) {
                // The random id is generated once and saved under "AID", such as "RCG_4821", so
                // later launches send the same value. nextInt(99999999) gives 0 to 99999998.
                if (preferences.getString("AID", "").length() == 0) {
                    androidId = ("RCG_").concat("" + new Random().nextInt(99999999));
                    SharedPreferences finalPreferences = preferences;
                    String finalAndroidId = androidId;
                    finalPreferences.edit().putString("AID", finalAndroidId).apply();
                } else
                    androidId = preferences.getString("AID", "");

            }
        } catch (Exception e) {
            // Any failure above generates and stores a new random id, replacing an earlier AID
            // value.
            androidId = "RCG_".concat("" + new Random().nextInt(99999999));
            SharedPreferences finalPreferences = preferences;
            String finalAndroidId = androidId;
            finalPreferences.edit().putString("AID", finalAndroidId).apply();
        }

        String versionCode = "";

        try {
            PackageInfo pInfo = getPackageManager().getPackageInfo(getPackageName(), 0);
            // getLongVersionCode exists from API 28 (P), and older versions read the int
            // versionCode field. On NameNotFoundException the version parameter is sent empty.
            versionCode = (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P ? pInfo.getLongVersionCode() : pInfo.versionCode) + "";
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }

        // The root flag is sent as 1 or 0.
        String url = (ApiEndpoints.captchaUrl
                .concat("?aid=")).concat(androidId)
                .concat("&token=").concat(preferences.getString("TOKEN", ""))
                .concat("&version=").concat(versionCode).concat("&is_root=").concat("" + (com.lanrilin.realcashgames.App.getInstance().isRoot() ? 1 : 0));
        // Only the base endpoint is logged, not the id or token.
        AppLog.LOG.i("url: " + ApiEndpoints.captchaUrl, new Object[0]);

        binding.webView.loadUrl(url);

        binding.webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                try {
                    ToastUtils.hideProgress();
                } catch (Exception e) {
                    e.printStackTrace();
                }

                // The match needs code to be the first query parameter, since it looks for the
                // literal text ?code=. The value itself is read with getQueryParameter.
                if (url.contains("?code=") && !authComplete) {
                    String authCode = Uri.parse(url).getQueryParameter("code");
                    AppLog.LOG.i("authCode received", new Object[0]);

                    authComplete = true;
                    Intent intent = new Intent();
                    intent.putExtra("code", authCode);
                    setResult(RESULT_OK, intent);
                    finish();
                } else if (url.contains("user/fail")) {
                    setResult(RESULT_CANCELED);
                    finish();
                }
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                // A progress indicator is shown at every page start and hidden at every page
                // finish.
                super.onPageStarted(view, url, favicon);
                try {
                    ToastUtils.showProgress(NewUserActivity.this, "Loading...");

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    public static void start(Activity activity) {
        Intent start = new Intent(activity, NewUserActivity.class);
        // The caller's onActivityResult gets request code 3652, with the "code" extra on
        // RESULT_OK.
        activity.startActivityForResult(start, 3652);
    }

    @Override
    public void onBackPressed() {
        AlertDialog dialog;
        dialog = new AlertDialog.Builder(this).setTitle(getString(R.string.d_e)).setMessage(getString(R.string.d_e1))
                .setPositiveButton("Yes", (dialogInterface, which) -> exitActivity(dialogInterface, which))
                .setNegativeButton("Continue", (dialogInterface, which) -> dialogInterface.cancel()).create();
        dialog.show();

    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        binding = ActivityGamePlayerBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // The close button and ad area of the shared game-player layout are hidden on this screen.
        binding.close.setVisibility(View.GONE);
        binding.adWrapper.setVisibility(View.GONE);


        // Started before initWebView, but neither waits for the other.
        getFCMToken();

        initWebView();
    }


    @Override
    public void onDestroy() {
        // The WebView is destroyed to release its resources, and the progress indicator is hidden
        // in case a page was still loading.
        WebView webView;
        webView = binding.webView;
        if (webView != null) {
            webView.destroy();
        }
        try {
            ToastUtils.hideProgress();
        } catch (Throwable th) {
            th.printStackTrace();
        }

        // The binding is cleared only when the App flag asks for it.
        if (App.getInstance().isDoBindingNull()) {
            binding = null;
        }
        super.onDestroy();
    }

    private void handleFcmToken(Task taskResult) {
        // Ignored when the activity is finishing or the task failed. Otherwise the token is stored
        // for the next URL that initWebView builds.
        if (isFinishing()) {
            return;
        }
        if (!taskResult.isSuccessful()) {
            return;
        }
        String token = (String) taskResult.getResult();
        AppLog.LOG.d("FirebaseMessaging onComplete", new Object[0]);
        SharedPreferences defaultSharedPreferences = PreferenceManager.getDefaultSharedPreferences(NewUserActivity.this);
        defaultSharedPreferences.edit().putString("TOKEN", token).apply();

    }

    private void exitActivity(DialogInterface dialogInterface, int i) {
        finish();
    }
    /**
     * A static forwarder that lets outside code run the private exit handler on a given instance.
     */
    public static void onExitConfirmed(NewUserActivity self, DialogInterface dialogInterface, int i) {
        self.exitActivity(dialogInterface, i);
    }
}
