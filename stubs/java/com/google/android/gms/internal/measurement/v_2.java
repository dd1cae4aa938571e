package com.google.android.gms.internal.measurement;

/** Stand-in for play-services-measurement internals (not part of its public API): a message with no fields set here. */
public final class v_2 extends LiteMessage {
    private static final v_2 DEFAULT = new v_2();

    public static v_2 v() {
        return DEFAULT;
    }

    @Override
    protected LiteMessage copy() {
        return new v_2();
    }
}
