package com.anythink.core.api;

/** Stand-in for the TopOn (AnyThink) SDK (not served): the end of the SDK's start. */
public interface ATSDKInitListener {
    void onSuccess();

    void onFail(String error);
}
