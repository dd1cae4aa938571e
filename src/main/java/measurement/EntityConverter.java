/*
 * Converts data into ScriptValue trees from two sources: v0_2 entities, dispatched on the number
 * B() returns, and plain Java objects such as strings, numbers, booleans, maps and lists. Both
 * methods recurse into nested children, so a list or map is rebuilt element by element as the
 * matching ScriptValue container, keeping the source order.
 */
package measurement;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public final class EntityConverter {
    /**
     * Maps B() minus one to a kind: 1 string, 2 number, 3 boolean, 4 list of child entities; any
     * other result throws IllegalArgumentException. For example B() returning 4 gives type 3, a
     * boolean. When the scalar check A(), z() or y() returns false, the field is not read and an
     * empty or null-holding value is returned. A null entity yields NO_ENTITY.
     */
    public static ScriptValue fromEntity(com.google.android.gms.internal.measurement.v0_2 entity) {
        List<com.google.android.gms.internal.measurement.v0_2> list;
        if (entity == null) {
            return ScriptValue.NO_ENTITY;
        }
        int type = entity.B() - 1;
        if (type == 1) {
            if (entity.A()) {
                return new StringValue(entity.v());
            }
            return ScriptValue.NO_STRING;
        } else if (type != 2) {
            if (type == 3) {
                if (entity.y()) {
                    return new BooleanValue(entity.x());
                }
                return new BooleanValue(null);
            } else if (type != 4) {
                StringBuilder sb = new StringBuilder(50);
                sb.append("Unknown type found. Cannot convert entity");
                throw new IllegalArgumentException(sb.toString());
            } else {
                list = entity.w();
                ArrayList arrayList = new ArrayList();
                // Each child is converted recursively in list order, and the resulting list takes
                // its name from u().
                for (com.google.android.gms.internal.measurement.v0_2 child : list) {
                    arrayList.add(fromEntity(child));
                }
                return new NamedListValue(entity.u(), arrayList);
            }
        } else {
            if (entity.z()) {
                return new NumberValue(entity.s());
            }
            return new NumberValue(null);
        }
    }

    /**
     * Null gives NULL_VALUE; Long and Integer are widened to double, so a Long above 2^53 can lose
     * precision. Map values are converted before the key is checked, and entries with a null key
     * are then dropped; other non-String keys are turned into strings with toString(). List
     * elements are converted in order and placed in a c_2 at the index o() returns. Any other type
     * throws IllegalArgumentException.
     */
    public static ScriptValue fromObject(Object obj) {
        if (obj == null) {
            return ScriptValue.NULL_VALUE;
        }
        if (obj instanceof String) {
            return new StringValue((String) obj);
        }
        if (obj instanceof Double) {
            return new NumberValue((Double) obj);
        }
        if (obj instanceof Long) {
            return new NumberValue(((Long) obj).doubleValue());
        }
        if (obj instanceof Integer) {
            return new NumberValue(((Integer) obj).doubleValue());
        }
        if (obj instanceof Boolean) {
            return new BooleanValue((Boolean) obj);
        }
        if (obj instanceof Map) {
            MapValue mapValue = new MapValue();
            Map map = (Map) obj;
            for (Object key : map.keySet()) {
                ScriptValue converted = fromObject(map.get(key));
                if (key != null) {
                    if (!(key instanceof String)) {
                        key = key.toString();
                    }
                    mapValue.put((String) key, converted);
                }
            }
            return mapValue;
        } else if (obj instanceof List) {
            com.google.android.gms.internal.measurement.c_2 array = new com.google.android.gms.internal.measurement.c_2();
            for (Object element : (List) obj) {
                ScriptValue converted = fromObject(element);
                array.u(array.o(), converted);
            }
            return array;
        } else {
            throw new IllegalArgumentException("Invalid value type");
        }
    }
}
