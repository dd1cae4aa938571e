package com.google.firebase.auth;

/** Stand-in for Firebase Auth's PhoneMultiFactorInfo (not served): an enrolled phone factor. */
public class PhoneMultiFactorInfo {
    private final String uid;
    private final String displayName;
    private final long enrollmentTimestamp;
    private final String phoneNumber;

    public PhoneMultiFactorInfo(String uid, String displayName, long enrollmentTimestamp, String phoneNumber) {
        this.uid = uid;
        this.displayName = displayName;
        this.enrollmentTimestamp = enrollmentTimestamp;
        this.phoneNumber = phoneNumber;
    }

    public String getUid() {
        return uid;
    }

    public String getDisplayName() {
        return displayName;
    }

    public long getEnrollmentTimestamp() {
        return enrollmentTimestamp;
    }

    public String getPhoneNumber() {
        return phoneNumber;
    }
}
