/*
 * Runs a real CountdownTimer for three 10 ms ticks and checks that it counts down and delivers
 * every tick and the completion on the main thread.
 */
package app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class CountdownTimerTest {

    @Test
    public void ticksDownFromTheCountThenCompletesOnTheMainThread() throws Exception {
        List<Long> ticks = new ArrayList<>();
        List<Boolean> onMain = new ArrayList<>();
        boolean[] done = {false};
        CountdownTimer.CountdownTimerBuilder builder = new CountdownTimer.CountdownTimerBuilder();
        builder.start = 0;
        builder.period = 10;
        builder.count = 3;
        builder.unit = TimeUnit.MILLISECONDS;
        builder.onTick = tick -> {
            ticks.add(tick);
            onMain.add(Looper.myLooper() == Looper.getMainLooper());
        };
        builder.onComplete = () -> done[0] = true;
        new CountdownTimer(builder, null).start();

        // Callbacks are expected on the main looper, which Robolectric runs only when idled. The
        // loop sleeps 5 ms and idles up to 300 times, about 1.5 s in all, and stops once
        // onComplete has run.
        for (int i = 0; i < 300 && !done[0]; i++) {
            Thread.sleep(5);
            shadowOf(Looper.getMainLooper()).idle();
        }

        assertTrue(done[0]);
        // A count of 3 gives the values 3, 2 and 1, then the completion.
        assertEquals(List.of(3L, 2L, 1L), ticks);
        assertEquals(List.of(true, true, true), onMain);
    }
}
