package app;

import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.functions.Consumer;

import java.util.Objects;

/**
 * kind selects the behavior. 0 casts the value to a Disposable and only null-checks owner. Any other
 * kind treats the value as a Throwable and passes it to owner.onError when one is set.
 */
public final class ActionConsumer implements Consumer<Object> {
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
                final Disposable disposable = (Disposable) o;
                Objects.requireNonNull(countdownTimer);
                return;
            }
            default: {
                final CountdownTimer countdownTimer2 = this.owner;
                final Throwable t = (Throwable) o;
                final Consumer<Throwable> onError = countdownTimer2.onError;
                if (onError != null) {
                    onError.accept(t);
                }
                return;
            }
        }
    }
}
