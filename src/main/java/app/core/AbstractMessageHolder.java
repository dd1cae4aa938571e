/*
 * Abstract base extending d6_2 and marked MessageLike, holding an a6_2 descriptor; its constructor
 * reads a6_2.d first.
 */
package app.core;

import com.google.android.gms.internal.firebase_auth_api.a6_2;
import com.google.android.gms.internal.firebase_auth_api.d6_2;

public abstract class AbstractMessageHolder extends d6_2 implements MessageLike {
    public a6_2 descriptor;

    public AbstractMessageHolder() {
        // Touches a6_2 so that it is initialised.
        int ignored = a6_2.d;
        throw null;
    }
}
