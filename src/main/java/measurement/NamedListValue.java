/*
 * Pairs a name with a list of script values, holding the list exactly as given.
 */
package measurement;

import java.util.List;

/** A named list of script values. */
public final class NamedListValue implements ScriptValue {
    public final String name;
    public final List<ScriptValue> values;

    public NamedListValue(String name, List<ScriptValue> values) {
        this.name = name;
        this.values = values;
    }
}
