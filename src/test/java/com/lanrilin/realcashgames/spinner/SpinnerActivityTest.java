package com.lanrilin.realcashgames.spinner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static testing.Screens.waitFor;

import android.os.Looper;
import android.view.View;

import com.google.gson.JsonObject;
import com.lanrilin.realcashgames.App;
import com.starcash.quiz.rewards.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.Map;
import java.util.function.BooleanSupplier;

import stubserver.StubServer;
import testing.Guest;

@RunWith(RobolectricTestRunner.class)
public class SpinnerActivityTest {


    @Test
    @SuppressWarnings("unchecked")
    public void aSpinStopsOnTheServersSliceWhichTheServerConfirmsAndPays() throws Exception {
        Guest.logIn();
        // A wallet that holds cents, as Ben's and Asha's do.
        Field users = StubServer.class.getDeclaredField("users");
        users.setAccessible(true);
        JsonObject spun = ((Map<Integer, JsonObject>) users.get(StubServer.startShared()))
                .get(Integer.parseInt(App.getInstance().getSavedUser().getId()));
        spun.addProperty("wallet", 0.5);
        int before = App.getInstance().getSavedUser().getBalance();
        // Close leaves a wheel that has not been spun, with no ad to show first.
        SpinnerActivity closed = Robolectric.buildActivity(SpinnerActivity.class).setup().get();
        waitFor(() -> closed.binding.laySpinner.getVisibility() == View.VISIBLE);
        closed.binding.btnClose.performClick();
        assertTrue("close ends the screen", closed.isFinishing());
        SpinnerActivity spinner = Robolectric.buildActivity(SpinnerActivity.class).setup().get();
        waitFor(() -> spinner.binding.laySpinner.getVisibility() == View.VISIBLE);
        assertEquals(View.VISIBLE, spinner.binding.laySpinner.getVisibility());

        spinner.binding.play.performClick();
        waitFor(() -> spinner.binding.play.getVisibility() == View.INVISIBLE);
        // The server confirms only the slice it chose, then pays it (the wheel has a 0 slice).
        assertTrue(App.getInstance().getSavedUser().getStageCompleted().startsWith("stage_"));
        assertEquals(View.VISIBLE, spinner.binding.luckyWheel.binding.layResult.getVisibility());
        int won = Integer.parseInt(spinner.binding.luckyWheel.binding.rewardCoins.getText().toString());
        int after = App.getInstance().getSavedUser().getBalance();
        assertEquals(before + won, after);
        assertEquals(String.valueOf(after), spinner.binding.balance.getText().toString());

        // The second spin of the day waits: the wheel shows the countdown to the next one.
        SpinnerActivity again = Robolectric.buildActivity(SpinnerActivity.class).setup().get();
        waitFor(() -> again.getString(R.string.next_spin_in).equals(again.binding.layLoading.getText().toString())
                && again.binding.spinnerTimer.getText().length() > 0);
        assertEquals(again.getString(R.string.next_spin_in), again.binding.layLoading.getText().toString());
        assertEquals(View.VISIBLE, again.binding.spinnerTimer.getVisibility());
        assertTrue(again.binding.spinnerTimer.getText().length() > 0);

        // Ten minutes after the spin, the wheel shows the wait left: 50 of the server's 60 minutes.
        spun.addProperty("stage_completed", "stage_" + (System.currentTimeMillis() / 1000 - 600));
        SpinnerActivity later = Robolectric.buildActivity(SpinnerActivity.class).setup().get();
        waitFor(() -> later.binding.spinnerTimer.getText().length() > 0);
        String left = later.binding.spinnerTimer.getText().toString();
        assertTrue(left, left.startsWith("49:") || left.startsWith("50:"));
    }
}
