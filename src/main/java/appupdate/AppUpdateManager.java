/*
 * Declares the update operations: fetch an AppUpdateInfo asynchronously, add or remove
 * install-state listeners, start an update flow of a given type from an Activity with a request
 * code, and finish an update asynchronously; starting a flow may throw
 * IntentSender.SendIntentException.
 */
package appupdate;

import android.app.Activity;
import android.content.IntentSender;

import androidx.annotation.NonNull;

import install.InstallStateListener;
import tasks.AsyncResult;

public interface AppUpdateManager {
    @NonNull
    AsyncResult<AppUpdateInfo> getAppUpdateInfo();

    void registerListener(@NonNull InstallStateListener installStateUpdatedListener);

    void unregisterListener(@NonNull InstallStateListener installStateUpdatedListener);

    boolean startUpdateFlow(
            @NonNull AppUpdateInfo appUpdateInfo,
            int updateType,
            @NonNull Activity activity,
            int requestCode)
            throws IntentSender.SendIntentException;

    @NonNull
    AsyncResult<Void> completeUpdate();
}
