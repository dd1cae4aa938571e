package com.google.android.gms.internal.measurement;

/** Stand-in for play-services-measurement internals (not part of its public API): a message with no fields set here. */
public final class q0_2 extends LiteMessage {
    private static final q0_2 DEFAULT = new q0_2();

    public static q0_2 w() {
        return DEFAULT;
    }

    @Override
    protected LiteMessage copy() {
        return new q0_2();
    }
}
