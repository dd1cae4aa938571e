package com.google.firebase.messaging;

import android.content.SharedPreferences;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;

import java.util.ArrayDeque;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

/**
 * Stand-in for Firebase Cloud Messaging (no Google server here): carries out queued topic operations. With no server, a subscription is recorded in
 * preferences ("subscribed_topics"), and each operation's waiting tasks complete.
 */
public class TopicsSubscriber {
    public final TopicsStore store;
    public final Map<String, ArrayDeque<TaskCompletionSource<Void>>> pendingOperations = new HashMap<>();
    private final SharedPreferences preferences;

    TopicsSubscriber(SharedPreferences preferences) {
        this.preferences = preferences;
        this.store = new TopicsStore(preferences);
    }

    public Task<Void> subscribeToTopic(String topic) {
        TopicOperation operation = new TopicOperation("S", topic);
        store.topicOperationsQueue.add(operation.serializedString);
        TaskCompletionSource<Void> source = new TaskCompletionSource<>();
        synchronized (pendingOperations) {
            ArrayDeque<TaskCompletionSource<Void>> queue = pendingOperations.get(operation.serializedString);
            if (queue == null) {
                queue = new ArrayDeque<>();
                pendingOperations.put(operation.serializedString, queue);
            }
            queue.add(source);
        }
        startTopicsSyncIfNecessary();
        return source.getTask();
    }

    public Set<String> getSubscribedTopics() {
        return new HashSet<>(preferences.getStringSet("subscribed_topics", new HashSet<>()));
    }

    /**
     * The library sends each queued operation to the FCM server and retries it on failure. Here
     * each operation is applied at once to the saved topic set on the caller's thread, and its
     * waiting tasks always complete without error.
     */
    public void startTopicsSyncIfNecessary() {
        String serialized;
        while ((serialized = store.topicOperationsQueue.poll()) != null) {
            TopicOperation operation = TopicOperation.from(serialized);
            Set<String> topics = getSubscribedTopics();
            if ("S".equals(operation.operation)) topics.add(operation.topic); else topics.remove(operation.topic);
            preferences.edit().putStringSet("subscribed_topics", topics).apply();
            ArrayDeque<TaskCompletionSource<Void>> waiting;
            synchronized (pendingOperations) {
                waiting = pendingOperations.remove(serialized);
            }
            if (waiting != null) {
                for (TaskCompletionSource<Void> source : waiting) source.trySetResult(null);
            }
        }
    }
}
