/*
 * Shows a vertically paged feed of news items fetched page by page from the server, with bookmark
 * and share actions and interstitial ads between items. Setup starts in onViewCreated through
 * initStack, which builds SwipeStackAdapter and then either loads one item by id ahead of the
 * list, or loads the list filtered by a category id. The adapter's scroll listener asks for the
 * next page through onLoadMore and triggers ads through showListAds. getNewsList and the adapter
 * share a page counter and a paging flag that blocks further loads while a request is pending.
 * Sharing passes through generateDynamicLink, then shareDynamicLink or shareFallbackLink, then
 * performShare, which caches the text in link for reuse.
 */
package com.lanrilin.realcashgames.newsfeed;

import com.lzy.okgo.request.GetRequest;
import com.lzy.okgo.request.base.Request;
import com.lzy.okgo.model.Response;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.text.HtmlCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SnapHelper;

import com.anythink.interstitial.api.ATInterstitial;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lanrilin.realcashgames.App;
import com.lanrilin.realcashgames.Model.ResList;
import com.lanrilin.realcashgames.Model.ResObject;
import com.lanrilin.realcashgames.databinding.NewsFeedFragmentBinding;
import com.lanrilin.realcashgames.music.core.model.NewsFeed;
import com.facebook.ads.InterstitialAd;
import com.google.android.gms.tasks.Task;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.dynamiclinks.DynamicLink;
import com.google.firebase.dynamiclinks.FirebaseDynamicLinks;
import com.google.firebase.dynamiclinks.ShortDynamicLink;
import com.starcash.quiz.rewards.R;

import io.realm.Realm;
import io.realm.RealmQuery;

import java.util.ArrayList;

import ads.AdLoader;

import app.LoadMoreListener;
import app.UiUtils;
import app.LoadingCallback;
import app.CollapseAnimation;


import appupdate.CommonUtils;

import app.endpoints.ApiEndpoints;


import logging.AppLog;

import news.NewsInterface;


public class NewsFeedFragment extends Fragment implements View.OnClickListener, LoadMoreListener, AdLoader.InterstitialCallback {

    /**
     * Set in onAttach and used as the context for requests, Glide, ads, analytics and sharing.
     */
    public Activity activity;
    private SwipeStackAdapter adapter;
    private NewsFeedFragmentBinding binding;
    /**
     * Interstitial sources filled by the onAdLoaded overloads; showListAds tries mpAd, then fbAd,
     * then unityId through rcgAdLoader.
     */
    private ATInterstitial mpAd;
    private InterstitialAd fbAd;
    private String unityId;
    private NewsInterface newsInterface;
    private AdLoader rcgAdLoader;
    /**
     * Category ids sent as the id filter of the list request; null or empty sends no filter.
     * Filled from the cid argument in initStack or replaced by refreshCat.
     */
    private ArrayList<String> ids;
    private SnapHelper snapHelper;
    /**
     * Full share text built by performShare for the item in linkId, kept so a second share of the
     * same item skips building a new link.
     */
    private String link = "";
    private String linkId;
    /**
     * Set just before a share, so performShare opens the share sheet when the asynchronous link
     * arrives.
     */
    private boolean isClicked = false;
    /**
     * Guards showListAds against a second attempt; only performAction clears it.
     */
    private boolean isAdShowing = false;

    private void generateDynamicLink(String id, String sourceLink) {
        try {
            // A non-empty link is reused only for the id it was built for. In
            // this class isClicked is only ever set to true.
            if (this.link != null && this.link.length() > 0 && isClicked && id != null && id.equals(linkId)) {
                UiUtils.shareText(activity, link, "");
            } else {
                // Otherwise the cache is emptied and tagged with the new id before the
                // asynchronous build, so the text performShare stores next belongs to this id.
                link = "";
                linkId = id;
                // Example: for id 42 and a saved user whose unique code is ab, the deep link is
                // the base URL followed by news/42/refer/ab; with no unique code it ends at
                // news/42.
                String deepLink = ApiEndpoints.buildUrl("").concat("news/").concat(id);
                try {
                    // A failure while reading the saved user only drops the refer part; the link
                    // is still built and shared.
                    if (App.getInstance().getSavedUser() != null && App.getInstance().getSavedUser().getUnique() != null
                            && App.getInstance().getSavedUser().getUnique().length() > 0) {
                        deepLink = deepLink.concat("/refer/").concat(App.getInstance().getSavedUser().getUnique());
                    }
                } catch (Throwable e) {
                    e.printStackTrace();
                }

                // The short link uses the same base URL as its domain prefix; on Android it falls
                // back to the app's store page, and the iOS parameters take the package name as
                // the bundle id.
                Task<ShortDynamicLink> task = FirebaseDynamicLinks.getInstance().createDynamicLink()
                        .setLink(Uri.parse(deepLink))
                        .setDomainUriPrefix(ApiEndpoints.buildUrl(""))
                        .setAndroidParameters(new DynamicLink.AndroidParameters.Builder()
                                .setFallbackUrl(Uri.parse("https://play.google.com/store/apps/details?id=" + activity.getPackageName()))
                                .build())
                        .setIosParameters(new DynamicLink.IosParameters.Builder(activity.getPackageName()).build())
                        .buildShortDynamicLink(ShortDynamicLink.Suffix.SHORT);
                // Both listeners run later on the task; each passes sourceLink through as the
                // action argument.
                task.addOnSuccessListener(shortDynamicLink -> shareDynamicLink(sourceLink, shortDynamicLink));
                task.addOnFailureListener(e -> shareFallbackLink(sourceLink, e));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Hides the empty and load-more views, then fetches one item and inserts it at index 0 ahead
     * of the regular list.
     */
    private void getNewsById(String id) {

        binding.emptyView.setVisibility(View.GONE);
        binding.loadMore.setVisibility(View.GONE);

        Request apis = new GetRequest<>(ApiEndpoints.newsByIdUrl);
        apis.params("id", id);

        apis.execute(new LoadingCallback<ResObject<NewsFeed>>(activity, true) {

            @Override
            public void onError(Response<ResObject<NewsFeed>> response) {
                super.onError(response);
            }

            @Override
            public void onFinish() {
                super.onFinish();
                if (isAdded() && binding != null)
                    getNewsList(0, false, true);
            }

            @Override
            public void onSuccess(Response<ResObject<NewsFeed>> response) {
                try {
                    if (isAdded() && binding != null) {

                        // On any unsuccessful or empty response the item is skipped and only a log
                        // line is written; the list still loads from onFinish.
                        if (response != null && response.isSuccessful() && response.body().isSuccess() && response.body().getData() != null) {
                            adapter.addData(0, response.body().getData());
                        } else
                            AppLog.LOG.d("Empty list");
                    }

                } catch (Throwable e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Loads one page of the feed into the adapter; offset is a page number, with 0 meaning a fresh
     * load.
     */
    private void getNewsList(int offset, boolean isLoadingEnable, boolean isIdAdded) {
        int requestedOffset = offset;
        binding.emptyView.setVisibility(View.GONE);
        binding.loadMore.setVisibility(View.GONE);

        // The counter is stored one past the requested offset: it is the next page, which
        // onLoadMore requests as it is.
        adapter.setPaginationCounter(offset + 1);
        // Paging stays off while this request is pending, so scroll events that reach onLoadMore
        // in the meantime do nothing; only a non-empty page turns it back on.
        adapter.setStartPaging(false);

        // A fresh page 0 load clears the list and forces the loading indicator on; a page 0 load
        // after getNewsById keeps the single item already inserted.
        if (offset == 0 && !isIdAdded) {
            isLoadingEnable = true;
            adapter.getData().clear();
            adapter.notifyDataSetChanged();
        }

        AppLog.LOG.i("loadMoreFeed: " + ids + "\tpage: " + offset);

        Request apis = new GetRequest<>(ApiEndpoints.newsUrl);
        // The ids are joined by stripping the brackets from the list's text, e.g. a list of 5 and
        // 9 is sent as 5, 9 with a comma and a space.
        if (ids != null && ids.size() > 0)
            apis.params("id", ids.toString().replace("[", "").replace("]", ""));

        // start carries the page number, not an item offset: the first load sends 0 and each
        // load-more sends the counter stored by the previous call, so pages go 0, 1, 2 and on.
        apis.params("start", String.valueOf(requestedOffset));

        apis.execute(new LoadingCallback<ResList<NewsFeed>>(activity, isLoadingEnable) {

            @Override
            public void onError(Response<ResList<NewsFeed>> response) {
                super.onError(response);
                if (isAdded() && binding != null) {
                    try {
                        // After an error paging stays off, so scrolling requests nothing more
                        // until a new page 0 load; the empty view appears only if no items are
                        // held.
                        adapter.setStartPaging(false);
                        showEmptyView((adapter.getData().size() == 0));
                    } catch (Throwable e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void onSuccess(Response<ResList<NewsFeed>> response) {

                try {
                    if (isAdded() && binding != null) {
                        boolean isEmpty = false;
                        AppLog.LOG.i("requestedOffset: " + requestedOffset);

                        if (response != null && response.isSuccessful()) {
                            if (response.body().isSuccess() && response.body().getData() != null) {
                                int oldSize = adapter.getData().size();

                                int recentDataCount = response.body().getData().size();
                                // An empty page leaves paging off, which ends load-more for this
                                // feed until the next refresh.
                                if (recentDataCount > 0) {
                                    adapter.setStartPaging(true);
                                    adapter.addData(response.body().getData());
                                    // Each page 0 load that returns items replaces the ad loader
                                    // and requests a new interstitial.
                                    if (requestedOffset == 0) initAds();
                                } else {
                                    AppLog.LOG.d("Empty list");
                                    adapter.setStartPaging(false);
                                }
                                AppLog.LOG.d("recentDataCount: " + recentDataCount + "\toldSize: " + oldSize + "\tnewSize: " + adapter.getData().size());
                            }
                        }

                        // The empty view appears only when the adapter holds no items after this
                        // response.
                        showEmptyView((adapter.getData().size() == 0) || isEmpty);

                    }

                } catch (Throwable e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Creates a new AdLoader and requests an interstitial under the key int_add_fantasy_code;
     * results arrive through the onAdLoaded overloads, and this fragment is also passed as the
     * callback for performAction.
     */
    private void initAds() {
        try {
            rcgAdLoader = new AdLoader();
            rcgAdLoader.loadInterstitial(activity, "int_add_fantasy_code", this, false);
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    /**
     * Must run after onCreateView, because the adapter constructor attaches its scroll listener to
     * binding.rvNews.
     */
    private void initStack() {

        try {
            adapter = new SwipeStackAdapter();
            adapter.setOnLoadMoreListener(this);
            binding.rvNews.setAdapter(adapter);
            binding.rvNews.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false));

            snapHelper = new PagerSnapHelper();
            // SnapHelper.attachToRecyclerView throws IllegalStateException when an OnFlingListener
            // is already set, so it is cleared first; the PagerSnapHelper then settles on one item
            // per page.
            binding.rvNews.setOnFlingListener(null);
            snapHelper.attachToRecyclerView(binding.rvNews);

            // A non-empty id argument wins: the single item loads, then the list with no category
            // filter, and cid is not read on this path. Otherwise a non-empty cid is added to ids
            // as the list filter.
            if (getArguments() != null && getArguments().getString("id") != null && getArguments().getString("id").length() > 0) {
                getNewsById(getArguments().getString("id"));
            } else {
                try {
                    if (getArguments() != null && getArguments().getString("cid") != null && getArguments().getString("cid").length() > 0) {
                        if (ids == null) ids = new ArrayList<>();
                        ids.add(getArguments().getString("cid"));
                    }
                } catch (Throwable e) {
                    e.printStackTrace();
                }
                getNewsList(0, true, false);
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    /**
     * Success handler of the link task; it does nothing once the view is gone or when the short
     * link is missing or empty.
     */
    private void shareDynamicLink(String action, ShortDynamicLink shortDynamicLink) {
        if (isAdded() && binding != null) {

            if (shortDynamicLink != null && shortDynamicLink.getShortLink() != null && shortDynamicLink.getShortLink().toString().length() > 0) {
                AppLog.LOG.i("generateDynamicLink(): " + shortDynamicLink.getShortLink());
                performShare(shortDynamicLink.getShortLink().toString(), action);
            }
        }

    }

    /**
     * On failure the store page URL takes the place of the short link, so the share still goes
     * ahead.
     */
    private void shareFallbackLink(String action, Exception e) {

        if (isAdded() && binding != null) {
            AppLog.LOG.i("addOnFailureListener()");
            String link = "https://play.google.com/store/apps/details?id=" + activity.getPackageName();
            performShare(link, action);
        }
    }

    /**
     * Either argument may be null or empty; initStack checks id first and falls back to cid.
     */
    public static NewsFeedFragment newInstance(String param1, String cid) {
        NewsFeedFragment fragment = new NewsFeedFragment();
        Bundle args = new Bundle();
        args.putString("id", param1);
        args.putString("cid", cid);
        fragment.setArguments(args);
        return fragment;
    }

    private void openCategory() {
        try {
            if (newsInterface != null) newsInterface.openCategory();
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    /**
     * Stores the share text in link even when isClicked is false, so generateDynamicLink can reuse
     * it for the same id.
     */
    private void performShare(String url, String action) {

        try {
            // R.string.news_share_text is a format string with a slot for url; if formatting
            // throws, for example when getString fails on a detached fragment, the built-in text
            // with url appended on a new line is used.
            link = String.format(getString(R.string.news_share_text), url);

        } catch (Throwable e) {
            e.printStackTrace();
            link = "I earned coins by playing quiz on real cash games. Click here and start your earnings now.Save time. Download real cash games, highest rated news app, to read news in 60 words.\n" + url;
        }
        AppLog.LOG.i("isClicked: " + isClicked + "\tgenerateDynamicLink(): " + link);
        if (isClicked) UiUtils.shareText(activity, link, "");

    }

    private void playVideo(String url) {

        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setDataAndType(Uri.parse(url), "video/*");
        startActivity(Intent.createChooser(intent, "Complete action using"));
    }

    /**
     * The share and bookmark buttons show only while items exist, because both act on the first
     * visible item.
     */
    private void showEmptyView(boolean isEmpty) {
        try {
            binding.loadMore.setVisibility(View.GONE);

            if (isEmpty) {
                binding.emptyView.setVisibility(View.VISIBLE);
                binding.btnShare.setVisibility(View.GONE);
                binding.btnBm.setVisibility(View.GONE);
            } else {
                binding.emptyView.setVisibility(View.GONE);
                binding.btnShare.setVisibility(View.VISIBLE);
                binding.btnBm.setVisibility(View.VISIBLE);
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    /**
     * Called from the scroll listener when scrolling settles; the guard is set before trying, so
     * later idle states show nothing until performAction clears it.
     */
    private void showListAds() {
        try {
            if (isAdded() && binding != null && !isAdShowing) {
                isAdShowing = true;
                AppLog.LOG.d("showListAds()");

                // Priority order: a ready mpAd, then an fbAd that is loaded and still valid, then
                // unityId through rcgAdLoader.
                if (mpAd != null && mpAd.isAdReady()) {
                    mpAd.show(activity);
                } else if (fbAd != null && fbAd.isAdLoaded() && !fbAd.isAdInvalidated()) {
                    AppLog.LOG.d("showAds: " + "fbAd");
                    fbAd.show();
                } else if (unityId != null && unityId.length() > 0 && !unityId.equalsIgnoreCase("yodo")) {

                    rcgAdLoader.showUnityInterstitial(activity, unityId, this);
                } else {
                    // This branch is reached when unityId is empty or equals "yodo". Both
                    // cases call performAction, which clears isAdShowing and reloads ads.
                    performAction();
                }
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onAdDisplayed() {
        // Keeps the guard set while an ad is on screen.
        isAdShowing = true;
    }

    /**
     * Each onAdLoaded overload keeps the latest ad of its kind; this class never sets them back to
     * null, so showListAds relies on the readiness checks of each ad.
     */
    @Override
    public void onAdLoaded(InterstitialAd interstitialAd) {
        fbAd = interstitialAd;
    }

    @Override
    public void onAdLoaded(ATInterstitial interstitialAd) {
        mpAd = interstitialAd;
    }

    @Override
    public void onAdLoaded(String id) {
        unityId = id;
    }

    /**
     * The host must implement NewsInterface; the cast throws ClassCastException otherwise.
     */
    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        activity = (Activity) context;
        newsInterface = (NewsInterface) context;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btnBm:
                try {
                    // Both buttons act on the first visible item, which with the snap helper is
                    // the page on screen.
                    final LinearLayoutManager mLayoutManager = (LinearLayoutManager) binding.rvNews.getLayoutManager();
                    final int position = mLayoutManager.findFirstVisibleItemPosition();
                    AppLog.LOG.d("getCurrentPosition: " + position);

                    if (adapter.getData().size() > position) {

                        if (adapter.getData().get(position).getSourceLink() != null && adapter.getData().get(position).getSourceLink().length() > 0) {
                            NewsFeed newsFeed = adapter.getData().get(position);

                            // The item is stored in the default Realm only when no NewsFeed with
                            // the same id is already there.
                            Realm realm = Realm.getDefaultInstance();
                            try {
                            RealmQuery<NewsFeed> query = realm.where(NewsFeed.class).equalTo("id", newsFeed.getId());
                            NewsFeed existing = query.findFirst();

                            AppLog.LOG.i("Check if DB contains the NewsFeed?");
                            if (existing != null) {
                                AppLog.LOG.i("Already bookmarked");
                                Toast.makeText(activity, "Already bookmarked!", Toast.LENGTH_LONG).show();
                            } else {
                                AppLog.LOG.i("ADD news to favorite");

                                // Start a transaction
                                realm.beginTransaction();

                                realm.insert(newsFeed);

                                Toast.makeText(getContext(), "News feed bookmarked!", Toast.LENGTH_LONG).show();

                                // Commit the transaction
                                realm.commitTransaction();
                            }
                            } finally {
                                // If insert or commit threw, the open transaction is cancelled
                                // before the instance is closed, so the Realm is not left in a
                                // transaction.
                                if (realm.isInTransaction()) realm.cancelTransaction();
                                if (!realm.isClosed()) realm.close();
                            }

                            try {
                                // Log and analytics event
                                Bundle bundle = new Bundle();
                                bundle.putString(FirebaseAnalytics.Param.ITEM_NAME, "Add bookmark");
                                // ITEM_BRAND carries the news id for the bookmark event and the
                                // source link for the share event.
                                bundle.putString(FirebaseAnalytics.Param.ITEM_BRAND, newsFeed.getId());

                                FirebaseAnalytics mFirebaseAnalytics = FirebaseAnalytics.getInstance(activity);
                                mFirebaseAnalytics.logEvent("select_item", bundle);
                            } catch (NumberFormatException e) {
                                e.printStackTrace();
                            }
                        }
                    }

                } catch (Throwable e) {
                    e.printStackTrace();
                }
                break;
            case R.id.btnShare:
                try {
                    final LinearLayoutManager mLayoutManager = (LinearLayoutManager) binding.rvNews.getLayoutManager();
                    final int position = mLayoutManager.findFirstVisibleItemPosition();
                    AppLog.LOG.d("getCurrentPosition: " + position);

                    if (adapter.getData().size() > position) {

                        if (adapter.getData().get(position).getSourceLink() != null && adapter.getData().get(position).getSourceLink().length() > 0) {
                            NewsFeed newsFeed = adapter.getData().get(position);

                            try {
                                // Log and analytics event
                                Bundle bundle = new Bundle();
                                bundle.putString(FirebaseAnalytics.Param.ITEM_NAME, "Share news");
                                bundle.putString(FirebaseAnalytics.Param.ITEM_BRAND, newsFeed.getSourceLink());

                                FirebaseAnalytics mFirebaseAnalytics = FirebaseAnalytics.getInstance(activity);
                                mFirebaseAnalytics.logEvent("spend_virtual_currency", bundle);
                            } catch (NumberFormatException e) {
                                e.printStackTrace();
                            }

                            // isClicked must be set before generateDynamicLink, because both its
                            // cache check and performShare read it.
                            isClicked = true;
                            generateDynamicLink(newsFeed.getId(), newsFeed.getSourceLink());
                        }
                    }

                } catch (Throwable e) {
                    e.printStackTrace();
                }
                break;
            case R.id.btnCat:
                openCategory();
                break;
        }
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // binding is created here and read by every other method; async callbacks check it for
        // null before touching views.
        binding = NewsFeedFragmentBinding.inflate(inflater);
        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        // binding is cleared only when App reports isDoBindingNull; otherwise it outlives the
        // view, and the isAdded checks in callbacks still stop late updates.
        if (App.getInstance().isDoBindingNull()) binding = null;
        super.onDestroyView();
    }

    @Override
    public void onLoadMore(int offset, Boolean isStartPaging) {

        try {
            if (isStartPaging) {
                AppLog.LOG.d("Load More -> : ");
                AppLog.LOG.d("Load more");
                getNewsList(offset, false, false);

            } else {
                AppLog.LOG.i("Do nothing");
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }

    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Sets up the header through the host, then builds the adapter and loads data before
        // attaching the button listeners, since both buttons read the adapter.
        CommonUtils.applyDefaultTypefaceToView(binding.getRoot());

        newsInterface.isShowBack((R.drawable.news_ic_mbm), false);
        newsInterface.setTitle(R.string.title_news);

        initStack();
        binding.btnBm.setOnClickListener(this);
        binding.btnShare.setOnClickListener(this);

        try {
            // Log and analytics event
            Bundle bundle = new Bundle();
            bundle.putString(FirebaseAnalytics.Param.ITEM_ID, "1");
            bundle.putString(FirebaseAnalytics.Param.ITEM_NAME, "News Feed");
            bundle.putString(FirebaseAnalytics.Param.CONTENT_TYPE, "Menu");
            FirebaseAnalytics mFirebaseAnalytics = FirebaseAnalytics.getInstance(activity);
            mFirebaseAnalytics.logEvent("screen_view", bundle);
        } catch (Exception e) {
            e.printStackTrace();
        }

        try {

            // The bookmark bar starts hidden and is handed with the bookmark button to the host's
            // intro; tapping an item toggles it later.
            binding.layBm.setVisibility(View.GONE);
            ((NewsfeedMainActivity) activity).showIntro(binding.btnBm, binding.layBm);
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    @Override
    public void performAction() {

        AppLog.LOG.i("performAction()");
        if (isAdded() && binding != null) {

            isAdShowing = false;
            initAds();
        }

    }

    /**
     * Replaces the category filter with the caller's list by reference and reloads from page 0,
     * which clears the current items.
     */
    public void refreshCat(ArrayList<String> ids) {
        this.ids = ids;
        getNewsList(0, true, false);

    }

    /**
     * Binds NewsFeed items into news_item views and drives paging and ads from its scroll
     * listener; as an inner class it reads the fragment's binding, activity and newsInterface.
     */
    public class SwipeStackAdapter extends BaseQuickAdapter<NewsFeed, BaseViewHolder> {

        /**
         * True only after a non-empty page; onScrolled passes it to onLoadMore as the go-ahead.
         */
        private Boolean startPaging = false;

        private LoadMoreListener mOnLoadMoreListener;

        private int lastVisibleItem, totalItemCount;
        /**
         * Page number for the next load; -1 until the first getNewsList call sets it.
         */
        private Integer paginationCounter = -1;

        public SwipeStackAdapter() {
            super(R.layout.news_item);

            binding.rvNews.addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                    super.onScrollStateChanged(recyclerView, newState);

                    // Ads are checked only when scrolling stops, so the position is the page the
                    // snap helper settled on.
                    if (newState == RecyclerView.SCROLL_STATE_IDLE) {

                        try {
                            final LinearLayoutManager mLayoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                            final int position = mLayoutManager.findFirstVisibleItemPosition();
                            AppLog.LOG.d("position: " + position);

                            // NEWS_AD_SHOW_FREQ comes from App as text; a missing, non-numeric,
                            // zero or negative value falls back to 4, which also keeps the modulo
                            // below from dividing by zero.
                            int newsShowFreq = 0;
                            try {
                                newsShowFreq = Integer.parseInt(App.getInstance().getValueOfKey("NEWS_AD_SHOW_FREQ"));
                            } catch (Throwable e) {
                                e.printStackTrace();
                            }

                            if (newsShowFreq <= 0) newsShowFreq = 4;

                            // Show an interstitial on every newsShowFreq-th item
                            if ((position % newsShowFreq) == 0) {
                                showListAds();
                            }
                        } catch (Throwable e) {
                            e.printStackTrace();
                        }
                    }
                }


                @Override
                public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                    super.onScrolled(recyclerView, dx, dy);
                    try {
                        final LinearLayoutManager mLayoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();

                        totalItemCount = mLayoutManager.getItemCount();
                        lastVisibleItem = mLayoutManager.findLastVisibleItemPosition();
                        // Loads more once the last visible item is within ApiEndpoints.maxRetries
                        // positions of the end, e.g. with 20 items and a value of 3, from last
                        // visible index 17 on. This fires on every scroll event in that zone, and
                        // the paging flag turns the repeats into no-ops.
                        if (totalItemCount <= (lastVisibleItem + ApiEndpoints.maxRetries)) {
                            if (mOnLoadMoreListener != null) {
                                mOnLoadMoreListener.onLoadMore(getPaginationCounter(), getStartPaging());
                            }
                        }

                        final int position = mLayoutManager.findFirstVisibleItemPosition();
                        AppLog.LOG.d("position: " + position);
                        try {
                            // Reports the first visible item's source link to the host on each
                            // scroll event.
                            if (newsInterface != null)
                                newsInterface.currentNews(getData().get(position).getSourceLink());
                        } catch (Throwable e) {
                            e.printStackTrace();
                        }

                    } catch (Throwable e) {
                        e.printStackTrace();
                    }
                }
            });
        }

        private Boolean getStartPaging() {
            return startPaging;
        }

        @Override
        public void convert(BaseViewHolder helper, NewsFeed item) {

            CommonUtils.applyDefaultTypefaceToView(helper.itemView);

            if (item.getTitle() != null && item.getTitle().length() > 0)
                helper.setText(R.id.title, item.getTitle());

            if (item.getDescription() != null && item.getDescription().length() > 0)
                helper.setText(R.id.detail, HtmlCompat.fromHtml(item.getDescription(), HtmlCompat.FROM_HTML_MODE_LEGACY));

            String name = "";

            if (item.getSourceText() != null && item.getSourceText().length() > 0)
                helper.setText(R.id.srcName, (name = item.getSourceText()));

            AppLog.LOG.d("getCreatedAt(): " + item.getDate());
            if (item.getDate() != null && item.getDate().length() > 0) {
                String date = UiUtils.timeAgo(activity, item.getDate());
                helper.setText(R.id.srcName, name.length() > 0 ? name.concat("\t|\t").concat(date) : date);

            }

            Glide.with(activity)
                    .load(UiUtils.resolveUrl(item.getSourceImage()))
                    .placeholder(R.drawable.guest_user)
                    .error(R.drawable.guest_user)
                    .into((ImageView) helper.getView(R.id.srcImg));

            // Only the types image and video load a cover; any other type loads no cover and
            // leaves btnPlay as it is.
            if (item.getType() != null && item.getType().length() > 0) {

                switch (item.getType()) {
                    case "image":
                        helper.getView(R.id.btnPlay).setVisibility(View.GONE);

                        // The timeout is 60 * 60 * 1000 ms, one hour.
                        Glide.with(activity).load(UiUtils.resolveUrl(item.getFiles())).timeout(60 * 60 * 1000).placeholder(R.drawable.main_logo).error(R.drawable.main_logo)
                                .listener(new RequestListener<Drawable>() {
                                    @Override
                                    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                                        // Returning false lets Glide apply the loaded image, or
                                        // the error drawable, as usual.
                                        return false;
                                    }

                                    @Override
                                    public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {

                                        // The posted block runs after Glide has put main_logo in
                                        // as the error image, replacing it with news_no_image and
                                        // hiding btnPlay; it is skipped once the fragment is
                                        // detached or its binding cleared.
                                        if (isAdded() && binding != null) {

                                            new Handler().post(() -> {
                                                helper.getView(R.id.btnPlay).setVisibility(View.GONE);
                                                ((ImageView) helper.getView(R.id.cover)).setImageResource(R.drawable.news_no_image);
                                            });
                                        }

                                        return false;
                                    }
                                }).into((ImageView) helper.getView(R.id.cover));
                        break;
                    case "video":
                        helper.getView(R.id.btnPlay).setVisibility(View.VISIBLE);

                        // thumbnail(0.1f) first shows a version at a tenth of the size while the
                        // full image loads.
                        Glide.with(activity).load(UiUtils.resolveUrl(item.getFiles())).timeout(60 * 60 * 1000).thumbnail(0.1f).placeholder(R.drawable.main_logo).error(R.drawable.main_logo)
                                .listener(new RequestListener<Drawable>() {
                                    @Override
                                    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {

                                        return false;
                                    }

                                    @Override
                                    public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {

                                        if (isAdded() && binding != null) {

                                            new Handler().post(() -> {
                                                helper.getView(R.id.btnPlay).setVisibility(View.GONE);
                                                ((ImageView) helper.getView(R.id.cover)).setImageResource(R.drawable.news_no_image);

                                            });
                                        }

                                        return false;
                                    }
                                }).into((ImageView) helper.getView(R.id.cover));
                        // The play button opens the resolved file URL in a video chooser.
                        helper.getView(R.id.btnPlay).setOnClickListener(v -> playFeedVideo(item, v));
                        break;
                }
            }

            // See more opens the item's source link in a custom tab, only when the link is
            // non-empty.
            helper.getView(R.id.btnSeeMore).setOnClickListener(v -> openSourceLink(item, v));

            // Tapping anywhere on an item toggles the bookmark bar.
            helper.itemView.setOnClickListener(v -> toggleBookmarkLayout(v));
        }

        private void playFeedVideo(NewsFeed item, View v) {
            String url = UiUtils.resolveUrl(item.getFiles());
            playVideo(url);
        }

        private void openSourceLink(NewsFeed item, View v) {
            if (item.getSourceLink() != null && item.getSourceLink().length() > 0) {

                UiUtils.openCustomTab(activity, item.getSourceLink());
            }
        }

        /**
         * Collapses the bookmark bar over 250 ms from its measured height and hides the toolbar,
         * or expands it and shows the toolbar; the host cast is guarded, so a different host only
         * misses the toolbar change.
         */
        private void toggleBookmarkLayout(View v) {

            if (binding.layBm.getVisibility() == View.VISIBLE) {
                View view = binding.layBm;
                int finalHeight = view.getMeasuredHeight();
                Animation animation = new CollapseAnimation(view, finalHeight);
                animation.setDuration(250);
                view.startAnimation(animation);

                try {
                    ((NewsfeedMainActivity) activity).showToolBar(false);
                } catch (Throwable e) {
                    e.printStackTrace();
                }

            } else {
                UiUtils.animateExpand(binding.layBm);
                try {
                    ((NewsfeedMainActivity) activity).showToolBar(true);
                } catch (Throwable e) {
                    e.printStackTrace();
                }
            }
        }

        public Integer getPaginationCounter() {
            return paginationCounter;
        }

        public void setOnLoadMoreListener(LoadMoreListener mOnLoadMoreListener) {
            this.mOnLoadMoreListener = mOnLoadMoreListener;
        }

        public void setPaginationCounter(Integer paginationCounter) {
            AppLog.LOG.i("paginationCounter: " + paginationCounter);
            this.paginationCounter = paginationCounter;
        }

        public void setStartPaging(Boolean startPaging) {
            this.startPaging = startPaging;
        }
        /**
         * Static forwarders to the adapter's private handlers; self must not be null.
         */
        public static void onBookmarkLayoutToggle(SwipeStackAdapter self, View v) {
        self.toggleBookmarkLayout(v);
    }
    public static void onPlayButtonClick(SwipeStackAdapter self, NewsFeed item, View v) {
        self.playFeedVideo(item, v);
    }
}
    /**
     * Static forwarders to the fragment's link handlers, with the same arguments as the task
     * listeners in generateDynamicLink; self must not be null.
     */
    public static void onDynamicLinkReady(NewsFeedFragment self, String action, ShortDynamicLink shortDynamicLink) {
        self.shareDynamicLink(action, shortDynamicLink);
    }
    public static void onDynamicLinkFailed(NewsFeedFragment self, String action, Exception e) {
        self.shareFallbackLink(action, e);
    }
}
