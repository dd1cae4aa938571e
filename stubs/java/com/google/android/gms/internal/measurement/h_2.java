package com.google.android.gms.internal.measurement;

import android.os.IInterface;

/** Stand-in for play-services-measurement internals (not part of its public API): a binder interface. */
public interface h_2 extends IInterface {
}
