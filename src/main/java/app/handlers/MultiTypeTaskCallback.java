package app.handlers;

import android.database.sqlite.SQLiteDatabase;

import com.lanrilin.realcashgames.Model.Rewards;
import com.lanrilin.realcashgames.activity.DashBoardActivity;
import com.lanrilin.realcashgames.newsfeed.MyFeedFragment;
import com.lanrilin.realcashgames.newsfeed.NewsFeedFragment;
import com.facebook.GraphRequest;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.ListIterator;
import java.util.Map;
import java.util.Set;

/**
 * One object implementing several callback interfaces. Only execute reads kind; the other methods
 * cast target and argument directly, so calling a method that does not match the constructor fails
 * its cast.
 */
public final class MultiTypeTaskCallback implements yc.e_2.e_3, GraphRequest.d_2, l5.f_2, l5.e_2, z3.b_2.a_2, y3.l_2.b_2, f8.a_2.a_3 {
    public final Object argument;
    public final int kind;
    public final Object target;

    // Loads the stored events of a transport context and attaches their metadata rows.
    @Override
    public Object apply(Object obj) {
        // Works in three steps: read the context's events, read the metadata for their ids, then
        // rebuild the events that have metadata. The last query argument is the row limit taken
        // from v.c().
        y3.l_2 sqliteEventStore = (y3.l_2) this.target;
        q3.r_2 transportContext = (q3.r_2) this.argument;
        SQLiteDatabase sQLiteDatabase = (SQLiteDatabase) obj;
        n3.b_2 logger = y3.l_2.x;
        ArrayList arrayList = new ArrayList();
        Long l = sqliteEventStore.f(sQLiteDatabase, transportContext);
        // When the context has no stored id, no events are read and the list stays empty.
        if (l != null) {
            y3.l_2.i(sQLiteDatabase.query("events", new String[]{"_id", "transport_name", "timestamp_ms", "uptime_ms", "payload_encoding", "payload", "code", "inline"}, "context_id = ?", new String[]{l.toString()}, null, null, null, String.valueOf(sqliteEventStore.v.c())), new w3.b_2(sqliteEventStore, arrayList, transportContext));
        }
        HashMap hashMap = new HashMap();
        // Ids are joined with commas and no trailing comma: ids 3, 7 and 9 give "event_id IN
        // (3,7,9)".
        StringBuilder sb = new StringBuilder("event_id IN (");
        for (int i = 0; i < arrayList.size(); i++) {
            sb.append(((y3.i_2) arrayList.get(i)).b());
            if (i < arrayList.size() - 1) {
                sb.append(',');
            }
        }
        sb.append(')');
        y3.l_2.i(sQLiteDatabase.query("event_metadata", new String[]{"event_id", "name", "value"}, sb.toString(), null, null, null, null), new CallbackDispatcher(hashMap));
        // ListIterator.set replaces each element in place, so the event order from the first query
        // is kept. Events without metadata stay unchanged.
        ListIterator listIterator = arrayList.listIterator();
        while (listIterator.hasNext()) {
            y3.i_2 eventInternal = (y3.i_2) listIterator.next();
            if (hashMap.containsKey(eventInternal.b())) {
                q3.n_2.a_2 builder = eventInternal.a().j();
                // Every name/value pair stored for this id is added to the builder before the
                // event is replaced.
                for (y3.l_2.c_2 metadata : (Set<y3.l_2.c_2>) hashMap.get(eventInternal.b())) {
                    builder.a(metadata.a, metadata.b);
                }
                listIterator.set(new y3.b_2(eventInternal.b(), eventInternal.c(), builder.b()));
            }
        }
        return arrayList;
    }

    @Override
    public void c(f8.b_2 eventException) {
        // Forwards the same exception to both listeners, target first, then argument. If the first
        // one throws, the second is not called.
        f8.a_2.a_3 analyticsListener = (f8.a_2.a_3) this.target;
        f8.a_2.a_3 analyticsListener2 = (f8.a_2.a_3) this.argument;
        f8.a_2.a_3<Object> handler = g7.u_2.c;
        analyticsListener.c(eventException);
        analyticsListener2.c(eventException);
    }

    @Override
    public Object execute() {
        // Kind 4 returns the result for the context. Any other kind reads argument as a map and
        // reports each key with its integer value as an invalid payload, then returns null. A
        // value that is not an Integer throws ClassCastException.
        switch (kind) {
            case 4: {
                x3.g_2 owner = (x3.g_2) this.target;
                q3.r_2 transportContext = (q3.r_2) this.argument;
                return owner.c.r(transportContext);
            }
            default: {
                x3.g_2 owner = (x3.g_2) this.target;
                Map map = (Map) this.argument;
                for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
                    owner.i.b(((Integer) entry.getValue()).intValue(), u3.c_2.a_2.INVALID_PAYLOD, (String) entry.getKey());
                }
                return null;
            }
        }
    }

    @Override
    public void e(yc.e_2 sender, int value) {
        DashBoardActivity.onGiftPromptStateChanged((DashBoardActivity) this.target, (Rewards) this.argument, sender, value);
    }

    @Override
    public void a(Object obj) {
        MyFeedFragment.onDynamicLinkSuccess((MyFeedFragment) this.target, (String) this.argument, (v7.f_2) obj);
    }

    @Override
    public void b(Exception exception) {
        NewsFeedFragment.onDynamicLinkFailed((NewsFeedFragment) this.target, (String) this.argument, exception);
    }

    public MultiTypeTaskCallback(DashBoardActivity dashBoardActivity, Rewards rewards) {
        super();
        this.kind = 0;
        this.target = dashBoardActivity;
        this.argument = rewards;
    }

    /**
     * Kinds 1 to 3 all carry a String argument. Which interface method is called, not kind,
     * decides the handler.
     */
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
     * Kinds 4 and 5 share the x3.g_2 owner; the type of argument, map or context, matches the
     * branch execute takes.
     */
    public MultiTypeTaskCallback(x3.g_2 owner, Map map) {
        super();
        this.kind = 5;
        this.target = owner;
        this.argument = map;
    }

    public MultiTypeTaskCallback(x3.g_2 owner, q3.r_2 transportContext) {
        super();
        this.kind = 4;
        this.target = owner;
        this.argument = transportContext;
    }

    public MultiTypeTaskCallback(y3.l_2 sqliteEventStore, q3.r_2 transportContext) {
        super();
        this.kind = 6;
        this.target = sqliteEventStore;
        this.argument = transportContext;
    }

    public MultiTypeTaskCallback(f8.a_2.a_3 analyticsListener, f8.a_2.a_3 analyticsListener2) {
        super();
        this.kind = 7;
        this.target = analyticsListener;
        this.argument = analyticsListener2;
    }
}
