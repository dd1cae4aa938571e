package com.google.android.gms.internal.firebase_auth_api;

/** Stand-in for Firebase Auth's shaded protobuf and Tink internals (firebase-auth is not served): the marker type of its builders' second constructors. */
public final class i4_2 {
}
