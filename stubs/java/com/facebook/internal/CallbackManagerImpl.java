package com.facebook.internal;

import android.content.Intent;

import com.facebook.CallbackManager;

import java.util.HashMap;
import java.util.Map;

/** Stand-in for the Facebook SDK (sign-in is not rebuilt here): the callbacks of one screen, by request code. */
public class CallbackManagerImpl implements CallbackManager {
    public interface Callback {
        boolean onActivityResult(int resultCode, Intent data);
    }

    public enum RequestCodeOffset {
        Login(0), Share(1);

        private final int offset;

        RequestCodeOffset(int offset) {
            this.offset = offset;
        }

        public int toRequestCode() {
            return 0xface + offset;
        }
    }

    static CallbackManagerImpl latest;
    private final Map<Integer, Callback> callbacks = new HashMap<>();

    public CallbackManagerImpl() {
        latest = this;
    }

    public void registerCallback(int requestCode, Callback callback) {
        callbacks.put(requestCode, callback);
    }

    @Override
    public boolean onActivityResult(int requestCode, int resultCode, Intent data) {
        Callback callback = callbacks.get(requestCode);
        return callback != null && callback.onActivityResult(resultCode, data);
    }

    /** The stand-in sign-in's way back: delivers a result to the newest manager. */
    public static void deliver(int requestCode, int resultCode, Intent data) {
        if (latest != null) latest.onActivityResult(requestCode, resultCode, data);
    }
}
