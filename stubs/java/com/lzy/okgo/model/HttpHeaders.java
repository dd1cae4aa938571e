/* Stand-in for OkGo's HttpHeaders (see com.lzy.okgo.OkGo): an ordered map of header values. */
package com.lzy.okgo.model;

import java.util.LinkedHashMap;

public class HttpHeaders {
    private static String userAgent;

    public LinkedHashMap<String, String> headersMap = new LinkedHashMap<>();

    public static void setUserAgent(String agent) {
        userAgent = agent;
    }

    public static String getUserAgent() {
        // Null until set in this stub, unlike OkGo, which builds a default agent from the device.
        return userAgent;
    }

    public void put(String key, String value) {
        if (key != null && value != null) headersMap.put(key, value);
    }

    public void put(HttpHeaders headers) {
        if (headers != null && headers.headersMap != null) headersMap.putAll(headers.headersMap);
    }

    public String get(String key) {
        return headersMap.get(key);
    }

    public void remove(String key) {
        headersMap.remove(key);
    }

    @Override
    public String toString() {
        return headersMap.toString();
    }
}
