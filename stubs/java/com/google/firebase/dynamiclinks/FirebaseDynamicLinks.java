package com.google.firebase.dynamiclinks;

import android.content.Intent;
import android.net.Uri;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for Firebase Dynamic Links (no Google server here): builds links and resolves an opened one. A short link made here gives back its deep
 * link; any other link is its own deep link; no link gives null data.
 */
public class FirebaseDynamicLinks {
    static final Map<String, Uri> SHORT_LINKS = new HashMap<>();
    private static final FirebaseDynamicLinks INSTANCE = new FirebaseDynamicLinks();

    public static FirebaseDynamicLinks getInstance() {
        return INSTANCE;
    }

    public DynamicLink.Builder createDynamicLink() {
        return new DynamicLink.Builder();
    }

    public Task<PendingDynamicLinkData> getDynamicLink(Intent intent) {
        return getDynamicLink(intent == null ? null : intent.getData());
    }

    public Task<PendingDynamicLinkData> getDynamicLink(Uri link) {
        if (link == null) return Tasks.forResult(null);
        Uri deepLink = SHORT_LINKS.get(link.toString());
        return Tasks.forResult(new PendingDynamicLinkData(deepLink != null ? deepLink : link));
    }
}
