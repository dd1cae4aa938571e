package com.google.android.gms.internal.measurement;

/** Stand-in for play-services-measurement internals (not part of its public API): the base of its lite protocol messages. */
public abstract class LiteMessage {
    protected abstract LiteMessage copy();
}
