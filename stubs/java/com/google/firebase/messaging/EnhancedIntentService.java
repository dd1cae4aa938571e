package com.google.firebase.messaging;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

/** Stand-in for Firebase Cloud Messaging internals (no Google server here), reached only from app/handlers: a service that handles each intent and then stops when none is left. */
public abstract class EnhancedIntentService extends Service {
    private int runningTasks;

    public void finishTask(Intent intent) {
        synchronized (this) {
            runningTasks--;
            if (runningTasks <= 0) stopSelf();
        }
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
