package com.anythink.core.api;

import android.os.Handler;
import android.os.Looper;

/** Stand-in for the TopOn (AnyThink) SDK (not served): answers come 100 ms later on the main thread. */
public final class Main {
    public static final long LOAD_DELAY_MS = 100;
    private static final Handler HANDLER = new Handler(Looper.getMainLooper());

    private Main() {
    }

    public static void post(Runnable r) {
        HANDLER.postDelayed(r, LOAD_DELAY_MS);
    }

    /** An empty placement id is no fill. */
    public static AdError check(String placementId) {
        return placementId == null || placementId.isEmpty() ? new AdError("4001", "placement id is empty") : null;
    }
}
