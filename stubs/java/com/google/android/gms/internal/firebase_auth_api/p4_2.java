package com.google.android.gms.internal.firebase_auth_api;

import java.security.NoSuchAlgorithmException;
import java.security.Provider;

/** Stand-in for Firebase Auth's shaded protobuf and Tink internals (firebase-auth is not served): makes a JCE engine of an algorithm, from a provider or the default lookup. */
public interface p4_2 {
    Object a(String algorithm, Provider provider) throws NoSuchAlgorithmException;
}
