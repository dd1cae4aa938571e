package com.google.firebase.crashlytics.internal;

/** Stand-in for Firebase internals (not served), reached only from app/handlers: Crashlytics' native crash component. */
public interface CrashlyticsNativeComponent {
}
