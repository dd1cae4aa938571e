/*
 * One listener class serves several splash-screen buttons, and the id given at construction picks
 * the action. The actions are retrying the init data fetch, opening the privacy page in a browser,
 * restarting Facebook login with the email permission, or showing the registration fields.
 */
package app.handlers;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

import com.lanrilin.realcashgames.activity.SplashActivity;
import com.starcash.quiz.rewards.R;

import java.util.Arrays;

public final class SplashClickListener implements View.OnClickListener {

    public final int id;
    public final SplashActivity activity;

    public SplashClickListener(SplashActivity activity, int id) {
        this.id = id;
        this.activity = activity;
    }


    @Override
    public final void onClick(View view) {
        switch (this.id) {
            case 0: {
                this.activity.fetchInitData();
                return;
            }
            case 1: {
                try {
                    // If no app can handle the VIEW intent, startActivity throws, and a long toast
                    // is shown instead.
                    Intent intent = new Intent("android.intent.action.VIEW");
                    intent.setData(Uri.parse("https://app.example/privacypolicy.html"));
                    this.activity.startActivity(intent);
                } catch (Exception e) {
                    e.printStackTrace();
                    Toast.makeText(this.activity, R.string.err_no_app_found, Toast.LENGTH_LONG).show();
                }
                return;
            }
            case 2: {
                try {
                    // Logging out first drops any earlier session, so the login starts fresh and
                    // asks for the email read permission.
                    com.facebook.login.LoginManager.getInstance().logOut();
                    com.facebook.login.LoginManager.getInstance().logInWithReadPermissions(this.activity, Arrays.asList(new String[]{"email"}));
                } catch (Throwable e) {
                    e.printStackTrace();
                }
                return;
            }
            // Any id other than 0, 1 or 2 shows the registration fields.
            default: {
                this.activity.showRegistrationFields();
                return;
            }
        }
    }
}
