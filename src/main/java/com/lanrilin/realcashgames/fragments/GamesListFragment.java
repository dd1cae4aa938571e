/*
 * Builds a dashboard screen with two three-column grids of Games tiles, a two-row horizontal strip
 * of prediction categories fetched from the categories endpoint, and the saved user's coin and
 * wallet balance. Setup runs in onViewCreated, which attaches the grids and adapters, creates the
 * category adapter before requesting its data, and starts loading an interstitial. The loaded ad
 * objects arrive through the onAdLoaded overloads. Clicking a tile either opens a named screen or,
 * by default, stores the tile's link in linkToOpen and goes through showAds or performAction, with
 * adInterval deciding which. The host must be a DashBoardActivity, since navigation, the title and
 * link opening all go through it.
 */
package com.lanrilin.realcashgames.fragments;

import com.lzy.okgo.request.GetRequest;
import com.lzy.okgo.model.Response;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;

import com.anythink.interstitial.api.ATInterstitial;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lanrilin.realcashgames.App;
import com.lanrilin.realcashgames.Model.Games;
import com.lanrilin.realcashgames.Model.ResList;
import com.lanrilin.realcashgames.Model.Rewards;
import com.lanrilin.realcashgames.Model.Scratchcard;
import com.lanrilin.realcashgames.Model.sports.PredictionCat;
import com.lanrilin.realcashgames.activity.DashBoardActivity;
import com.lanrilin.realcashgames.activity.ScratchCardOpenActivity;
import com.lanrilin.realcashgames.databinding.FragmentGamesListNewBinding;
import com.lanrilin.realcashgames.spinner.SpinnerActivity;
import com.facebook.ads.InterstitialAd;
import com.google.android.material.card.MaterialCardView;
import com.starcash.quiz.rewards.R;

import app.endpoints.ApiEndpoints;
import app.LoadingCallback;
import app.UiUtils;
import app.ColorPalette;

import ads.AdLoader;

import appupdate.CommonUtils;



import com.chad.library.adapter.base.listener.OnItemClickListener;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class GamesListFragment extends Fragment implements AdLoader.InterstitialCallback {

    /**
     * adapter feeds binding.grid and adapter2 feeds binding.grid2, and each gets its own click
     * handling in setupAdapter and setupAdapter2.
     */
    private MainAdapter adapter, adapter2;
    /**
     * fbAd, mpAd and unityId are filled in by the matching onAdLoaded overload and stay null until
     * then, so showAds checks each one before use.
     */
    public InterstitialAd fbAd;
    public ATInterstitial mpAd;
    public String unityId;
    public AdLoader rcgAdLoader;
    /**
     * Holds the link of the last tile clicked in either grid; performAction parses it as a Uri, so
     * a click must set it before the ad or direct path runs.
     */
    public String linkToOpen;
    private Activity activity;
    /**
     * Counts default-case clicks that reached performAction; it starts at 0, so the first such
     * click tries to show an ad.
     */
    public int adInterval = 0;
    private FragmentGamesListNewBinding binding;
    private String selectedCatId;

    /**
     * Fetches the category list and replaces the strip's contents; it needs categoryAdapter to
     * exist, which onViewCreated ensures by assigning it before calling here.
     */
    private void getCategoryList() {
        new GetRequest<ResList<PredictionCat>>(ApiEndpoints.categoriesUrl)
                .execute(new LoadingCallback<ResList<PredictionCat>>(activity, false) {
                    @Override
                    public void onSuccess(Response<ResList<PredictionCat>> response) {
                        try {
                            // The reply can arrive after the view is destroyed or the fragment is
                            // detached, and returning here avoids touching a stale binding or
                            // adapter.
                            if (!isAdded() || binding == null) return;
                            if (response != null && response.isSuccessful() && response.body().isSuccess() && response.body().getData() != null) {
                                categoryAdapter.getData().clear();
                                // A synthetic "All" entry with id "-1" goes to position 0 ahead of
                                // the server list, and CategoryAdapter.convert draws position 0
                                // with a bundled drawable instead of a URL.
                                categoryAdapter.addData(0, new PredictionCat("-1", "All", ""));
                                categoryAdapter.addData(response.body().getData());
                            }
                        } catch (Throwable th) {
                            // Any failure while reading the reply or filling the adapter is only
                            // printed, so the strip keeps whatever it already showed.
                            th.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(Response<ResList<PredictionCat>> r) {
                        super.onError(r);
                    }
                });
    }

    /**
     * Stores gameId in the arguments under "game_id", which the system keeps when it recreates the
     * fragment.
     */
    public static GamesListFragment newInstance(String gameId) {
        Bundle args = new Bundle();
        args.putString("game_id", gameId);
        GamesListFragment fragment = new GamesListFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onStart() {
        super.onStart();
        // Registration is paired with unregister in onStop, so bus events arrive only while the
        // fragment is started. EventBus's register rejects a class with no @Subscribe method, and
        // onRewardReceived provides one.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onStop() {
        super.onStop();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentGamesListNewBinding.inflate(inflater);
        CommonUtils.applyDefaultTypefaceToView(binding.getRoot());
        return binding.getRoot();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRewardReceived(Rewards rewards) {

    }

    /**
     * Each onAdLoaded overload stores one network's result for showAds; the String form carries
     * the id passed to showUnityInterstitial.
     */
    @Override
    public void onAdLoaded(InterstitialAd bannerView) {
        fbAd = bannerView;
    }

    @Override
    public void onAdLoaded(ATInterstitial bannerView) {
        mpAd = bannerView;
    }

    @Override
    public void onAdLoaded(String bannerView) {
        unityId = bannerView;
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // The cast means the fragment may only be attached to an Activity; activity is then used
        // for the layout managers, Glide, ads and navigation transitions.
        activity = (Activity) context;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Both grids have 3 columns, which is the total that a tile's status-based span is
        // measured against.
        binding.grid.setLayoutManager(new GridLayoutManager(activity, 3));
        binding.grid2.setLayoutManager(new GridLayoutManager(activity, 3));
        setupAdapter();
        setupAdapter2();
        ((DashBoardActivity) getActivity()).setTitle("Win Jackpot");

        // With two horizontal rows, categories fill column by column: items 0 and 1 form the first
        // column, items 2 and 3 the next.
        binding.sports.setLayoutManager(new GridLayoutManager(activity, 2, GridLayoutManager.HORIZONTAL, false));
        // categoryAdapter must be assigned before getCategoryList, because its success callback
        // writes into it.
        binding.sports.setAdapter(categoryAdapter = new CategoryAdapter());
        getCategoryList();

        // Both texts read the saved user once, when the view is created.
        binding.txtCoin.setText("Coins : "+ App.getInstance().getSavedUser().getBalance());
        binding.bal.setText("Balance : "+ App.getInstance().getSavedUser().getWallet()+" $");


        rcgAdLoader = new AdLoader();
        // Requests an interstitial for the "int_withdraw" placement, with this fragment as the
        // callback that receives the loaded ad.
        rcgAdLoader.loadInterstitial(activity, "int_withdraw", this, false);


    }

    private void setupAdapter() {

        adapter = new MainAdapter();
        binding.grid.setAdapter(adapter);

        // an item's status, when set, is its span size
        adapter.setGridSpanSizeLookup((gridLayoutManager, spanSizeLookup, position) -> {

            if (adapter.getData().get(position).getStatus() != null) {
                return adapter.getData().get(position).getStatus();
            }

            // With 3 columns, a status of 3 gives the tile a full row and a null status one third
            // of it.
            return 1;
        });

        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> baseQuickAdapter, @NonNull View view, int i) {
                // Clicks are routed by the tile's display name, so the case labels must match item
                // names exactly; the link is stored first, so every branch leaves linkToOpen
                // current.
                Games item = (Games) baseQuickAdapter.getData().get(i);
                linkToOpen = item.getLink();
                switch (item.getName()) {
                    case "Games":

                        ((DashBoardActivity) getActivity()).ChangeCurrentFragment(GameZopListFragment.newInstance("", "New Games", ""));

                        break;

                    case "Scratch Cards":

                        Scratchcard s = new Scratchcard();
                        // Math.random gives an amount in [0, 1).
                        s.setAmount(Math.random());
                        s.setStatus(1);
                        s.setTitle("Win Coins");
                        s.setImage("");

                        // A sticky event stays on the bus, so ScratchCardOpenActivity can receive
                        // the card after it starts and registers.
                        EventBus.getDefault().postSticky(s);

                        startActivityForResult(new Intent(getActivity(), ScratchCardOpenActivity.class), 1234);
                        // Replaces the default activity transition with a fade, and it has to
                        // follow the start call to take effect.
                        activity.overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
                        break;

                    case "Spinner":
                        SpinnerActivity.start(activity);
                        break;

                    default:
                        // With ad_interval "3", adInterval 0 gives 0 % 3 = 0 and an ad attempt. As
                        // performAction raises it to 1 and then 2, the link opens directly, and at
                        // 3 an ad is tried again. A value of "0" makes the modulo throw
                        // ArithmeticException, and a non-number makes parseInt throw
                        // NumberFormatException.
                        if ((adInterval % Integer.parseInt(App.getInstance().getValueOfKey("ad_interval"))) == 0) {
                            showAds();
                        } else {
                            performAction();
                        }
                        break;
                }
            }
        });
    }


    /**
     * Uses the same span rule and scratch-card flow as setupAdapter, but this grid's named tiles
     * are Scratch Cards, Withdraw and Transactions, and Transactions opens LeaderBoardFragment.
     */
    private void setupAdapter2() {

        adapter2 = new MainAdapter();
        binding.grid2.setAdapter(adapter2);

        // an item's status, when set, is its span size
        adapter2.setGridSpanSizeLookup((gridLayoutManager, spanSizeLookup, position) -> {

            if (adapter2.getData().get(position).getStatus() != null) {
                return adapter2.getData().get(position).getStatus();
            }

            return 1;
        });

        adapter2.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> baseQuickAdapter, @NonNull View view, int i) {
                Games item = (Games) baseQuickAdapter.getData().get(i);
                linkToOpen = item.getLink();
                switch (item.getName()) {
                    case "Scratch Cards":

                        Scratchcard s = new Scratchcard();
                        s.setAmount(Math.random());
                        s.setStatus(1);
                        s.setTitle("Win Coins");
                        s.setImage("");

                        EventBus.getDefault().postSticky(s);

                        startActivityForResult(new Intent(getActivity(), ScratchCardOpenActivity.class), 1234);
                        activity.overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
                        break;


                    case "Withdraw":
                        ((DashBoardActivity) getActivity()).ChangeCurrentFragment(WithdrawFragment.newInstance());
                        break;

                    case "Transactions":
                        ((DashBoardActivity) getActivity()).ChangeCurrentFragment(LeaderBoardFragment.newInstance());
                        break;

                    default:
                        // Shares adInterval with the first grid, so clicks in either grid advance
                        // the same ad cadence.
                        if ((adInterval % Integer.parseInt(App.getInstance().getValueOfKey("ad_interval"))) == 0) {
                            showAds();
                        } else {
                            performAction();
                        }
                        break;
                }
            }
        });
    }


    /**
     * Binds Games tiles for both grids, using each item's local image, name and status.
     */
    public class MainAdapter extends BaseMultiItemQuickAdapter<Games, BaseViewHolder> {
        public MainAdapter() {
            // Only item type 1 is mapped to a layout, so each Games item handed to this adapter
            // must report that type.
            addItemType(1, R.layout.list_games);

        }

        @Override
        public void convert(BaseViewHolder holder, Games data) {
            Glide.with(activity).load(data.getLocalImage()).into((ImageView) holder.findView(com.appsflyer.R.id.image));
            holder.setText(com.appsflyer.R.id.title, data.getName());
            // Tiles with a span status hide their title and show only the image, while the others
            // show it.
            if (data.getStatus() != null) {
                holder.setGone(com.appsflyer.R.id.title, true);
            } else {
                holder.setVisible(com.appsflyer.R.id.title, true);
            }
            // One palette colour serves as the shadow, ripple and card background colour.
            int shadowColor = ColorPalette.getColor("100");

            // Spot and ambient shadow colours can only be set from API 28 (P), so older devices
            // keep their default shadows.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                holder.getView(com.starcash.quiz.rewards.R.id.card).setOutlineSpotShadowColor(shadowColor);
                holder.getView(com.starcash.quiz.rewards.R.id.card).setOutlineAmbientShadowColor(shadowColor);
            }

            ((MaterialCardView)holder.getView(com.starcash.quiz.rewards.R.id.card)).setRippleColor(ColorStateList.valueOf(shadowColor));
            ((MaterialCardView)holder.getView(com.starcash.quiz.rewards.R.id.card)).setCardBackgroundColor(ColorStateList.valueOf(shadowColor));
        }
    }

    /**
     * Delegates to the host's ChangeCurrentFragment, so the host must be a DashBoardActivity.
     */
    public void changeFragment(Fragment f) {
        ((DashBoardActivity) getActivity()).ChangeCurrentFragment(f);
    }


    /**
     * This is the interface callback that opens the stored link through the host's
     * checkForNotiRedirect after counting the open in adInterval; showAds also calls it directly
     * when no ad can be shown.
     */
    @Override
    public void performAction() {
        adInterval++;
        ((DashBoardActivity) getActivity()).checkForNotiRedirect(Uri.parse(linkToOpen));
    }

    @Override
    public void onAdDisplayed() {

    }

    /**
     * Tries the networks in a fixed order: a ready ATInterstitial, then a loaded and still valid
     * Facebook ad, then a Unity interstitial for a non-empty id that is not "yodo" in any letter
     * case.
     */
    private void showAds() {
        if (mpAd != null && mpAd.isAdReady()) {
            mpAd.show(activity);
        } else if (fbAd != null && fbAd.isAdLoaded() && !fbAd.isAdInvalidated()) {
            fbAd.show();
        } else if (unityId != null && unityId.length() > 0 && !unityId.equalsIgnoreCase("yodo")) {
            rcgAdLoader.showUnityInterstitial(activity, unityId, this);
        } else {
            // no ad is shown for "yodo" either, so the link opens straight away
            performAction();
        }
    }

    /**
     * Assigned in onViewCreated, and null before that.
     */
    private CategoryAdapter categoryAdapter;

    public class CategoryAdapter extends BaseQuickAdapter<PredictionCat, BaseViewHolder> {
        public CategoryAdapter() {
            super(R.layout.pred_category_item);
        }

        @Override
        public void convert(BaseViewHolder holder, PredictionCat item) {
            // Applies the app typeface to each bound row, since rows are inflated by the adapter
            // and not with the fragment's root view.
            CommonUtils.applyDefaultTypefaceToView(holder.itemView);
            holder.setText(R.id.txtCat, item.getCategory_name());
            // Position 0 is the "All" entry, so it gets a bundled drawable, while other rows
            // resolve their image path to a URL; main_logo shows while loading and on failure.
            Glide.with(activity)
                    .load(holder.getAdapterPosition() == 0 ?
                            R.drawable.pred_cat_all :
                            UiUtils.resolveUrl(item.getImage()))
                    .placeholder(R.drawable.main_logo)
                    .error(R.drawable.main_logo)
                    .into((ImageView) holder.getView(R.id.img));
            // The listener is set on every bind, so it always captures the item currently shown in
            // that row.
            holder.itemView.setOnClickListener(v -> openPredictionCategory(item, v));
        }

        /**
         * Opens the predictions web page filtered by the item's id, which is "-1" for the "All"
         * entry; errors from opening are only printed.
         */
        private void openPredictionCategory(PredictionCat item, View v) {
            try {
                UiUtils.openUrl(activity, "https://app.example/web/predictions?category_id=" + item.getId());
            } catch (Throwable th) {
                th.printStackTrace();
            }
        }
    }

    // A bridge for the handler classes of app/handlers: an item's status, when set, is its span.
    public static int spanSizeForAdapter(GamesListFragment self, GridLayoutManager gridLayoutManager, int viewType, int position) {
        // Reads only the first grid's adapter, so position must index that adapter's data and not
        // adapter2's.
        Integer status = self.adapter.getData().get(position).getStatus();
        return status != null ? status : 1;
    }
}
