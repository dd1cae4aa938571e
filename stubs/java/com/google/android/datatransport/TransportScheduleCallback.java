package com.google.android.datatransport;

/** Stand-in for Google datatransport internals (not served), reached only from app/handlers: the end of scheduling an event, with its error or null. */
public interface TransportScheduleCallback {
    void onSchedule(Exception error);
}
