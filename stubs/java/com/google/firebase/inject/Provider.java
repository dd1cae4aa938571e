package com.google.firebase.inject;

/** Stand-in for Firebase internals (not served), reached only from app/handlers: gives a value when asked. */
public interface Provider<T> {
    T get();
}
