package com.google.android.datatransport.runtime.synchronization;

/** Stand-in for Google datatransport internals (not served), reached only from app/handlers: runs a critical section alone. */
public interface SynchronizationGuard {
    interface CriticalSection<T> {
        T execute();
    }

    <T> T runCriticalSection(CriticalSection<T> section);
}
