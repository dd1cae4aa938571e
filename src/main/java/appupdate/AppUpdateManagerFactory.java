/*
 * Lazily builds one AppUpdateComponent, keeps it in the static
 * CommonUtils.appUpdateManagerInstance, and asks its provider for the manager on every call. The
 * null check and the assignment share one lock on CommonUtils.class, so concurrent first calls
 * still create a single component.
 */
package appupdate;

import android.content.Context;

import androidx.annotation.NonNull;

import assetcore.AppUpdateComponent;

public final class AppUpdateManagerFactory {

  @NonNull
  public static AppUpdateManager create(@NonNull Context context) {
    AppUpdateComponent component;
    synchronized (CommonUtils.class) {
      if (CommonUtils.appUpdateManagerInstance == null) {
        // getApplicationContext can return null; the caller's context is then stored in the shared
        // module instead.
        Context appContext = context.getApplicationContext();
        if (appContext == null) {
          appContext = context;
        }
        AppUpdateModule module = new AppUpdateModule(appContext);
        CommonUtils.appUpdateManagerInstance = new AppUpdateComponent(module);
      }
      component = CommonUtils.appUpdateManagerInstance;
    }
    return (AppUpdateManager) component.appUpdateManagerProvider.get();
  }
}
