package com.google.firebase.messaging;

import android.content.Context;
import android.content.Intent;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

/** Stand-in for Firebase Cloud Messaging internals (no Google server here), reached only from app/handlers: hands a push intent to the app's messaging service. */
public class FcmBroadcastProcessor {
    public static final Object lock = new Object();

    /** Starts the service with the intent; the result code is -1, as for a delivered intent. */
    public static Task<Integer> bindToMessagingService(Context context, Intent intent) {
        context.startService(intent);
        return Tasks.forResult(-1);
    }
}
