package measurement;

/** A script value holding a string, or null when unset. */
public final class StringValue implements ScriptValue {
    public final String value;

    public StringValue(String value) {
        this.value = value;
    }
}
