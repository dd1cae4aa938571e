package com.google.android.gms.internal.firebase_auth_api;

/** Stand-in for Firebase Auth's shaded protobuf and Tink internals (firebase-auth is not served): a keyset's key: its data, status, output prefix and id. */
public final class t3_2 {
    private final KeyData keyData;
    private final int status;
    private final int outputPrefix;
    private final int keyId;

    public t3_2(KeyData keyData, int status, int outputPrefix, int keyId) {
        this.keyData = keyData;
        this.status = status;
        this.outputPrefix = outputPrefix;
        this.keyId = keyId;
    }

    public KeyData t() {
        return keyData;
    }

    public int z() {
        return status;
    }

    public int A() {
        return outputPrefix;
    }

    public int s() {
        return keyId;
    }
}
