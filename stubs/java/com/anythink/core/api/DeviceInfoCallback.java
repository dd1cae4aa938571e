package com.anythink.core.api;

/** Stand-in for the TopOn (AnyThink) SDK (not served): receives the device's test id. */
public interface DeviceInfoCallback {
    void deviceInfo(String info);
}
