/*
 * Round-trips its provider ids through a Parcel; a null list is written as empty, so it reads back
 * empty rather than null.
 */
package com.google.android.gms.internal.firebase_auth_api;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

/** Stand-in for Firebase Auth's internal list of a user's sign-in providers (not served). */
public class zzwn implements Parcelable {
    public static final Creator<zzwn> CREATOR = new Creator<zzwn>() {
        @Override
        public zzwn createFromParcel(Parcel in) {
            return new zzwn(in.createStringArrayList());
        }

        @Override
        public zzwn[] newArray(int size) {
            return new zzwn[size];
        }
    };

    public final List<String> providerIds;

    public zzwn(List<String> providerIds) {
        this.providerIds = providerIds;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeStringList(providerIds == null ? new ArrayList<>() : providerIds);
    }
}
