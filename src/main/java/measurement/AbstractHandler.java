/*
 * Abstract base that extends f_2, passing null to its constructor, implements h_2, and exposes a
 * FLAGS constant of zero.
 */
package measurement;

public abstract class AbstractHandler extends com.google.android.gms.internal.measurement.f_2
        implements com.google.android.gms.internal.measurement.h_2 {
    public static final int FLAGS;

    protected AbstractHandler() {
        super(null);
    }

    static {
        FLAGS = 0;
    }
}
