/*
 * Handles a dialog button on two unrelated screens, chosen by constructor. With a reward callback
 * and a server response, it reads the response code and may open the reward URL in a viewer app.
 * With the splash screen and a text field, it saves the entered referral code to default shared
 * preferences and then carries on with the Facebook login. Errors are logged and never passed back
 * to the dialog.
 */
package app.handlers;

import com.lzy.okgo.model.Response;

import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.preference.PreferenceManager;
import android.widget.EditText;
import android.widget.Toast;

import com.lanrilin.realcashgames.Model.ResObject;
import com.lanrilin.realcashgames.Model.Rewards;
import com.lanrilin.realcashgames.activity.DashBoardActivity;
import com.lanrilin.realcashgames.activity.SplashActivity;
import com.starcash.quiz.rewards.R;

import java.util.Objects;

public final class DialogActionListener implements DialogInterface.OnClickListener {
    public final Object data;
    public final Object target;
    public final int kind;

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        switch (kind) {
            case 0: {
                // Data holds the server response captured when the listener was built, so the
                // click acts on that response.
                DashBoardActivity.RewardCallback callback = (DashBoardActivity.RewardCallback) target;
                Response response = (Response) data;

                // 201 opens the reward link, 304 opens it and closes the dashboard.
                try {
                    // Codes other than 201 and 304 do nothing. A null body or null reward data
                    // throws here and ends up in the outer catch.
                    int code = ((ResObject) response.body()).getCode();
                    if (code != 201) {
                        if (code == 304) {
                            // If building this URI fails, control jumps to the outer catch and the
                            // finish below is skipped.
                            Uri parse = Uri.parse(((Rewards) ((ResObject) response.body()).getData()).getUrl());
                            try {
                                Intent intent = new Intent("android.intent.action.VIEW", parse);
                                callback.activity.startActivity(intent);
                            }
                            catch (ActivityNotFoundException e) {
                            }
                            // Runs even when no app could open the link, because that exception is
                            // swallowed just above.
                            callback.activity.finish();
                        }
                    } else {
                        try {
                            Intent intent = new Intent("android.intent.action.VIEW");
                            intent.setData(Uri.parse(((Rewards) ((ResObject) response.body()).getData()).getUrl()));
                            callback.activity.startActivity(intent);
                        }
                        catch (Throwable throwable) {
                            try {
                                throwable.printStackTrace();
                                // Showing the toast can itself fail, which is why it has its own
                                // catch.
                                Toast.makeText(callback.activity, R.string.err_no_app_found, Toast.LENGTH_LONG).show();
                            }
                            catch (Exception exception) {
                                exception.printStackTrace();
                            }
                        }
                    }
                }
                catch (Exception exception) {
                    exception.printStackTrace();
                }
                break;
            }
            default: {
                SplashActivity splashActivity = (SplashActivity) target;
                EditText editText = (EditText) data;

                try {
                    SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(splashActivity);
                    String string = editText.getText().toString();
                    Objects.requireNonNull(string);
                    // The write is applied asynchronously. It happens only if reading the field
                    // succeeded; otherwise the catch logs the error.
                    preferences.edit().putString("REF_CODE_DIRECT", string).apply();
                }
                catch (Exception exception) {
                    exception.printStackTrace();
                }

                // Placed after the catch so the login goes on whether or not the code was saved.
                splashActivity.completeFacebookLogin();
                break;
            }
        }
    }

    /**
     * Kind 0: target is the reward callback and data is the response whose body is read on click.
     */
    public DialogActionListener(DashBoardActivity.RewardCallback callback, Response response) {
        super();
        this.kind = 0;
        this.target = callback;
        this.data = response;
    }

    /**
     * Kind 1: the text field is read only when the button is pressed, not at construction.
     */
    public DialogActionListener(SplashActivity splashActivity, EditText editText) {
        super();
        this.kind = 1;
        this.target = splashActivity;
        this.data = editText;
    }
}
