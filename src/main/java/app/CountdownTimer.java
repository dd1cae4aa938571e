package app;

import android.view.View;

import java.util.concurrent.TimeUnit;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.functions.Action;
import io.reactivex.rxjava3.functions.Consumer;

/**
 * Counts down from count to 1, one tick each period, on the main thread: onTick gets the ticks
 * left, then onComplete runs; an error goes to onError. Built from a CountdownTimerBuilder.
 */
public final class CountdownTimer {

    /** A snackbar action that does nothing but let the snackbar close. */
    public static final View.OnClickListener OKAY_ACTION = view -> {
    };

    public final long start;
    public final long period;
    public final long duration;
    public final TimeUnit unit;
    public final Consumer<Long> onTick;
    public final Action onComplete;
    public final Consumer<Throwable> onError;

    public CountdownTimer(CountdownTimerBuilder builder, Object unused) {
        this.start = builder.start;
        this.period = builder.period;
        this.duration = builder.count;
        this.unit = builder.unit;
        this.onTick = builder.onTick;
        this.onComplete = builder.onComplete;
        this.onError = builder.onError;
    }

    public void start() {
        LongMapper mapper = new LongMapper(this, 0);
        Observable.intervalRange(start, duration, 0, period, unit)
                .map(mapper)
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(new ActionConsumer(this, 0))
                .subscribe(new LongMapper(this, 1), new ActionConsumer(this, 1), new LongMapper(this, 2));
    }

    public static final class CountdownTimerBuilder {
        public long start;
        public long period;
        public long count;
        public TimeUnit unit;
        public Consumer<Long> onTick;
        public Action onComplete;
        public Consumer<Throwable> onError;
    }
}
