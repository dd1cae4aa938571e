package com.google.android.gms.internal.measurement;

import java.util.List;

/** Stand-in for play-services-measurement internals (not part of its public API): an entity of the measurement script engine: its one-based type, name and value. */
public final class v0_2 {
    private final int type;
    private final String name;
    private final Object value;
    private final List<v0_2> children;

    public v0_2(int type, String name, Object value, List<v0_2> children) {
        this.type = type;
        this.name = name;
        this.value = value;
        this.children = children;
    }

    public int B() {
        return type;
    }

    public boolean A() {
        return value instanceof String;
    }

    public String v() {
        return (String) value;
    }

    public boolean z() {
        return value instanceof Double;
    }

    public double s() {
        return (Double) value;
    }

    public boolean y() {
        return value instanceof Boolean;
    }

    public boolean x() {
        return (Boolean) value;
    }

    public String u() {
        return name;
    }

    public List<v0_2> w() {
        return children;
    }
}
