package com.google.firebase.messaging;

/** Stand-in for Firebase Cloud Messaging (no Google server here): a queued subscribe ("S") or unsubscribe ("U") of a topic, stored as "op!topic". */
public class TopicOperation {
    public final String operation;
    public final String topic;
    public final String serializedString;

    public TopicOperation(String operation, String topic) {
        this.operation = operation;
        this.topic = topic;
        this.serializedString = operation + "!" + topic;
    }

    static TopicOperation from(String serialized) {
        int split = serialized.indexOf('!');
        return new TopicOperation(serialized.substring(0, split), serialized.substring(split + 1));
    }
}
