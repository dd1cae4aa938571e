package app;

import android.app.Activity;

import com.lanrilin.realcashgames.utils.BaseCallback;
import com.starcash.quiz.rewards.R;

import ui.ToastUtils;

/**
 * Shows a progress message while a request runs, but only when enabled. Every UI call is wrapped,
 * so a failure is logged instead of breaking the request.
 */
public abstract class LoadingCallback<T> extends BaseCallback<T> {

    public boolean enabled = true;
    public Activity activity;

    public LoadingCallback(Activity activity) {
        this.activity = activity;
    }

    public LoadingCallback(Activity activity, boolean enabled) {
        this.activity = activity;
        this.enabled = enabled;
    }

    @Override public void d(q9.e_2<T, ? extends q9.e_2> request) {
        try {
            if (enabled) {
                ToastUtils.showProgress(activity, "Loading...");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override public void f(o9.c_2 progress) {
        try {
            xc.a_2.a.b("progress: " + progress.toString(), new Object[0]);
            if (enabled) {
                // progress.s is multiplied by 100 and truncated, e.g. 0.257 gives 25, before
                // filling the upload-percent string.
                ToastUtils.showProgress(activity, String.format(activity.getString(R.string.progress_upload_percent), (int) (progress.s * 100)));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Hides the progress only when enabled, matching the show calls, so a disabled callback leaves
     * progress shown by others alone.
     */
    @Override
    public void c() {
        try {
            if (enabled) {
                ToastUtils.hideProgress();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
