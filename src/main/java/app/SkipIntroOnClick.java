/*
 * Shared dialog button listener that closes the dialog and records in the App singleton that the
 * intro is skipped.
 */
package app;

import android.content.DialogInterface;

import com.lanrilin.realcashgames.App;

public final class SkipIntroOnClick implements DialogInterface.OnClickListener {
    public static final SkipIntroOnClick INSTANCE = new SkipIntroOnClick();

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        dialog.cancel();
        App.getInstance().setSkipAppIntro(true);
    }
}
