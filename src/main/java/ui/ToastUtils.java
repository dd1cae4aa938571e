package ui;

import android.app.Activity;
import android.app.ActivityThread;
import android.app.ProgressDialog;
import android.widget.Toast;

/**
 * One progress dialog at a time, shown over an activity while a request runs, and short toasts.
 */
public final class ToastUtils {

    public static ProgressDialog dialog;

    private ToastUtils() {
    }

    /** Shows the message in the progress dialog, reusing the one already up for this activity. */
    public static void showProgress(Activity activity, String message) {
        if (activity == null || activity.isFinishing()) return;
        if (dialog == null || dialog.getOwnerActivity() != activity) {
            hideProgress();
            dialog = new ProgressDialog(activity);
            dialog.setOwnerActivity(activity);
            dialog.setCancelable(false);
        }
        dialog.setMessage(message);
        if (!dialog.isShowing()) dialog.show();
    }

    public static void hideProgress() {
        if (dialog != null && dialog.isShowing()) {
            try {
                dialog.dismiss();
            } catch (IllegalArgumentException ignored) {
                // the activity's window is already gone
            }
        }
        dialog = null;
    }

    /** A short toast in the application's context. */
    public static void show(String message) {
        Toast.makeText(ActivityThread.currentApplication(), message, Toast.LENGTH_SHORT).show();
    }
}
