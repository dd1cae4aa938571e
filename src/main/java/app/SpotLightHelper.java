/*
 * Builds MaterialTapTargetPrompt spotlights in three variants that share one colour scheme. One
 * resolves views through a Dialog. One targets a view from the activity and also styles the
 * secondary text. One targets a parent view with a rectangle focal and leaves the dismiss settings
 * at their defaults. Every builder first calls showSkipIntroDialog and attaches a RememberShown
 * keyed by the content description. The builders only configure the prompt, and the caller must
 * show it.
 */
package app;

import logging.AppLog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;

import com.lanrilin.realcashgames.App;
import com.starcash.quiz.rewards.R;

import uk.co.samuelwall.materialtaptargetprompt.DialogResourceFinder;
import uk.co.samuelwall.materialtaptargetprompt.MaterialTapTargetPrompt;
import uk.co.samuelwall.materialtaptargetprompt.extras.backgrounds.CirclePromptBackground;
import uk.co.samuelwall.materialtaptargetprompt.extras.focals.RectanglePromptFocal;

/**
 * Builders that fill in spotlight settings on MaterialTapTargetPrompt.Builder. Every builder may first show the one-time
 * skip-intro question.
 */
public class SpotLightHelper {

    /**
     * Views are resolved through the dialog via DialogResourceFinder rather than the activity, and
     * 0 is passed as the theme resource.
     */
    public static MaterialTapTargetPrompt.Builder createSpotLightWithDialog(Activity activity, Dialog dialogView, View targetView,
                                                   String title, String detail, String uniqueId, MaterialTapTargetPrompt.PromptStateChangeListener listener) {
        AppLog.LOG.i("showSpotLight() dialog", new Object[0]);
        // Called before building, so the one-time question can appear together with the first
        // spotlight.
        SpotLightHelper.showSkipIntroDialog(activity);

        CirclePromptBackground rippleBackground = new CirclePromptBackground();
        rippleBackground.setColour(ContextCompat.getColor(activity, R.color.music_intro_bg_color));
        DialogResourceFinder dialogSource = new DialogResourceFinder(dialogView);
        MaterialTapTargetPrompt.Builder sl = new MaterialTapTargetPrompt.Builder(dialogSource, 0);
        sl.setContentDescription(uniqueId);
        sl.setTarget(targetView);
        sl.setPrimaryText(title);
        sl.setSecondaryText(detail);
        // -1 is 0xFFFFFFFF, opaque white as an ARGB int.
        sl.setPrimaryTextColour(-1);
        sl.setBackgroundColour(ContextCompat.getColor(activity, R.color.music_bg_trans_60_per));
        sl.setFocalColour(ContextCompat.getColor(activity, R.color.music_intro_bg_color));
        sl.setPromptBackground(rippleBackground);
        // Touches on the focal area are captured by the prompt, and the auto settings let a tap
        // outside dismiss it or a tap on the target finish it.
        sl.setCaptureTouchEventOnFocal(true);
        sl.setAutoDismiss(true);
        sl.setAutoFinish(true);
        sl.setPromptFocal(new RectanglePromptFocal());
        // The key is read back from the builder, so it equals uniqueId.
        sl.setPromptStateChangeListener(new RememberShown(activity, sl.getContentDescription(), null));

        return sl;
    }

    public static MaterialTapTargetPrompt.Builder createSpotLight(Activity activity, View targetView,
                                         String title, String detail, String tag,
                                         MaterialTapTargetPrompt.PromptStateChangeListener listener) {
        SpotLightHelper.showSkipIntroDialog(activity);

        CirclePromptBackground rippleBackground = new CirclePromptBackground();
        rippleBackground.setColour(ContextCompat.getColor(activity, R.color.music_intro_bg_color));

        // Unlike the dialog variant, this one is built from the activity, also sets the secondary
        // text colour, and passes the listener on.
        MaterialTapTargetPrompt.Builder sl = new MaterialTapTargetPrompt.Builder(activity);
        // tag becomes the content description and therefore the preferences key that RememberShown
        // saves.
        sl.setContentDescription(tag);
        sl.setTarget(targetView);
        sl.setPrimaryText(title);
        sl.setSecondaryText(detail);
        sl.setPrimaryTextColour(-1);
        sl.setBackgroundColour(ContextCompat.getColor(activity, R.color.music_bg_trans_60_per));
        sl.setFocalColour(ContextCompat.getColor(activity, R.color.music_intro_bg_color));
        sl.setPromptBackground(rippleBackground);
        sl.setSecondaryTextColour(ContextCompat.getColor(activity, R.color.color_label));
        sl.setCaptureTouchEventOnFocal(true);
        sl.setAutoDismiss(true);
        sl.setAutoFinish(true);
        sl.setPromptStateChangeListener(new RememberShown(activity, sl.getContentDescription(), listener));

        return sl;
    }

    public static MaterialTapTargetPrompt.Builder createSpotLightForView(Activity activity, View parentView, String title,
                                                String detail, String tag, MaterialTapTargetPrompt.PromptStateChangeListener listener) {
        SpotLightHelper.showSkipIntroDialog(activity);

        CirclePromptBackground rippleBg = new CirclePromptBackground();
        rippleBg.setColour(ContextCompat.getColor(activity, R.color.music_intro_bg_color));

        // Unlike the other two variants, this one sets neither autoDismiss nor autoFinish, so the
        // library defaults apply.
        MaterialTapTargetPrompt.Builder sl = new MaterialTapTargetPrompt.Builder(activity);
        sl.setContentDescription(tag);
        sl.setTarget(parentView);
        sl.setPrimaryText(title);
        sl.setSecondaryText(detail);
        sl.setPrimaryTextColour(-1);
        sl.setBackgroundColour(ContextCompat.getColor(activity, R.color.music_bg_trans_60_per));
        sl.setFocalColour(ContextCompat.getColor(activity, R.color.music_intro_bg_color));
        sl.setPromptBackground(rippleBg);
        // Uses a rectangle focal, as the dialog variant does, instead of the default shape.
        sl.setPromptFocal(new RectanglePromptFocal());
        sl.setCaptureTouchEventOnFocal(true);
        sl.setPromptStateChangeListener(new RememberShown(activity, sl.getContentDescription(), listener));

        return sl;
    }

    public static void showSkipIntroDialog(Activity activity) {
        // The flag lives in the App singleton, so the question is shared across every screen that
        // builds a spotlight.
        if (App.getInstance().isAskedOnce()) {
            return;
        }

        // Set before the dialog is shown, so a second spotlight built while it is open does not
        // stack another dialog, and closing it without a button still counts as asked.
        App.getInstance().setIsAskedOnce(true);
        // The positive button records skip as true and the negative one records false; both cancel
        // the dialog.
        new AlertDialog.Builder(activity)
                .setTitle(R.string.d_skip_intro)
                .setMessage(R.string.d_skip_intro_msg)
                .setPositiveButton(R.string.d_skip, SkipIntroOnClick.INSTANCE)
                .setNegativeButton(R.string.d_cont, ContinueIntroOnClick.INSTANCE)
                .create()
                .show();
    }

    /**
     * Marks a spotlight's id as shown once it is dismissed or finished, in the preferences file
     * "<package>_spotlight" that callers read before showing one again, then passes the state on.
     */
    public static class RememberShown implements MaterialTapTargetPrompt.PromptStateChangeListener {
        private final Context context;
        private final String key;
        private final MaterialTapTargetPrompt.PromptStateChangeListener listener;

        public RememberShown(Context context, String key, MaterialTapTargetPrompt.PromptStateChangeListener listener) {
            this.context = context;
            this.key = key;
            this.listener = listener;
        }

        @Override
        public void onPromptStateChanged(MaterialTapTargetPrompt prompt, int state) {
            // Only the dismissed and finished states write the flag; a null key skips the write,
            // but the state is still forwarded.
            if (key != null && (state == MaterialTapTargetPrompt.STATE_DISMISSED || state == MaterialTapTargetPrompt.STATE_FINISHED)) {
                // apply writes asynchronously, so the prompt callback is not blocked on disk.
                context.getSharedPreferences(context.getPackageName() + "_spotlight", Context.MODE_PRIVATE)
                        .edit().putBoolean(key, true).apply();
            }
            if (listener != null) {
                listener.onPromptStateChanged(prompt, state);
            }
        }
    }
}
