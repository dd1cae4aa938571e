package com.google.firebase.messaging;

import android.app.Application;
import android.app.ActivityThread;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ResolveInfo;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.UUID;

/**
 * Stand-in for Firebase Cloud Messaging (no Google server here): the device's push token, made here once and kept in preferences, and topic
 * subscriptions kept on the device. A new token is handed to the app's messaging service, as the real one does.
 */
public class FirebaseMessaging {
    static final String ACTION_NEW_TOKEN = "com.google.firebase.messaging.NEW_TOKEN";
    private static FirebaseMessaging instance;
    public final Task<TopicsSubscriber> topicsSubscriberTask;
    private final Context context;
    private final SharedPreferences preferences;

    private FirebaseMessaging(Context context) {
        this.context = context;
        preferences = context.getSharedPreferences("com.google.android.gms.appid", Context.MODE_PRIVATE);
        topicsSubscriberTask = Tasks.forResult(new TopicsSubscriber(preferences));
    }

    public static synchronized FirebaseMessaging getInstance() {
        Application app = ActivityThread.currentApplication();
        if (instance == null || instance.context != app) {
            instance = new FirebaseMessaging(app);
        }
        return instance;
    }

    public Task<String> getToken() {
        String token = preferences.getString("token", null);
        if (token == null) {
            // FCM gets its token from its server; here the token is made on the device as a random
            // UUID's 32 hex digits without dashes.
            token = UUID.randomUUID().toString().replace("-", "");
            preferences.edit().putString("token", token).apply();
            Intent event = new Intent("com.google.firebase.MESSAGING_EVENT").setPackage(context.getPackageName());
            for (ResolveInfo service : context.getPackageManager().queryIntentServices(event, 0)) {
                context.startService(new Intent(ACTION_NEW_TOKEN)
                        .setClassName(service.serviceInfo.packageName, service.serviceInfo.name)
                        .putExtra("token", token));
            }
        }
        return Tasks.forResult(token);
    }

    /**
     * No topic-name check is made here, while FCM throws IllegalArgumentException for a name with
     * characters outside its allowed set.
     */
    public Task<Void> subscribeToTopic(String topic) {
        return topicsSubscriberTask.onSuccessTask(subscriber -> subscriber.subscribeToTopic(topic));
    }
}
