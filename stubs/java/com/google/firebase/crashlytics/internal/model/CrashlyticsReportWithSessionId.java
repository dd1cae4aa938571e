package com.google.firebase.crashlytics.internal.model;

/** Stand-in for Firebase internals (not served), reached only from app/handlers: a crash report with its session. */
public class CrashlyticsReportWithSessionId {
    public final String sessionId;

    public CrashlyticsReportWithSessionId(String sessionId) {
        this.sessionId = sessionId;
    }
}
