/*
 * Passes a language choice made in a dialog to either the dashboard or the settings screen. The
 * constructor fixes both the screen and the kind. The same PrefsHelper is handed to the handler
 * along with the dialog and the chosen index.
 */
package app.handlers;

import android.content.DialogInterface;

import com.lanrilin.realcashgames.activity.DashBoardActivity;
import com.lanrilin.realcashgames.fragments.SettingsFragment;

import app.PrefsHelper;

public final class DashboardSettingsDialogListener implements DialogInterface.OnClickListener {
    /**
     * Passed as it is to whichever handler runs, so both screens work on the preferences object
     * that the creator supplied.
     */
    public final PrefsHelper options;
    public final int kind;
    public final Object target;

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        // Kind 0 comes only from the activity constructor and kind 1 only from the fragment one,
        // which keeps the target cast valid.
        switch (kind) {
            case 0: {
                DashBoardActivity.onLanguageSelected((DashBoardActivity)this.target, this.options, dialogInterface, which);
                break;
            }
            default: {
                SettingsFragment.onLanguageChosen((SettingsFragment)this.target, this.options, dialogInterface, which);
                break;
            }
        }
    }

    public DashboardSettingsDialogListener(DashBoardActivity dashBoardActivity, PrefsHelper options) {
        super();
        this.kind = 0;
        this.target = dashBoardActivity;
        this.options = options;
    }

    public DashboardSettingsDialogListener(SettingsFragment settingsFragment, PrefsHelper options) {
        super();
        this.kind = 1;
        this.target = settingsFragment;
        this.options = options;
    }
}
