/*
 * Builder seeded with the instance from q0_2.w(); the constructor taking a SupplierUtils argument
 * ignores it and matches the no-argument one.
 */
package measurement;

import common.SupplierUtils;

public final class ServiceRequestBuilder extends com.google.android.gms.internal.measurement.f1_2 implements Buildable {
    public ServiceRequestBuilder() {
        super(com.google.android.gms.internal.measurement.q0_2.w());
    }

    public ServiceRequestBuilder(SupplierUtils marker) {
        super(com.google.android.gms.internal.measurement.q0_2.w());
    }
}
