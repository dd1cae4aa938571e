package com.mbridge.msdk.foundation.tools;

import android.util.Log;

/** Stand-in for the Mintegral SDK (not served): its log. */
public final class q_2 {
    private q_2() {
    }

    public static void a(String tag, String message) {
        Log.e(tag, String.valueOf(message));
    }
}
