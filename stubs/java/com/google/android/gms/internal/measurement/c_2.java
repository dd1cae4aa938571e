package com.google.android.gms.internal.measurement;

import java.util.ArrayList;
import java.util.List;

import measurement.ScriptValue;

/** Stand-in for play-services-measurement internals (not part of its public API): the script engine's array value. */
public final class c_2 implements ScriptValue {
    public final List<ScriptValue> values = new ArrayList<>();

    public int o() {
        return values.size();
    }

    public void u(int index, ScriptValue value) {
        while (values.size() <= index) {
            values.add(null);
        }
        values.set(index, value);
    }
}
