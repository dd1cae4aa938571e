/*
 * Click listener for the splash registration form, where the id picks the action. The actions are
 * submitting the typed first name, last name and email, restarting Facebook login with the email
 * permission, or showing the registration fields.
 */
package app.handlers;

import android.view.View;

import com.lanrilin.realcashgames.activity.SplashActivity;

import java.util.Arrays;

public final class SplashFormClickListener implements View.OnClickListener {

    public final int id;
    public final SplashActivity activity;

    public SplashFormClickListener(SplashActivity activity, int id) {
        this.id = id;
        this.activity = activity;
    }


    @Override
    public final void onClick(View view) {
        switch (this.id) {
            case 0: {
                SplashActivity splashActivity = this.activity;
                // The three inputs are read at click time. The fourth argument is null on this
                // form path.
                splashActivity.submitRegistration(splashActivity.loginBinding.fname.getEditText().getText().toString(), splashActivity.loginBinding.lname.getEditText().getText().toString(), splashActivity.loginBinding.email.getEditText().getText().toString(), null);
                return;
            }
            case 1: {
                try {
                    // Logging out first drops any earlier session before login asks for the email
                    // read permission.
                    com.facebook.login.LoginManager.getInstance().logOut();
                    com.facebook.login.LoginManager.getInstance().logInWithReadPermissions(this.activity, Arrays.asList(new String[]{"email"}));
                } catch (Throwable e) {
                    e.printStackTrace();
                }
                return;
            }
            // Any id other than 0 or 1 shows the registration fields.
            default: {
                this.activity.showRegistrationFields();
                return;
            }
        }
    }
}
