/*
 * Lazily shared provider: a MetadataFlagsImpl is held in ProviderHolder, wrapped by
 * SupplierUtils.wrap, and each result from the delegate is cast to MetadataFlags.
 */
package measurement;

import common.SupplierUtils;

public final class MetadataFlagProvider implements Provider {
    public static final MetadataFlagProvider INSTANCE = new MetadataFlagProvider();
    public final Provider delegate;

    public MetadataFlagProvider() {
        this.delegate = SupplierUtils.wrap(new ProviderHolder(new MetadataFlagsImpl()));
    }

    @Override
    public final MetadataFlags get() {
        return (MetadataFlags) this.delegate.get();
    }

    // Reads the flag but always reports true.
    public static boolean isEnabled() {
        // The lookup still goes through the delegate, but its result is discarded.
        INSTANCE.get().isEnabled();
        return true;
    }
}
