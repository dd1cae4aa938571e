/*
 * Forwards a view click, together with the clicked view, to one of two static DashBoardActivity
 * handlers.
 */
package app.handlers;

import android.view.View;

import com.lanrilin.realcashgames.activity.DashBoardActivity;

public final class DashboardViewClickListener implements View.OnClickListener {
    public final int kind;
    public final DashBoardActivity target;

    @Override
    public final void onClick(View view) {
        // Kind 0 toggles navigation; any other value handles the install snackbar action.
        switch (kind) {
            case 0: {
                DashBoardActivity.onNavToggleClick(this.target, view);
                break;
            }
            default: {
                DashBoardActivity.onInstallSnackClick(this.target, view);
                break;
            }
        }
    }

    public DashboardViewClickListener(DashBoardActivity dashBoardActivity, int kind) {
        super();
        this.kind = kind;
        this.target = dashBoardActivity;
    }
}
