/*
 * Binder interface for querying install referrer data. The proxy writes the interface token and a
 * Bundle into a Parcel, sends transaction code 1 to the remote binder, and reads a Bundle back
 * from the reply. The token must match the one the remote side expects, or the call is rejected.
 */
package referrer;

import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.Parcelable;
import android.os.RemoteException;

import binder.BaseProxy;
import binder.BaseStub;
import binder.ParcelUtils;

public interface ReferrerService extends IInterface {

    abstract class ReferrerStub extends BaseStub implements ReferrerService {
        public static final int FLAGS;

        static {
            FLAGS = 0;
        }

        public static class ReferrerProxy extends BaseProxy implements ReferrerService {
            public ReferrerProxy(IBinder binder) {
                super(binder);
            }

            @Override
            public final Bundle queryReferrer(Bundle bundle) throws RemoteException {
                Parcel data = Parcel.obtain();
                data.writeInterfaceToken("com.google.android.finsky.externalreferrer.IGetInstallReferrerService");
                int parcelFlag = ParcelUtils.flag;
                data.writeInt(1);
                bundle.writeToParcel(data, 0);
                Parcel reply = Parcel.obtain();
                try {
                    remote.transact(1, data, reply, 0);
                    reply.readException();
                } catch (RuntimeException | RemoteException e) {
                    // Only the failure path recycles reply here; the success path still needs it
                    // to read the result, so it is recycled after the read.
                    reply.recycle();
                    throw e;
                } finally {
                    data.recycle();
                }
                Parcelable.Creator<Bundle> creator = Bundle.CREATOR;
                Bundle result = reply.readInt() == 0 ? null : creator.createFromParcel(reply);
                reply.recycle();
                return result;
            }
        }
    }

    Bundle queryReferrer(Bundle bundle) throws RemoteException;
}
