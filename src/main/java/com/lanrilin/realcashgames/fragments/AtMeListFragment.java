/*
 * Downloads a JSON array of games and shows it in a RecyclerView that switches between a
 * one-column list and a three-column grid, with a name filter and a tap that opens each game's
 * URL. Ad rows (item type 2) sit between the game rows (type 1). AdLoader inserts the ad slots and
 * reports back through the NativeAdCallback methods. The adapter then fills each slot in one of
 * two modes: AnyThink native ads drawn from a NativeAdCache, or Facebook native ads taken from a
 * NativeAdsManager. The order of setup matters: onAttach stores the host, onViewCreated builds the
 * adapter and the list before loadData, and setData fills the adapter before loadNativeAds creates
 * the cache and starts the ad loader. Visible positions recorded while scrolling are passed to the
 * cache when the fragment pauses and resumes.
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
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.FrameLayout;
import android.widget.ImageView;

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
import com.bumptech.glide.RequestBuilder;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lanrilin.realcashgames.App;
import com.lanrilin.realcashgames.Model.AtmeGame;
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

import app.endpoints.ApiEndpoints;
import app.UiUtils;
import app.ColorPalette;
import app.LinkHandler;
import app.LoadingCallback;
import app.NativeAdCache;

import appupdate.CommonUtils;

import ui.ClickStream;



import logging.AppLog;

import java.lang.reflect.Type;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;

/**
 * Implementing AdLoader.NativeAdCallback lets the ad loader push ad slots, a banner view, a
 * Facebook ads manager and an AnyThink unit id back into this fragment.
 */
public class AtMeListFragment extends Fragment implements AdLoader.NativeAdCallback {

    /**
     * Created in onViewCreated, so callbacks that arrive before the view exists would find it
     * null.
     */
    private QuizListAdapter quizListAdapter;

    /**
     * Number of grid columns, and also the span an ad row takes, so an ad fills a whole grid row.
     */
    private final int spanCount = 3;
    /**
     * 0 means linear list and 1 means grid; the list starts as a grid and toggleLayout flips the
     * value.
     */
    private int layoutType = 1;

    private FragmentQuizListBinding binding;
    private Activity activity;

    /**
     * Spacing between ad slots in rows, which setUpList resets to 10 for the list and 16 for the
     * grid. The NativeAdCache built in loadNativeAds keeps the value current at that moment, while
     * the Facebook bind path and insertAdsInAdapterItems read the live field.
     */
    private int ADS_PER_GAMES = 10;

    /**
     * Both positions are updated on every scroll and stay -1 until the first scroll; they bound
     * the range of ads paused and resumed.
     */
    private int firstCompletelyVisibleItemPosition = -1;
    private int lastCompletelyVisibleItemPosition = -1;
    /**
     * Kept so that renderAd can request the next ad with the same unit id.
     */
    private String ad_id;
    /**
     * Created once by loadAd and reused for every later request.
     */
    private ATNative mATNative;
    /**
     * True while an AnyThink request is in flight; either listener callback clears it, and
     * checkAndLoadAd returns early while it is set.
     */
    private boolean isLoadingAd;
    /**
     * Set to true by the first successful load and never reset.
     */
    private boolean isLoadSuccessful;

    /**
     * Passes a loaded AnyThink ad to the adapter's cache; this needs mATNative to exist, which is
     * the case once loadAd has run.
     */
    private void addLoadedCache(NativeAd nativeAd) {
        if (mATNative != null) {
            if (quizListAdapter != null && nativeAd != null) {
                quizListAdapter.addCache(nativeAd);
            }
        }
    }

    /**
     * Case-insensitive substring filter over game names. It works on the list given at
     * construction and swaps the result into the adapter's data.
     */
    public class GameFilter extends Filter {
        public ArrayList<AtmeGame> games;

        public GameFilter(ArrayList<AtmeGame> games) {
            this.games = games;
        }

        @Override
        public FilterResults performFiltering(CharSequence constraint) {
            FilterResults results = new FilterResults();

            // An empty query returns the whole source list (the same reference, not a copy). A
            // null source leaves count at 0, so publishResults shows nothing.
            if (constraint == null || constraint.length() <= 0) {
                if (games != null) {
                    results.count = games.size();
                    results.values = games;
                }
            } else {
                // Both sides are upper-cased, so the query "rac" matches "Car Racing".
                String filterPattern = constraint.toString().toUpperCase();
                ArrayList<AtmeGame> filters = new ArrayList<>();
                if (games != null) {
                    for (int i = 0; i < games.size(); i++) {
                        // An entry whose name access throws (for example a null name) is skipped,
                        // and the rest of the pass still runs.
                        try {
                            if (games.get(i).getGname().toUpperCase().contains(filterPattern)) {
                                filters.add(games.get(i));
                            }
                        } catch (Throwable e) {
                            e.printStackTrace();
                        }
                    }
                }
                results.count = filters.size();
                results.values = filters;
            }
            return results;
        }

        @Override
        public void publishResults(CharSequence constraint, FilterResults results) {
            // The data is cleared first, so each result replaces the list instead of being
            // appended to it. Zero matches leave the list empty.
            quizListAdapter.getData().clear();
            quizListAdapter.notifyDataSetChanged();
            if (results != null && results.count > 0) {
                quizListAdapter.addData((ArrayList<AtmeGame>) results.values);
            }
        }
    }


    /**
     * The host activity must implement LinkHandler; otherwise the cast throws ClassCastException
     * here.
     */
    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        this.activity = ((Activity) context);
        this.hostInterface = (LinkHandler) context;
    }

    private LinkHandler hostInterface;

    @Override
    public View onCreateView(@NonNull LayoutInflater layoutInflater,
                             ViewGroup viewGroup,
                             Bundle bundle) {

        // Inflated without a parent; the root becomes the fragment's view.
        binding = FragmentQuizListBinding.inflate(layoutInflater);

        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        // Detaches the ads manager listener, the adapter and the click listener so the destroyed
        // view hierarchy is not held. Any exception is printed so that super.onDestroyView still
        // runs.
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

        // binding is cleared only when the App flag asks for it; the async callbacks and setUpList
        // check binding for null before they touch views.
        if (App.getInstance().isDoBindingNull()) {
            binding = null;
        }
        super.onDestroyView();
    }

    /**
     * Created in loadNativeAds; the Facebook bind path checks it for null before using it.
     */
    private AdLoader rcgAdLoader;

    @Override
    public void onPause() {
        if (quizListAdapter != null) {
            quizListAdapter.onPause(firstCompletelyVisibleItemPosition, lastCompletelyVisibleItemPosition);
        }
        super.onPause();
    }

    @Override
    public void onResume() {
        if (quizListAdapter != null) {
            quizListAdapter.onResume(firstCompletelyVisibleItemPosition, lastCompletelyVisibleItemPosition);
        }
        super.onResume();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        CommonUtils.applyDefaultTypefaceToView(binding.getRoot());

        if (hostInterface != null) {
            this.hostInterface.setTitle(activity.getString(R.string.nav_play_game), false, R.drawable.bg_clone);
        }
        // The adapter must exist before setUpList, because setUpList attaches it to the
        // RecyclerView.
        quizListAdapter = new QuizListAdapter();
        setUpList();
        // The search container starts hidden.
        binding.searchw.setVisibility(View.GONE);

        // Filtering runs only on the keyboard's search action. Returning true consumes the action;
        // any other action falls through.
        binding.search.setOnEditorActionListener((v, actionId, event) -> {

            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                if (quizListAdapter != null) {
                    quizListAdapter.getFilter().filter(v.getText().toString());
                    return true;
                }
            }
            return false;
        });

        binding.search.addTextChangedListener(new TextWatcher() {
            public void afterTextChanged(Editable s) {
            }

            public void beforeTextChanged(CharSequence s, int start,
                                          int count, int after) {

            }

            // Each text change logs an analytics search event with the current text but does not
            // filter. Any exception while building or logging the event is printed and ignored.
            public void onTextChanged(CharSequence s, int start,
                                      int before, int count) {
                if (quizListAdapter != null && binding.search.getText() != null) {
                    try {
                        Bundle bundle = new Bundle();
                        bundle.putString(FirebaseAnalytics.Param.ITEM_ID, App.getInstance().getSavedUser().getMobile());
                        bundle.putString(FirebaseAnalytics.Param.SEARCH_TERM, binding.search.getText().toString());
                        bundle.putString(FirebaseAnalytics.Param.CONTENT_TYPE, "Quiz");
                        FirebaseAnalytics.getInstance(activity).logEvent(FirebaseAnalytics.Event.SEARCH, bundle);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        });

        Bundle args = getArguments();
        boolean showLatest = args != null && args.getBoolean("LATEST");
        loadData();

        // The floating button switches between the list and grid layouts.
        binding.fab.setOnClickListener(v -> toggleLayout(v));

    }

    /**
     * Stores id, name and type as arguments and logs the id and name.
     */
    public static AtMeListFragment newInstance(String id, String name, String type) {
        AppLog.LOG.i("List: id=>" + id + "\tname: " + name);

        Bundle bundle = new Bundle();
        bundle.putString("id", id);
        bundle.putString("name", name);
        bundle.putString("type", type);
        AtMeListFragment taskFragment = new AtMeListFragment();
        taskFragment.setArguments(bundle);
        return taskFragment;
    }

    /**
     * Fetches the game list as a raw string. A successful body goes to setData, and any exception
     * there is printed. An error shows the empty view.
     */
    private void loadData() {
        binding.emptyView.setVisibility(View.GONE);

        new GetRequest<String>("https://games.atmegame.com/api/capi/games/YOUR_PUBLISHER_ID").execute(new LoadingCallback<String>(activity) {
            @Override
            public void onSuccess(final Response<String> response) {
                try {
                    setData(response.body());
                } catch (Throwable e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                // The response can arrive after the view has been destroyed, so the view is
                // touched only while the fragment is added and binding is present.
                if (!isAdded() || binding == null) return;
                binding.emptyView.setVisibility(View.VISIBLE);
            }

        });

    }

    private void loadLatestData() {
        String listUrl = ApiEndpoints.latestQuizUrl;

        new GetRequest<ResList<Quiz>>(listUrl)
                .execute(new LoadingCallback<ResList<Quiz>>(activity) {
                    @Override
                    public void onSuccess(final Response<ResList<Quiz>> response) {
                    }

                });

    }

    /**
     * The body is parsed as a JSONArray first, so a non-array body throws JSONException, leaves
     * quizList null and ends in the empty view. Gson then maps the array to AtmeGame objects. The
     * filter copy is taken before any ad placeholders are inserted, so filter results hold only
     * games. loadNativeAds runs last because it needs the item count.
     */
    private void setData(String dataList) {
        List<AtmeGame> quizList = null;

        try {
            JSONArray jsonArray = new JSONArray(dataList);
            Type model = new TypeToken<List<AtmeGame>>() {
            }.getType();
            quizList = new Gson().fromJson(jsonArray.toString(), model);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        if (quizList != null && quizList.size() > 0) {
            // The search filters this full list.
            quizListAdapter.setFilterList(new ArrayList<>(quizList));
            quizListAdapter.addData(quizList);
            loadNativeAds(quizList.size());
            binding.emptyView.setVisibility(View.GONE);
            return;
        }

        binding.emptyView.setVisibility(View.VISIBLE);
    }

    /**
     * Runs at creation and again on each toggle. It sets the layout manager, the button icon and
     * ADS_PER_GAMES for the current layoutType, then reattaches the adapter. It does nothing once
     * the view is gone.
     */
    private void setUpList() {
        if (isAdded() && binding != null) {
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
                public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                    super.onScrollStateChanged(recyclerView, newState);
                }

                @Override
                public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                    super.onScrolled(recyclerView, dx, dy);

                    // Each cast matches the manager that setUpList installed for the current
                    // layoutType, so the two stay in step as long as both are changed together.
                    firstCompletelyVisibleItemPosition = layoutType == 0 ? ((LinearLayoutManager) binding.gameList.getLayoutManager()).findFirstCompletelyVisibleItemPosition() : ((GridLayoutManager) binding.gameList.getLayoutManager()).findFirstCompletelyVisibleItemPosition();
                    lastCompletelyVisibleItemPosition = layoutType == 0 ? ((LinearLayoutManager) binding.gameList.getLayoutManager()).findLastCompletelyVisibleItemPosition() : ((GridLayoutManager) binding.gameList.getLayoutManager()).findLastCompletelyVisibleItemPosition();
                }
            });

        }
    }

    /**
     * Flips the layout and rebuilds the list. The recycled pool is cleared so holders laid out for
     * the old manager are dropped, and notifyDataSetChanged rebinds every row. The button is
     * scaled back to 1 over 300 ms, starting 500 ms later. A select-content analytics event
     * records the new mode.
     */
    private void toggleLayout(View view) {
        layoutType = (layoutType == 0) ? 1 : 0;
        setUpList();
        try {
            binding.gameList.getRecycledViewPool().clear();
        } catch (Throwable e) {
            e.printStackTrace();
        }
        quizListAdapter.notifyDataSetChanged();
        binding.fab.postDelayed(() -> scaleFabIn(),
                500
        );
        try {
            Bundle bundle = new Bundle();
            bundle.putString(FirebaseAnalytics.Param.ITEM_ID, "Quiz");
            bundle.putString("content", layoutType == 0 ? "list view " : "grid view");
            bundle.putString(FirebaseAnalytics.Param.CONTENT_TYPE, "toggle list");
            FirebaseAnalytics.getInstance(activity).logEvent(FirebaseAnalytics.Event.SELECT_CONTENT, bundle);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void scaleFabIn() {
        binding.fab.animate().scaleX(1).scaleY(1).setDuration(300).start();
    }

    /**
     * Scrolls to the first row when the list's own scrollY is 0. It does nothing after the view is
     * gone, and any exception is printed.
     */
    public void resetScroll() {
        if (isAdded() && binding != null) {
            try {
                if (binding.gameList.getScrollY() == 0) {
                    binding.gameList.scrollToPosition(0);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Switches the adapter to AnyThink mode before the first request, so getItemViewType and
     * onCreateViewHolder use the AdViewHolder path.
     */
    @Override
    public void setTopOnAds(String ad_id) {
        // ad_id is stored before the first request so that later renders can chain the next
        // request.
        this.ad_id = ad_id;
        quizListAdapter.setTopon(true);
        checkAndLoadAd(ad_id);
        // ad items span the whole grid row
        quizListAdapter.setGridSpanSizeLookup((gridLayoutManager, viewType, position) -> viewType == 2 ? spanCount : 1);
    }

    /**
     * Multi-type adapter: type 1 is a game row (list_quiz_item) and type 2 is an ad row. In
     * AnyThink mode (isTopon) the ad rows are decided by the cache and bound through AdViewHolder.
     * Otherwise the item's own type decides, and the Facebook path binds the row.
     */
    public class QuizListAdapter extends BaseMultiItemQuickAdapter<AtmeGame, BaseViewHolder> implements Filterable {

        public float density;
        public int width;
        public GameFilter filter;
        public List<AtmeGame> filterList;
        public ATNativeAdView atNativeAdView;
        public com.facebook.ads.NativeAdsManager nativeAdsManager;
        public boolean isTopon = false;

        public QuizListAdapter() {
            // Starts with no data; setData and the ad inserts add rows later.
            super(null);
            addItemType(1, R.layout.list_quiz_item);
            addItemType(2, R.layout.native_ad_quiz_container);
        }

        /**
         * Left empty because onBindViewHolder below binds both row types itself without calling
         * super.
         */
        @Override
        @SuppressLint("RestrictedApi")
        public void convert(BaseViewHolder baseViewHolder, AtmeGame quiz) {
        }

        /**
         * In AnyThink mode the row type comes from the cache, not from the item. A position that
         * already holds an ad stays type 2. A position that is a multiple of the interval becomes
         * type 2 only while the cache holds loaded ads. For example, with interval 16, position 32
         * is 2 if ads are loaded and position 33 is 1. Before the cache exists every row is 1.
         * Outside AnyThink mode the item's stored type is used.
         */
        @Override
        public int getItemViewType(int position) {
            if (isTopon) {

                if (mNativeListHelper != null && mNativeListHelper.isShown(position)) {
                    AppLog.LOG.d("getItemViewType INSIDE");
                    if (mNativeListHelper.hasAd(position)) {
                        AppLog.LOG.d("getItemViewType: adcache " + position);

                        return 2;
                    }
                    AppLog.LOG.d("CACHE : " + mNativeListHelper.hasLoadedAds());
                    boolean hasAdAtPosition = position % mNativeListHelper.interval == 0;
                    if (hasAdAtPosition) {
                        if (mNativeListHelper.hasLoadedAds()) {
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

        /**
         * Holds the ad_container from the topon_native layout and its own ATNativeAdView; the ad
         * view is attached to the container at bind time.
         */
        public class AdViewHolder extends BaseViewHolder {

            public ViewGroup mAdContainer;
            public ATNativeAdView mATNativeAdView;

            public AdViewHolder(@NonNull View itemView, ATNativeAdView nativeAdView) {
                super(itemView);
                this.mATNativeAdView = nativeAdView;
                mAdContainer = itemView.findViewById(R.id.ad_container);
            }
        }

        @SuppressLint("ResourceType")
        @Override
        public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // Only AnyThink mode builds an AdViewHolder for ad rows; every other case uses the
            // library's holder with the layout registered for that type.
            if (viewType == 2 && isTopon) {
                View view = LayoutInflater.from(activity).inflate(R.layout.topon_native, parent, false);
                ATNativeAdView atNativeAdView = new ATNativeAdView(parent.getContext());
                return new AdViewHolder(view, atNativeAdView);
            }
            return super.onCreateViewHolder(parent, viewType);
        }


        /**
         * Banner view supplied through inflateUnityAd and used as the fallback content of row 0
         * when no Facebook ad is available.
         */
        private View bannerAdView;

        private void setBannerAdView(View adView) {
            this.bannerAdView = adView;
        }

        /**
         * Shortens a count with a k, M, G, T, P or E suffix. For 1500, exp = floor(log 1500 / log
         * 1000) = 1, giving "1.5 k"; 999 is returned as "999". An int tops out near 2.1e9, so 'G'
         * is the highest suffix reached. String.format uses the default locale, so the decimal
         * separator can be a comma. Any Throwable returns an empty string.
         */
        public String formatNumber(int difficultyFineTune) {
            try {
                String KMGTPEs = "kMGTPE";

                int base = 1000;
                String prefix = "";
                DecimalFormat decimalFormat = new DecimalFormat("#.##");
                if (difficultyFineTune < base) {
                    prefix = decimalFormat.format(difficultyFineTune);
                } else {
                    int exp = (int) (Math.log(difficultyFineTune) / Math.log(base));
                    prefix = String.format("%.1f %c", difficultyFineTune / Math.pow(base, exp), KMGTPEs.charAt(exp - 1));
                }

                return prefix;
            } catch (Throwable e) {
                e.printStackTrace();
                return "";
            }
        }

        @Override
        public void onBindViewHolder(BaseViewHolder baseViewHolder, int position) {
            // The type comes from getItemViewType, so in AnyThink mode the cache, not the item,
            // decides how this row is bound.
            int type = getItemViewType(position);
            AtmeGame item = getItem(position);
            switch (type) {
                case 1:
                    baseViewHolder.getView(R.id.imgAd).setVisibility(View.GONE);
                    CommonUtils.applyDefaultTypefaceToView(baseViewHolder.itemView);
                    // The first letter is drawn 1.5 times larger; the span covers index 0 to 1, so
                    // the name needs at least one character.
                    SpannableString spannableString = new SpannableString(item.getGname());
                    spannableString.setSpan((new RelativeSizeSpan(1.5f)), 0, 1, 0);

                    // Palette shade "500" colours the card background, its ripple and, on API 28
                    // and above only, its shadows.
                    int primaryColor = ColorPalette.getColor("500");
                    // A tap on the row opens the game's URL through openGame.
                    ClickStream.of(baseViewHolder.itemView).subscribe(
                            view -> openGame(item, view));
                    baseViewHolder.getView(R.id.layTopicGrid).setVisibility(View.VISIBLE);
                    baseViewHolder.setText(R.id.titleGrid, spannableString);
                    baseViewHolder.getView(R.id.titleGrid).setSelected(true);
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                        baseViewHolder.getView(R.id.imgGrid).setOutlineSpotShadowColor(primaryColor);
                        baseViewHolder.getView(R.id.imgGrid).setOutlineAmbientShadowColor(primaryColor);
                    }
                    ((MaterialCardView) baseViewHolder.getView(R.id.imgGrid)).setRippleColor(ColorStateList.valueOf(primaryColor));
                    ((MaterialCardView) baseViewHolder.getView(R.id.imgGrid)).setCardBackgroundColor(ColorStateList.valueOf(primaryColor));
                    // A non-empty thumbnail is resolved through UiUtils; otherwise a fallback
                    // address built from the same value is loaded. main_logo is shown while
                    // loading and on error, and any exception is printed.
                    try {
                        ((RequestBuilder) ((RequestBuilder) Glide.with(activity)
                                .load((item.getThumbnail() != null && item.getThumbnail().length() != 0) ? UiUtils.resolveUrl(item.getThumbnail()) : "https://api.adorable.io/avatars/285/" + item.getThumbnail() + ".png")
                                .error(R.drawable.main_logo))
                                .placeholder(R.drawable.main_logo))
                                .into(((ImageView) baseViewHolder.getView(R.id.img)));
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    break;
                case 2:
                    // An ad already shown at this position is reused, so rebinding keeps the same
                    // ad; otherwise the next loaded ad is taken from the queue. If no ad is
                    // available, or the render callback is not set yet, the row stays empty.
                    if (isTopon) {
                        if (mNativeListHelper != null) {
                            NativeAd ad = mNativeListHelper.adsByPosition.get(position);
                            if (ad == null) {
                                ad = mNativeListHelper.pollAd();
                            }
                            if (ad != null) {
                                if (mOnNativeListCallback != null) {
                                    AdViewHolder adViewHolder = (AdViewHolder) baseViewHolder;
                                    adViewHolder.mATNativeAdView.removeAllViews();
                                    FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT);
                                    layoutParams.gravity = Gravity.CENTER_HORIZONTAL;
                                    adViewHolder.mATNativeAdView.setLayoutParams(layoutParams);
                                    // The ad view is added to the container only once, because
                                    // adding a view that already has a parent throws
                                    // IllegalStateException.
                                    if (adViewHolder.mATNativeAdView.getParent() == null) {
                                        adViewHolder.mAdContainer.addView(adViewHolder.mATNativeAdView);
                                    }

                                    mOnNativeListCallback.onRenderAd(ad, adViewHolder.mATNativeAdView, null);
                                    // Recording the ad against its position makes the next bind of
                                    // this row reuse the ad instead of taking another from the
                                    // queue.
                                    mNativeListHelper.adsByPosition.put(position, ad);
                                }
                            }
                        }

                    } else {
                        baseViewHolder.getView(R.id.fbAdView).setVisibility(View.VISIBLE);
                        // Ads are indexed by slot. With interval 16, position 32 gives slot 2,
                        // which reuses mAdItems[2] if present; otherwise the next ad comes from
                        // the manager. Entries are added in the order slots are first bound, so
                        // index and slot match only when slots are first bound in order.
                        int adPos = position / ADS_PER_GAMES;/*index of ad among ads*/
                        AppLog.LOG.i("nativeAd mAdItems: " + mAdItems.size());

                        AppLog.LOG.i("nativeAd position: " + position);
                        try {
                            com.facebook.ads.NativeAd fbAd = null;
                            if (mAdItems.size() > adPos) {
                                fbAd = mAdItems.get(adPos);
                            } else {
                                if (nativeAdsManager != null) {

                                    AppLog.LOG.d("nativeAd Requesting for new AD " + nativeAdsManager.isLoaded());
                                    if (nativeAdsManager.isLoaded()) {
                                        fbAd = nativeAdsManager.nextNativeAd();
                                        // Only ads that are not invalidated are stored for reuse.
                                        if (!fbAd.isAdInvalidated()) {
                                            mAdItems.add(fbAd);
                                        } else {
                                            AppLog.LOG.d("nativeAd is invalidated!");
                                        }
                                    }
                                }
                            }

                            // A Facebook ad is inflated into fbAdView. Without one, only row 0
                            // falls back to the banner view inside the adView group.
                            if (fbAd != null) {
                                AppLog.LOG.i("nativeAd rendering...@" + position);
                                NativeAdLayout nativeAdLayout = (NativeAdLayout) baseViewHolder.getView(R.id.fbAdView);
                                if (rcgAdLoader != null) {
                                    rcgAdLoader.inflateFbNativeAdWithLayout(getContext(), R.layout.list_topics_item_fb_ad, nativeAdLayout, fbAd);
                                }
                            } else {
                                AppLog.LOG.i("FBnativeAd is null..." + "@" + position);
                                if (position == 0) {
                                    if (rcgAdLoader != null) {
                                        rcgAdLoader.showNativeAdInGroup((ViewGroup) baseViewHolder.getView(R.id.adView), bannerAdView);
                                    }
                                }
                            }

                        } catch (Exception e) {
                            e.printStackTrace();
                            // The exception path uses the same row 0 banner fallback.
                            if (position == 0) {
                                if (rcgAdLoader != null) {
                                    rcgAdLoader.showNativeAdInGroup((ViewGroup) baseViewHolder.getView(R.id.adView), bannerAdView);
                                }
                            }
                        }
                    }
                    break;
            }


        }

        @Override
        public void onViewRecycled(@NonNull BaseViewHolder holder) {
            super.onViewRecycled(holder);
            if (mNativeListHelper != null) {
                if (holder instanceof AdViewHolder) {
                    mNativeListHelper.clearAd(holder.getAdapterPosition(), ((AdViewHolder) holder).mATNativeAdView);
                }
            }
        }

        /**
         * Marks a position in the cache as blocked; NO_POSITION is ignored.
         */
        public void removeAdView(int adapterPosition) {
            if (mNativeListHelper != null && adapterPosition != RecyclerView.NO_POSITION) {
                mNativeListHelper.blockPosition(adapterPosition);
            }
        }

        /**
         * A new manager starts a new mAdItems list, so slot indices count from 0 again.
         */
        public void setNativeAdsManager(NativeAdsManager nativeAdsManager) {
            this.nativeAdsManager = nativeAdsManager;
            mAdItems = new ArrayList<>();
        }

        /**
         * Facebook ads in the order slots were first bound; created by setNativeAdsManager and
         * null before that.
         */
        public List<com.facebook.ads.NativeAd> mAdItems;


        public void setTopon(boolean isTopon) {
            this.isTopon = isTopon;
        }

        /**
         * Created by loadNativeAds after data arrives; until then AnyThink mode renders every row
         * as a game.
         */
        private NativeAdCache mNativeListHelper;

        public void setmNativeListHelper(NativeAdCache mNativeListHelper) {
            this.mNativeListHelper = mNativeListHelper;
        }

        /**
         * Set by loadNativeAds; it routes rendering to fetchAd.
         */
        private OnNativeListCallback mOnNativeListCallback;

        public void setmOnNativeListCallback(OnNativeListCallback mOnNativeListCallback) {
            this.mOnNativeListCallback = mOnNativeListCallback;
        }

        /**
         * Opens the game's URL through UiUtils; any exception is printed.
         */
        private void openGame(AtmeGame quiz, View itemView) {
            try {
                int position = getItemPosition(quiz);
                UiUtils.openUrl(activity, quiz.getGUrl());
            } catch (Throwable e) {
                e.printStackTrace();
            }
        }

        /**
         * Queues the ad in the cache and rebinds row 0 only. Other ad rows pick the ad up the next
         * time they are bound.
         */
        public void addCache(NativeAd nativeAd) {
            if (mNativeListHelper != null) {
                mNativeListHelper.loadedAds.add(nativeAd);
                notifyItemChanged(0);
            }
        }

        /**
         * Forwards the visible range to the cache; does nothing before the cache exists.
         */
        public void onPause(int firstCompletelyVisibleItemPosition, int lastCompletelyVisibleItemPosition) {
            if (mNativeListHelper != null) {
                mNativeListHelper.pauseAds(firstCompletelyVisibleItemPosition, lastCompletelyVisibleItemPosition);
            }
        }

        public void onResume(int firstCompletelyVisibleItemPosition, int lastCompletelyVisibleItemPosition) {
            if (mNativeListHelper != null) {
                mNativeListHelper.resumeAds(firstCompletelyVisibleItemPosition, lastCompletelyVisibleItemPosition);
            }
        }

        /**
         * setData calls this with a copy of the downloaded games.
         */
        public void setFilterList(List<AtmeGame> filterList) {
            this.filterList = filterList;
            filter = null;
        }

        /**
         * The filter is built from whatever filterList holds at the first call. A later
         * setFilterList drops it, so the next call rebuilds it from the new list.
         */
        @Override
        public Filter getFilter() {
            if (filter == null) {
                filter = new GameFilter((ArrayList<AtmeGame>) filterList);
            }
            return filter;
        }
        /**
         * Static entry point that opens a game through the given adapter instance.
         */
        public static void onGameClicked(QuizListAdapter self, AtmeGame quiz, View itemView) {
        self.openGame(quiz, itemView);
    }
}

    /**
     * Counts slots from 0 every ADS_PER_GAMES rows and ignores placePos and unityAdUnitId. Each
     * insert is posted separately and they run in ascending order, so earlier inserts shift later
     * rows. For 35 items at interval 10, ads go in at 0, 10, 20 and 30, which lands them before
     * original items 0, 9, 18 and 27. new Handler() needs a Looper on the calling thread.
     */
    @Override
    public void insertAdsInAdapterItems(int placePos, int totalSize, String unityAdUnitId) {
        if (isAdded() && binding != null) {
            // Only scheduling is inside this try; an exception thrown later by a posted insertAdAt
            // is not caught here.
            try {
                for (int i = 0; i < totalSize; i++) {
                    if (i % ADS_PER_GAMES == 0) {
                        AppLog.LOG.i("Add @ " + i);
                        int adPosition = i;
                        new Handler().post(() -> insertAdAt(adPosition));
                    }
                }

            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Adds a type 2 placeholder unless the row at that position is already an ad, so a repeated
     * callback does not stack two ads in one slot. When the insert is at 0 and the list sits at
     * the top, it scrolls to row 0 to keep the new first row in view. Any exception from the
     * scroll is printed.
     */
    private void insertAdAt(int insertPosition) {
        BaseQuickAdapter<AtmeGame, BaseViewHolder> adapter = quizListAdapter;
        if (adapter.getItem(insertPosition).getItemType() != 2) {
            adapter.addData(insertPosition, new AtmeGame(2));
        }

        try {
            if (insertPosition == 0 && binding.gameList.getScrollY() == 0) {
                binding.gameList.scrollToPosition(0);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void setMPAdapter(ATNativeAdView nativeAdView) {
        if (!isAdded()) return;
    }

    /**
     * Stores the view as the adapter's banner fallback while the view exists.
     */
    @Override
    public void inflateUnityAd(View view) {
        if (isAdded() && binding != null) {
            quizListAdapter.setBannerAdView(view);
        }
    }

    /**
     * Hands the Facebook manager to the adapter, which also resets its ad list.
     */
    @Override
    public void setFBNativeAdsManager(com.facebook.ads.NativeAdsManager nativeAdsManager) {
        if (isAdded() && binding != null) {
            quizListAdapter.setNativeAdsManager(nativeAdsManager);
        }
    }

    /**
     * The cache takes the current interval, which is 16 unless the user switched to the list
     * before data arrived. The render callback routes through fetchAd. Header views are removed,
     * and any exception there is printed. AdLoader then loads for placement "native_quiz_list"
     * from position 0 over the item count, with this fragment as its callback and the grid ad
     * layout.
     */
    private void loadNativeAds(int quizListSize) {
        NativeAdCache nativeAdCache = new NativeAdCache(ADS_PER_GAMES);
        quizListAdapter.setmNativeListHelper(nativeAdCache);
        quizListAdapter.setmOnNativeListCallback(new OnNativeListCallback() {
            @Override
            public ATNativeAdView onRenderAd(NativeAd ad,
                    ATNativeAdView nativeAdView,
                    ATNativeAdRenderer<? extends CustomNativeAd> render) {
                return fetchAd(ad, nativeAdView, null);
            }
        });
        try {
            quizListAdapter.removeAllHeaderView();
        } catch (Exception e) {
            e.printStackTrace();
        }

        rcgAdLoader = new AdLoader();
        rcgAdLoader.loadNativeAds2(activity, "native_quiz_list", 0,
                quizListSize, ADS_PER_GAMES,
                quizListAdapter, this, R.layout.list_topics_item_grid_mp_ad);
    }

    /**
     * Does nothing while a request is in flight. If mATNative already holds an ad, that ad goes to
     * the cache; otherwise a new request starts. It is called from setTopOnAds and after each
     * render, so ads are loaded one at a time.
     */
    public void checkAndLoadAd(String adId) {
        if (isLoadingAd) return;

        if (mATNative == null) {
            loadAd(adId);
        } else {
            NativeAd nativeAd = mATNative.getNativeAd();
            if (nativeAd == null) {
                loadAd(adId);
            } else {
                addLoadedCache(nativeAd);
            }
        }
    }

    private void loadAd(String adId) {
        // The ATNative and its listener are created once; later calls reuse them and only repeat
        // the request.
        if (mATNative == null) {
            mATNative = new ATNative(activity, adId, new ATNativeNetworkListener() {
                @Override
                public void onNativeAdLoaded() {
                    // Clears the flag and queues the ad. addCache then rebinds row 0.
                    isLoadingAd = false;
                    NativeAd ad = mATNative.getNativeAd();
                    addLoadedCache(ad);

                    if (!isLoadSuccessful) {
                        isLoadSuccessful = true;
                    }

                }

                @Override
                public void onNativeAdLoadFail(AdError adError) {
                    // Clearing the flag lets the next checkAndLoadAd try again; the error is only
                    // logged.
                    isLoadingAd = false;
                    AppLog.LOG.d("GameListFragment : 544");
                    AppLog.LOG.d(adError.getFullErrorInfo());
                }
            });
        }

        HashMap<String, Object> localMap = new HashMap<>();
        // The requested size is the full screen width and 340 dp converted to pixels.
        localMap.put("key_width", getResources().getDisplayMetrics().widthPixels);
        localMap.put("key_height", dip2px(340));
        mATNative.setLocalExtra(localMap);
        mATNative.makeAdRequest();
        isLoadingAd = true;
    }

    /**
     * Converts dp to pixels, rounded to the nearest pixel. At density 3.0, 340 dp gives 1020; at
     * 2.75 it gives 935.5, which truncates to 935.
     */
    public int dip2px(float dpValue) {
        float scale = getResources().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }

    /**
     * Renders into the given view and returns it, or returns null when there is no ad.
     */
    private ATNativeAdView fetchAd(NativeAd nativeAd, ATNativeAdView nativeAdView, ATNativeAdRenderer<? extends CustomNativeAd> customNativeAdATNativeAdRenderer) {
        if (nativeAd != null) {

            renderAd(nativeAd, nativeAdView, customNativeAdATNativeAdRenderer);
            return nativeAdView;
        }
        return null;
    }

    private void renderAd(NativeAd nativeAd, ATNativeAdView nativeAdView, ATNativeAdRenderer<? extends CustomNativeAd> customNativeAdATNativeAdRenderer) {
        // Every event handler is empty, so impressions, clicks and video events cause no action
        // here.
        nativeAd.setNativeEventListener(new ATNativeEventListener() {
            @Override
            public void onAdImpressed(ATNativeAdView atNativeAdView, ATAdInfo atAdInfo) {
            }

            @Override
            public void onAdClicked(ATNativeAdView atNativeAdView, ATAdInfo atAdInfo) {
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

            DisplayMetrics metrics = getResources().getDisplayMetrics();
            int screenWidth = metrics.widthPixels;
            // Media width for self-rendered ads is three quarters of the screen width minus 20 px.
            // On a 1080 px screen that is 0.75 × 1060 = 795.
            int padding = 10 * 2;
            int ratio = (int) (0.75f * (screenWidth - padding));

            ATNativePrepareInfo nativeAdPrepareInfo = null;
            // Express ads render straight into the container with no prepare info. Other ads
            // inflate native_ad_topon, AdMaterialRenderer fills it and the prepare info, and the
            // result is placed in the container.
            if (nativeAd.isNativeExpress()){
                nativeAd.renderAdContainer(nativeAdView, null);
            } else {
                nativeAdPrepareInfo = new ATNativePrepareInfo();
                View adView = LayoutInflater.from(activity).inflate(R.layout.native_ad_topon, null);
                AdMaterialRenderer.render(activity, nativeAd.getAdMaterial(), adView, nativeAdPrepareInfo, ratio);
                nativeAd.renderAdContainer(nativeAdView, adView);
            }

            nativeAd.prepare(nativeAdView, nativeAdPrepareInfo);

            // Each render requests the next ad. An exception earlier in this block skips that
            // request.
            checkAndLoadAd(ad_id);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Stores the parent id and the LATEST flag as arguments.
     */
    public static AtMeListFragment newInstance(String parentId, boolean isLatest) {
        Bundle bundle = new Bundle();
        bundle.putString("id", parentId);
        bundle.putBoolean("LATEST", isLatest);
        AtMeListFragment taskFragment = new AtMeListFragment();
        taskFragment.setArguments(bundle);
        return taskFragment;
    }
    /**
     * Static entry point that toggles the layout of the given fragment.
     */
    public static void onToggleLayoutClicked(AtMeListFragment self, View view) {
        self.toggleLayout(view);
    }
}
