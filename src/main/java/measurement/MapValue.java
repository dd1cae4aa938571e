package measurement;

import java.util.HashMap;
import java.util.Map;

/** A script map from names to values. */
public final class MapValue implements ScriptValue {
    public final Map<String, ScriptValue> values = new HashMap<>();

    public void put(String key, ScriptValue value) {
        values.put(key, value);
    }
}
