package com.google.firebase.messaging;

import android.content.SharedPreferences;
import android.text.TextUtils;

import java.util.ArrayDeque;

/** Stand-in for Firebase Cloud Messaging (no Google server here): a queue of strings kept in preferences, each item followed by the separator. */
public class SharedPreferencesQueue {
    public final ArrayDeque<String> items = new ArrayDeque<>();
    public final SharedPreferences preferences;
    public final String key;
    public final String separator;

    public SharedPreferencesQueue(SharedPreferences preferences, String key, String separator) {
        this.preferences = preferences;
        this.key = key;
        this.separator = separator;
        String stored = preferences.getString(key, "");
        if (!TextUtils.isEmpty(stored)) {
            for (String item : stored.split(separator, -1)) {
                if (!TextUtils.isEmpty(item)) items.add(item);
            }
        }
    }

    public boolean add(String item) {
        synchronized (items) {
            boolean added = items.add(item);
            save();
            return added;
        }
    }

    public String poll() {
        synchronized (items) {
            String item = items.poll();
            save();
            return item;
        }
    }

    private void save() {
        StringBuilder builder = new StringBuilder();
        for (String item : items) builder.append(item).append(separator);
        // Each change is written with commit() on the calling thread, while the library's queue
        // schedules the write on its executor.
        preferences.edit().putString(key, builder.toString()).commit();
    }
}
