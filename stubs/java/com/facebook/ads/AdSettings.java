package com.facebook.ads;

import java.util.HashSet;
import java.util.Set;

/** Stand-in for Facebook Audience Network (not served): test devices, which get test ads. */
public class AdSettings {
    static final Set<String> TEST_DEVICES = new HashSet<>();

    public static void addTestDevice(String deviceIdHash) {
        TEST_DEVICES.add(deviceIdHash);
    }
}
