package com.google.android.gms.internal.measurement;

/** Stand-in for play-services-measurement internals (not part of its public API): a message builder. t is the message being built; while u is set, the next write copies it first. */
public class f1_2 {
    public LiteMessage t;
    public boolean u;

    protected f1_2(LiteMessage defaultInstance) {
        this.t = defaultInstance.copy();
    }

    protected final void l() {
        t = t.copy();
    }
}
