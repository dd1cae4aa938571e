package com.google.android.gms.internal.firebase_auth_api;

/** Stand-in for Firebase Auth's shaded protobuf and Tink internals (firebase-auth is not served): a message builder. t is the message being built; u is set once it is built, and then the next write copies it first. */
public class c6_2 {
    public d6_2 t;
    public boolean u;

    public c6_2(d6_2 defaultInstance) {
        this.t = defaultInstance.copy();
    }

    public final void d() {
        t = t.copy();
    }

    public final d6_2 b() {
        u = true;
        return t;
    }
}
