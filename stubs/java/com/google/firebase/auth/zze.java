package com.google.firebase.auth;

import android.os.Parcel;
import android.os.Parcelable;

/** Stand-in for Firebase Auth's internal OAuth credential (not served): provider and tokens. */
public class zze implements Parcelable {
    public static final Creator<zze> CREATOR = new Creator<zze>() {
        @Override
        public zze createFromParcel(Parcel in) {
            return new zze(in.readString(), in.readString(), in.readString());
        }

        @Override
        public zze[] newArray(int size) {
            return new zze[size];
        }
    };

    public final String provider;
    public final String idToken;
    public final String accessToken;

    public zze(String provider, String idToken, String accessToken) {
        this.provider = provider;
        this.idToken = idToken;
        this.accessToken = accessToken;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeString(provider);
        out.writeString(idToken);
        out.writeString(accessToken);
    }
}
