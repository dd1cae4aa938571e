package com.mbridge.msdk.foundation.same.b;

/** Stand-in for the Mintegral SDK (not served): the kinds of folder it keeps files in. */
public enum c_2 {
    MBRIDGE_OTHER
}
