/*
 * Completion listener for two splash-time tasks, chosen by id. Id 0 stores the Firebase messaging
 * token in preferences, or closes the splash if fetching it failed. Any other id reads a pending
 * dynamic link, keeps its referral code and then continues the launch. Both paths do nothing once
 * the splash is finishing or its binding is gone.
 */
package app.handlers;

import android.content.SharedPreferences;
import android.net.Uri;
import android.preference.PreferenceManager;

import com.lanrilin.realcashgames.activity.SplashActivity;

import logging.AppLog;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.dynamiclinks.PendingDynamicLinkData;

import java.util.List;

public final class SplashResultCallback implements OnCompleteListener {

    public final int id;
    public final SplashActivity activity;

    public SplashResultCallback(SplashActivity activity, int id) {
        this.id = id;
        this.activity = activity;
    }


    @Override
    public final void onComplete(Task task) {
        switch (this.id) {
            case 0: {
                SplashActivity splashActivity = this.activity;
                if (!splashActivity.isFinishing() && splashActivity.binding != null) {
                    if (!task.isSuccessful()) {
                        splashActivity.finish();
                    } else {
                        // The token is saved under "TOKEN" with apply(), so the write completes in
                        // the background.
                        String token = (String) task.getResult();
                        AppLog.LOG.d("FCM: token received", new Object[0]);
                        SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(splashActivity);
                        sharedPreferences.edit().putString("TOKEN", token).apply();
                    }
                }
                return;
            }
            default: {
                if (this.activity.isFinishing() || this.activity.binding == null) return;
                AppLog.LOG.d("********deepLink:onComplete()", new Object[0]);
                // Waits 500 ms on the video view, on the main thread. continueLaunch runs even if
                // the task failed or carried no link.
                this.activity.binding.videoView.postDelayed(() -> {
                    // A referral link leaves its code, the segment after "refer" or the link's
                    // only segment, for the dashboard to claim.
                    if (task.isSuccessful() && task.getResult() instanceof PendingDynamicLinkData) {
                        Uri link = ((PendingDynamicLinkData) task.getResult()).getLink();
                        List<String> segments = link == null ? null : link.getPathSegments();
                        String code = null;
                        // Examples: /games/42/refer/ab12 gives ab12, and /ab12 gives ab12.
                        // /games/42 gives no code, since any path containing "games" needs an
                        // explicit refer segment.
                        if (segments != null && segments.contains("refer") && segments.indexOf("refer") + 1 < segments.size()) {
                            code = segments.get(segments.indexOf("refer") + 1);
                        } else if (segments != null && !segments.contains("games") && !segments.isEmpty()) {
                            code = link.getLastPathSegment();
                        }
                        if (code != null) {
                            // Stored under "REF_CODE", replacing any earlier code. Nothing is
                            // written when no code is found.
                            PreferenceManager.getDefaultSharedPreferences(this.activity).edit().putString("REF_CODE", code).apply();
                        }
                    }
                    this.activity.continueLaunch();
                }, 500L);
                return;
            }
        }
    }
}
