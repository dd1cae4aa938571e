/*
 * Lazily shared provider that serves ServiceFlags from a ServiceFlagsImpl held in ProviderHolder
 * and wrapped by SupplierUtils.wrap; get casts the delegate's result.
 */
package measurement;

import common.SupplierUtils;

public final class ServiceFlagProvider implements Provider {
    public static final ServiceFlagProvider INSTANCE = new ServiceFlagProvider();
    public final Provider delegate;

    public ServiceFlagProvider() {
        this.delegate = SupplierUtils.wrap(new ProviderHolder(new ServiceFlagsImpl()));
    }

    @Override
    public final ServiceFlags get() {
        return (ServiceFlags) delegate.get();
    }
}
