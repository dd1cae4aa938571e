package com.google.android.gms.internal.measurement;

/** Stand-in for play-services-measurement internals (not part of its public API): an event parameter message, a string and two longs. */
public final class r0_2 extends LiteMessage {
    private static final r0_2 DEFAULT = new r0_2();
    public String name = "";
    public long value;
    public long longValue;

    public static r0_2 w() {
        return DEFAULT;
    }

    public static void A(r0_2 message, String name) {
        message.name = name;
    }

    public static void D(r0_2 message, long value) {
        message.value = value;
    }

    public static void z(r0_2 message, long longValue) {
        message.longValue = longValue;
    }

    @Override
    protected LiteMessage copy() {
        r0_2 copy = new r0_2();
        copy.name = name;
        copy.value = value;
        copy.longValue = longValue;
        return copy;
    }
}
