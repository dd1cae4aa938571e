package com.google.android.datatransport.cct.internal;

/** Stand-in for Google datatransport internals (not served), reached only from app/handlers: the events sent in one upload. */
public class BatchedLogRequest {
}
