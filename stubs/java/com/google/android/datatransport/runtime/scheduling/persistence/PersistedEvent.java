/*
 * Only pairs a row id with its backend context and event; create and the getters store and return
 * them.
 */
package com.google.android.datatransport.runtime.scheduling.persistence;

import com.google.android.datatransport.runtime.EventInternal;
import com.google.android.datatransport.runtime.TransportContext;

/** Stand-in for Google datatransport internals (not served), reached only from app/handlers: a stored event with its row id. */
public final class PersistedEvent {
    private final long id;
    private final TransportContext transportContext;
    private final EventInternal event;

    private PersistedEvent(long id, TransportContext transportContext, EventInternal event) {
        this.id = id;
        this.transportContext = transportContext;
        this.event = event;
    }

    public static PersistedEvent create(long id, TransportContext transportContext, EventInternal event) {
        return new PersistedEvent(id, transportContext, event);
    }

    public long getId() {
        return id;
    }

    public TransportContext getTransportContext() {
        return transportContext;
    }

    public EventInternal getEvent() {
        return event;
    }
}
