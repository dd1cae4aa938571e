/*
 * Wraps the default shared preferences for a context and writes single int or string values, each
 * through its own editor committed with apply, which doesn't wait for the disk write.
 */
package app;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

/**
 * The app's default preferences, with writes that are applied at once.
 */
public class PrefsHelper {

    public final SharedPreferences preferences;

    public PrefsHelper(Context context) {
        preferences = PreferenceManager.getDefaultSharedPreferences(context);
    }

    public void putInt(String key, int value) {
        preferences.edit().putInt(key, value).apply();
    }

    public void putString(String key, String value) {
        preferences.edit().putString(key, value).apply();
    }
}
