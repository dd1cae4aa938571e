package com.google.android.datatransport.runtime;

import java.util.HashMap;
import java.util.Map;

/** Stand-in for Google datatransport internals (not served), reached only from app/handlers: one event with its metadata. */
public class EventInternal {
    public final String transportName;
    public final Map<String, String> metadata;

    public EventInternal(String transportName, Map<String, String> metadata) {
        this.transportName = transportName;
        this.metadata = metadata;
    }

    public Builder toBuilder() {
        Builder builder = new Builder(transportName);
        builder.metadata.putAll(metadata);
        return builder;
    }

    public static class Builder {
        private final String transportName;
        private final Map<String, String> metadata = new HashMap<>();

        Builder(String transportName) {
            this.transportName = transportName;
        }

        public Builder addMetadata(String key, String value) {
            metadata.put(key, value);
            return this;
        }

        public EventInternal build() {
            return new EventInternal(transportName, metadata);
        }
    }
}
