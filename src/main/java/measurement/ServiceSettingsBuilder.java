/*
 * Builder seeded with the instance from w_2.s(); the constructor taking a CommonUtils argument
 * ignores it and matches the no-argument one.
 */
package measurement;

import appupdate.CommonUtils;

public final class ServiceSettingsBuilder extends com.google.android.gms.internal.measurement.f1_2 implements Buildable {
    public ServiceSettingsBuilder() {
        super(com.google.android.gms.internal.measurement.w_2.s());
    }

    public ServiceSettingsBuilder(CommonUtils marker) {
        super(com.google.android.gms.internal.measurement.w_2.s());
    }
}
