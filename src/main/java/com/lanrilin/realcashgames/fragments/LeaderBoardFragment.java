/*
 * Shows a leaderboard screen: the top three ranked users fill a podium of name and avatar views,
 * and everyone else goes into a scrolling list numbered from 4. onAttach stores the host activity,
 * and onViewCreated then builds the list adapter, loads today's standings, loads a banner ad, logs
 * an analytics event and wires the four date filters of a floating menu. Each filter click calls
 * loadData, whose asynchronous success callback rebuilds both the podium and the list. Because
 * responses, ad callbacks and the delayed hint can arrive late, they first check that the fragment
 * is still added and the binding is present. The static methods at the end apply the same actions
 * to a given instance.
 */
package com.lanrilin.realcashgames.fragments;

import com.lzy.okgo.request.GetRequest;
import com.lzy.okgo.model.Response;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.text.format.DateFormat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lanrilin.realcashgames.App;
import com.lanrilin.realcashgames.Model.ResList;
import com.lanrilin.realcashgames.Model.User;
import com.lanrilin.realcashgames.activity.DashBoardActivity;
import com.lanrilin.realcashgames.databinding.FragmentLeaderboardBinding;
import com.google.android.material.appbar.AppBarLayout;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.starcash.quiz.rewards.R;

import app.LinkHandler;
import app.LoadingCallback;
import app.SpotLightHelper;
import app.TimeAgo;
import app.UiUtils;

import app.endpoints.ApiEndpoints;

import ads.AdLoader;

import appupdate.CommonUtils;



import java.util.Calendar;
import java.util.List;

public class LeaderBoardFragment extends Fragment implements View.OnClickListener {
    /**
     * Assigned in onCreateView; onDestroyView nulls it only when the App flag allows, so late
     * callbacks also check isAdded().
     */
    private FragmentLeaderboardBinding binding;
    private Activity activity;
    /**
     * Both fields come from the same context in onAttach, so the host activity must implement
     * LinkHandler or the cast throws.
     */
    private LinkHandler hostInterface;
    /**
     * Created in onViewCreated before the first loadData call, so every success callback finds it
     * set.
     */
    private GameListAdapter gameListAdapter;

    /**
     * Hides the container until loadBanner2 reports an ad; without that reveal callback an empty
     * slot would stay hidden. Any failure while setting up ads is printed and swallowed so the
     * rest of the screen still loads.
     */
    private void initAds() {
        try {
            binding.adWrapper.setVisibility(View.GONE);
            AdLoader adLoader = new AdLoader();
            adLoader.loadBanner2(activity, "banner_history", binding.adWrapper, () -> {
                if (isAdded() && binding != null)
                    binding.adWrapper.setVisibility(View.VISIBLE);
            });

        } catch (Throwable th) {
            th.printStackTrace();
        }

    }

    /**
     * The date is either a period key ("all", "month", "week") or a yyyy-MM-dd string for a single
     * day, sent as the "date" query parameter.
     */
    private void loadData(String date) {
        GetRequest<ResList<User>> request = new GetRequest<>(ApiEndpoints.leaderboardUrl);
        request.params("date", date);
        request.execute(new LoadingCallback<ResList<User>>(activity) {
            @Override
            public void onSuccess(Response<ResList<User>> resp) {
                try {
                    // The reply may come after the user has left the screen, so nothing is touched
                    // unless the fragment is still added and its views exist.
                    if (isAdded() && binding != null && resp != null && resp.isSuccessful()) {
                        // A reply with null data leaves the previous podium and rows on screen.
                        if (resp.body().getData() != null) {
                            List<User> rankedUsers = resp.body().getData();
                            // Each filter's answer replaces the rows of the one before.
                            gameListAdapter.setList(null);
                            // The podium fills in rank order. With fewer than three users, the
                            // empty places are cleared of what they showed before.
                            binding.n1.setText("");
                            binding.n2.setText("");
                            binding.n3.setText("");
                            Glide.with(activity).clear(binding.first);
                            Glide.with(activity).clear(binding.second);
                            Glide.with(activity).clear(binding.third);
                            // Nested size checks fill the podium in rank order; e.g. five users
                            // put indices 0 to 2 on the podium and subList(3, 5) adds two rows
                            // ranked 4 and 5, while two users fill only the first two places and
                            // leave the list empty.
                            if (rankedUsers.size() > 0) {
                                setUserProfile(binding.n1, binding.first, rankedUsers.get(0));
                                if (rankedUsers.size() > 1) {
                                    setUserProfile(binding.n2, binding.second, rankedUsers.get(1));
                                    if (rankedUsers.size() > 2) {
                                        setUserProfile(binding.n3, binding.third, rankedUsers.get(2));

                                        // everyone after the top three goes into the list
                                        if (rankedUsers.size() > 3) {

                                            gameListAdapter.addData(rankedUsers.subList(3, rankedUsers.size()));
                                            gameListAdapter.setAnimationEnable(true);
                                        }
                                    }

                                }
                            }
                        }
                    }
                } catch (Throwable th) {
                    // Any failure while applying the reply is printed and dropped, leaving
                    // whatever was already cleared or filled.
                    th.printStackTrace();
                }

            }
        });
    }

    /**
     * The arguments bundle stays empty; nothing in this class reads it.
     */
    public static LeaderBoardFragment newInstance() {
        Bundle args = new Bundle();
        LeaderBoardFragment fragment = new LeaderBoardFragment();
        fragment.setArguments(args);
        return fragment;
    }


    /**
     * Builds text like "First Last\n<coin> coins"; a null name or coin makes concat throw, which
     * is caught, so the label keeps the empty text set by loadData. A non-empty avatar is resolved
     * through UiUtils.resolveUrl; an empty one falls back to an image address built from the
     * user's id, with guest_user shown while loading or on error.
     */
    private void setUserProfile(TextView textView, ImageView imageView, User user) {

        try {
            textView.setText(user.getFirstName().concat(" ").concat(user.getLastName()).concat("\n").concat(user.getCoin())
                    .concat(" ").concat(activity.getString(R.string.coins)));
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            // A null avatar throws here; the catch leaves the image as loadData cleared it.
            if (user.getAvatar().length() != 0) {
                Glide.with(activity)
                        .load(UiUtils.resolveUrl(user.getAvatar()))
                        .placeholder(R.drawable.guest_user)
                        .error(R.drawable.guest_user)
                        .into(imageView);
            } else {
                Glide.with(activity)
                        .load("https://api.adorable.io/avatars/285/" + user.getId() + ".png")
                        .placeholder(R.drawable.guest_user)
                        .error(R.drawable.guest_user)
                        .into(imageView);
            }

        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        this.activity = (Activity) context;
        this.hostInterface = (LinkHandler) context;
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.all:
                binding.date.setText("Lifetime");
                loadData("all");
                break;
            case R.id.month:
                binding.date.setText("This Month");
                loadData("month");
                break;
            case R.id.week:
                binding.date.setText("This Week");
                loadData("week");
                break;
            case R.id.today:
                binding.date.setText(String.valueOf(DateFormat.format("yyyy-MM-dd", Calendar.getInstance().getTime())));
                loadData(binding.date.getText().toString());
                break;
        }
        binding.fabsMenu.collapse();
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated without a parent; the fragment container attaches the returned root.
        binding = FragmentLeaderboardBinding.inflate(inflater);
        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        // When the flag is false the reference outlives the view, so the binding checks elsewhere
        // pass and isAdded() is the only remaining guard.
        if (App.getInstance().isDoBindingNull())
            binding = null;

        super.onDestroyView();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        CommonUtils.applyDefaultTypefaceToView(binding.getRoot());
        hostInterface.setTitle(activity.getString(R.string.nav_leader_board));
        gameListAdapter = new GameListAdapter();
        binding.gameList.setLayoutManager(new LinearLayoutManager(activity));
        binding.gameList.setAdapter(gameListAdapter);
        // The first load matches the today filter but leaves the date label as the layout defines
        // it.
        loadData(String.valueOf(DateFormat.format("yyyy-MM-dd", Calendar.getInstance().getTime())));
        initAds();
        // Analytics is wrapped so a logging failure cannot stop the rest of the setup below.
        try {
            Bundle bundle = new Bundle();
            bundle.putString(FirebaseAnalytics.Param.ITEM_ID, "1");
            bundle.putString(FirebaseAnalytics.Param.ITEM_NAME, "LeaderBoard");
            bundle.putString(FirebaseAnalytics.Param.CONTENT_TYPE, "Menu");
            FirebaseAnalytics.getInstance(activity).logEvent("LeaderBoard", bundle);
        } catch (Exception e) {
            e.printStackTrace();
        }
        binding.appbar.addOnOffsetChangedListener((AppBarLayout.OnOffsetChangedListener) (appBarLayout, verticalOffset) -> {
        });
        binding.today.setOnClickListener(this);
        binding.week.setOnClickListener(this);
        binding.all.setOnClickListener(this);
        binding.month.setOnClickListener(this);
        // Tapping the menu button opens or closes it; the filter buttons then collapse it through
        // onClick.
        binding.fabsMenu.setOnClickListener(v -> binding.fabsMenu.toggle());
        // show the spotlight hint on the week button once the screen has settled
        binding.fabsMenu.postDelayed(() -> {
            if (activity != null && isAdded() && binding != null) {
                if (!((DashBoardActivity) activity).isGiftVisible() && !App.getInstance().isSkipAppIntro()) {
                    SpotLightHelper.createSpotLight(activity, binding.week, getString(R.string.s_l), getString(R.string.s_l1), "lb1", null).show();

                }
            }
        }, 1000);
    }

    /**
     * An inner class, so it reads the fragment's activity field; it is only built in
     * onViewCreated, after onAttach has set that field.
     */
    public class GameListAdapter extends BaseQuickAdapter<User, BaseViewHolder> {
        /**
         * Receives the host activity as its context when the adapter is built.
         */
        public TimeAgo timeAgo;

        public GameListAdapter() {
            super(R.layout.list_leaderboard_item);
            timeAgo = new TimeAgo();
            timeAgo.context = activity;
        }

        @SuppressLint("RestrictedApi")
        @Override
        public void convert(BaseViewHolder helper, User item) {
            // Applied per bound row, because recycled row views come from the item layout without
            // the default typeface.
            CommonUtils.applyDefaultTypefaceToView(helper.itemView);
            try {
                // A real avatar shows main_logo while loading; the id-based fallback uses
                // guest_user for both loading and error.
                if (item.getAvatar().length() != 0) {
                    Glide.with(activity)
                            .load(UiUtils.resolveUrl(item.getAvatar()))
                            .placeholder(R.drawable.main_logo)
                            .into((ImageView) helper.getView(R.id.image));
                } else {
                    Glide.with(activity)
                            .load("https://api.adorable.io/avatars/285/" + item.getId() + ".png")
                            .placeholder(R.drawable.guest_user)
                            .error(R.drawable.guest_user)
                            .into((ImageView) helper.getView(R.id.image));
                }

            } catch (Exception e) {
                e.printStackTrace();
            }

            // Null name parts become empty and the rest is trimmed; e.g. a null first name and
            // "Lee " give " Lee".
            helper.setText(R.id.title, (item.getFirstName() == null ? "" : item.getFirstName().trim()) + " "
                    + (item.getLastName() == null ? "" : item.getLastName().trim()));
            helper.setText(R.id.desc, item.getCoin() + " " + activity.getString(R.string.coins));
            // the list starts after the top three, so its first row is rank 4
            helper.setText(R.id.balance, String.valueOf((helper.getAdapterPosition() + 4)));
        }
    }

    // Bridges for the handler classes of app/handlers.
    public static void showNativeAd(LeaderBoardFragment self) {
        // Same guard as the ad callback in initAds, since the call may come after the view is
        // gone.
        if (self.isAdded() && self.binding != null) self.binding.adWrapper.setVisibility(View.VISIBLE);
    }

    /**
     * The view argument is ignored, and the binding is used without a check, so call this only
     * while the view exists.
     */
    public static void toggleFabsMenu(LeaderBoardFragment self, View view) {
        self.binding.fabsMenu.toggle();
    }

    /**
     * Combines the delayed-hint conditions from onViewCreated into one check and shows the same
     * spotlight on the week button.
     */
    public static void showWeekHint(LeaderBoardFragment self) {
        if (self.activity != null && self.isAdded() && self.binding != null
                && !((DashBoardActivity) self.activity).isGiftVisible() && !App.getInstance().isSkipAppIntro()) {
            SpotLightHelper.createSpotLight(self.activity, self.binding.week, self.getString(R.string.s_l), self.getString(R.string.s_l1), "lb1", null).show();
        }
    }
}
