/*
 * One object serves as three RxJava callbacks for a CountdownTimer. apply turns an incoming count
 * into a remaining value by subtracting it from the owner's duration. accept passes each value to
 * the owner's onTick, and run calls the owner's onComplete. Both forwards do nothing when that
 * handler is null.
 */
package app;

import io.reactivex.rxjava3.functions.Action;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.functions.Function;

import java.util.Objects;

public final class LongMapper implements Function<Object, Object>, Consumer<Object>, Action {
    public final CountdownTimer owner;

    public LongMapper(final CountdownTimer owner, final int n) {
        this.owner = owner;
    }

    @Override
    public void accept(final Object o) throws Throwable {
        final CountdownTimer countdownTimer = this.owner;
        final Long l = (Long) o;
        final Consumer<Long> onTick = countdownTimer.onTick;
        if (onTick != null) {
            onTick.accept(l);
        }
    }

    @Override
    public Object apply(final Object o) {
        final CountdownTimer countdownTimer = this.owner;
        final Long n = (Long) o;
        Objects.requireNonNull(countdownTimer);
        n.longValue();
        // For example, duration 10 and value 3 give 7.
        return countdownTimer.duration - n;
    }

    @Override
    public void run() throws Throwable {
        final Action onComplete = this.owner.onComplete;
        if (onComplete != null) {
            onComplete.run();
        }
    }
}
