package com.google.firebase.messaging;

import com.google.android.gms.tasks.Task;

import java.util.HashMap;
import java.util.Map;

/** Stand-in for Firebase Cloud Messaging internals (no Google server here), reached only from app/handlers: one token request at a time per key. */
public class RequestDeduplicator {
    public final Map<String, Task<String>> getTokenRequests = new HashMap<>();
}
