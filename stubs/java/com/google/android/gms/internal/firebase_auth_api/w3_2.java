package com.google.android.gms.internal.firebase_auth_api;

import java.util.ArrayList;
import java.util.List;

/** Stand-in for Firebase Auth's shaded protobuf and Tink internals (firebase-auth is not served): what a keyset tells of itself: its primary key id and each key's info. */
public final class w3_2 extends d6_2 {
    private static final w3_2 DEFAULT = new w3_2();
    public int primaryKeyId;
    public List<v3_2> keyInfo = new ArrayList<>();

    public static c6_2 s() {
        return new c6_2(DEFAULT);
    }

    public static void v(w3_2 message, int primaryKeyId) {
        message.primaryKeyId = primaryKeyId;
    }

    public static void w(w3_2 message, v3_2 info) {
        message.keyInfo.add(info);
    }

    @Override
    protected d6_2 copy() {
        w3_2 copy = new w3_2();
        copy.primaryKeyId = primaryKeyId;
        copy.keyInfo = new ArrayList<>(keyInfo);
        return copy;
    }
}
