/*
 * Converts a u3_2 into a w3_2 by copying its t() count and then, for each t3_2 from y(), building
 * a v3_2. Each v3_2 gets the string from t().w() plus the values of z(), A() and s(), and is then
 * added to the outer builder.
 */
package app.core;

import com.google.android.gms.internal.firebase_auth_api.c6_2;
import com.google.android.gms.internal.firebase_auth_api.t3_2;
import com.google.android.gms.internal.firebase_auth_api.u3_2;
import com.google.android.gms.internal.firebase_auth_api.v3_2;
import com.google.android.gms.internal.firebase_auth_api.w3_2;

import java.nio.charset.Charset;

public final class ProtoConverter {
    public static final int DEFAULT_VALUE;

    static {
        DEFAULT_VALUE = 0;
        Charset.forName("UTF-8");
    }

    public static w3_2 convert(u3_2 days) {
        c6_2 builder = w3_2.s();
        int count = days.t();
        // Every write first checks the builder's u flag and, when it is set, calls d() and clears
        // the flag; each write below repeats this step.
        if (builder.u) {
            builder.d();
            builder.u = false;
        }
        w3_2.v((w3_2) builder.t, count);
        for (t3_2 key : days.y()) {
            c6_2 keyBuilder = v3_2.t();
            String str = key.t().w();
            if (keyBuilder.u) {
                keyBuilder.d();
                keyBuilder.u = false;
            }
            v3_2.v((v3_2) keyBuilder.t, str);
            int status = key.z();
            if (keyBuilder.u) {
                keyBuilder.d();
                keyBuilder.u = false;
            }
            v3_2.y((v3_2) keyBuilder.t, status);
            int outputPrefix = key.A();
            if (keyBuilder.u) {
                keyBuilder.d();
                keyBuilder.u = false;
            }
            v3_2.x((v3_2) keyBuilder.t, outputPrefix);
            int keyId = key.s();
            if (keyBuilder.u) {
                keyBuilder.d();
                keyBuilder.u = false;
            }
            v3_2.w((v3_2) keyBuilder.t, keyId);
            // b() finishes each entry before it is added, and a fresh keyBuilder is made per t3_2.
            v3_2 keyInfo = (v3_2) keyBuilder.b();
            if (builder.u) {
                builder.d();
                builder.u = false;
            }
            w3_2.w((w3_2) builder.t, keyInfo);
        }
        return (w3_2) builder.b();
    }
}
