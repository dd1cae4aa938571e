/*
 * Receives the result of a Facebook login started from the splash screen. On success it fetches
 * the user's profile, on cancel it only logs, and on error it shows the SDK's message as a short
 * toast.
 */
package app.handlers;

import android.os.Bundle;
import android.widget.Toast;

import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.GraphRequest;
import com.facebook.login.LoginResult;
import com.lanrilin.realcashgames.activity.SplashActivity;

import logging.AppLog;

public class SplashFacebookCallback implements FacebookCallback<LoginResult> {

    public final SplashActivity activity;

    public SplashFacebookCallback(SplashActivity activity) {
        this.activity = activity;
    }

    /** Asks Facebook for the user's profile; the answer registers the user with the token. */
    @Override
    public void onSuccess(LoginResult loginResult) {
        GraphRequest request = GraphRequest.newMeRequest(loginResult.getAccessToken(),
                new MultiTypeTaskCallback(this, loginResult.getAccessToken().getToken()));
        Bundle parameters = new Bundle();
        // Only these four profile fields are requested.
        parameters.putString("fields", "id,first_name,last_name,email");
        request.setParameters(parameters);
        // The request runs asynchronously, and its reply reaches MultiTypeTaskCallback.
        request.executeAsync();
    }

    @Override
    public void onCancel() {
        AppLog.LOG.d("Facebook login cancelled");
    }

    @Override
    public void onError(FacebookException error) {
        Toast.makeText(activity, error.getMessage(), Toast.LENGTH_SHORT).show();
    }
}
