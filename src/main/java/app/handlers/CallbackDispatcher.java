/*
 * Serves as one callback object for UI listeners, ad callbacks, the data transport runtime,
 * Crashlytics and Firebase Messaging. A constructor records a kind and a single target. Methods
 * shared by several kinds switch on kind and send unmatched kinds to their default branch. Methods
 * used by one kind cast target directly. The data transport branches send gzipped JSON uploads and
 * read the responses, clear dropped-event records and group cursor rows into a map. The messaging
 * branches queue topic operations and turn RPC response bundles into strings or IOExceptions.
 * Checked exceptions thrown inside apply and then(Task) leave unchanged through sneakyThrow.
 */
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
import com.google.firebase.dynamiclinks.ShortDynamicLink;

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

import ads.AdLoader;

import com.chad.library.adapter.base.listener.GridSpanSizeLookup;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.google.android.datatransport.cct.CctTransportBackend;
import com.google.android.datatransport.cct.internal.LogResponse;
import com.google.android.datatransport.runtime.logging.Logging;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.Uploader;
import com.google.android.datatransport.runtime.scheduling.persistence.SQLiteEventStore;
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.firebase.crashlytics.internal.CrashlyticsNativeComponent;
import com.google.firebase.crashlytics.internal.CrashlyticsNativeComponentDeferredProxy;
import com.google.firebase.encoders.EncodingException;
import com.google.firebase.inject.Deferred;
import com.google.firebase.inject.Provider;
import com.google.firebase.messaging.GmsRpc;
import com.google.firebase.messaging.TopicOperation;
import com.google.firebase.messaging.TopicsStore;
import com.google.firebase.messaging.TopicsSubscriber;
import com.google.firebase.messaging.WithinAppServiceConnection;

// Shared callback object for several listener interfaces; "kind" selects which handler runs.
public final class CallbackDispatcher implements OnSuccessListener, OnItemClickListener, GridSpanSizeLookup, AdLoader.BannerCallback,
        SynchronizationGuard.CriticalSection, SQLiteEventStore.Function, Deferred.DeferredHandler, SuccessContinuation, Continuation,
        OnCompleteListener {
    /**
     * Read only by onComplete, onItemClick, apply, onAdLoaded and getSpanSize; the other handlers
     * ignore it.
     */
    public final int kind;
    /**
     * The single captured value; every handler casts it to the type its branch expects.
     */
    public final Object target;

    /**
     * Kind 0 is used by onSuccess for a created dynamic link.
     */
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
    /**
     * Kind 17 is used by then(Task) to parse an RPC response bundle.
     */
    public CallbackDispatcher(GmsRpc rpc) { kind = 17; target = rpc; }
    /**
     * Kind 15 is used by handle when the deferred native component arrives.
     */
    public CallbackDispatcher(CrashlyticsNativeComponentDeferredProxy nativeComponent) { kind = 15; target = nativeComponent; }
    /**
     * In then(Object), kind 16 uses this string as the topic of the queued operation.
     */
    public CallbackDispatcher(java.lang.String senderId) { kind = 16; target = senderId; }
    /**
     * Kind 14 falls to the default branch of apply, which fills this map from a cursor.
     */
    public CallbackDispatcher(java.util.Map map) { kind = 14; target = map; }
    /**
     * Kind 19 falls to the default branch of onComplete, which cancels this future.
     */
    public CallbackDispatcher(java.util.concurrent.ScheduledFuture future) { kind = 19; target = future; }
    public CallbackDispatcher(WithinAppServiceConnection.BindRequest callback) { kind = 18; target = callback; }
    /**
     * Kind 10 is the HTTP upload branch of apply.
     */
    public CallbackDispatcher(CctTransportBackend backend) { kind = 10; target = backend; }
    /**
     * Kind 11 is used by execute to reset client metrics.
     */
    public CallbackDispatcher(Uploader self) { kind = 11; target = self; }
    /**
     * Kind 13 is the branch of apply that clears dropped-event rows.
     */
    public CallbackDispatcher(SQLiteEventStore store) { kind = 13; target = store; }

    @Override
    public void onSuccess(Object p0) {
        final GameSuccessActivity activity = (GameSuccessActivity) target;
        final ShortDynamicLink shortLink = (ShortDynamicLink) p0;
        // Logs and forwards only when the activity is still alive, its binding exists and the
        // short link text is non-empty. A link whose text has length 0 is silently ignored.
        if (!activity.isFinishing() && activity.binding != null && shortLink != null && shortLink.getShortLink() != null
                && shortLink.getShortLink().toString().length() > 0) {
            String message = new StringBuilder("generateDynamicLink(): ").append(shortLink.getShortLink()).toString();
            Object[] args = new Object[0];
            AppLog.LOG.i(message, args);
            activity.onDynamicLinkCreated(shortLink.getShortLink().toString());
        }
    }

    @Override
    public void onComplete(Task p0) {
        // Kind 18 finishes its bind request. Every other kind treats the target as a
        // ScheduledFuture.
        switch (kind) {
            case 18:
                final WithinAppServiceConnection.BindRequest bindRequest = (WithinAppServiceConnection.BindRequest) target;
                bindRequest.finish();
                break;

            default:
                final ScheduledFuture future = (ScheduledFuture) target;
                // Passing false lets a run that has already started finish without interruption.
                future.cancel(false);
                break;
        }
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Kind 1 goes to the slider activity, and any other kind is handled as a history list
        // click.
        switch (kind) {
            case 1:
                PopUpSliderActivity.onSliderItemClick((PopUpSliderActivity) target, adapter, view, position);
                break;

            default:
                final HistoryFragment.HistoryCallback historyCallback = (HistoryFragment.HistoryCallback) target;
                Objects.requireNonNull(historyCallback);
                // The comparison with "CANCELLED" is case-sensitive. Withdrawals with any other
                // status do nothing, and a null status throws.
                if (((Withdraw) adapter.getData().get(position)).getStatus().equals("CANCELLED")) {
                    // The dialog uses the history fragment's activity as its context, the clicked
                    // row's title and the withdrawal's remark.
                    new AlertDialog.Builder(historyCallback.historyFragment.activity).setTitle(
                            ((TextView) view.findViewById(R.id.title)).getText()).setMessage(((Withdraw) adapter.getData().get(position)).getRemark()).create().show();
                }
                break;
        }
    }

    @Override
    public Object apply(Object p0) {
        // Wrapping every branch lets checked exceptions escape the generic apply signature through
        // sneakyThrow.
        try {
            switch (kind) {
                case 10:
                    final CctTransportBackend backend = (CctTransportBackend) target;
                    CctTransportBackend.HttpRequest cctRequest = (CctTransportBackend.HttpRequest) p0;
                    Objects.requireNonNull(backend);
                    Logging.i("CctTransportBackend", "Making request to: %s", cctRequest.url);
                    HttpURLConnection httpURLConnection = (HttpURLConnection) cctRequest.url.openConnection();
                    // The connect timeout is fixed at 30000 ms (30 s). The read timeout comes from
                    // the readTimeout field.
                    httpURLConnection.setConnectTimeout(30000);
                    // The read timeout is not fixed here, unlike the connect timeout.
                    httpURLConnection.setReadTimeout(backend.readTimeout);
                    // Output is enabled so a request body can be written. Redirects are not
                    // followed, so 301, 302 and 307 come back to the caller with their Location.
                    httpURLConnection.setDoOutput(true);
                    httpURLConnection.setInstanceFollowRedirects(false);
                    httpURLConnection.setRequestMethod("POST");
                    httpURLConnection.setRequestProperty("User-Agent", String.format("datatransport/%s android/", "3.1.5"));
                    httpURLConnection.setRequestProperty("Content-Encoding", "gzip");
                    httpURLConnection.setRequestProperty("Content-Type", "application/json");
                    httpURLConnection.setRequestProperty("Accept-Encoding", "gzip");
                    // The API key header is added only when the request carries a key.
                    if (cctRequest.apiKey != null) {
                        httpURLConnection.setRequestProperty("X-Goog-Api-Key", cctRequest.apiKey);
                    }
                    // Try-with-resources closes the gzip stream before the connection stream,
                    // which finishes the compressed body before the response is read.
                    try (OutputStream outputStream = httpURLConnection.getOutputStream();
                         OutputStream gzipStream = new GZIPOutputStream(outputStream)) {
                        BufferedWriter writer = new BufferedWriter(new OutputStreamWriter(gzipStream));
                        backend.dataEncoder.encode(cctRequest.requestBody, writer);
                    } catch (ConnectException | UnknownHostException e) {
                        Logging.e("CctTransportBackend", "Couldn't open connection, returning with 500", e);
                        return new CctTransportBackend.HttpResponse(500, null, 0L);
                    } catch (EncodingException | IOException e) {
                        Logging.e("CctTransportBackend", "Couldn't encode request, returning with 400", e);
                        return new CctTransportBackend.HttpResponse(400, null, 0L);
                    }
                    // Errors from here on are not caught locally and are rethrown by the outer
                    // handler.
                    int responseCode = httpURLConnection.getResponseCode();
                    Logging.i("CctTransportBackend", "Status Code: %d", responseCode);
                    Logging.d("CctTransportBackend", "Content-Type: %s", httpURLConnection.getHeaderField("Content-Type"));
                    Logging.d("CctTransportBackend", "Content-Encoding: %s", httpURLConnection.getHeaderField("Content-Encoding"));
                    // For example, a 302 becomes an HttpResponse holding 302 and the Location URL.
                    // A missing Location header makes new URL throw, and that exception
                    // propagates.
                    if (responseCode == 302 || responseCode == 301 || responseCode == 307) {
                        String headerField = httpURLConnection.getHeaderField("Location");
                        return new CctTransportBackend.HttpResponse(responseCode, new URL(headerField), 0L);
                    }
                    else if (responseCode != 200) {
                        return new CctTransportBackend.HttpResponse(responseCode, null, 0L);
                    }
                    // The response is decompressed only when the server reports gzip encoding;
                    // otherwise it is read as-is. The parsed response's next-request wait becomes the
                    // third value.
                    try (InputStream inputStream = httpURLConnection.getInputStream();
                         InputStream bodyStream = "gzip".equals(httpURLConnection.getHeaderField("Content-Encoding"))
                                 ? new GZIPInputStream(inputStream) : inputStream) {
                        long nextRequestMillis = LogResponse.fromJson(new BufferedReader(new InputStreamReader(bodyStream))).getNextRequestWaitMillis();
                        return new CctTransportBackend.HttpResponse(responseCode, null, nextRequestMillis);
                    }

                case 13:
                    final SQLiteEventStore eventStore = (SQLiteEventStore) target;
                    // Both statements run on the database passed in, not on a new connection.
                    final SQLiteDatabase sqLiteDatabase = (SQLiteDatabase) p0;
                                        Objects.requireNonNull(eventStore);
                    sqLiteDatabase.compileStatement("DELETE FROM log_event_dropped").execute();
                    // The wall-clock time is concatenated into the SQL as a number literal.
                    sqLiteDatabase.compileStatement("UPDATE global_log_event_state SET last_metrics_upload_ms=" + eventStore.wallClock.getTime()).execute();
                    return null;

                default:
                    // Default branch, used by kind 14. It groups rows by the event id in column 0
                    // and adds a Metadata built from columns 1 and 2. For example, rows (5,a,x)
                    // and (5,b,y) leave a map entry of 5 with two Metadata.
                    Map map = (Map) target;
                    Cursor cursor = (Cursor) p0;
                                        while (cursor.moveToNext()) {
                        long eventId = cursor.getLong(0);
                        // The key is autoboxed to a Long, so it matches only Long keys already in
                        // the map.
                        Set metadata = (Set) map.get(eventId);
                        if (metadata == null) {
                            metadata = new HashSet<>();
                            map.put(eventId, metadata);
                        }
                        metadata.add(new SQLiteEventStore.Metadata(cursor.getString(1), cursor.getString(2), null));
                    }
                    return null;
            }
        } catch (Throwable thrown) {
            // Rethrows the original throwable unchanged, checked or not.
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public Task then(Object p0) {
        final String topic = (String) target;
        final TopicsSubscriber subscriber = (TopicsSubscriber) p0;
        Objects.requireNonNull(subscriber);
        // The operation is built from "S" and the captured topic; its serialized string is the key
        // used below.
        final TopicOperation operation = new TopicOperation("S", topic);
        final TopicsStore topicsStore = subscriber.store;
        synchronized (topicsStore) {
            // Appended under the store's own lock.
            topicsStore.topicOperationsQueue.add(operation.serializedString);
        }
        final TaskCompletionSource<Void> completionSource = new TaskCompletionSource<>();
        // Repeated requests for the same operation share one key. Each request gets its own
        // completion source, queued in arrival order.
        synchronized (subscriber.pendingOperations) {
            final String operationKey = operation.serializedString;
            ArrayDeque<TaskCompletionSource<Void>> arrayDeque;
            if (subscriber.pendingOperations.containsKey(operationKey)) {
                arrayDeque = subscriber.pendingOperations.get(operationKey);
            }
            else {
                arrayDeque = new ArrayDeque<>();
                subscriber.pendingOperations.put(operationKey, arrayDeque);
            }
            arrayDeque.add(completionSource);
        }
        final Task<Void> task = completionSource.getTask();
        // The source is queued before the sync starts. The returned task completes only when that
        // source is completed.
        subscriber.startTopicsSyncIfNecessary();
        return task;
    }

    @Override
    public Object execute() {
        final Uploader uploader = (Uploader) target;
        // Returns null because the critical-section signature requires a value.
        uploader.clientHealthMetricsStore.resetClientMetrics();
        return null;
    }

    @Override
    public void handle(Provider p0) {
        final CrashlyticsNativeComponentDeferredProxy nativeComponent = (CrashlyticsNativeComponentDeferredProxy) target;
        Objects.requireNonNull(nativeComponent);
        // 3 is Log.DEBUG, so the message is written only when debug logging is enabled for this
        // tag.
        if (Log.isLoggable("FirebaseCrashlytics", 3)) {
            Log.d("FirebaseCrashlytics", "Crashlytics native component now available.", null);
        }
        // Stores the component produced by the provider into the proxy's holder.
        nativeComponent.availableNativeComponent.set((CrashlyticsNativeComponent) p0.get());
    }

    @Override
    public Object then(Task task) {
        try {
            Objects.requireNonNull((GmsRpc) target);
            // A task that failed with IOException rethrows it here directly, and a null bundle is
            // reported as SERVICE_NOT_AVAILABLE.
            final Bundle bundle = (Bundle) task.getResult(IOException.class);
            if (bundle == null) {
                throw new IOException("SERVICE_NOT_AVAILABLE");
            }
            // Keys are checked in order: registration_id, then unregistered, then error. For
            // example, error RST gives INSTANCE_ID_RESET, another error text becomes the
            // IOException message, and a bundle with none of these keys gives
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
                    // The new Throwable adds a stack trace to the warning.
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
        // Kind 5 shows the history ad, and any other kind shows the leaderboard ad.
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
    public int getSpanSize(GridLayoutManager gridLayoutManager, int position, int spanCount) {
        // Kinds 2, 3 and 4 map to their fragments, and every other kind uses the home fragment's
        // span rule.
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
        // The cast is erased at runtime, so a checked throwable is thrown without being wrapped.
        // The method never returns; callers write throw sneakyThrow(...) only so the compiler sees
        // the branch end.
        throw (T) thrown;
    }
}
