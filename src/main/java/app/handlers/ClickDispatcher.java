/*
 * Handles clicks for several screens and an ad view holder through one View.OnClickListener type.
 * A constructor pairs a kind with a target. onClick switches on kind, runs the inline logic for
 * the game-success and scratch-card screens, and hands kinds 2 to 8 to static handlers with the
 * clicked view. Any kind not matched by a case, which is 9 among those the constructors assign, is
 * handled as an ad view holder.
 */
package app.handlers;

import android.view.View;

import ads.AdHolder;

import com.lanrilin.realcashgames.activity.ScratchCardOpenActivity;
import com.lanrilin.realcashgames.fragments.DailyBonusBSDFragment;
import com.lanrilin.realcashgames.fragments.GameZopListFragment;
import com.lanrilin.realcashgames.fragments.ProfileFragment;
import com.lanrilin.realcashgames.fragments.QuizListFragment;
import com.lanrilin.realcashgames.fragments.ScratchDashboardFragment;
import com.lanrilin.realcashgames.fragments.WithDrawOldFragment;
import com.lanrilin.realcashgames.newsfeed.NewsCatDialog;

import ui.ToastUtils;

// One click listener shared by several screens; "kind" selects which handler runs.
public final class ClickDispatcher implements View.OnClickListener {
    /**
     * Selects the onClick branch; fixed by the constructor.
     */
    public final int kind;
    /**
     * The screen or holder the chosen branch casts to.
     */
    public final Object target;

    /**
     * Kinds 0 to 8 each bind one screen; kind 9 binds an ad view holder.
     */
    public ClickDispatcher(GameSuccessActivity activity) { kind = 0; target = activity; }
    public ClickDispatcher(com.lanrilin.realcashgames.activity.ScratchCardOpenActivity activity) { kind = 1; target = activity; }
    public ClickDispatcher(com.lanrilin.realcashgames.fragments.DailyBonusBSDFragment fragment) { kind = 2; target = fragment; }
    public ClickDispatcher(com.lanrilin.realcashgames.fragments.GameZopListFragment fragment) { kind = 3; target = fragment; }
    public ClickDispatcher(com.lanrilin.realcashgames.fragments.ProfileFragment fragment) { kind = 4; target = fragment; }
    public ClickDispatcher(com.lanrilin.realcashgames.fragments.QuizListFragment fragment) { kind = 5; target = fragment; }
    public ClickDispatcher(com.lanrilin.realcashgames.fragments.ScratchDashboardFragment fragment) { kind = 6; target = fragment; }
    public ClickDispatcher(com.lanrilin.realcashgames.fragments.WithDrawOldFragment fragment) { kind = 7; target = fragment; }
    public ClickDispatcher(com.lanrilin.realcashgames.newsfeed.NewsCatDialog dialog) { kind = 8; target = dialog; }
    public ClickDispatcher(AdHolder.AdViewHolder holder) { kind = 9; target = holder; }

    @Override
    public void onClick(View v) {
        switch (kind) {
            case 0:
                final GameSuccessActivity activity = (GameSuccessActivity) target;
                // Ads are tried in order: atInterstitial if ready, then fbInterstitial if loaded
                // and not invalidated, then a Unity placement if adPlacement is non-empty.
                // performAction runs here only when none of them applies.
                if (activity.atInterstitial != null && activity.atInterstitial.isAdReady()) {
                    activity.atInterstitial.show(activity);
                } else if (activity.fbInterstitial != null && activity.fbInterstitial.isAdLoaded() && !activity.fbInterstitial.isAdInvalidated()) {
                    activity.fbInterstitial.show();
                } else if (activity.adPlacement != null && activity.adPlacement.length() > 0) {
                    activity.interstitialHelper.showUnityInterstitial(activity, activity.adPlacement, activity);
                } else {
                    activity.performAction();
                }
                // Runs in every branch, so the activity finishes even right after an ad is shown.
                activity.finish();
                break;

            case 1:
                ScratchCardOpenActivity scratchActivity = (ScratchCardOpenActivity) target;
                // When isAdHandled is false, the user only gets a toast and nothing else happens.
                if (scratchActivity.isAdHandled) {
                    try {
                        // Any exception from showing the ad is printed and swallowed, so
                        // performAction still runs.
                        scratchActivity.showInterstitialAd();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    scratchActivity.performAction();
                } else {
                    ToastUtils.show("Please scratch full card.");
                }
                break;

            case 2:
                // Kinds 2 to 8 pass the target and the clicked view to a static handler on the
                // matching screen.
                DailyBonusBSDFragment.onCollectClick(
                        (DailyBonusBSDFragment) target, v);
                break;

            case 3:
                GameZopListFragment.onLayoutToggleClick(
                        (GameZopListFragment) target, v);
                break;

            case 4:
                ProfileFragment.validateAndSave(
                        (ProfileFragment) target, v);
                break;

            case 5:
                QuizListFragment.onLayoutToggleClick(
                        (QuizListFragment) target, v);
                break;

            case 6:
                ScratchDashboardFragment.handleWithdrawClick(
                        (ScratchDashboardFragment) target, v);
                break;

            case 7:
                WithDrawOldFragment.onWlink2Clicked(
                        (WithDrawOldFragment) target, v);
                break;

            case 8:
                NewsCatDialog.onApplyClick(
                        (NewsCatDialog) target, v);
                break;

            default:
                AdHolder.AdViewHolder holder = (AdHolder.AdViewHolder) target;
                // The action view is clicked only if the binding has one. The listener is notified
                // in either case and must not be null.
                View actionView = holder.binding.actionView;
                if (actionView != null) {
                    actionView.callOnClick();
                }
                holder.listener.onAdClicked();
                break;
        }
    }
}
