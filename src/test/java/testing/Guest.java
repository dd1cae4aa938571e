/*
 * Creates a logged-in user for tests by posting a guest_login form to the shared stub server and
 * storing the reply in the App. The no-argument logIn only makes up a name and email. The
 * two-argument form does the work: the HTTP post, Gson parsing into ResObject<LD>, and then the
 * login flag, the saved user, the bearer token and the client setup.
 */
package testing;

import android.preference.PreferenceManager;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lanrilin.realcashgames.App;
import com.lanrilin.realcashgames.Model.LD;
import com.lanrilin.realcashgames.Model.ResObject;
import com.starcash.quiz.rewards.R;

import org.robolectric.RuntimeEnvironment;

import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;

import stubserver.StubServer;

/** Signs a new guest in with the stand-in server and keeps them as the splash's login callback does. */
public final class Guest {
    private Guest() {
    }

    public static void logIn() throws Exception {
        // nanoTime % 100000 falls in 0..99999; for example, 123456789 gives "Guest56789". Names
        // can repeat across calls, and a repeated email signs in the existing user.
        String name = "Guest" + System.nanoTime() % 100000;
        logIn(name, name + "@example.com");
    }

    /** Signs in the user with this email, made anew unless the server knows them. */
    public static void logIn(String name, String email) throws Exception {
        StubServer.startShared();
        App app = (App) RuntimeEnvironment.getApplication();
        HttpURLConnection c = (HttpURLConnection) new URL("http://127.0.0.1:" + StubServer.HTTP_PORT + "/api/v1/guest_login").openConnection();
        c.setDoOutput(true);
        c.setRequestProperty("appid", app.getString(R.string.app_id));
        try (OutputStream out = c.getOutputStream()) {
            // Only the email is URL-encoded. The name goes into first_name and aid as it is, so it
            // must hold only form-safe characters such as letters and digits.
            out.write(("first_name=" + name + "&last_name=T&email=" + URLEncoder.encode(email, "UTF-8") + "&aid=a" + name)
                    .getBytes(StandardCharsets.UTF_8));
        }
        // getInputStream throws IOException on an HTTP error status, so a refused login fails here
        // instead of being parsed.
        ResObject<LD> res = new Gson().fromJson(new InputStreamReader(c.getInputStream(), StandardCharsets.UTF_8),
                new TypeToken<ResObject<LD>>() {}.getType());
        // apply() writes to disk in the background, but the in-memory value is visible at once to
        // later reads in the same process.
        PreferenceManager.getDefaultSharedPreferences(app).edit().putBoolean("IS_LOGGED", true).apply();
        app.saveUser(res.getData().getUser());
        app.setBearerToken(res.getData().getUser().getBearerToken());
        app.initOkGo();
    }
}
