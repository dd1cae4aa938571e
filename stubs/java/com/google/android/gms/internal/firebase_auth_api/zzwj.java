package com.google.android.gms.internal.firebase_auth_api;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Stand-in for Firebase Auth's internal record of an enrolled second factor (not served): phone
 * number, uid, display name and enrolment time.
 */
public class zzwj implements Parcelable {
    public static final Creator<zzwj> CREATOR = new Creator<zzwj>() {
        @Override
        public zzwj createFromParcel(Parcel in) {
            zzwj info = new zzwj();
            info.s = in.readString();
            info.t = in.readString();
            info.u = in.readString();
            info.v = in.readLong();
            return info;
        }

        @Override
        public zzwj[] newArray(int size) {
            return new zzwj[size];
        }
    };

    public String s;
    public String t;
    public String u;
    public long v;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeString(s);
        out.writeString(t);
        out.writeString(u);
        out.writeLong(v);
    }
}
