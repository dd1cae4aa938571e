/*
 * Winners list that looks live. loadData fetches all winners; the first 30 are shown at once, and
 * the rest are kept in live. startRandomUsers and addRandomTicketNow then form a loop through a
 * Runnable posted on the RecyclerView, each step adding one more winner at the top after a random
 * delay. The loop ends when every winner is shown or the view is gone. onDestroyView removes the
 * pending Runnable. A native ad loads into the ad area through the AdLoader callbacks, and
 * TicketsAdapter binds each row.
 */
package com.lanrilin.realcashgames.fragments;

import com.lzy.okgo.request.GetRequest;
import com.lzy.okgo.model.Response;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lanrilin.realcashgames.App;
import com.lanrilin.realcashgames.Model.ResList;
import com.lanrilin.realcashgames.Model.Winner;
import com.lanrilin.realcashgames.databinding.FragmentWinnerBinding;
import com.facebook.ads.NativeAd;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.starcash.quiz.rewards.R;

import ads.AdLoader;

import app.LinkHandler;
import app.LoadingCallback;
import app.TimeAgo;
import app.UiUtils;
import app.endpoints.ApiEndpoints;

import appupdate.CommonUtils;

import logging.AppLog;


import java.util.ArrayList;
import java.util.List;
import java.util.Random;

public class WinnersFragment extends Fragment implements AdLoader.FbNativeAdCallback {

    private Activity activity;
    private LinkHandler hostInterface;
    private FragmentWinnerBinding binding;
    private TicketsAdapter ticketsAdapter;
    /**
     * Winners not yet shown, in the order they will be added. It stays null when the server
     * returns 30 or fewer.
     */
    private List<Winner> live;
    /**
     * Index of the next entry in live to insert; it also counts how many have been added so far.
     */
    private int currentPos = 0;
    private Random random;
    /**
     * The Runnable last posted, kept so onDestroyView can cancel it.
     */
    public Runnable r;
    private AdLoader rcgAdLoader;

    public WinnersFragment() {
    }

    private void initBannerAds() {
        try {
            binding.adWrapper.setVisibility(View.GONE);
            rcgAdLoader = new AdLoader();
            rcgAdLoader.loadSingleNativeAd2(activity, "native_ticket_winners", binding.adWrapper, this, true, R.layout.native_ad_mp);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * One step of the loop. It inserts a fresh copy of the next winner at position 0, scrolls
     * there so it can be seen, then schedules the next step. It does nothing once the fragment is
     * detached, the binding is null or live is used up.
     */
    private void addRandomTicketNow(int size) {
        if (isAdded() && binding != null && live.size() > currentPos) {
            ticketsAdapter.addData(0, live.get(currentPos).newInstant());
            binding.ticketList.scrollToPosition(0);
            currentPos = currentPos + 1;
            startRandomUsers(size);
        }
    }

    private void loadData() {
        // LoadingCallback receives the host Activity.
        new GetRequest<ResList<Winner>>(ApiEndpoints.winnersUrl).execute(new LoadingCallback<ResList<Winner>>(this.activity) {
            @Override
            public void onSuccess(Response<ResList<Winner>> data) {
                try {
                    if (!isAdded() || binding == null) return;
                    if (data != null && data.isSuccessful()) {
                        // A new adapter is made for each successful response, so any earlier rows
                        // are replaced rather than added to.
                        binding.ticketList.setAdapter(ticketsAdapter = new TicketsAdapter());
                        List<Winner> list = data.body().getData();
                        // The first 30 winners are shown at once, the rest are added one by one later
                        if (list.size() > 30) {
                            live = new ArrayList<>(list.subList(30, list.size()));
                            currentPos = 0;
                            // Scheduling starts before the first 30 rows are added below. This
                            // works because the first insert is delayed at least 500 ms. For
                            // example, 45 results show 30 at once and then drip in the other 15.
                            startRandomUsers(live.size());
                        }
                        try {
                            ticketsAdapter.getData().clear();
                            // subList is a view of the response list; the adapter gets those 30
                            // items, or the whole list when it has 30 or fewer.
                            ticketsAdapter.addData(list.size() > 30 ? list.subList(0, 30) : list);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        ticketsAdapter.setAnimationEnable(true);
                    }
                } catch (Throwable e) {
                    e.printStackTrace();
                }
            }
        });
    }

    public static WinnersFragment newInstance(boolean setBg) {
        Bundle bundle = new Bundle();
        WinnersFragment fragment = new WinnersFragment();
        bundle.putBoolean("setBg", setBg);
        fragment.setArguments(bundle);
        return fragment;
    }

    private void startRandomUsers(int size) {
        try {
            // Stops when size equals currentPos, so a list of 15 runs exactly 15 steps. The delay
            // is nextInt(5000) + 500, from 500 to 5499 ms. Needs random, which onViewCreated sets
            // before loadData.
            synchronized (live) {
                if (size != currentPos) {
                    r = () -> addRandomTicketNow(size);
                    if (isAdded() && binding != null) {
                        binding.ticketList.postDelayed(r, random.nextInt(5000) + 500);
                    }

                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onAdLoaded() {

    }

    @Override
    public void inflateFBAd(NativeAd ad) {
        try {
            if (isAdded() && binding != null) {
                AppLog.LOG.d("inflateFBAd()");
                rcgAdLoader.inflateFbNativeAd(activity, binding.adWrapper, ad);
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        this.activity = (Activity) context;
        this.hostInterface = (LinkHandler) context;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentWinnerBinding.inflate(inflater);
        return binding.getRoot();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onDestroyView() {
        try {
            // Cancels the pending step, so no insert runs against a destroyed view. A null binding
            // or null r is caught and printed.
            binding.ticketList.removeCallbacks(r);
            r = null;
        } catch (Throwable e) {
            e.printStackTrace();
        }
        if (App.getInstance().isDoBindingNull()) {
            binding = null;
        }
        super.onDestroyView();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        CommonUtils.applyDefaultTypefaceToView(binding.getRoot());
        // Unlike in SettingsFragment, hostInterface is used here without a null check.
        hostInterface.setTitle(getResources().getString(R.string.winners));
        try {
            // The "setBg" flag from newInstance chooses between the gradient and no background; a
            // missing arguments Bundle is caught and printed.
            if (getArguments().getBoolean("setBg")) {
                binding.getRoot().setBackgroundResource(R.drawable.ticket_bg_grad);
            } else {
                binding.getRoot().setBackgroundResource(0);
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }
        // Must be set before loadData, because the response handler calls startRandomUsers, which
        // uses random.
        random = new Random();
        binding.ticketList.setLayoutManager(new LinearLayoutManager(activity));
        loadData();
        initBannerAds();
        try {
            Bundle bundle = new Bundle();
            bundle.putString(FirebaseAnalytics.Param.ITEM_ID, "1");
            bundle.putString(FirebaseAnalytics.Param.ITEM_NAME, "Winners");
            bundle.putString(FirebaseAnalytics.Param.CONTENT_TYPE, "Menu");
            FirebaseAnalytics.getInstance(activity).logEvent(FirebaseAnalytics.Event.SELECT_CONTENT, bundle);

        } catch (Exception e) {
            e.printStackTrace();
        }

    }


    /**
     * Inner class, so it can reach the fragment's activity for its Context, strings and image
     * loading. Each row uses the item_ticket_winner layout.
     */
    public class TicketsAdapter extends BaseQuickAdapter<Winner, BaseViewHolder> {

        public TimeAgo timeAgoNew;

        public TicketsAdapter() {
            super(R.layout.item_ticket_winner);
            timeAgoNew = new TimeAgo();
            // TimeAgo is given the host Activity as its context.
            timeAgoNew.context = activity;
        }

        @Override
        public void convert(BaseViewHolder helper, Winner item) {
            CommonUtils.applyDefaultTypefaceToView(helper.itemView);
            // The amount gets the rupee string when App reports India, and the dollar string
            // otherwise.
            helper.setText(com.appsflyer.R.id.title, item.getFirstName().concat(" ".concat(item.getLastName())))
                    .setText(R.id.amount, item.getAmount().concat(" ").concat(App.getInstance().isIndia() ? activity.getString(R.string.currency) : activity.getString(R.string.currency_dollar)))
                    .setText(R.id.participated, "Won ".concat(item.getTitle()));

            try {
                // The avatar shows guest_user while it loads and if it fails; the ticket image
                // below has no placeholder.
                Glide.with(activity).load(UiUtils.resolveUrl(item.getAvatar())).placeholder(R.drawable.guest_user).error(R.drawable.guest_user).into((ImageView) helper.getView(com.appsflyer.R.id.image));
            } catch (Exception e) {
                e.printStackTrace();
            }
            try {
                Glide.with(activity).load(UiUtils.resolveUrl(item.getTicketImage())).into((ImageView) helper.getView(R.id.tkimage));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
