package com.google.android.gms.internal.firebase_auth_api;

/** Stand-in for Firebase Auth's shaded protobuf and Tink internals (firebase-auth is not served): what a keyset tells of one key, without its data. */
public final class v3_2 extends d6_2 {
    private static final v3_2 DEFAULT = new v3_2();
    public String typeUrl = "";
    public int status;
    public int outputPrefix;
    public int keyId;

    public static c6_2 t() {
        return new c6_2(DEFAULT);
    }

    public static void v(v3_2 message, String typeUrl) {
        message.typeUrl = typeUrl;
    }

    public static void y(v3_2 message, int status) {
        message.status = status;
    }

    public static void x(v3_2 message, int outputPrefix) {
        message.outputPrefix = outputPrefix;
    }

    public static void w(v3_2 message, int keyId) {
        message.keyId = keyId;
    }

    @Override
    protected d6_2 copy() {
        v3_2 copy = new v3_2();
        copy.typeUrl = typeUrl;
        copy.status = status;
        copy.outputPrefix = outputPrefix;
        copy.keyId = keyId;
        return copy;
    }
}
