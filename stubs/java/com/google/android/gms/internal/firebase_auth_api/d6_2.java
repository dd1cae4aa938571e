package com.google.android.gms.internal.firebase_auth_api;

/** Stand-in for Firebase Auth's shaded protobuf and Tink internals (firebase-auth is not served): the base of its lite messages. */
public abstract class d6_2 {
    protected abstract d6_2 copy();
}
