/*
 * Handles a server reply that carries user data. On success it marks the device logged in with
 * language "en", stores the user and bearer token, and reinitialises the HTTP client. After a
 * short delay it opens the gifts screen or the dashboard and closes the splash. On failure it
 * shows the server's message and closes the splash.
 */
package app.handlers;

import com.lzy.okgo.model.Response;

import android.app.Activity;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.widget.Toast;

import com.lanrilin.realcashgames.App;
import com.lanrilin.realcashgames.Model.LD;
import com.lanrilin.realcashgames.Model.ResObject;
import com.lanrilin.realcashgames.activity.GiftsActivity;
import com.lanrilin.realcashgames.activity.SplashActivity;

import app.LoadingCallback;

public class SplashLoginCallback extends LoadingCallback<ResObject<LD>> {

    public final SplashActivity activity;

    public SplashLoginCallback(SplashActivity activity, Activity loadingActivity) {
        super(loadingActivity);
        this.activity = activity;
    }

    @Override
    public void onSuccess(Response<ResObject<LD>> response) {
        try {
            // The reply can arrive after the splash has started closing or dropped its binding, so
            // it is ignored then.
            if (activity.isFinishing() || activity.binding == null) return;
            if (response == null) {
                return;
            }

            // All three checks must pass: HTTP success, the body's success flag and non-null data.
            if (response.isSuccessful() && response.body().isSuccess() && response.body().getData() != null) {
                SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(activity);
                sharedPreferences.edit().putBoolean("IS_LOGGED", true).apply();
                sharedPreferences.edit().putString("LANGUAGE", "en").apply();
                LD ld = response.body().getData();
                App.getInstance().saveUser(ld.getUser());
                App.getInstance().setBearerToken(ld.getUser().getBearerToken());
                App.getInstance().initOkGo();
                // Posting on the video view runs the step on the main thread 200 ms later, where
                // starting activities is allowed.
                activity.binding.videoView.postDelayed(() -> {
                    // An empty gifts value or "[]" opens the dashboard; anything else opens the
                    // gifts screen first.
                    String g = ld.getUser().getGifts();
                    if (g == null || g.length() == 0 || g.equals("[]"))
                        activity.openDashboard();
                    else
                        GiftsActivity.start(activity);
                    activity.finish();
                }, 200L);
            } else {
                // Any failed check, including an unsuccessful HTTP status, shows the body's
                // message and closes the splash.
                Toast.makeText(activity, response.body().getMessage(), Toast.LENGTH_SHORT).show();
                activity.finish();
            }
        } catch (Throwable e) {
            // Any exception while handling the reply is only printed, and the splash stays open.
            e.printStackTrace();
        }
    }
}
