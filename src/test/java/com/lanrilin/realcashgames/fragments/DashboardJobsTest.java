package com.lanrilin.realcashgames.fragments;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.preference.PreferenceManager;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lanrilin.realcashgames.App;
import com.lanrilin.realcashgames.Model.LD;
import com.lanrilin.realcashgames.Model.ResObject;
import com.lanrilin.realcashgames.activity.DashBoardActivity;
import com.starcash.quiz.rewards.R;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import stubserver.StubServer;

/** Screens of the dashboard, for a guest who has just logged in. */
@RunWith(RobolectricTestRunner.class)
public class DashboardJobsTest {
    private DashBoardActivity dashboard;

    @BeforeClass
    public static void startServer() throws Exception {
        StubServer.startShared();
    }

    static void waitFor(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 200 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(30);
        }
    }

    static void settle() throws InterruptedException {
        for (int i = 0; i < 15; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(30);
        }
    }

    /** Signs a new guest in as the splash's login callback does, and opens the dashboard. */
    @Before
    public void logInAndOpenDashboard() throws Exception {
        App app = (App) RuntimeEnvironment.getApplication();
        HttpURLConnection c = (HttpURLConnection) new URL("http://127.0.0.1:" + StubServer.HTTP_PORT + "/api/v1/guest_login").openConnection();
        c.setDoOutput(true);
        c.setRequestProperty("appid", app.getString(R.string.app_id));
        String name = "Guest" + System.nanoTime() % 100000;
        try (OutputStream out = c.getOutputStream()) {
            out.write(("first_name=" + name + "&last_name=T&email=" + URLEncoder.encode(name + "@example.com", "UTF-8") + "&aid=a" + name)
                    .getBytes(StandardCharsets.UTF_8));
        }
        ResObject<LD> res = new Gson().fromJson(new InputStreamReader(c.getInputStream(), StandardCharsets.UTF_8),
                new TypeToken<ResObject<LD>>() {}.getType());
        PreferenceManager.getDefaultSharedPreferences(app).edit().putBoolean("IS_LOGGED", true).apply();
        app.saveUser(res.getData().getUser());
        app.setBearerToken(res.getData().getUser().getBearerToken());
        app.initOkGo();
        dashboard = Robolectric.buildActivity(DashBoardActivity.class).setup().get();
        waitFor(() -> dashboard.findViewById(R.id.txtCoin) != null);
    }

    @Test
    public void leaderboardRanksFollowThePodiumAndAFilterReplacesTheRows() throws Exception {
        LeaderBoardFragment board = LeaderBoardFragment.newInstance();
        dashboard.ChangeCurrentFragment(board);
        waitFor(() -> board.getView() != null);
        board.getView().findViewById(R.id.all).performClick();
        RecyclerView list = board.getView().findViewById(R.id.gameList);
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > 0);
        int rows = list.getAdapter().getItemCount();
        assertTrue(rows > 0);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        assertEquals("the first row is rank 4", "4", ((TextView) list.getChildAt(0).findViewById(R.id.balance)).getText().toString());

        board.getView().findViewById(R.id.all).performClick();
        settle();
        assertEquals("the same filter again shows the same rows, not twice as many", rows, list.getAdapter().getItemCount());
    }

    @Test
    public void theGameZopSearchKeepsOnlyTheMatchingGames() throws Exception {
        GameZopListFragment games = GameZopListFragment.newInstance("", "New Games", "");
        dashboard.ChangeCurrentFragment(games);
        RecyclerView[] list = new RecyclerView[1];
        waitFor(() -> games.getView() != null && (list[0] = games.getView().findViewById(R.id.gameList)) != null
                && list[0].getAdapter() != null && list[0].getAdapter().getItemCount() >= 2);
        int all = list[0].getAdapter().getItemCount();
        assertTrue(all >= 2);

        EditText search = games.getView().findViewById(R.id.search);
        search.setText("jelly");
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        settle();
        GameZopListFragment.QuizListAdapter adapter = (GameZopListFragment.QuizListAdapter) list[0].getAdapter();
        assertEquals(1, adapter.getData().size());
        assertEquals("Jelly Jump", adapter.getData().get(0).getName().getEn());
    }
}
