package com.google.android.gms.internal.measurement;

import android.os.Binder;

/** Stand-in for play-services-measurement internals (not part of its public API): the base of its binder stubs. */
public abstract class f_2 extends Binder {
    protected f_2(String descriptor) {
    }
}
