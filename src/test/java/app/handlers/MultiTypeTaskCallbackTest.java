/*
 * Builds an in-memory database by hand with the event store's tables, then checks that
 * MultiTypeTaskCallback, applied to it, turns stored rows back into events. It covers times,
 * payload, encoding, code and metadata for one event whose payload is stored inline and one whose
 * payload is split over chunk rows.
 */
package app.handlers;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.database.sqlite.SQLiteDatabase;

import com.google.android.datatransport.runtime.EventInternal;
import com.google.android.datatransport.runtime.TransportContext;
import com.google.android.datatransport.runtime.scheduling.persistence.PersistedEvent;
import com.google.android.datatransport.runtime.scheduling.persistence.SQLiteEventStore;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.nio.charset.StandardCharsets;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class MultiTypeTaskCallbackTest {

    @Test
    @SuppressWarnings("unchecked")
    public void aLoadedBatchKeepsEachEventsTimesPayloadEncodingCodeAndMetadata() {
        // create(null) opens a database held only in memory, so each run starts empty.
        SQLiteDatabase db = SQLiteDatabase.create(null);
        db.execSQL("CREATE TABLE transport_contexts (_id INTEGER PRIMARY KEY, backend_name TEXT)");
        db.execSQL("CREATE TABLE events (_id INTEGER PRIMARY KEY, context_id INTEGER, transport_name TEXT, timestamp_ms INTEGER,"
                + " uptime_ms INTEGER, payload_encoding TEXT, payload BLOB, code INTEGER, inline INTEGER)");
        db.execSQL("CREATE TABLE event_metadata (event_id INTEGER, name TEXT, value TEXT)");
        db.execSQL("CREATE TABLE event_payloads (event_id INTEGER, sequence_num INTEGER, bytes BLOB)");
        db.execSQL("INSERT INTO transport_contexts VALUES (1, 'cct')");
        // Event 7 is stored inline, with last column 1, along with its payload, a json encoding,
        // code 5 and one metadata row added below.
        db.execSQL("INSERT INTO events VALUES (7, 1, 'FIREBASE', 1000, 20, 'json', ?, 5, 1)", new Object[]{"{}".getBytes(StandardCharsets.UTF_8)});
        // Event 8 has inline 0 and a null payload, encoding and code, so its bytes must come from
        // event_payloads.
        db.execSQL("INSERT INTO events VALUES (8, 1, 'FIREBASE', 2000, 30, NULL, NULL, NULL, 0)");
        // The chunks go in with sequence 1 before sequence 0. Getting 1, 2, 3, 4 back shows they
        // are joined by sequence number, not by insert order.
        db.execSQL("INSERT INTO event_payloads VALUES (8, 1, ?)", new Object[]{new byte[]{3, 4}});
        db.execSQL("INSERT INTO event_payloads VALUES (8, 0, ?)", new Object[]{new byte[]{1, 2}});
        db.execSQL("INSERT INTO event_metadata VALUES (7, 'country', 'IN')");

        List<PersistedEvent> events = (List<PersistedEvent>) new MultiTypeTaskCallback(
                new SQLiteEventStore(db, null, 200), new TransportContext("cct")).apply(db);

        EventInternal inline = events.get(0).getEvent();
        assertEquals(1000, inline.eventMillis);
        assertEquals(20, inline.uptimeMillis);
        assertEquals("json", inline.encoding.getName());
        assertEquals("{}", new String(inline.payload, StandardCharsets.UTF_8));
        assertEquals(Integer.valueOf(5), inline.code);
        assertEquals("IN", inline.metadata.get("country"));
        EventInternal chunked = events.get(1).getEvent();
        assertEquals(2000, chunked.eventMillis);
        // A null stored encoding is read back as proto.
        assertEquals("proto", chunked.encoding.getName());
        assertArrayEquals(new byte[]{1, 2, 3, 4}, chunked.payload);
        // A null stored code stays null instead of becoming 0.
        assertNull(chunked.code);
    }
}
