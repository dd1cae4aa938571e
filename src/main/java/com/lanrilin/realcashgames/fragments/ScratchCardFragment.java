/*
 * Shows a two-column grid of scratch cards loaded from the server: either the cards on offer or,
 * when the "isHistory" argument is true, the user's own cards. Tapping a card acts on its status.
 * Status 0 buys it by POST. Status 1 hands the card to ScratchCardOpenActivity as a sticky
 * EventBus event. Any other status only shows a toast. When the fragment sits inside
 * ScratchDashboardFragment, each list load and each result from the open activity pushes wallet,
 * coin and withdraw-threshold values up to that parent through its public methods. A native ad is
 * also loaded into adWrapper.
 */
package com.lanrilin.realcashgames.fragments;

import com.lzy.okgo.request.GetRequest;
import com.lzy.okgo.request.PostRequest;
import com.lzy.okgo.model.Response;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lanrilin.realcashgames.App;
import com.lanrilin.realcashgames.Model.ResObject;
import com.lanrilin.realcashgames.Model.SW;
import com.lanrilin.realcashgames.Model.Scratchcard;
import com.lanrilin.realcashgames.Model.User;
import com.lanrilin.realcashgames.Model.UserWallet;
import com.lanrilin.realcashgames.activity.ScratchCardOpenActivity;
import com.lanrilin.realcashgames.databinding.FragmentWinnerBinding;
import com.facebook.ads.NativeAd;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.starcash.quiz.rewards.R;

import org.greenrobot.eventbus.EventBus;

import ads.AdLoader;

import app.LinkHandler;
import app.LoadingCallback;
import app.UiUtils;

import app.endpoints.ApiEndpoints;

import appupdate.CommonUtils;



import ui.ToastUtils;

import logging.AppLog;

import java.text.DecimalFormat;

public class ScratchCardFragment extends Fragment implements AdLoader.FbNativeAdCallback {
    private AdLoader rcgAdLoader;
    private Activity activity;
    private LinkHandler hostInterface;
    private FragmentWinnerBinding binding;
    private ScratchListAdapter adapter;
    /**
     * When true, the fragment shows the user's own cards: it picks the my-cards title and
     * myScratchUrl. When false, it uses the general title and getScratchUrl.
     */
    private boolean isHistory = false;
    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // The host must implement LinkHandler; otherwise this cast throws ClassCastException
        // during attach.
        activity = (Activity) context;
        this.hostInterface = (LinkHandler) context;
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle args = getArguments();
        if (args != null) {
            // The flag is written by newInstance. A Bundle without the key yields false.
            isHistory = args.getBoolean("isHistory");
        }
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentWinnerBinding.inflate(inflater);
        CommonUtils.applyDefaultTypefaceToView(binding.getRoot());
        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        // Detaches the adapter and the click listener so they do not keep referring to a view that
        // is being torn down. Any error here is only logged, so destruction still completes.
        try {
            binding.ticketList.setAdapter(null);
            if (adapter != null) {
                adapter.setOnItemClickListener(null);
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }

        // The binding is cleared only when the App flag says so. This is why every async callback
        // checks both isAdded() and binding == null before touching views.
        if (App.getInstance().isDoBindingNull()) {
            binding = null;
        }
        super.onDestroyView();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        hostInterface.setTitle(isHistory ? getResources().getString(R.string.tab_my_scratch_cards) : getResources().getString(R.string.nav_scratch_cards));
        // A resource id of 0 removes the layout's background.
        binding.layParent.setBackgroundResource(0);
        binding.ticketList.setLayoutManager(new GridLayoutManager(activity, 2));
        adapter = new ScratchListAdapter();
        binding.ticketList.setAdapter(adapter);
        loadData();

        // The lambda's adapter parameter shadows the field, and the tapped item is read from its
        // data list. Status 0 means not yet bought, status 1 means bought but not yet opened, and
        // anything else has already been redeemed.
        adapter.setOnItemClickListener((adapter, view1, position) -> {
            Scratchcard scratchCardRes = (Scratchcard) adapter.getData().get(position);
            if (scratchCardRes.getStatus() == 0) {
                buyScratchCard(scratchCardRes);
            } else if (scratchCardRes.getStatus() == 1) {
                // The card is posted as a sticky event so the activity can still receive it after
                // it starts. Request code 1234 is the one matched in onActivityResult here and in
                // the dashboard.
                EventBus.getDefault().postSticky(scratchCardRes);
                startActivityForResult(new Intent(getActivity(), ScratchCardOpenActivity.class), 1234);
                activity.overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
            } else {
                ToastUtils.show("You already redeemed this scratch card.");
            }
        });

        initBannerAds();
    }

    /**
     * Buys the card by sending its id as "scratch_id". On success it opens the activity with the
     * card the server returned, not the tapped one, and then deducts the price from the locally
     * saved balance. Example: a balance of 500 and a price "50" gives 450, which is saved and
     * shown by the dashboard. If the price is not an integer, parseInt throws into the inner
     * catch: the activity has already started, but the stored balance stays unchanged.
     */
    private void buyScratchCard(Scratchcard scratchCardRes) {
        String url = ApiEndpoints.buyScratchUrl;
        PostRequest<ResObject<Scratchcard>> request = new PostRequest<>(url);
        request.params("scratch_id", scratchCardRes.getId());
        request.execute(new LoadingCallback<ResObject<Scratchcard>>(activity) {
            @Override
            public void onSuccess(Response<ResObject<Scratchcard>> response) {
                try {
                    // Guards against the request finishing after the fragment was detached or its
                    // view destroyed.
                    if (!isAdded() || binding == null) {
                        return;
                    }
                    // A failed call, a false success flag or a missing card shows the server's
                    // message and stops. If the body itself is null, the exception lands in the
                    // outer catch instead.
                    if (!response.isSuccessful() || !response.body().isSuccess() || response.body().getData() == null) {
                        ToastUtils.show(response.body().getMessage());
                        return;
                    }
                    EventBus.getDefault().postSticky(response.body().getData());
                    startActivityForResult(new Intent(getActivity(), ScratchCardOpenActivity.class), 1234);
                    // The local balance and coin text are only adjusted when this fragment is
                    // embedded in the dashboard.
                    if (getParentFragment() != null && getParentFragment() instanceof ScratchDashboardFragment) {
                        try {
                            // Take the card's price off the locally saved coin balance
                            User user = App.getInstance().getSavedUser();
                            int updatedWalletTago = user.getBalance() - Integer.parseInt(scratchCardRes.getTago());
                            user.setBalance(updatedWalletTago);
                            App.getInstance().saveUser(user);
                            ScratchDashboardFragment scratchDashboardFragment = ((ScratchDashboardFragment) getParentFragment());
                            scratchDashboardFragment.updateCoin(updatedWalletTago);
                        } catch (Throwable e) {e.printStackTrace();}
                    }
                } catch (Throwable e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * The wrapper is hidden before loading starts. The "native_scratch" placement, the
     * native_ad_mp layout and this fragment as callback are passed to AdLoader, and any exception
     * is only logged.
     */
    private void initBannerAds() {
        try {
            binding.adWrapper.setVisibility(View.GONE);
            rcgAdLoader = new AdLoader();
            rcgAdLoader.loadSingleNativeAd2(activity, "native_scratch", binding.adWrapper, this, true, R.layout.native_ad_mp);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onAdLoaded() {

    }

    @Override
    public void inflateFBAd(NativeAd nativeAd) {
        try {
            if (!isAdded() || binding == null) {
                return;
            }
            AppLog.LOG.d("inflateFBAd()");
            rcgAdLoader.inflateFbNativeAd(activity, binding.adWrapper, nativeAd);
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    /**
     * Picks the endpoint from isHistory, replaces the whole list with the returned scratches, and
     * forwards the wallet to a dashboard parent. Because the list is cleared first, a reload after
     * a purchase or a result does not append duplicates.
     */
    private void loadData() {
        AppLog.LOG.d("loadData()");
        String url = isHistory ? ApiEndpoints.myScratchUrl : ApiEndpoints.getScratchUrl;
        GetRequest<ResObject<SW>> request = new GetRequest<ResObject<SW>>(url);
        request.execute(new LoadingCallback<ResObject<SW>>(activity) {
            @Override
            public void onSuccess(Response<ResObject<SW>> response) {
                try {
                    if (!isAdded() || binding == null || response == null ) {
                        return;
                    }
                    if (response.isSuccessful() && response.body().getData() != null) {
                        adapter.getData().clear();
                        adapter.notifyDataSetChanged();
                        adapter.addData(response.body().getData().getScratches());

                        if (getParentFragment() != null && getParentFragment() instanceof ScratchDashboardFragment) {
                            UserWallet wallet = response.body().getData().getWallet();
                            ((ScratchDashboardFragment)getParentFragment()).updateData(wallet);
                            // A withdraw amount of 0 or less is not forwarded, so the dashboard
                            // keeps its previous threshold and note.
                            double next_withdraw_amt = response.body().getData().getWithdraw_amount();
                            AppLog.LOG.i("getWithdraw_amount: " + next_withdraw_amt);
                            if (next_withdraw_amt > 0) {
                                ((ScratchDashboardFragment)getParentFragment()).getNextWithdrawAmt(next_withdraw_amt);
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
     * Inner, non-static adapter: it reads the fragment's activity and getResources(), so it
     * depends on the fragment being attached while binding.
     */
    public class ScratchListAdapter extends BaseQuickAdapter<Scratchcard, BaseViewHolder> {

        public ScratchListAdapter() {
            super(R.layout.item_scratch);
        }

        @SuppressLint("RestrictedApi") @Override
        public void convert(BaseViewHolder helper, Scratchcard item) {
            CommonUtils.applyDefaultTypefaceToView(helper.itemView);
            helper.setText(R.id.title, item.getTitle());
            try {
                // A price above zero is shown as given, while 0 or a negative value shows "FREE".
                // Example: "0" shows FREE. A non-numeric price throws, is logged, and leaves the
                // price text of that row unset.
                String tago = Integer.parseInt(item.getTago()) > 0 ? item.getTago() : "FREE";
                helper.setText(R.id.tago, tago);
            } catch (Throwable e) {e.printStackTrace();}

            MaterialCardView cardView = helper.getView(R.id.card);
            // Status 2: the card has already been scratched
            if (item.getStatus() == 2) {
                // Already-scratched cards turn white and show the result instead of the price.
                // Example: an amount of 2.456 formats with "#.##" as "You won\n2.46" followed by
                // the currency, and 3.0 becomes "3". An amount of 0 shows the consolation text.
                cardView.setCardBackgroundColor(Color.WHITE);
                if (item.getAmount() > 0) {
                    helper.setText(R.id.title, "You won\n" + new DecimalFormat("#.##").format(item.getAmount()).concat(App.getInstance().getCurrency()));
                } else {
                    helper.setText(R.id.title, "Better luck next time!");
                }
                helper.setTextColor(R.id.title, Color.BLACK);
                helper.getView(R.id.tago).setVisibility(View.GONE);
                try {
                    Glide.with(activity).load(R.drawable.trophy_4).placeholder(R.drawable.main_logo).into((ImageView) helper.getView(R.id.image));
                } catch (Exception e) {e.printStackTrace();}

            } else {
                cardView.setCardBackgroundColor(getResources().getColor(R.color.colorPrimary));
                helper.setTextColor(R.id.title, Color.WHITE);
                helper.getView(R.id.tago).setVisibility(View.VISIBLE);
                ((MaterialButton)helper.getView(R.id.tago)).setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.coin, 0, 0, 0);
                try {
                    // The image path goes through UiUtils.resolveUrl before Glide loads it, and
                    // main_logo shows until the image arrives.
                    Glide.with(activity).load(UiUtils.resolveUrl(item.getImage())).placeholder(R.drawable.main_logo).into((ImageView) helper.getView(R.id.image));
                } catch (Exception e) {e.printStackTrace();}
            }
        }
    }


    /**
     * The given Bundle is used as-is, not copied, so "isHistory" is written into the caller's own
     * Bundle. When args is null, a fresh Bundle is created instead.
     */
    public static ScratchCardFragment newInstance(boolean isHistory, Bundle args) {
        ScratchCardFragment fragment = new ScratchCardFragment();
        Bundle savedInstanceState = args;
        if (args == null) {
            savedInstanceState = new Bundle();
        }
        savedInstanceState.putBoolean("isHistory", isHistory);
        fragment.setArguments(savedInstanceState);
        return fragment;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        AppLog.LOG.d("onActivityResult()");
        if (requestCode == 1234 && resultCode == Activity.RESULT_OK) {
            AppLog.LOG.d("onActivityResult() 2");
            if (data != null) {
                try {
                    if (data.getSerializableExtra("wallet") != null) {
                        UserWallet wallet = (UserWallet) data.getSerializableExtra("wallet");
                        if (getParentFragment() != null && getParentFragment() instanceof ScratchDashboardFragment) {
                            ((ScratchDashboardFragment) getParentFragment()).updateData(wallet);
                            loadData();
                        }
                    }
                } catch (Exception e) {e.printStackTrace();}
            }
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

}
