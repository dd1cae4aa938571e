package measurement;

/** A named flag. No flag service is bound here, so its value is its default. */
public final class Flag {
    public final String name;
    private final Object defaultValue;

    Flag(String name, Object defaultValue) {
        this.name = name;
        this.defaultValue = defaultValue;
    }

    public Object get() {
        return defaultValue;
    }
}
