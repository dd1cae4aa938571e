package com.google.firebase.crashlytics.internal;

import java.util.concurrent.atomic.AtomicReference;

/** Stand-in for Firebase internals (not served), reached only from app/handlers: the native component once it becomes available. */
public final class CrashlyticsNativeComponentDeferredProxy {
    public final AtomicReference<CrashlyticsNativeComponent> availableNativeComponent = new AtomicReference<>();
}
