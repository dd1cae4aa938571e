/*
 * Plays one external game from start to payout. After a guest login, a SplashActivity start that
 * reaches the dashboard, and a game stored under the CGAME preference, GameExternalResultActivity
 * opens the game's link. Once the game's minimum time has passed, the continue button pays the
 * coins and starts GameSuccessActivity. The success screen is built from that intent, and its
 * coins, title and note are checked, with the note checked against the game_exit_msg value init
 * stored.
 */
package com.lanrilin.realcashgames.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static testing.Screens.startedFrom;
import static testing.Screens.waitFor;

import android.content.Intent;
import android.os.Looper;
import android.preference.PreferenceManager;

import com.lanrilin.realcashgames.App;
import com.starcash.quiz.rewards.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import app.handlers.GameSuccessActivity;
import testing.Guest;

@RunWith(RobolectricTestRunner.class)
public class GameExternalResultActivityTest {


    @Test
    public void aGamePlayedForItsMinimumTimePaysItsCoinsAndTheSuccessScreenShowsThem() throws Exception {
        Guest.logIn();
        App app = App.getInstance();
        // The start fetches the server's settings, the success screen's notes among them.
        SplashActivity start = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // The splash must start the dashboard, and init's values, including game_exit_msg, are
        // read only after this point.
        assertTrue(startedFrom(start, DashBoardActivity.class) != null);
        // The game's link wraps the address to open in a URL-encoded link query parameter, and the
        // test expects the decoded inner address to be the one opened.
        PreferenceManager.getDefaultSharedPreferences(app).edit().putString("CGAME",
                "{\"id\":\"1\",\"name\":\"Fruit Slice\",\"link\":\"https://example.com/play?link=https%3A%2F%2Fexample.com%2Ffruit\","
                        + "\"coin\":\"20\",\"min_time\":\"1\",\"type\":\"external\"}").apply();
        int before = app.getSavedUser().getBalance();
        ActivityController<GameExternalResultActivity> controller = Robolectric.buildActivity(GameExternalResultActivity.class).setup();
        GameExternalResultActivity game = controller.get();

        game.findViewById(R.id.btnPlayAgain).performClick();
        Intent[] opened = new Intent[1];
        waitFor(() -> (opened[0] = shadowOf(game).getNextStartedActivity()) != null);
        assertEquals("the game's own link is opened", "https://example.com/fruit", opened[0].getDataString());

        // min_time is 1, so a real pause of 1.1 s passes it; pause then resume is the activity's
        // view of the user coming back from the game.
        Thread.sleep(1100);
        controller.pause().resume();
        game.findViewById(R.id.btn_cnt).performClick();
        Intent[] next = new Intent[1];
        waitFor(() -> (next[0] = shadowOf(game).getNextStartedActivity()) != null);
        assertEquals(GameSuccessActivity.class.getName(), next[0].getComponent().getClassName());
        // The saved balance must grow by exactly the game's coin value: before plus 20.
        assertEquals(before + 20, app.getSavedUser().getBalance());
        assertTrue(game.isFinishing());

        GameSuccessActivity success = Robolectric.buildActivity(GameSuccessActivity.class, next[0]).setup().get();
        assertEquals("20 " + app.getString(R.string.coins), success.binding.coins.getText().toString());
        assertEquals(app.getString(R.string.congratulations), success.binding.title.getText().toString());
        String note = success.binding.note.getText().toString();
        // The note must match one of the quoted entries in game_exit_msg; requiring the quotes
        // around it keeps a fragment of a longer entry from passing.
        assertTrue(note, note.length() > 0 && app.getValueOfKey("game_exit_msg").contains("\"" + note + "\""));
    }
}
