package appupdate;

import android.content.Context;

/** The app-update graph's module: the context that its bindings are made from. */
public final class AppUpdateModule {
    public final Context context;

    public AppUpdateModule(Context context) {
        this.context = context;
    }
}
