package com.google.android.gms.internal.firebase_auth_api;

import java.util.List;

/** Stand-in for Firebase Auth's shaded protobuf and Tink internals (firebase-auth is not served): a keyset: its primary key id and its keys. */
public final class u3_2 {
    private final int primaryKeyId;
    private final List<t3_2> keys;

    public u3_2(int primaryKeyId, List<t3_2> keys) {
        this.primaryKeyId = primaryKeyId;
        this.keys = keys;
    }

    public int t() {
        return primaryKeyId;
    }

    public List<t3_2> y() {
        return keys;
    }
}
