/*
 * Shows a scratch card whose prize comes from the sticky Scratchcard event. A positive amount
 * plays the prize animation and, once scratched off, shows the amount with confetti; otherwise a
 * no-luck message and animation appear. While the screen is open, an interstitial is loaded
 * through AdLoader, whose onAdLoaded callbacks store whichever ad became ready. Leaving by back
 * press tries to show that ad and then finishes through performAction.
 */
package com.lanrilin.realcashgames.activity;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Shader;
import android.os.Bundle;
import android.view.View;

import com.anythink.interstitial.api.ATInterstitial;
import com.lanrilin.realcashgames.App;
import com.lanrilin.realcashgames.Model.Scratchcard;
import com.lanrilin.realcashgames.databinding.ActivityScratchCardOpenBinding;
import com.facebook.ads.InterstitialAd;

import app.UiUtils;
import app.handlers.ClickDispatcher;

import ads.AdLoader;

import appupdate.CommonUtils;

import dev.skymansandy.scratchcardlayout.listener.ScratchListener;
import dev.skymansandy.scratchcardlayout.ui.ScratchCardLayout;

import org.greenrobot.eventbus.EventBus;

import logging.AppLog;

public class ScratchCardOpenActivity extends Activity implements AdLoader.InterstitialCallback {
    public Scratchcard scratchcard;
    public ActivityScratchCardOpenBinding binding;
    /**
     * Filled by the onAdLoaded callbacks; which of these is set decides the branch taken in
     * showInterstitialAd.
     */
    public InterstitialAd interstitialAd;
    public ATInterstitial atInterstitial;
    public String adNetwork;
    public AdLoader adHelper;
    public boolean isAdHandled = false;

    /**
     * Picks the first ready ad in a fixed order: the ATInterstitial, then the com.facebook.ads
     * interstitial if loaded and not invalidated, then any stored network name other than "yodo"
     * through AdLoader. If none applies it finishes via performAction, except when the stored name
     * is "yodo", in which case nothing happens.
     */
    public final void showInterstitialAd() {
        if (null != atInterstitial && atInterstitial.isAdReady()) {
            atInterstitial.show(this);
        } else if (null != interstitialAd && interstitialAd.isAdLoaded() && !interstitialAd.isAdInvalidated()) {
            interstitialAd.show();
        } else if (null != adNetwork && adNetwork.length() > 0 && !adNetwork.equalsIgnoreCase("yodo")) {
            adHelper.showUnityInterstitial(this, adNetwork, this);
        } else {
            if (null == adNetwork || adNetwork.length() <= 0 || !adNetwork.equalsIgnoreCase("yodo")) {
                performAction();
            }
        }
    }

    public void onAdClick(View view) {
        // The URL is App's value for the key "funzapy_scratch".
        UiUtils.openUrl(this, App.getInstance().getValueOfKey("funzapy_scratch"));
    }

    @Override
    public void onAdLoaded(InterstitialAd interstitialAd) {
        this.interstitialAd = interstitialAd;
    }

    @Override
    public void onAdLoaded(ATInterstitial atInterstitial) {
        this.atInterstitial = atInterstitial;
    }

    @Override
    public void onAdDisplayed() {

    }

    @Override
    public void onAdLoaded(String network) {
        this.adNetwork = network;
    }

    /**
     * An exception from showing the ad is printed and ignored so the back press still closes the
     * screen; performAction finishes before the default back handling runs.
     */
    @Override
    public void onBackPressed() {
        try {
            showInterstitialAd();
        } catch (Exception e) {
            e.printStackTrace();
        }
        performAction();
        super.onBackPressed();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityScratchCardOpenBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        CommonUtils.applyDefaultTypefaceToActivity(this);
        // May be null; both the setup below and onScratchComplete treat null like a zero amount
        // and show the no-luck outcome.
        scratchcard = EventBus.getDefault().getStickyEvent(Scratchcard.class);
        try {
            binding.amount.setVisibility(View.GONE);
            binding.confeti.setVisibility(View.GONE);
            if (null != scratchcard && scratchcard.getAmount() > 0) {
                binding.prize.playAnimation();
            } else {
                binding.title.setText("Sorry!\nBetter luck next time.");
                binding.prize.setAnimation("no_luck.json");
                binding.prize.playAnimation();
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }
        // Measured after the title text is chosen, so the gradient's x-range matches the text
        // actually shown; with null positions the five colours are spread evenly, and CLAMP
        // extends the end colours beyond that range.
        float textWidth = binding.title.getPaint().measureText(binding.title.getText().toString());
        LinearGradient textShader = new LinearGradient(0, 0, textWidth,
                binding.title.getTextSize(), new int[]{
                Color.parseColor("#F97C3C"),
                Color.parseColor("#FDB54E"),
                Color.parseColor("#64B678"),
                Color.parseColor("#478AEA"),
                Color.parseColor("#8446CC")}, null, Shader.TileMode.CLAMP);
        binding.title.getPaint().setShader(textShader);
        binding.title.setTextColor(Color.parseColor("#F97C3C"));
        binding.scratchCard.setScratchListener(new ScratchListener() {
            @Override
            public void onScratchStarted() {
            }

            @Override
            public void onScratchProgress(ScratchCardLayout scratchCardLayout, int atLeastScratchedPercent) {
            }

            // A fully scratched card shows its prize, and closing is then allowed.
            @Override
            public void onScratchComplete() {
                // binding may already have been cleared in onDestroy, so a late callback returns
                // early.
                if (binding == null) return;
                if (null != scratchcard && scratchcard.getAmount() > 0) {
                    binding.amount.setText(String.valueOf(scratchcard.getAmount()));
                    binding.amount.setVisibility(View.VISIBLE);
                    binding.confeti.setVisibility(View.VISIBLE);
                    binding.confeti.playAnimation();
                }
                isAdHandled = true;
            }
        });
        binding.close.setOnClickListener(new ClickDispatcher(this));
        try {
            this.adHelper = new AdLoader();
            // Loading starts at creation so that an ad can be ready by the time the user goes
            // back; this activity receives the onAdLoaded callbacks.
            this.adHelper.loadInterstitial(this, "int_scratch_close", this, false);
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onDestroy() {
        try {
            if (null != interstitialAd) {
                interstitialAd.destroy();
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }
        // binding is cleared only when App's isDoBindingNull flag is set, which is why
        // onScratchComplete checks it for null.
        if (App.getInstance().isDoBindingNull()) {
            binding = null;
        }
        super.onDestroy();
    }

    @Override
    public void performAction() {
        AppLog.LOG.i("performAction()");
        try {
            finish();
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }
}
