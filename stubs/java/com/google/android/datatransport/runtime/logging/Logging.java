package com.google.android.datatransport.runtime.logging;

import android.util.Log;

/** Stand-in for Google datatransport internals (not served), reached only from app/handlers: tagged log lines. */
public final class Logging {
    private Logging() {
    }

    public static void d(String tag, String message, Object arg) {
        Log.d("TRuntime." + tag, String.format(message, arg));
    }

    public static void i(String tag, String message, Object arg) {
        Log.i("TRuntime." + tag, String.format(message, arg));
    }

    public static void e(String tag, String message, Throwable e) {
        Log.e("TRuntime." + tag, message, e);
    }
}
