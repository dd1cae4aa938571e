/*
 * Starts FCMMessagingService under Robolectric with intents that carry a title, body and id, then
 * reads what the shadow NotificationManager has posted. The push helper builds each start intent
 * and lets the main looper run, so work the service posts there has finished before the test
 * looks. One test fills placeholders from a saved user and checks that each notification's tap
 * keeps its own id and request code. Another checks a title that is only a coupon tag. The third
 * follows a new device token from the dashboard into the TOKEN preference and then into the
 * server's profile.
 */
package com.lanrilin.realcashgames;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.preference.PreferenceManager;

import com.google.firebase.messaging.FirebaseMessaging;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.lanrilin.realcashgames.Model.User;
import com.lanrilin.realcashgames.activity.DashBoardActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.List;

import testing.Guest;

@RunWith(RobolectricTestRunner.class)
public class FCMMessagingServiceTest {

    /**
     * Starts the service once, with the extras as its command, then idles the main looper for one
     * second of its clock so that anything the service queued there runs before the caller reads
     * the posted notifications.
     */
    private static void push(String title, String body, String id) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), FCMMessagingService.class)
                .putExtra("title", title).putExtra("body", body).putExtra("id", id);
        Robolectric.buildService(FCMMessagingService.class, intent).create().startCommand(0, 1);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    @Test
    public void aPushBecomesANotificationWithItsPlaceholdersFilledAndItsOwnTap() throws Exception {
        App app = (App) RuntimeEnvironment.getApplication();
        User user = new User();
        user.setFirstName("Asha");
        user.setLastName("Rao");
        user.setBalance(1200);
        app.saveUser(user);
        // IS_LOGGED is set in the default preferences as well as the user being saved, and both
        // are in place before the first push is handled.
        PreferenceManager.getDefaultSharedPreferences(app).edit().putBoolean("IS_LOGGED", true).apply();

        push("Hi {{USER}}", "Only {{CR}} coins to go, code ##COUPON_6##", "1");
        // The two pushes are a few milliseconds apart in real time and carry different ids, 1 and
        // 2, so their tap intents can be told apart below.
        Thread.sleep(5);
        push("Second", "Another", "2");

        NotificationManager manager = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        List<Notification> posted = shadowOf(manager).getAllNotifications();
        assertEquals(2, posted.size());
        // Posting order is not relied on: the notification whose title starts with Hi is taken as
        // the first push and the other one as the second.
        Notification first = posted.get(0).extras.getCharSequence(Notification.EXTRA_TITLE).toString().startsWith("Hi") ? posted.get(0) : posted.get(1);
        Notification second = first == posted.get(0) ? posted.get(1) : posted.get(0);
        assertEquals("Hi Asha Rao", first.extras.getCharSequence(Notification.EXTRA_TITLE).toString());
        String text = first.extras.getCharSequence(Notification.EXTRA_TEXT).toString();
        // The expected text comes from the saved user: {{CR}} must become 3800 for this user, and
        // the six-character coupon tag must become six letters or digits, so only the code's shape
        // is checked.
        assertTrue(text, text.matches("Only 3800 coins to go, code [A-Za-z0-9]{6}"));

        Intent firstTap = shadowOf(first.contentIntent).getSavedIntent();
        Intent secondTap = shadowOf(second.contentIntent).getSavedIntent();
        assertEquals("1", firstTap.getStringExtra("id"));
        assertEquals("2", secondTap.getStringExtra("id"));
        // Equal request codes on intents that differ only in extras would make Android return one
        // shared PendingIntent, so both taps would carry the same id; distinct codes keep them
        // apart.
        assertNotEquals(shadowOf(first.contentIntent).getRequestCode(), shadowOf(second.contentIntent).getRequestCode());
    }

    @Test
    public void aTitleThatIsOnlyACouponTagBecomesTheCode() {
        push("##COUPON_5##", "Your code", "3");
        NotificationManager manager = (NotificationManager) RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE);
        String title = shadowOf(manager).getAllNotifications().get(0).extras.getCharSequence(Notification.EXTRA_TITLE).toString();
        // The whole title must be the five-character code, with no part of the ##COUPON_5## tag
        // left around it.
        assertTrue(title, title.matches("[A-Za-z0-9]{5}"));
    }

    @Test
    public void aNewPushTokenIsKeptAndSentForALoggedUser() throws Exception {
        Guest.logIn();
        App app = (App) RuntimeEnvironment.getApplication();
        // The dashboard asks for the device's token; a new one goes to the app's messaging service.
        Robolectric.buildActivity(DashBoardActivity.class).setup();
        // Robolectric records service starts instead of running them, so the intent the dashboard
        // sent is taken from the shadow application, checked to name FCMMessagingService, and run
        // by hand.
        Intent started = shadowOf(app).getNextStartedService();
        assertEquals(FCMMessagingService.class.getName(), started.getComponent().getClassName());
        Robolectric.buildService(FCMMessagingService.class, started).create().startCommand(0, 1);
        // The token task's result is read directly, and the stored TOKEN preference must equal it
        // exactly.
        String token = FirebaseMessaging.getInstance().getToken().getResult();
        assertEquals(token, PreferenceManager.getDefaultSharedPreferences(app).getString("TOKEN", ""));

        String sent = "";
        // Polls the profile up to 100 times, idling the main looper for 100 ms before each read,
        // until data.token equals the new token; a missing token field counts as an empty string,
        // so the loop keeps going.
        for (int i = 0; i < 100 && !sent.equals(token); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            // Each round is a fresh GET on api/v1/profile under the app's base URL, sent with the
            // app's bearer token so that the server answers for this user.
            HttpURLConnection c = (HttpURLConnection) new URL(app.getBaseUrl() + "api/v1/profile").openConnection();
            c.setRequestProperty("Authorization", "Bearer " + app.getBearerToken());
            JsonObject answer = JsonParser.parseReader(
                    new InputStreamReader(c.getInputStream(), StandardCharsets.UTF_8)).getAsJsonObject();
            JsonElement kept = answer.getAsJsonObject("data").get("token");
            sent = kept == null ? "" : kept.getAsString();
        }
        assertEquals("the server has the user's new token", token, sent);
    }
}
