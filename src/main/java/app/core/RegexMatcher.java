package app.core;

import java.util.regex.Matcher;

/** A regular expression's matcher over the text being split. */
public final class RegexMatcher {
    public final Matcher matcher;

    public RegexMatcher(Matcher matcher) {
        this.matcher = matcher;
    }
}
