package com.google.android.gms.internal.measurement;

/** Stand-in for play-services-measurement internals (not part of its public API): a task with its result (d) and its config (c). */
public class i_2 {
    public Object c;
    public Object d;
}
