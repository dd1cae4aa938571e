package app.handlers;

import android.content.Context;
import android.content.Intent;
import android.database.sqlite.SQLiteDatabase;

import com.lanrilin.realcashgames.newsfeed.MyFeedFragment;
import com.lanrilin.realcashgames.newsfeed.NewsFeedFragment;
import com.google.android.play.core.review.ReviewInfo;

import java.util.Objects;

import l5.f_2;

import l7.z_2;

// Shared callback object carrying a target and one argument; "kind" selects which handler runs.
public final class ActionRunner implements z6.a_2, l5.e_2, f_2, z3.b_2.a_2, y3.l_2.b_2, n3.h_2, l5.d_2, l5.a_2 {
    /**
     * The target and argument types depend on the kind set by the constructor. f, apply, e, a, b
     * and g ignore kind and cast directly.
     */
    public final int kind;
    public final Object target;
    public final Object argument;

    public ActionRunner(GameSuccessActivity activity, w6.a_2 reviewManager) { kind = 0; target = activity; argument = reviewManager; }
    public ActionRunner(MyFeedFragment fragment, String item) { kind = 1; target = fragment; argument = item; }
    public ActionRunner(NewsFeedFragment fragment, String item) { kind = 2; target = fragment; argument = item; }
    public ActionRunner(x3.g_2 self, q3.r_2 context) { kind = 3; target = self; argument = context; }
    public ActionRunner(x3.g_2 self, Iterable events) { kind = 4; target = self; argument = events; }
    public ActionRunner(l5.j_2 completionSource, z_2 token) { kind = 6; target = completionSource; argument = token; }
    public ActionRunner(m8.e_2 self, Intent extras) { kind = 7; target = self; argument = extras; }
    public ActionRunner(Context context, Intent intent) { kind = 8; target = context; argument = intent; }
    public ActionRunner(m8.u_2 self, String url) { kind = 9; target = self; argument = url; }

    @Override
    public void f(l5.i_2 p0) {
        m8.e_2.a((m8.e_2)target, (Intent)argument, p0);
    }

    @Override
    public Object apply(Object p0) {
        final y3.l_2 store = (y3.l_2) target;
        final q3.r_2 transportContext = (q3.r_2) argument;
        final SQLiteDatabase sqLiteDatabase = (SQLiteDatabase) p0;
        final n3.b_2 encoding = y3.l_2.x;
        final Long contextId = store.f(sqLiteDatabase, transportContext);
        Object result;
        // A context with no id yields false without querying. Otherwise the query returns at most
        // one row, which is enough to tell whether any event exists.
        if (contextId == null) {
            result = Boolean.FALSE;
        }
        else {
            result = (Boolean) y3.l_2.i(store.e().rawQuery("SELECT 1 FROM events WHERE context_id = ? LIMIT 1", new String[] { contextId.toString() }), androidx.constraintlayout.core.state.c_2.v);
        }
        return result;
    }

    @Override
    public void e(z6.e_2 p0) {
        final GameSuccessActivity gameSuccessActivity = (GameSuccessActivity) target;
        final w6.a_2 reviewManager = (w6.a_2) argument;
        Objects.requireNonNull(gameSuccessActivity);
        // The review flow is launched only when p0.d() is true. Otherwise the result is ignored.
        if (p0.d()) {
            final ReviewInfo reviewInfo = (ReviewInfo) p0.c();
            ((w6.c_2) reviewManager).a(gameSuccessActivity, reviewInfo);
        }
    }

    @Override
    public Object execute() {
        // Kind 3 returns the result of c.p for the context. Any other kind passes the iterable to
        // c.o and returns null.
        if (kind == 3) {
            return ((x3.g_2) target).c.p((q3.r_2) argument);
        }
        ((x3.g_2) target).c.o((Iterable) argument);
        return null;
    }

    @Override
    public Object d(l5.i_2 taskResult) {
        if (kind == 8) {
            final Context context = (Context) target;
            final Intent intent = (Intent) argument;
            final Object lock = m8.i_2.b;
            // The second call through m8.i_2.a is made only when q4.f_2.a() holds and the result
            // equals 402. Its continuation runs on the calling thread through Runnable::run. In
            // every other case the original task is returned.
            if (q4.f_2.a() && ((Integer) taskResult.l()).intValue() == 402) {
                return m8.i_2.a(context, intent).h(Runnable::run, androidx.constraintlayout.core.state.e_2.A);
            }
            return taskResult;
        }

        final m8.u_2 requestDeduplicator = (m8.u_2) target;
        final String realKey = (String) argument;

        synchronized (requestDeduplicator) {
            // Removing the key while holding the deduplicator's lock lets the next request for the
            // same key start fresh. The completed task is passed through unchanged.
            requestDeduplicator.b.remove(realKey);
            return taskResult;
        }
    }

    @Override
    public void a(Object p0) {
        NewsFeedFragment.onDynamicLinkReady((NewsFeedFragment)target, (String)argument, (v7.f_2) p0);
    }

    @Override
    public void b(Exception p0) {
        MyFeedFragment.onDynamicLinkFailure((MyFeedFragment)target, (String)argument, p0);
    }

    @Override
    public void g(Exception ex) {
        l5.j_2 completionSource = (l5.j_2)target;
        z_2 token = (z_2)argument;

        // A non-null exception fails the source; otherwise the source completes with the token.
        if (ex != null) {
            completionSource.a(ex);
        } else {
            completionSource.b(token);
        }
    }
}
