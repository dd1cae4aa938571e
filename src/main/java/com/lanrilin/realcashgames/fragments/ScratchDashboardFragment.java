/*
 * Hosts the scratch-card screens under a bottom navigation bar. Each tab swaps a child fragment
 * into nav_host_fragment, and the screen also shows the wallet money, the coin count and a
 * withdraw button. Child ScratchCardFragment instances push data in through updateData, updateCoin
 * and getNextWithdrawAmt. Those calls set mMoney and next_withdraw_amt, which together decide
 * whether a withdrawal can be requested. An interstitial is loaded when the view is created. It is
 * shown after a withdraw request finishes, or when the user taps okay on the threshold note
 * dialog, and showAds tries the loaded ad sources in a fixed order.
 */
package com.lanrilin.realcashgames.fragments;

import com.lzy.okgo.request.PostRequest;
import com.lzy.okgo.model.Response;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.Lifecycle;

import com.anythink.interstitial.api.ATInterstitial;
import com.lanrilin.realcashgames.App;
import com.lanrilin.realcashgames.Model.ResObject;
import com.lanrilin.realcashgames.Model.User;
import com.lanrilin.realcashgames.Model.UserWallet;
import com.lanrilin.realcashgames.databinding.FragmentScratchCardBinding;
import com.facebook.ads.InterstitialAd;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.starcash.quiz.rewards.R;

import ads.AdLoader;

import app.LinkHandler;
import app.LoadingCallback;

import app.endpoints.ApiEndpoints;

import appupdate.CommonUtils;



import ui.ToastUtils;

import logging.AppLog;

import java.text.DecimalFormat;

public class ScratchDashboardFragment extends Fragment implements AdLoader.InterstitialCallback {
    private AdLoader rcgAdLoader;
    private Activity activity;
    private LinkHandler hostInterface;
    private FragmentScratchCardBinding binding;
    /**
     * The balance must be strictly greater than this value before a withdrawal is sent. It stays 0
     * until getNextWithdrawAmt is called.
     */
    public double next_withdraw_amt;
    /**
     * The money balance from the last updateData call. It stays 0 until a wallet arrives.
     */
    private double mMoney;
    /**
     * These three fields are filled by the AdLoader callbacks. showAds tries them in the order
     * mpAd, fbAd, then unityId.
     */
    private ATInterstitial mpAd;
    private InterstitialAd fbAd;
    private String unityId;

    /**
     * PAGE selects the first tab through redirectTo: 1 is home, 2 is winners, 3 is my tickets.
     */
    public static ScratchDashboardFragment newInstance(int position) {
        Bundle bundle = new Bundle();
        bundle.putInt("PAGE", position);
        ScratchDashboardFragment fragment = new ScratchDashboardFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * These arguments are later passed to ScratchCardFragment.newInstance, so "PAGE" and "id"
     * travel into the child's Bundle as well.
     */
    public static ScratchDashboardFragment newInstance(int position, String id) {
        Bundle bundle = new Bundle();
        bundle.putInt("PAGE", position);
        bundle.putString("id", id);
        ScratchDashboardFragment fragment = new ScratchDashboardFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        this.activity = (Activity) context;
        this.hostInterface = (LinkHandler)context;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = FragmentScratchCardBinding.inflate(inflater);
        CommonUtils.applyDefaultTypefaceToView(binding.getRoot());
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The default of 1 applies only when there are no arguments. A Bundle without "PAGE" gives
        // 0, which matches no case in redirectTo, so no child fragment is loaded.
        int currentPage = 1;
        Bundle args = getArguments();
        if (args != null) {
            currentPage = args.getInt("PAGE");
        }
        // The listener must be set before redirectTo, because setSelectedItemId runs it and that
        // is what places the first child fragment.
        binding.navView.setOnNavigationItemSelectedListener(this::handleNavItemSelected);
        redirectTo(currentPage);
        initAds();
        binding.withdraw.setOnClickListener(this::handleWithdrawClick);
        getView().setFocusableInTouchMode(true);
        getView().requestFocus();
    }

    @Override
    public void onDestroyView() {
        // Releases the Facebook interstitial with the view. As in the child fragment, the binding
        // is nulled only when the App flag allows it, and every callback rechecks it.
        AppLog.LOG.i("onDestroyView() showAds()");
        try {
            if (fbAd != null) {
                fbAd.destroy();
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }

        if (App.getInstance().isDoBindingNull()) {
            this.binding = null;
        }
        super.onDestroyView();
    }

    private void initAds() {
        try {
            rcgAdLoader = new AdLoader();
            // Loads the "int_withdraw_succ" interstitial with this fragment as callback. Any
            // failure is only logged, so the screen works without ads.
            rcgAdLoader.loadInterstitialWithFakeLoad(activity, "int_withdraw_succ", this, false, false);
        } catch (Throwable e) {e.printStackTrace();}
    }

    /**
     * Always returns true so the tapped item is shown as selected. The home and my-tickets tabs
     * both reuse this fragment's own arguments for the child.
     */
    private boolean handleNavItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case R.id.ic_home:
                ChangeCurrentFragment(ScratchCardFragment.newInstance(false, getArguments()));
                break;
            case R.id.ic_my_tickets:
                ChangeCurrentFragment(ScratchCardFragment.newInstance(true, getArguments()));
                break;
            case R.id.ic_winner:
                ChangeCurrentFragment(WinnersFragment.newInstance(false));
                break;
        }
        return true;
    }

    /**
     * The child is tagged with its class name, which is how onActivityResult finds the
     * ScratchCardFragment later. commitAllowingStateLoss avoids the exception after state is
     * saved, at the cost that such a transaction is not restored.
     */
    public void ChangeCurrentFragment(Fragment fragment) {
        if (fragment != null) {
            FragmentManager fragmentManager = getChildFragmentManager();
            FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
            fragmentTransaction.replace(R.id.nav_host_fragment, fragment, fragment.getClass().getName());
            fragmentTransaction.setMaxLifecycle(fragment, Lifecycle.State.RESUMED);
            fragmentTransaction.commitAllowingStateLoss();
        }
    }

    private void redirectTo(int redirectTo) {
        switch (redirectTo) {
            case 1:
                binding.navView.setSelectedItemId(R.id.ic_home);
                break;
            case 2:
                binding.navView.setSelectedItemId(R.id.ic_winner);
                break;
            case 3:
                binding.navView.setSelectedItemId(R.id.ic_my_tickets);
                break;
        }
    }

    /**
     * The child calls this after a local purchase deduction. It writes the literal " coins"
     * suffix, while updateData uses the R.string.coins resource.
     */
    public void updateCoin(int tagoCoin) {
        try {
            binding.tago.setText(tagoCoin+" coins");
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }


    @Override
    public void onAdDisplayed() {

    }

    @Override
    public void onAdLoaded(ATInterstitial interstitial) {
        mpAd = interstitial;
    }


    @Override
    public void onAdLoaded(String unityId) {
        this.unityId = unityId;
    }

    @Override
    public void onAdLoaded(InterstitialAd interstitialAd) {
        fbAd = interstitialAd;
    }


    /**
     * Tapping okay on the threshold-note dialog shows an interstitial, if one is available.
     */
    private void handleOkayDialogClick(DialogInterface dialogInterface, int i) {
        try {
            showAds();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    /**
     * The comparison is strict. Example: with mMoney 5.0 and a threshold of 5.0, the note dialog
     * appears; with 6.0 against 5.0 the user's payout details are checked. If the country or
     * payout account is empty, nothing happens and no message is shown. Before any data has
     * arrived, both values are 0, so the dialog appears.
     */
    private void handleWithdrawClick(View v) {
        try {
            AppLog.LOG.i("mMoney: " + mMoney + "\tnext_withdraw_amt: " + next_withdraw_amt);
            if (mMoney > next_withdraw_amt) {
                User user = App.getInstance().getSavedUser();
                // A withdrawal needs a country and a payout account (Paytm in India, PayPal elsewhere)
                if (user.getCountry_code().length() != 0 && (App.getInstance().isIndia() ? user.getPaytm().length() != 0 : user.getPaypal().length() != 0)) {
                    withdrawReq();
                }
            } else {
                App.getInstance().showOkayDialog(activity, binding.note.getText().toString(), getString(R.string.okay), this::handleOkayDialogClick);
            }
        } catch (Throwable e) {e.printStackTrace();}
    }

    /**
     * Tries the MP ad first, then a loaded and still valid Facebook ad, then a Unity id other than
     * "yodo". performAction runs only when unityId is null or empty. Example: a unityId of "YODO"
     * fails both of the last two tests, so nothing is shown and performAction is not called.
     */
    private void showAds() {
        if (mpAd != null && mpAd.isAdReady()) {
            mpAd.show(activity);
        }
        else if (fbAd != null && fbAd.isAdLoaded() && !fbAd.isAdInvalidated()) {
            fbAd.show();
        }
        else if (unityId != null && unityId.length() > 0 && !unityId.equalsIgnoreCase("yodo")) {
            rcgAdLoader.showUnityInterstitial(activity, unityId, this);
        }
        else if (unityId == null || unityId.length() <= 0 || !unityId.equalsIgnoreCase("yodo")) {
            performAction();
        }
    }

    /**
     * Logs a "begin_checkout" analytics event with mMoney as the value, then POSTs to withdrawUrl
     * with no parameters. An error shows the generic withdraw message. A success refreshes the
     * wallet and threshold, then shows the server's message. onFinish, which OkGo calls after
     * either outcome, shows an interstitial.
     */
    private void withdrawReq() {
        try {
            Bundle params = new Bundle();
            params.putString("item_name", "withdraw");
            params.putString("value", String.valueOf(mMoney));
            FirebaseAnalytics.getInstance(activity).logEvent("begin_checkout", params);
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            ToastUtils.hideProgress();
        } catch (Throwable e) {e.printStackTrace();}
        String url = ApiEndpoints.withdrawUrl;
        PostRequest<ResObject<UserWallet>> request = new PostRequest<>(url);
        request.execute(new LoadingCallback<ResObject<UserWallet>>(activity) {
            @Override
            public void onError(Response<ResObject<UserWallet>> response) {
                super.onError(response);
                if (!isAdded() || binding == null) {
                    return;
                }
                 showDialog("");
            }

            @Override
            public void onFinish() {
                super.onFinish();
                try {
                    if (!isAdded() || binding == null) {
                        return;
                    }
                    showAds();
                } catch (Throwable e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onSuccess(Response<ResObject<UserWallet>> response) {
                try {
                    if (!isAdded() || binding == null) {
                        return;
                    }
                    if (response != null && response.isSuccessful() && response.body().isSuccess() && response.body().getData() != null) {
                        UserWallet data = response.body().getData();
                        if (data != null) {
                            AppLog.LOG.d("" + data.toString());
                            updateData(data);
                            getNextWithdrawAmt(data.getUserNextWithdrawAmt());
                            showDialog(response.body().getMessage());
                        }
                    } else {
                        // A failure without a body passes an empty string, which showDialog
                        // replaces with the withdraw_error text.
                        showDialog(response != null && response.body() != null ? response.body().getMessage() : "");
                    }
                } catch (Throwable e) {e.printStackTrace();}
            }
        });
    }

    private void showDialog(String msg) {
        try {
            // A null or empty message falls back to R.string.withdraw_error, so the dialog is
            // never blank.
            String content = msg != null && msg.length() > 0 ? msg : getString(R.string.withdraw_error);
            App.getInstance().showOkayDialog(activity, content);
        } catch (Throwable e) {e.printStackTrace();}
    }

    /**
     * Sets mMoney and shows it with "#.##" plus the currency. Example: 12.50 becomes "12.5"
     * followed by the currency. It also stores the coins and money in App. A null wallet throws
     * into the catch, so nothing is updated.
     */
    public void updateData(UserWallet wallet) {
        try {
            AppLog.LOG.i("updateData(): " + wallet.toString());
            mMoney = wallet.getBalance();
            binding.wallet.setText(new DecimalFormat("#.##").format(mMoney).concat(App.getInstance().getCurrency()));
            binding.tago.setText(String.valueOf(wallet.getTago()).concat(getString(R.string.coins)));
            App.getInstance().updateUserCoinWallet(wallet.getTago(), mMoney);
        } catch (Throwable e) {e.printStackTrace();}
    }

    /**
     * Stores the threshold even when it is 0, and hides the note in that case. A positive value
     * fills withdraw_note. Example: 10.0 becomes "10" followed by the currency. That note text is
     * what handleWithdrawClick shows when the balance is too low.
     */
    public void getNextWithdrawAmt(double next_withdraw_amt) {
        try {
            this.next_withdraw_amt = next_withdraw_amt;
            AppLog.LOG.i("nxt withdraw amt: "+next_withdraw_amt);
            if (next_withdraw_amt > 0) {
                String amt = new DecimalFormat("#.##").format(next_withdraw_amt) + App.getInstance().getCurrency();
                binding.note.setVisibility(View.VISIBLE);
                binding.note.setText(String.format(getString(R.string.withdraw_note), amt));
            } else {
                binding.note.setVisibility(View.GONE);
            }
        } catch (Throwable e) {e.printStackTrace();}
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        AppLog.LOG.d("onActivityResult() :: parent");
        if (requestCode == 1234 && resultCode == Activity.RESULT_OK) {
            try {
                if (data != null && data.getSerializableExtra("wallet") != null) {
                    UserWallet wallet = (UserWallet) data.getSerializableExtra("wallet");
                    updateData(wallet);

                    ScratchCardFragment fragment = (ScratchCardFragment)getChildFragmentManager().findFragmentByTag(ScratchCardFragment.class.getName());
                    if (fragment != null) {
                        fragment.onActivityResult(requestCode, resultCode, data);
                    }
                }
            } catch (Exception e) {e.printStackTrace();}
        } else if (requestCode == 4563 && resultCode == Activity.RESULT_OK){
            Toast.makeText(activity, "Mobile has been updated.", Toast.LENGTH_SHORT).show();
            initAds();
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void performAction() {
        AppLog.LOG.d("performAction()");
    }

    /**
     * These static overloads take the fragment explicitly and delegate to the private instance
     * handlers of the same name.
     */
    public static void handleOkayDialogClick(ScratchDashboardFragment self, DialogInterface dialogInterface, int i) {
        self.handleOkayDialogClick(dialogInterface, i);
    }
    public static void handleWithdrawClick(ScratchDashboardFragment self, View v) {
        self.handleWithdrawClick(v);
    }
}
