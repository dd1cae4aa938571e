package measurement;

/** A script value holding a boolean, or null when unset. */
public final class BooleanValue implements ScriptValue {
    public final Boolean value;

    public BooleanValue(Boolean value) {
        this.value = value;
    }
}
