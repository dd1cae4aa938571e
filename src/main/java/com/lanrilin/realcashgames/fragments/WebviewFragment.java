/*
 * Full-screen WebView screen for one URL, with a banner ad below it. newInstance puts the URL in
 * the arguments under "LINK". onViewCreated reads it, after first checking that the host is alive
 * and the view exists. initWebview sets up the browser, loads the page and logs the URL to
 * analytics. The shared ToastUtils progress dialog is shown on each page start. It is hidden when
 * a page finishes and again in onStop, so it does not linger when the user leaves mid-load.
 * initAds keeps the ad area hidden until the banner loader calls back.
 */
package com.lanrilin.realcashgames.fragments;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.lanrilin.realcashgames.App;
import com.lanrilin.realcashgames.databinding.FragmentWebviewBinding;
import com.google.firebase.analytics.FirebaseAnalytics;

import ads.AdLoader;
import ui.ToastUtils;

public class WebviewFragment extends Fragment {

    /**
     * Stored in onAttach and used as the Context for ads, progress dialogs and analytics.
     */
    private Activity activity;
    private FragmentWebviewBinding binding;

    public WebviewFragment() {

    }

    /**
     * The ad area starts hidden and is shown only through the callback passed to loadBanner2. Any
     * ad error is printed and swallowed, so the page itself still loads.
     */
    private void initAds() {
        try {
            if (!activity.isFinishing()) {
                if (binding != null) {
                    try {
                        binding.adWrapper.setVisibility(View.GONE);
                        final AdLoader adLoader = new AdLoader();
                        adLoader.loadBanner2(activity, "banner_webview", binding.adWrapper, () -> showAdWrapperNow());
                    } catch (Throwable ignored) {
                        ignored.printStackTrace();
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @SuppressLint("SetJavaScriptEnabled")
    private void initWebview(WebView browser) {
        // JavaScript, DOM storage and autoplay without a tap are all on, while zoom and its
        // controls are off.
        browser.getSettings().setSupportZoom(false);
        browser.getSettings().setBuiltInZoomControls(false);
        browser.getSettings().setDisplayZoomControls(false);
        browser.getSettings().setAllowContentAccess(true);
        browser.getSettings().setJavaScriptEnabled(true);
        browser.setWebChromeClient(new WebChromeClient() {
        });
        // Pages that mix http and https resources load http images and media, but no http scripts.
        browser.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        browser.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                try {
                    // The progress dialog is shared through ToastUtils, so it is checked for
                    // showing before it is hidden.
                    if (ToastUtils.dialog != null && ToastUtils.dialog.isShowing()) ToastUtils.hideProgress();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                try {
                    // Runs on every navigation, including redirects and links, so the dialog can
                    // reappear while the user is on this screen.
                    ToastUtils.showProgress(activity, "Loading...");
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                // Defers to the default WebViewClient, which returns false, so links open inside
                // this WebView and not in an outside browser.
                return super.shouldOverrideUrlLoading(view, request);
            }
        });
        browser.getSettings().setMediaPlaybackRequiresUserGesture(false);
        browser.getSettings().setJavaScriptEnabled(true);
        browser.getSettings().setDomStorageEnabled(true);
        // Throws if the fragment was built without arguments; newInstance is the way that always
        // supplies "LINK".
        browser.loadUrl(getArguments().getString("LINK"));
        try {
            Bundle bundle = new Bundle();
            bundle.putString(FirebaseAnalytics.Param.ITEM_ID, "1");
            bundle.putString(FirebaseAnalytics.Param.ITEM_NAME, getArguments().getString("LINK"));
            bundle.putString(FirebaseAnalytics.Param.CONTENT_TYPE, "Web");
            FirebaseAnalytics.getInstance(activity).logEvent(FirebaseAnalytics.Event.SELECT_CONTENT, bundle);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The ad callback may come after the view is gone, so both checks guard the binding before it
     * is used.
     */
    private void showAdWrapperNow() {
        if (isAdded() && binding != null) {
            binding.adWrapper.setVisibility(View.VISIBLE);
        }
    }

    public static WebviewFragment newInstance(String url) {
        Bundle bundle = new Bundle();
        bundle.putString("LINK", url);
        WebviewFragment fragment = new WebviewFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        this.activity = (Activity) context;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentWebviewBinding.inflate(inflater);
        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        // The binding is dropped only when App allows it; showAdWrapperNow and initAds check for
        // null either way.
        if (App.getInstance().isDoBindingNull()) {
            binding = null;
        }
        super.onDestroyView();
    }

    @Override
    public void onStop() {
        super.onStop();
        // Hides a dialog that could still be showing if the page is left before onPageFinished
        // runs.
        if (ToastUtils.dialog != null && ToastUtils.dialog.isShowing()) ToastUtils.hideProgress();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Setup stops here if the host is finishing or the fragment is detached, so no page load
        // or ad request starts.
        if (activity.isFinishing() || !isAdded()) return;
        if (binding == null) return;
        initWebview(binding.webview);
        initAds();
    }
}
