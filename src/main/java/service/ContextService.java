package service;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import appupdate.AppUpdateInfo;
import appupdate.AppUpdateService;
import tasks.AsyncResult;

/**
 * The update service on this device. No store is bound here, so it answers from the package
 * manager: the installed version, with no update available and none downloaded.
 */
public final class ContextService implements AppUpdateService {
    private static final int UPDATE_NOT_AVAILABLE = 1;
    private static final int INSTALL_STATUS_UNKNOWN = 0;

    private final Context context;

    public ContextService(Context context) {
        this.context = context;
    }

    @Override
    public AsyncResult<AppUpdateInfo> requestUpdateInfo(String packageName) {
        try {
            PackageInfo info = context.getPackageManager().getPackageInfo(packageName, 0);
            return AsyncResult.success(new AppUpdateInfo(packageName, info.versionCode,
                    UPDATE_NOT_AVAILABLE, 0, null, INSTALL_STATUS_UNKNOWN, info.versionCode,
                    info.lastUpdateTime, 0, 0, null, null, null, null));
        } catch (PackageManager.NameNotFoundException e) {
            return AsyncResult.failure(e);
        }
    }

    @Override
    public AsyncResult<Void> completeUpdate(String packageName) {
        return AsyncResult.failure(new IllegalStateException("No downloaded update to install for " + packageName));
    }
}
