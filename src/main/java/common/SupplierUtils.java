package common;

import measurement.Provider;

/** Wraps a provider so that its value is asked once and then kept. */
public final class SupplierUtils {
    private SupplierUtils() {
    }

    public static Provider wrap(Provider provider) {
        return new Provider() {
            private Object value;
            private boolean made;

            @Override
            public synchronized Object get() {
                if (!made) {
                    value = provider.get();
                    made = true;
                }
                return value;
            }
        };
    }
}
