/*
 * Runs one of two dashboard UI actions on the stored activity when it is posted or scheduled.
 */
package app.handlers;

import com.lanrilin.realcashgames.activity.DashBoardActivity;

public final class DashboardRunnable implements Runnable {
    public final DashBoardActivity target;
    public final int kind;

    @Override
    public final void run() {
        // Kind 0 animates the slider; every other value closes the navigation menu.
        switch (kind) {
            case 0: {
                DashBoardActivity.animateActionSlider(this.target);
                return;
            }
            default: {
                DashBoardActivity.closeNavMenu(this.target);
                return;
            }
        }
    }

    public DashboardRunnable(DashBoardActivity dashBoardActivity, int kind) {
        super();
        this.kind = kind;
        this.target = dashBoardActivity;
    }
}
