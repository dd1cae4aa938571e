package common;

import inject.LazyProviders;
import inject.LazyValue;
import measurement.Provider;

/** Wraps a provider so that its value is asked once and then kept. */
public final class SupplierUtils {
    private SupplierUtils() {
    }

    public static Provider wrap(Provider provider) {
        LazyValue value = LazyProviders.lazy(provider);
        return value::get;
    }
}
