/*
 * Serves as one click listener class for many screens: each constructor stores one target and a
 * kind from 0 to 11. onClick casts the target back by that kind and, for most kinds, calls a
 * static handler with the target and the clicked view. Kind 0 finishes the activity held by the
 * result callback. Kind 11 selects a bottom navigation tab from the view's tag.
 */
package app.handlers;

import android.view.View;

import com.lanrilin.realcashgames.Model.Rewards;
import com.lanrilin.realcashgames.activity.GameExternalResultActivity;
import com.lanrilin.realcashgames.activity.PopUpSliderActivity;
import com.lanrilin.realcashgames.fragments.AtMeListFragment;
import com.lanrilin.realcashgames.fragments.LeaderBoardFragment;
import com.lanrilin.realcashgames.fragments.ProfileFragment;
import com.lanrilin.realcashgames.fragments.ReferFragmentNew;
import com.lanrilin.realcashgames.newsfeed.MyFeedFragment;
import com.lanrilin.realcashgames.newsfeed.NewsCatDialog;
import com.lanrilin.realcashgames.newsfeed.NewsFeedFragment;
import com.lanrilin.realcashgames.spinner.SpinnerActivity;
import com.wwdablu.soumya.lottiebottomnav.LottieBottomNav;

public final class MultiScreenClickListener implements View.OnClickListener {
    public final Object target;
    public final int kind;

    @Override
    public final void onClick(View view) {
        // Case order does not matter to the switch: kind 10 goes to its own case, and default
        // catches only kind 11 among the constructor values.
        switch (kind) {
            case 0: {
                ((GameExternalResultActivity.ResultCallback) this.target).activity.finish();
                // Break ends the method just as return does in the other cases.
                break;
            }
            case 1: {
                PopUpSliderActivity.onCloseClick((PopUpSliderActivity)this.target, view);
                return;
            }
            case 2:{
                AtMeListFragment.onToggleLayoutClicked((AtMeListFragment)this.target, view);
                return;
            }
            case 3:{
                LeaderBoardFragment.toggleFabsMenu((LeaderBoardFragment)this.target, view);
                return;
            }
            case 4: {
                ProfileFragment.showDeleteConfirmation((ProfileFragment)this.target, view);
                return;
            }
            case 5: {
                // Here the target is a Rewards object rather than a screen, and it is handed to
                // the static ProfileFragment method.
                ProfileFragment.postRewards((Rewards)this.target, view);
                return;
            }
            case 6: { ReferFragmentNew.onInviteClickBridge((ReferFragmentNew)this.target, view);
                return;
            }
            case 7: {
                MyFeedFragment.SwipeStackAdapter.toggleBookmarkPanel((MyFeedFragment.SwipeStackAdapter)this.target, view);
                return;
            }
            case 8: {
                NewsCatDialog.onResetClick((NewsCatDialog)this.target, view);
                return;
            }
            case 9: {
                NewsFeedFragment.SwipeStackAdapter.onBookmarkLayoutToggle((NewsFeedFragment.SwipeStackAdapter)this.target, view);
                return;
            }
            default: {
                LottieBottomNav lottieBottomNav = (LottieBottomNav)this.target;
                // The tag must be an Integer tab index, for example 2 selects the third tab. A
                // missing tag fails on unboxing and another type fails the cast.
                lottieBottomNav.setSelectedIndex((Integer)view.getTag());
                return;

            }
            case 10: {
                SpinnerActivity.runCloseClick((SpinnerActivity)this.target, view);
                return;
            }
        }
    }

    /**
     * The constructors set no super call explicitly; each just fixes kind and target.
     */
    public MultiScreenClickListener(GameExternalResultActivity.ResultCallback callback) {
        this.kind = 0;
        this.target = callback;
    }

    public MultiScreenClickListener(PopUpSliderActivity popUpSliderActivity) {
        this.kind = 1;
        this.target = popUpSliderActivity;
    }

    public MultiScreenClickListener(AtMeListFragment atMeListFragment) {
        this.kind = 2;
        this.target = atMeListFragment;
    }

    public MultiScreenClickListener(LeaderBoardFragment leaderBoardFragment) {
        this.kind = 3;
        this.target = leaderBoardFragment;
    }

    public MultiScreenClickListener(ProfileFragment profileFragment) {
        this.kind = 4;
        this.target = profileFragment;
    }

    public MultiScreenClickListener(Rewards rewards) {
        this.kind = 5;
        this.target = rewards;
    }

    public MultiScreenClickListener(ReferFragmentNew referFragmentNew) {
        this.kind = 6;
        this.target = referFragmentNew;
    }

    public MultiScreenClickListener(MyFeedFragment.SwipeStackAdapter adapter) {
        this.kind = 7;
        this.target = adapter;
    }

    public MultiScreenClickListener(NewsCatDialog dialog) {
        this.kind = 8;
        this.target = dialog;
    }

    public MultiScreenClickListener(NewsFeedFragment.SwipeStackAdapter adapter) {
        this.kind = 9;
        this.target = adapter;
    }

    public MultiScreenClickListener(SpinnerActivity activity) {
        this.kind = 10;
        this.target = activity;
    }

    /**
     * Kind 11 reaches the default branch, which sets the tab index on this navigation view.
     */
    public MultiScreenClickListener(LottieBottomNav ottieBottomNav) {
        this.kind = 11;
        this.target = ottieBottomNav;
    }
}
