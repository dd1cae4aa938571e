package binder;

import android.os.IBinder;

/** Base of a binder service's proxy: calls go to the remote binder. */
public class BaseProxy {
    protected final IBinder remote;

    public BaseProxy(IBinder remote) {
        this.remote = remote;
    }

    public IBinder asBinder() {
        return remote;
    }
}
