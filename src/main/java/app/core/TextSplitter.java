package app.core;

/** A splitter's settings: the matcher that its pieces would be trimmed with. */
public final class TextSplitter {
    public final Object trimmer;

    public TextSplitter(Object trimmer) {
        this.trimmer = trimmer;
    }
}
