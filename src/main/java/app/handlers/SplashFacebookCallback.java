package app.handlers;

import com.lanrilin.realcashgames.activity.SplashActivity;

import callbacks.ResultCallback;

/**
 * Keeps the splash activity for handling the Facebook login result.
 */
public class SplashFacebookCallback implements ResultCallback<com.facebook.login.k_2> {

    public final SplashActivity activity;

    public SplashFacebookCallback(SplashActivity activity) {
        this.activity = activity;
    }
}
