/*
 * Only stores the thirteen values it is given; it reads no parcel and checks none of them.
 */
package com.google.android.gms.internal.firebase_auth_api;

import com.google.firebase.auth.zze;

import java.util.List;

/**
 * Stand-in for Firebase Auth's internal account-info user (not served): what the account lookup
 * tells of a user, by the field ids that its parcel gives them.
 */
public class zzvy {
    public final String localId;
    public final String email;
    public final boolean emailVerified;
    public final String displayName;
    public final String photoUrl;
    public final zzwn providers;
    public final String password;
    public final String phoneNumber;
    public final long createdAt;
    public final long lastLoginAt;
    public final boolean newUser;
    public final zze credential;
    public final List<zzwj> mfaInfo;

    public zzvy(String localId, String email, boolean emailVerified, String displayName, String photoUrl,
            zzwn providers, String password, String phoneNumber, long createdAt, long lastLoginAt,
            boolean newUser, zze credential, List<zzwj> mfaInfo) {
        this.localId = localId;
        this.email = email;
        this.emailVerified = emailVerified;
        this.displayName = displayName;
        this.photoUrl = photoUrl;
        this.providers = providers;
        this.password = password;
        this.phoneNumber = phoneNumber;
        this.createdAt = createdAt;
        this.lastLoginAt = lastLoginAt;
        this.newUser = newUser;
        this.credential = credential;
        this.mfaInfo = mfaInfo;
    }
}
