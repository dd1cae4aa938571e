/*
 * Implements the update manager over an AppUpdateService. Info requests and completion are sent to
 * the service for this app's package. Install listeners are kept in a list that is changed only
 * under this manager's lock. startUpdateFlow sends the info's pending intent for the requested
 * type through the activity, so the result comes back to that activity with requestCode.
 */
package appupdate;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.Context;
import android.content.IntentSender;

import androidx.annotation.NonNull;

import java.util.ArrayList;
import java.util.List;

import install.InstallStateListener;
import tasks.AsyncResult;

/** The manager that the factory hands out: it asks the store's service and starts update flows. */
public final class AppUpdateManagerImpl implements AppUpdateManager {
    private final AppUpdateService service;
    private final AppUpdateContext appContext;
    private final Context context;
    /**
     * Only registerListener and unregisterListener touch this list, and both are synchronized.
     */
    private final List<InstallStateListener> listeners = new ArrayList<>();

    public AppUpdateManagerImpl(AppUpdateService service, AppUpdateContext appContext, Context context) {
        this.service = service;
        this.appContext = appContext;
        this.context = context;
    }

    @NonNull
    @Override
    public AsyncResult<AppUpdateInfo> getAppUpdateInfo() {
        return service.requestUpdateInfo(appContext.packageName);
    }

    @Override
    public synchronized void registerListener(@NonNull InstallStateListener listener) {
        listeners.add(listener);
    }

    @Override
    public synchronized void unregisterListener(@NonNull InstallStateListener listener) {
        listeners.remove(listener);
    }

    @Override
    public boolean startUpdateFlow(@NonNull AppUpdateInfo appUpdateInfo, int updateType,
            @NonNull Activity activity, int requestCode) throws IntentSender.SendIntentException {
        PendingIntent intent = appUpdateInfo.getIntentForType(AppUpdateOptions.create(updateType));
        // An update info starts one flow at most.
        if (intent == null || appUpdateInfo.installed) {
            return false;
        }
        // The info is marked before the intent is sent, so it stays marked even if sending throws.
        appUpdateInfo.installed = true;
        activity.startIntentSenderForResult(intent.getIntentSender(), requestCode, null, 0, 0, 0);
        return true;
    }

    @NonNull
    @Override
    public AsyncResult<Void> completeUpdate() {
        // Takes the package name straight from the context rather than from appContext.
        return service.completeUpdate(context.getPackageName());
    }
}
