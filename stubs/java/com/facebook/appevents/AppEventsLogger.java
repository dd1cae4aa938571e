package com.facebook.appevents;

import android.content.Context;
import android.os.Bundle;

/** Stand-in for Facebook App Events (not served): events are taken and dropped. */
public class AppEventsLogger {
    public static AppEventsLogger newLogger(Context context) {
        return new AppEventsLogger();
    }

    public void logEvent(String eventName, Bundle parameters) {
    }
}
