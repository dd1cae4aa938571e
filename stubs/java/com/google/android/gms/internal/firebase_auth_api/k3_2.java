package com.google.android.gms.internal.firebase_auth_api;

/** Stand-in for Firebase Auth's shaded protobuf and Tink internals (firebase-auth is not served): a key-format message: a size and its parameters. */
public final class k3_2 extends d6_2 {
    private static final k3_2 DEFAULT = new k3_2();
    public int count;
    public l3_2 options;

    public static k3_2 u() {
        return DEFAULT;
    }

    public static void z(k3_2 message, int count) {
        message.count = count;
    }

    public static void y(k3_2 message, l3_2 options) {
        message.options = options;
    }

    @Override
    protected d6_2 copy() {
        k3_2 copy = new k3_2();
        copy.count = count;
        copy.options = options;
        return copy;
    }
}
