/*
 * Turns a server timestamp into a relative, localized phrase. The string overload parses it in the
 * device's default time zone and returns the raw text, or empty for null, when parsing fails. The
 * long overload picks the largest unit the elapsed time reaches, rounded down, from the app's
 * plural resources. context must be set before either call.
 */
package app;

import android.content.Context;

import com.starcash.quiz.rewards.R;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Says how long ago a server time ("yyyy-MM-dd HH:mm:ss") was: "Just now", "5 minutes ago", "2 days
 * ago". A time that doesn't parse is shown as it came.
 */
public class TimeAgo {
    private static final long MINUTE = 60_000L;
    private static final long HOUR = 60 * MINUTE;
    private static final long DAY = 24 * HOUR;
    private static final long WEEK = 7 * DAY;
    /**
     * A month is 30 days and a year 365, so 29 days reads as 4 weeks and 45 days as 1 month.
     */
    private static final long MONTH = 30 * DAY;
    private static final long YEAR = 365 * DAY;

    public Context context;

    public String format(String created) {
        Date date;
        try {
            date = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).parse(created);
        } catch (ParseException | NullPointerException e) {
            return created == null ? "" : created;
        }
        return format(date.getTime(), System.currentTimeMillis());
    }

    String format(long time, long now) {
        // A time in the future clamps to zero and reads as just now.
        long elapsed = Math.max(0, now - time);
        if (elapsed < MINUTE) return context.getString(R.string.just_now);
        // For example, 150000 ms elapsed gives 150000 / 60000 = 2 minutes.
        if (elapsed < HOUR) return plural(R.plurals.minute, elapsed / MINUTE);
        if (elapsed < DAY) return plural(R.plurals.hour, elapsed / HOUR);
        if (elapsed < WEEK) return plural(R.plurals.day, elapsed / DAY);
        if (elapsed < MONTH) return plural(R.plurals.week, elapsed / WEEK);
        if (elapsed < YEAR) return plural(R.plurals.month, elapsed / MONTH);
        return plural(R.plurals.year, elapsed / YEAR);
    }

    private String plural(int id, long count) {
        // The count goes in twice: once to pick the plural form, once as the format argument for
        // the number.
        return context.getResources().getQuantityString(id, (int) count, (int) count);
    }
}
