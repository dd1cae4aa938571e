/*
 * Wraps android.util.Log with a fixed tag, an optional bracketed prefix of inner tags, and a
 * minimum level worked out once in the constructor from Log.isLoggable. verbose and debug compare
 * against that level before formatting, while error always formats and logs.
 */
package logging;

import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.Locale;

import logcore.CoreLogger;

public class Logger {

    public final String prefix;
    public final String tag;
    public final int minLevel;

    public Logger(@NonNull String mainTag, @NonNull String... innerTags) {
        int length = innerTags.length;
        String composedPrefix;
        if (length == 0) {
            composedPrefix = "";
        } else {
            StringBuilder builder = new StringBuilder();
            builder.append('[');
            for (int i = 0; i < length; i++) {
                String innerTag = innerTags[i];
                // A comma is added only once the builder holds more than the opening bracket, so
                // ("A","B") gives "[A,B] ", while a leading empty tag adds no comma: ("","B")
                // gives "[B] ".
                if (builder.length() > 1) {
                    builder.append(",");
                }
                builder.append(innerTag);
            }
            composedPrefix = builder.append("] ").toString();
        }
        this.prefix = composedPrefix;
        this.tag = mainTag;
        new CoreLogger(mainTag, null);
        // First priority from VERBOSE (2) up to ASSERT (7) that is loggable for the tag, 8 if none is
        int level;
        for (level = 2; level <= 7 && !Log.isLoggable(tag, level); level++) {
        }
        this.minLevel = level;
    }

    @NonNull
    public String formatMessage(@NonNull String format, @Nullable Object... arguments) {
        // Arguments are formatted with Locale.US; with none, the message is used as is, so a
        // literal % needs no escaping.
        return this.prefix.concat(arguments != null && arguments.length > 0 ? String.format(Locale.US, format, arguments) : format);
    }

    public void verbose(@NonNull String message, @Nullable Object... arguments) {
        if (minLevel <= 2)
            Log.v(tag, formatMessage(message, arguments));
    }

    public void debug(@NonNull String message, @Nullable Object... arguments) {
        if (minLevel <= 3)
            Log.d(tag, formatMessage(message, arguments));
    }

    public void error(@NonNull String message, @Nullable Object... arguments) {
        Log.e(tag, formatMessage(message, arguments));
    }
}
