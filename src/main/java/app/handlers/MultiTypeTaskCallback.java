/*
 * Bundles many callback interfaces into one class, each instance set up for a single use by its
 * constructor. Kind records the setup, but only execute reads it. The other methods assume target
 * and argument have the types their constructor stored: apply reads stored transport events from
 * SQLite, handle fans one provider out to two handlers, and the rest forward Facebook, Firebase
 * link and prompt events to screens. Calling a method that does not fit the constructor fails on a
 * cast.
 */
package app.handlers;

import android.database.sqlite.SQLiteDatabase;

import com.lanrilin.realcashgames.Model.Rewards;
import com.lanrilin.realcashgames.activity.DashBoardActivity;
import com.lanrilin.realcashgames.newsfeed.MyFeedFragment;
import com.lanrilin.realcashgames.newsfeed.NewsFeedFragment;
import android.os.Bundle;

import com.facebook.GraphRequest;
import com.facebook.GraphResponse;
import com.google.android.datatransport.Encoding;
import com.google.android.datatransport.runtime.EventInternal;
import com.google.android.datatransport.runtime.TransportContext;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.Uploader;
import com.google.android.datatransport.runtime.scheduling.persistence.ClientHealthMetricsStore;
import com.google.android.datatransport.runtime.scheduling.persistence.PersistedEvent;
import com.google.android.datatransport.runtime.scheduling.persistence.SQLiteEventStore;
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.firebase.dynamiclinks.ShortDynamicLink;
import com.google.firebase.inject.Deferred;
import com.google.firebase.inject.Provider;

import org.json.JSONObject;

import uk.co.samuelwall.materialtaptargetprompt.MaterialTapTargetPrompt;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.ListIterator;
import java.util.Map;
import java.util.Set;

public final class MultiTypeTaskCallback implements MaterialTapTargetPrompt.PromptStateChangeListener, GraphRequest.GraphJSONObjectCallback,
        OnSuccessListener, OnFailureListener, SynchronizationGuard.CriticalSection, SQLiteEventStore.Function, Deferred.DeferredHandler {
    /**
     * Second value captured at construction: rewards, a token or link string, a metrics map, a
     * transport context or a second handler.
     */
    public final Object argument;
    public final int kind;
    public final Object target;

    // Loads the stored events of a transport context and attaches their metadata rows.
    @Override
    public Object apply(Object obj) {
        // Works in three steps: read the context's events, read the metadata for their ids, then
        // rebuild the events that have metadata. The last query argument is the row limit taken
        // from the store's load batch size.
        SQLiteEventStore sqliteEventStore = (SQLiteEventStore) this.target;
        // The database comes in as the argument to apply, while the store and context were
        // captured when the object was built.
        TransportContext transportContext = (TransportContext) this.argument;
        SQLiteDatabase sQLiteDatabase = (SQLiteDatabase) obj;
        ArrayList arrayList = new ArrayList();
        // If the context has no id, no events are loaded and the list stays empty. The metadata
        // clause then becomes "event_id IN ()" and the method returns an empty list.
        Long l = sqliteEventStore.getTransportContextId(sQLiteDatabase, transportContext);
        if (l != null) {
            SQLiteEventStore.tryWithCursor(sQLiteDatabase.query("events", new String[]{"_id", "transport_name", "timestamp_ms", "uptime_ms", "payload_encoding", "payload", "code", "inline"}, "context_id = ?", new String[]{l.toString()}, null, null, null, String.valueOf(sqliteEventStore.loadBatchSize)), cursor -> {
                while (cursor.moveToNext()) {
                    // A payload not stored inline is read from its chunks; no encoding means protobuf.
                    byte[] payload = cursor.getInt(7) != 0 ? cursor.getBlob(5) : sqliteEventStore.readPayload(sQLiteDatabase, cursor.getLong(0));
                    Encoding encoding = cursor.isNull(4) ? SQLiteEventStore.PROTOBUF_ENCODING : Encoding.of(cursor.getString(4));
                    // The code column may be null. Metadata starts as an empty map and is filled
                    // in further down.
                    arrayList.add(PersistedEvent.create(cursor.getLong(0), transportContext, new EventInternal(cursor.getString(1),
                            cursor.getLong(2), cursor.getLong(3), encoding, payload, cursor.isNull(6) ? null : cursor.getInt(6), new HashMap<>())));
                }
                return null;
            });
        }
        HashMap hashMap = new HashMap();
        // For example, ids 4, 7 and 9 give "event_id IN (4,7,9)". The comma is left off after the
        // last id.
        StringBuilder sb = new StringBuilder("event_id IN (");
        for (int i = 0; i < arrayList.size(); i++) {
            sb.append(((PersistedEvent) arrayList.get(i)).getId());
            if (i < arrayList.size() - 1) {
                sb.append(',');
            }
        }
        sb.append(')');
        // The loop below reads this map as a link from event id to a Set of
        // SQLiteEventStore.Metadata, which CallbackDispatcher gets as its target.
        SQLiteEventStore.tryWithCursor(sQLiteDatabase.query("event_metadata", new String[]{"event_id", "name", "value"}, sb.toString(), null, null, null, null), new CallbackDispatcher(hashMap));
        ListIterator listIterator = arrayList.listIterator();
        while (listIterator.hasNext()) {
            PersistedEvent eventInternal = (PersistedEvent) listIterator.next();
            // Events that have no metadata rows are kept as they were loaded.
            if (hashMap.containsKey(eventInternal.getId())) {
                EventInternal.Builder builder = eventInternal.getEvent().toBuilder();
                for (SQLiteEventStore.Metadata metadata : (Set<SQLiteEventStore.Metadata>) hashMap.get(eventInternal.getId())) {
                    builder.addMetadata(metadata.key, metadata.value);
                }
                // Set replaces the element in place, so the list keeps the order of the events
                // query.
                listIterator.set(PersistedEvent.create(eventInternal.getId(), eventInternal.getTransportContext(), builder.build()));
            }
        }
        return arrayList;
    }

    @Override
    public void handle(Provider eventException) {
        // The provider goes to the target handler first, then to the argument handler.
        Deferred.DeferredHandler analyticsListener = (Deferred.DeferredHandler) this.target;
        Deferred.DeferredHandler analyticsListener2 = (Deferred.DeferredHandler) this.argument;
        analyticsListener.handle(eventException);
        analyticsListener2.handle(eventException);
    }

    @Override
    public Object execute() {
        // Kind 4 returns the next batch for its context. Every other kind is taken as the map
        // form.
        switch (kind) {
            case 4: {
                Uploader owner = (Uploader) this.target;
                TransportContext transportContext = (TransportContext) this.argument;
                return owner.eventStore.loadBatch(transportContext);
            }
            default: {
                Uploader owner = (Uploader) this.target;
                Map map = (Map) this.argument;
                for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
                    // Each entry maps a String key to an Integer count of events dropped for an
                    // invalid payload; another value type fails the unboxing cast.
                    owner.clientHealthMetricsStore.recordLogEventDropped(((Integer) entry.getValue()).intValue(), ClientHealthMetricsStore.Reason.INVALID_PAYLOD, (String) entry.getKey());
                }
                return null;
            }
        }
    }

    @Override
    public void onPromptStateChanged(MaterialTapTargetPrompt sender, int value) {
        // Forwards the prompt and its new state to the dashboard together with the Rewards
        // captured at construction.
        DashBoardActivity.onGiftPromptStateChanged((DashBoardActivity) this.target, (Rewards) this.argument, sender, value);
    }

    /**
     * The Facebook profile has arrived: the user is registered with it, and with the token that
     * the login gave (the argument).
     */
    @Override
    public void onCompleted(JSONObject object, GraphResponse response) {
        SplashFacebookCallback callback = (SplashFacebookCallback) this.target;
        // With no profile object nothing happens and registration is not started.
        if (object == null) {
            return;
        }
        Bundle params = new Bundle();
        params.putString("fbtoken", (String) this.argument);
        params.putString("idFacebook", object.optString("id"));
        // The picture URL is built from the Graph id, so it depends on the id field alone.
        params.putString("profile_pic", "https://graph.facebook.com/" + object.optString("id") + "/picture?type=large");
        params.putString("email", object.optString("email"));
        // The email is sent both as a parameter and in the bundle, while the names are sent only
        // as parameters.
        callback.activity.submitRegistration(object.optString("first_name"), object.optString("last_name"), object.optString("email"), params);
    }

    @Override
    public void onSuccess(Object obj) {
        // Hands the shortened link to the feed screen along with the string captured at
        // construction.
        MyFeedFragment.onDynamicLinkSuccess((MyFeedFragment) this.target, (String) this.argument, (ShortDynamicLink) obj);
    }

    @Override
    public void onFailure(Exception exception) {
        // Reports the failure to the news feed screen with the string captured at construction.
        NewsFeedFragment.onDynamicLinkFailed((NewsFeedFragment) this.target, (String) this.argument, exception);
    }

    /**
     * Kind 0 serves the tap-target prompt callback.
     */
    public MultiTypeTaskCallback(DashBoardActivity dashBoardActivity, Rewards rewards) {
        super();
        this.kind = 0;
        this.target = dashBoardActivity;
        this.argument = rewards;
    }

    public MultiTypeTaskCallback(SplashFacebookCallback splashFacebookCallback, String str) {
        super();
        this.kind = 1;
        this.target = splashFacebookCallback;
        this.argument = str;
    }

    public MultiTypeTaskCallback(MyFeedFragment myFeedFragment, String str) {
        super();
        this.kind = 2;
        this.target = myFeedFragment;
        this.argument = str;
    }

    public MultiTypeTaskCallback(NewsFeedFragment newsFeedFragment, String str) {
        super();
        this.kind = 3;
        this.target = newsFeedFragment;
        this.argument = str;
    }

    /**
     * Kinds 4 and 5 share the Uploader owner; the type of argument, map or context, matches the
     * branch execute takes.
     */
    public MultiTypeTaskCallback(Uploader owner, Map map) {
        super();
        this.kind = 5;
        this.target = owner;
        this.argument = map;
    }

    public MultiTypeTaskCallback(Uploader owner, TransportContext transportContext) {
        super();
        this.kind = 4;
        this.target = owner;
        this.argument = transportContext;
    }

    /**
     * Kind 6 backs apply, which needs the store and the context.
     */
    public MultiTypeTaskCallback(SQLiteEventStore sqliteEventStore, TransportContext transportContext) {
        super();
        this.kind = 6;
        this.target = sqliteEventStore;
        this.argument = transportContext;
    }

    /**
     * Kind 7 backs handle, and the order of the two arguments sets which handler is called first.
     */
    public MultiTypeTaskCallback(Deferred.DeferredHandler analyticsListener, Deferred.DeferredHandler analyticsListener2) {
        super();
        this.kind = 7;
        this.target = analyticsListener;
        this.argument = analyticsListener2;
    }
}
