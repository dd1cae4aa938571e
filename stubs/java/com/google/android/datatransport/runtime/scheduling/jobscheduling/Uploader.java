package com.google.android.datatransport.runtime.scheduling.jobscheduling;

import com.google.android.datatransport.runtime.scheduling.persistence.ClientHealthMetricsStore;
import com.google.android.datatransport.runtime.scheduling.persistence.EventStore;

/** Stand-in for Google datatransport internals (not served), reached only from app/handlers: sends stored events. */
public class Uploader {
    public final EventStore eventStore;
    public final ClientHealthMetricsStore clientHealthMetricsStore;

    public Uploader(EventStore eventStore, ClientHealthMetricsStore clientHealthMetricsStore) {
        this.eventStore = eventStore;
        this.clientHealthMetricsStore = clientHealthMetricsStore;
    }
}
