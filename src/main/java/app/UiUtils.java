/*
 * Static helpers for views, URLs and text. They resolve relative paths against the app's base URL,
 * run an expand animation that mirrors CollapseAnimation, and format relative and remaining-time
 * strings. They also open or share links through intents. timeAgo and the intent helpers catch and
 * print their own exceptions, falling back or returning quietly instead of throwing.
 */
package app;

import logging.AppLog;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.Transformation;
import android.widget.Toast;

import androidx.browser.customtabs.CustomTabColorSchemeParams;
import androidx.browser.customtabs.CustomTabsIntent;
import androidx.core.content.ContextCompat;

import com.lanrilin.realcashgames.App;
import com.starcash.quiz.rewards.R;

import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

import browser.CustomTabsHelper;

public class UiUtils {

    public static String resolveUrl(String postfix) {
        if (postfix == null) {
            return null;
        }

        String rtn = postfix;
        if (!postfix.startsWith("http") && !postfix.startsWith("https") && !postfix.startsWith("file://")) {
            rtn = App.getInstance().getBaseUrl() + postfix;
        }
        return rtn;
    }

    /**
     * An empty name yields null and http links pass through; a bare name such as "abc" becomes
     * base + "images/teams/abc.png".
     */
    public static String teamImageUrl(String postfix) {
        if (postfix.length() == 0) {
            return null;
        }

        String rtn = postfix;
        if (!postfix.startsWith("http") && !postfix.startsWith("https")) {
            rtn = App.getInstance().getBaseUrl() + "images/teams/" + postfix + ".png";
        }
        return rtn;
    }

    public static void animateExpand(final View view) {
        // Measures at the parent's exact width with unbounded height to learn the full content
        // height before the view is shown.
        view.measure(
                View.MeasureSpec.makeMeasureSpec(((View) view.getParent()).getWidth(), View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));

        final int targetHeight = view.getMeasuredHeight();
        // Collapses the view to 1 pixel before making it visible, so it does not appear at full
        // height first.
        view.getLayoutParams().height = 1;
        view.setVisibility(View.VISIBLE);

        final Animation expandAnimation = new Animation() {
            @Override
            public void applyTransformation(float interpolatedTime, Transformation t) {
                // Grows linearly, so targetHeight 300 at time 0.5 gives 150. At the end
                // WRAP_CONTENT lets later content changes resize the view.
                view.getLayoutParams().height =
                        interpolatedTime == 1 ?
                                ViewGroup.LayoutParams.WRAP_CONTENT :
                                (int) (targetHeight * interpolatedTime);
                view.requestLayout();
            }

            @Override
            public boolean willChangeBounds() {
                return true;
            }
        };

        expandAnimation.setDuration(250);
        view.startAnimation(expandAnimation);
    }

    /**
     * Parses time as yyyy-MM-dd HH:mm:ss in the default locale and time zone. On a parse failure
     * or any other exception it returns an empty string.
     */
    public static String timeAgo(Context context, String time) {
        try {
            Date pasTimeInDate = null;
            try {
                SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());
                pasTimeInDate = sdf.parse(time);
            } catch (ParseException e) {
                e.printStackTrace();
            }

            Date nowInDate = new Date();
            AppLog.LOG.d("now " + nowInDate + "\t" + pasTimeInDate, new Object[0]);

            if (pasTimeInDate != null) {
                long diff = nowInDate.getTime() - pasTimeInDate.getTime();

                // Each unit truncates, so a 90-minute gap gives secs 5400, mins 90, hours 1 and
                // days 0.
                int secs = (int) TimeUnit.MILLISECONDS.toSeconds(diff);
                int mins = (int) TimeUnit.MILLISECONDS.toMinutes(diff);
                int hours = (int) TimeUnit.MILLISECONDS.toHours(diff);
                int days = (int) TimeUnit.MILLISECONDS.toDays(diff);

                String timeStr = "";

                // Buckets are checked in order: under 60 s is "just now", then minutes, hours, and
                // days under 7. A time in the future gives a negative difference and also reads as
                // "just now".
                if (secs < 60) {
                    timeStr = context.getString(R.string.just_now);
                } else if (mins < 60) {
                    timeStr = context.getResources().getQuantityString(R.plurals.minute, mins, mins);
                } else if (hours < 24) {
                    timeStr = context.getResources().getQuantityString(R.plurals.hour, hours, hours);
                } else {
                    if (days < 7) {
                        timeStr = context.getResources().getQuantityString(R.plurals.day, days, days);
                    } else {
                        // Years and months count 360 and 30 days, so 400 days gives 1 year, 45
                        // days gives 1 month and 20 days gives 2 weeks.
                        if (days > 360) {
                            timeStr = context.getResources().getQuantityString(R.plurals.year, days / 360, days / 360);
                        } else if (days > 30) {
                            timeStr = context.getResources().getQuantityString(R.plurals.month, days / 30, days / 30);
                        } else {
                            timeStr = context.getResources().getQuantityString(R.plurals.week, days / 7, days / 7);
                        }
                    }
                }

                return timeStr;
            }
        } catch (Exception j) {
            j.printStackTrace();
            AppLog.LOG.d("ConvTimeE:" + j.getMessage(), new Object[0]);
        }

        return "";
    }

    /**
     * timeDiff is in milliseconds. With a day or more it returns the whole-day count plus time, so
     * 2 days gives "2 days " + time. Under a day it returns zero-padded hours and minutes.
     */
    public static String formatRemaining(long timeDiff, String time) {
        long totalDays = timeDiff / (24 * 60 * 60 * 1000);

        String timer = "";
        if (totalDays > 0) {
            String days = (totalDays > 1 ? " days" : " day") + " ";
            timer = totalDays + days.concat(time);
        } else {
            // totalDays is 0 in this branch, so remaining equals timeDiff.
            long remaining = timeDiff - totalDays * (24 * 60 * 60 * 1000);
            int totalHours = (int) (remaining / (60 * 60 * 1000));
            int totalMin = (int) (remaining - totalHours * (60 * 60 * 1000)) / (60 * 1000);
            int totSec = (int) (remaining - totalHours * (60 * 60 * 1000) - totalMin * 60 * 1000) / 1000;

            timer = "";
            NumberFormat formatter = new DecimalFormat("00");
            // Hours are omitted when zero, and minutes always appear. 5,400,000 ms gives
            // "01h:30m", 600,000 ms gives "10m", and anything under a minute gives "00m".
            timer += totalHours > 0 ? formatter.format(totalHours) + "h:" : "";
            timer += (totalMin > 0 ? formatter.format(totalMin) + "m" : "00m");
        }

        AppLog.LOG.i("\tdays: "+totalDays + "\ttimer: " + timer + "\tdiff: " +timeDiff, new Object[0]);
        return timer;
    }

    /**
     * Returns at once for a null or empty url; startActivity failures, such as no matching app,
     * are printed rather than thrown.
     */
    public static void openUrl(Context context, String url) {
        try {
            if (url == null || url.length() == 0) {
                return;
            }

            Intent i = new Intent(Intent.ACTION_VIEW);
            i.setData(Uri.parse(url));
            context.startActivity(i);
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    /**
     * Opens url in a Custom Tab with a primary-colour toolbar and fade exit animations, aimed at
     * the package CustomTabsHelper picks. If anything throws, it falls back to a plain ACTION_VIEW
     * intent.
     */
    public static void openCustomTab(final Context context, String url) {
        try {
            if (url == null || url.length() == 0) {
                return;
            }

            final CustomTabsIntent.Builder builder = new CustomTabsIntent.Builder();
            CustomTabColorSchemeParams.Builder paramsBuilder = new CustomTabColorSchemeParams.Builder();
            paramsBuilder.setToolbarColor(ContextCompat.getColor(context, R.color.colorPrimary));
            CustomTabColorSchemeParams defaultParams = paramsBuilder.build();
            builder.setDefaultColorSchemeParams(defaultParams);
            builder.setShowTitle(false);
            builder.setExitAnimations(context, android.R.anim.fade_in, android.R.anim.fade_out);

            // setPackage receives whatever the helper returns, and a null package leaves the
            // intent unrestricted.
            String packageName = CustomTabsHelper.getPackageNameToUse(context, url);
            final CustomTabsIntent shareDialog = builder.build();
            shareDialog.intent.setPackage(packageName);
            shareDialog.launchUrl(context, Uri.parse(url));
        } catch (Exception e) {
            try {
                Intent i = new Intent(Intent.ACTION_VIEW);
                i.setData(Uri.parse(url));
                context.startActivity(i);
            } catch (Throwable e1) {
                e1.printStackTrace();
            }
        }
    }

    /**
     * Sends text as plain text, limited to pName when one is given. For the one package name
     * checked below, it opens a sharer web page with text appended as the u parameter instead. If
     * no app handles the intent, a toast says so.
     */
    public static void shareText(Context context, String text, String pName) {
        AppLog.LOG.i("shareTextOnApp(): "+text+"\tpackageName: " + pName, new Object[0]);
        try {
            Intent share = new Intent(Intent.ACTION_SEND);
            share.setType("text/plain");

            if (pName != null && !pName.isEmpty()) {
                share.setPackage(pName);
            }
            share.putExtra(Intent.EXTRA_TEXT, text);
            try {
                if (pName!= null && pName.equals("com.facebook.katana")) {
                    String url = "https://www.facebook.com/sharer/sharer.php?u=" + text;
                    Intent i = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                    i.putExtra(Intent.EXTRA_TEXT, text);
                    context.startActivity(i);
                } else {
                    context.startActivity(share);
                }
            } catch (ActivityNotFoundException e) {
                Toast.makeText(context, R.string.err_no_app_found, Toast.LENGTH_LONG).show();
            }
        } catch (Throwable j) {
            j.printStackTrace();
        }
    }
}
