package com.google.android.gms.internal.firebase_auth_api;

/** Stand-in for Firebase Auth's shaded protobuf and Tink internals (firebase-auth is not served): a key's data, named by its type URL. */
public final class KeyData {
    private final String typeUrl;

    public KeyData(String typeUrl) {
        this.typeUrl = typeUrl;
    }

    public String w() {
        return typeUrl;
    }
}
