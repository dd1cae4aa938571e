package binder;

import android.os.Binder;

/** Base of a binder service's stub: the service side of its interface. */
public class BaseStub extends Binder {
}
