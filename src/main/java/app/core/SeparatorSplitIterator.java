package app.core;

/**
 * Splits at a separator: type 0 splits at each '.', any other type at each match of a
 * RegexMatcher over the same input.
 */
public final class SeparatorSplitIterator extends SplitIterator {
    public final int separatorType;
    public final Object separator;

    public SeparatorSplitIterator(TextSplitter splitter, CharSequence input, int separatorType, Object separator) {
        super(splitter, input);
        this.separatorType = separatorType;
        this.separator = separator;
    }
}
