/*
 * Shared dialog button listener that closes the dialog and records in the App singleton that the
 * intro is not skipped.
 */
package app;

import android.content.DialogInterface;

import com.lanrilin.realcashgames.App;

public final class ContinueIntroOnClick implements DialogInterface.OnClickListener {
    public static final ContinueIntroOnClick INSTANCE = new ContinueIntroOnClick();

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        dialog.cancel();
        App.getInstance().setSkipAppIntro(false);
    }
}
