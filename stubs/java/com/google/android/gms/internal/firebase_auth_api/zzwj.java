package com.google.android.gms.internal.firebase_auth_api;

/**
 * Stand-in for Firebase Auth's internal record of an enrolled second factor (not served): phone
 * number, uid, display name and enrolment time.
 */
public class zzwj {
    public String s;
    public String t;
    public String u;
    public long v;
}
