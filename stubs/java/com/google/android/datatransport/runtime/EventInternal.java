/*
 * Holds one event's fields as given; toBuilder copies only the metadata into a new map, so
 * addMetadata leaves the source event unchanged while build reuses its payload array.
 */
package com.google.android.datatransport.runtime;

import com.google.android.datatransport.Encoding;

import java.util.HashMap;
import java.util.Map;

/** Stand-in for Google datatransport internals (not served), reached only from app/handlers: one event with its metadata. */
public class EventInternal {
    public final String transportName;
    public final long eventMillis;
    public final long uptimeMillis;
    public final Encoding encoding;
    public final byte[] payload;
    public final Integer code;
    public final Map<String, String> metadata;

    public EventInternal(String transportName, long eventMillis, long uptimeMillis, Encoding encoding, byte[] payload,
                         Integer code, Map<String, String> metadata) {
        this.transportName = transportName;
        this.eventMillis = eventMillis;
        this.uptimeMillis = uptimeMillis;
        this.encoding = encoding;
        this.payload = payload;
        this.code = code;
        this.metadata = metadata;
    }

    public Builder toBuilder() {
        Builder builder = new Builder(this);
        builder.metadata.putAll(metadata);
        return builder;
    }

    public static class Builder {
        private final EventInternal event;
        private final Map<String, String> metadata = new HashMap<>();

        Builder(EventInternal event) {
            this.event = event;
        }

        public Builder addMetadata(String key, String value) {
            metadata.put(key, value);
            return this;
        }

        public EventInternal build() {
            return new EventInternal(event.transportName, event.eventMillis, event.uptimeMillis, event.encoding, event.payload,
                    event.code, metadata);
        }
    }
}
