package com.google.android.gms.internal.measurement;

/** Stand-in for play-services-measurement internals (not part of its public API): a message with no fields set here. */
public final class w_2 extends LiteMessage {
    private static final w_2 DEFAULT = new w_2();

    public static w_2 s() {
        return DEFAULT;
    }

    @Override
    protected LiteMessage copy() {
        return new w_2();
    }
}
