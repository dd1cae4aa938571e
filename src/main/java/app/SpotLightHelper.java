package app;

import logging.AppLog;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;

import com.lanrilin.realcashgames.App;
import com.starcash.quiz.rewards.R;

/**
 * Builders that fill in spotlight settings on i2.a_2. Every builder may first show the one-time
 * skip-intro question.
 */
public class SpotLightHelper {

    public static i2.a_2 createSpotLightWithDialog(Activity activity, Dialog dialogView, View targetView,
                                                   String title, String detail, String uniqueId, yc.e_2.e_3 listener) {
        AppLog.LOG.i("showSpotLight() dialog", new Object[0]);
        // Called before building. The isAskedOnce flag makes it show at most once, so repeated
        // calls do not stack dialogs.
        SpotLightHelper.showSkipIntroDialog(activity);

        ad.b_2 rippleBackground = new ad.b_2();
        rippleBackground.f(ContextCompat.getColor(activity, R.color.music_intro_bg_color));
        yc.b_2 dialogSource = new yc.b_2(dialogView);
        i2.a_2 sl = new i2.a_2(dialogSource);
        sl.E = uniqueId;
        // b is true exactly when a target view is given. c receives targetView in both branches,
        // including null.
        if (targetView != null) {
            sl.b = true;
            sl.c = targetView;
        } else {
            sl.b = false;
            sl.c = targetView;
        }
        sl.d = title;
        sl.e = detail;
        sl.f = -1;
        sl.g = ContextCompat.getColor(activity, R.color.music_bg_trans_60_per);
        sl.h = ContextCompat.getColor(activity, R.color.music_intro_bg_color);
        sl.B = rippleBackground;
        sl.q = true;
        sl.r = true;
        sl.x = true;
        sl.C = new bd.b_2();
        sl.s = null;

        return sl;
    }

    public static i2.a_2 createSpotLight(Activity activity, View targetView,
                                         String title, String detail, String tag,
                                         yc.e_2.e_3 listener) {
        SpotLightHelper.showSkipIntroDialog(activity);

        ad.b_2 rippleBackground = new ad.b_2();
        rippleBackground.f(ContextCompat.getColor(activity, R.color.music_intro_bg_color));

        // Unlike the dialog variant, this one is built from the activity, also sets i, and passes
        // the listener through to s.
        i2.a_2 sl = new i2.a_2(activity);
        sl.E = tag;
        if (targetView != null) {
            sl.b = true;
            sl.c = targetView;
        } else {
            sl.b = false;
            sl.c = targetView;
        }
        sl.d = title;
        sl.e = detail;
        sl.f = -1;
        sl.g = ContextCompat.getColor(activity, R.color.music_bg_trans_60_per);
        sl.h = ContextCompat.getColor(activity, R.color.music_intro_bg_color);
        sl.B = rippleBackground;
        sl.i = ContextCompat.getColor(activity, R.color.color_label);
        sl.q = true;
        sl.r = true;
        sl.x = true;
        sl.s = listener;

        return sl;
    }

    public static i2.a_2 createSpotLightForView(Activity activity, View parentView, String title,
                                                String detail, String tag, yc.e_2.e_3 listener) {
        SpotLightHelper.showSkipIntroDialog(activity);

        ad.b_2 rippleBg = new ad.b_2();
        rippleBg.f(ContextCompat.getColor(activity, R.color.music_intro_bg_color));

        i2.a_2 sl = new i2.a_2(activity);
        sl.E = tag;
        // The parent view goes through c(...) instead of the b and c fields that the other
        // builders set directly.
        sl.c(parentView);
        sl.d = title;
        sl.e = detail;
        sl.f = -1;
        sl.g = ContextCompat.getColor(activity, R.color.music_bg_trans_60_per);
        sl.h = ContextCompat.getColor(activity, R.color.music_intro_bg_color);
        sl.B = rippleBg;
        sl.C = new bd.b_2();
        sl.q = true;
        sl.s = null;

        return sl;
    }

    public static void showSkipIntroDialog(Activity activity) {
        // The flag is set before the dialog shows, so closing it without pressing a button still
        // counts as asked.
        if (App.getInstance().isAskedOnce()) {
            return;
        }

        App.getInstance().setIsAskedOnce(true);
        // The skip preference changes only when a button is pressed. Both listeners cancel the
        // dialog before storing the choice.
        new AlertDialog.Builder(activity)
                .setTitle(R.string.d_skip_intro)
                .setMessage(R.string.d_skip_intro_msg)
                .setPositiveButton(R.string.d_skip, SkipIntroOnClick.INSTANCE)
                .setNegativeButton(R.string.d_cont, ContinueIntroOnClick.INSTANCE)
                .create()
                .show();
    }
}
