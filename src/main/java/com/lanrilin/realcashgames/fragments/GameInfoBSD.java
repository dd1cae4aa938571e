/*
 * Shows a bottom sheet about one game before play: its minimum time in minutes, its coin reward,
 * and a play-up-to line. It also logs an analytics view event and, unless the intro is skipped,
 * runs a three-step spotlight tutorial over those views. The game and event come in through the
 * constructor and are also stored as JSON arguments, so a recreated fragment restores them in
 * onCreate. Tapping submit hides the sheet, then after 200 ms posts both objects as sticky
 * EventBus events and dismisses the fragment.
 */
package com.lanrilin.realcashgames.fragments;

import android.app.Dialog;
import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lanrilin.realcashgames.App;
import com.lanrilin.realcashgames.Model.GameListEvent;
import com.lanrilin.realcashgames.Model.Games;
import com.lanrilin.realcashgames.databinding.FragmentPlayBottomSheetBinding;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.gson.Gson;
import com.starcash.quiz.rewards.R;

import app.SpotLightHelper;

import ui.ClickStream;

import appupdate.CommonUtils;

import org.greenrobot.eventbus.EventBus;

import tutorial.TutorialSequence;

import logging.AppLog;

public class GameInfoBSD extends BottomSheetDialogFragment {

    /**
     * Filled directly by the two-argument constructor, or from the JSON arguments after
     * recreation.
     */
    private Games games;
    private GameListEvent gameEvent;

    private FragmentPlayBottomSheetBinding binding;

    /**
     * Used when the framework recreates the fragment. The game and event then come back from the
     * arguments, kept as JSON as the home screen keeps them, in onCreate.
     */
    public GameInfoBSD() {
    }

    /**
     * Both objects are kept twice: in the fields for the first creation, and as Gson JSON in the
     * arguments, which outlive recreation.
     */
    public GameInfoBSD(Games game, GameListEvent gameEvent) {
        this.games = game;
        this.gameEvent = gameEvent;
        Bundle args = new Bundle();
        args.putString("game", new Gson().toJson(game));
        args.putString("event", new Gson().toJson(gameEvent));
        setArguments(args);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The fields are null only when the no-argument constructor built the fragment, so the
        // arguments are parsed just in that case.
        if (games == null && getArguments() != null) {
            games = new Gson().fromJson(getArguments().getString("game"), Games.class);
            gameEvent = new Gson().fromJson(getArguments().getString("event"), GameListEvent.class);
        }
        setStyle(BottomSheetDialogFragment.STYLE_NORMAL, R.style.CustomBottomSheetDialogTheme);
    }

    @Override
    @NonNull
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        BottomSheetDialog bottomSheetDialog = (BottomSheetDialog) super.onCreateDialog(savedInstanceState);
        binding = FragmentPlayBottomSheetBinding.inflate(LayoutInflater.from(getContext()));

        CommonUtils.applyDefaultTypefaceToView(binding.getRoot());
        bottomSheetDialog.setContentView(binding.getRoot());
        bottomSheetDialog.setCanceledOnTouchOutside(true);
        bottomSheetDialog.setCancelable(true);
        // Requested before the dialog shows, so the sheet opens fully expanded instead of at its
        // peek height.
        bottomSheetDialog.getBehavior().setState(BottomSheetBehavior.STATE_EXPANDED);

        if (games != null) {
            binding.gameTime.setText(getResources().getString(R.string.min_time));
            try {
                // Min time is read as seconds and shown as whole minutes: 300 gives 5, and 3900
                // gives 65. A non-numeric value fails parsing and leaves
                // spot1 unchanged.
                binding.spot1.setText(Html.fromHtml(""
                        .concat("<font color='red'>")
                        .concat(String.valueOf(Integer.parseInt(games.getMinTime()) / 60))
                        .concat(" ").concat(getResources().getString(R.string.minutes))
                        .concat("</font>"), Html.FROM_HTML_MODE_LEGACY));
            } catch (Throwable e) {
                e.printStackTrace();
            }
            // getCoin is concatenated as text. A null coin makes String.concat throw, the catch
            // swallows it, and spot2 keeps its layout text.
            binding.gameCoins.setText(getResources().getString(R.string.you_will_get));
            try {
                binding.spot2.setText(Html.fromHtml(""
                        .concat("<font color='red'>")
                        .concat(games.getCoin()).concat(" ").concat(getResources().getString(R.string.coins))
                        .concat("</font>"), Html.FROM_HTML_MODE_LEGACY));
            } catch (Throwable e) {
                e.printStackTrace();
            }
            try {
                binding.playupto.setText("3] "
                        .concat(getString(R.string.playupto)).concat(" ")
                        .concat(games.getCoin()).concat(" ").concat(getResources().getString(R.string.coins)));
            } catch (Throwable e) {
                e.printStackTrace();
            }


            try {
                // Logged each time the dialog is built with a game, so recreation logs the event
                // again. Failures only print a stack trace.
                Bundle bundle = new Bundle();
                bundle.putString(FirebaseAnalytics.Param.ITEM_ID, games.getId());
                bundle.putString(FirebaseAnalytics.Param.ITEM_NAME, games.getName());
                bundle.putString(FirebaseAnalytics.Param.CONTENT_TYPE, "Game Internal");
                FirebaseAnalytics.getInstance(getContext()).logEvent(FirebaseAnalytics.Event.VIEW_ITEM, bundle);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        ClickStream.of(binding.submit).subscribe(view -> {
            // Hiding rather than dismissing keeps the fragment added, so the isAdded guard in
            // postGameEvents still passes when the delayed call runs.
            bottomSheetDialog.hide();
            binding.submit.postDelayed(this::postGameEvents, 200);
        });

        bottomSheetDialog.setOnShowListener(dialog1 -> {

            AppLog.LOG.d("onShow()");
            try {
                // The sheet can be shown again after the fragment is gone, so the sheet exits
                // early when the activity, fragment or binding is missing.
                if (getActivity() == null || !isAdded() || binding == null) return;
                if (App.getInstance().isSkipAppIntro()) {
                    return;
                }
                TutorialSequence t = new TutorialSequence();

                t.add(SpotLightHelper.createSpotLightWithDialog(getActivity(), bottomSheetDialog,
                        binding.spot1, getString(R.string.s_p), getString(R.string.s_p1), "t343", null));
                // games is used here without a null check. A null game throws inside the try, and
                // no tutorial is shown.
                t.add(SpotLightHelper.createSpotLightWithDialog(getActivity(), bottomSheetDialog,
                        binding.spot2, getString(R.string.s_p2), games.getCoin().concat(" ")
                                .concat(getResources().getString(R.string.coins)), "u34", null));
                t.add(SpotLightHelper.createSpotLightWithDialog(getActivity(), bottomSheetDialog,
                        binding.submit, getString(R.string.s_p3), getString(R.string.s_p4), "o34", null));

                // Starts the sequence from the first spotlight, on the minimum-time view.
                t.currentIndex = 0;
                if (!t.spotlights.isEmpty()) {
                    t.showAt(0);
                }
            } catch (Throwable e) {
                e.printStackTrace();
            }
        });
        return bottomSheetDialog;
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    /**
     * Runs 200 ms after the tap. submit is made unclickable before posting so that a second tap
     * cannot post the pair again.
     */
    private void postGameEvents() {
        try {
            if (getActivity() == null || !isAdded() || binding == null) return;
            binding.submit.setClickable(false);
            // The events are sticky, so a subscriber that registers after this post still receives
            // the game and its event.
            EventBus.getDefault().postSticky(games);
            EventBus.getDefault().postSticky(gameEvent);
            // Allows state loss because this delayed call can run after the activity has saved its
            // state.
            dismissAllowingStateLoss();
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }
    /**
     * Static entry point that takes the instance explicitly and forwards to the private method.
     */
    public static void postGameEvents(GameInfoBSD self) {
        self.postGameEvents();
    }
}
