package measurement;

/** A script value holding a double, or null when unset. */
public final class NumberValue implements ScriptValue {
    public final Double value;

    public NumberValue(Double value) {
        this.value = value;
    }
}
