package app;

import java.util.Objects;

/**
 * kind selects the behavior. 0 casts the value to va.b_2 and only null-checks owner. Any other
 * kind treats the value as a Throwable and passes it to owner.onError when one is set.
 */
public final class ActionConsumer implements xa.b_2 {
    public final int kind;
    public final CountdownTimer owner;

    public ActionConsumer(final CountdownTimer owner, final int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void accept(final Object o) throws Throwable {
        switch (this.kind) {
            case 0: {
                final CountdownTimer countdownTimer = this.owner;
                final va.b_2 disposable = (va.b_2) o;
                Objects.requireNonNull(countdownTimer);
                return;
            }
            default: {
                final CountdownTimer countdownTimer2 = this.owner;
                final Throwable t = (Throwable) o;
                final xa.b_2<Throwable> onError = countdownTimer2.onError;
                if (onError != null) {
                    onError.accept(t);
                }
                return;
            }
        }
    }
}
