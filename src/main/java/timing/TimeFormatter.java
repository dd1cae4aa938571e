package timing;

import android.os.Handler;
import android.os.Looper;

import java.util.Locale;

import app.handlers.DispatchRunnable;

/**
 * A stopwatch that counts the time it runs, not the time it is paused, ticking every
 * intervalMillis on the main thread; and the formatter of such times as mm:ss or HH:mm:ss.
 */
public class TimeFormatter {

    public boolean running;
    public boolean paused;
    /** Milliseconds counted so far. */
    public long elapsedTime;
    public long intervalMillis = 1000;
    public final Handler handler = new Handler(Looper.getMainLooper());
    public final Runnable tickRunnable = new DispatchRunnable(this);
    private long lastTick;

    public void start() {
        running = true;
        paused = false;
        elapsedTime = 0;
        lastTick = System.currentTimeMillis();
        handler.post(tickRunnable);
    }

    public void pause() {
        if (running && !paused) {
            onTick(System.currentTimeMillis());
            paused = true;
        }
    }

    public void resume() {
        if (running && paused) {
            paused = false;
            lastTick = System.currentTimeMillis();
            handler.post(tickRunnable);
        }
    }

    public void stop() {
        pause();
        running = false;
        paused = false;
        handler.removeCallbacks(tickRunnable);
    }

    /** Adds the time since the last tick. */
    public void onTick(long now) {
        elapsedTime += now - lastTick;
        lastTick = now;
    }

    /** 90000 gives "01:30", 3723000 gives "01:02:03". */
    public static String format(long millis) {
        long seconds = Math.max(0, millis / 1000);
        long hours = seconds / 3600;
        if (hours > 0) {
            return String.format(Locale.US, "%02d:%02d:%02d", hours, seconds / 60 % 60, seconds % 60);
        }
        return String.format(Locale.US, "%02d:%02d", seconds / 60, seconds % 60);
    }
}
