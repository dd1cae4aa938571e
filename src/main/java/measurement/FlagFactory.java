/*
 * Makes flags whose value is simply the default given here, for a source named by the prefs name
 * and URI kept on the factory.
 */
package measurement;

import android.net.Uri;

/** Makes the flags of one package's flag source. */
public final class FlagFactory {
    public final String prefsName;
    public final Uri uri;

    public FlagFactory(String prefsName, Uri uri, boolean skipGservices, boolean disableBypassPhenotype) {
        this.prefsName = prefsName;
        this.uri = uri;
    }

    public Flag booleanFlag(String name, boolean defaultValue) {
        return new Flag(name, defaultValue);
    }

    public Flag longFlag(String name, long defaultValue) {
        return new Flag(name, defaultValue);
    }
}
