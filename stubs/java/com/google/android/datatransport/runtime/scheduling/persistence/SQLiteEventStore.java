/*
 * Uses the database passed to its constructor instead of opening one, and tryWithCursor closes
 * each cursor even when the reading function throws.
 */
package com.google.android.datatransport.runtime.scheduling.persistence;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.google.android.datatransport.Encoding;
import com.google.android.datatransport.runtime.TransportContext;
import com.google.android.datatransport.runtime.time.Clock;

import java.io.ByteArrayOutputStream;

/** Stand-in for Google datatransport internals (not served), reached only from app/handlers: events kept in SQLite. */
public class SQLiteEventStore {
    public static final Encoding PROTOBUF_ENCODING = Encoding.of("proto");

    public interface Function<T, U> {
        U apply(T input);
    }

    public static final class Metadata {
        public final String key;
        public final String value;

        public Metadata(String key, String value, Object unused) {
            this.key = key;
            this.value = value;
        }
    }

    public final Clock wallClock;
    public final int loadBatchSize;
    private final SQLiteDatabase db;

    public SQLiteEventStore(SQLiteDatabase db, Clock wallClock, int loadBatchSize) {
        this.db = db;
        this.wallClock = wallClock;
        this.loadBatchSize = loadBatchSize;
    }

    public SQLiteDatabase getDb() {
        return db;
    }

    /** The row id of the context's backend in transport_contexts, or null. */
    public Long getTransportContextId(SQLiteDatabase database, TransportContext transportContext) {
        return tryWithCursor(database.rawQuery("SELECT _id FROM transport_contexts WHERE backend_name = ?",
                new String[]{transportContext.backendName}), c -> c.moveToNext() ? c.getLong(0) : null);
    }

    /** The payload of an event that is not stored inline: its event_payloads chunks joined in sequence order. */
    public byte[] readPayload(SQLiteDatabase database, long eventId) {
        // Chunks are joined in sequence_num order; an event with no chunk rows gives an empty
        // array.
        return tryWithCursor(database.query("event_payloads", new String[]{"bytes"}, "event_id = ?",
                new String[]{String.valueOf(eventId)}, null, null, "sequence_num"), c -> {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            while (c.moveToNext()) {
                byte[] chunk = c.getBlob(0);
                out.write(chunk, 0, chunk.length);
            }
            return out.toByteArray();
        });
    }

    public static <T> T tryWithCursor(Cursor cursor, Function<Cursor, T> function) {
        try {
            return function.apply(cursor);
        } finally {
            cursor.close();
        }
    }
}
