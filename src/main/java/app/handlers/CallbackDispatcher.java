package app.handlers;

import logging.AppLog;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.GridLayoutManager;

import com.appsflyer.R;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lanrilin.realcashgames.Model.Withdraw;
import com.lanrilin.realcashgames.activity.PopUpSliderActivity;
import com.lanrilin.realcashgames.fragments.DailyBonusBSDFragment;
import com.lanrilin.realcashgames.fragments.GameZopListFragment;
import com.lanrilin.realcashgames.fragments.GamesListFragment;
import com.lanrilin.realcashgames.fragments.HistoryFragment;
import com.lanrilin.realcashgames.fragments.HomeFragment;
import com.lanrilin.realcashgames.fragments.LeaderBoardFragment;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.firebase.messaging.FirebaseMessaging;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.net.ConnectException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.UnknownHostException;
import java.util.ArrayDeque;
import java.util.HashSet;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.ScheduledFuture;
import java.util.zip.GZIPInputStream;
import java.util.zip.GZIPOutputStream;

import l5.f_2;

import m8.c0_2;
import m8.d0_2;

import p3.s_2;

// Shared callback object for several listener interfaces; "kind" selects which handler runs.
public final class CallbackDispatcher implements f_2, w1.d_2, w1.a_2, e2.c_2.k_2, BottomNavigationView.b_2, z3.b_2.a_2, y3.l_2.b_2,
        f8.a_2.a_3, l5.h_2, l5.a_2, l5.d_2 {
    /**
     * Each interface method assumes particular kinds. a, b, execute, c and d ignore kind and cast
     * target directly. f, g, onAdLoaded and e each handle one or more kinds and send every other
     * kind to a default branch. Call each method only on a dispatcher built with the matching
     * constructor.
     */
    public final int kind;
    public final Object target;

    public CallbackDispatcher(GameSuccessActivity activity) { kind = 0; target = activity; }
    public CallbackDispatcher(com.lanrilin.realcashgames.activity.PopUpSliderActivity activity) { kind = 1; target = activity; }
    public CallbackDispatcher(com.lanrilin.realcashgames.fragments.DailyBonusBSDFragment fragment) { kind = 2; target = fragment; }
    public CallbackDispatcher(com.lanrilin.realcashgames.fragments.GameZopListFragment fragment) { kind = 3; target = fragment; }
    public CallbackDispatcher(com.lanrilin.realcashgames.fragments.GamesListFragment fragment) { kind = 4; target = fragment; }
    public CallbackDispatcher(com.lanrilin.realcashgames.fragments.HistoryFragment fragment) { kind = 5; target = fragment; }
    public CallbackDispatcher(HistoryFragment.HistoryCallback adapter) { kind = 6; target = adapter; }
    public CallbackDispatcher(com.lanrilin.realcashgames.fragments.HomeFragment fragment) { kind = 7; target = fragment; }
    public CallbackDispatcher(com.lanrilin.realcashgames.fragments.LeaderBoardFragment fragment) { kind = 8; target = fragment; }
    public CallbackDispatcher(com.lanrilin.realcashgames.fragments.ScratchDashboardFragment fragment) { kind = 9; target = fragment; }
    public CallbackDispatcher(com.google.firebase.messaging.e_2 rpc) { kind = 17; target = rpc; }
    public CallbackDispatcher(i7.b_2 nativeComponent) { kind = 15; target = nativeComponent; }
    public CallbackDispatcher(java.lang.String senderId) { kind = 16; target = senderId; }
    public CallbackDispatcher(java.util.Map map) { kind = 14; target = map; }
    public CallbackDispatcher(java.util.concurrent.ScheduledFuture future) { kind = 19; target = future; }
    public CallbackDispatcher(d0_2.a_2 callback) { kind = 18; target = callback; }
    public CallbackDispatcher(o3.b_2 backend) { kind = 10; target = backend; }
    public CallbackDispatcher(x3.g_2 self) { kind = 11; target = self; }
    public CallbackDispatcher(y3.l_2 store) { kind = 13; target = store; }

    @Override
    public void a(Object p0) {
        final GameSuccessActivity self0 = (GameSuccessActivity) target;
        final v7.f_2 shortLink0 = (v7.f_2) p0;
        // The link is delivered only while the activity is not finishing, its binding is set, and
        // the link is non-null and non-empty.
        if (!self0.isFinishing() && self0.binding != null && shortLink0 != null && shortLink0.s() != null
                && shortLink0.s().toString().length() > 0) {
            String message0 = new StringBuilder("generateDynamicLink(): ").append(shortLink0.s()).toString();
            Object[] args0 = new Object[0];
            AppLog.LOG.i(message0, args0);
            self0.onShareLinkReady(shortLink0.s().toString());
        }
    }

    @Override
    public void f(l5.i_2 p0) {
        switch (kind) {
            case 18:
                final d0_2.a_2 callback18 = (d0_2.a_2) target;
                int unusedValue18 = c0_2.b;
                callback18.a();
                break;

            default:
                final ScheduledFuture future19 = (ScheduledFuture) target;
                // cancel(false) does not interrupt a run already in progress; it only stops runs
                // that have not started.
                future19.cancel(false);
                break;
        }
    }

    @Override
    public void g(BaseQuickAdapter adapter, View view, int position) {
        switch (kind) {
            case 1:
                PopUpSliderActivity.onSliderItemClick((PopUpSliderActivity) target, adapter, view, position);
                break;

            default:
                final HistoryFragment.HistoryCallback self6 = (HistoryFragment.HistoryCallback) target;
                Objects.requireNonNull(self6);
                // Only rows whose status is exactly "CANCELLED" open a dialog. The title comes
                // from the tapped row's title view and the message from that row's remark.
                if (((Withdraw) adapter.getData().get(position)).getStatus().equals("CANCELLED")) {
                    new AlertDialog.Builder(self6.historyFragment.activity).setTitle(
                            ((TextView) view.findViewById(R.id.title)).getText()).setMessage(((Withdraw) adapter.getData().get(position)).getRemark()).create().show();
                }
                break;
        }
    }

    @Override
    public Object apply(Object p0) {
        // Checked exceptions from every branch are rethrown unchecked through sneakyThrow, because
        // apply declares none.
        try {
            switch (kind) {
                case 10:
                    final o3.b_2 self10 = (o3.b_2) target;
                    o3.b_2.a_2 cctRequest10 = (o3.b_2.a_2) p0;
                    Objects.requireNonNull(self10);
                    v3.a_2.e("CctTransportBackend", "Making request to: %s", cctRequest10.a);
                    HttpURLConnection httpURLConnection10 = (HttpURLConnection) cctRequest10.a.openConnection();
                    // The connect timeout is fixed at 30000 ms (30 s). The read timeout comes from
                    // field g.
                    httpURLConnection10.setConnectTimeout(30000);
                    httpURLConnection10.setReadTimeout(self10.g);
                    httpURLConnection10.setDoOutput(true);
                    // Redirects are not followed here. A 301, 302 or 307 is returned to the caller
                    // together with the Location URL.
                    httpURLConnection10.setInstanceFollowRedirects(false);
                    httpURLConnection10.setRequestMethod("POST");
                    httpURLConnection10.setRequestProperty("User-Agent", String.format("datatransport/%s android/", "3.1.5"));
                    // The body is written through a gzip stream, which matches this header.
                    httpURLConnection10.setRequestProperty("Content-Encoding", "gzip");
                    httpURLConnection10.setRequestProperty("Content-Type", "application/json");
                    httpURLConnection10.setRequestProperty("Accept-Encoding", "gzip");
                    // The key header is sent only when the request carries a non-null key.
                    if (cctRequest10.c != null) {
                        httpURLConnection10.setRequestProperty("X-Goog-Api-Key", cctRequest10.c);
                    }
                    // Try-with-resources closes the gzip stream before the raw stream. This
                    // finishes the compressed body before the response code is read.
                    try (OutputStream outputStream10 = httpURLConnection10.getOutputStream();
                         OutputStream outputStream11 = new GZIPOutputStream(outputStream10)) {
                        y7.a_2 encoder10 = self10.a;
                        p3.o_2 request10 = cctRequest10.b;
                        BufferedWriter writer10 = new BufferedWriter(new OutputStreamWriter(outputStream11));
                        ((a8.d_2) encoder10).a(request10, writer10);
                    } catch (ConnectException | UnknownHostException ex7) {
                        v3.a_2.c("CctTransportBackend", "Couldn't open connection, returning with 500", ex7);
                        return new o3.b_2.b_3(500, null, 0L);
                    } catch (y7.c_2 | IOException ex4) {
                        v3.a_2.c("CctTransportBackend", "Couldn't encode request, returning with 400", ex4);
                        return new o3.b_2.b_3(400, null, 0L);
                    }
                    int responseCode10 = httpURLConnection10.getResponseCode();
                    v3.a_2.e("CctTransportBackend", "Status Code: %d", responseCode10);
                    v3.a_2.a("CctTransportBackend", "Content-Type: %s", httpURLConnection10.getHeaderField("Content-Type"));
                    v3.a_2.a("CctTransportBackend", "Content-Encoding: %s", httpURLConnection10.getHeaderField("Content-Encoding"));
                    // Other redirect codes, such as 303 or 308, fall through to the non-200
                    // branch.
                    if (responseCode10 == 302 || responseCode10 == 301 || responseCode10 == 307) {
                        String headerField10 = httpURLConnection10.getHeaderField("Location");
                        return new o3.b_2.b_3(responseCode10, new URL(headerField10), 0L);
                    }
                    else if (responseCode10 != 200) {
                        // No response body is read for any non-200 code.
                        return new o3.b_2.b_3(responseCode10, null, 0L);
                    }
                    // The response is decompressed only when the server reports gzip encoding;
                    // otherwise it is read as-is. Field a of the parsed response becomes the third
                    // value.
                    try (InputStream inputStream10 = httpURLConnection10.getInputStream();
                         InputStream inputStream11 = "gzip".equals(httpURLConnection10.getHeaderField("Content-Encoding"))
                                 ? new GZIPInputStream(inputStream10) : inputStream10) {
                        long nextRequestMillis10 = ((p3.m_2) s_2.a(new BufferedReader(new InputStreamReader(inputStream11)))).a;
                        return new o3.b_2.b_3(responseCode10, null, nextRequestMillis10);
                    }

                case 13:
                    final y3.l_2 self13 = (y3.l_2) target;
                    final SQLiteDatabase sqLiteDatabase13 = (SQLiteDatabase) p0;
                    final n3.b_2 encoding13 = y3.l_2.x;
                    Objects.requireNonNull(self13);
                    // Every row of log_event_dropped is deleted first, and then
                    // last_metrics_upload_ms is set to the value of t.a(). Both statements run on
                    // the database passed in.
                    sqLiteDatabase13.compileStatement("DELETE FROM log_event_dropped").execute();
                    sqLiteDatabase13.compileStatement("UPDATE global_log_event_state SET last_metrics_upload_ms=" + self13.t.a()).execute();
                    return null;

                default:
                    // Rows are grouped by the long in column 0. The first row seen for a key
                    // creates its HashSet, and later rows with the same key add to that set. An
                    // empty cursor leaves the map unchanged.
                    Map map = (Map) target;
                    Cursor cursor13 = (Cursor) p0;
                    final n3.b_2 encoding14 = y3.l_2.x;
                    while (cursor13.moveToNext()) {
                        long long13 = cursor13.getLong(0);
                        Set set13 = (Set) map.get(long13);
                        if (set13 == null) {
                            set13 = new HashSet<>();
                            map.put(long13, set13);
                        }
                        set13.add(new y3.l_2.c_2(cursor13.getString(1), cursor13.getString(2), null));
                    }
                    return null;
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public l5.i_2 b(Object p0) {
        // The target string is paired with "S" in the operation. Its key is recorded in
        // topicsStore while holding that store's lock.
        final String s16 = (String) target;
        final com.google.firebase.messaging.j_2 subscriber16 = (com.google.firebase.messaging.j_2) p0;
        final com.google.firebase.messaging.g_2 store16 = FirebaseMessaging.n;
        Objects.requireNonNull(subscriber16);
        final com.google.firebase.messaging.i_2 operation16 = new com.google.firebase.messaging.i_2("S", s16);
        final m8.y_2 topicsStore16 = subscriber16.h;
        synchronized (topicsStore16) {
            topicsStore16.b.a(operation16.c);
        }
        final l5.j_2 completionSource16 = new l5.j_2<>();
        synchronized (subscriber16.e) {
            final String operationKey16 = operation16.c;
            ArrayDeque<l5.j_2<Void>> arrayDeque;
            // Each call queues its own completion source under the operation key, and a key seen
            // for the first time gets a new deque. The map's own lock guards both the lookup and
            // the insert.
            if (subscriber16.e.containsKey(operationKey16)) {
                arrayDeque = subscriber16.e.get(operationKey16);
            }
            else {
                arrayDeque = new ArrayDeque<>();
                subscriber16.e.put(operationKey16, arrayDeque);
            }
            arrayDeque.add(completionSource16);
        }
        final l5.w_2 task16 = completionSource16.a;
        // f() runs only after the completion source is queued, so the returned task is already
        // registered when processing starts.
        subscriber16.f();
        return task16;
    }

    @Override
    public Object execute() {
        final x3.g_2 self11 = (x3.g_2) target;
        self11.i.a();
        return null;
    }

    @Override
    public void c(f8.b_2 p0) {
        final i7.b_2 nativeComponent15 = (i7.b_2) target;
        Objects.requireNonNull(nativeComponent15);
        // Level 3 is Log.DEBUG, so this message appears only when debug logging is enabled for the
        // tag.
        if (Log.isLoggable("FirebaseCrashlytics", 3)) {
            Log.d("FirebaseCrashlytics", "Crashlytics native component now available.", null);
        }
        // Each call overwrites the value held in b with p0.get().
        nativeComponent15.b.set((i7.a_2) p0.get());
    }

    @Override
    public Object d(l5.i_2 task) {
        try {
            Objects.requireNonNull((com.google.firebase.messaging.e_2) target);
            final Bundle bundle = (Bundle) task.m(IOException.class);
            // A null bundle is reported as SERVICE_NOT_AVAILABLE.
            if (bundle == null) {
                throw new IOException("SERVICE_NOT_AVAILABLE");
            }
            // registration_id is checked first, then unregistered, and whichever is present is
            // returned. Otherwise "RST" becomes INSTANCE_ID_RESET and any other error is passed
            // through as the message. A bundle with none of these keys is logged and reported as
            // SERVICE_NOT_AVAILABLE.
            String string = bundle.getString("registration_id");
            if (string == null) {
                string = bundle.getString("unregistered");
                if (string == null) {
                    final String error = bundle.getString("error");
                    if ("RST".equals(error)) {
                        throw new IOException("INSTANCE_ID_RESET");
                    }
                    if (error != null) {
                        throw new IOException(error);
                    }
                    Log.w("FirebaseMessaging", "Unexpected response: " + bundle, new Throwable());
                    throw new IOException("SERVICE_NOT_AVAILABLE");
                }
            }
            return string;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public void onAdLoaded() {
        // Kind 5 shows the history ad. Every other kind is cast to LeaderBoardFragment.
        switch (kind) {
            case 5:
                HistoryFragment.showNativeAd((HistoryFragment) target);
                break;

            default:
                LeaderBoardFragment.showNativeAd((LeaderBoardFragment) target);
                break;
        }
    }

    @Override
    public int e(GridLayoutManager gridLayoutManager, int position, int spanCount) {
        // Kinds other than 2, 3 and 4 are cast to HomeFragment.
        switch (kind) {
            case 2:
                return DailyBonusBSDFragment.getSpanSize((DailyBonusBSDFragment) target, gridLayoutManager, position, spanCount);
            case 3:
                return GameZopListFragment.getGridSpanSize((GameZopListFragment) target, gridLayoutManager, position, spanCount);
            case 4:
                return GamesListFragment.spanSizeForAdapter((GamesListFragment) target, gridLayoutManager, position, spanCount);
            default:
                return HomeFragment.resolveGridSpan((HomeFragment) target, gridLayoutManager, position, spanCount);
        }
    }

    // Rethrows checked exceptions from methods whose interfaces do not declare them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original Throwable is thrown unchanged. This
        // method never returns. The RuntimeException return type only lets callers write "throw
        // sneakyThrow(...)".
        throw (T) thrown;
    }
}
