/*
 * Builds the home screen: a coin and balance header, two promo images, a seven-day bonus strip, an
 * auto-advancing slider and a three-column grid of games fetched from the server, with native ad
 * cells mixed into the grid. onViewCreated starts every load, and each network or image callback
 * checks isAdded and binding before it touches views, because the view can be gone by the time the
 * response arrives. Once the game list arrives, loadNativeAds hands the adapter to AdLoader with
 * this fragment as its callback. Those callbacks either insert type-2 placeholder items into the
 * list, or switch the adapter to ATNative mode, where a NativeAdCache decides which positions draw
 * as ads. Tapping a game stores the game and the whole list as JSON in the default preferences and
 * passes the game's link to DashBoardActivity. Between onStart and onStop the fragment is
 * registered on EventBus, so a Rewards event reloads the promos.
 */
package com.lanrilin.realcashgames.fragments;

import com.bumptech.glide.request.target.Target;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.load.engine.GlideException;
import com.lzy.okgo.request.GetRequest;
import com.lzy.okgo.model.Response;

import logging.AppLog;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.preference.PreferenceManager;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.AdError;
import com.anythink.nativead.api.ATNative;
import com.anythink.nativead.api.ATNativeAdRenderer;
import com.anythink.nativead.api.ATNativeAdView;
import com.anythink.nativead.api.ATNativeEventListener;
import com.anythink.nativead.api.ATNativeNetworkListener;
import com.anythink.nativead.api.ATNativePrepareInfo;
import com.anythink.nativead.unitgroup.api.CustomNativeAd;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lanrilin.realcashgames.App;
import com.lanrilin.realcashgames.Model.DailyBonus;
import com.lanrilin.realcashgames.Model.GameListEvent;
import com.lanrilin.realcashgames.Model.Games;
import com.lanrilin.realcashgames.Model.ResList;
import com.lanrilin.realcashgames.Model.ResObject;
import com.lanrilin.realcashgames.Model.Rewards;
import com.lanrilin.realcashgames.Model.Slider;
import com.lanrilin.realcashgames.activity.DashBoardActivity;
import com.lanrilin.realcashgames.activity.SplashActivity;
import com.lanrilin.realcashgames.adapter.SliderAdapter;
import com.lanrilin.realcashgames.databinding.HomeFragmentBinding;
import com.facebook.ads.AdSettings;
import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdLayout;
import com.facebook.ads.NativeAdsManager;
import com.google.android.material.card.MaterialCardView;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.gson.Gson;
import com.starcash.quiz.rewards.R;

import app.ColorPalette;
import app.LinkHandler;
import app.LoadingCallback;
import app.NativeAdCache;
import app.SpotLightHelper;
import tutorial.TutorialSequence;
import app.UiUtils;

import ads.AdLoader;
import ads.AdMaterialRenderer;

import app.endpoints.ApiEndpoints;

import appupdate.CommonUtils;

import ui.ClickStream;


import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;


import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;


/**
 * AdLoader.NativeAdCallback is implemented so that loadNativeAds can pass this fragment to
 * AdLoader; the overrides near the end (inflateUnityAd, setFBNativeAdsManager, setTopOnAds,
 * insertAdsInAdapterItems) are how ad results reach the grid.
 */
public class HomeFragment extends Fragment implements AdLoader.NativeAdCallback {
    /**
     * Set in onAttach and used for Glide, preferences, dialogs and the window metrics read in the
     * GameListAdapter constructor, so that adapter can only be built after the fragment is
     * attached.
     */
    private Activity activity;
    private final boolean isScoreAvailable = false;
    private HomeFragmentBinding binding;

    /**
     * Data from the last successful game-list response; it stays null until loadData succeeds, and
     * startGamePlay serializes it together with the tapped game.
     */
    public GameListEvent gameEvent;
    public GameListAdapter gameListAdapter;
    /**
     * The host activity, cast in onAttach; it supplies openLink for promos and slides, and
     * setTitle for the toolbar.
     */
    private LinkHandler hostInterface;
    /**
     * Created in loadNativeAds; the adapter's Facebook branch checks it for null before rendering
     * or falling back through it.
     */
    private AdLoader rcgAdLoader;

    /**
     * Provided through setFBNativeAdsManager; the adapter takes a new ad from it when mAdItems
     * holds none for a slot, and onDestroyView clears its listener.
     */
    private NativeAdsManager mNativeAdsManager;
    /**
     * Ads already taken from mNativeAdsManager, indexed by pos / ADS_PER_GAMES, so rebinding the
     * same slot shows the same ad; it is null until setFBNativeAdsManager runs, and reading it
     * inside the adapter's try then falls into the catch.
     */
    private List<NativeAd> mAdItems;

    // TopOn MP
    private ATNative mATNative;
    /**
     * Interval between ad slots: placeholders go at multiples of 7, the same value sizes the
     * NativeAdCache and is passed to AdLoader, and the Facebook branch maps pos 14 to ad index 2.
     */
    private final int ADS_PER_GAMES = 7;
    /**
     * isLoadingAd keeps checkAndLoadAd from starting a second request while one is pending; it is
     * set after makeAdRequest and cleared in both listener callbacks. isLoadSuccessful flips to
     * true on the first loaded ad.
     */
    private boolean isLoadingAd, isLoadSuccessful;
    /**
     * Stored by setTopOnAds and reused by renderAd, which asks for the next ad after each render.
     */
    private String ad_id;

    /**
     * Range of fully visible grid positions, updated on every scroll and -1 until the first
     * scroll; onPause and onResume pass it to the adapter so the ad cache pauses or resumes the
     * ads in that range.
     */
    private int firstCompletelyVisibleItemPosition = -1;
    private int lastCompletelyVisibleItemPosition = -1;

    public int i = 0;


    /**
     * The context must be an Activity that also implements LinkHandler; otherwise one of the casts
     * below throws ClassCastException during attach.
     */
    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        this.activity = (Activity) context;
        this.hostInterface = (LinkHandler) context;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated without a parent; the whole tree then gets the app's default typeface before it
        // is returned.
        binding = HomeFragmentBinding.inflate(inflater);
        CommonUtils.applyDefaultTypefaceToView(binding.getRoot());
        return binding.getRoot();
    }

    /**
     * Stops the slider loop first so it cannot post again, then detaches the grid adapter and
     * releases its ad cache; the Throwable catch lets super.onDestroyView still run if any of this
     * fails.
     */
    @Override
    public void onDestroyView() {
        handler.removeCallbacks(runnable);
        try {
            if (mNativeAdsManager != null) {
                mNativeAdsManager.setListener(null);
                mNativeAdsManager = null;
            }
            binding.gameList.setAdapter(null);
            if (gameListAdapter != null) {
                gameListAdapter.setOnItemClickListener(null);
                gameListAdapter.onDestroy();
            }

        } catch (Throwable e) {
            e.printStackTrace();
        }
        // The binding is dropped only when the App flag asks for it; the callbacks in this
        // fragment guard on binding == null for that case.
        if (App.getInstance().isDoBindingNull()) binding = null;
        super.onDestroyView();
    }

    /**
     * Hands the last known fully visible range to the adapter so its ad cache can pause those ads.
     */
    @Override
    public void onPause() {
        if (gameListAdapter != null) {
            gameListAdapter.onPause(firstCompletelyVisibleItemPosition, lastCompletelyVisibleItemPosition);
        }
        super.onPause();
    }

    @Override
    public void onResume() {
        // The title and the bonus strip are refreshed only when the fragment is visible, for
        // example not while it is hidden.
        if (isVisible()) {
            loadCoins();
            refreshBonus();
        }
        if (gameListAdapter != null) {
            gameListAdapter.onResume(firstCompletelyVisibleItemPosition, lastCompletelyVisibleItemPosition);
        }
        super.onResume();
    }

    /**
     * Runs on the main thread and only while registered between onStart and onStop; promos are
     * reread from preferences because a reward can change the stored promo keys.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRewardReceived(Rewards rewards) {
        loadPromos();
    }

    @Override
    public void onStart() {
        super.onStart();
        // Paired with the unregister in onStop, so the subscriber is active only while the
        // fragment is started.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onStop() {
        super.onStop();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        loadDefaultConfig();
        // Header text comes from the saved user: getBalance is shown as coins and getWallet as a
        // dollar balance.
        binding.txtCoin.setText("Coins : " + App.getInstance().getSavedUser().getBalance());
        binding.bal.setText("Balance : " + App.getInstance().getSavedUser().getWallet() + " $");
        gameListAdapter = new GameListAdapter();
        gameListAdapter.setAnimationEnable(false);
        // Three columns; the span lookup below gives orientation "3" a full row and "2" two
        // columns, while null or non-numeric values make parseInt throw and fall back to 1.
        // setTopOnAds and showBannerAd later replace this lookup.
        binding.gameList.setLayoutManager(new GridLayoutManager(activity, 3));
        // Span size comes from the game's orientation value
        gameListAdapter.setGridSpanSizeLookup((gridLayoutManager, viewType, position) -> {
            try {
                return Integer.parseInt(gameListAdapter.getItem(position).getOrientation());
            } catch (NumberFormatException e) {
                return 1;
            }
        });
        binding.gameList.setAdapter(gameListAdapter);
        binding.gameList.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // The cast is valid because the layout manager set above is a GridLayoutManager;
                // both values feed onPause and onResume.
                firstCompletelyVisibleItemPosition = ((GridLayoutManager) binding.gameList.getLayoutManager()).findFirstCompletelyVisibleItemPosition();
                lastCompletelyVisibleItemPosition = ((GridLayoutManager) binding.gameList.getLayoutManager()).findLastCompletelyVisibleItemPosition();
            }
        });
        binding.gameList.setNestedScrollingEnabled(false);
        // Promos, title, game list, slider and bonus load independently; only loadData and
        // loadSlider go to the network, and their callbacks may finish in either order.
        loadPromos();
        loadCoins();
        loadData();
        loadSlider();
        refreshBonus();
        try {
            Bundle params = new Bundle();
            params.putString(FirebaseAnalytics.Param.ITEM_ID, "1");
            params.putString(FirebaseAnalytics.Param.ITEM_NAME, "GAME LIST");
            params.putString(FirebaseAnalytics.Param.CONTENT_TYPE, "Menu");
            FirebaseAnalytics.getInstance(getContext()).logEvent(FirebaseAnalytics.Event.SELECT_CONTENT, params);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Shows the two promos that the dashboard keeps from the daily bonus (PIMAGE and PLINK, then
     * PIMAGE1 and PLINK1) in promo1 and promo2; each opens its link. Until they are kept, the
     * images from loadDefaultConfig stay.
     */
    private void loadPromos() {
        // Called both from onViewCreated and from EventBus, which can fire before a view exists or
        // after it is gone.
        if (!isAdded() || binding == null) return;
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(activity);
        showPromo(binding.promo1, prefs.getString("PIMAGE", ""), prefs.getString("PLINK", ""));
        showPromo(binding.promo2, prefs.getString("PIMAGE1", ""), prefs.getString("PLINK1", ""));
    }

    /**
     * An empty image keeps whatever promo1 or promo2 already shows, such as the default from
     * loadDefaultConfig, and an empty link leaves any earlier click listener in place; a null
     * string throws inside the try and changes nothing.
     */
    private void showPromo(ImageView view, String image, String link) {
        try {
            if (image.length() > 0) {
                Glide.with(activity).load(UiUtils.resolveUrl(image)).placeholder(R.drawable.main_logo).into(view);
            }
            if (link.length() > 0) {
                view.setOnClickListener(v -> hostInterface.openLink(Uri.parse(link)));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * PROMO1 overrides promo1Url, which loads into promo1, and PROMO2 overrides promo2Url, which
     * loads into promo2. A missing key throws inside the try, and the default URL is kept.
     */
    private void loadDefaultConfig() {
        // Default promo images, used whenever the PROMO1 or PROMO2 value is empty or missing.
        String promo2Url = "http://assets.example/realgames/img/quiz.png";
        String promo1Url = "http://assets.example/realgames/img/ticket.png";
        String promo1Value = App.getInstance().getValueOfKey("PROMO1");
        String promo2Value = App.getInstance().getValueOfKey("PROMO2");
        try {
            if (promo1Value.length() != 0) {
                promo1Url = promo1Value;
            }
        } catch (Exception ignored) {
        }
        try {
            if (promo2Value.length() != 0) {
                promo2Url = promo2Value;
            }
        } catch (Exception ignored) {
        }
        // Promo1 is loaded with a listener so that, once its drawable is ready and the intro has
        // not been skipped, a two-step spotlight tutorial walks through promo1 and then promo2.
        try {
            Glide.with(getContext()).asDrawable()
                    .load(promo1Url)
                    .listener(new RequestListener() {
                        @Override
                        public boolean onResourceReady(Object resource, Object model, Target target, DataSource dataSource, boolean isFirstResource) {

                            Drawable e = (Drawable) resource;
                            if (isAdded() && binding != null) {
                                binding.promo1.setImageDrawable(e);
                                if (!App.getInstance().isSkipAppIntro()) {
                                    TutorialSequence operationTutorial = new TutorialSequence();
                                    operationTutorial.add(SpotLightHelper.createSpotLight(getActivity(), binding.promo1, getString(R.string.intro_ticket_t),
                                            getString(R.string.intro_ticket), "t99", null));
                                    operationTutorial.add(SpotLightHelper.createSpotLight(getActivity(), binding.promo2, getString(R.string.intro_quiz_t),
                                            getString(R.string.intro_quiz), "q99", null));
                                    // The sequence starts at its first spotlight; the isEmpty
                                    // check keeps showAt(0) from running on an empty sequence.
                                    operationTutorial.currentIndex = 0;
                                    if (!operationTutorial.spotlights.isEmpty()) {
                                        operationTutorial.showAt(0);
                                    }
                                }
                            }
                            // Returning false lets Glide also deliver the drawable to the promo1
                            // target as usual.
                            return false;
                        }

                        @Override
                        public boolean onLoadFailed(@Nullable GlideException _e1, Object model, Target _i2, boolean isFirstResource) {
                            // Returning false lets Glide run its normal failure handling on the
                            // target; no tutorial is shown when promo1 fails.
                            return false;
                        }
                    })
                    .into(binding.promo1);

        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            // Promo2 has no listener because the tutorial is started only from promo1's load.
            Glide.with(getContext()).asDrawable()
                    .load(promo2Url)
                    .into(binding.promo2);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Public so the host can call it; it scrolls the grid to the top only when the fragment is
     * added, the view exists and getScrollY reports 0.
     */
    public void resetScroll() {
        if (!isAdded()) return;
        if (binding == null) return;
        try {
            if (binding.gameList.getScrollY() == 0) binding.gameList.scrollToPosition(0);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Fetches the game list. On success it fills the grid, handles a pending notification game and
     * starts ad loading; on error it logs an analytics event and shows a maintenance dialog.
     */
    private void loadData() {
        String url = ApiEndpoints.gameListUrl;
        new GetRequest<ResObject<GameListEvent>>(url).execute(new LoadingCallback<ResObject<GameListEvent>>(activity) {
            @Override
            public void onError(Response<ResObject<GameListEvent>> response) {
                super.onError(response);
                if (isAdded() && binding != null) {
                    Bundle bundle = new Bundle();
                    // Each field is put in its own try so that a missing exception or raw response
                    // drops only that field and the WEB_ERROR event is still logged.
                    try {
                        bundle.putString("source", "GAME_LIST");
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    try {
                        bundle.putString(FirebaseAnalytics.Param.VALUE, response.getException().getMessage());
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    try {
                        bundle.putString(FirebaseAnalytics.Param.ITEM_NAME, response.message());
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    try {
                        // -1 marks a failure with no HTTP response at all; otherwise the HTTP
                        // status code is sent.
                        bundle.putInt(FirebaseAnalytics.Param.ITEM_ID, (response.getRawResponse() == null ? -1 : response.getRawResponse().code()));
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    FirebaseAnalytics.getInstance(getContext()).logEvent("WEB_ERROR", bundle);
                }
                // Shown only while the fragment is still added. Pressing Ok finishes the whole
                // activity, not just this screen.
                if (!isAdded()) return;
                AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(activity)
                        .setTitle("Server Maintenance")
                        .setCancelable(true)
                        .setPositiveButton("Ok", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                activity.finish();
                            }
                        })
                        .setMessage("We are under maintenance. Please try after some time.");
                AlertDialog alertDialog = alertDialogBuilder.create();
                alertDialog.show();

            }

            @Override
            public void onSuccess(Response<ResObject<GameListEvent>> response) {
                try {
                    if (!isAdded()) return;
                    if (binding == null) return;
                    if (response != null) {
                        if (response.isSuccessful() && response.body().isSuccess() && response.body().getData() != null) {
                            gameEvent = response.body().getData();
                            // The list is set on a later main-loop message, so handleNotification
                            // and loadNativeAds below run before the grid shows the games; both
                            // read gameEvent, not the adapter.
                            new Handler().post(() -> gameListAdapter.setList(gameEvent.getGames()));
                            handleNotification(gameEvent);
                            if (gameEvent.getGames().size() > 0) {
                                // Ads are requested only for a non-empty list, and the game count
                                // is passed on as the number of items to spread ads over.
                                loadNativeAds(gameEvent.getGames().size());
                            }
                        } else if (response.body().getCode() == 403) {
                            PreferenceManager.getDefaultSharedPreferences(getContext()).edit().clear().apply();
                            Intent intent = new Intent(activity, SplashActivity.class);
                            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                            activity.startActivity(intent);
                            activity.finish();
                        }
                    }
                } catch (Throwable e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Resolves the game_id argument that newInstance stores. It builds a probe Games from the id
     * and looks it up with indexOf and contains, so a match depends on Games.equals. The id is
     * removed before launching because arguments outlive the view, and a recreated view would
     * otherwise launch the same game again.
     */
    private void handleNotification(GameListEvent event) {
        Bundle arg = getArguments();
        AppLog.LOG.d("handleNotification(): " + arg);
        if (arg != null) {
            if (arg.getString("game_id") != null) {
                Games notified = new Games(arg.getString("game_id"));
                int index = event.getGames().indexOf(notified);
                if (!event.getGames().contains(notified)) return;
                AppLog.LOG.d("handleNotification bundle: " + arg);
                if (index > -1 && event.getGames().size() > index) {
                    Games games = event.getGames().get(index);
                    try {
                        Bundle params = new Bundle();
                        params.putString(FirebaseAnalytics.Param.ITEM_ID, games.getId());
                        params.putString(FirebaseAnalytics.Param.ITEM_NAME, games.getName());
                        params.putString("source", "Notification");
                        params.putString(FirebaseAnalytics.Param.CONTENT_TYPE, "Game Play");
                        FirebaseAnalytics.getInstance(getContext()).logEvent(FirebaseAnalytics.Event.VIEW_ITEM, params);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    arg.remove("game_id");
                    startGamePlay(games, true);
                }
            }
        }
    }

    private void loadSlider() {
        // Hidden until a non-empty slide list arrives; errors and empty lists leave it hidden.
        binding.rvSlider.setVisibility(View.GONE);
        String url = ApiEndpoints.homeSliderUrl;
        new GetRequest<ResList<Slider>>(url).execute(new LoadingCallback<ResList<Slider>>(activity, false) {
            @Override
            public void onError(Response<ResList<Slider>> response) {
                super.onError(response);
                if (!isAdded()) return;
                if (binding == null) return;
                binding.rvSlider.setVisibility(View.GONE);
            }

            @Override
            public void onSuccess(Response<ResList<Slider>> response) {
                try {
                    if (!isAdded()) return;
                    if (binding == null) return;
                    if (response != null) {
                        if (response.isSuccessful()) {
                            if (response.body().isSuccess()) {
                                if (response.body().getData() != null && response.body().getData().size() > 0) {
                                    setUpSlider(response.body().getData());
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
     * Rounds to the nearest pixel: 10dp at density 2.625 gives 26.25 + 0.5 = 26.75, truncated to
     * 26.
     */
    private int dip2px(Context context, float dpValue) {
        return (int) (dpValue * context.getResources().getDisplayMetrics().density + 0.5f);
    }


    /**
     * The slider loop posts itself through this Handler, which is bound to the looper of the
     * thread that constructs the fragment; onDestroyView removes the runnable.
     */
    public Runnable runnable = null;
    public final Handler handler = new Handler();
    private void setUpSlider(final List<Slider> list) {
        final SliderAdapter coverAdapter = new SliderAdapter(R.layout.item_slider);
        coverAdapter.addData(list);
        // Slides with a null or empty link do nothing on tap; otherwise the link opens through the
        // host and the tap is logged, each step in its own try.
        coverAdapter.setOnItemClickListener((adapter, view, position) -> {
            try {
                Slider slider = (Slider) adapter.getData().get(position);
                AppLog.LOG.d("Click: %s", slider != null ? slider.toString() : "null");
                if (slider != null && slider.getLink() != null && slider.getLink().length() > 0) {
                    try {
                        hostInterface.openLink(Uri.parse(slider.getLink()));
                    } catch (Throwable e) {
                        e.printStackTrace();
                    }
                    try {
                        Bundle params = new Bundle();
                        params.putString(FirebaseAnalytics.Param.ITEM_ID, slider.getId());
                        params.putString(FirebaseAnalytics.Param.ITEM_NAME, slider.getSlideType());
                        params.putString(FirebaseAnalytics.Param.CONTENT_TYPE, "home slider");
                        FirebaseAnalytics.getInstance(getContext()).logEvent(FirebaseAnalytics.Event.SELECT_CONTENT, params);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            } catch (Throwable e) {
                e.printStackTrace();
            }
        });


        binding.rvSlider.setOrientation(ViewPager2.ORIENTATION_HORIZONTAL);
        binding.rvSlider.setAdapter(coverAdapter);
        // Keeping three pages on each side laid out lets the transformer below show neighbouring
        // slides beside the current one.
        binding.rvSlider.setOffscreenPageLimit(3);
        binding.rvSlider.setVisibility(View.VISIBLE);
        try {
            AppLog.LOG.d("COUNT: " + coverAdapter.getItemCount());
            // Starts on the second slide when there are more than two: 3 slides open at index 1,
            // while 2 slides open at index 0.
            binding.rvSlider.setCurrentItem(coverAdapter.getItemCount() > 2 ? 1 : 0, true);
        } catch (Throwable e) {
            e.printStackTrace();
        }


        final float pageMargin = getResources().getDimensionPixelOffset(R.dimen.pageMargin);
        final float offset = getResources().getDimensionPixelOffset(R.dimen.offset);

        // myOffset = position * -(2 * offset + pageMargin); with offset 20px and pageMargin 10px a
        // page at position 1 moves 50px left, so neighbours peek in. Within [-1, 1], scale and
        // alpha are max(0.7, 1 - |position - 0.14285715|): 0.857 at position 0 and 0.7 at position
        // 1 or -0.5. Only Y is scaled, and pages beyond +1 become fully transparent.
        binding.rvSlider.setPageTransformer((page, position) -> {

            final float myOffset = position * -(2 * offset + pageMargin);
            if (position < -1) {
                // Pages further left than -1 get the opposite shift: at position -2 myOffset is
                // 100, so the page moves by -100.
                page.setTranslationX(-myOffset);
            } else if (position <= 1) {
                float scaleFactor = Math.max(0.7f, 1 - Math.abs(position - 0.14285715f));
                page.setTranslationX(myOffset);
                page.setScaleY(scaleFactor);
                page.setAlpha(scaleFactor);
            } else {
                page.setAlpha(0f);
                page.setTranslationX(myOffset);
            }
        });

        try {
            // Auto-advance the slider every 3 seconds, wrapping to the first page
            runnable = () -> {
                // The loop stops rescheduling itself once the fragment is detached or its binding
                // is gone. For 4 slides, index 3 advances to 0.
                if (isAdded() && binding != null) {
                    int next = binding.rvSlider.getCurrentItem() + 1;
                    binding.rvSlider.setCurrentItem(next >= list.size() ? 0 : next);
                    handler.postDelayed(runnable, 3000);
                }
            };
            handler.postDelayed(runnable, 3000);

        } catch (Throwable e) {
            e.printStackTrace();
        }

    }



    /**
     * Writes the game to CGAME and the whole list to CGAMEEVENT as JSON, then hands the game's
     * link to DashBoardActivity. SharedPreferences.apply updates the in-memory values at once, so
     * readers in the same process see them before the disk write ends. A host that is not a
     * DashBoardActivity throws inside the try and nothing opens.
     */
    private void startGamePlay(final Games model, boolean fromNotification) {
        try {
            gameEvent.setGames(gameEvent.getGames());
            SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(activity);
            String CGAME_JSON = new Gson().toJson(model);

            sharedPreferences.edit().putString("CGAME", CGAME_JSON).apply();
            String CGAMEEVENT_JSON = new Gson().toJson(gameEvent);
            sharedPreferences.edit().putString("CGAMEEVENT", CGAMEEVENT_JSON).apply();
            String url = model.getLink();
            Uri uri = Uri.parse(url);

            ((DashBoardActivity) getActivity()).checkForNotiRedirect(uri);

        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    /**
     * Shows the game info sheet as a child dialog; if that throws, the game and event are posted
     * as sticky EventBus events so a later subscriber can still receive them.
     */
    private void openInformationDialog(Games game, GameListEvent event) {
        try {
            GameInfoBSD b = new GameInfoBSD(game, event);
            b.show(getChildFragmentManager(), b.getTag());
        } catch (Exception e) {
            e.printStackTrace();
            EventBus.getDefault().postSticky(game);
            EventBus.getDefault().postSticky(event);
        }
    }

    /**
     * Builds a fresh strip on every call: seven entries with flag i + 1 <= days and coins * (i +
     * 1). For days 3 and coins 10, the first three are flagged, the values run 10, 20, … 70, and
     * animateAt 2 highlights the third entry.
     */
    private void showDailyBonus(final DailyBonus dailyBonus) {
        final int coins = dailyBonus.getAmt();
        final int days = dailyBonus.getDay();
        AppLog.LOG.d("showDailyBonus(): " + coins + "\tday:" + days);
        final DailyBonusAdapter dailyBonusAdapter = new DailyBonusAdapter(days - 1);
        binding.recycleBonus.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, false));
        binding.recycleBonus.setAdapter(dailyBonusAdapter);
        for (int i = 0; i < 7; i++) {
            dailyBonusAdapter.addData(new DailyBonus(i + 1 <= days, coins * (i + 1)));
        }
        // Tapping any day opens the dashboard's daily bonus dialog; the cast needs a
        // DashBoardActivity host, and a failure is caught.
        dailyBonusAdapter.setOnItemClickListener((adapter, view, position) -> {
            AppLog.LOG.i("setOnItemClickListener");
            try {
                ((DashBoardActivity) requireContext()).showDailyBonusDialog();
            } catch (Throwable e) {
                e.printStackTrace();
            }
        });
        binding.layBonus.setVisibility(View.VISIBLE);
        try {
            Bundle params = new Bundle();
            params.putString(FirebaseAnalytics.Param.ITEM_ID, "Day " + days);
            params.putString(FirebaseAnalytics.Param.ITEM_NAME, "Show daily bonus at Home");
            FirebaseAnalytics.getInstance(getContext()).logEvent(FirebaseAnalytics.Event.SELECT_CONTENT, params);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Public and called on resume, so the strip shows only while a bonus exists, is not yet
     * collected and coins are enabled; otherwise it is hidden.
     */
    public void refreshBonus() {
        if (!isAdded() || binding == null) return;
        DailyBonus dailyBonus = App.getInstance().getDailyBonus();
        if (dailyBonus != null && !dailyBonus.isCollected() && App.getInstance().isShowCoins()) {
            AppLog.LOG.d("refreshBonus(): " + dailyBonus);
            showDailyBonus(dailyBonus);
        } else {
            AppLog.LOG.d("dailyBonusStatus is null or already collected");
            binding.layBonus.setVisibility(View.GONE);
        }
    }

    /**
     * Despite its name it sets only the host title, with the show-coins flag and a background
     * drawable; no coin value is read here.
     */
    private void loadCoins() {
        try {
            if (hostInterface != null) {
                hostInterface.setTitle(getString(R.string.nav_play_game), App.getInstance().isShowCoins(), R.drawable.bg_clone);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Gives the adapter a new seven-slot cache and an empty callback, which the ATNative bind
     * branch needs to be non-null, then starts AdLoader with placement "native_game_list", the
     * game count and this fragment as callback.
     */
    private void loadNativeAds(int adsInGroup) {
        AdSettings.addTestDevice("TEST_DEVICE_HASH");
        gameListAdapter.setmNativeListHelper(new NativeAdCache(ADS_PER_GAMES));
        gameListAdapter.setmOnNativeListCallback(new NativeListCallback(){ });
        rcgAdLoader = new AdLoader();
        rcgAdLoader.loadNativeAds2(activity, "native_game_list", 0, adsInGroup, ADS_PER_GAMES, gameListAdapter, this, R.layout.list_game_mp_ad);
    }

    /**
     * The game_id argument is read by handleNotification once the game list has loaded.
     */
    public static HomeFragment newInstance(String gameId) {
        Bundle bundle = new Bundle();
        bundle.putString("game_id", gameId);
        HomeFragment fragment = new HomeFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Posted inserts run in ascending order, and each one shifts later items down. For 20 games,
     * inserting at 0 moves the game at 7 to 8, so the insert at 7 lands after six games, and the
     * list ends up with an ad at every seventh position. An index that already holds a type-2 item
     * is left alone.
     */
    private void insertAdPlaceholder(int index) {
        if (gameListAdapter.getItem(index).getItemType() != 2) {
            gameListAdapter.addData(index, new Games(2));
        }


        try {
            // After an insert at the top, a grid still at the top is scrolled back to position 0
            // so the new first cell is visible.
            if (index == 0 && binding.gameList.getScrollY() == 0)
                binding.gameList.scrollToPosition(0);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Hands a ready banner view to the adapter, which places it in a full-width cell at position
     * 0.
     */
    @Override
    public void inflateUnityAd(View adView) {
        if (!isAdded() || binding == null) return;
        gameListAdapter.showBannerAd(adView);
    }

    /**
     * Keeps the manager for the adapter's Facebook branch and starts an empty list of taken ads;
     * it is ignored once the fragment is detached.
     */
    @Override
    public void setFBNativeAdsManager(NativeAdsManager mNativeAdsManager) {
        if (!isAdded() || binding == null) return;
        this.mNativeAdsManager = mNativeAdsManager;
        mAdItems = new ArrayList<>();
    }

    /**
     * Switches the adapter to ATNative mode, where cached ads decide which positions draw as ads,
     * starts loading the first ad, and replaces the span lookup so ad cells take 2 of the 3
     * columns and games take 1.
     */
    @Override
    public void setTopOnAds(String ad_id) {
        this.ad_id = ad_id;
        gameListAdapter.setTopon(true);
        checkAndLoadAd(this.ad_id);
        gameListAdapter.setGridSpanSizeLookup((gridLayoutManager, viewType, position) -> {
            if (viewType == 2) return 2;
            else return 1;
        });
    }

    public void setMPAdapter(ATNativeAdView mATNativeAdView2) {
        if (!isAdded()) return;
    }

    /**
     * Marks positions 0, 7, 14, … below totalSize. For 20 items that is 0, 7 and 14. Each
     * insert is posted, so all of them run after this loop returns, in ascending order.
     */
    @Override
    public void insertAdsInAdapterItems(int placePos, int totalSize, String unityAdUnitId) {
        if (!isAdded() || binding == null) return;
        try {
            for (int i = 0; i < totalSize; i++) {
                // With totalSize 0 the loop posts nothing.
                if (i % ADS_PER_GAMES == 0) {
                    AppLog.LOG.i("Add @ " + i);
                    final int pos = i;
                    new Handler().post(() -> insertAdPlaceholder(pos));
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Renders the seven-day strip; animateAt is the zero-based index of the current day and is
     * fixed at construction.
     */
    public class DailyBonusAdapter extends BaseQuickAdapter<DailyBonus, BaseViewHolder> {
        private int animateAt = 0;

        public DailyBonusAdapter(int animateAt) {
            super(R.layout.item_home_bonus);
            this.animateAt = animateAt;
        }

        @Override
        public void convert(@NonNull BaseViewHolder holder, DailyBonus item) {
            CommonUtils.applyDefaultTypefaceToView(holder.itemView);
            AppLog.LOG.d("animateAt: " + animateAt);
            if (item.isCollected()) {
                if (getItemPosition(item) == animateAt) {
                    holder.itemView.setAlpha(1f);
                    holder.getView(R.id.layPhn).setBackgroundResource(R.drawable.br_primary);
                    holder.setTextColorRes(R.id.txtDay, R.color.textYellow);
                    holder.setTextColorRes(R.id.txtCoins, R.color.textYellow);
                    holder.getView(R.id.imgCoin).startAnimation(AnimationUtils.loadAnimation(getContext(), R.anim.anim_pulse));
                } else {
                    holder.itemView.setAlpha(0.7f);
                    holder.getView(R.id.layPhn).setBackgroundResource(R.drawable.br_primary);
                    holder.setTextColorRes(R.id.txtDay, R.color.colorPrimary);
                    holder.setTextColorRes(R.id.txtCoins, R.color.colorPrimary);
                    holder.itemView.clearAnimation();
                }
            } else {
                holder.getView(R.id.layPhn).setBackgroundResource(0);
                holder.setTextColorRes(R.id.txtDay, R.color.white);
                holder.setTextColorRes(R.id.txtCoins, R.color.white);
                holder.itemView.setAlpha(0.5f);
                holder.itemView.clearAnimation();
                try {
                    // Show not yet collected days in grayscale
                    ColorMatrix matrix = new ColorMatrix();
                    matrix.setSaturation(0f);
                    ColorMatrixColorFilter filter = new ColorMatrixColorFilter(matrix);
                    ((ImageView) holder.getView(R.id.imgCoin)).setColorFilter(filter);
                } catch (Throwable e) {
                    e.printStackTrace();
                }
            }
            // The connector line is hidden after the last entry only, index 6 in a seven-entry
            // strip.
            if (getItemPosition(item) == getData().size() - 1) {
                holder.getView(R.id.line).setVisibility(View.GONE);
            } else {
                holder.getView(R.id.line).setVisibility(View.VISIBLE);
            }
            holder.setText(R.id.txtDay, "Day " + (getItemPosition(item) + 1));
            holder.setText(R.id.txtCoins, String.valueOf(item.getCoin()));
        }
    }

    /**
     * Has two modes. Normally an item's own type picks the layout: 1 is a game and 2 is an ad
     * placeholder. When isTopon is set, getItemViewType asks the NativeAdCache instead, and an ad
     * cell is drawn in place of the game at that position.
     */
    public class GameListAdapter extends BaseMultiItemQuickAdapter<Games, BaseViewHolder> {
        private NativeAdCache mNativeListHelper;
        public boolean isGoogle;
        public boolean isTopon = false;
        private NativeListCallback mOnNativeListCallback;
        public int width, height;
        public float density;
        private View bannerAdView;

        public GameListAdapter() {
            // Starts with no data and reads screen metrics from the host activity, which is why it
            // is built in onViewCreated; type 1 maps to the game cell layout and type 2 to the ad
            // container layout.
            super(null);
            DisplayMetrics displaymetrics = new DisplayMetrics();
            activity.getWindowManager().getDefaultDisplay().getMetrics(displaymetrics);
            width = displaymetrics.widthPixels;
            height = displaymetrics.heightPixels;
            density = Resources.getSystem().getDisplayMetrics().density;
            addItemType(1, R.layout.list_games);
            addItemType(2, R.layout.native_ad_quiz_container);
        }

        /**
         * Replaces any placeholder at the top with a fresh one and makes position 0 span the whole
         * row. The removal is immediate while the insert is posted; on an empty list get(0)
         * throws, the outer catch takes it, and nothing changes.
         */
        private void showBannerAd(View view) {
            try {
                AppLog.LOG.i("U() onUnityBannerLoaded()");
                bannerAdView = view;
                if (isAdded() && binding != null) {
                    if (getData().get(0).getItemType() == 2) {
                        removeAt(0);
                    }
                    new Handler().post(() -> addData(0, new Games(2)));
                    // The banner at position 0 spans the full row
                    setGridSpanSizeLookup((gridLayoutManager, viewType, position) -> {
                        if (position == 0) {
                            return gridLayoutManager.getSpanCount();
                        } else {
                            return 1;
                        }
                    });
                    try {
                        if (binding.gameList.getScrollY() == 0) binding.gameList.scrollToPosition(0);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        public void setTopon(boolean topon) {
            isTopon = topon;
        }

        public int getIntervalAd() {
            return 7;
        }

        /**
         * After this, the ATNative bind branch renders nothing because the cache and the callback
         * are both null.
         */
        public void onDestroy() {
            if (mNativeListHelper != null) {
                mNativeListHelper.release();
                mNativeListHelper = null;
            }
            mOnNativeListCallback = null;
        }

        /**
         * Does nothing until a cache is set by loadNativeAds.
         */
        public void onPause(int firstVisibleItem, int lastVisibleItem) {
            if (mNativeListHelper != null) {
                mNativeListHelper.pauseAds(firstVisibleItem, lastVisibleItem);
            }
        }

        public void onResume(int firstVisibleItem, int lastVisibleItem) {
            if (mNativeListHelper != null) {
                mNativeListHelper.resumeAds(firstVisibleItem, lastVisibleItem);
            }
        }

        /**
         * Queues the ad in the cache and redraws position 0 so the first ad slot can take it.
         */
        public void addCache(com.anythink.nativead.api.NativeAd mATNativeAd) {
            if (mNativeListHelper != null) {
                mNativeListHelper.loadedAds.add(mATNativeAd);
                notifyItemChanged(0);
            }
        }

        /**
         * Tells the cache not to show an ad at this position; -1, the no-position value, is
         * ignored.
         */
        public void removeAdView(int position) {
            if (mNativeListHelper != null && position != -1) {
                mNativeListHelper.blockPosition(position);
            }
        }

        @Override
        public int getItemViewType(int position) {
            // In ATNative mode a position is an ad when the cache allows it there and either
            // already has an ad bound to it, or the position is a multiple of the interval and a
            // loaded ad is waiting. With interval 7, position 14 stays a game until the first ad
            // loads.
            if (isTopon) {
                if (mNativeListHelper != null && mNativeListHelper.isShown(position)) {
                    if (mNativeListHelper.hasAd(position)) {
                        return 2;
                    } else if (position % mNativeListHelper.interval == 0 && mNativeListHelper.hasLoadedAds()) {
                        return 2;
                    }
                }
                return 1;
            } else {
                return super.getItemViewType(position);
            }
        }

        @Override
        public void convert(BaseViewHolder holder, Games item) {
        }

        @SuppressLint("ResourceType")
        @Override
        public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            if (viewType == 2 && isTopon) {
                View v = LayoutInflater.from(activity).inflate(R.layout.topon_native, parent, false);
                ATNativeAdView mATNativeAdView = new ATNativeAdView(parent.getContext());
                return new AdViewHolder(v, mATNativeAdView);
            } else {
                return super.onCreateViewHolder(parent, viewType);
            }
        }

        @Override
        public void onViewRecycled(@NonNull BaseViewHolder holder) {
            super.onViewRecycled(holder);
            // Tells the cache that the ad bound at this holder's position no longer has a view.
            if (mNativeListHelper != null && holder instanceof AdViewHolder) {
                mNativeListHelper.clearAd(holder.getAdapterPosition(), ((AdViewHolder) holder).mATNativeAdView);
            }
        }

        @Override
        public void onBindViewHolder(BaseViewHolder holder, int pos) {
            // The type is computed again for the position, so in ATNative mode a game item can
            // bind as an ad cell.
            int type = getItemViewType(pos);
            final Games model = getItem(pos);
            switch (type) {
                case 1:
                    if (holder instanceof BaseViewHolder) {
                        BaseViewHolder baseViewHolder = holder;
                        // Images are requested at half the screen width, square: 540 × 540 on a
                        // 1080px-wide screen.
                        if (model.getImage() != null) {
                            Glide.with(getContext())
                                    .load(UiUtils.resolveUrl(model.getImage())).placeholder(R.drawable.main_logo)
                                    .override(width / 2, width / 2)
                                    .into((ImageView) baseViewHolder.getView(R.id.image));
                        }
                        try {
                            // An empty name hides the title; a null name throws, and the catch
                            // hides it too.
                            if (model.getName().length() == 0) {
                                baseViewHolder.setGone(R.id.title, true);
                            } else {
                                baseViewHolder.setVisible(R.id.title, true);
                                baseViewHolder.setText(R.id.title, model.getName());
                            }
                        } catch (Exception e) {
                            baseViewHolder.setGone(R.id.title, true);
                        }

                        // Palette entry "100" colours the card background and ripple, and on API
                        // 28 and above, where those setters exist, its shadows as well.
                        int rippleColor = ColorPalette.getColor("100");
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                            baseViewHolder.getView(R.id.card).setOutlineSpotShadowColor(rippleColor);
                            baseViewHolder.getView(R.id.card).setOutlineAmbientShadowColor(rippleColor);
                        }
                        ((MaterialCardView) baseViewHolder.getView(R.id.card)).setRippleColor(ColorStateList.valueOf(rippleColor));
                        ((MaterialCardView) baseViewHolder.getView(R.id.card)).setCardBackgroundColor(ColorStateList.valueOf(rippleColor));

                        // Each bind subscribes a click stream on the item view, which passes the
                        // bound model to onGameItemClick.
                        ClickStream.of(baseViewHolder.itemView).subscribe(view -> onGameItemClick(model, baseViewHolder, view));
                    }
                    break;
                case 2:
                    // Maps an ad position to an index into mAdItems: pos 0 gives 0, 7 gives 1, 14
                    // gives 2.
                    int adPos = pos / ADS_PER_GAMES;
                    if (isTopon) {
                        if (mNativeListHelper != null) {
                            // Reuses the ad already bound to this position, otherwise takes the
                            // next queued one, then records it under pos so rebinding shows the
                            // same ad.
                            com.anythink.nativead.api.NativeAd mATNativeAd = mNativeListHelper.adsByPosition.get(pos);
                            if (mATNativeAd == null) {
                                mATNativeAd = mNativeListHelper.pollAd();
                            }
                            if (mATNativeAd != null && mOnNativeListCallback != null) {
                                AdViewHolder adHolder = (AdViewHolder) holder;
                                adHolder.mATNativeAdView.removeAllViews();
                                FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                                layoutParams.gravity = Gravity.CENTER_HORIZONTAL;
                                adHolder.mATNativeAdView.setLayoutParams(layoutParams);
                                // removeAllViews clears the previous render, and the ad view is
                                // added to the container only the first time this holder is bound.
                                if (adHolder.mATNativeAdView.getParent() == null) {
                                    adHolder.mAdContainer.addView(adHolder.mATNativeAdView);
                                }
                                fetchAd(mATNativeAd, adHolder.mATNativeAdView, null);
                                mNativeListHelper.adsByPosition.put(pos, mATNativeAd);
                            }
                        }
                    } else if (!isGoogle) {
                        holder.getView(R.id.fbAdView).setVisibility(View.VISIBLE);
                        NativeAd nativeAd = null;
                        try {
                            // A slot reuses the ad it already took; otherwise a loaded manager
                            // supplies the next ad, which is kept in mAdItems only if it is not
                            // invalidated.
                            if (mAdItems.size() > adPos) {
                                nativeAd = mAdItems.get(adPos);
                            } else if (mNativeAdsManager != null) {
                                AppLog.LOG.d("nativeAd Requesting for new AD " + mNativeAdsManager.isLoaded());
                                if (mNativeAdsManager.isLoaded()) {
                                    nativeAd = mNativeAdsManager.nextNativeAd();
                                    if (!nativeAd.isAdInvalidated()) {
                                        mAdItems.add(nativeAd);
                                    } else {
                                        AppLog.LOG.d("nativeAd is invalidated!");
                                    }
                                }
                            }
                            if (nativeAd != null) {
                                AppLog.LOG.i("nativeAd rendering...@" + pos);
                                NativeAdLayout adContainer = holder.getView(R.id.fbAdView);
                                LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) adContainer.getLayoutParams();
                                if (params != null) {
                                    // Sizes the ad container as a square of half the screen width
                                    // minus 10dp: 1080px at density 3 gives 540 - 30 = 510.
                                    params.width = (width / 2) - (int) (10 * density);
                                    params.height = (width / 2) - (int) (10 * density);
                                    adContainer.setLayoutParams(params);
                                }
                                if (rcgAdLoader != null) {
                                    rcgAdLoader.inflateFbNativeAdInSingleNativeAd(getContext(), adContainer, nativeAd);
                                }
                            } else {
                                AppLog.LOG.i("FBnativeAd is null...@" + pos);
                                // With no Facebook ad, or on any exception, only position 0 falls
                                // back to the group view built with the stored banner view.
                                if (pos == 0) {
                                    if (rcgAdLoader != null) {
                                        rcgAdLoader.showNativeAdInGroup(holder.getView(R.id.adView), bannerAdView);
                                    }
                                }
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            if (pos == 0) {
                                if (rcgAdLoader != null) {
                                    rcgAdLoader.showNativeAdInGroup(holder.getView(R.id.adView), bannerAdView);
                                }
                            }
                        }
                    }
                    break;
            }
        }

        public void setGoogle(boolean google) {
            isGoogle = google;
        }

        public void setmNativeListHelper(NativeAdCache mNativeListHelper) {
            this.mNativeListHelper = mNativeListHelper;
        }

        private void onGameItemClick(final Games model, final BaseViewHolder baseViewHolder, View view) {
            try {
                // The position is looked up from the model rather than the holder because
                // placeholder inserts shift positions; a model no longer in the list gives -1,
                // whose get throws and is caught.
                int clickedPos = getItemPosition(model);
                AppLog.LOG.i("clickedPos: " + clickedPos + "\tgetAdapterPosition: " + baseViewHolder.getAdapterPosition());
                // Taps on type-2 placeholders never start a game.
                if (gameListAdapter.getData().size() > clickedPos && getData().get(clickedPos).getItemType() != 2) {
                    startGamePlay(getData().get(clickedPos), false);
                }
            } catch (Throwable e) {
                e.printStackTrace();
            }
        }

        public void setmOnNativeListCallback(NativeListCallback mOnNativeListCallback) {
            this.mOnNativeListCallback = mOnNativeListCallback;
        }

        /**
         * Each ad holder owns one ATNativeAdView, which is attached to its ad_container on the
         * first bind.
         */
        public class AdViewHolder extends BaseViewHolder {
            public ATNativeAdView mATNativeAdView;
            public ViewGroup mAdContainer;

            public AdViewHolder(@NonNull View itemView, ATNativeAdView mATNativeAdView) {
                super(itemView);
                this.mATNativeAdView = mATNativeAdView;
                mAdContainer = itemView.findViewById(R.id.ad_container);
            }
        }

    
        /**
         * Puts a type-2 placeholder at the front of the given adapter.
         */
        public static void addPlaceholderItem(GameListAdapter adapter) {
            adapter.addData(0, new Games(2));
        }
}

    /**
     * Has no methods; the adapter only checks that an instance is set before it renders ATNative
     * ads.
     */
    public interface NativeListCallback {
    }

    // TopOn Start

    private void loadAd(String ad_id) {
        // The ATNative is created once and reused for later requests; each loaded ad is pushed
        // into the adapter's cache through addLoadedCache.
        if (mATNative == null) {
            mATNative = new ATNative(activity, ad_id, new ATNativeNetworkListener() {
                @Override
                public void onNativeAdLoaded() {
                    isLoadingAd = false;
                    com.anythink.nativead.api.NativeAd atNativeAd = mATNative.getNativeAd();
                    addLoadedCache(atNativeAd);
                    if (!isLoadSuccessful) {
                        isLoadSuccessful = true;
                    }
                }

                @Override
                public void onNativeAdLoadFail(AdError adError) {
                    // Clearing the flag on failure lets the next checkAndLoadAd call retry.
                    isLoadingAd = false;
                    AppLog.LOG.d("GameListFragment : 544");
                    AppLog.LOG.d(adError.getFullErrorInfo());
                }
            });
        }

        Map<String, Object> localExtra = new HashMap<>();
        // The request carries the screen width and a height of 340dp in pixels as its local
        // extras.
        localExtra.put("key_width", getResources().getDisplayMetrics().widthPixels);
        localExtra.put("key_height", dip2px(340));
        mATNative.setLocalExtra(localExtra);
        mATNative.makeAdRequest();
        isLoadingAd = true;
    }

    /**
     * Rounds to the nearest pixel: 340dp at density 3 gives 1020 + 0.5, truncated to 1020.
     */
    public int dip2px(float dpValue) {
        final float scale = getResources().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }

    /**
     * Called from setTopOnAds and after every render. It does nothing while a request is pending;
     * otherwise it queues an ad that is already loaded, or starts a new request. Each ad shown
     * therefore triggers fetching the next.
     */
    public void checkAndLoadAd(String ad_id) {
        if (isLoadingAd) {
            return;
        }
        if (mATNative == null) {
            loadAd(ad_id);
        } else {
            com.anythink.nativead.api.NativeAd atNativeAd = mATNative.getNativeAd();
            if (atNativeAd != null) {

                addLoadedCache(atNativeAd);
            } else {
                loadAd(ad_id);
            }
        }
    }

    private void addLoadedCache(com.anythink.nativead.api.NativeAd atNativeAd) {
        // All three must be non-null, so an ad that arrives after the adapter is gone is dropped.
        if (mATNative != null && gameListAdapter != null && atNativeAd != null) {
            gameListAdapter.addCache(atNativeAd);
        }
    }

    /**
     * Returns the view it rendered into, or null when there is no ad.
     */
    private ATNativeAdView fetchAd(com.anythink.nativead.api.NativeAd nativeAd, ATNativeAdView adView, ATNativeAdRenderer<? extends CustomNativeAd> atNativeAdRenderer) {
        ATNativeAdView mATNativeAdView = null;
        if (nativeAd != null) {
            renderAd(nativeAd, adView, atNativeAdRenderer);
            mATNativeAdView = adView;
        }
        return mATNativeAdView;
    }

    private void renderAd(com.anythink.nativead.api.NativeAd nativeAd, ATNativeAdView mATNativeAdView, ATNativeAdRenderer<? extends CustomNativeAd> atNativeAdRenderer) {
        // Every ad event callback is empty; the listener is set before rendering.
        nativeAd.setNativeEventListener(new ATNativeEventListener() {
            @Override
            public void onAdClicked(ATNativeAdView view, ATAdInfo entity) {
            }

            @Override
            public void onAdImpressed(ATNativeAdView view, ATAdInfo entity) {
            }

            @Override
            public void onAdVideoStart(ATNativeAdView view) {
            }

            @Override
            public void onAdVideoEnd(ATNativeAdView view) {
            }

            @Override
            public void onAdVideoProgress(ATNativeAdView view, int progress) {
            }
        });

        try {
            int padding = 20;
            // Non-express ads use a main image 75% of the screen width minus 20px: 1080px gives
            // 1060, then 795.
            int adWidth = getResources().getDisplayMetrics().widthPixels - padding;

            int mainImageWidth = (int) (adWidth * 0.75f);

            ATNativePrepareInfo nativePrepareInfo = null;
            // Express ads render themselves into the ad view; the others inflate the
            // native_ad_topon layout and have AdMaterialRenderer fill it, and that prepare info is
            // passed to prepare below.
            if (nativeAd.isNativeExpress()) {
                // Add Ad view to your view container.
                nativeAd.renderAdContainer(mATNativeAdView, null);
            } else {
                nativePrepareInfo = new ATNativePrepareInfo();
                View renderView = LayoutInflater.from(activity).inflate(R.layout.native_ad_topon, null);

                AdMaterialRenderer.render(activity, nativeAd.getAdMaterial(), renderView, nativePrepareInfo, mainImageWidth);

                nativeAd.renderAdContainer(mATNativeAdView, renderView);
            }

            nativeAd.prepare(mATNativeAdView, nativePrepareInfo);
            // Asks for the next ad right after rendering, so the cache refills as ads are shown.
            checkAndLoadAd(ad_id);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    // Bridges for the handler classes of app/handlers.
    public static int resolveGridSpan(HomeFragment self, GridLayoutManager gridLayoutManager, int viewType, int position) {
        try {
            return Integer.parseInt(self.gameListAdapter.getItem(position).getOrientation());
        } catch (NumberFormatException e) {
            return 1;
        }
    }
}
