package locale;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.preference.PreferenceManager;

import java.util.Locale;

/**
 * The app's chosen language, kept under "language_key" in the default preferences ("en" until one
 * is chosen), and the contexts that show it.
 */
public class LocaleManager {

    public static final String LANGUAGE_KEY = "language_key";

    public final SharedPreferences prefs;

    public LocaleManager(Context context) {
        prefs = PreferenceManager.getDefaultSharedPreferences(context);
    }

    public String getLanguage() {
        return prefs.getString(LANGUAGE_KEY, "en");
    }

    /** A context whose resources speak the chosen language. */
    public Context setLocale(Context context) {
        return applyLanguage(context, getLanguage());
    }

    public Context applyLanguage(Context context, String language) {
        Locale locale = new Locale(language);
        Locale.setDefault(locale);
        Configuration config = new Configuration(context.getResources().getConfiguration());
        config.setLocale(locale);
        Context localized = context.createConfigurationContext(config);
        // Contexts of one configuration share their resources, whose locale an updateConfiguration
        // elsewhere may have changed: the chosen one is set on them again.
        localized.getResources().updateConfiguration(config, localized.getResources().getDisplayMetrics());
        return localized;
    }
}
