/*
 * Receives the AppUpdateInfo from a successful update check and hands it, together with the stored
 * activity, to a static DashBoardActivity handler.
 */
package app.handlers;

import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.play.core.appupdate.AppUpdateInfo;

import com.lanrilin.realcashgames.activity.DashBoardActivity;

/**
 * Kind 0 reports the flexible update state and any other value the immediate one. Both cast the
 * result to AppUpdateInfo.
 */
public final class DashboardResultCallback implements OnSuccessListener {
    public final DashBoardActivity target;
    public final int kind;

    @Override
    public final void onSuccess(Object obj) {
        switch (kind) {
            case 0: {
                DashBoardActivity.onFlexibleUpdateState(this.target, (AppUpdateInfo) obj);
                break;
            }
            default: {
                DashBoardActivity.onImmediateUpdateState(this.target, (AppUpdateInfo) obj);
                break;
            }
        }
    }

    /**
     * Kind is not checked here, so any value other than 0 picks the immediate handler.
     */
    public DashboardResultCallback(DashBoardActivity dashBoardActivity, int kind) {
        super();
        this.kind = kind;
        this.target = dashBoardActivity;
    }
}
