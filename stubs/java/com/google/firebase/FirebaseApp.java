package com.google.firebase;

import android.app.ActivityThread;
import android.content.Context;

/** Stand-in for Firebase's app object (no Google server here): the application it runs in. */
public class FirebaseApp {
    private static FirebaseApp instance;
    public final Context applicationContext;

    private FirebaseApp(Context applicationContext) {
        this.applicationContext = applicationContext;
    }

    public static synchronized FirebaseApp getInstance() {
        if (instance == null) instance = new FirebaseApp(ActivityThread.currentApplication());
        return instance;
    }

    public void ensureActive() {
        if (applicationContext == null) throw new IllegalStateException("FirebaseApp was deleted");
    }
}
