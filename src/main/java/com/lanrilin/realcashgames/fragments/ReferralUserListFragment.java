/*
 * Shows the signed-in user's referred users in a three-column grid, loaded page by page from the
 * referral endpoint and appended as the user scrolls. onViewCreated builds the adapter, whose
 * constructor attaches a scroll listener to the list. When the end of the list comes near, that
 * listener calls the fragment's onLoadMore, which adds a loading row and requests the next page.
 * The adapter holds the shared paging state: the next page number, and a flag that only a page
 * with data turns on, so a request in flight or an empty page stops further loads. The request
 * callbacks remove the loading row and fill or clear the list, and do nothing once the view is
 * gone.
 */
package com.lanrilin.realcashgames.fragments;

import com.lzy.okgo.request.GetRequest;
import com.lzy.okgo.model.Response;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lanrilin.realcashgames.App;
import com.lanrilin.realcashgames.Model.ResList;
import com.lanrilin.realcashgames.Model.User;
import com.lanrilin.realcashgames.databinding.FragmentTicketsBinding;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.starcash.quiz.rewards.R;

import app.LinkHandler;
import app.LoadMoreListener;
import app.LoadingCallback;
import app.TimeAgo;
import app.UiUtils;
import app.endpoints.ApiEndpoints;
import logging.AppLog;
import appupdate.CommonUtils;

public class ReferralUserListFragment extends Fragment implements LoadMoreListener {

    /**
     * Set in onCreateView and nulled in onDestroyView, so code that runs after the view is torn
     * down must check it for null first.
     */
    private FragmentTicketsBinding binding;

    /**
     * Item types that the adapter maps to layouts; a User's getItemType picks which layout and
     * which branch of convert is used.
     */
    private final int VIEW_TYPE_ITEM = 0;
    private final int VIEW_TYPE_LOADING = 1;
    private static final int CONST_PAGINATION_LIMIT = 30;


    private GameListAdapter mAdapter;

    private Activity activity;
    private LinkHandler hostInterface;

    public ReferralUserListFragment() {
        // Required empty public constructor
    }

    /**
     * Appends a placeholder User built with 1. onSuccess and onFinish later remove the last item
     * whenever its item type is VIEW_TYPE_LOADING.
     */
    private void addLoadingItem() {
        mAdapter.addData(new User(1));
    }

    /**
     * Needs the outer fragment's binding and activity to be set, so it can only be constructed
     * after onCreateView and onAttach.
     */
    public class GameListAdapter extends BaseMultiItemQuickAdapter<User, BaseViewHolder> {
        private LoadMoreListener mOnLoadMoreListener;
        public TimeAgo timeAgo = new TimeAgo();
        /**
         * Gate for load-more: false while a request is pending or after an empty page, true after
         * a page that returned data.
         */
        private Boolean startPaging = Boolean.FALSE;
        /**
         * Holds the next page to request; loadReferralUser sets it to the requested page plus one.
         */
        private Integer paginationCounter = -1;
        private int lastVisibleItem, totalItemCount;

        public GameListAdapter() {
            super(null);
            addItemType(VIEW_TYPE_ITEM, R.layout.list_referal_user_item);
            addItemType(VIEW_TYPE_LOADING, R.layout.loading_progress_bar);
            timeAgo.context = activity;
            if (binding.ticketList != null) {
                binding.ticketList.addOnScrollListener(new RecyclerView.OnScrollListener() {
                    @Override
                    public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                        super.onScrolled(recyclerView, dx, dy);

                        // The cast works with the GridLayoutManager set in onViewCreated because
                        // it extends LinearLayoutManager; any other manager would throw here.
                        LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                        totalItemCount = layoutManager.getItemCount();
                        lastVisibleItem = layoutManager.findLastVisibleItemPosition();

                        AppLog.LOG.d("Pagination: " + getStartPaging() + " totalItemCount: " + totalItemCount + " lastVisibleItemPosition: " + lastVisibleItem + "\n Page: " + getPaginationCounter());
                        // Fires on every scroll event once the last visible position is within
                        // ApiEndpoints.maxRetries of the item count; repeated calls are filtered
                        // out by the startPaging flag in onLoadMore. For example, with 30 items
                        // and a value of 3, it fires once position 27 is visible.
                        if (totalItemCount <= (lastVisibleItem + ApiEndpoints.maxRetries)) {
                            if (mOnLoadMoreListener != null) {
                                mOnLoadMoreListener.onLoadMore(getPaginationCounter(), getStartPaging());
                            }
                        }
                    }
                });
            } else {
                AppLog.LOG.i("recyclerView is null");
            }
        }

        private Boolean getStartPaging() {
            return startPaging;
        }

        public Integer getPaginationCounter() {
            return paginationCounter;
        }

        public void setOnLoadMoreListener(LoadMoreListener mOnLoadMoreListener) {
            this.mOnLoadMoreListener = mOnLoadMoreListener;
        }

        public void setPaginationCounter(Integer paginationCounter) {
            AppLog.LOG.d("paginationCounter: " + paginationCounter);
            this.paginationCounter = paginationCounter;
        }

        public void setStartPaging(Boolean startPaging) {
            this.startPaging = startPaging;
        }

        @SuppressLint("RestrictedApi")
        @Override
        public void convert(BaseViewHolder holder, final User obj) {
            CommonUtils.applyDefaultTypefaceToView(holder.itemView);
            switch (holder.getItemViewType()) {
                case VIEW_TYPE_ITEM:
                    CommonUtils.applyDefaultTypefaceToView(holder.itemView);
                    try {
                        // Users with a non-empty avatar get the resolved avatar URL; others get a
                        // fallback image URL built from their id. Any exception, such as a null
                        // avatar, is caught and only logged, leaving the placeholder drawable.
                        if (obj.getAvatar().length() != 0) {
                            ((RequestBuilder) Glide.with(activity)
                                    .load(UiUtils.resolveUrl(obj.getAvatar()))
                                    .placeholder(R.drawable.guest_user))
                                    .into((ImageView) holder.getView(R.id.image));

                        } else {
                            ((RequestBuilder) Glide.with(activity)
                                    .load("https://api.adorable.io/avatars/285/" + obj.getId() + ".png")
                                    .placeholder(R.drawable.guest_user))
                                    .into((ImageView) holder.getView(R.id.image));
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                    try {
                        // Builds "first last"; a null name part throws here, and the catch leaves
                        // the title as it was.
                        String v = obj.getFirstName().concat(" ").concat(obj.getLastName());
                        holder.setText(R.id.title, v);

                    } catch (Throwable throwable) {
                        throwable.printStackTrace();
                    }
                    break;
                case VIEW_TYPE_LOADING:
                    // The loading row only needs its progress bar shown; it carries no user data.
                    holder.getView(R.id.progressBar).setVisibility(View.VISIBLE);
                    break;
            }
        }

    }

    public static ReferralUserListFragment newInstance() {
        Bundle args = new Bundle();
        ReferralUserListFragment fragment = new ReferralUserListFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        this.activity = (Activity) context;
        // The host activity must implement LinkHandler, or this cast throws ClassCastException
        // when the fragment attaches.
        hostInterface = (LinkHandler) context;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,
                             @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        binding = FragmentTicketsBinding.inflate(inflater);
        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Drops the view reference; the request callbacks check this to skip updates once the view
        // is destroyed.
        binding = null;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        CommonUtils.applyDefaultTypefaceToView(binding.getRoot());
        try {
            Bundle bundle = new Bundle();
            bundle.putString(FirebaseAnalytics.Param.ITEM_ID, "1");
            bundle.putString(FirebaseAnalytics.Param.ITEM_NAME, "Referral user");
            bundle.putString(FirebaseAnalytics.Param.CONTENT_TYPE, "list");
            // The analytics logging is wrapped so that a failure there cannot stop the screen from
            // being set up.
            FirebaseAnalytics.getInstance(activity).logEvent("select_content", bundle);
        } catch (Exception e) {
            e.printStackTrace();
        }

        hostInterface.setTitle(getResources().getString(R.string.nav_refer_earn));

        binding.emptyMsg.setText(R.string.empty_referral_user);
        binding.layRefer.setVisibility(View.VISIBLE);
        // Three columns per row; the scroll listener still reads positions through
        // LinearLayoutManager.
        binding.ticketList.setLayoutManager(new GridLayoutManager(getContext(), 3));


        // Must come after the grid layout manager is set, because the adapter's constructor
        // attaches its scroll listener to this same list.
        mAdapter = new GameListAdapter();
        mAdapter.setOnLoadMoreListener(this);
        binding.ticketList.setAdapter(mAdapter);

        // First page is 0 and shows the loading dialog; later pages come from onLoadMore with the
        // dialog off.
        loadReferralUser(0, true);
        try {
            SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(activity);
            String SHARE_LINK = preferences.getString("SHARE_LINK", "");
            AppLog.LOG.d("SHARE_LINK: " + SHARE_LINK);
            if(SHARE_LINK.length() > 0) {
                // The referral code is the text after the last '/', e.g. "a/b/XYZ" gives "XYZ";
                // with no '/', lastIndexOf returns -1 and the whole link is shown.
                int index = SHARE_LINK.lastIndexOf("/");
                binding.txtReferCode.setText(SHARE_LINK.substring(index + 1));
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }

    }

    /**
     * Sends a page request for the saved user's referral code; page 0 replaces the list and later
     * pages append to it.
     */
    private void loadReferralUser(final int pagination_counter, final boolean isShowDialog) {

        String v = "loadReferralUser: page: ".concat(String.valueOf(pagination_counter));
        AppLog.LOG.i(v);

        String my_referral_code = "";
        try {
            App app = App.getInstance();
            User user = app.getSavedUser();
            my_referral_code = user.getUnique();
        } catch (Throwable throwable) {
            throwable.printStackTrace();
        }

        // An empty referral code stops here, before the paging state changes or any request is
        // sent.
        if (my_referral_code != null && my_referral_code.length() == 0) {
            return;
        }

        // Advances the page number and closes the load-more gate before sending. Loading page 0
        // sets the counter to 1, so the next scroll asks for page 1; the gate reopens only when a
        // page with data arrives.
        mAdapter.setPaginationCounter(pagination_counter + 1);
        mAdapter.setStartPaging(Boolean.FALSE);


        GetRequest<ResList<User>> request = new GetRequest<>(ApiEndpoints.myReferralUrl);
        request.params("ref_code", my_referral_code);
        // the page number itself is sent as the start value
        request.params("start", pagination_counter);

        request.execute(new LoadingCallback<ResList<User>>(activity, isShowDialog) {
            @Override
            public void onSuccess(Response<ResList<User>> resp) {
                if (isAdded() && binding != null) {
                    if (resp != null && resp.isSuccessful() && resp.body().getData() != null) {

                        AppLog.LOG.i("size:".concat(String.valueOf(resp.body().getData().size())));
                        try {
                            // Removes the loading row before the new data is added, so it does not
                            // remain in the middle of the list.
                            if (mAdapter.getData().size() > 0) {
                                User user = mAdapter.getData().get(mAdapter.getData().size() - 1);
                                if (user.getItemType() == VIEW_TYPE_LOADING) {
                                    AppLog.LOG.d("************** Removed progress");
                                    mAdapter.removeAt(mAdapter.getData().size() - 1);
                                }
                            }
                        } catch (Throwable throwable) {
                            throwable.printStackTrace();
                        }


                        AppLog.LOG.d("requestedOffset: " + pagination_counter);

                        // A first-page response clears any earlier rows, so a reload does not
                        // duplicate them.
                        if (pagination_counter == 0) {
                            mAdapter.getData().clear();
                            mAdapter.notifyDataSetChanged();
                        }
                        int oldSize = mAdapter.getData().size();
                        int recentDataCount = resp.body().getData().size();
                        // A non-empty page reopens paging; an empty one keeps it closed, which
                        // ends scrolling loads. The empty view appears only when the first page is
                        // empty.
                        if (recentDataCount > 0) {
                            mAdapter.addData(resp.body().getData());

                            mAdapter.setStartPaging(Boolean.TRUE);
                        } else {
                            AppLog.LOG.i("Empty list");
                            mAdapter.setStartPaging(Boolean.FALSE);
                            if (pagination_counter == 0) {
                                binding.emptyView.setVisibility(View.VISIBLE);
                            }
                        }
                        AppLog.LOG.i("recentDataCount: ".concat(String.valueOf(recentDataCount))
                                .concat("\toldSize: ").concat(String.valueOf(oldSize))
                                .concat("\tnewSize: ").concat(String.valueOf(mAdapter.getData().size())));

                    }
                }
            }


            @Override
            public void onFinish() {
                super.onFinish();
                // Runs after both success and failure, so a loading row left behind by a failed
                // request is also removed here.
                if (isAdded() && binding != null) {
                    try {
                        if (mAdapter.getData().size() > 0) {
                            User user = mAdapter.getData().get(mAdapter.getData().size() - 1);
                            if (user.getItemType() == VIEW_TYPE_LOADING) {
                                AppLog.LOG.d("************** Removed progress");
                                mAdapter.removeAt(mAdapter.getData().size() - 1);
                            }
                        }
                    } catch (Throwable throwable) {
                        throwable.printStackTrace();
                    }
                }
            }
        });
    }

    @Override
    public void onLoadMore(int currentPage, Boolean start) {
        if (start) {
            AppLog.LOG.i("Load More -> : ");
            // Posted rather than added directly, since this call comes from inside onScrolled and
            // RecyclerView rejects adapter changes during a scroll callback.
            binding.ticketList.post(() -> addLoadingItem());
            // Requests the page held by the adapter's counter without the blocking dialog;
            // loadReferralUser closes the gate again at once.
            loadReferralUser(currentPage, false);
        } else {
            AppLog.LOG.d("Do nothing");
        }
    }

}
