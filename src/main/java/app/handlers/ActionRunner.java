/*
 * Routes callbacks from Play Tasks, the data transport runtime, Crashlytics and the news feed
 * screens to one captured target and one captured argument. Each constructor fixes kind, target
 * and argument together, and they never change afterwards. onComplete, execute and then check kind
 * to choose a branch, and any kind they do not test falls to their other branch. A caller must
 * therefore build the instance with the constructor whose kind matches the interface it registers.
 * If it does not, the cast inside the handler throws ClassCastException.
 */
package app.handlers;

import android.content.Context;
import android.content.Intent;
import android.database.sqlite.SQLiteDatabase;

import com.lanrilin.realcashgames.newsfeed.MyFeedFragment;
import com.lanrilin.realcashgames.newsfeed.NewsFeedFragment;
import com.google.android.play.core.review.ReviewInfo;

import java.util.Objects;

import com.google.android.datatransport.TransportScheduleCallback;
import com.google.android.datatransport.runtime.TransportContext;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.Uploader;
import com.google.android.datatransport.runtime.scheduling.persistence.SQLiteEventStore;
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;
import com.google.android.gms.common.util.PlatformVersion;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.play.core.review.ReviewManager;
import com.google.firebase.crashlytics.internal.model.CrashlyticsReportWithSessionId;
import com.google.firebase.dynamiclinks.ShortDynamicLink;
import com.google.firebase.messaging.EnhancedIntentService;
import com.google.firebase.messaging.FcmBroadcastProcessor;
import com.google.firebase.messaging.RequestDeduplicator;

// Shared callback object carrying a target and one argument; "kind" selects which handler runs.
public final class ActionRunner implements OnFailureListener, OnSuccessListener, SynchronizationGuard.CriticalSection, SQLiteEventStore.Function,
        TransportScheduleCallback, OnCompleteListener, Continuation {
    /**
     * The target and argument types depend on the kind set by the constructor. apply, onSuccess,
     * onFailure and onSchedule ignore kind and cast directly.
     */
    public final int kind;
    /**
     * The object whose method a handler calls; its runtime type must match the cast in the handler
     * that runs.
     */
    public final Object target;
    /**
     * The second value captured at construction, handed to the target's method or used as a lookup
     * key.
     */
    public final Object argument;

    /**
     * Kind 0 is used only by onComplete, which waits for the review request task before launching
     * the flow.
     */
    public ActionRunner(GameSuccessActivity activity, ReviewManager reviewManager) { kind = 0; target = activity; argument = reviewManager; }
    public ActionRunner(MyFeedFragment fragment, String item) { kind = 1; target = fragment; argument = item; }
    public ActionRunner(NewsFeedFragment fragment, String item) { kind = 2; target = fragment; argument = item; }
    public ActionRunner(Uploader self, TransportContext context) { kind = 3; target = self; argument = context; }
    public ActionRunner(Uploader self, Iterable events) { kind = 4; target = self; argument = events; }
    /**
     * Kind 6 is meant for onSchedule, which completes the captured source with this report.
     */
    public ActionRunner(TaskCompletionSource completionSource, CrashlyticsReportWithSessionId token) { kind = 6; target = completionSource; argument = token; }
    /**
     * Kind 7 reaches the non-review branch of onComplete.
     */
    public ActionRunner(EnhancedIntentService self, Intent extras) { kind = 7; target = self; argument = extras; }
    /**
     * Kind 8 is the only kind that then() tests for.
     */
    public ActionRunner(Context context, Intent intent) { kind = 8; target = context; argument = intent; }
    /**
     * Kind 9 falls to the default branch of then(), which uses the string as the map key to
     * remove.
     */
    public ActionRunner(RequestDeduplicator self, String url) { kind = 9; target = self; argument = url; }

    // Kind 0 gets the review flow; every other kind is a finished intent of the messaging service.
    @Override
    public void onComplete(Task p0) {
        // Only kind 0 is tested, so an instance of any other kind is cast to EnhancedIntentService
        // here.
        if (kind == 0) {
            onReviewFlowReady(p0);
            return;
        }
        ((EnhancedIntentService) target).finishTask((Intent) argument);
    }

    @Override
    public Object apply(Object p0) {
        final SQLiteEventStore store = (SQLiteEventStore) target;
        final TransportContext transportContext = (TransportContext) argument;
        final SQLiteDatabase sqLiteDatabase = (SQLiteDatabase) p0;
        // A null id means no row exists for this transport context, so the events table is not
        // queried.
        final Long contextId = store.getTransportContextId(sqLiteDatabase, transportContext);
        Object result;
        if (contextId == null) {
            result = Boolean.FALSE;
        }
        else {
            // LIMIT 1 stops the query at the first match, and moveToNext reports whether a row
            // came back. For example, id 7 is bound as "7", and any event with context_id 7 gives
            // TRUE.
            result = SQLiteEventStore.tryWithCursor(store.getDb().rawQuery("SELECT 1 FROM events WHERE context_id = ? LIMIT 1", new String[] { contextId.toString() }), cursor -> cursor.moveToNext());
        }
        return result;
    }

    private void onReviewFlowReady(Task p0) {
        final GameSuccessActivity gameSuccessActivity = (GameSuccessActivity) target;
        final ReviewManager reviewManager = (ReviewManager) argument;
        // Fails fast with NullPointerException before the task result is read.
        Objects.requireNonNull(gameSuccessActivity);
        // The review flow is launched only when the request succeeded. Otherwise the result is ignored.
        if (p0.isSuccessful()) {
            final ReviewInfo reviewInfo = (ReviewInfo) p0.getResult();
            // The Task returned by launchReviewFlow is not observed, so its outcome is dropped.
            reviewManager.launchReviewFlow(gameSuccessActivity, reviewInfo);
        }
    }

    @Override
    public Object execute() {
        // Kind 3 tells whether the context has pending events. Any other kind records the iterable
        // as sent and returns null.
        if (kind == 3) {
            // The boolean result is boxed and returned through the generic critical-section
            // signature.
            return ((Uploader) target).eventStore.hasPendingEventsFor((TransportContext) argument);
        }
        ((Uploader) target).eventStore.recordSuccess((Iterable) argument);
        return null;
    }

    @Override
    public Object then(Task taskResult) {
        if (kind == 8) {
            final Context context = (Context) target;
            final Intent intent = (Intent) argument;
            // Read inside the kind 8 branch.
            final Object lock = FcmBroadcastProcessor.lock;
            // The service is bound directly only from Android O on, when starting it gave 402. Its continuation runs on the calling thread through Runnable::run. In
            // every other case the original task is returned.
            if (PlatformVersion.isAtLeastO() && ((Integer) taskResult.getResult()).intValue() == 402) {
                // The lambda ignores the bind task, so the returned task's value is 403 however
                // binding ends. For example, a 402 start result on O or later becomes 403.
                return FcmBroadcastProcessor.bindToMessagingService(context, intent).continueWith(Runnable::run, task -> 403);
            }
            // On older platforms, or for any result other than 402, the task passes through
            // unchanged. getResult throws if the task failed.
            return taskResult;
        }

        final RequestDeduplicator requestDeduplicator = (RequestDeduplicator) target;
        final String realKey = (String) argument;

        // Locking on the deduplicator keeps this removal ordered with other code that synchronizes
        // on the same object. The original task is returned, so callers chained after it see its
        // result unchanged.
        synchronized (requestDeduplicator) {
            requestDeduplicator.getTokenRequests.remove(realKey);
            return taskResult;
        }
    }

    @Override
    public void onSuccess(Object p0) {
        // Passes the stored item and the created short link to the news feed handler.
        NewsFeedFragment.onDynamicLinkReady((NewsFeedFragment)target, (String)argument, (ShortDynamicLink) p0);
    }

    @Override
    public void onFailure(Exception p0) {
        // Passes the stored item and the failure to the feed fragment's handler.
        MyFeedFragment.onDynamicLinkFailure((MyFeedFragment)target, (String)argument, p0);
    }

    @Override
    public void onSchedule(Exception ex) {
        TaskCompletionSource completionSource = (TaskCompletionSource) target;
        CrashlyticsReportWithSessionId token = (CrashlyticsReportWithSessionId) argument;

        // A null exception means scheduling succeeded, so the source completes with the captured
        // report. A TaskCompletionSource throws IllegalStateException if it is completed twice.
        if (ex != null) {
            completionSource.setException(ex);
        } else {
            completionSource.setResult(token);
        }
    }
}
