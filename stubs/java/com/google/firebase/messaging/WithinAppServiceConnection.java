package com.google.firebase.messaging;

import android.content.Intent;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;

/** Stand-in for Firebase Cloud Messaging (no Google server here): intents handed to the app's service. */
public class WithinAppServiceConnection {
    /** One intent sent to the service, finished when the service is done with it. */
    public static class BindRequest {
        public final Intent intent;
        private final TaskCompletionSource<Void> taskCompletionSource = new TaskCompletionSource<>();

        public BindRequest(Intent intent) {
            this.intent = intent;
        }

        public Task<Void> getTask() {
            return taskCompletionSource.getTask();
        }

        public void finish() {
            taskCompletionSource.trySetResult(null);
        }
    }
}
