package com.google.android.datatransport.cct.internal;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.Reader;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/** Stand-in for Google datatransport internals (not served), reached only from app/handlers: the server's answer to an upload. */
public class LogResponse {
    private final long nextRequestWaitMillis;

    LogResponse(long nextRequestWaitMillis) {
        this.nextRequestWaitMillis = nextRequestWaitMillis;
    }

    public long getNextRequestWaitMillis() {
        return nextRequestWaitMillis;
    }

    /** Reads "nextRequestWaitMillis" from the JSON answer; 0 when absent. */
    public static LogResponse fromJson(Reader reader) throws IOException {
        StringBuilder json = new StringBuilder();
        BufferedReader in = new BufferedReader(reader);
        for (String line; (line = in.readLine()) != null; ) json.append(line);
        Matcher m = Pattern.compile("\"nextRequestWaitMillis\"\\s*:\\s*\"?(\\d+)").matcher(json);
        return new LogResponse(m.find() ? Long.parseLong(m.group(1)) : 0L);
    }
}
