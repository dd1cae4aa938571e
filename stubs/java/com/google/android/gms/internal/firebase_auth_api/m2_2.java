package com.google.android.gms.internal.firebase_auth_api;

/** Stand-in for Firebase Auth's shaded protobuf and Tink internals (firebase-auth is not served): a key-format message with no fields set here. */
public final class m2_2 extends d6_2 {
    private static final m2_2 DEFAULT = new m2_2();

    public static m2_2 t() {
        return DEFAULT;
    }

    @Override
    protected d6_2 copy() {
        return new m2_2();
    }
}
