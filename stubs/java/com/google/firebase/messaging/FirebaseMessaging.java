package com.google.firebase.messaging;

import android.app.Application;
import android.app.ActivityThread;
import android.content.Context;
import android.content.SharedPreferences;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.UUID;

/**
 * Stand-in for Firebase Cloud Messaging (no Google server here): the device's push token, made here once and kept in preferences, and topic
 * subscriptions kept on the device.
 */
public class FirebaseMessaging {
    private static FirebaseMessaging instance;
    public final Task<TopicsSubscriber> topicsSubscriberTask;
    private final SharedPreferences preferences;

    private FirebaseMessaging(Context context) {
        preferences = context.getSharedPreferences("com.google.android.gms.appid", Context.MODE_PRIVATE);
        topicsSubscriberTask = Tasks.forResult(new TopicsSubscriber(preferences));
    }

    public static synchronized FirebaseMessaging getInstance() {
        if (instance == null) {
            Application app = ActivityThread.currentApplication();
            instance = new FirebaseMessaging(app);
        }
        return instance;
    }

    public Task<String> getToken() {
        String token = preferences.getString("token", null);
        if (token == null) {
            token = UUID.randomUUID().toString().replace("-", "");
            preferences.edit().putString("token", token).apply();
        }
        return Tasks.forResult(token);
    }

    public Task<Void> subscribeToTopic(String topic) {
        return topicsSubscriberTask.onSuccessTask(subscriber -> subscriber.subscribeToTopic(topic));
    }
}
