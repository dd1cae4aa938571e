/*
 * Builder over an r0_2 message created by r0_2.w(). Every put method first calls l() when the u
 * flag is set and clears the flag, then writes one value into t through a static r0_2 setter and
 * returns this for chaining.
 */
package measurement;

import common.SupplierUtils;

public final class EventParamsBuilder extends com.google.android.gms.internal.measurement.f1_2 implements Buildable {
    public EventParamsBuilder() {
        super(com.google.android.gms.internal.measurement.r0_2.w());
    }

    public final EventParamsBuilder putLong(long value) {
        // Checked before the write, so l() runs once and later puts skip it until u is set again.
        if (this.u) {
            l();
            this.u = false;
        }
        com.google.android.gms.internal.measurement.r0_2.D((com.google.android.gms.internal.measurement.r0_2) this.t, value);
        return this;
    }

    public final EventParamsBuilder putString(String value) {
        if (this.u) {
            l();
            this.u = false;
        }
        com.google.android.gms.internal.measurement.r0_2.A((com.google.android.gms.internal.measurement.r0_2) this.t, value);
        return this;
    }

    public final EventParamsBuilder putLongValue(long value) {
        if (this.u) {
            l();
            this.u = false;
        }
        com.google.android.gms.internal.measurement.r0_2.z((com.google.android.gms.internal.measurement.r0_2) this.t, value);
        return this;
    }

    /**
     * Behaves exactly like the no-argument constructor; the marker argument is ignored.
     */
    public EventParamsBuilder(SupplierUtils marker) {
        super(com.google.android.gms.internal.measurement.r0_2.w());
    }
}
