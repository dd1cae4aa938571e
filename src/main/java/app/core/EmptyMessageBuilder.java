/*
 * A MessageLike c6_2 builder; whichever constructor is called, the superclass receives the message
 * from m2_2.t().
 */
package app.core;

import com.google.android.gms.internal.firebase_auth_api.c6_2;
import com.google.android.gms.internal.firebase_auth_api.m2_2;

import util.Checks;

public final class EmptyMessageBuilder extends c6_2 implements MessageLike {
    public EmptyMessageBuilder() {
        super(m2_2.t());
    }

    public EmptyMessageBuilder(Checks marker) {
        super(m2_2.t());
    }
}
