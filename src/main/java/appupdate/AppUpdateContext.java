package appupdate;

import android.content.Context;

/** The package whose updates the manager asks for. */
public final class AppUpdateContext {
    public final String packageName;

    public AppUpdateContext(Context context) {
        this.packageName = context.getPackageName();
    }
}
