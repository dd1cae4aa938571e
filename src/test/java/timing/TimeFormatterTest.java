/*
 * Checks TimeFormatter under a plain Application. format gives mm:ss below an hour and hh:mm:ss
 * from an hour on. The stopwatch is expected to count only the time it runs and to leave
 * elapsedTime unchanged once stopped, even when the main looper runs.
 */
package timing;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class TimeFormatterTest {

    @Test
    public void formatsMinutesAndSecondsThenHours() {
        // 999 ms becomes 0 s, so fractions of a second are dropped rather than rounded.
        assertEquals("00:00", TimeFormatter.format(999));
        assertEquals("01:30", TimeFormatter.format(90_000));
        // 3,723,000 ms is 3723 s, which is 1 h 2 min 3 s, so the hours field appears.
        assertEquals("01:02:03", TimeFormatter.format(3_723_000));
    }

    @Test
    public void countsOnlyTheTimeItRunsAndStopsTicking() throws Exception {
        TimeFormatter watch = new TimeFormatter();
        watch.start();
        Thread.sleep(60);
        watch.pause();
        long whileRunning = watch.elapsedTime;
        assertTrue(whileRunning >= 60);

        Thread.sleep(200);
        watch.resume();
        Thread.sleep(60);
        watch.stop();
        // The 200 ms bound holds only if the 200 ms pause was left out; the 60 ms floor allows for
        // sleeps that overrun.
        assertTrue("paused time is not counted", watch.elapsedTime >= whileRunning + 60 && watch.elapsedTime < whileRunning + 200);
        assertTrue(!watch.running);

        // Idling runs any tick still queued on the main looper, so a tick posted before stop would
        // change elapsedTime between the two idles.
        shadowOf(Looper.getMainLooper()).idle();
        long stopped = watch.elapsedTime;
        Thread.sleep(30);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("no tick after stop", stopped, watch.elapsedTime);
    }
}
