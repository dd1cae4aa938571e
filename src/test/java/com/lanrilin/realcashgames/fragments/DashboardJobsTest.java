package com.lanrilin.realcashgames.fragments;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lanrilin.realcashgames.App;
import com.lanrilin.realcashgames.Model.DailyBonus;
import com.lanrilin.realcashgames.Model.Rewards;
import com.lanrilin.realcashgames.Model.User;
import com.lanrilin.realcashgames.activity.DashBoardActivity;
import com.starcash.quiz.rewards.R;

import org.greenrobot.eventbus.EventBus;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import stubserver.StubServer;
import testing.Guest;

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

    /** A guest who has just logged in, on the dashboard. */
    @Before
    public void logInAndOpenDashboard() throws Exception {
        Guest.logIn();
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

    @Test
    public void historyShowsTheWelcomeBonusAsAGreenCredit() throws Exception {
        HistoryFragment history = HistoryFragment.newInstance(1);
        dashboard.ChangeCurrentFragment(history);
        RecyclerView[] list = new RecyclerView[1];
        waitFor(() -> history.getView() != null && (list[0] = history.getView().findViewById(R.id.gameList)) != null
                && list[0].getAdapter() != null && list[0].getAdapter().getItemCount() > 0);
        list[0].measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list[0].layout(0, 0, 1080, 1920);
        TextView title = list[0].getChildAt(0).findViewById(R.id.title);
        assertEquals(dashboard.getColor(R.color.green_700), title.getCurrentTextColor());
    }

    @Test
    public void withdrawOffersOnlyTheAmountOfTheBalanceBand() throws Exception {
        App app = (App) RuntimeEnvironment.getApplication();
        User user = app.getSavedUser();
        user.setBalance(35000);
        app.saveUser(user);
        WithdrawFragment withdraw = WithdrawFragment.newInstance();
        dashboard.ChangeCurrentFragment(withdraw);
        waitFor(() -> withdraw.getView() != null);
        withdraw.getView().findViewById(R.id.paypal).performClick();
        settle();
        Dialog sheet = ShadowDialog.getLatestDialog();
        int[] boxes = {R.id.first, R.id.second, R.id.third, R.id.four, R.id.five, R.id.six};
        StringBuilder enabled = new StringBuilder();
        for (int id : boxes) enabled.append(sheet.findViewById(id).isEnabled() ? "1" : "0");
        assertEquals("001000", enabled.toString());
    }

    @Test
    public void collectingTheDailyBonusCreditsTheDaysCoins() throws Exception {
        App.getInstance().setDailyBonus(new DailyBonus(1, 10), false);
        dashboard.showDailyBonusDialog();
        settle();
        ShadowDialog.getLatestDialog().findViewById(R.id.collect).performClick();
        waitFor(() -> App.getInstance().getDailyBonus().isCollected());
        assertTrue(App.getInstance().getDailyBonus().isCollected());
        Rewards credited = EventBus.getDefault().getStickyEvent(Rewards.class);
        assertEquals("1", credited.getDay());
        assertEquals("10", credited.getAmount());
    }
}
