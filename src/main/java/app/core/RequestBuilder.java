/*
 * A MessageLike c6_2 builder seeded with k3_2.u(); setCount and setOptions write into the wrapped
 * message t and return this, so the calls can be chained.
 */
package app.core;

import com.google.android.gms.internal.firebase_auth_api.c6_2;
import com.google.android.gms.internal.firebase_auth_api.i4_2;
import com.google.android.gms.internal.firebase_auth_api.k3_2;
import com.google.android.gms.internal.firebase_auth_api.l3_2;

public final class RequestBuilder extends c6_2 implements MessageLike {
    public RequestBuilder() {
        super(k3_2.u());
    }

    public final RequestBuilder setCount(int count) {
        // When u is set, d() runs and u is cleared before the write, as in every setter here.
        if (this.u) {
            d();
            this.u = false;
        }
        k3_2.z((k3_2) this.t, count);
        return this;
    }

    public final RequestBuilder setOptions(l3_2 options) {
        if (this.u) {
            d();
            this.u = false;
        }
        k3_2.y((k3_2) this.t, options);
        return this;
    }

    public RequestBuilder(i4_2 marker) {
        super(k3_2.u());
    }
}
