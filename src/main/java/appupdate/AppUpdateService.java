package appupdate;

import tasks.AsyncResult;

/** The store's update service, asked about one package. */
public interface AppUpdateService {
    AsyncResult<AppUpdateInfo> requestUpdateInfo(String packageName);

    AsyncResult<Void> completeUpdate(String packageName);
}
