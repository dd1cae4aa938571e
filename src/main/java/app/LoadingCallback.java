/*
 * Base OkGo request callback that shows a progress indicator while enabled. The indicator appears
 * when the request starts, shows the upload percentage as data goes out, and is hidden when the
 * request finishes. Subclasses supply the result handling. The activity is needed both for the
 * indicator and for reading the percent string resource. Each hook catches and prints any
 * Exception, so indicator failures do not propagate into the request.
 */
package app;

import android.app.Activity;

import com.lanrilin.realcashgames.utils.BaseCallback;
import com.lzy.okgo.model.Progress;
import com.lzy.okgo.request.base.Request;
import com.starcash.quiz.rewards.R;

import logging.AppLog;
import ui.ToastUtils;

public abstract class LoadingCallback<T> extends BaseCallback<T> {

    /**
     * When false, all three hooks skip the indicator, but upload progress is still logged.
     */
    public boolean enabled = true;
    public Activity activity;

    public LoadingCallback(Activity activity) {
        this.activity = activity;
    }

    public LoadingCallback(Activity activity, boolean enabled) {
        this.activity = activity;
        this.enabled = enabled;
    }

    @Override public void onStart(Request<T, ? extends Request> request) {
        try {
            if (enabled) {
                ToastUtils.showProgress(activity, "Loading...");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override public void uploadProgress(Progress progress) {
        try {
            AppLog.LOG.d("progress: " + progress.toString(), new Object[0]);
            if (enabled) {
                // progress.fraction is multiplied by 100 and truncated, e.g. 0.257 gives 25, before
                // filling the upload-percent string.
                ToastUtils.showProgress(activity, String.format(activity.getString(R.string.progress_upload_percent), (int) (progress.fraction * 100)));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onFinish() {
        try {
            if (enabled) {
                ToastUtils.hideProgress();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
