/*
 * Shows the signed-in user's tickets from the server in a list with a per-second countdown, and
 * lets winning tickets be claimed. A claim is posted either directly or after a bottom sheet
 * collects the user's input. Once a claim finishes, the list reloads and any ready interstitial is
 * shown. AdLoader fills the ad fields asynchronously through the onAdLoaded overloads, and the
 * review info requested in onViewCreated is used only after a successful claim. onAttach must run
 * first, because it supplies the activity that onViewCreated uses to build the loader and adapter
 * before the first load.
 */
package com.lanrilin.realcashgames.fragments;

import com.google.android.play.core.review.ReviewManager;
import com.google.android.play.core.review.ReviewManagerFactory;
import com.lzy.okgo.request.GetRequest;
import com.lzy.okgo.request.PostRequest;
import com.lzy.okgo.model.Response;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.anythink.interstitial.api.ATInterstitial;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lanrilin.realcashgames.App;
import com.lanrilin.realcashgames.Model.ResList;
import com.lanrilin.realcashgames.Model.ResObject;
import com.lanrilin.realcashgames.Model.Ticket;
import com.lanrilin.realcashgames.databinding.FragmentClaimBottomSheetBinding;
import com.lanrilin.realcashgames.databinding.FragmentTicketsBinding;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.NativeAd;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.snackbar.Snackbar;
import com.google.android.play.core.review.ReviewInfo;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.starcash.quiz.rewards.R;

import org.greenrobot.eventbus.EventBus;

import ads.AdLoader;

import app.LinkHandler;
import app.LoadingCallback;
import app.UiUtils;

import appupdate.CommonUtils;

import app.endpoints.ApiEndpoints;

import java.util.List;

import logging.AppLog;



import app.CountdownTimer;
import ui.TopicLayoutSwitcher;

import ui.ToastUtils;

/**
 * Acts as AdLoader's callback target for both interstitial and native ads, so the ad handles below
 * change whenever a load completes.
 */
public class MyTicketsFragment extends Fragment implements AdLoader.InterstitialCallback, AdLoader.FbNativeAdCallback {
    /**
     * Set in onCreateView and cleared in onDestroyView only when the App flag allows it, so every
     * async callback checks it for null before touching views.
     */
    private FragmentTicketsBinding binding;
    /**
     * Cached in onAttach and used as the context for requests, ads, Glide and the adapter's
     * colors.
     */
    private Activity activity;
    private TicketsAdapter ticketsAdapter;
    private AdLoader rcgAdLoader;
    /**
     * The cast in onAttach requires the host to implement LinkHandler; otherwise attaching throws
     * ClassCastException.
     */
    private LinkHandler hostInterface;
    /**
     * The three interstitial handles are filled by separate onAdLoaded overloads, and showAds
     * tries them in a fixed priority order.
     */
    private InterstitialAd fbAd;
    private ATInterstitial mpAd;
    private String unityId;

    /**
     * Stays null unless the review-flow request started in onViewCreated succeeds, in which case
     * the review prompt after a claim is skipped.
     */
    private ReviewInfo reviewInfo = null;
    private ReviewManager manager;

    /**
     * Posts the ticket id and its input to the claim endpoint. Success may launch the review flow
     * and posts the ticket as a sticky event, while a refusal or network error shows a snackbar.
     * After either outcome, onFinish reloads the list and tries an interstitial.
     */
    private void claimNow(Ticket ticket) {
        try {
            // Dismisses any visible progress indicator before the request starts; a failure here
            // is only logged.
            ToastUtils.hideProgress();
        } catch (Throwable e) {
            e.printStackTrace();
        }
        PostRequest<ResObject<Ticket>> request = new PostRequest<>(ApiEndpoints.withdrawClaimUrl);
        request.params("ticket_id", ticket.getId());
        try {
            // The input is set only by the bottom sheet, so a direct claim sends whatever the
            // ticket already carries; a failure here still lets the request go out with ticket_id
            // alone.
            request.params("input", ticket.getInput());
        } catch (Exception e) {
            e.printStackTrace();
        }
        request.execute(new LoadingCallback<ResObject<Ticket>>(activity) {
                @Override
                public void onSuccess(Response<ResObject<Ticket>> response) {
                    try {
                        // The response can arrive after the fragment is detached or its view
                        // destroyed, so nothing is touched in that case.
                        if (isAdded() && binding != null && response != null) {
                            // Both the HTTP status and the server's own success flag must hold for
                            // the claim to count.
                            if (response.isSuccessful() && response.body().isSuccess()) {
                                try {
                                    if (reviewInfo != null) {
                                        manager.launchReviewFlow(activity, reviewInfo);
                                    }
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                                // Sticky posting lets a subscriber that registers later still
                                // receive the claimed ticket.
                                EventBus.getDefault().postSticky(ticket);
                            } else {
                                // Shows the server's refusal message, with an okay action to
                                // dismiss it.
                                Snackbar snackbar = Snackbar.make(binding.ticketList, response.body().getMessage(), Snackbar.LENGTH_LONG);
                                snackbar.setAction(getResources().getString(R.string.okay), CountdownTimer.OKAY_ACTION);
                                snackbar.show();
                            }
                        }
                    } catch (Throwable e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onError(Response<ResObject<Ticket>> response) {
                    super.onError(response);
                    if (isAdded() && binding != null) {
                        Snackbar snackbar = Snackbar.make(binding.ticketList, getResources().getString(R.string.withdraw_error), Snackbar.LENGTH_LONG);
                        snackbar.setAction(getResources().getString(R.string.okay), CountdownTimer.OKAY_ACTION);
                        snackbar.show();
                    }
                }

                @Override
                public void onFinish() {
                    super.onFinish();
                    // Runs after both success and error, so the list always reflects the server's
                    // claim state and an interstitial gets its chance.
                    loadData();
                    try {
                        showAds();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });
    }

    private void initAds() {
        try {
            // Preloads the claim interstitial so it can be ready when a claim finishes; the result
            // arrives in one of the onAdLoaded methods.
            rcgAdLoader.loadInterstitial(activity, "int_ticket_claim", this, false);
            // The banner area stays hidden until the loader reports the banner is in place.
            rcgAdLoader.loadBanner2(activity, "banner_my_ticket", binding.adWrapper, () -> binding.adWrapper.setVisibility(View.VISIBLE));
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    /**
     * The parameter shadows the fragment's binding, so the banner goes into the bottom sheet's own
     * ad area; the wrapper stays hidden until the load callback, which checks isAdded because it
     * may fire after detachment.
     */
    private void initBSDAds(FragmentClaimBottomSheetBinding binding) {
        if (activity.isFinishing() || binding == null) {
            return;
        }
        try {
            binding.adWrapper.setVisibility(View.GONE);
            new AdLoader().loadBanner2(activity, "banner_claim_bottom_sheet", binding.adWrapper, () -> {
                if (isAdded()) {
                    binding.adWrapper.setVisibility(View.VISIBLE);
                }
            });
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    /**
     * Replaces the list with the server's tickets. A non-empty list swaps the rows and restarts
     * the countdown. An empty list, a false success flag or an unsuccessful response stops the
     * timer, clears the rows and shows the empty view. A network error only shows the empty view
     * and leaves the current rows in place.
     */
    private void loadData() {
        new GetRequest<ResList<Ticket>>(ApiEndpoints.myTicketsUrl)
            .execute(new LoadingCallback<ResList<Ticket>>(activity) {
                @Override
                public void onSuccess(Response<ResList<Ticket>> response) {
                    try {
                        if (isAdded() && binding != null && response != null) {
                            if (response.isSuccessful() && response.body().isSuccess() && response.body().getData() != null && response.body().getData().size() > 0) {
                                try {
                                    binding.emptyView.setVisibility(View.GONE);
                                    // Old rows are cleared and the list notified before the new
                                    // data is added, so a reload never shows stale tickets
                                    // alongside fresh ones.
                                    ticketsAdapter.getData().clear();
                                    ticketsAdapter.notifyDataSetChanged();
                                    ticketsAdapter.addData(response.body().getData());
                                    // startTimer cancels any earlier timer first, so repeated
                                    // loads, such as one after every claim, never run two
                                    // countdowns at once.
                                    ticketsAdapter.startTimer();
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            } else {
                                // There is no timer yet if no non-empty list has ever loaded.
                                if (ticketsAdapter.getCountDownTimer() != null) {
                                    ticketsAdapter.getCountDownTimer().cancel();
                                }
                                ticketsAdapter.getData().clear();
                                ticketsAdapter.notifyDataSetChanged();
                                binding.emptyView.setVisibility(View.VISIBLE);
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onError(Response<ResList<Ticket>> response) {
                    super.onError(response);
                    try {
                        if (isAdded() && binding != null) {
                            binding.emptyView.setVisibility(View.VISIBLE);
                        }
                    } catch (Throwable e) {
                        e.printStackTrace();
                    }
                }
            });
    }

    private void loadNativeAd() {
        try {
            // Kept hidden until inflateFBAd fills the wrapper; passing this fragment makes it the
            // native-ad callback.
            binding.adWrapper.setVisibility(View.GONE);
            rcgAdLoader.loadSingleNativeAd2(activity, "native_my_ticket", binding.adWrapper, this, true, R.layout.native_ad_mp_list);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The arguments bundle is empty; the fragment needs no arguments because it loads everything
     * from the server.
     */
    public static MyTicketsFragment newInstance() {
        Bundle args = new Bundle();
        MyTicketsFragment fragment = new MyTicketsFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Builds a dialog with its own binding, whose local name shadows the field, and fills the
     * hint, logo and input label from the ticket. Submit logs an analytics event, closes the
     * dialog, stores the typed text on the ticket and claims it.
     */
    private void openBottomSheet(Ticket ticket) {
        BottomSheetDialog dialog = new BottomSheetDialog(activity, R.style.BottomSheetDialogTheme);
        FragmentClaimBottomSheetBinding binding = FragmentClaimBottomSheetBinding.inflate(LayoutInflater.from(getContext()));
        initBSDAds(binding);
        CommonUtils.applyDefaultTypefaceToView(binding.getRoot());
        binding.hintAccount.setHint(ticket.getHint());
        try {
            Glide.with(activity).load(UiUtils.resolveUrl(ticket.getLogo())).into(binding.logo);
        } catch (Exception e) {
            e.printStackTrace();
        }
        binding.note.setText(ticket.getInputLabel());
        dialog.setContentView(binding.getRoot());
        dialog.show();

        binding.submit.setOnClickListener(vw -> {
            try {
                Bundle bundle = new Bundle();
                bundle.putString(FirebaseAnalytics.Param.ITEM_NAME, "Claim");
                bundle.putString(FirebaseAnalytics.Param.ITEM_BRAND, ticket.getTitle());
                FirebaseAnalytics.getInstance(getActivity()).logEvent("spend_virtual_currency", bundle);
            } catch (NumberFormatException e) {
                e.printStackTrace();
            }
            dialog.cancel();
            // Must come before claimNow, which reads the ticket's input when building the request.
            ticket.setInput(binding.account.getText().toString());
            claimNow(ticket);
        });
    }

    /**
     * Shows the first interstitial that is ready, in this order: ATInterstitial, then a loaded and
     * still-valid Facebook ad, then the stored unity id. With nothing loaded it falls back to
     * performAction, which only logs. For example, with mpAd null, fbAd invalidated and unityId
     * "abc", the unity interstitial with id "abc" is shown.
     */
    private void showAds() {
        if (mpAd != null && mpAd.isAdReady()) {
            mpAd.show(activity);
        } else if (fbAd != null && fbAd.isAdLoaded() && !fbAd.isAdInvalidated()) {
            fbAd.show();
        } else if (unityId != null && unityId.length() > 0 && !unityId.equalsIgnoreCase("yodo")) {
            rcgAdLoader.showUnityInterstitial(activity, unityId, this);
        } else if (unityId != null && unityId.length() > 0 && unityId.equalsIgnoreCase("yodo")) {
            // "yodo" loaded: nothing is shown and no action follows
        } else {
            performAction();
        }
    }

    @Override
    public void inflateFBAd(NativeAd nativeAd) {
        try {
            // The native ad can arrive after the view is gone, so inflation is skipped in that
            // case.
            if (isAdded() && binding != null) {
                AppLog.LOG.d("inflateFBAd()");
                rcgAdLoader.inflateFbNativeAd(activity, binding.adWrapper, nativeAd);
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results are only logged; no request code triggers any handling here.
        AppLog.LOG.i("onActivityResult()" + requestCode);
    }

    @Override
    public void onAdLoaded(InterstitialAd ad) {
        // Stores the Facebook interstitial for showAds; a later load replaces the earlier handle.
        fbAd = ad;
    }

    @Override
    public void onAttach(@NonNull final Context context) {
        super.onAttach(context);
        // Assumes the context is an Activity; the casts throw if it is not.
        activity = (Activity) context;
        hostInterface = (LinkHandler) context;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated without a parent; the fragment manager attaches the returned root.
        binding = FragmentTicketsBinding.inflate(inflater);
        return binding.getRoot();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        try {
            // Stops the list countdown so it no longer ticks after destruction; a failure here,
            // such as no timer ever having been started, is only logged.
            ticketsAdapter.getCountDownTimer().cancel();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onDestroyView() {
        AppLog.LOG.i("onDestroyView() showAds()");
        try {
            // Releases the Facebook interstitial together with the view.
            if (fbAd != null) {
                fbAd.destroy();
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }
        // The binding is dropped only when the App flag is set; otherwise it keeps referring to
        // the old views.
        if (App.getInstance().isDoBindingNull()) {
            binding = null;
        }
        super.onDestroyView();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        CommonUtils.applyDefaultTypefaceToView(binding.getRoot());
        // Created before loadNativeAd and initAds run, because both use this loader.
        rcgAdLoader = new AdLoader();
        hostInterface.setTitle(getResources().getString(R.string.my_tickets));
        binding.ticketList.setLayoutManager(new LinearLayoutManager(activity));
        binding.ticketList.setNestedScrollingEnabled(false);
        // The adapter must exist before loadData, whose callbacks read ticketsAdapter.
        binding.ticketList.setAdapter(ticketsAdapter = new TicketsAdapter());

        // Only taps on the action button of a winning ticket act. Claimed state 1 posts the ticket
        // and calls performAction. State 2 posts it only when there are winners to show. Any other
        // state opens the input sheet if input is required, or claims directly. For example,
        // isWinner 1, isClaimed 0 and is_input true opens the bottom sheet.
        ticketsAdapter.setOnItemChildClickListener((adapter, view1, position) -> {
            if (view1.getId() == R.id.exp) {
                try {
                    Ticket ticket = (Ticket) adapter.getItem(position);
                    AppLog.LOG.d("onItemChildClick: " + ticket.toString());
                    if (ticket.getIsWinner() == 1) {
                        if (ticket.getIsClaimed() == 1) {
                            EventBus.getDefault().postSticky(ticket);
                            performAction();
                        } else if (ticket.getIsClaimed() == 2) {
                            if (ticket.getWinners().size() > 0) {
                                EventBus.getDefault().postSticky(ticket);
                            }
                        } else {
                            if (ticket.isIs_input()) {
                                openBottomSheet(ticket);
                            } else {
                                claimNow(ticket);
                            }
                        }
                    }
                } catch (Throwable e) {
                    e.printStackTrace();
                }
            }
        });
        // First load, then the native ad, then the interstitial and banner; all three run
        // asynchronously.
        loadData();
        loadNativeAd();
        initAds();

        try {
            Bundle params = new Bundle();
            params.putString(FirebaseAnalytics.Param.ITEM_ID, "1");
            params.putString(FirebaseAnalytics.Param.ITEM_NAME, "Tickets");
            params.putString(FirebaseAnalytics.Param.CONTENT_TYPE, "Menu");
            // Records a select_content event for opening the tickets menu.
            FirebaseAnalytics.getInstance(activity).logEvent(FirebaseAnalytics.Event.SELECT_CONTENT, params);
        } catch (Exception e) {
            e.printStackTrace();
        }

        // In-app review client; prefers the application context when there is one
        Context applicationContext = activity.getApplicationContext();
        Context context = applicationContext != null ? applicationContext : activity;
        ReviewManager reviewManager = ReviewManagerFactory.create(context);
        manager = reviewManager;
        // The result arrives asynchronously, so a claim that finishes before it does gets no
        // review prompt.
        reviewManager.requestReviewFlow().addOnCompleteListener(task -> {
            if (task.isSuccessful()) {
                reviewInfo = task.getResult();
            }
        });
    }

    @Override
    public void performAction() {
        AppLog.LOG.d("performAction()");
    }

    @Override
    public void onAdLoaded(ATInterstitial ad) {
        mpAd = ad;
    }

    @Override
    public void onAdLoaded(String id) {
        // Stores the unity interstitial id; showAds treats "yodo" specially, as its own comment
        // notes.
        unityId = id;
    }

    @Override
    public void onAdDisplayed() {
    }

    @Override
    public void onAdLoaded() {
    }

    /**
     * An inner, non-static class so it can reach the activity, binding and isAdded; the
     * constructor reads activity, so it must be built after onAttach.
     */
    public class TicketsAdapter extends BaseQuickAdapter<Ticket, com.chad.library.adapter.base.viewholder.BaseViewHolder> {
        private CountDownTimer countDownTimer;
        public int green;
        public int red;
        public int yellow;

        public TicketsAdapter() {
            super(R.layout.item_ticket_my);
            // Registering the button as a child-click view is what routes taps to the fragment's
            // onItemChildClick listener.
            addChildClickViewIds(R.id.exp);
            green = ContextCompat.getColor(activity, R.color.green_500);
            red = ContextCompat.getColor(activity, R.color.red_500);
            yellow = ContextCompat.getColor(activity, R.color.yellow_800);
        }

        @Override
        public void onBindViewHolder(@NonNull BaseViewHolder viewHolder, int position, @NonNull List<Object> payloads) {
            super.onBindViewHolder(viewHolder, position, payloads);
            try {
                Ticket ticket = getData().get(position);
                if (ticket.getTime() > 0 && ticket.getIsWinner() != 1) {
                    refreshTimer(viewHolder, getData().get(position));
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        private void refreshTimer(BaseViewHolder holder, Ticket ticket) {
            try {
                if (ticket.getTime() > 0 && ticket.getIsWinner() != 1)
                    holder.setText(R.id.exp, UiUtils.formatRemaining(ticket.getTime() * 1000, MyTicketsFragment.this.getString(R.string.left)));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        public CountDownTimer getCountDownTimer() {
            return countDownTimer;
        }

        public void startTimer() {
            long max = System.currentTimeMillis();
            for (Ticket t : getData()) {
                max = Math.max(max,  t.getTime());
            }
            if (countDownTimer != null) {
                countDownTimer.cancel();
            }
            // The countdown length is the current epoch time in milliseconds, so in practice it
            // keeps ticking until cancelled here, in onDestroy, or on the next startTimer call.
            // A ticket's time is in seconds, so the timer ticks every second.
            countDownTimer = new CountDownTimer(System.currentTimeMillis(), 1000) {
                @Override
                public void onTick(long millisUntilFinished) {
                    // Ticks keep arriving after the view is gone, so the rows are only touched
                    // while attached.
                    if (isAdded() && binding != null) {
                        int size = getData().size();
                        for (int i = 0; i < size; i++) {
                            Ticket ticket = getData().get(i);
                            // Each positive time drops by one per tick and stops at zero; for
                            // example, a ticket at 3 reaches 0 after three ticks, after which
                            // convert shows the waiting or claim state.
                            if (ticket.getTime() > 0) {
                                ticket.setTime(ticket.getTime() - 1);
                                // Notifying with a payload rebinds the row through the payload
                                // overload, which refreshes the countdown text.
                                notifyItemChanged(i, ticket.getTime() - 1);
                            }
                        }
                    }
                }

                @Override
                public void onFinish() {
                    if (isAdded() && binding != null) {
                        // Redraws every row once the countdown itself ends.
                        notifyDataSetChanged();
                    }
                }
            }.start();
        }

        @Override
        public void convert(BaseViewHolder holder, Ticket ticket) {
            CommonUtils.applyDefaultTypefaceToView(holder.itemView);
            // String.concat throws on null, so participated, total users and winner must be
            // non-null; for example, 5, 10 and 2 give "Participated : 5/10\nWinners : 2".
            holder.setText(com.appsflyer.R.id.title, ticket.getTitle())
                .setText(R.id.participated, "Participated : ".concat(ticket.getParticipated()).concat("/")
                        .concat(ticket.getTotalUser()).concat("\nWinners : ").concat(ticket.getWinner()));
            // Sets the countdown text first; the winner branches below overwrite it with their own
            // label.
            refreshTimer(holder, ticket);
            if (ticket.getTicketType() != null && ticket.getTicketType().equalsIgnoreCase("reward") && ticket.getIsWinner() == 1) {
                TopicLayoutSwitcher.setVisibilities(holder, R.id.waiting, View.GONE, R.id.exp, View.VISIBLE);
                if (ticket.getIsClaimed() == 1) {
                    holder.setText(R.id.exp, "Claimed");
                    holder.setTextColor(R.id.exp, yellow);
                    ((MaterialButton) holder.getView(R.id.exp)).setStrokeColor(ColorStateList.valueOf(yellow));
                } else {
                    holder.setText(R.id.exp, "Claim");
                    holder.setTextColor(R.id.exp, green);
                    ((MaterialButton) holder.getView(R.id.exp)).setStrokeColor(ColorStateList.valueOf(green));
                }
            } else if (ticket.getTime() > 0) {
                holder.getView(R.id.waiting).setVisibility(View.GONE);
                // Restores full opacity because a recycled row may still carry the 0.8 alpha from
                // the See Winners state.
                holder.itemView.setAlpha(1);
                holder.getView(R.id.exp).setVisibility(View.VISIBLE);
            } else {
                if (ticket.getIsWinner() == 1) {
                    TopicLayoutSwitcher.setVisibilities(holder, R.id.waiting, View.GONE, R.id.exp, View.VISIBLE);
                    if (ticket.getIsClaimed() == 1) {
                        holder.setText(R.id.exp, "Claimed");
                        holder.setTextColor(R.id.exp, yellow);
                        ((MaterialButton) holder.getView(R.id.exp)).setStrokeColor(ColorStateList.valueOf(yellow));
                    } else if (ticket.getIsClaimed() == 2) {
                        holder.setText(R.id.exp, "See Winners");
                        holder.setTextColor(R.id.exp, red);
                        ((MaterialButton) holder.getView(R.id.exp)).setStrokeColor(ColorStateList.valueOf(red));
                        // Dims the row to mark a ticket whose winners are already decided.
                        holder.itemView.animate().alpha(0.8f).start();
                    } else {
                        holder.setText(R.id.exp, "Claim");
                        holder.setTextColor(R.id.exp, green);
                        ((MaterialButton) holder.getView(R.id.exp)).setStrokeColor(ColorStateList.valueOf(green));
                    }
                } else {
                    // A finished ticket the user did not win shows the waiting view and hides the
                    // action button.
                    TopicLayoutSwitcher.setVisibilities(holder, R.id.exp, View.GONE, R.id.waiting, View.VISIBLE);
                }
            }
            try {
                // Loads the ticket image through Glide; a failure only leaves the image unset.
                Glide.with(activity).load(UiUtils.resolveUrl(ticket.getImage()))
                        .into((ImageView) holder.getView(com.appsflyer.R.id.image));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
