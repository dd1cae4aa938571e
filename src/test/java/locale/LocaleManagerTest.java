/*
 * Checks that LocaleManager's setLocale yields a context in English while no language is stored,
 * and in the stored language once "language_key" holds one.
 */
package locale;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class LocaleManagerTest {

    /**
     * Reads the language of the first locale in the context's configuration.
     */
    private static String language(Context context) {
        return context.getResources().getConfiguration().getLocales().get(0).getLanguage();
    }

    @Test
    public void contextSpeaksTheChosenLanguageAndEnglishBeforeAnyChoice() {
        Application app = RuntimeEnvironment.getApplication();
        LocaleManager manager = new LocaleManager(app);
        assertEquals("en", language(manager.setLocale(app)));

        // commit() writes synchronously, so the next setLocale reads "hi".
        manager.prefs.edit().putString("language_key", "hi").commit();
        assertEquals("hi", language(manager.setLocale(app)));
    }
}
