package com.google.firebase.inject;

/** Stand-in for Firebase internals (not served), reached only from app/handlers: a value that may arrive later. */
public interface Deferred<T> {
    interface DeferredHandler<T> {
        void handle(Provider<T> provider);
    }

    void whenAvailable(DeferredHandler<T> handler);
}
