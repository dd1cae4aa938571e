package com.google.android.datatransport.runtime.scheduling.persistence;

/** Stand-in for Google datatransport internals (not served), reached only from app/handlers: counts of dropped events. */
public interface ClientHealthMetricsStore {
    enum Reason {REASON_UNKNOWN, MESSAGE_TOO_OLD, CACHE_FULL, PAYLOAD_TOO_BIG, MAX_RETRIES_REACHED, INVALID_PAYLOD, SERVER_ERROR}

    void recordLogEventDropped(long eventsDroppedCount, Reason reason, String logSource);

    void resetClientMetrics();
}
