package com.google.android.datatransport.runtime.scheduling.persistence;

import com.google.android.datatransport.runtime.TransportContext;

/** Stand-in for Google datatransport internals (not served), reached only from app/handlers: the stored events waiting to be sent. */
public interface EventStore {
    boolean hasPendingEventsFor(TransportContext transportContext);

    Iterable<PersistedEvent> loadBatch(TransportContext transportContext);

    void recordSuccess(Iterable<PersistedEvent> events);
}
