package app.core;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.internal.firebase_auth_api.zzvy;
import com.google.android.gms.internal.firebase_auth_api.zzwj;
import com.google.android.gms.internal.firebase_auth_api.zzwn;
import com.google.firebase.auth.zze;

import java.util.ArrayList;

import parcel.ParcelReader;

public final class CredentialCreator implements Parcelable.Creator {
    public final Object[] newArray(int i) {
        return new zzvy[i];
    }

    public final Object createFromParcel(Parcel parcel) {
        int end = ParcelReader.readHeader(parcel);
        String field2 = null;
        long field10 = 0;
        long field11 = 0;
        String field3 = null;
        String field5 = null;
        ArrayList field14 = null;
        String field6 = null;
        String field8 = null;
        String field9 = null;
        boolean field4 = false;
        zzwn info = null;
        zze credential = null;
        boolean field12 = false;
        while (parcel.dataPosition() < end) {
            int readInt = parcel.readInt();
            switch ((char) readInt) {
                case '\u0002':
                    field2 = ParcelReader.readString(parcel, readInt);
                    break;
                case '\u0003':
                    field3 = ParcelReader.readString(parcel, readInt);
                    break;
                case '\u0004':
                    field4 = ParcelReader.readBoolean(parcel, readInt);
                    break;
                case '\u0005':
                    field5 = ParcelReader.readString(parcel, readInt);
                    break;
                case '\u0006':
                    field6 = ParcelReader.readString(parcel, readInt);
                    break;
                case '\u0007':
                    info = ParcelReader.readParcelable(parcel, readInt, zzwn.CREATOR);
                    break;
                case '\b':
                    field8 = ParcelReader.readString(parcel, readInt);
                    break;
                case '\t':
                    field9 = ParcelReader.readString(parcel, readInt);
                    break;
                case '\n':
                    field10 = ParcelReader.readLong(parcel, readInt);
                    break;
                case '\u000b':
                    field11 = ParcelReader.readLong(parcel, readInt);
                    break;
                case '\f':
                    field12 = ParcelReader.readBoolean(parcel, readInt);
                    break;
                case '\r':
                    credential = ParcelReader.readParcelable(parcel, readInt, zze.CREATOR);
                    break;
                case '\u000e':
                    field14 = ParcelReader.readTypedList(parcel, readInt, zzwj.CREATOR);
                    break;
                default:
                    ParcelReader.skipUnknownField(parcel, readInt);
                    break;
            }
        }
        ParcelReader.ensureAtEnd(parcel, end);
        return new zzvy(field2, field3, field4, field5, field6, info, field8, field9, field10, field11, field12, credential, field14);
    }
}
