package com.google.android.datatransport.runtime;

/** Stand-in for Google datatransport internals (not served), reached only from app/handlers: the backend that events go to. */
public class TransportContext {
    public final String backendName;

    public TransportContext(String backendName) {
        this.backendName = backendName;
    }
}
