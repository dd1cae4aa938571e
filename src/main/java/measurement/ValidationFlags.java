/*
 * Declares measurement flags under a content URI through a FlagFactory; isEnabled reads the
 * boolean flag, whose default is true.
 */
package measurement;

import android.net.Uri;

public final class ValidationFlags implements ValidationFlagSource {
    public static final Flag internalLimitsParams;

    static {
        Uri uri = FlagUris.build("com.google.android.gms.measurement");
        FlagFactory factory = new FlagFactory(null, uri, false, true);
        internalLimitsParams = factory.booleanFlag("measurement.validation.internal_limits_internal_event_params", true);
        factory.longFlag("measurement.id.validation.internal_limits_internal_event_params", 0L);
    }

    @Override
    public final boolean isEnabled() {
        return ((Boolean) internalLimitsParams.get()).booleanValue();
    }
}
