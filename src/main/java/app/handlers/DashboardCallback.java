/*
 * Turns Play Services task callbacks into calls on static DashBoardActivity handlers, passing the
 * stored activity along. An instance is registered either as a success listener or as a completion
 * listener. Each method reads kind on its own, so one kind value picks different handlers
 * depending on which method fires.
 */
package app.handlers;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;
import com.google.android.play.core.appupdate.AppUpdateInfo;
import com.google.firebase.dynamiclinks.PendingDynamicLinkData;

import com.lanrilin.realcashgames.activity.DashBoardActivity;

public final class DashboardCallback implements OnCompleteListener, OnSuccessListener {
    public final DashBoardActivity target;
    public final int kind;

    @Override
    public void onSuccess(Object obj) {
        // Only kind 2 treats the result as dynamic link data; any other kind casts it to
        // AppUpdateInfo, so the kind must match the task it is attached to.
        switch (kind) {
            case 2: {
                DashBoardActivity.onReferralLinkFetched(this.target, (PendingDynamicLinkData) obj);
                return;
            }
            default:
                break;
        }
        DashBoardActivity.onUpdateResumeState(this.target, (AppUpdateInfo) obj);
    }

    @Override
    public void onComplete(Task task) {
        // Kind 0 hands the finished task to the token handler; every other kind sends it to the
        // game link handler.
        switch (kind) {
            case 0: {
                DashBoardActivity.onFirebaseTokenFetched(this.target, task);
                break;
            }
            default: {
                DashBoardActivity.onGameLinkFetched(this.target, task);
                break;
            }
        }
    }

    public DashboardCallback(DashBoardActivity dashBoardActivity, int kind) {
        super();
        this.kind = kind;
        this.target = dashBoardActivity;
    }
}
