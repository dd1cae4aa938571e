/*
 * LinkedHashMap that keeps insertion order and carries a mutable flag; once it is cleared, clear,
 * put, putAll and remove throw UnsupportedOperationException. put and putAll reject null keys and
 * values. equals and hashCode treat byte[] values by content, so maps holding equal byte arrays
 * compare and hash alike. EMPTY is a shared empty instance frozen at class load.
 */
package measurement;

import java.nio.charset.Charset;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

public final class ImmutableLinkedMap extends LinkedHashMap {
    public static final ImmutableLinkedMap EMPTY;
    public boolean mutable;

    static {
        ImmutableLinkedMap empty = new ImmutableLinkedMap();
        EMPTY = empty;
        empty.mutable = false;
    }

    public ImmutableLinkedMap() {
        this.mutable = true;
    }

    public ImmutableLinkedMap(Map map) {
        super(map);
        this.mutable = true;
    }

    /**
     * Content hash for byte arrays: starts from the length, folds in each byte as hash times 31
     * plus byte, and turns a result of 0 into 1; an empty array gives 0, returned as 1. Other
     * objects use their own hashCode, so null throws NullPointerException.
     */
    public static int hashOf(Object obj) {
        if (obj instanceof byte[]) {
            byte[] bytes = (byte[]) obj;
            Charset charset = InternalHelpers.CHARSET;
            int length = bytes.length;
            int hash = length;
            for (int index = 0; index < length; index++) {
                hash = (hash * 31) + bytes[index];
            }
            return hash == 0 ? 1 : hash;
        }
        return obj.hashCode();
    }

    public final void ensureMutable() {
        if (!this.mutable) {
            throw new UnsupportedOperationException();
        }
    }

    @Override
    public final void clear() {
        ensureMutable();
        super.clear();
    }

    /**
     * An empty map returns an immutable empty set rather than the live entry view.
     */
    @Override
    public final Set<Map.Entry<Object, Object>> entrySet() {
        return isEmpty() ? Collections.emptySet() : super.entrySet();
    }

    /**
     * Any Map may compare equal: sizes must match, then every key must be present with a matching
     * value, byte arrays compared with Arrays.equals.
     */
    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof Map)) {
            return false;
        }
        Map map = (Map) obj;
        if (this == map) {
            return true;
        }
        if (size() != map.size()) {
            return false;
        }
        for (Map.Entry entry : entrySet()) {
            if (!map.containsKey(entry.getKey())) {
                return false;
            }
            Object value = entry.getValue();
            Object otherValue = map.get(entry.getKey());
            // Byte arrays are compared by content.
            boolean same = value instanceof byte[] && otherValue instanceof byte[]
                    ? Arrays.equals((byte[]) value, (byte[]) otherValue)
                    : value.equals(otherValue);
            if (!same) {
                return false;
            }
        }
        return true;
    }

    /**
     * Sums value hash XOR key hash over all entries, so the result does not depend on iteration
     * order.
     */
    @Override
    public final int hashCode() {
        int hash = 0;
        for (Map.Entry entry : entrySet()) {
            int keyHash = hashOf(entry.getKey());
            hash += hashOf(entry.getValue()) ^ keyHash;
        }
        return hash;
    }

    /**
     * A null key or value throws NullPointerException before anything is stored.
     */
    @Override
    public final Object put(Object key, Object value) {
        ensureMutable();
        Charset charset = InternalHelpers.CHARSET;
        Objects.requireNonNull(key);
        Objects.requireNonNull(value);
        return super.put(key, value);
    }

    /**
     * Every key and value is checked before copying, so a source holding one null leaves this map
     * unchanged.
     */
    @Override
    public final void putAll(Map map) {
        ensureMutable();
        for (Object key : map.keySet()) {
            Charset charset = InternalHelpers.CHARSET;
            Objects.requireNonNull(key);
            Objects.requireNonNull(map.get(key));
        }
        super.putAll(map);
    }

    @Override
    public final Object remove(Object key) {
        ensureMutable();
        return super.remove(key);
    }
}
