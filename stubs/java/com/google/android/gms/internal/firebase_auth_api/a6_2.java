package com.google.android.gms.internal.firebase_auth_api;

/** Stand-in for Firebase Auth's shaded protobuf and Tink internals (firebase-auth is not served): a message's extension field set; d is the size of the empty one. */
public final class a6_2 {
    public static final int d = 0;

    private a6_2() {
    }
}
