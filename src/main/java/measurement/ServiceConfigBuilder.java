/*
 * Builder seeded with the instance from v_2.v(); the constructor taking a CommonUtils argument
 * ignores it, so both constructors behave the same.
 */
package measurement;

import appupdate.CommonUtils;

public final class ServiceConfigBuilder extends com.google.android.gms.internal.measurement.f1_2 implements Buildable {
    public ServiceConfigBuilder() {
        super(com.google.android.gms.internal.measurement.v_2.v());
    }

    public ServiceConfigBuilder(CommonUtils marker) {
        super(com.google.android.gms.internal.measurement.v_2.v());
    }
}
