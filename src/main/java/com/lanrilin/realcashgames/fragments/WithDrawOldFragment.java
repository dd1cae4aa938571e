/*
 * Each of the three buttons stores a link read from the App key lookup ("wlink1", "wlink2" or
 * "wlink3") in linkToOpen and then calls showAds. showAds tries an interstitial ad before the link
 * is opened. The ad objects and the unity id come in through the AdLoader.InterstitialCallback
 * onAdLoaded overloads, and performAction opens whatever link was stored last.
 */
package com.lanrilin.realcashgames.fragments;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.anythink.interstitial.api.ATInterstitial;
import com.lanrilin.realcashgames.App;
import com.lanrilin.realcashgames.databinding.FragmentWithDrawBinding;
import com.facebook.ads.InterstitialAd;

import app.UiUtils;

import ads.AdLoader;

public class WithDrawOldFragment extends Fragment implements AdLoader.InterstitialCallback {

    private FragmentWithDrawBinding binding;
    private Activity activity;
    public ATInterstitial mpAd;
    public InterstitialAd fbAd;
    /**
     * Set by onAdLoaded(String); a null or empty value, or "yodo" in any letter case, makes
     * showAds skip the unity path.
     */
    public String unityId;
    /**
     * Shared between the click handlers and performAction. It is written before showAds runs, so
     * performAction opens the link of the button tapped most recently.
     */
    public String linkToOpen;
    public AdLoader rcgAdLoader;

    private void openWlink1(View v){
        linkToOpen = App.getInstance().getValueOfKey("wlink1");
        showAds();
    }

    private void openWlink2(View v){
        linkToOpen = App.getInstance().getValueOfKey("wlink2");
        showAds();
    }

    private void openWlink3(View v){
        linkToOpen = App.getInstance().getValueOfKey("wlink3");
        showAds();
    }

    public static WithDrawOldFragment newInstance() {
        return new WithDrawOldFragment();
    }

    /**
     * Order of preference: a ready mpAd, then a loaded fbAd that is not invalidated, then the
     * unityId path. The link opens directly when no unity id or "yodo" is held.
     */
    private void showAds() {
        if(mpAd!=null && mpAd.isAdReady()){
            mpAd.show(activity);
        }else if(fbAd!=null && fbAd.isAdLoaded() && !fbAd.isAdInvalidated()){
            fbAd.show();
        }else {
            if(unityId !=null && unityId.length()>0 && !unityId.equalsIgnoreCase("yodo")){
                rcgAdLoader.showUnityInterstitial(activity,unityId,this);
            }
            else{
                // "yodo" too: no ad, so the link opens straight away
                performAction();
            }
        }
    }

    @Override
    public void onAdLoaded(InterstitialAd fbAd) {
        this.fbAd = fbAd;
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        activity = (Activity) context;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        binding = FragmentWithDrawBinding.inflate(inflater);
        // Inflate the layout for this fragment
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Caps the gift animation at frame 100.
        binding.gift.setMaxFrame(100);
        // Each button only picks which config key supplies the link; the ad and opening flow after
        // that is the same for all three.
        binding.balance.setOnClickListener(v -> openWlink1(v));
        binding.balance2.setOnClickListener(v -> openWlink2(v));
        binding.promo.setOnClickListener(v -> openWlink3(v));
    }



    @Override
    public void performAction() {
        // Uses getActivity() rather than the activity field kept in onAttach; the link is whatever
        // linkToOpen held when this runs, and it is null if no button has been tapped yet.
        UiUtils.openUrl(getActivity(),linkToOpen);
    }

    @Override
    public void onAdLoaded(ATInterstitial ad) {
        mpAd = ad;
    }

    @Override
    public void onAdLoaded(String ad) {
        unityId = ad;
    }

    @Override
    public void onAdDisplayed() {
    }
    /**
     * Static entry point that lets code holding an instance reach the private openWlink2.
     */
    public static void onWlink2Clicked(WithDrawOldFragment self, View v) {
        self.openWlink2(v);
    }
}
