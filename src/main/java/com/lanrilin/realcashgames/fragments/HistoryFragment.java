/*
 * Shows the user's transaction history from a server endpoint, filtered by one of three type
 * strings ("withdraw", "coin", "reward"). The type can come from a page argument or from a
 * three-button toggle group. The type field is shared state: updateBtn and the toggle listener
 * write it, loadData sends it as the "type" query parameter, and the adapter reads it while
 * binding rows to pick titles, descriptions and currency suffixes. onViewCreated builds the
 * adapter before the first loadData, because the success callback clears and refills that adapter.
 * A banner ad loads into a wrapper that starts hidden, and the static showNativeAd and
 * notifyAdReady make it visible through revealAdWrapper.
 */
package com.lanrilin.realcashgames.fragments;

import com.lzy.okgo.request.GetRequest;
import com.lzy.okgo.model.Response;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.content.res.ResourcesCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lanrilin.realcashgames.App;
import com.lanrilin.realcashgames.Model.ResList;
import com.lanrilin.realcashgames.Model.Withdraw;
import com.lanrilin.realcashgames.databinding.FragmentHistoryBinding;
import com.google.android.material.button.MaterialButtonToggleGroup;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.starcash.quiz.rewards.R;

import app.LinkHandler;
import app.LoadingCallback;
import app.TimeAgo;
import app.endpoints.ApiEndpoints;
import app.handlers.CallbackDispatcher;
import ads.AdLoader;
import appupdate.CommonUtils;

public class HistoryFragment extends Fragment {
    /**
     * Read by network and ad callbacks after the view may be gone, so they check it for null.
     * onDestroyView clears it only when the App flag says so.
     */
    private FragmentHistoryBinding binding;
    /**
     * The host activity cast in onAttach; a host that does not implement LinkHandler makes that
     * cast throw ClassCastException.
     */
    private LinkHandler hostInterface;
    /**
     * Set in onAttach and used as the Context for requests, the layout manager, analytics and
     * every string lookup in the adapter.
     */
    public Activity activity;
    private GameListAdapter gameListAdapter;
    /**
     * Starts as "coin", which is also what page 1 maps to; onViewCreated overwrites it through
     * updateBtn.
     */
    private String type = "coin";

    /**
     * The wrapper is hidden before the load so the banner area takes no space until
     * revealAdWrapper runs. Any Throwable is caught and printed, so a failed ad leaves the wrapper
     * hidden and the list still works.
     */
    private void initAds() {
        try {
            binding.adWrapper.setVisibility(View.GONE);
            new AdLoader().loadBanner2(activity, "banner_history", binding.adWrapper, new CallbackDispatcher(this));
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    /** Shows the banner once the ad loader has placed it. */
    public static void showNativeAd(HistoryFragment fragment) {
        // Goes through the private helper so a late ad callback gets the isAdded and binding
        // checks.
        fragment.revealAdWrapper();
    }

    /** The history row clicks; a cancelled row shows its remark. */
    public static class HistoryCallback {
        /**
         * Keeps the fragment this click handler belongs to, so the dispatcher can reach its state.
         */
        public final HistoryFragment historyFragment;

        public HistoryCallback(HistoryFragment historyFragment) {
            this.historyFragment = historyFragment;
        }
    }

    /**
     * Both checks are needed because the ad can finish after the fragment is detached or its
     * binding cleared; touching the view then would throw.
     */
    private void revealAdWrapper() {
        if (isAdded()) {
            if (binding != null) {
                binding.adWrapper.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Issues a GET to the history endpoint with the current type. A successful response replaces
     * the adapter's rows, and failures or empty data leave the current rows untouched.
     */
    private void loadData() {
        new GetRequest<ResList<Withdraw>>(ApiEndpoints.historyUrl)
                .params("type", type)
                .execute(new LoadingCallback<ResList<Withdraw>>(activity) {
                    @Override
                    public void onSuccess(@Nullable Response<ResList<Withdraw>> res) {
                        try {
                            // The response may arrive after the user left the screen, so nothing
                            // is touched unless the fragment is still added and has a binding.
                            if (isAdded() && binding != null) {
                                // The null and success checks run first, so body() is only read on
                                // a successful response.
                                if (res != null && res.isSuccessful() && res.body().getData() != null) {
                                    // The backing list is emptied first so switching tabs replaces
                                    // the rows instead of appending the new type's rows to the old
                                    // ones.
                                    gameListAdapter.getData().clear();
                                    gameListAdapter.addData(res.body().getData());
                                    gameListAdapter.setAnimationEnable(true);
                                    // Set again on every successful load, each time replacing the
                                    // previous listener with a new dispatcher around a fresh
                                    // HistoryCallback.
                                    gameListAdapter.setOnItemClickListener(new CallbackDispatcher(new HistoryCallback(HistoryFragment.this)));
                                }
                            }
                        } catch (Throwable e) {
                            e.printStackTrace();
                        }
                    }
                });
    }


    /**
     * The page number is stored under "PAGE" and later mapped by updateBtn. For example,
     * newInstance(2) opens on the "reward" tab.
     */
    public static HistoryFragment newInstance(int page) {
        Bundle dataToPass = new Bundle();
        dataToPass.putInt("PAGE", page);
        HistoryFragment fragment = new HistoryFragment();
        fragment.setArguments(dataToPass);
        return fragment;
    }

    /**
     * Maps a page index to a type: 0 is withdraw, 1 is coin, 2 is reward. Any other value matches
     * no case and leaves type unchanged, which is "coin" on first use.
     */
    private void updateBtn(int pos) {
        switch (pos) {
            case 0:
                type = "withdraw";
                break;
            case 1:
                type = "coin";
                break;
            case 2:
                type = "reward";
                break;
        }
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // Both casts assume the host is an Activity that also implements LinkHandler.
        activity = (Activity) context;
        hostInterface = (LinkHandler) context;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflated without a parent container, so the layout's root parameters are not applied
        // against the fragment's container.
        binding = FragmentHistoryBinding.inflate(inflater);
        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        // The binding is released only when the App flag is set; otherwise it survives view
        // destruction and the null checks elsewhere do not fire.
        if (App.getInstance().isDoBindingNull()) {
            binding = null;
        }
        super.onDestroyView();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Applies the shared default typeface to the whole inflated tree before anything else is
        // shown.
        CommonUtils.applyDefaultTypefaceToView(binding.getRoot());

        if (hostInterface != null) {
            hostInterface.setTitle(getResources().getString(R.string.nav_history));
        }

        // Must be created before loadData, whose success callback clears and fills this adapter.
        gameListAdapter = new GameListAdapter();

        binding.gameList.setLayoutManager(new LinearLayoutManager(activity));
        binding.gameList.setAdapter(gameListAdapter);

        // Defaults to 1, which is coin, when no argument or "PAGE" key is present or reading the
        // arguments fails.
        int page = 1;
        try {
            Bundle bundle = getArguments();
            if (bundle != null && bundle.containsKey("PAGE")) {
                page = bundle.getInt("PAGE");
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }

        updateBtn(page);

        try {
            // Puts the toggle buttons in line with the chosen type. This runs before the listener
            // below is added, so these setChecked calls trigger no extra load.
            switch (type) {
                case "withdraw":
                    binding.btnw.setChecked(true);
                    binding.btnc.setChecked(false);
                    binding.btnr.setChecked(false);
                    break;
                case "coin":
                    binding.btnw.setChecked(false);
                    binding.btnc.setChecked(true);
                    binding.btnr.setChecked(false);
                    break;
                case "reward":
                    binding.btnw.setChecked(false);
                    binding.btnc.setChecked(false);
                    binding.btnr.setChecked(true);
                    break;
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }

        // The first load uses the type just set from the page argument.
        loadData();
        initAds();

        // Logs one select_content event naming this screen; analytics failures are caught so they
        // cannot stop the screen from opening.
        try {
            Bundle bundle = new Bundle();
            bundle.putString(FirebaseAnalytics.Param.ITEM_ID, "1");
            bundle.putString(FirebaseAnalytics.Param.ITEM_NAME, "History");
            bundle.putString(FirebaseAnalytics.Param.CONTENT_TYPE, "Menu");

            FirebaseAnalytics.getInstance(activity).logEvent(FirebaseAnalytics.Event.SELECT_CONTENT, bundle);
        } catch (Exception e) {
            e.printStackTrace();
        }

        // A toggle group reports the unchecked button as well as the newly checked one, so only
        // the checked event reloads, giving one request per switch.
        binding.toggleButtonGroup.addOnButtonCheckedListener((group, checkedId, isChecked) -> {
            if (isChecked) {
                switch (checkedId) {
                    case R.id.btnc:
                        type = "coin";
                        break;
                    case R.id.btnr:
                        type = "reward";
                        break;
                    case R.id.btnw:
                        type = "withdraw";
                        break;
                }
                // Reloads with the new type. The rows already shown are rebound with the new
                // type's labels until the response replaces them.
                loadData();
            }
        });
    }

    // Invoked by the ad callback once the banner is ready.
    public static void notifyAdReady(HistoryFragment fragment) {
        fragment.revealAdWrapper();
    }

    /**
     * An inner class, so binding reads the fragment's activity and its current type, not the type
     * the rows were loaded with.
     */
    public class GameListAdapter extends BaseQuickAdapter<Withdraw, BaseViewHolder> {
        public TimeAgo timeAgo;

        public GameListAdapter() {
            super(R.layout.list_withdraws_item);
            // Each row's description ends with the created value formatted by this TimeAgo, which
            // uses the fragment's activity as its context.
            this.timeAgo = new TimeAgo();
            this.timeAgo.context = activity;
        }

        @SuppressLint("RestrictedApi")
        @Override
        public void convert(BaseViewHolder holder, Withdraw item) {
            // Row views are recycled, so the typeface is applied on every bind.
            CommonUtils.applyDefaultTypefaceToView(holder.itemView);

            // The status picks the colour, icon tint, title and balance format. Green is used for
            // credits, red for debits and cancellations, yellow for pending.
            switch (item.getStatus()) {
                // A prediction reward always shows "+amount" in green with the prediction
                // description, whatever the selected type.
                case "PRED_REWARD":
                    holder.setTextColor(R.id.title, getResources().getColor(R.color.green_700));
                    holder.setTextColor(R.id.balance, getResources().getColor(R.color.green_700));
                    holder.setText(R.id.title, activity.getString(R.string.you_got_coins));
                    holder.setText(R.id.desc, activity.getString(R.string.by_prediction).concat(" ").concat(timeAgo.format(item.getCreated())));
                    holder.setText(R.id.balance, "+".concat(item.getAmount()));
                    ((AppCompatImageView) holder.getView(R.id.image)).setSupportImageTintList(ResourcesCompat.getColorStateList(getResources(), R.color.green_700, null));
                    break;
                // Credit statuses share the green styling; the title and description depend on the
                // status and the selected type, in that order of checks.
                case "REWARD":
                case "SURVEY":
                case "REF":
                case "WELCOME":
                case "BONUS":
                case "REF_SCRATCH_REWARD":
                case "REF_CASH_REWARD":
                case "REF_COIN_REWARD":
                case "REF_TICKET_REWARD":
                case "MUSIC_SLAB_CLAIMED":
                case "COMPLETED":
                case "CREDIT":
                    holder.setTextColor(R.id.title, getResources().getColor(R.color.green_700));
                    holder.setTextColor(R.id.balance, getResources().getColor(R.color.green_700));
                    // SURVEY is tested before the type, so it reads the same on every tab.
                    if (item.getStatus().equals("SURVEY")) {
                        holder.setText(R.id.title, activity.getString(R.string.you_got_bonus));
                        holder.setText(R.id.desc, "by completing SURVEY".concat(" ").concat(timeAgo.format(item.getCreated())));
                    } else if (type.equals("reward")) {
                        switch (item.getStatus()) {
                            case "REWARD":
                                holder.setText(R.id.title, activity.getString(R.string.you_got_bonus));
                                holder.setText(R.id.desc, getString(R.string.by_surprise_gift).concat(" ").concat(timeAgo.format(item.getCreated())));
                                break;
                            case "WELCOME":
                                holder.setText(R.id.title, activity.getString(R.string.you_got_bonus));
                                holder.setText(R.id.desc, getString(R.string.welcome_bonus).concat(" ").concat(timeAgo.format(item.getCreated())));
                                break;
                            case "REF_SCRATCH_REWARD":
                                holder.setText(R.id.title, activity.getString(R.string.you_got_bonus));
                                holder.setText(R.id.desc, getString(R.string.by_refer_scratch).concat(" ").concat(timeAgo.format(item.getCreated())));
                                break;
                            case "REF_CASH_REWARD":
                                holder.setText(R.id.title, activity.getString(R.string.you_got_bonus));
                                holder.setText(R.id.desc, getString(R.string.by_refer_cash).concat(" ").concat(timeAgo.format(item.getCreated())));
                                break;
                            case "REF_COIN_REWARD":
                                holder.setText(R.id.title, activity.getString(R.string.you_got_bonus));
                                holder.setText(R.id.desc, getString(R.string.by_refer_coin).concat(" ").concat(timeAgo.format(item.getCreated())));
                                break;
                            case "REF_TICKET_REWARD":
                                holder.setText(R.id.title, activity.getString(R.string.you_got_bonus));
                                holder.setText(R.id.desc, getString(R.string.by_refer_ticket).concat(" ").concat(timeAgo.format(item.getCreated())));
                                break;
                            case "REF":
                                holder.setText(R.id.title, activity.getString(R.string.refer_bonus));
                                holder.setText(R.id.desc, getString(R.string.by_refering).concat(" ").concat(timeAgo.format(item.getCreated())));
                                break;
                            // Reached by BONUS, MUSIC_SLAB_CLAIMED, COMPLETED and CREDIT on the
                            // reward tab, which are all described as a daily reward.
                            default:
                                holder.setText(R.id.title, activity.getString(R.string.you_got_bonus));
                                holder.setText(R.id.desc, getString(R.string.as_daily_reward).concat(" ").concat(timeAgo.format(item.getCreated())));
                                break;
                        }
                    } else {
                        // Only COMPLETED reads as cash received; every other credit status reads
                        // as coins received.
                        String title = item.getStatus().equals("COMPLETED") ? activity.getString(R.string.cash_received) : activity.getString(R.string.you_got_coins);
                        holder.setText(R.id.title, title);
                        // On the coin tab the description is "<by playing> <name> \n<time>". A
                        // null name makes concat throw, and the catch then falls back to the time
                        // alone.
                        if (type.equals("coin")) {
                            try {
                                holder.setText(R.id.desc, activity.getString(R.string.by_playing)
                                        .concat(" ").concat(item.getName()).concat(" ")
                                        .concat("\n")
                                        .concat(timeAgo.format(item.getCreated())));
                            } catch (Exception e) {
                                e.printStackTrace();
                                holder.setText(R.id.desc, timeAgo.format(item.getCreated()));
                            }
                            // MUSIC_SLAB_CLAIMED replaces that description with just the name and
                            // the time.
                            if (item.getStatus().equalsIgnoreCase("MUSIC_SLAB_CLAIMED"))
                                holder.setText(R.id.desc, item.getName().concat(" ")
                                        .concat("\n")
                                        .concat(timeAgo.format(item.getCreated())));
                        } else {
                            holder.setText(R.id.desc, timeAgo.format(item.getCreated()));
                        }
                    }
                    // A currency suffix is added only on the withdraw tab. For example, amount
                    // "50" there becomes "+50" followed by the rupee or dollar string, depending
                    // on isIndia; on other tabs it stays "+50".
                    String balance = "+".concat(item.getAmount())
                            .concat((type.equals("withdraw") ? "" + (App.getInstance().isIndia() ? activity.getString(R.string.currency) : activity.getString(R.string.currency_dollar)) : ""));
                    holder.setText(R.id.balance, balance);
                    ((AppCompatImageView) holder.getView(R.id.image)).setSupportImageTintList(ResourcesCompat.getColorStateList(getResources(), R.color.green_700, null));
                    break;
                // On the coin tab a debit or cancellation reads as cash converted with "-amount"
                // and the coins label. On other tabs it reads as cancelled, with the amount and
                // currency but no sign.
                case "DEBIT":
                case "CANCELLED":
                    holder.setTextColor(R.id.title, getResources().getColor(R.color.red_600));
                    holder.setTextColor(R.id.balance, getResources().getColor(R.color.red_600));

                    if (type.equals("coin")) {
                        holder.setText(R.id.title, activity.getString(R.string.cash_converted));
                        holder.setText(R.id.balance, "-" + item.getAmount().concat(activity.getResources().getString(R.string.coins)));
                    } else {
                        holder.setText(R.id.title, activity.getString(R.string.cancelled));
                        holder.setText(R.id.balance, item.getAmount().concat(" ").concat(App.getInstance().isIndia() ? activity.getString(R.string.currency) : activity.getString(R.string.currency_dollar)));
                    }

                    ((AppCompatImageView) holder.getView(R.id.image)).setSupportImageTintList(ResourcesCompat.getColorStateList(getResources(), R.color.red_600, null));

                    // A non-empty remark is appended on a second line in red via HTML. A null
                    // remark throws on length(), and the catch then shows only the time.
                    try {
                        if (item.getRemark().length() == 0) {
                            holder.setText(R.id.desc, timeAgo.format(item.getCreated()));
                        } else {
                            holder.setText(R.id.desc, Html.fromHtml(timeAgo.format(item.getCreated())
                                            .concat("<br/><font color=\"red\">")
                                            .concat(item.getRemark())
                                            .concat("</font>"),
                                    Html.FROM_HTML_MODE_LEGACY));
                        }
                    } catch (Exception e) {
                        holder.setText(R.id.desc, timeAgo.format(item.getCreated()));
                    }
                    break;
                // The title is a fixed English string rather than a resource, and the amount is
                // shown without a sign in yellow.
                case "PENDING":
                    holder.setText(R.id.title, "In Progress");
                    holder.setTextColor(R.id.title, getResources().getColor(R.color.yellow_800));
                    holder.setTextColor(R.id.balance, getResources().getColor(R.color.yellow_800));
                    ((AppCompatImageView) holder.getView(R.id.image)).setSupportImageTintList(ResourcesCompat.getColorStateList(getResources(), R.color.yellow_800, null));
                    holder.setText(R.id.balance, item.getAmount().concat(" ").concat(App.getInstance().isIndia() ? activity.getString(R.string.currency) : activity.getString(R.string.currency_dollar)));
                    holder.setText(R.id.desc, timeAgo.format(item.getCreated()));
                    break;
                case "SOCIAL_LINK":
                    holder.setTextColor(R.id.title, getResources().getColor(R.color.green_700));
                    holder.setTextColor(R.id.balance, getResources().getColor(R.color.green_700));
                    holder.setText(R.id.title, activity.getString(R.string.you_got_bonus));
                    holder.setText(R.id.desc, activity.getString(R.string.by_social_link).concat(" ").concat(timeAgo.format(item.getCreated())));
                    holder.setText(R.id.balance, "+".concat(item.getAmount()));
                    ((AppCompatImageView) holder.getView(R.id.image)).setSupportImageTintList(ResourcesCompat.getColorStateList(getResources(), R.color.green_700, null));
                    break;
                // Shows the coin cost as "-amount", a newline and the coins label. For example,
                // "20" gives "-20" above the coins label.
                case "DEBIT_SCRATCH":
                    holder.setTextColor(R.id.title, getResources().getColor(R.color.red_600));
                    holder.setTextColor(R.id.balance, getResources().getColor(R.color.red_600));
                    ((AppCompatImageView) holder.getView(R.id.image)).setSupportImageTintList(ResourcesCompat.getColorStateList(getResources(), R.color.red_600, null));
                    holder.setText(R.id.title, activity.getString(R.string.buy_scratch));
                    holder.setText(R.id.desc, timeAgo.format(item.getCreated()));
                    holder.setText(R.id.balance, "-" + item.getAmount().concat("\n").concat(activity.getResources().getString(R.string.coins)));
                    break;
                // A prediction entry costs coins unless its amount is zero or less.
                case "MATCH_QUESTION_DEBIT":
                    holder.setTextColor(R.id.title, getResources().getColor(R.color.red_600));
                    holder.setTextColor(R.id.balance, getResources().getColor(R.color.red_600));
                    ((AppCompatImageView) holder.getView(R.id.image)).setSupportImageTintList(ResourcesCompat.getColorStateList(getResources(), R.color.red_600, null));
                    holder.setText(R.id.title, activity.getString(R.string.buy_prediction));
                    holder.setText(R.id.desc, timeAgo.format(item.getCreated()));
                    String bal = item.getAmount();
                    try {
                        // For example, "0" shows "FREE" and "15" shows "-15" over the coins label.
                        // A non-integer like "1.5" throws NumberFormatException, and the catch
                        // shows "-1.5" the same way.
                        if (Integer.parseInt(bal) > 0) {
                            holder.setText(R.id.balance, "-" + item.getAmount().concat("\n").concat(activity.getResources().getString(R.string.coins)));
                        } else {
                            holder.setText(R.id.balance, "FREE");
                        }
                    } catch (Throwable e) {
                        e.printStackTrace();
                        holder.setText(R.id.balance, "-" + bal.concat("\n").concat(activity.getResources().getString(R.string.coins)));
                    }
                    break;
                // The cash amount comes from the play-time field, with the App currency appended.
                // When that field is null or empty the balance text is not set, so it keeps what
                // the recycled holder last showed.
                case "PRED_CASH_REWARD":
                    holder.setTextColor(R.id.title, getResources().getColor(R.color.green_700));
                    holder.setTextColor(R.id.balance, getResources().getColor(R.color.green_700));
                    holder.setText(R.id.title, activity.getString(R.string.you_got_cash));
                    holder.setText(R.id.desc, activity.getString(R.string.by_prediction).concat(" ").concat(timeAgo.format(item.getCreated())));
                    if (item.getPlayTime() != null && item.getPlayTime().length() > 0)
                        holder.setText(R.id.balance, "+".concat(item.getPlayTime()).concat(App.getInstance().getCurrency()));
                    ((AppCompatImageView) holder.getView(R.id.image)).setSupportImageTintList(ResourcesCompat.getColorStateList(getResources(), R.color.green_700, null));
                    break;
            }
        }
    }
}
