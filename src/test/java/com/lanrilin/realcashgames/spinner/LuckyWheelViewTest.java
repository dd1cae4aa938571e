/*
 * Checks that spinning the wheel to a chosen slice ends with that slice under the pointer. An
 * 8-slice wheel with a blank 8 by 8 bitmap as pie background is spun to slice 3, the main looper's
 * clock is advanced five seconds so the spin completes, then the listener's calls and the pie's
 * final rotation are checked.
 */
package com.lanrilin.realcashgames.spinner;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Bitmap;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class LuckyWheelViewTest {

    @Test
    public void theWheelStopsWithThePredeterminedSliceUnderThePointer() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        LuckyWheelView wheel = new LuckyWheelView(activity);
        activity.setContentView(wheel);
        // Eight slices make each one 45 degrees wide, the size the rotation comment below relies
        // on.
        wheel.setArraySize(8);
        wheel.setRound(2);
        wheel.setPieBackgroundBitmap(Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888));
        List<Integer> stopped = new ArrayList<>();
        wheel.setLuckyRoundItemSelectedListener(stopped::add);

        wheel.binding.pieView.rotateTo(3, -1, true);
        // Idling the main looper for five seconds of its clock lets the spin animation run out and
        // the listener fire.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));

        // One entry only: the listener fired once, with the slice it was sent to.
        assertEquals(List.of(3), stopped);
        // Slice 3 of 8 spans 135 to 180 degrees clockwise from the top; its middle is 157.5, so the
        // wheel turns 202.5 degrees to bring it under the pointer.
        assertEquals(202.5f, wheel.binding.pieView.getRotation(), 0.01f);
        assertEquals(0f, wheel.binding.pieView.angleOf(7) - 22.5f, 0.01f);
    }
}
