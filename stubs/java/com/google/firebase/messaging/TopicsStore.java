package com.google.firebase.messaging;

import android.content.SharedPreferences;

/** Stand-in for Firebase Cloud Messaging (no Google server here): the topic operations not yet carried out. */
public class TopicsStore {
    public final SharedPreferencesQueue topicOperationsQueue;

    TopicsStore(SharedPreferences preferences) {
        topicOperationsQueue = new SharedPreferencesQueue(preferences, "topic_operation_queue", ",");
    }
}
