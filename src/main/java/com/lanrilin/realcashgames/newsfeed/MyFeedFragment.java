/*
 * Shows the news items stored in the default Realm, treated as bookmarks, as a vertical paged
 * list, and lets the user remove or share the item in view. onAttach requires the host Activity to
 * implement NewsInterface. onViewCreated wires the buttons and toolbar, each onResume calls
 * initStack to rebuild the adapter from a fresh query after closing the previous Realm, and
 * onDestroyView closes that Realm. Both buttons act on the first visible position reported by the
 * LinearLayoutManager. Sharing is asynchronous: generateDynamicLink requests a Firebase short
 * link, and performShare turns the answer into share text cached in link and linkSource.
 */
package com.lanrilin.realcashgames.newsfeed;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.text.HtmlCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.SnapHelper;

import com.google.firebase.FirebaseApp;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lanrilin.realcashgames.App;
import com.lanrilin.realcashgames.databinding.NewsFeedFragmentBinding;
import com.lanrilin.realcashgames.music.core.model.NewsFeed;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.starcash.quiz.rewards.R;

import appupdate.CommonUtils;

import com.google.firebase.dynamiclinks.DynamicLink;
import com.google.firebase.dynamiclinks.FirebaseDynamicLinks;
import com.google.firebase.dynamiclinks.ShortDynamicLink;

import app.endpoints.ApiEndpoints;

import com.bumptech.glide.load.engine.GlideException;

import io.realm.Realm;
import io.realm.RealmResults;

import logging.AppLog;

import news.NewsInterface;
import news.ReadyRunnable;

import com.bumptech.glide.request.RequestListener;

import com.bumptech.glide.request.target.Target;

import com.google.android.gms.tasks.TaskExecutors;
import com.google.android.gms.tasks.Task;

import app.CollapseAnimation;
import app.UiUtils;

public class MyFeedFragment extends Fragment implements View.OnClickListener {

    /**
     * Set in onAttach; used as the Context for Glide, analytics, custom tabs and the share sheet.
     */
    public Activity activity;
    /**
     * Share text from the last performShare call; empty until a short link or fallback has
     * arrived.
     */
    private String link = "";
    /**
     * Set by the share button before the link request starts, so the asynchronous callback in
     * performShare knows to open the share sheet.
     */
    private boolean isClicked = false;
    /**
     * The source link that the cached text in link was built for; generateDynamicLink compares it
     * to decide whether the cache can be reused.
     */
    private String linkSource = "";
    private NewsFeedFragmentBinding binding;
    private SwipeStackAdapter adapter;
    /**
     * Owns the RealmResults loaded into the adapter. It stays open while the list is shown,
     * because closing it would invalidate those objects.
     */
    private Realm realm;
    private NewsInterface newsInterface;

    /**
     * Arguments are an empty Bundle; the fragment reads nothing from them.
     */
    public static MyFeedFragment newInstance() {
        Bundle args = new Bundle();
        MyFeedFragment fragment = new MyFeedFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Both casts throw ClassCastException unless the host is an Activity that implements
     * NewsInterface.
     */
    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        activity = (Activity) context;
        newsInterface = (NewsInterface) context;
    }



    /**
     * Both buttons read findFirstVisibleItemPosition, which with the PagerSnapHelper from
     * initStack is the topmost visible page. Any exception in a branch is caught and only printed.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btnBm:
                try {
                    LinearLayoutManager layoutManager = (LinearLayoutManager) binding.rvNews.getLayoutManager();
                    final int currentPosition = layoutManager.findFirstVisibleItemPosition();
                    AppLog.LOG.d("getCurrentPosition: " + currentPosition);
                    // The position is RecyclerView.NO_POSITION (-1) when no row is visible, so an
                    // empty list leaves the screen.
                    if(currentPosition < 0) {
                        // no records found
                        activity.onBackPressed();
                    } else {
                        // The item is removed only when the index is in range and the item has a
                        // non-empty source link; otherwise the tap does nothing.
                        if (adapter.getData().size() > currentPosition && adapter.getData().get(currentPosition).getSourceLink() != null && adapter.getData().get(currentPosition).getSourceLink().length() > 0) {
                            // Remove bookmarked news
                            AppLog.LOG.d("Remove bookmark: " + currentPosition);
                            NewsFeed feed = adapter.getData().get(currentPosition);
                            // Opens a separate instance on the same default configuration, so the
                            // field realm backing the list stays open.
                            final Realm realm = Realm.getDefaultInstance();
                            realm.beginTransaction();
                            // The row is deleted inside the write transaction, and it is then
                            // dropped from the adapter so the list no longer shows an object that
                            // Realm has invalidated.
                            feed.deleteFromRealm();
                            adapter.removeAt(currentPosition);
                            realm.commitTransaction();
                            // Closes only this local instance; the field realm is left open.
                            if (!realm.isClosed()) {
                                realm.close();
                            }

                            // Log an event for a successful remove bookmark of news
                            try {
                                Bundle bundle = new Bundle();
                                bundle.putString(FirebaseAnalytics.Param.ITEM_NAME, "Remove bookmark");
                                FirebaseAnalytics.getInstance(activity).logEvent(FirebaseAnalytics.Event.SELECT_CONTENT, bundle);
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
                    LinearLayoutManager layoutManager = (LinearLayoutManager) binding.rvNews.getLayoutManager();
                    final int currentPosition = layoutManager.findFirstVisibleItemPosition();
                    AppLog.LOG.d("getCurrentPosition: " + currentPosition);
                    // Only items with a non-empty source link are shared; the same link is later
                    // compared against linkSource to reuse cached text.
                    if (adapter.getData().size() > currentPosition && adapter.getData().get(currentPosition).getSourceLink() != null && adapter.getData().get(currentPosition).getSourceLink().length() > 0) {
                        NewsFeed feed = adapter.getData().get(currentPosition);

                        // Log an event for a successful share of the news
                        try {
                            Bundle bundle = new Bundle();
                            bundle.putString(FirebaseAnalytics.Param.ITEM_NAME, "Share news");
                            bundle.putString(FirebaseAnalytics.Param.ITEM_BRAND, feed.getSourceLink());
                            FirebaseAnalytics.getInstance(activity).logEvent(FirebaseAnalytics.Event.SHARE, bundle);
                        } catch (NumberFormatException e) {
                            e.printStackTrace();
                        }

                        // Must be set before generateDynamicLink, because performShare checks it
                        // when the asynchronous answer arrives.
                        isClicked = true;
                        generateDynamicLink(feed.getId(), feed.getSourceLink());
                    }
                } catch (Throwable e) {
                    e.printStackTrace();
                }
                break;
        }
    }

    /**
     * Reuses the cached text only when a share was requested and the item's source link matches
     * linkSource; otherwise it builds a new link. Example: with referUrl R, id 42 and a saved user
     * whose unique code is ab, the deep link is R + "news/42/refer/ab"; without a usable code it
     * is R + "news/42". A failure while building is printed and no share happens.
     */
    private void generateDynamicLink(final String id, final String sourceLink) {
        try {
            // Once a share text has been built, later taps on the same item reuse it without asking
            // for a new short link.
            if (link != null && link.length() > 0 && isClicked && sourceLink.equals(linkSource)) {
                UiUtils.shareText(activity, link, "");
            } else {
                // Create an explicit dynamic link
                String url = ApiEndpoints.referUrl.concat("news/").concat(id);
                // Reading the saved user may throw; the referral suffix is then skipped and the
                // plain news URL is used.
                try {
                    if (App.getInstance().getSavedUser() != null && App.getInstance().getSavedUser().getUnique() != null && App.getInstance().getSavedUser().getUnique().length() > 0) {
                        url = url.concat("/refer/").concat(App.getInstance().getSavedUser().getUnique());
                    }
                } catch (Throwable e) {
                    e.printStackTrace();
                }
                DynamicLink.Builder linkBuilder = FirebaseDynamicLinks.getInstance().createDynamicLink();
                linkBuilder.setLink(Uri.parse(url));
                // The same referUrl serves as both the base of the deep link and the dynamic-link
                // domain prefix.
                linkBuilder.setDomainUriPrefix(ApiEndpoints.referUrl);

                // Android parameters: package name and Play Store fallback
                FirebaseApp.getInstance();
                Bundle androidBundle = new Bundle();
                FirebaseApp contextHolder = FirebaseApp.getInstance();
                // Throws if the default FirebaseApp has been deleted; the outer catch then prints
                // the error and nothing is shared.
                contextHolder.ensureActive();
                // "apn" carries the Android package name and "afl" the Play Store page used as the
                // fallback link; both are copied into the builder's parameters.
                androidBundle.putString("apn", contextHolder.applicationContext.getPackageName());
                androidBundle.putParcelable("afl", Uri.parse("https://play.google.com/store/apps/details?id=" + activity.getPackageName()));
                DynamicLink.AndroidParameters androidParams = new DynamicLink.AndroidParameters(androidBundle, null);
                linkBuilder.parameters.putAll(androidParams.parameters);

                // iOS parameters: bundle id
                String packageName = activity.getPackageName();
                Bundle iosBundle = new Bundle();
                // "ibi" is filled with the Android package name.
                iosBundle.putString("ibi", packageName);
                DynamicLink.IosParameters iosParams = new DynamicLink.IosParameters(iosBundle, null);
                linkBuilder.parameters.putAll(iosParams.parameters);

                // The request runs asynchronously with both listeners on the main thread. Each
                // listener drops its result unless the fragment is still added and its view
                // binding still exists.
                Task<ShortDynamicLink> shortLinkTask = linkBuilder.buildShortDynamicLink(ShortDynamicLink.Suffix.SHORT);
                shortLinkTask.addOnSuccessListener(TaskExecutors.MAIN_THREAD, shortLink -> {
                    if (isAdded() && binding != null && shortLink != null && shortLink.getShortLink() != null && shortLink.getShortLink().toString().length() > 0) {
                        AppLog.LOG.i("generateDynamicLink(): " + shortLink.getShortLink());
                        performShare(shortLink.getShortLink().toString(), sourceLink);
                    }
                });
                // On failure the Play Store page for this package is shared in place of a short
                // link.
                shortLinkTask.addOnFailureListener(TaskExecutors.MAIN_THREAD, exception -> {
                    if (isAdded() && binding != null) {
                        AppLog.LOG.i("addOnFailureListener()");
                        performShare("https://play.google.com/store/apps/details?id=".concat(activity.getPackageName()), sourceLink);
                    }
                });
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Builds the text from the news_share_text format with the link as its argument; if formatting
     * throws, a fixed English text, a newline and the link are used instead. linkSource is stored
     * so a later tap on the same item reuses the text, and the share sheet opens only when
     * isClicked is set.
     */
    private void performShare(String shortLink, String sourceLink) {
        try {
            link = String.format(getString(R.string.news_share_text), shortLink);
        } catch (Throwable e) {
            e.printStackTrace();
            // fallback share text
            link = "I earned coins by playing quiz on real cash games. Click here and start your earnings now.Save time. Download real cash games, highest rated news app, to read news in 60 words."
                    .concat("\n").concat(shortLink);
        }
        linkSource = sourceLink;
        AppLog.LOG.i("isClicked: " + isClicked + "\tgenerateDynamicLink(): " + link);
        if (isClicked) {
            UiUtils.shareText(activity, link, "");
        }
    }

    /**
     * Runs on every onResume and replaces the adapter each time. setOnFlingListener(null) is
     * needed because PagerSnapHelper.attachToRecyclerView throws IllegalStateException when a
     * fling listener is already set, which is the case from the second call on. The previous Realm
     * is closed before a new one is opened, since the old adapter's objects belonged to it.
     */
    private void initStack() {
        try {
            // set adapter
            adapter = new SwipeStackAdapter();
            binding.rvNews.setAdapter(adapter);
            binding.rvNews.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false));
            final SnapHelper snapHelper = new PagerSnapHelper();
            binding.rvNews.setOnFlingListener(null);
            snapHelper.attachToRecyclerView(binding.rvNews);

            if (realm != null && !realm.isClosed()) {
                realm.close();
            }
            realm = Realm.getDefaultInstance();
            // Loads every stored row with no filter or sort, so the order is the query's default.
            RealmResults<NewsFeed> realmData = realm.where(NewsFeed.class).findAll();
            if (realmData.size() > 0) {
                adapter.addData(realmData);
                adapter.notifyDataSetChanged();
            }

            // Shows the empty view when no rows were found, and the share and remove buttons
            // otherwise.
            showEmptyView(adapter.getData().isEmpty());

        } catch (Throwable throwable) {
            throwable.printStackTrace();
        }
    }

    /**
     * Always hides the load-more view; the empty view and the two buttons are shown or hidden in
     * opposite ways.
     */
    private void showEmptyView(boolean isEmpty) {
        try {
            binding.loadMore.setVisibility(View.GONE);
            if (isEmpty) {
                // show empty view
                binding.emptyView.setVisibility(View.VISIBLE);
                binding.btnShare.setVisibility(View.GONE);
                binding.btnBm.setVisibility(View.GONE);
            } else {
                // hide empty view
                binding.emptyView.setVisibility(View.GONE);
                binding.btnShare.setVisibility(View.VISIBLE);
                binding.btnBm.setVisibility(View.VISIBLE);
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated without a parent; the Fragment attaches the returned root itself.
        binding = NewsFeedFragmentBinding.inflate(inflater);
        return binding.getRoot();
    }

    /**
     * Closing the Realm invalidates every object the adapter holds. The binding is cleared only
     * when App says so, and the share callbacks check binding before using it.
     */
    @Override
    public void onDestroyView() {
        if (realm != null && !realm.isClosed()) {
            realm.close();
        }
        realm = null;
        if (App.getInstance().isDoBindingNull()) {
            binding = null;
        }
        super.onDestroyView();
    }

    @Override
    public void onResume() {
        super.onResume();
        initStack();
    }

    /**
     * Sets the host toolbar to a back icon and the bookmarks title, gives btnBm the remove icon,
     * and starts with the layBm panel hidden.
     */
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        CommonUtils.applyDefaultTypefaceToView(binding.getRoot());

        newsInterface.isShowBack(R.drawable.music_ic_back, true);
        newsInterface.setTitle(R.string.title_mbm);

        binding.btnBm.setIconResource(R.drawable.news_ic_bm_remove);

        binding.loadMore.setVisibility(View.GONE);
        binding.btnBm.setOnClickListener(this);
        binding.btnShare.setOnClickListener(this);
        binding.layBm.setVisibility(View.GONE);

        // Log an event for opening the bookmarked news
        try {
            Bundle bundle = new Bundle();
            bundle.putString(FirebaseAnalytics.Param.ITEM_ID, "1");
            bundle.putString(FirebaseAnalytics.Param.ITEM_NAME, "Bookmarked News");
            bundle.putString(FirebaseAnalytics.Param.CONTENT_TYPE, "Menu");
            FirebaseAnalytics.getInstance(activity).logEvent(FirebaseAnalytics.Event.SELECT_CONTENT, bundle);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * An inner class, so it reads the enclosing fragment's activity, binding and newsInterface.
     * Each row is inflated from news_item.
     */
    public class SwipeStackAdapter extends BaseQuickAdapter<NewsFeed, BaseViewHolder> {

        public SwipeStackAdapter() {
            super(R.layout.news_item);
        }

        /**
         * Resolves the item's files value and passes it to playVideo.
         */
        private void playFeedVideo(NewsFeed feed, View v) {
            playVideo(UiUtils.resolveUrl(feed.getFiles()));
        }

        /**
         * Opens the item's source link in a custom tab; an empty or null link does nothing.
         */
        private void openSourceLink(NewsFeed feed, View v) {
            if (feed.getSourceLink() != null && feed.getSourceLink().length() > 0) {
                UiUtils.openCustomTab(activity, feed.getSourceLink());
            }
        }

        /**
         * layBm lives in the fragment's binding, so every row toggles the same panel. It collapses
         * from its measured height over 250 ms, or expands through UiUtils, and the toolbar is
         * shown or hidden to match. The toolbar call is skipped with a printed error if the host
         * is not a NewsfeedMainActivity.
         */
        private void toggleBookmarkPanel(View v) {
            if (binding.layBm.getVisibility() == View.VISIBLE) {
                // collapse bookmark panel
                View layBm = binding.layBm;
                int measuredHeight = layBm.getMeasuredHeight();
                Animation animation = new CollapseAnimation(layBm, measuredHeight);
                animation.setDuration(250L);
                layBm.startAnimation(animation);
                try {
                    ((NewsfeedMainActivity) activity).showToolBar(false);
                } catch (Throwable ignored) {
                    ignored.printStackTrace();
                }
            } else {
                // expand bookmark panel
                UiUtils.animateExpand(binding.layBm);
                try {
                    ((NewsfeedMainActivity) activity).showToolBar(true);
                } catch (Throwable ignored) {
                    ignored.printStackTrace();
                }
            }
        }

        /**
         * Runs on each bind and reports the bound item's source link to the host through
         * newsInterface.currentNews before filling the row.
         */
        @Override
        public void convert(@NonNull BaseViewHolder helper, NewsFeed item) {
            CommonUtils.applyDefaultTypefaceToView(helper.itemView);

            try {
                if (newsInterface != null)
                    newsInterface.currentNews(item.getSourceLink());
            } catch (Throwable ignored) {
                ignored.printStackTrace();
            }

            // Keeps the source name so that the date line below can append to it.
            String sourceText = "";

            // Title, description and source name are written only when non-empty; the description
            // is rendered from HTML in legacy mode.
            if (item.getTitle() != null && item.getTitle().length() > 0) {
                // show title
                helper.setText(com.appsflyer.R.id.title, item.getTitle());
            }

            if (item.getDescription() != null && item.getDescription().length() > 0) {
                // show description
                helper.setText(R.id.detail, HtmlCompat.fromHtml(item.getDescription(), HtmlCompat.FROM_HTML_MODE_LEGACY));
            }

            if (item.getSourceText() != null && item.getSourceText().length() > 0) {
                // show source name
                sourceText = item.getSourceText();
                helper.setText(R.id.srcName, sourceText);
            }

            AppLog.LOG.d("getCreatedAt(): " + item.getDate());
            if (item.getDate() != null && item.getDate().length() > 0) {
                // show source date
                String timeAgo = UiUtils.timeAgo(activity, item.getDate());
                // Example: source name Daily and a timeAgo result T give "Daily\t|\tT". With no
                // source name, only T is shown.
                helper.setText(R.id.srcName, sourceText.length() > 0 ? sourceText.concat("\t|\t").concat(timeAgo) : timeAgo);
            }

            // show source image
            Glide.with(activity).load(UiUtils.resolveUrl(item.getSourceImage())).placeholder(R.drawable.guest_user).error(R.drawable.guest_user).into((ImageView) helper.getView(R.id.srcImg));

            // show file according to file type
            if (item.getType() != null && item.getType().length() > 0) {
                // Only "video" and "image" change the cover view and the play button; other types
                // leave them as they were.
                switch (item.getType()) {
                    case "video":
                        // show video icon
                        helper.getView(R.id.btnPlay).setVisibility(View.VISIBLE);
                        // show video thumbnail
                        Glide.with(activity).load(UiUtils.resolveUrl(item.getFiles())).centerCrop().thumbnail(0.1f).placeholder(R.drawable.main_logo).error(R.drawable.main_logo).listener(new RequestListener() {
                            @Override
                            public boolean onLoadFailed(@Nullable GlideException e, Object model, Target target, boolean isFirstResource) {
                                // thumbnail load failed
                                if (isAdded() && binding != null) {
                                    // The Handler binds to the current thread's looper and runs
                                    // ReadyRunnable with this listener, the item and the holder.
                                    // It is posted only while the fragment and its binding are
                                    // alive. Returning false lets Glide show the error drawable.
                                    new Handler().post(new ReadyRunnable(this, item, helper));
                                }
                                return false;
                            }

                            @Override
                            public boolean onResourceReady(Object resource, Object model, Target target, DataSource dataSource, boolean isFirstResource) {
                                // thumbnail loaded
                                Drawable d = (Drawable) resource;
                                // Returning false lets Glide put the loaded drawable into the
                                // cover view itself.
                                return false;
                            }
                        }).into((ImageView) helper.getView(R.id.cover));
                        // set listener
                        helper.getView(R.id.btnPlay).setOnClickListener(v -> playFeedVideo(item, v));
                        break;

                    case "image":
                        // hide video icon
                        helper.getView(R.id.btnPlay).setVisibility(View.GONE);
                        // show image
                        Glide.with(activity).load(UiUtils.resolveUrl(item.getFiles())).centerCrop().placeholder(R.drawable.main_logo).error(R.drawable.main_logo).listener(new RequestListener() {
                            @Override
                            public boolean onLoadFailed(@Nullable GlideException e, Object model, Target target, boolean isFirstResource) {
                                // image load failed
                                if (isAdded() && binding != null) {
                                    new Handler().post(new ReadyRunnable(this, item, helper));
                                }
                                return false;
                            }

                            @Override
                            public boolean onResourceReady(Object resource, Object model, Target target, DataSource dataSource, boolean isFirstResource) {
                                // image loaded
                                Drawable d = (Drawable) resource;
                                return false;
                            }
                        }).into((ImageView) helper.getView(R.id.cover));
                        break;
                }
            }

            // set listener
            helper.getView(R.id.btnSeeMore).setOnClickListener(v -> openSourceLink(item, v));
            // A tap anywhere on the row opens or closes the shared bookmark panel.
            helper.itemView.setOnClickListener(v -> toggleBookmarkPanel(v));
        }
        /**
         * Static bridges that run the private handlers on a given adapter, for callers that hold
         * only an adapter reference.
         */
        public static void openSourceLink(SwipeStackAdapter self, NewsFeed feed, View v) {
        self.openSourceLink(feed, v);
    }
    public static void toggleBookmarkPanel(SwipeStackAdapter self, View v) {
        self.toggleBookmarkPanel(v);
    }
}

    private void playVideo(String file) {
        // video playback is not implemented on this screen
    }

    // Bridges for the handler classes of app/handlers: the short link's answer shares the news.
    public static void onDynamicLinkSuccess(MyFeedFragment self, String sourceLink, ShortDynamicLink shortLink) {
        // Does the same as the inline success listener, but also accepts an empty short link.
        if (self.isAdded() && self.binding != null && shortLink != null && shortLink.getShortLink() != null) {
            self.performShare(shortLink.getShortLink().toString(), sourceLink);
        }
    }

    /**
     * Does the same as the inline failure listener, sharing the Play Store page for this package
     * in place of a short link.
     */
    public static void onDynamicLinkFailure(MyFeedFragment self, String sourceLink, Exception exception) {
        if (self.isAdded() && self.binding != null) {
            self.performShare("https://play.google.com/store/apps/details?id=".concat(self.activity.getPackageName()), sourceLink);
        }
    }
}
