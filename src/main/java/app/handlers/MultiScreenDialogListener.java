/*
 * Handles a dialog button press on one of six screens, selected by constructor. Kinds 1 and 3 act
 * directly: one finishes the activity held by the reward callback, the other continues the splash
 * Facebook login. The remaining kinds forward the dialog and the button index to static handlers.
 */
package app.handlers;

import android.content.DialogInterface;

import com.lanrilin.realcashgames.activity.DashBoardActivity;
import com.lanrilin.realcashgames.activity.NewUserActivity;
import com.lanrilin.realcashgames.activity.SplashActivity;
import com.lanrilin.realcashgames.fragments.ProfileFragment;
import com.lanrilin.realcashgames.fragments.ScratchDashboardFragment;

public final class MultiScreenDialogListener implements DialogInterface.OnClickListener {
    public final Object target;
    public final int kind;

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        switch (kind) {
            case 0: {
                DashBoardActivity.onRatingExitClick((DashBoardActivity) this.target, dialogInterface, which);
                break;
            }
            case 1: {
                DashBoardActivity.RewardCallback callback = (DashBoardActivity.RewardCallback) this.target;
                // Closes the dashboard without looking at which button was pressed.
                callback.activity.finish();
                break;
            }
            case 2: {
                NewUserActivity.onExitConfirmed((NewUserActivity) this.target, dialogInterface, which);
                break;
            }
            case 3: {
                SplashActivity splashActivity = (SplashActivity) this.target;
                // Same continuation that the splash referral dialog reaches after saving the code,
                // here with nothing saved first.
                splashActivity.completeFacebookLogin();
                break;
            }
            case 4: {
                ProfileFragment.onDeleteConfirmed((ProfileFragment) this.target, dialogInterface, which);
                break;
            }
            default: {
                // Kind 5 comes only from the scratch dashboard constructor.
                ScratchDashboardFragment.handleOkayDialogClick((ScratchDashboardFragment) this.target, dialogInterface, which);
                break;
            }
        }
    }

    public MultiScreenDialogListener(DashBoardActivity dashBoardActivity) {
        this.kind = 0;
        this.target = dashBoardActivity;
    }

    public MultiScreenDialogListener(DashBoardActivity.RewardCallback callback) {
        this.kind = 1;
        this.target = callback;
    }

    public MultiScreenDialogListener(NewUserActivity newUserActivity) {
        this.kind = 2;
        this.target = newUserActivity;
    }

    public MultiScreenDialogListener(SplashActivity splashActivity) {
        this.kind = 3;
        this.target = splashActivity;
    }

    public MultiScreenDialogListener(ProfileFragment profileFragment) {
        this.kind = 4;
        this.target = profileFragment;
    }

    public MultiScreenDialogListener(ScratchDashboardFragment scratchDashboardFragment) {
        this.kind = 5;
        this.target = scratchDashboardFragment;
    }
}
