/*
 * Shows a searchable grid or list of web games fetched from a remote games endpoint, with native
 * ad rows mixed into the same adapter. onViewCreated builds the RecyclerView and starts the
 * request, and setData parses the games array, fills QuizListAdapter and hands the adapter to an
 * AdLoader. The NativeAdCallback overrides receive either a Facebook NativeAdsManager or a TopOn
 * placement id, plus a banner view and ad slot insertions. In TopOn mode each loaded ATNative ad
 * goes into the adapter's NativeAdCache, and rendering one ad asks for the next. GameFilter
 * rebuilds the adapter data from a saved copy of the games when a search is submitted.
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
import com.lanrilin.realcashgames.Model.GameZop;
import com.lanrilin.realcashgames.Model.Quiz;
import com.lanrilin.realcashgames.Model.ResList;
import com.lanrilin.realcashgames.databinding.FragmentQuizListBinding;
import com.facebook.ads.NativeAdLayout;
import com.facebook.ads.NativeAdsManager;
import com.google.android.material.card.MaterialCardView;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.starcash.quiz.rewards.R;

import ads.AdLoader;
import ads.AdMaterialRenderer;
import ads.OnNativeListCallback;

import app.LinkHandler;
import app.LoadingCallback;
import app.ColorPalette;
import app.NativeAdCache;
import app.UiUtils;

import app.endpoints.ApiEndpoints;

import appupdate.CommonUtils;

import ui.ClickStream;



import logging.AppLog;

import java.lang.reflect.Type;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class GameZopListFragment extends Fragment implements AdLoader.NativeAdCallback {

    /**
     * View binding; it is set to null in onDestroyView only when the App flag asks for it, so
     * callbacks check it together with isAdded().
     */
    private FragmentQuizListBinding binding;
    private QuizListAdapter quizListAdapter;
    /**
     * Created anew by each loadNativeAds call, and used later to inflate Facebook ads and the
     * position-0 banner fallback.
     */
    private AdLoader rcgAdLoader;
    private LinkHandler hostInterface;
    private Activity activity;
    /**
     * True from makeAdRequest until the load succeeds or fails, so that checkAndLoadAd never
     * starts a second TopOn request while one is pending.
     */
    private boolean isLoadingAd;
    private boolean isLoadSuccessful;
    private ATNative mATNative;
    /**
     * TopOn placement id from setTopOnAds, kept so that renderAd can ask for the next ad with the
     * same id.
     */
    private String ad_id;

    public GameZopListFragment() {
    }

    /**
     * Stores the id and the LATEST flag in the arguments. The fragment reads the flag but does not
     * act on it.
     */
    public static GameZopListFragment newInstance(String id, boolean isLatest) {
        Bundle args = new Bundle();
        args.putString("id", id);
        args.putBoolean("LATEST", isLatest);
        GameZopListFragment fragment = new GameZopListFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Stores id, name and type in the arguments and logs the id and name.
     */
    public static GameZopListFragment newInstance(String id, String name, String type) {
        AppLog.LOG.d("List: id=>" + id + "\tname: " + name);
        Bundle args = new Bundle();
        args.putString("id", id);
        args.putString("name", name);
        args.putString("type", type);
        GameZopListFragment fragment = new GameZopListFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // The host must implement LinkHandler, or the cast fails with a ClassCastException when
        // the fragment attaches.
        activity = (Activity) context;
        hostInterface = (LinkHandler) context;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        this.binding = FragmentQuizListBinding.inflate(inflater);
        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        // Detaches the Facebook manager's listener and the adapter so that ad objects stop
        // pointing into a destroyed view. Any throwable is swallowed so that teardown always
        // reaches super.onDestroyView().
        try {
            if (quizListAdapter.nativeAdsManager != null) {
                quizListAdapter.nativeAdsManager.setListener(null);
                quizListAdapter.nativeAdsManager = null;
            }

            binding.gameList.setAdapter(null);
            if (quizListAdapter != null) {
                quizListAdapter.setOnItemClickListener(null);
                if (quizListAdapter.mAdItems != null) {
                    quizListAdapter.mAdItems.clear();
                }
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }
        // The binding is dropped only when the App-level flag allows it, so late callbacks may
        // still find a non-null binding.
        if (App.getInstance().isDoBindingNull()) {
            binding = null;
        }
        super.onDestroyView();
    }

    /**
     * 0 means a vertical list and 1 means a three-column grid. The grid is the default.
     */
    private int layoutType = 1;
    /**
     * Number of rows between ad slots. setUpList sets it to 10 for the list and 16 for the grid,
     * before the ads are loaded and inserted.
     */
    private int ADS_PER_GAMES = 10;

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        CommonUtils.applyDefaultTypefaceToView(binding.getRoot());
        if (hostInterface != null)
            hostInterface.setTitle(activity.getString(R.string.nav_play_game), false, R.drawable.bg_clone);

        // The adapter must exist before setUpList attaches it and before the search listeners or
        // loadData can reach it.
        quizListAdapter = new QuizListAdapter();
        setUpList();
        binding.searchw.setVisibility(View.GONE);
        binding.search.setOnEditorActionListener(this::onSearchEditorAction);
        binding.search.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Typing only logs a Firebase "search" event with the saved user's mobile value
                // and the current text. The list is filtered only when the search action fires.
                if (quizListAdapter != null && binding.search.getText() != null) {
                    try {
                        Bundle analyticsBundle = new Bundle();
                        analyticsBundle.putString("item_id", App.getInstance().getSavedUser().getMobile());
                        analyticsBundle.putString("search_term", binding.search.getText().toString());
                        analyticsBundle.putString("content_type", "Quiz");
                        FirebaseAnalytics.getInstance(activity).logEvent("search", analyticsBundle);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        Bundle arguments = this.getArguments();
        if (arguments != null) {
            arguments.getBoolean("LATEST");
        }
        loadData();

        binding.fab.setOnClickListener(this::onLayoutToggleClick);
    }

    /**
     * Replaces the layout manager for the current layoutType and reattaches the same adapter, so
     * the data and any inserted ad rows are kept across toggles.
     */
    private void setUpList() {
        if (!isAdded() || binding == null) return;
        if (layoutType == 0) {
            binding.gameList.setLayoutManager(new LinearLayoutManager(activity));
            binding.fab.setImageResource(R.drawable.ic_grid);
            ADS_PER_GAMES = 10;
        } else {
            binding.gameList.setLayoutManager(new GridLayoutManager(activity, spanCount));
            binding.fab.setImageResource(R.drawable.ic_list);
            ADS_PER_GAMES = 16;
        }

        binding.gameList.setAdapter(quizListAdapter);

        binding.gameList.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);

                // Records the first and last fully visible positions, which onPause and onResume
                // pass to the ad cache. Both stay -1 until the first scroll.
                firstCompletelyVisibleItemPosition = layoutType == 0 ? ((LinearLayoutManager) binding.gameList.getLayoutManager()).findFirstCompletelyVisibleItemPosition() : ((GridLayoutManager) binding.gameList.getLayoutManager()).findFirstCompletelyVisibleItemPosition();
                lastCompletelyVisibleItemPosition = layoutType == 0 ? ((LinearLayoutManager) binding.gameList.getLayoutManager()).findLastCompletelyVisibleItemPosition() : ((GridLayoutManager) binding.gameList.getLayoutManager()).findLastCompletelyVisibleItemPosition();
            }

            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }
        });
    }

    /**
     * Column count of the grid layout. getGridSpanSize gives ad rows this whole width.
     */
    private final int spanCount = 3;

    // Native ad rows span the full grid width
    private int getGridSpanSize(GridLayoutManager layoutManager, int viewType, int position) {
        if (viewType == 2) return spanCount;
        return 1;
    }

    /**
     * Flips between list and grid and rebuilds the layout. The recycled view pool is cleared and
     * every row is rebound, so no holder cached for the old layout is reused as is. The FAB scales
     * back to 1 after 500 ms, and the new mode is logged to Firebase.
     */
    private void onLayoutToggleClick(View v) {
        layoutType = (layoutType == 0) ? 1 : 0;
        setUpList();
        try {
            binding.gameList.getRecycledViewPool().clear();
        } catch (Throwable e) {
            e.printStackTrace();
        }
        quizListAdapter.notifyDataSetChanged();
        binding.fab.postDelayed(this::animateFab, 500);
        try {
            Bundle bundle = new Bundle();
            bundle.putString(FirebaseAnalytics.Param.ITEM_ID, "Quiz");
            bundle.putString("content", layoutType == 0 ? "list view " : "grid view");
            bundle.putString("content_type", "toggle list");
            FirebaseAnalytics.getInstance(activity).logEvent("select_content", bundle);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void animateFab() {
        binding.fab.animate().scaleX(1f)
                .scaleY(1f)
                .setDuration(300)
                .start();
    }

    private void loadData() {
        // Hides the empty view before the request, so it shows only when this load fails or
        // returns no games.
        binding.emptyView.setVisibility(View.GONE);
        GetRequest<String> request = new GetRequest<>("https://pub.gamezop.com/v3/games?&lang=LOCALE");
        request.params("id", "YOUR_GAMEZOP_PUBLISHER_ID");
        // LoadingCallback is bound to the activity. On error the empty view is shown only if the
        // fragment is still attached. On success any throwable from parsing or filling the list is
        // swallowed.
        request.execute(new LoadingCallback<String>(activity) {

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                if (GameZopListFragment.this.isAdded() && binding != null) {
                    binding.emptyView.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onSuccess(Response<String> response) {
                try {
                    setData(response.body());
                } catch (Throwable e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Builds a fresh NativeAdCache spaced by the current ADS_PER_GAMES and routes TopOn rendering
     * through fetchAd. It then asks a new AdLoader for ads across listSize items, passing this
     * fragment as the callback and the grid ad layout.
     */
    private void loadNativeAds(int listSize) {
        quizListAdapter.setmNativeListHelper(new NativeAdCache(ADS_PER_GAMES));
        quizListAdapter.setmOnNativeListCallback(new OnNativeListCallback() {
            @Override
            public ATNativeAdView onRenderAd(NativeAd nativeAd, ATNativeAdView mATNativeAdView, ATNativeAdRenderer<? extends CustomNativeAd> atNativeAdRenderer) {
                return fetchAd(nativeAd, mATNativeAdView, null);
            }
        });
        try {
            quizListAdapter.removeAllHeaderView();
        } catch (Exception e) {
            e.printStackTrace();
        }
        rcgAdLoader = new AdLoader();
        rcgAdLoader.loadNativeAds2(activity, "native_quiz_list", 0, listSize, ADS_PER_GAMES, quizListAdapter, this, R.layout.list_topics_item_grid_mp_ad);
    }

    /**
     * Reads the "games" array from the response and maps it to GameZop objects with Gson. A
     * JSONException leaves the list null, and null or empty input shows the empty view instead of
     * loading ads.
     */
    private void setData(String jsonData) {
        List<GameZop> quizList = null;

        try {
            JSONObject jsonObject = new JSONObject(jsonData);
            String quizListString = jsonObject.getJSONArray("games").toString();
            Gson gson = new Gson();
            Type type = new TypeToken<List<GameZop>>() {
            }.getType();
            quizList = gson.fromJson(quizListString, type);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        if (quizList != null && quizList.size() > 0) {
            // The search filters this full list.
            quizListAdapter.setFilterList(new ArrayList<>(quizList));
            quizListAdapter.addData(quizList);
            loadNativeAds(quizList.size());
            binding.emptyView.setVisibility(View.GONE);
        } else {
            binding.emptyView.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Requests the latest quiz endpoint. Its success handler is empty.
     */
    private void loadLatestData() {
        String url = ApiEndpoints.latestQuizUrl;
        GetRequest<ResList<Quiz>> request = new GetRequest<>(url);

        request.execute(new LoadingCallback<ResList<Quiz>>(this.activity) {

            @Override
            public void onSuccess(Response<ResList<Quiz>> response) {
            }
        });
    }

    @Override
    public void onResume() {
        // Resumes only the cached ads between the last recorded visible positions. Before any
        // scroll these are -1, -1.
        if (quizListAdapter != null) {
            quizListAdapter.onResume(firstCompletelyVisibleItemPosition, lastCompletelyVisibleItemPosition);
        }
        super.onResume();
    }

    @Override
    public void onPause() {
        if (quizListAdapter != null) {
            quizListAdapter.onPause(firstCompletelyVisibleItemPosition, lastCompletelyVisibleItemPosition);
        }
        super.onPause();
    }

    private boolean onSearchEditorAction(TextView search, int actionId, KeyEvent event) {
        // Action id 3 is EditorInfo.IME_ACTION_SEARCH. The key is consumed only when an adapter
        // exists to filter.
        if (actionId == 3) {
            if (quizListAdapter != null) {
                quizListAdapter.getFilter().filter(search.getText().toString());
                return true;
            }
        }
        return false;
    }

    private int firstCompletelyVisibleItemPosition = -1, lastCompletelyVisibleItemPosition = -1;

    @Override
    public void setFBNativeAdsManager(NativeAdsManager adsManager) {
        if (isAdded() && binding != null) {
            quizListAdapter.setNativeAdsManager(adsManager);
        }
    }

    @Override
    public void setTopOnAds(String ad_id) {
        this.ad_id = ad_id;
        quizListAdapter.setTopon(true);
        checkAndLoadAd(ad_id);
        quizListAdapter.setGridSpanSizeLookup(this::getGridSpanSize);
    }

    @Override
    public void inflateUnityAd(View view) {
        if (isAdded() && binding != null) {
            quizListAdapter.setBannerAdView(view);
        }
    }

    /**
     * Filters games by a case-insensitive substring of the English name. The source list is the
     * copy saved in setData, which holds no ad placeholder rows.
     */
    public class GameFilter extends Filter {
        public ArrayList<GameZop> games;

        public GameFilter(ArrayList<GameZop> games) {
            this.games = games;
        }

        @Override
        public FilterResults performFiltering(CharSequence constraint) {
            FilterResults results = new FilterResults();
            // For "pu", the constraint becomes "PU" and matches a name like "Puzzle Run". An item
            // that throws while reading its name, such as one with a null name, is logged and left
            // out.
            if (constraint != null && constraint.length() > 0) {
                constraint = constraint.toString().toUpperCase();
                ArrayList<GameZop> filteredCountries = new ArrayList<>();
                if (games != null)
                    for (int i = 0; i < games.size(); i++) {
                        try {
                            if (games.get(i).getName().getEn().toUpperCase().contains(constraint)) {
                                filteredCountries.add(games.get(i));
                            }
                        } catch (Throwable e) {
                            e.printStackTrace();
                        }
                    }
                results.count = filteredCountries.size();
                results.values = filteredCountries;
            } else {
                // An empty or null constraint restores the full saved list.
                results.count = games.size();
                results.values = games;
            }
            return results;
        }

        @Override
        public void publishResults(CharSequence constraint, FilterResults results) {
            // Clears the adapter data and re-adds only the matches. Any ad placeholder rows
            // inserted earlier are therefore gone after a search.
            quizListAdapter.getData().clear();
            quizListAdapter.notifyDataSetChanged();
            if (results != null && results.count > 0) {
                quizListAdapter.addData((ArrayList<GameZop>) results.values);
            }
        }


    }

    /**
     * Adapter for game rows (type 1) and native ad rows (type 2). Ads come either from a Facebook
     * NativeAdsManager into mAdItems or from TopOn through mNativeListHelper, and isTopon decides
     * which path the view type and binding logic use.
     */
    public class QuizListAdapter extends BaseMultiItemQuickAdapter<GameZop, BaseViewHolder> implements Filterable {
        public List<com.facebook.ads.NativeAd> mAdItems;
        public float density;
        public int width;
        public List<GameZop> filterList;
        public GameFilter filter;
        public NativeAdsManager nativeAdsManager;

        public ATNativeAdView atNativeAdView;
        public boolean isTopon = false;
        private NativeAdCache mNativeListHelper;
        private OnNativeListCallback mOnNativeListCallback;
        private View bannerAdView;

        public QuizListAdapter() {
            // Starts with no data. Items arrive through addData, and ad rows are GameZop instances
            // made with type 2.
            super(null);
            addItemType(1, R.layout.list_quiz_item);
            addItemType(2, R.layout.native_ad_quiz_container);
        }

        private void setBannerAdView(View bannerAdView) {
            this.bannerAdView = bannerAdView;
        }

        /**
         * Opens the game's URL in the activity. Errors, such as a game without a URL, are logged
         * and swallowed.
         */
        private void onGameItemClick(GameZop gameZop, BaseViewHolder baseViewHolder, View v) {
            try {
                AppLog.LOG.d("clickedPos: " + getItemPosition(gameZop) + "\tgetAdapterPosition: " + baseViewHolder.getAdapterPosition());
                UiUtils.openUrl(activity, gameZop.getUrl());
            } catch (Throwable e) {
                e.printStackTrace();
            }
        }

        @SuppressLint("RestrictedApi")
        @Override
        public void convert(BaseViewHolder helper, GameZop item) {
        }

        @Override
        public Filter getFilter() {
            // The filter keeps the list reference it was given. setFilterList drops it, so a search
            // made before the data arrives does not stick.
            if (filter == null) {
                filter = new GameFilter((ArrayList<GameZop>) filterList);
            }
            return filter;
        }

        /**
         * Saves the full game list for searching and drops any existing filter, so the next
         * getFilter builds one over this list.
         */
        public void setFilterList(List<GameZop> filterList) {
            this.filterList = filterList;
            filter = null;
        }

        /**
         * In TopOn mode the type depends on the cache and not on the item. A position that the
         * cache reports as shown and that already has an ad is type 2. With interval 16 and loaded
         * ads waiting, positions 0, 16 and 32 are also type 2, and all others are type 1. Without
         * TopOn the item's own type is used.
         */
        @Override
        public int getItemViewType(int position) {
            if (isTopon) {
                if (mNativeListHelper != null && mNativeListHelper.isShown(position)) {

                    AppLog log = AppLog.LOG;
                    log.d("getItemViewType INSIDE");
                    if (mNativeListHelper.hasAd(position)) {
                        log.d("getItemViewType: adcache " + position);
                        return 2;
                    } else {
                        log.d("CACHE : " + mNativeListHelper.hasLoadedAds());
                        if (position % mNativeListHelper.interval == 0 && mNativeListHelper.hasLoadedAds()) {
                            log.d("getItemViewType: cache  ad, no render " + position);
                            return 2;
                        }
                    }
                }
                AppLog.LOG.d("getItemViewType: data " + position);
                return 1;
            } else {
                return super.getItemViewType(position);
            }
        }

        /**
         * Adds the ad to the cache's loaded queue, then walks positions 0, interval, 2×interval
         * and so on. Only the first of these with no ad assigned is rebound, so it picks up this
         * ad through pollAd.
         */
        public void addCache(NativeAd topOnNativeAd) {
            if (mNativeListHelper != null) {
                mNativeListHelper.loadedAds.add(topOnNativeAd);
                for (int pos = 0; pos < getItemCount(); pos += mNativeListHelper.interval) {
                    if (mNativeListHelper.adsByPosition.get(pos) == null) {
                        notifyItemChanged(pos);
                        break;
                    }
                }
            }
        }

        /**
         * For ad rows at 0 and 10, a row at position 20 gets 2, the third entry of mAdItems.
         */
        private int countAdRowsBefore(int position) {
            int count = 0;
            for (int i = 0; i < position; i++) {
                if (getItem(i).getItemType() == 2) count++;
            }
            return count;
        }

        /**
         * Below 1000 the number is formatted as is, so 999 gives "999". Above that, exp is the
         * power of 1000: 1500 gives exp 1 and "1.5 k", and 2,500,000 gives exp 2 and "2.5 M". Any
         * error returns "".
         */
        public String formatNumber(int count) {
            try {
                DecimalFormat df = new DecimalFormat("#.##");
                if (count < 1000) return df.format(count);
                int exp = (int) (Math.log(count) / Math.log(1000));
                return String.format("%.1f %c", count / Math.pow(1000, exp), "kMGTPE".charAt(exp - 1));
            } catch (Throwable e) {
                e.printStackTrace();
            }
            return "";
        }


        @SuppressLint("ResourceType")
        @Override
        public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // A TopOn ad row gets an AdViewHolder with a new ATNativeAdView, which
            // onBindViewHolder later places into the row's ad_container. Every other type uses the
            // layout registered with addItemType.
            if (viewType == 2 && isTopon) {
                View adView = LayoutInflater.from(activity).inflate(R.layout.topon_native, parent, false);
                ATNativeAdView nativeAdView = new ATNativeAdView(parent.getContext());
                return new AdViewHolder(adView, nativeAdView);
            } else {
                return super.onCreateViewHolder(parent, viewType);
            }
        }

        /**
         * Holds the row's ad container and the TopOn view rendered into it. The view is added to
         * the container at bind time only when it has no parent yet.
         */
        public class AdViewHolder extends BaseViewHolder {
            public ViewGroup mAdContainer;
            public ATNativeAdView mATNativeAdView;

            public AdViewHolder(@NonNull View itemView, ATNativeAdView mATNativeAdView) {
                super(itemView);
                this.mATNativeAdView = mATNativeAdView;
                mAdContainer = itemView.findViewById(R.id.ad_container);
            }


        }

        @Override
        public void onBindViewHolder(BaseViewHolder holder, int position) {
            // The view type is computed again here, because in TopOn mode it comes from the ad
            // cache and not from the item.
            int itemType = getItemViewType(position);
            final GameZop item = getItem(position);
            switch (itemType) {
                case 1:  // Game
                    holder.getView(R.id.imgAd).setVisibility(View.GONE);
                    CommonUtils.applyDefaultTypefaceToView(holder.itemView);

                    SpannableString topic_name = new SpannableString(item.getName().getEn());
                    // Enlarges the first character of the English name to 1.5 times the normal
                    // size.
                    topic_name.setSpan(new RelativeSizeSpan(1.5f), 0, 1, 0);
                    // One palette tint colours the card background, ripple and, on Android P and
                    // above, its shadows.
                    int tint = ColorPalette.getColor("500");
                    ClickStream.of(holder.itemView)
                            .subscribe(v -> onGameItemClick(item, holder, v));
                    holder.getView(R.id.layTopicGrid).setVisibility(View.VISIBLE);
                    holder.setText(R.id.titleGrid, topic_name);
                    holder.getView(R.id.titleGrid).setSelected(true);
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                        holder.getView(R.id.imgGrid).setOutlineSpotShadowColor(tint);
                        holder.getView(R.id.imgGrid).setOutlineAmbientShadowColor(tint);
                    }
                    ((MaterialCardView) holder.getView(R.id.imgGrid)).setRippleColor(ColorStateList.valueOf(tint));
                    ((MaterialCardView) holder.getView(R.id.imgGrid)).setCardBackgroundColor(ColorStateList.valueOf(tint));

                    try {

                        // A non-empty square asset is resolved through UiUtils. Otherwise a
                        // placeholder avatar address is built from the asset value. Glide shows
                        // the app logo while loading and on failure.
                        String url = item.getAssets().getSquare() != null && item.getAssets().getSquare().length() != 0 ? UiUtils.resolveUrl(item.getAssets().getSquare()) : "https://api.adorable.io/avatars/285/" + item.getAssets().getSquare() + ".png";
                        Glide.with(activity)
                                .load(url)
                                .placeholder(R.drawable.main_logo)
                                .error(R.drawable.main_logo)
                                .into((ImageView) holder.getView(R.id.img));
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    break;
                case 2:  // Native Ad
                    // Each ad slot maps to one entry of mAdItems, so a rebind shows the same ad.
                    // The index is the number of ad rows above this one, so it does not depend on
                    // the interval currently in force.
                    int adPos = countAdRowsBefore(position);
                    if (isTopon) {
                        if (mNativeListHelper != null) {
                            // Reuses the ad this position was given earlier, so a rebind keeps the
                            // same ad. Otherwise the next loaded ad is taken from the queue, and
                            // when none is queued the row stays empty.
                            NativeAd topOnNativeAd = mNativeListHelper.adsByPosition.get(position);
                            if (topOnNativeAd == null) {
                                topOnNativeAd = mNativeListHelper.pollAd();
                            }
                            if (topOnNativeAd != null && mOnNativeListCallback != null) {
                                AdViewHolder adViewHolder = (AdViewHolder) holder;
                                adViewHolder.mATNativeAdView.removeAllViews();
                                FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(
                                        FrameLayout.LayoutParams.WRAP_CONTENT,
                                        FrameLayout.LayoutParams.WRAP_CONTENT);
                                lp.gravity = Gravity.CENTER_HORIZONTAL;
                                adViewHolder.mATNativeAdView.setLayoutParams(lp);
                                if (adViewHolder.mATNativeAdView.getParent() == null) {
                                    adViewHolder.mAdContainer.addView(adViewHolder.mATNativeAdView);
                                }
                                mOnNativeListCallback.onRenderAd(topOnNativeAd, adViewHolder.mATNativeAdView, null);
                                // Records the ad for this position, so later view type checks and
                                // rebinds find it.
                                mNativeListHelper.adsByPosition.put(position, topOnNativeAd);
                            }
                        }
                    } else {
                        View fbAdView = holder.getView(R.id.fbAdView);
                        fbAdView.setVisibility(View.VISIBLE);
                        com.facebook.ads.NativeAd mNativeAd = null;
                        AppLog.LOG.d("nativeAd mAdItems: " + mAdItems.size());
                        AppLog.LOG.d("nativeAd position: " + position);
                        try {
                            // Uses the stored ad when one exists for this slot. Otherwise a new
                            // one is pulled from the manager once it has loaded, and it is stored
                            // only if it is still valid.
                            if (mAdItems.size() > adPos) mNativeAd = mAdItems.get(adPos);
                            else if (nativeAdsManager != null) {
                                AppLog.LOG.d("nativeAd Requesting for new AD " + nativeAdsManager.isLoaded());
                                if (nativeAdsManager.isLoaded()) {
                                    mNativeAd = nativeAdsManager.nextNativeAd();
                                    if (!mNativeAd.isAdInvalidated()) {
                                        mAdItems.add(mNativeAd);
                                    } else {
                                        AppLog.LOG.d("nativeAd is invalidated!");
                                    }
                                }
                            }
                            if (mNativeAd != null) {
                                AppLog.LOG.d("nativeAd rendering...@" + position);
                                NativeAdLayout adView = (NativeAdLayout) fbAdView;
                                if (rcgAdLoader != null) {
                                    rcgAdLoader.inflateFbNativeAdWithLayout(getContext(), R.layout.list_topics_item_fb_ad, adView, mNativeAd);
                                }
                            } else {
                                AppLog.LOG.d("FBnativeAd is null...@" + position);
                                // Only the first row falls back to the banner view when no
                                // Facebook ad could be shown, including after an exception.
                                if (position == 0 && rcgAdLoader != null)
                                    rcgAdLoader.showNativeAdInGroup((ViewGroup) holder.getView(R.id.adView),
                                            bannerAdView);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            if (position == 0 && rcgAdLoader != null)
                                rcgAdLoader.showNativeAdInGroup((ViewGroup) holder.getView(R.id.adView),
                                        bannerAdView);
                        }
                    }
                    break;
            }
        }

        @Override
        public void onViewRecycled(@NonNull BaseViewHolder holder) {
            super.onViewRecycled(holder);

            if (mNativeListHelper == null) {
                return;
            }
            if(holder instanceof AdViewHolder) {
                mNativeListHelper.clearAd(holder.getAdapterPosition(), ((AdViewHolder) holder).mATNativeAdView);
            }
        }

        public void setmNativeListHelper(NativeAdCache cache) {
            this.mNativeListHelper = cache;
        }

        public void setmOnNativeListCallback(OnNativeListCallback callback) {
            this.mOnNativeListCallback = callback;
        }

        /**
         * Marks a position so the cache stops placing ads there. -1 (no position) is ignored.
         */
        public void removeAdView(int pos) {
            if (mNativeListHelper == null || pos == -1) {
                return;
            }
            mNativeListHelper.blockPosition(pos);
        }

        public void onPause(int firstPos, int lastPos) {
            if (mNativeListHelper != null) {
                mNativeListHelper.pauseAds(firstPos, lastPos);
            }
        }

        public void onResume(int firstPos, int lastPos) {
            if (mNativeListHelper != null) {
                mNativeListHelper.resumeAds(firstPos, lastPos);
            }
        }


        /**
         * Replacing the manager also starts a new mAdItems list, so slots bound after this call
         * get ads from the new manager.
         */
        public void setNativeAdsManager(NativeAdsManager adsManager) {
            this.nativeAdsManager = adsManager;
            mAdItems = new ArrayList<>();
        }

        public void setTopon(boolean topon) {
            isTopon = topon;
        }
    }

    /**
     * Scrolls back to the first item when the list reports zero vertical scroll. Calls made after
     * the view is gone are ignored.
     */
    public void resetScroll() {
        if (!isAdded() || binding == null) return;
        try {
            if (binding.gameList.getScrollY() == 0) binding.gameList.scrollToPosition(0);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Starts at most one TopOn load at a time. If ATNative already holds a ready ad, that ad goes
     * straight into the adapter cache; otherwise a new request is made.
     */
    public void checkAndLoadAd(String ad_id) {
        if (isLoadingAd) {
            return;
        }
        if (mATNative == null) {
            loadAd(ad_id);
        } else {
            NativeAd nativeAd = mATNative.getNativeAd();
            if (nativeAd == null) {
                loadAd(ad_id);
            } else {
                addLoadedCache(nativeAd);
            }
        }
    }

    /**
     * An ad reaches the adapter only once ATNative exists, the adapter exists and the ad is
     * non-null.
     */
    private void addLoadedCache(NativeAd nativeAd) {
        if (mATNative != null && quizListAdapter != null && nativeAd != null) {
            quizListAdapter.addCache(nativeAd);
        }
    }

    /**
     * Converts dp to pixels with rounding. At density 2.75, 340 dp gives 935.5, stored as 935.
     */
    public int dip2px(float dpValue) {
        final float scale = getResources().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }

    /**
     * ATNative is created once per fragment and reused for later requests. Its listener clears
     * isLoadingAd on both outcomes, and on success it moves the ad into the adapter cache.
     */
    private void loadAd(String ad_id) {
        if (mATNative == null) {
            mATNative = new ATNative(activity, ad_id, new ATNativeNetworkListener() {
                @Override
                public void onNativeAdLoaded() {
                    isLoadingAd = false;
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

        // Requests ads sized to the full screen width and 340 dp high. isLoadingAd is set only
        // after makeAdRequest returns.
        Map<String, Object> localExtra = new HashMap<>();
        localExtra.put("key_width", getResources().getDisplayMetrics().widthPixels);
        localExtra.put("key_height", dip2px(340));
        mATNative.setLocalExtra(localExtra);
        mATNative.makeAdRequest();
        isLoadingAd = true;
    }

    /**
     * Returns the host view with the ad rendered into it, or null when there is no ad.
     */
    private ATNativeAdView fetchAd(NativeAd ad, ATNativeAdView adView, ATNativeAdRenderer<? extends CustomNativeAd> mAdRenderer) {
        if (ad != null) {
            renderAd(ad, adView, mAdRenderer);
            return adView;
        }
        return null;
    }


    /**
     * Renders one TopOn ad into the host view. Express ads draw their own container. Other ads
     * fill the native_ad_topon layout through AdMaterialRenderer at three quarters of the screen
     * width less 20 px, so 1080 px gives 795 px.
     */
    private void renderAd(NativeAd ad, ATNativeAdView mHostView, ATNativeAdRenderer<? extends CustomNativeAd> mAdRender) {
        ad.setNativeEventListener(new ATNativeEventListener() {

            @Override
            public void onAdImpressed(ATNativeAdView atNativeAdView, ATAdInfo entity) {

            }

            @Override
            public void onAdClicked(ATNativeAdView atNativeAdView, ATAdInfo entity) {
            }

            @Override
            public void onAdVideoStart(ATNativeAdView atNativeAdView) {
            }

            @Override
            public void onAdVideoEnd(ATNativeAdView atNativeAdView) {
            }

            @Override
            public void onAdVideoProgress(ATNativeAdView atNativeAdView, int i) {
            }
        });
        try {
            int padding = 20;
            float rate = 0.75f;
            int screenWidth = getResources().getDisplayMetrics().widthPixels;
            int width = (int) ((screenWidth - padding) * 1.0f * rate);
            ATNativePrepareInfo nativePrepareInfo = null;
            if (ad.isNativeExpress()) {
                ad.renderAdContainer(mHostView, null);
            } else {
                nativePrepareInfo = new ATNativePrepareInfo();
                View mNativeAdView = LayoutInflater.from(activity).inflate(R.layout.native_ad_topon, null);
                AdMaterialRenderer.render(activity, ad.getAdMaterial(), mNativeAdView, nativePrepareInfo, width);
                ad.renderAdContainer(mHostView, mNativeAdView);
            }
            ad.prepare(mHostView, nativePrepareInfo);
            // Once an ad has been placed, the next one is requested, so each render refills the
            // cache for the next empty slot.
            checkAndLoadAd(ad_id);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    public void insertAdsInAdapterItems(int placePos, int totalSize, String unityAdUnitId) {
        if (!isAdded() || binding == null) {
            return;
        }
        int index = 0;
        try {
            while (index < totalSize) {
                if (index % ADS_PER_GAMES == 0) {
                    AppLog.LOG.d("Add @ " + index);
                    // Each posted task runs later on this thread's looper, one per ad slot. For
                    // totalSize 25 and ADS_PER_GAMES 10, slots 0, 10 and 20 are queued in that
                    // order, each seeing the list as earlier inserts left it.
                    new Handler().post(new AdInsertTask(this, index));
                }
                index++;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Calls isAdded() and ignores the result. The view passed in is not used.
     */
    public void setMPAdapter(ATNativeAdView atNativeAdView) {
        isAdded();
    }

    /**
     * Runnable that carries the slot index to addAdAtPosition when its posted turn comes.
     */
    private class AdInsertTask implements Runnable {

        private final GameZopListFragment listFragment;
        private int index;

        public AdInsertTask(GameZopListFragment sectionFragment, int index) {
            this.listFragment = sectionFragment;
            this.index = index;
        }

        @Override
        public void run() {
            listFragment.addAdAtPosition(index);
        }
    }

    /**
     * Inserts a type-2 placeholder at the index unless an ad row is already there, so a repeated
     * insert for the same index adds nothing. An insert at index 0 also scrolls back to the top
     * when the list reports zero scroll, keeping the first ad in view.
     */
    private void addAdAtPosition(int index) {
        GameZop item = quizListAdapter.getItem(index);
        if (item.getItemType() != 2) {
            quizListAdapter.addData(index, new GameZop(2));
        }
        try {
            if (index == 0 && binding.gameList.getScrollY() == 0) {
                binding.gameList.scrollToPosition(0);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    /**
     * Static helpers that run the private instance methods on an explicitly given fragment.
     */
    public static void animateFab(GameZopListFragment self) {
        self.animateFab();
    }
    public static void onLayoutToggleClick(GameZopListFragment self, View v) {
        self.onLayoutToggleClick(v);
    }
    public static int getGridSpanSize(GameZopListFragment self, GridLayoutManager layoutManager, int viewType, int position) {
        return self.getGridSpanSize(layoutManager, viewType, position);
    }
}
