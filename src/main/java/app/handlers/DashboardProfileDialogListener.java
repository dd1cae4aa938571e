/*
 * Routes a dialog button press to one of two screens, picked by which constructor built the
 * listener. The dialog and the pressed button index are passed through unchanged.
 */
package app.handlers;

import android.content.DialogInterface;

import com.lanrilin.realcashgames.activity.DashBoardActivity;
import com.lanrilin.realcashgames.fragments.ProfileFragment;

public final class DashboardProfileDialogListener implements DialogInterface.OnClickListener {
    /**
     * Typed as Object because it holds either screen; the cast in onClick depends on kind matching
     * the constructor that stored it.
     */
    public final Object target;
    public final int kind;

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        // Kind 0 is set only with an activity and kind 1 only with a fragment, so each cast
        // matches what was stored.
        switch (kind) {
            case 0: {
                DashBoardActivity.onRateNowClick((DashBoardActivity)this.target, dialogInterface, which);
                break;
            }
            default: {
                ProfileFragment.onLogoutConfirmed((ProfileFragment)this.target, dialogInterface, which);
                break;
            }
        }
    }

    public DashboardProfileDialogListener(DashBoardActivity dashBoardActivity) {
        super();
        this.kind = 0;
        this.target = dashBoardActivity;
    }

    public DashboardProfileDialogListener(ProfileFragment profileFragment) {
        super();
        this.kind = 1;
        this.target = profileFragment;
    }
}
