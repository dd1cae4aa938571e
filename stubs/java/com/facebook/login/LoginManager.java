package com.facebook.login;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.provider.Settings;

import com.facebook.AccessToken;
import com.facebook.FacebookCallback;
import com.facebook.internal.CallbackManagerImpl;

import java.util.Collection;
import java.util.UUID;

/**
 * Stand-in for the Facebook SDK (sign-in is not rebuilt here): logging in signs the device's user in at once, with a token made here, and answers
 * through the screen's callback manager as the real login screen would.
 */
public class LoginManager {
    private static final LoginManager INSTANCE = new LoginManager();
    private static final String EXTRA_TOKEN = "stand_in_token";
    private static final String EXTRA_USER = "stand_in_user";
    private AccessToken current;

    public static LoginManager getInstance() {
        return INSTANCE;
    }

    public void logOut() {
        current = null;
    }

    public void logInWithReadPermissions(Activity activity, Collection<String> permissions) {
        String user = Settings.Secure.getString(activity.getContentResolver(), Settings.Secure.ANDROID_ID);
        Intent data = new Intent()
                .putExtra(EXTRA_TOKEN, UUID.randomUUID().toString())
                .putExtra(EXTRA_USER, user == null ? "0" : user);
        new Handler(Looper.getMainLooper()).post(() -> CallbackManagerImpl.deliver(
                CallbackManagerImpl.RequestCodeOffset.Login.toRequestCode(), Activity.RESULT_OK, data));
    }

    public boolean onActivityResult(int resultCode, Intent data, FacebookCallback<LoginResult> callback) {
        if (resultCode != Activity.RESULT_OK || data == null || !data.hasExtra(EXTRA_TOKEN)) {
            if (callback != null) callback.onCancel();
            return true;
        }
        current = new AccessToken(data.getStringExtra(EXTRA_TOKEN), data.getStringExtra(EXTRA_USER));
        if (callback != null) callback.onSuccess(new LoginResult(current));
        return true;
    }
}
