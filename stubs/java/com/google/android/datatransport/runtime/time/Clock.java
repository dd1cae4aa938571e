package com.google.android.datatransport.runtime.time;

/** Stand-in for Google datatransport internals (not served), reached only from app/handlers: a source of the time in milliseconds. */
public interface Clock {
    long getTime();
}
