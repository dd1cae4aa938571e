/*
 * Sends clicks on the external game result screen to either its play-again or its close handler.
 * The constructor's kind picks which one.
 */
package app.handlers;

import android.view.View;

import com.lanrilin.realcashgames.activity.GameExternalResultActivity;

public final class GameResultAltClickListener implements View.OnClickListener {
    public final GameExternalResultActivity target;
    public final int kind;

    @Override
    public final void onClick(View view) {
        // Kind 0 replays the game; any other value goes to the close handler.
        switch (kind) {
            case 0: {
                GameExternalResultActivity.onPlayAgainClick(this.target, view);
                return;
            }
            default: {
                GameExternalResultActivity.onCloseClick(this.target, view);
                return;
            }
        }
    }

    public GameResultAltClickListener(GameExternalResultActivity gameExternalResultActivity, int kind) {
        super();
        this.kind = kind;
        this.target = gameExternalResultActivity;
    }
}
