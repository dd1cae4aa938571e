package app.handlers;

import com.lanrilin.realcashgames.activity.DashBoardActivity;

public final class DashboardCallback implements l5.d_2, l5.f_2, z6.c_2 {
    public final DashBoardActivity target;
    public final int kind;

    /**
     * Only kind 2 treats the result as a referral link. Every other kind treats it as an update
     * state, so the object's type must match kind.
     */
    @Override
    public void a(Object obj) {
        switch (kind) {
            case 2: {
                DashBoardActivity.onReferralLinkFetched(this.target, (v7.e_2) obj);
                return;
            }
            default:
                break;
        }
        DashBoardActivity.onUpdateResumeState(this.target, (o6.a_2) obj);
    }

    /**
     * Kind 0 receives the token task, and any other kind receives the game link task.
     */
    @Override
    public void f(l5.i_2 task) {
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
