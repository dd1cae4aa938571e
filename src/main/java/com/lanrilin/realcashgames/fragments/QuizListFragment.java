/*
 * Shows the quizzes of one topic, or the latest quizzes, in a RecyclerView that switches between a
 * one-column list and a three-column grid, with native ad rows placed among the quiz rows. On view
 * creation the fragment builds the adapter and fetches the quiz list over HTTP. It then numbers
 * the quizzes from 1, hands them to the adapter and the search filter, and starts an AdLoader that
 * calls back through the AdLoader.NativeAdCallback methods. Those callbacks pick the ad source: a
 * Facebook NativeAdsManager, a banner view at row 0, or ATNative ads held in a NativeAdCache,
 * where the adapter decides per position whether a row is an ad. Throughout, item and view type 1
 * is a quiz row and type 2 an ad row, and the inner adapter reads the fragment's layoutType,
 * ADS_PER_GAMES and binding at bind time.
 */
package com.lanrilin.realcashgames.fragments;

import com.lzy.okgo.request.GetRequest;
import com.lzy.okgo.model.Response;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.res.ColorStateList;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.SpannableString;
import android.text.TextWatcher;
import android.text.style.RelativeSizeSpan;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.AdError;
import com.anythink.nativead.api.ATNative;
import com.anythink.nativead.api.ATNativeAdRenderer;
import com.anythink.nativead.api.ATNativeAdView;
import com.anythink.nativead.api.ATNativeEventListener;
import com.anythink.nativead.api.ATNativeNetworkListener;
import com.anythink.nativead.api.ATNativePrepareInfo;
import com.anythink.nativead.api.NativeAd;
import com.anythink.nativead.unitgroup.api.CustomNativeAd;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lanrilin.realcashgames.App;
import com.lanrilin.realcashgames.Model.Quiz;
import com.lanrilin.realcashgames.Model.ResList;
import com.lanrilin.realcashgames.databinding.FragmentQuizListBinding;
import com.facebook.ads.NativeAdLayout;
import com.facebook.ads.NativeAdsManager;
import com.google.android.material.card.MaterialCardView;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.starcash.quiz.rewards.R;

import app.endpoints.ApiEndpoints;
import app.LinkHandler;
import app.LoadingCallback;
import app.NativeAdCache;
import app.UiUtils;
import app.ColorPalette;

import ads.AdLoader;
import ads.AdMaterialRenderer;
import ads.OnNativeListCallback;

import ui.TopicLayoutSwitcher;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import ui.ClickStream;



import logging.AppLog;

import appupdate.CommonUtils;

/**
 * For displaying Quizs
 * <p>
 * ArgumentBundle : id, name, type
 **/

public class QuizListFragment extends Fragment implements AdLoader.NativeAdCallback {

    /**
     * Number of grid columns; also the span size given to ad rows so that they fill a whole grid
     * row.
     */
    private final int spanCount = 3;
    /**
     * Spacing between ad slots, reset by setUpList to 10 in list mode and 16 in grid mode. The
     * value in force when loadNativeAds runs is the one handed to NativeAdCache and AdLoader,
     * while insertAdsInAdapterItems and the ad index in onBindViewHolder read it at the moment
     * they run.
     */
    private int ADS_PER_GAMES = 10;
    /**
     * Fully visible adapter positions, refreshed on every scroll and passed to the ad cache's
     * pause and resume calls. Both stay -1 until the list has scrolled once.
     */
    private int firstCompletelyVisibleItemPosition = -1, lastCompletelyVisibleItemPosition = -1;
    /**
     * Set in onAttach from the host context, so the host activity must implement LinkHandler or
     * the cast throws ClassCastException.
     */
    private LinkHandler hostInterface;
    private Activity activity;
    private FragmentQuizListBinding binding;
    private QuizListAdapter quizListAdapter;
    /**
     * Read by the span lookups, the scroll listener and onBindViewHolder, so a change only takes
     * effect once rows are laid out and bound again.
     */
    private int layoutType = 1; //0, list, 1, grid
    /**********************************************************************************************
     * AD Flow
     **********************************************************************************************/
    private boolean isLoadSuccessful;
    /**
     * True while an ATNative request is in flight. checkAndLoadAd returns early while it is set so
     * requests do not overlap, and both load callbacks clear it.
     */
    private boolean isLoadingAd;
    /**
     * Created once, on the first loadAd, and reused for every later request.
     */
    private ATNative mATNative;
    /**
     * Unit id from setTopOnAds, kept so that renderAd can request the next ad after each render.
     */
    private String ad_id;
    /**
     * Created in loadNativeAds; the adapter checks it for null before using it for Facebook and
     * banner rows.
     */
    private AdLoader rcgAdLoader;

    public QuizListFragment() {
        // Required empty public constructor
    }

    /**
     * The id is sent as topic_id by loadData once the view is created.
     */
    public static QuizListFragment newInstance(String id, String name, String type) {
        AppLog.LOG.i("List: id=>" + id + "\tname: " + name);

        Bundle args = new Bundle();
        args.putString("id", id);
        args.putString("name", name);
        args.putString("type", type);
        QuizListFragment fragment = new QuizListFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * With latest true, onViewCreated calls loadLatestData, which sends no topic id.
     */
    public static QuizListFragment newInstance(String id, boolean latest) {
        Bundle args = new Bundle();
        args.putString("id", id);
        args.putBoolean("LATEST", latest);
        QuizListFragment fragment = new QuizListFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * The context is cast both to Activity and to LinkHandler, so a host that is not both fails
     * here.
     */
    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        activity = (Activity) context;
        hostInterface = (LinkHandler) context;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentQuizListBinding.inflate(inflater);
        return binding.getRoot();
    }

    /**
     * Detaches the Facebook manager's listener, the adapter and its click listener, and clears
     * cached Facebook ads before the view goes. Everything runs in one try, so the first failure,
     * such as a null adapter, is logged and the remaining teardown steps are skipped.
     */
    @Override
    public void onDestroyView() {
        try {

            if (quizListAdapter.nativeAdsManager != null) {
                quizListAdapter.nativeAdsManager.setListener(null);
                quizListAdapter.nativeAdsManager = null;
            }

            binding.gameList.setAdapter(null);
            if (quizListAdapter != null) {
                quizListAdapter.setOnItemClickListener(null);
                if (null != quizListAdapter.mAdItems) quizListAdapter.mAdItems.clear();
            }

        } catch (Throwable t) {
            t.printStackTrace();
        }
        // The binding is dropped only when the App flag asks for it; otherwise it outlives the
        // view.
        if (App.getInstance().isDoBindingNull()) binding = null;
        super.onDestroyView();
    }

    @Override
    public void onPause() {
        if (quizListAdapter != null)
            quizListAdapter.onPause(firstCompletelyVisibleItemPosition, lastCompletelyVisibleItemPosition);

        super.onPause();
    }

    @Override
    public void onResume() {

        if (quizListAdapter != null)
            quizListAdapter.onResume(firstCompletelyVisibleItemPosition, lastCompletelyVisibleItemPosition);

        super.onResume();
    }

    /**
     * The adapter must exist before setUpList, which attaches it, and before the data load, whose
     * callback adds items to it.
     */
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {

        super.onViewCreated(view, savedInstanceState);
        CommonUtils.applyDefaultTypefaceToView(binding.getRoot());

        if (hostInterface != null) {
            hostInterface.setTitle(activity.getString(R.string.nav_play_quiz), false, R.drawable.bg_clone);
        }
        quizListAdapter = new QuizListAdapter();
        // Default span lookup; setTopOnAds and insertBannerAd each replace it later.
        quizListAdapter.setGridSpanSizeLookup(this::spanSizeForGrid);
        setUpList();

        binding.search.setOnEditorActionListener(this::onSearchAction);
        binding.search.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

                if (quizListAdapter != null && binding.search.getText() != null) {
                    quizListAdapter.getFilter().filter(binding.search.getText().toString());

                    try {
                        Bundle params = new Bundle();
                        params.putString(FirebaseAnalytics.Param.ITEM_ID, App.getInstance().getSavedUser().getMobile());
                        params.putString(FirebaseAnalytics.Param.SEARCH_TERM, binding.search.getText().toString());
                        params.putString(FirebaseAnalytics.Param.CONTENT_TYPE, "Quiz");
                        FirebaseAnalytics.getInstance(activity).logEvent(FirebaseAnalytics.Event.SEARCH, params);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

        // The LATEST argument picks the endpoint. Without arguments it stays false and loadData
        // sends topic_id "-1".
        boolean isLatest = false;
        if (getArguments() != null)
            isLatest = getArguments().getBoolean("LATEST");

        if (isLatest)
            loadLatestData();
        else
            loadData();

        binding.fab.setOnClickListener(this::toggleLayout);

    }

    // Ads take the full row in grid mode
    private int spanSizeForGrid(GridLayoutManager gridLayoutManager, int viewType, int position) {
        // List mode always uses one span, since each row fills the single column anyway.
        if (layoutType == 1) {
            int itemType;
            // getItem fails for a position outside the data, for example while items change; that
            // failure is logged and treated as one span.
            try {
                itemType = quizListAdapter.getItem(position).getItemType();
            } catch (Throwable t) {
                t.printStackTrace();
                return 1;
            }
            // Type 2 is an ad row and takes all spans of the grid. Quiz rows take 1, and a
            // failed lookup also falls back to 1.
            if (itemType == 2) {
                return spanCount;
            }
            return 1;
        }
        return 1;
    }

    /**
     * Unlike spanSizeForGrid it does not check layoutType.
     */
    private int spanSizeForTopon(GridLayoutManager gridLayoutManager, int viewType, int position) {
        // This uses the view type rather than the item type, because with TopOn the cache decides
        // which rows are ads. Ad rows take all spans.
        if (viewType == 2) {
            return spanCount;
        }
        return 1;
    }

    private boolean onSearchAction(TextView view, int actionId, KeyEvent event) {
        // Returning true consumes the search key; any other action falls through to the default
        // editor handling.
        if (actionId == EditorInfo.IME_ACTION_SEARCH && quizListAdapter != null) {
            quizListAdapter.getFilter().filter(view.getText().toString());
            return true;
        }
        return false;
    }

    // Switches between list and grid layout
    private void toggleLayout(View view) {
        // Flips between 0 (list) and 1 (grid); setUpList then swaps the layout manager and resets
        // ADS_PER_GAMES.
        layoutType = layoutType == 0 ? 1 : 0;
        setUpList();
        try {
            // Clearing the pool keeps holders recycled under the old layout from being reused,
            // since both layouts share the same view types.
            binding.gameList.getRecycledViewPool().clear();
        } catch (Throwable t) {
            t.printStackTrace();
        }
        quizListAdapter.notifyDataSetChanged();
        // Returns the button to full scale over 300 ms, starting 500 ms after the toggle.
        binding.fab.postDelayed(() -> binding.fab.animate().scaleX(1.0f).scaleY(1.0f).setDuration(300).start(), 500);
        try {
            Bundle params = new Bundle();
            params.putString(FirebaseAnalytics.Param.ITEM_ID, "Quiz");
            params.putString("content", layoutType == 0 ? "list view " : "grid view");
            params.putString(FirebaseAnalytics.Param.CONTENT_TYPE, "toggle list");
            FirebaseAnalytics.getInstance(activity).logEvent(FirebaseAnalytics.Event.SELECT_CONTENT, params);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void setUpList() {

        // Skipped when the fragment is detached or the binding was cleared, since every step below
        // touches the view.
        if (!isAdded() || binding == null) return;

        if (layoutType == 0) {
            // List mode uses a linear manager and shows the grid icon, which is the target of the
            // next toggle.
            binding.gameList.setLayoutManager(new LinearLayoutManager(activity));
            binding.fab.setImageResource(R.drawable.ic_grid);
            ADS_PER_GAMES = 10;
        } else {
            binding.gameList.setLayoutManager(new GridLayoutManager(activity, spanCount));
            binding.fab.setImageResource(R.drawable.ic_list);
            ADS_PER_GAMES = 16;
        }

        // The adapter is set again after each manager change so the RecyclerView lays out with the
        // new manager.
        binding.gameList.setAdapter(quizListAdapter);
        binding.gameList.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // The cast follows layoutType, matching the manager installed above, and reads the
                // manager at scroll time so it tracks toggles.
                firstCompletelyVisibleItemPosition = (layoutType == 0 ? ((LinearLayoutManager) binding.gameList.getLayoutManager()) : ((GridLayoutManager) binding.gameList.getLayoutManager())).findFirstCompletelyVisibleItemPosition();
                lastCompletelyVisibleItemPosition = (layoutType == 0 ? ((LinearLayoutManager) binding.gameList.getLayoutManager()) : ((GridLayoutManager) binding.gameList.getLayoutManager())).findLastCompletelyVisibleItemPosition();
                if (!isLoadingAd) {
                }
            }
        });

    }


    /**
     * import customNativeAd to adaper to display
     *
     * @param nativeAd native Ad
     */
    private void addLoadedCache(NativeAd nativeAd) {

        // A loaded ad reaches the adapter cache only once an ATNative exists and the adapter is
        // built; a null ad is ignored.
        if (mATNative != null && quizListAdapter != null && nativeAd != null) {
            quizListAdapter.addCache(nativeAd);
        }
    }

    /**
     * load ad
     */
    private void loadAd(String id) {
        // The listener is attached only when the ATNative is created, so later calls reuse it, and
        // with it the unit id from the first call.
        String adUnitId = id;
        if (null == mATNative) {
            mATNative = new ATNative(activity, adUnitId, new ATNativeNetworkListener() {
                @Override
                public void onNativeAdLoaded() {
                    isLoadingAd = false;

                    // On success the ready ad is read back from the ATNative and queued into the
                    // adapter's cache.
                    NativeAd nativeAd = mATNative.getNativeAd();
                    addLoadedCache(nativeAd);

                    if (!isLoadSuccessful) {
                        isLoadSuccessful = true;
                    }
                }

                @Override
                public void onNativeAdLoadFail(AdError adError) {

                    isLoadingAd = false;
                    AppLog.LOG.d("GameListFragment : 544");
                    AppLog.LOG.d(adError.getFullErrorInfo());
                }
            });
        }

        // Requests ads as wide as the screen and 340 dp tall; at density 2.0 the height is
        // dip2px(340) = 680 px.
        Map<String, Object> localExtra = new HashMap<>();
        localExtra.put("key_width", getResources().getDisplayMetrics().widthPixels);
        localExtra.put("key_height", dip2px(340));
        mATNative.setLocalExtra(localExtra);

        mATNative.makeAdRequest();
        // Set after the request is made; both load callbacks clear it again.
        isLoadingAd = true;
    }

    /**
     * Ignored once the view is gone; otherwise the manager replaces the adapter's cached Facebook
     * ads.
     */
    @Override
    public void setFBNativeAdsManager(NativeAdsManager nativeAdsManager) {
        if (isAdded() && binding != null)
            quizListAdapter.setNativeAdsManager(nativeAdsManager);
    }

    /**
     * Places the given view as the full-width ad row at the top of the list.
     */
    @Override
    public void inflateUnityAd(View view) {

        if (isAdded() && binding != null)
            quizListAdapter.insertBannerAd(view);
    }

    /**
     * Skips while a request is pending. Otherwise, with no ATNative yet or no ready ad, it
     * requests one; a ready ad is queued into the cache instead of fetching again.
     */
    public void checkAndLoadAd(String id) {

        if (isLoadingAd) {
            return;
        }

        /**
         * initial, not loaded ever, Create new Mat native ad instance and load again
         */
        if (mATNative == null) {
            loadAd(id);
        } else {
            //Check
            NativeAd nativeAd = mATNative.getNativeAd();

            if (nativeAd == null) {
                loadAd(id);
            } else {
                addLoadedCache(nativeAd);
            }
        }
    }

    /**
     * The adapter is switched to ATNative mode before loading, so ad rows get an AdViewHolder. The
     * span lookup then switches to view types, because the cache now decides which rows are ads.
     */
    @Override
    public void setTopOnAds(String id) {
        ad_id = id;
        quizListAdapter.setTopon(true);
        checkAndLoadAd(id);
        quizListAdapter.setGridSpanSizeLookup(this::spanSizeForTopon);
    }

    public void setMPAdapter(ATNativeAdView nativeAdView) {
        if (!isAdded()) return;
    }

    /**
     * Returns the same view once the ad is rendered into it, or null when there is no ad; the
     * renderer argument is only passed through to renderAd.
     */
    private ATNativeAdView fetchAd(NativeAd nativeAd, ATNativeAdView nativeAdView, ATNativeAdRenderer<? extends CustomNativeAd> atNativeRenderer) {

        if (null != nativeAd) {
            renderAd(nativeAd, nativeAdView, atNativeRenderer);
            return nativeAdView;
        } else {
            return null;
        }
    }

    private void renderAd(NativeAd nativeAd, ATNativeAdView atNativeAdView, ATNativeAdRenderer<? extends CustomNativeAd> atNativeRenderer) {

        // Every event callback is left empty, so impressions, clicks and video events need no
        // handling here.
        nativeAd.setNativeEventListener(new ATNativeEventListener() {
            @Override
            public void onAdImpressed(ATNativeAdView view, ATAdInfo entity) {
                //Called when an impression of native ad occurs
            }

            @Override
            public void onAdClicked(ATNativeAdView atNativeAdView, ATAdInfo entity) {
                //Called when an Ad in native ad is clicked
            }

            @Override
            public void onAdVideoStart(ATNativeAdView atNativeAdView) {
                //Called when a video in native ad starts playing
            }

            @Override
            public void onAdVideoEnd(ATNativeAdView atNativeAdView) {
                //Called when video playback in native ad ends
            }

            @Override
            public void onAdVideoProgress(ATNativeAdView atNativeAdView, int progress) {
                //Called when video playback in native ad progresses
            }
        });

        //Decide the width ratio here in case of selfRendering
        try {
            // Self-rendered ads are 75% of the screen width after a 10 px margin on each side: a
            // 1080 px screen gives (1080 - 20) * 0.75 = 795 px.
            int m_px = 10;

            int width = (int) ((getResources().getDisplayMetrics().widthPixels - 2 * m_px) * 0.75f);

            ATNativePrepareInfo nativePrepareInfo = null;
            //Request Native Ad Rendering adding the view to the view hierarchy
            if (nativeAd.isNativeExpress()) {
                nativeAd.renderAdContainer(atNativeAdView, null);
            } else {

                nativePrepareInfo = new ATNativePrepareInfo();
                //Self Render view
                View selfRenderView = LayoutInflater.from(activity).inflate(R.layout.native_ad_topon, null);

                //Populate the self rendering view
                AdMaterialRenderer.render(activity, nativeAd.getAdMaterial(), selfRenderView, nativePrepareInfo, width);

                //Attach the container to be shown the native ad
                nativeAd.renderAdContainer(atNativeAdView, selfRenderView);
            }

            //Prepare the view for interaction
            nativeAd.prepare(atNativeAdView, nativePrepareInfo);

            // After each render the next ad is requested, so the cache refills as ad rows are
            // shown; checkAndLoadAd skips this if a request is already running.
            checkAndLoadAd(ad_id);

        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**********************************************************************************************
     * API Call - Load Data
     **********************************************************************************************/

    private void loadData() {
        // Hides the empty view before the request; onError shows it again on failure.
        binding.emptyView.setVisibility(View.GONE);
        String url = ApiEndpoints.getQuizUrl;
        GetRequest<ResList<Quiz>> getTopicsRequest = new GetRequest<>(url);
        // Falls back to "-1" when the fragment has no arguments.
        getTopicsRequest.params("topic_id", getArguments() != null ? getArguments().getString("id") : "-1");
        getTopicsRequest.execute(new LoadingCallback<ResList<Quiz>>(activity) {
            @Override
            public void onSuccess(Response<ResList<Quiz>> response) {

                try {
                    setData(response);
                } catch (Throwable t) {
                    t.printStackTrace();
                }

            }

            @Override
            public void onError(Response<ResList<Quiz>> response) {
                // The super call runs before the guard because the guard only covers the view work
                // below; a late reply after the view is destroyed does nothing further.
                super.onError(response);
                if (!isAdded() || binding == null) return;
                binding.emptyView.setVisibility(View.VISIBLE);
            }
        });
    }

    private void loadLatestData() {
        // Sends no topic parameter and has no error handler, so on failure the empty view is left
        // as it was.
        String url = ApiEndpoints.latestQuizUrl;
        new GetRequest<ResList<Quiz>>(url).execute(new LoadingCallback<ResList<Quiz>>(activity) {
            @Override
            public void onSuccess(Response<ResList<Quiz>> response) {

                try {
                    setData(response);
                } catch (Throwable t) {
                    t.printStackTrace();
                }

            }
        });
    }

    private void setData(Response<ResList<Quiz>> response) {
        // A reply that arrives after the view is destroyed is dropped.
        if (!isAdded() || binding == null) return;
        // Only a successful HTTP reply with a body whose own success flag is true is used; any
        // other reply leaves the screen unchanged.
        if (response != null && response.isSuccessful() && response.body() != null && response.body().isSuccess()) {

            List<Quiz> favouriteResult = response.body().getData();
            if (favouriteResult != null && favouriteResult.size() > 0) {
                // Numbers the quizzes from 1 in server order, so three quizzes get 1, 2 and 3;
                // list mode shows this number.
                int startIndex = 1;
                for (Quiz quiz : favouriteResult) {
                    quiz.setQuiz_index(startIndex);
                    startIndex++;
                }
                // The quizzes are added before loadNativeAds, which is told how many there are,
                // and handed to the filter after, so searches run over this same list.
                quizListAdapter.addData(favouriteResult);
                loadNativeAds(favouriteResult.size());
                quizListAdapter.setFilterList(favouriteResult);
                quizListAdapter.setAnimationEnable(true);
                binding.emptyView.setVisibility(View.GONE);
            } else {
                binding.emptyView.setVisibility(View.VISIBLE);
            }


        }
    }

    private void loadNativeAds(int total) {

        // Each load gets a new cache using the interval in force now, and ad rendering is routed
        // through fetchAd with a null renderer.
        quizListAdapter.setmNativeListHelper(new NativeAdCache(ADS_PER_GAMES));
        quizListAdapter.setmOnNativeListCallback((OnNativeListCallback) (nativeAd, nativeAdView, atNativeRenderer) ->
                this.fetchAd(nativeAd, nativeAdView, null));

        try {
            // Any header views are cleared before the ad loader starts.
            quizListAdapter.removeAllHeaderView();
        } catch (Exception e) {
            e.printStackTrace();
        }

        // The loader gets the placement name, the quiz count, the ad interval, the adapter and
        // this fragment as its callback, plus the layout for ad rows.
        rcgAdLoader = new AdLoader();
        //load native ads
        rcgAdLoader.loadNativeAds2(activity, "native_quiz_list", 0,
                total, ADS_PER_GAMES, quizListAdapter,
                this, R.layout.list_topics_item_grid_mp_ad);
    }

    /**********************************************************************************************
     * Util
     **********************************************************************************************/
    public int dip2px(float dpValue) {
        // Adding 0.5 before truncating rounds to the nearest pixel: 340 dp at density 2.75 is
        // 935.0 + 0.5, giving 935 px.
        final float scale = getResources().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }

    /**
     * Ignored once the view is gone; the work is wrapped so that a failure while scheduling
     * inserts is logged rather than thrown.
     */
    @Override
    public void insertAdsInAdapterItems(int placePos, int totalSize, String unityAdUnitId) {

        if (!isAdded() || binding == null) return;
        try {

            // Ads go at every index that is a multiple of the interval below totalSize. With interval 10
            // and totalSize 25 that is 0, 10 and 20. Each insert is posted, so it runs against the
            // adapter as it stands then, and that includes ads inserted by the earlier posts.
            for (int i = 0; i < totalSize; i++) {
                if ((i % (ADS_PER_GAMES) == 0)) {

                    AppLog.LOG.i("Add @ " + i);
                    final int position = i;
                    // The handler posts to the looper of the calling thread.
                    new Handler().post(() -> insertAdAt(position));
                }
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void insertAdAt(int position) {
        // An ad row is inserted only when the row at that index is not one already, so repeated
        // calls do not stack ad rows at the same place.
        if (quizListAdapter.getItem(position).getItemType() != 2) {
            quizListAdapter.addData(position, new Quiz(2));
        }
        try {
            // After an ad lands at the top of a list that has not scrolled, the list is moved to
            // show it.
            if (position == 0 && binding.gameList.getScrollY() == 0)
                binding.gameList.scrollToPosition(0);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Scrolls back to the first row only when the list reports no vertical scroll.
     */
    public void resetScroll() {
        if (!isAdded() || binding == null) return;
        try {
            if (binding.gameList.getScrollY() == 0)
                binding.gameList.scrollToPosition(0);
        } catch (Exception ignored) {
            ignored.printStackTrace();
        }
    }

    /**
     * Binds both quiz rows and ad rows. Quiz rows use list_quiz_item and switch sub-layouts with
     * layoutType. Ad rows come from the ATNative cache when isTopon is set, otherwise from
     * Facebook ads or the banner view.
     */
    public class QuizListAdapter extends BaseMultiItemQuickAdapter<Quiz, BaseViewHolder> implements Filterable {

        /**
         * Source list for the search filter, set by setFilterList.
         */
        public List<Quiz> filterList;
        /**
         * Set by setTopOn; it decides both how view types are chosen and how ad rows are built and
         * bound.
         */
        public boolean isTopon = false;
        public ATNativeAdView atNativeAdView;
        public QuizFilter filter;
        public NativeAdsManager nativeAdsManager;
        // list of fetched ad items
        public List<com.facebook.ads.NativeAd> mAdItems = new ArrayList<>();
        public float density;
        public int width;
        /**
         * Holds ATNative ads, the ads already assigned to positions, and the ad interval; replaced
         * on each loadNativeAds.
         */
        private NativeAdCache mNativeListHelper;
        private OnNativeListCallback mOnNativeListCallback;
        /**
         * Banner view from insertBannerAd, shown in row 0 when no Facebook ad is available.
         */
        private View bannerAdView;

        public QuizListAdapter() {
            // Starts with no data; items arrive through addData.
            super(null);
            addItemType(1, R.layout.list_quiz_item);
            addItemType(2, R.layout.native_ad_quiz_container);
        }

        @SuppressLint("ResourceType")
        @Override
        public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

            // ATNative ad rows get a fresh, unattached ATNativeAdView, which onBindViewHolder
            // places into the row's ad_container. Every other type is built from its registered
            // layout.
            if (viewType == 2 && isTopon) {
                View view = LayoutInflater.from(activity).inflate(R.layout.topon_native, parent, false);
                ATNativeAdView atNativeAdView = new ATNativeAdView(parent.getContext());
                return new AdViewHolder(view, atNativeAdView);
            }
            return super.onCreateViewHolder(parent, viewType);
        }

        /**
         * Binding happens entirely in onBindViewHolder below, which does not call super, so this
         * is left empty.
         */
        @Override
        @SuppressLint("RestrictedApi")
        public void convert(BaseViewHolder holder, Quiz quiz) {

        }


        @Override
        public void onBindViewHolder(BaseViewHolder holder, int position) {
            // The view type, not the quiz's item type, picks the branch, so with ATNative ads a
            // row can show as an ad while its item is a quiz.
            int viewType = getItemViewType(position);
            Quiz quiz = getItem(position);


            switch (viewType) {
                case 1:

                    // The ad image inside a quiz row is always hidden.
                    holder.getView(R.id.imgAd).setVisibility(View.GONE);
                    CommonUtils.applyDefaultTypefaceToView(holder.itemView);

                    // The first character of the name is drawn 1.5 times larger, so the name needs
                    // at least one character or setSpan throws.
                    final CharSequence title = new SpannableString(quiz.getQuizName());
                    ((SpannableString) title).setSpan(new RelativeSizeSpan(1.5f), 0, 1, 0); // set size
                    // One palette color tints the title, shadows, ripple and card of each quiz
                    // row.
                    int printableKey = ColorPalette.getColor("500");
                    // Clicks go through ClickStream and are subscribed again on every bind of the
                    // row.
                    ClickStream.of(holder.itemView)
                            .subscribe(view -> onQuizItemClick(quiz, view));


                    //Default Grid
                    if (layoutType == 0) {//List
                        // List mode shows layTopic with the quiz's 1-based index and hides the
                        // grid layout.
                        TopicLayoutSwitcher.setVisibilities(holder, R.id.layTopic, View.VISIBLE, R.id.layTopicGrid, View.GONE);
                        holder.setText(R.id.index, String.valueOf(quiz.getQuiz_index()));
                        holder.setText(R.id.title, title);
                        holder.setTextColor(R.id.title, printableKey);
                        holder.getView(R.id.title).setSelected(true);
                        // Colored shadows exist only from Android 9, so older versions keep their
                        // default shadow.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                            holder.getView(R.id.card).setOutlineSpotShadowColor(printableKey);
                            holder.getView(R.id.card).setOutlineAmbientShadowColor(printableKey);
                        }
                        ((MaterialCardView) holder.getView(R.id.card)).setRippleColor(ColorStateList.valueOf(printableKey));
                        holder.getView(R.id.image).setBackgroundTintList(ColorStateList.valueOf(printableKey));

                    } else {

                        TopicLayoutSwitcher.setVisibilities(holder, R.id.layTopic, View.GONE, R.id.layTopicGrid, View.VISIBLE);
                        // online_count must be an integer string, or parseInt throws
                        // NumberFormatException during binding; 1500 shows as "Live Player: 1.5
                        // k".
                        holder.setText(R.id.indexGrid, "Live Player: " + formatNumber(Integer.parseInt(quiz.getOnline_count())));
                        holder.setText(R.id.titleGrid, title);
                        holder.getView(R.id.titleGrid).setSelected(true);

                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                            holder.getView(R.id.imgGrid).setOutlineSpotShadowColor(printableKey);
                            holder.getView(R.id.imgGrid).setOutlineAmbientShadowColor(printableKey);
                        }
                        ((MaterialCardView) holder.getView(R.id.imgGrid)).setRippleColor(ColorStateList.valueOf(printableKey));
                        ((MaterialCardView) holder.getView(R.id.imgGrid)).setCardBackgroundColor(ColorStateList.valueOf(printableKey));

                        try {

                            // Uses the quiz image when one is set, otherwise a fallback avatar
                            // address built from the quiz id; the app logo shows while loading and
                            // on error.
                            Glide.with(activity)
                                    .load((quiz.getQuizImage() != null && quiz.getQuizImage().length() != 0) ? UiUtils.resolveUrl(quiz.getQuizImage())
                                            : ("https://api.adorable.io/avatars/285/" + quiz.getId() + ".png"))
                                    .error(R.drawable.main_logo)
                                    .placeholder(R.drawable.main_logo)
                                    .into((ImageView) holder.getView(R.id.img));
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                    }

                    break;
                case 2:
                    // Which Facebook ad this slot uses: with an interval of 10, position 20 gives
                    // index 2. Only the Facebook branch reads it.
                    int ad_position = position / ADS_PER_GAMES;

                    if (isTopon) {

                        if (mNativeListHelper != null) {


                            // An ad already assigned to this position is reused so that a rebind
                            // shows the same ad; otherwise the next loaded ad is taken from the
                            // cache.
                            com.anythink.nativead.api.NativeAd ad = mNativeListHelper.adsByPosition.get(position);


                            if (ad == null) {
                                ad = mNativeListHelper.pollAd();
                            }

                            if (ad != null && mOnNativeListCallback != null) {

                                AdViewHolder adViewHolder = (AdViewHolder) holder;


                                // Old content is removed and the ad view is centered before the
                                // new ad is rendered into it.
                                adViewHolder.mATNativeAdView.removeAllViews();
                                FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                                layoutParams.gravity = Gravity.CENTER_HORIZONTAL;
                                adViewHolder.mATNativeAdView.setLayoutParams(layoutParams);


                                // The ad view is added to the container only once, since adding a
                                // view that already has a parent throws IllegalStateException.
                                if (adViewHolder.mATNativeAdView.getParent() == null) {
                                    adViewHolder.mAdContainer.addView(adViewHolder.mATNativeAdView);
                                }

                                //Calling callback to render ad in caller's activity
                                mOnNativeListCallback.onRenderAd(ad, adViewHolder.mATNativeAdView, null);


                                // Remembers the ad for this position so the next bind and
                                // getItemViewType both find it.
                                mNativeListHelper.adsByPosition.put(position, ad);

                            }
                        }

                    }
                    //FB ad
                    else {

                        // Facebook ads are cached in mAdItems by ad index. A missing index takes
                        // the next ad from a loaded manager, and an invalidated ad is not stored
                        // in the cache.
                        holder.getView(R.id.fbAdView).setVisibility(View.VISIBLE);


                        AppLog.LOG.i("nativeAd mAdItems: " + mAdItems.size());

                        AppLog.LOG.i("nativeAd position: " + position);
                        try {
                            com.facebook.ads.NativeAd ad = null;


                            // With two cached ads, index 1 reuses mAdItems.get(1), while index 2
                            // asks the manager for a new ad.
                            if (mAdItems.size() > ad_position) {
                                ad = mAdItems.get(ad_position);
                            } else if (nativeAdsManager != null) {
                                AppLog.LOG.d("nativeAd Requesting for new AD " + nativeAdsManager.isLoaded());
                                if (nativeAdsManager.isLoaded()) {
                                    ad = nativeAdsManager.nextNativeAd();
                                    if (!(ad.isAdInvalidated())) {
                                        mAdItems.add(ad);
                                    } else {
                                        AppLog.LOG.d("nativeAd is invalidated!");
                                    }
                                }
                            }


                            if (ad != null) {
                                AppLog.LOG.i("nativeAd rendering...@" + position);
                                NativeAdLayout fbAdView = holder.getView(R.id.fbAdView);
                                if (rcgAdLoader != null) {
                                    rcgAdLoader.inflateFbNativeAdWithLayout(getContext(), R.layout.list_topics_item_fb_ad, fbAdView, ad);
                                }
                            } else {
                                AppLog.LOG.i("FBnativeAd is null...@" + position);

                                // With no Facebook ad, only the top row falls back to the banner
                                // view; other empty ad rows stay blank.
                                if (position == 0) {
                                    if (rcgAdLoader != null)
                                        rcgAdLoader.showNativeAdInGroup((ViewGroup) holder.getView(R.id.adView), bannerAdView);
                                }
                            }
                        } catch (Exception e) {

                            e.printStackTrace();
                            // The same banner fallback is used when binding a Facebook ad throws.
                            if (position == 0) {
                                if (rcgAdLoader != null)
                                    rcgAdLoader.showNativeAdInGroup((ViewGroup) holder.getView(R.id.adView), bannerAdView);
                            }
                        }
                    }
                    break;
            }

        }

        // Puts the banner ad at the top of the list, spanning the full row
        private void insertBannerAd(View bannerAdView) {
            // The view is kept so row 0 can show it whenever no Facebook ad is available.
            this.bannerAdView = bannerAdView;
            AppLog.LOG.i("******U*****");
            try {
                if (isAdded() && binding != null) {
                    // An existing ad row at the top is replaced, not stacked. On an empty list
                    // get(0) throws, the outer catch logs it, and no banner row is added.
                    if (getData().get(0).getItemType() == 2) {
                        removeAt(0);
                    }
                    addData(0, new Quiz(2));
                    // Row 0 takes every span and all other rows take one, replacing any earlier
                    // lookup.
                    setGridSpanSizeLookup((gridLayoutManager, viewType, position) ->
                            position == 0 ? gridLayoutManager.getSpanCount() : 1);
                    try {
                        if (binding.gameList.getScrollY() == 0)
                            binding.gameList.scrollToPosition(0);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        /**
         * Looks the quiz up by its current position, which changes with filtering and ad inserts,
         * and logs a level-start event with the user's mobile and the quiz name.
         */
        private void onQuizItemClick(Quiz quiz, View view) {

            try {
                int pos = getItemPosition(quiz);
                Quiz quizz = getItem(pos);
                if (quizz.getType() != null && quizz.getType().length() > 0) {
                    if (quizz.getType().equalsIgnoreCase("PUZZLE")) {
                    } else {
                    }
                }
                try {
                    Bundle params = new Bundle();
                    params.putString(FirebaseAnalytics.Param.ITEM_ID, App.getInstance().getSavedUser().getMobile());
                    params.putString(FirebaseAnalytics.Param.ITEM_NAME, quizz.getQuizName());
                    params.putString(FirebaseAnalytics.Param.CONTENT_TYPE, "Quiz");
                    FirebaseAnalytics.getInstance(activity).logEvent(FirebaseAnalytics.Event.LEVEL_START, params);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } catch (Throwable t) {
                t.printStackTrace();
            }
        }

        public void addCache(NativeAd nativeAd) {
            if (mNativeListHelper != null) {
                // The ad goes into the loaded queue that getItemViewType checks and that
                // onBindViewHolder polls.
                mNativeListHelper.loadedAds.add(nativeAd);
                // Only row 0 is rebound here; other rows pick the ad up on their next bind.
                notifyItemChanged(0);
            }
        }

        public void removeAdView(int insertAdPosition) {
            // -1 means no position and is ignored; any other position is blocked in the cache.
            if (mNativeListHelper != null && insertAdPosition != -1) {
                mNativeListHelper.blockPosition(insertAdPosition);
            }
        }

        /**
         * Numbers below 1000 print as they are. Larger ones are scaled by powers of 1000 with one
         * decimal and a suffix from "kMGTPE". For 1500, log(1500)/log(1000) is about 1.06, so exp
         * is 1 and the result is "1.5 k". Any failure returns an empty string.
         */
        public String formatNumber(int number) {
            try {
                DecimalFormat df = new DecimalFormat("#.##");
                if (number < 1000) {
                    return df.format(number);
                }
                double d = number;
                int exp = (int) (Math.log(d) / Math.log(1000));
                // String.format uses the default locale, so the decimal separator can be a comma.
                return String.format("%.1f %c", d / Math.pow(1000, exp), "kMGTPE".charAt(exp - 1));
            } catch (Throwable t) {
                t.printStackTrace();
            }
            return "";
        }

        /**
         * When an ATNative ad row is recycled, its ad is released from the cache.
         * getAdapterPosition gives -1 for a holder whose item was already removed.
         */
        @Override
        public void onViewRecycled(@NonNull BaseViewHolder holder) {
            super.onViewRecycled(holder);

            if (mNativeListHelper != null && holder instanceof AdViewHolder) {
                mNativeListHelper.clearAd(holder.getAdapterPosition(), ((AdViewHolder) holder).mATNativeAdView);
            }
        }

        /**
         * Dropping the filter makes the next getFilter build a new one over this list.
         */
        public void setFilterList(List<Quiz> quizList) {
            filterList = quizList;
            filter = null;
        }

        @Override
        public Filter getFilter() {
            if (filter == null) {
                // The filter is built from the list set last; setFilterList drops an older one.
                // That list must be an ArrayList for the cast.
                filter = new QuizFilter((ArrayList<Quiz>) filterList);
            }
            return filter;
        }

        public void setTopon(boolean topon) {
            isTopon = topon;
        }

        /**
         * In ATNative mode a row is an ad when the cache marks the position as shown, and it
         * either already holds an ad there or the position falls on the interval with loaded ads
         * waiting. With interval 10 and waiting ads, position 20 is an ad and 21 is a quiz.
         * Otherwise each item's own type decides.
         */
        @Override
        public int getItemViewType(int position) {

            if (isTopon) {

                if (mNativeListHelper != null && mNativeListHelper.isShown(position)) {
                    AppLog.LOG.d("getItemViewType INSIDE");

                    if (mNativeListHelper.hasAd(position)) {
                        AppLog.LOG.d("getItemViewType: adcache " + position);
                        return 2;
                    } else {
                        AppLog.LOG.d("CACHE : " + mNativeListHelper.hasLoadedAds());
                        if (position % mNativeListHelper.interval == 0 && mNativeListHelper.hasLoadedAds()) {
                            AppLog.LOG.d("getItemViewType: cache  ad, no render " + position);
                            return 2;
                        }
                    }

                }
                AppLog.LOG.d("getItemViewType: data " + position);
                return 1;
            }

            return super.getItemViewType(position);
        }

        public void setNativeAdsManager(NativeAdsManager nativeAdsManager) {
            this.nativeAdsManager = nativeAdsManager;
            // Replacing the manager starts a new cache, so earlier ads are no longer shown.
            mAdItems = new ArrayList<>();

        }

        /**
         * Pause and resume are passed on only when an ATNative cache exists.
         */
        public void onPause(int firstCompletelyVisibleItemPosition, int lastCompletelyVisibleItemPosition) {
            if (mNativeListHelper != null)
                mNativeListHelper.pauseAds(firstCompletelyVisibleItemPosition, lastCompletelyVisibleItemPosition);
        }

        public void onResume(int firstCompletelyVisibleItemPosition, int lastCompletelyVisibleItemPosition) {
            if (mNativeListHelper != null)
                mNativeListHelper.resumeAds(firstCompletelyVisibleItemPosition, lastCompletelyVisibleItemPosition);
        }

        public void setmNativeListHelper(NativeAdCache mNativeListHelper) {
            this.mNativeListHelper = mNativeListHelper;
        }

        public void setmOnNativeListCallback(OnNativeListCallback mOnNativeListCallback) {
            this.mOnNativeListCallback = mOnNativeListCallback;
        }

        public class AdViewHolder extends BaseViewHolder {
            /**
             * Container inside topon_native that receives the ATNativeAdView on first bind.
             */
            public ViewGroup mAdContainer;
            public ATNativeAdView mATNativeAdView;

            public AdViewHolder(@NonNull View itemView, ATNativeAdView ATNativeAdView) {
                super(itemView);
                mATNativeAdView = ATNativeAdView;
                mAdContainer = itemView.findViewById(R.id.ad_container);
            }
        }

    }

    /**
     * Filters the quiz list given when it was built; publishResults writes the result straight
     * into the fragment's adapter.
     */
    public class QuizFilter extends Filter {

        public ArrayList<Quiz> quizzes;

        public QuizFilter(ArrayList<Quiz> quizzes) {
            this.quizzes = quizzes;
        }

        /**
         * Runs a case-insensitive substring match on quiz names by upper-casing both sides, so
         * "math" matches "Maths Quiz". An empty or null query returns the whole list.
         */
        @Override
        public FilterResults performFiltering(CharSequence constraint) {

            FilterResults results = new FilterResults();
            if (constraint != null && constraint.length() > 0) {

                constraint = constraint.toString().toUpperCase();
                ArrayList<Quiz> filteredQuizzes = new ArrayList<>();

                //get specific items
                if (quizzes != null) {
                    for (int i = 0; i < quizzes.size(); i++) {
                        try {
                            // A quiz whose name throws, for example a null name, is logged and
                            // left out.
                            if (quizzes.get(i).getQuizName().toUpperCase().contains(constraint)) {

                                filteredQuizzes.add(quizzes.get(i));
                            }
                        } catch (Throwable t) {
                            t.printStackTrace();
                        }

                    }
                }

                results.count = filteredQuizzes.size();
                results.values = filteredQuizzes;
            } else {
                results.count = quizzes.size();
                results.values = quizzes;
            }
            return results;
        }

        /**
         * The adapter's data, including any ad rows, is cleared and replaced by the matches, so
         * inserted ad rows are gone after a search. With no matches the list stays empty.
         */
        @Override
        public void publishResults(CharSequence constraint, FilterResults results) {

            quizListAdapter.getData().clear();
            quizListAdapter.notifyDataSetChanged();

            if (results != null && results.count > 0) {
                quizListAdapter.addData((ArrayList<Quiz>) results.values);

            }

        }
    }

    /**
     * Static entry point that runs the same toggle as the button, for callers holding the
     * fragment.
     */
    public static void onLayoutToggleClick(QuizListFragment self, View view) {
        self.toggleLayout(view);
    }
}
