/*
 * Routes a click on the external game result screen either to the game button handler or to the
 * finish handler, as kind selects.
 */
package app.handlers;

import android.view.View;

import com.lanrilin.realcashgames.activity.GameExternalResultActivity;

public final class GameResultClickListener implements View.OnClickListener {
    public final GameExternalResultActivity target;
    public final int kind;

    @Override
    public final void onClick(View view) {
        // Kind 0 goes to the game button handler; every other value finishes.
        switch (kind) {
            case 0: {
                GameExternalResultActivity.onGameButtonClick(this.target, view);
                return;
            }
            default: {
                GameExternalResultActivity.onFinishClick(this.target, view);
                return;
            }
        }
    }

    public GameResultClickListener(GameExternalResultActivity gameExternalResultActivity, int kind) {
        super();
        this.kind = kind;
        this.target = gameExternalResultActivity;
    }
}
