package app.handlers;

import com.lanrilin.realcashgames.activity.DashBoardActivity;

/**
 * Kind 0 reports the flexible update state and any other value the immediate one. Both cast the
 * result to o6.a_2.
 */
public final class DashboardResultCallback implements z6.c_2 {
    public final DashBoardActivity target;
    public final int kind;

    @Override
    public final void a(Object obj) {
        switch (kind) {
            case 0: {
                DashBoardActivity.onFlexibleUpdateState(this.target, (o6.a_2) obj);
                break;
            }
            default: {
                DashBoardActivity.onImmediateUpdateState(this.target, (o6.a_2) obj);
                break;
            }
        }
    }

    public DashboardResultCallback(DashBoardActivity dashBoardActivity, int kind) {
        super();
        this.kind = kind;
        this.target = dashBoardActivity;
    }
}
