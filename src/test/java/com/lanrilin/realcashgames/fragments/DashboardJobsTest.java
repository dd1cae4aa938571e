/*
 * Exercises the dashboard's screens for a guest who is logged in before each test. Fragments are
 * swapped in through ChangeCurrentFragment; the test waits for their lists to fill from the
 * StubServer, lays them out at a fixed size and reads the rows, buttons, dialogs and sticky
 * EventBus events they leave. Some tests log in as a named user to see that user's seeded data,
 * and several build a new DashBoardActivity to see what a later start or a link does. Helpers wait
 * for a list to show rows (shownList), open the leaderboard and read its names (ranked), pick a
 * language through settings (chooseLanguage) and read a private field through reflection
 * (readField).
 */
package com.lanrilin.realcashgames.fragments;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static testing.Screens.waitFor;
import static testing.Screens.layOut;
import static testing.Screens.startedFrom;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.widget.ListView;

import androidx.appcompat.app.AlertDialog;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.facebook.ads.RewardedVideoAd;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.lanrilin.realcashgames.App;
import com.lanrilin.realcashgames.Model.AtmeGame;
import com.lanrilin.realcashgames.Model.DailyBonus;
import com.lanrilin.realcashgames.Model.GameListEvent;
import com.lanrilin.realcashgames.Model.Games;
import com.lanrilin.realcashgames.Model.Quiz;
import com.lanrilin.realcashgames.Model.ResObject;
import com.lanrilin.realcashgames.Model.Rewards;
import com.lanrilin.realcashgames.Model.Scratchcard;
import com.lanrilin.realcashgames.activity.GameExternalResultActivity;
import com.lanrilin.realcashgames.activity.PopUpSliderActivity;
import com.lanrilin.realcashgames.activity.ScratchCardOpenActivity;
import com.lanrilin.realcashgames.activity.SplashActivity;
import com.lanrilin.realcashgames.activity.WallAdActivity;
import com.lanrilin.realcashgames.spinner.SpinnerActivity;
import com.google.android.material.navigation.NavigationView;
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
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.InputStreamReader;
import java.lang.reflect.Field;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.function.BooleanSupplier;

import stubserver.StubServer;
import testing.Guest;

/** Screens of the dashboard, for a guest who has just logged in. */
@RunWith(RobolectricTestRunner.class)
public class DashboardJobsTest {
    /**
     * Rebuilt before each test by logInAndOpenDashboard, and some tests replace it with a
     * dashboard built later.
     */
    private DashBoardActivity dashboard;

    @BeforeClass
    public static void startServer() throws Exception {
        // Started once for the class; some tests later query it directly under App.getBaseUrl.
        StubServer.startShared();
    }


    /**
     * Fifteen rounds, each idling the looper for 100 ms and sleeping 30 ms of real time, give 1.5
     * s of looper time for results that other threads post.
     */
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
        // The dashboard counts as ready once txtCoin can be found.
        waitFor(() -> dashboard.findViewById(R.id.txtCoin) != null);
    }

    @Test
    public void leaderboardRanksFollowThePodiumAndAFilterReplacesTheRows() throws Exception {
        LeaderBoardFragment board = openedLeaderboard();
        board.getView().findViewById(R.id.all).performClick();
        RecyclerView list = board.getView().findViewById(R.id.gameList);
        // Chen's coins are older than today's board, so only the answer for all ranks him.
        waitFor(() -> list.getAdapter() != null && ranked(board).contains("Chen"));
        // Rows are counted after Chen shows up, so this is the full answer for the all filter.
        int rows = list.getAdapter().getItemCount();
        assertTrue(rows > 0);
        // After layout, the first list row must show rank 4, because ranks 1 to 3 are on the
        // podium.
        layOut(list, 1080, 1920);
        assertEquals("the first row is rank 4", "4", ((TextView) list.getChildAt(0).findViewById(R.id.balance)).getText().toString());

        // Choosing the same filter again must replace the rows instead of adding a second copy, so
        // the count stays the same.
        board.getView().findViewById(R.id.all).performClick();
        settle();
        assertEquals("the same filter again shows the same rows, not twice as many", rows, list.getAdapter().getItemCount());
    }

    @Test
    public void theGameZopSearchKeepsOnlyTheMatchingGames() throws Exception {
        GameZopListFragment games = GameZopListFragment.newInstance("", "New Games", "");
        dashboard.ChangeCurrentFragment(games);
        RecyclerView[] list = new RecyclerView[1];
        // The games, and the ad row placed among them.
        waitFor(() -> games.getView() != null && (list[0] = games.getView().findViewById(R.id.gameList)) != null
                && list[0].getAdapter() != null && ((GameZopListFragment.QuizListAdapter) list[0].getAdapter()).getData()
                .stream().anyMatch(game -> game.getItemType() == 2));
        // At least three rows: games together with the ad row, which has item type 2.
        int all = list[0].getAdapter().getItemCount();
        assertTrue(all >= 3);

        EditText search = games.getView().findViewById(R.id.search);
        search.setText("jelly");
        // The search runs on the IME search action. Only Jelly Jump contains jelly when case is
        // ignored, and the ad row is dropped as well, which leaves exactly one row.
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
        layOut(list[0], 1080, 1920);
        TextView title = list[0].getChildAt(0).findViewById(R.id.title);
        // The first row is the welcome bonus, and its title color must be green_700.
        assertEquals(dashboard.getColor(R.color.green_700), title.getCurrentTextColor());

        // The withdrawals button switches the laid-out list to the guest's withdrawals: none yet.
        history.getView().findViewById(R.id.btnw).performClick();
        // The count is awaited first and the list is laid out again afterwards, because the old
        // child views stay attached until the RecyclerView lays out again.
        waitFor(() -> list[0].getAdapter().getItemCount() == 0);
        layOut(list[0], 1080, 1920);
        assertEquals(0, list[0].getChildCount());
    }

    @Test
    public void withdrawOffersOnlyTheAmountOfTheBalanceBand() throws Exception {
        // Reads the six boxes from first to six as 1 for enabled and 0 for disabled; a balance of
        // 35000 enables only the third.
        assertEquals("001000", enabledAmounts(35000));
        // No box is 60000, so a balance under 70000 offers 50000.
        assertEquals("000010", enabledAmounts(65000));
    }

    /** The amounts that the withdrawal sheet lets a user with this balance check, as 1 and 0. */
    private String enabledAmounts(int balance) throws Exception {
        // The balance is saved before WithdrawFragment is made, so the sheet sees the new value;
        // the sheet is the latest dialog after the paypal click and a settle.
        App app = (App) RuntimeEnvironment.getApplication();
        User user = app.getSavedUser();
        user.setBalance(balance);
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
        return enabled.toString();
    }

    @Test
    public void collectingTheDailyBonusCreditsTheDaysCoins() throws Exception {
        // Sets day 1, worth 10 coins and not collected, so the dialog offers it.
        App.getInstance().setDailyBonus(new DailyBonus(1, 10), false);
        dashboard.showDailyBonusDialog();
        settle();
        ShadowDialog.getLatestDialog().findViewById(R.id.collect).performClick();
        waitFor(() -> App.getInstance().getDailyBonus().isCollected());
        assertTrue(App.getInstance().getDailyBonus().isCollected());
        // The credit is checked through the sticky Rewards event, whose day and amount are
        // strings.
        Rewards credited = EventBus.getDefault().getStickyEvent(Rewards.class);
        assertEquals("1", credited.getDay());
        assertEquals("10", credited.getAmount());
    }

    @Test
    public void aBoughtScratchCardCostsItsPriceAndScratchingItShowsThePrize() throws Exception {
        ScratchDashboardFragment scratch = ScratchDashboardFragment.newInstance(1);
        dashboard.ChangeCurrentFragment(scratch);
        RecyclerView[] list = new RecyclerView[1];
        // The card list lives in a child fragment of ScratchDashboardFragment, tagged with its
        // class name, and that child is looked up only once the parent is added.
        waitFor(() -> {
            ScratchCardFragment cards = scratch.isAdded() ? (ScratchCardFragment) scratch.getChildFragmentManager()
                    .findFragmentByTag(ScratchCardFragment.class.getName()) : null;
            return cards != null && cards.getView() != null && (list[0] = cards.getView().findViewById(R.id.ticketList)) != null
                    && list[0].getAdapter() != null && list[0].getAdapter().getItemCount() > 0;
        });
        layOut(list[0], 1080, 1920);
        int before = App.getInstance().getSavedUser().getBalance();
        // Tapping the first card buys it and opens ScratchCardOpenActivity; the sticky Scratchcard
        // event names the bought card, and the saved balance must drop by the number in its
        // getTago.
        list[0].getChildAt(0).performClick();
        Intent[] opened = {startedFrom(dashboard, ScratchCardOpenActivity.class)};
        assertTrue("the bought card opens for scratching", opened[0] != null);
        Scratchcard bought = EventBus.getDefault().getStickyEvent(Scratchcard.class);
        assertEquals(before - Integer.parseInt(bought.getTago()), App.getInstance().getSavedUser().getBalance());

        HistoryFragment history = HistoryFragment.newInstance(1);
        dashboard.ChangeCurrentFragment(history);
        // The history's first row must show the debit once, as a minus sign, the same number, a
        // line break, then the coins label.
        RecyclerView rows = shownList(history, R.id.gameList);
        assertEquals("the history shows the debit once", "-" + bought.getTago() + "\n" + dashboard.getString(R.string.coins),
                ((TextView) rows.getChildAt(0).findViewById(R.id.balance)).getText().toString());

        ScratchCardOpenActivity card = Robolectric.buildActivity(ScratchCardOpenActivity.class, opened[0]).setup().get();
        View layer = card.binding.scratchCard;
        // The layer is laid out at 400 by 400 and, after one down at the corner, swept with move
        // events on a 10 px grid of 41 by 41 points, so every part of it is passed over.
        layOut(layer, 400, 400);
        long t = SystemClock.uptimeMillis();
        layer.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 0, 0, 0));
        for (int y = 0; y <= 400; y += 10) {
            for (int x = 0; x <= 400; x += 10) {
                layer.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_MOVE, x, y, 0));
            }
        }
        // Once scratched, the amount is shown with the card's prize and isAdHandled is set, and
        // close must then finish the screen.
        assertEquals(View.VISIBLE, card.binding.amount.getVisibility());
        assertEquals(String.valueOf(bought.getAmount()), card.binding.amount.getText().toString());
        assertTrue("closing is allowed once scratched", card.isAdHandled);
        card.binding.close.performClick();
        waitFor(card::isFinishing);
        assertTrue("close ends the screen", card.isFinishing());
    }

    @Test
    public void profileEditsAreCheckedThenSavedOnTheServer() throws Exception {
        ProfileFragment profile = ProfileFragment.newInstance();
        dashboard.ChangeCurrentFragment(profile);
        waitFor(() -> profile.getView() != null && ((TextView) profile.getView().findViewById(R.id.name)).length() > 0);
        View page = profile.getView();
        EditText first = page.findViewById(R.id.firstName);
        EditText email = page.findViewById(R.id.email);
        EditText payout = page.findViewById(R.id.phoneNumber);

        // An address without a mail form is refused with the invalid_mail toast.
        email.setText("not-a-mail");
        page.findViewById(R.id.save).performClick();
        assertEquals(dashboard.getString(R.string.invalid_mail), ShadowToast.getTextOfLatestToast());

        first.setText("Mira");
        email.setText("mira@example.com");
        payout.setText("mira@pay.example");
        page.findViewById(R.id.save).performClick();
        // The save is done once the saved user's first name is Mira; the email and payout address
        // must be saved with it, and the heading must start with the new name.
        waitFor(() -> "Mira".equals(App.getInstance().getSavedUser().getFirstName()));
        User saved = App.getInstance().getSavedUser();
        assertEquals("Mira", saved.getFirstName());
        assertEquals("mira@example.com", saved.getEmail());
        assertEquals("mira@pay.example", saved.getPaypal());
        assertTrue(((TextView) page.findViewById(R.id.name)).getText().toString().startsWith("Mira "));
    }

    @Test
    public void logoutFromTheDrawerForgetsTheUserAndGoesBackToTheStart() throws Exception {
        assertTrue(App.getInstance().isLogged());
        NavigationView drawer = dashboard.findViewById(R.id.nav_view);
        // performIdentifierAction runs the drawer's logout item as a tap would; the login must
        // then be cleared, the dashboard finished and SplashActivity started.
        drawer.getMenu().performIdentifierAction(R.id.nav_logout, 0);
        assertTrue(!App.getInstance().isLogged());
        assertTrue(dashboard.isFinishing());
        Intent next = startedFrom(dashboard, SplashActivity.class);
        assertTrue("the start screen opens", next != null);
    }

    @Test
    public void aLanguageChosenInSettingsIsKeptAndTheDashboardStartsAgainInIt() throws Exception {
        // The default Locale is shared by the whole process, so it is restored in finally for the
        // tests that follow.
        Locale before = Locale.getDefault();
        try {
            // Index 3 of the language list gives hi; index 2 brings English back in the same run.
            DashBoardActivity hindi = chooseLanguage(dashboard, 3);
            assertEquals("hi", Locale.getDefault().getLanguage());
            assertEquals("the language that every screen applies as it starts", "hi", App.getInstance().localeManager.getLanguage());
            NavigationView drawer = hindi.findViewById(R.id.nav_view);
            // The title is read from the newly started dashboard's menu, so a translated history
            // title shows that the new locale reached its resources.
            assertEquals("इतिहास", drawer.getMenu().findItem(R.id.nav_history).getTitle().toString());

            // English again, in the same run.
            DashBoardActivity english = chooseLanguage(hindi, 2);
            drawer = english.findViewById(R.id.nav_view);
            assertEquals("History", drawer.getMenu().findItem(R.id.nav_history).getTitle().toString());
        } finally {
            Locale.setDefault(before);
        }
    }

    /** Settings → Language → the choice at this index: the dashboard that starts again. */
    private static DashBoardActivity chooseLanguage(DashBoardActivity from, int index) throws InterruptedException {
        // Opens settings on the given dashboard, taps lang, then clicks a row of the AlertDialog's
        // list; the old dashboard must finish and start a new one, which is built and returned.
        SettingsFragment settings = SettingsFragment.newInstance();
        from.ChangeCurrentFragment(settings);
        waitFor(() -> settings.getView() != null);
        settings.getView().findViewById(R.id.lang).performClick();
        ListView choices = ((AlertDialog) ShadowDialog.getLatestDialog()).getListView();
        // The child view, position and id are all the index, so the dialog's list must already
        // have that row laid out as a child.
        choices.performItemClick(choices.getChildAt(index), index, index);
        assertTrue(from.isFinishing());
        Intent next = startedFrom(from, DashBoardActivity.class);
        assertTrue("the dashboard starts again", next != null);
        return Robolectric.buildActivity(DashBoardActivity.class, next).setup().get();
    }

    @Test
    public void aReferralCodeBroughtByALinkIsSentOnceTheDashboardOpens() throws Exception {
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(dashboard);
        // NOSUCH is a code the server does not take, so after a new dashboard start it stays
        // stored.
        prefs.edit().putString("REF_CODE", "NOSUCH").apply();
        Robolectric.buildActivity(DashBoardActivity.class).setup();
        settle();
        assertEquals("an unknown code is kept", "NOSUCH", prefs.getString("REF_CODE", ""));

        prefs.edit().putString("REF_CODE", "ASHA01").apply();
        Robolectric.buildActivity(DashBoardActivity.class).setup();
        // A code the server accepts is cleared from the preferences afterwards, so an empty value
        // shows it was taken.
        waitFor(() -> prefs.getString("REF_CODE", "").isEmpty());
        assertEquals("the server took the code", "", prefs.getString("REF_CODE", ""));
    }

    /** The user starts the dashboard again once init has stored the server's settings, as on any later start. */
    private DashBoardActivity startedAgain(Intent intent) throws InterruptedException {
        // tsh_show equal to show marks the point where init's settings are stored.
        waitFor(() -> "show".equals(App.getInstance().getValueOfKey("tsh_show")));
        return Robolectric.buildActivity(DashBoardActivity.class, intent).setup().get();
    }

    @Test
    public void theSurpriseGiftPaysOnceAfterItsAdAndThenHides() throws Exception {
        dashboard = startedAgain(null);
        // rewardedVideoAd is private, so it is read through reflection, and readField turns an
        // access error into a test failure.
        Field ad = DashBoardActivity.class.getDeclaredField("rewardedVideoAd");
        ad.setAccessible(true);
        View gift = dashboard.findViewById(R.id.gift);
        waitFor(() -> gift.getVisibility() == View.VISIBLE && readField(ad, dashboard) != null);
        assertEquals(View.VISIBLE, gift.getVisibility());
        RewardedVideoAd video = (RewardedVideoAd) readField(ad, dashboard);
        assertTrue("the rewarded video is loaded", video.isAdLoaded());
        // Any earlier sticky Rewards is removed, so the one read after the tap comes from the
        // gift.
        EventBus.getDefault().removeStickyEvent(Rewards.class);
        gift.performClick();
        // Right after the tap the video is no longer loaded, which is taken as it being shown.
        assertTrue("the video is shown", !video.isAdLoaded());
        waitFor(() -> gift.getVisibility() == View.GONE);
        assertEquals(View.GONE, gift.getVisibility());
        Rewards reward = EventBus.getDefault().getStickyEvent(Rewards.class);
        assertTrue(reward.isFromReward());
        int coins = Integer.parseInt(reward.getAmount());
        // The paid amount must fall between 5 and 25 inclusive.
        assertTrue("between the server's least and most gift", coins >= 5 && coins <= 25);
    }

    private static Object readField(Field field, Object owner) {
        try {
            return field.get(owner);
        } catch (IllegalAccessException e) {
            throw new AssertionError(e);
        }
    }

    @Test
    public void myTicketsOpenFromTheReferTicketRewardAndFromATicketLink() throws Exception {
        Guest.logIn("Asha", "asha@example.com");
        DashBoardActivity asha = startedAgain(null);
        ReferFragmentNew refer = ReferFragmentNew.newInstance(false);
        asha.ChangeCurrentFragment(refer);
        RecyclerView rewards = shownList(refer, R.id.rvRefers);
        ReferFragmentNew.ReferListAdapter rows = (ReferFragmentNew.ReferListAdapter) rewards.getAdapter();
        // Walks the rows to the first one of type ticket; if there is none, get throws and the
        // test fails.
        int ticket = 0;
        while (!"ticket".equals(rows.getData().get(ticket).getType())) ticket++;
        // Scrolls the row into range before layout, because findViewHolderForAdapterPosition gives
        // null for rows that are not laid out.
        rewards.scrollToPosition(ticket);
        layOut(rewards, 1080, 1920);
        rewards.findViewHolderForAdapterPosition(ticket).itemView.performClick();
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog && ShadowDialog.getLatestDialog().isShowing());
        AlertDialog won = (AlertDialog) ShadowDialog.getLatestDialog();
        // The dialog's positive button must read my_tickets, and clicking it must put
        // MyTicketsFragment in the panel.
        assertEquals(asha.getString(R.string.my_tickets), won.getButton(DialogInterface.BUTTON_POSITIVE).getText().toString());
        won.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        settle();
        assertTrue(asha.getSupportFragmentManager().findFragmentById(R.id.contentPanel) instanceof MyTicketsFragment);

        // A ticket link as the intent's data must open a new dashboard straight on
        // MyTicketsFragment.
        Intent link = new Intent(RuntimeEnvironment.getApplication(), DashBoardActivity.class)
                .setData(android.net.Uri.parse("https://starcash.example/ticket/1"));
        DashBoardActivity linked = Robolectric.buildActivity(DashBoardActivity.class, link).setup().get();
        waitFor(() -> linked.getSupportFragmentManager().findFragmentById(R.id.contentPanel) instanceof MyTicketsFragment);
        assertTrue(linked.getSupportFragmentManager().findFragmentById(R.id.contentPanel) instanceof MyTicketsFragment);
    }

    @Test
    public void referAndEarnOpensFromTheDrawerWithItsReferralUsersButton() throws Exception {
        NavigationView drawer = dashboard.findViewById(R.id.nav_view);
        drawer.getMenu().performIdentifierAction(R.id.nav_refer, 0);
        settle();
        assertTrue(dashboard.getSupportFragmentManager().findFragmentById(R.id.contentPanel) instanceof ReferFragmentNew);
        // Opened from the drawer, the refer screen must show referUser.
        assertEquals(View.VISIBLE, dashboard.findViewById(R.id.referUser).getVisibility());
    }

    @Test
    public void aRouteThatOpensAnotherScreenLeavesTheDashboardsPanelAsItIs() throws Exception {
        // The LD route puts LeaderBoardFragment in the panel, and the back stack size is noted
        // once things settle.
        dashboard.openLink(android.net.Uri.parse("rcg://dash?type=LD"));
        waitFor(() -> dashboard.getSupportFragmentManager().findFragmentById(R.id.contentPanel) instanceof LeaderBoardFragment);
        settle();
        int screens = dashboard.getSupportFragmentManager().getBackStackEntryCount();
        // GI starts GameExternalResultActivity instead, and the back stack count must stay the
        // same, so the panel's screens are left as they were.
        dashboard.openLink(android.net.Uri.parse("rcg://dash?type=GI"));
        assertTrue("the game opens", startedFrom(dashboard, GameExternalResultActivity.class) != null);
        settle();
        assertEquals("no earlier screen is put back", screens, dashboard.getSupportFragmentManager().getBackStackEntryCount());
    }

    @Test
    public void aSeededUserSeesTheirCoinsOnceAndTheirGiftOpensTheWallAd() throws Exception {
        Guest.logIn("Ben", "ben@example.com");
        DashBoardActivity ben = startedAgain(null);
        HomeFragment[] home = new HomeFragment[1];
        waitFor(() -> (home[0] = (HomeFragment) ben.getSupportFragmentManager().findFragmentByTag(HomeFragment.class.getName())) != null
                && home[0].getView() != null);
        // Ben's seeded coins must show as Coins : 950 on the home screen.
        assertEquals("Coins : 950", ((TextView) home[0].getView().findViewById(R.id.txtCoin)).getText().toString());
        View gift = ben.findViewById(R.id.gift);
        // The gift must be visible and isWall set, and the tap must then start WallAdActivity.
        waitFor(() -> gift.getVisibility() == View.VISIBLE && ben.isWall);
        gift.performClick();
        Intent wall = startedFrom(ben, WallAdActivity.class);
        assertTrue("the wall ad opens", wall != null);
        // The image extra must be the address of the server's wall picture.
        assertEquals("http://127.0.0.1:8321/img/wall.png", wall.getStringExtra("image"));
    }

    @Test
    public void theGameSheetStillShowsItsGameAfterTheScreenIsRecreated() throws Exception {
        ActivityController<DashBoardActivity> screen =
                Robolectric.buildActivity(DashBoardActivity.class).setup();
        // coin and min_time come as strings in the JSON, and the sheet shows the coin value as 30
        // Coins.
        Games game = new Gson().fromJson(
                "{\"id\":\"1\",\"name\":\"Fruit Slice\",\"coin\":\"30\",\"min_time\":\"300\"}",
                Games.class);
        new GameInfoBSD(game, new GameListEvent()).show(screen.get().getSupportFragmentManager(), "game");
        settle();
        // recreate destroys and rebuilds the activity; the sheet, restored under the tag game,
        // must still show the game's coins from its new dialog.
        screen.recreate();
        settle();
        GameInfoBSD sheet = (GameInfoBSD) screen.get().getSupportFragmentManager().findFragmentByTag("game");
        assertEquals("30 Coins", ((TextView) sheet.getDialog().findViewById(R.id.spot2)).getText().toString());
    }

    @Test
    public void theLeaderboardsFiltersRankTheCoinsOfTheirPeriod() throws Exception {
        LeaderBoardFragment board = openedLeaderboard();
        // The month filter includes Chen's 20-day-old coins, and the week filter must then leave
        // him out.
        board.getView().findViewById(R.id.month).performClick();
        waitFor(() -> ranked(board).contains("Chen"));
        assertTrue("Chen's coins are 20 days old", ranked(board).contains("Chen"));
        board.getView().findViewById(R.id.week).performClick();
        waitFor(() -> !ranked(board).contains("Chen"));
        assertTrue(!ranked(board).contains("Chen"));
    }

    @Test
    @SuppressWarnings("unchecked")
    public void aRankedUserWithoutALastNameIsListedByTheFirstName() throws Exception {
        // Removes last_name from user 3 in the server's private users map, and finally puts it
        // back so that the other tests see the same data.
        Field field = StubServer.class.getDeclaredField("users");
        field.setAccessible(true);
        JsonObject chen = ((Map<Integer, JsonObject>) field.get(StubServer.startShared())).get(3);
        JsonElement last = chen.remove("last_name");
        try {
            LeaderBoardFragment board = openedLeaderboard();
            board.getView().findViewById(R.id.all).performClick();
            RecyclerView list = board.getView().findViewById(R.id.gameList);
            waitFor(() -> list.getAdapter() != null && ranked(board).contains("Chen"));
            layOut(list, 1080, 1920);
            List<String> titles = new ArrayList<>();
            for (int i = 0; i < list.getChildCount(); i++) {
                titles.add(((TextView) list.getChildAt(i).findViewById(R.id.title)).getText().toString());
            }
            // With no last name, the row title must be the first name followed by a space.
            assertTrue(titles.toString(), titles.contains("Chen "));
        } finally {
            chen.add("last_name", last);
        }
    }

    private LeaderBoardFragment openedLeaderboard() throws InterruptedException {
        LeaderBoardFragment board = LeaderBoardFragment.newInstance();
        dashboard.ChangeCurrentFragment(board);
        waitFor(() -> board.getView() != null);
        return board;
    }

    /** The names that the board ranks: the podium, then the list. */
    private static String ranked(LeaderBoardFragment board) {
        View page = board.getView();
        StringBuilder names = new StringBuilder();
        // Joins the podium names n1 to n3 and then each list row's first name, each followed by a
        // comma, so contains finds a name in either place.
        for (int id : new int[]{R.id.n1, R.id.n2, R.id.n3}) names.append(((TextView) page.findViewById(id)).getText()).append(',');
        for (User user : ((LeaderBoardFragment.GameListAdapter) ((RecyclerView) page.findViewById(R.id.gameList)).getAdapter()).getData()) {
            names.append(user.getFirstName()).append(',');
        }
        return names.toString();
    }

    @Test
    public void deletingTheAccountEndsItOnTheServerAndSignsOut() throws Exception {
        // The token is kept before the deletion so the server can be asked afterwards whether it
        // still works.
        String token = App.getInstance().getBearerToken();
        ProfileFragment profile = ProfileFragment.newInstance();
        dashboard.ChangeCurrentFragment(profile);
        waitFor(() -> profile.getView() != null);
        profile.getView().findViewById(R.id.btnDel).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Dialog[] done = new Dialog[1];
        // The confirmation's positive button starts the deletion, and the wait is for the next
        // AlertDialog whose message reads Account deleted.
        waitFor(() -> (done[0] = ShadowDialog.getLatestDialog()) instanceof AlertDialog && done[0].findViewById(android.R.id.message) != null
                && "Account deleted".equals(((TextView) done[0].findViewById(android.R.id.message)).getText().toString()));
        ((AlertDialog) done[0]).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Idles the looper so the sign-out started by that dialog's button runs before the checks.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(!App.getInstance().isLogged());
        assertTrue(dashboard.isFinishing());

        HttpURLConnection c = (HttpURLConnection) new URL(App.getInstance().getBaseUrl() + "api/v1/profile").openConnection();
        c.setRequestProperty("Authorization", "Bearer " + token);
        // The answer is parsed as ResObject, and isSuccess being false means the server refuses
        // the old token.
        ResObject<?> answer = new Gson().fromJson(new InputStreamReader(c.getInputStream(), StandardCharsets.UTF_8), ResObject.class);
        assertTrue("the old token no longer works", !answer.isSuccess());
    }

    @Test
    public void homeShowsTheGamesAndASlideOpensTheScreenItsLinkNames() throws Exception {
        HomeFragment[] home = new HomeFragment[1];
        RecyclerView[] games = new RecyclerView[1];
        ViewPager2[] slides = new ViewPager2[1];
        // Home is found by its class-name tag, and the wait ends when its games list has rows and
        // the slider holds exactly three slides.
        waitFor(() -> (home[0] = (HomeFragment) dashboard.getSupportFragmentManager().findFragmentByTag(HomeFragment.class.getName())) != null
                && home[0].getView() != null
                && (games[0] = home[0].getView().findViewById(R.id.gameList)).getAdapter() != null && games[0].getAdapter().getItemCount() > 0
                && (slides[0] = home[0].getView().findViewById(R.id.rvSlider)).getAdapter() != null && slides[0].getAdapter().getItemCount() == 3);
        HomeFragment.GameListAdapter tiles = (HomeFragment.GameListAdapter) games[0].getAdapter();
        assertEquals("Fruit Slice", tiles.getData().get(0).getName());
        assertEquals(3, slides[0].getAdapter().getItemCount());

        // Jumps to slide 2 without animation, then lays out the ViewPager2's inner RecyclerView,
        // its first child, so that slide's view holder exists and can be clicked.
        slides[0].setCurrentItem(2, false);
        RecyclerView pages = (RecyclerView) slides[0].getChildAt(0);
        layOut(pages, 1080, 600);
        pages.findViewHolderForAdapterPosition(2).itemView.performClick();
        waitFor(() -> dashboard.getSupportFragmentManager().findFragmentByTag(LeaderBoardFragment.class.getName()) != null);
        assertTrue("the LD link opens the leaderboard",
                dashboard.getSupportFragmentManager().findFragmentByTag(LeaderBoardFragment.class.getName()) != null);
    }

    @Test
    public void aQuizTopicListsItsQuizzesAndTheSearchNarrowsThenRestoresThem() throws Exception {
        QuizListFragment quizzes = QuizListFragment.newInstance("1", "General", "");
        dashboard.ChangeCurrentFragment(quizzes);
        RecyclerView[] list = new RecyclerView[1];
        waitFor(() -> quizzes.getView() != null && (list[0] = quizzes.getView().findViewById(R.id.gameList)) != null
                && list[0].getAdapter() != null && ((QuizListFragment.QuizListAdapter) list[0].getAdapter()).getData()
                .stream().anyMatch(quiz -> quiz.getItemType() == 2));
        QuizListFragment.QuizListAdapter adapter = (QuizListFragment.QuizListAdapter) list[0].getAdapter();
        assertEquals("only the topic's quizzes, beside an ad row", List.of("General knowledge", "Cricket"), quizNames(adapter));

        EditText search = quizzes.getView().findViewById(R.id.search);
        // This search filters as the text changes, without an IME action; crick leaves only
        // Cricket, with no ad row, and an empty text restores both quizzes.
        search.setText("crick");
        settle();
        assertEquals(1, adapter.getData().size());
        assertEquals("Cricket", adapter.getData().get(0).getQuizName());
        search.setText("");
        settle();
        assertEquals("clearing the search shows them all again", List.of("General knowledge", "Cricket"), quizNames(adapter));
    }

    private static List<String> quizNames(QuizListFragment.QuizListAdapter adapter) {
        List<String> names = new ArrayList<>();
        for (Quiz quiz : adapter.getData()) {
            // Only item type 1 rows are quizzes, so the ad row is left out of the names.
            if (quiz.getItemType() == 1) names.add(quiz.getQuizName());
        }
        return names;
    }

    @Test
    public void aWinningTicketIsClaimedWithItsInputAndThenShowsClaimed() throws Exception {
        Guest.logIn("Asha", "asha@example.com");
        DashBoardActivity asha = Robolectric.buildActivity(DashBoardActivity.class).setup().get();
        MyTicketsFragment tickets = MyTicketsFragment.newInstance();
        asha.ChangeCurrentFragment(tickets);
        RecyclerView[] list = new RecyclerView[1];
        waitFor(() -> tickets.getView() != null && (list[0] = tickets.getView().findViewById(R.id.ticketList)) != null
                && list[0].getAdapter() != null && list[0].getAdapter().getItemCount() > 0);
        layOut(list[0], 1080, 1920);
        TextView claim = list[0].getChildAt(0).findViewById(R.id.exp);
        // The first ticket is a win not yet claimed, so its exp view reads Claim.
        assertEquals("Claim", claim.getText().toString());
        claim.performClick();

        Dialog sheet = ShadowDialog.getLatestDialog();
        ((EditText) sheet.findViewById(R.id.account)).setText("9876543210");
        sheet.findViewById(R.id.submit).performClick();
        MyTicketsFragment.TicketsAdapter rows = (MyTicketsFragment.TicketsAdapter) list[0].getAdapter();
        // The claim is done when the adapter's first row has isClaimed equal to 1; the list is
        // laid out again so the row view shows the new text.
        waitFor(() -> rows.getData().size() > 0 && rows.getData().get(0).getIsClaimed() == 1);
        settle();
        layOut(list[0], 1080, 1920);
        assertEquals("Claimed", ((TextView) list[0].getChildAt(0).findViewById(R.id.exp)).getText().toString());
    }

    @Test
    public void referAndEarnGivesTheUserACodeAndListsTheRewardsByReferrals() throws Exception {
        ReferFragmentNew refer = ReferFragmentNew.newInstance(false);
        dashboard.ChangeCurrentFragment(refer);
        RecyclerView[] list = new RecyclerView[1];
        waitFor(() -> refer.getView() != null && (list[0] = refer.getView().findViewById(R.id.rvRefers)) != null
                && list[0].getAdapter() != null && ((ReferFragmentNew.ReferListAdapter) list[0].getAdapter()).getData().size() == 4
                && App.getInstance().getSavedUser().getUnique().length() == 6);
        assertEquals(4, ((ReferFragmentNew.ReferListAdapter) list[0].getAdapter()).getData().size());
        String code = App.getInstance().getSavedUser().getUnique();
        assertEquals(6, code.length());
    }

    /** Waits until the fragment's list with this id shows at least one row, and lays it out. */
    private static RecyclerView shownList(androidx.fragment.app.Fragment fragment, int id) throws InterruptedException {
        RecyclerView[] list = new RecyclerView[1];
        waitFor(() -> fragment.getView() != null && (list[0] = fragment.getView().findViewById(id)) != null
                && list[0].getAdapter() != null && list[0].getAdapter().getItemCount() > 0);
        layOut(list[0], 1080, 1920);
        return list[0];
    }

    @Test
    public void predictionCategoriesStartWithAllThenTheServersOnes() throws Exception {
        GamesListFragment games = GamesListFragment.newInstance("");
        dashboard.ChangeCurrentFragment(games);
        RecyclerView sports = shownList(games, R.id.sports);
        // The first fill may hold fewer rows, so the wait is for three: All first, then the
        // server's two categories in order.
        waitFor(() -> sports.getAdapter().getItemCount() == 3);
        GamesListFragment.CategoryAdapter categories = (GamesListFragment.CategoryAdapter) sports.getAdapter();
        assertEquals("All", categories.getData().get(0).getCategory_name());
        assertEquals("Cricket", categories.getData().get(1).getCategory_name());
        assertEquals("Football", categories.getData().get(2).getCategory_name());
    }

    @Test
    public void winnersListTheLatestScratchPrizeFirst() throws Exception {
        ScratchDashboardFragment scratch = ScratchDashboardFragment.newInstance(1);
        dashboard.ChangeCurrentFragment(scratch);
        RecyclerView[] cards = new RecyclerView[1];
        waitFor(() -> {
            ScratchCardFragment f = scratch.isAdded() ? (ScratchCardFragment) scratch.getChildFragmentManager()
                    .findFragmentByTag(ScratchCardFragment.class.getName()) : null;
            return f != null && f.getView() != null && (cards[0] = f.getView().findViewById(R.id.ticketList)) != null
                    && cards[0].getAdapter() != null && cards[0].getAdapter().getItemCount() > 0;
        });
        layOut(cards[0], 1080, 1920);
        cards[0].getChildAt(0).performClick();
        // Buying a card leaves a sticky Scratchcard; the winners list must then start with this
        // user's first name and the Bronze card.
        waitFor(() -> EventBus.getDefault().getStickyEvent(Scratchcard.class) != null);

        WinnersFragment winners = WinnersFragment.newInstance(false);
        dashboard.ChangeCurrentFragment(winners);
        RecyclerView list = shownList(winners, R.id.ticketList);
        WinnersFragment.TicketsAdapter rows = (WinnersFragment.TicketsAdapter) list.getAdapter();
        assertEquals(App.getInstance().getSavedUser().getFirstName(), rows.getData().get(0).getFirstName());
        assertEquals("Bronze card", rows.getData().get(0).getTitle());
    }

    @Test
    public void theAtMeCatalogueListsItsGamesFromItsOwnServer() throws Exception {
        AtMeListFragment atMe = AtMeListFragment.newInstance("", "Arcade", "");
        dashboard.ChangeCurrentFragment(atMe);
        RecyclerView list = shownList(atMe, R.id.gameList);
        AtMeListFragment.QuizListAdapter rows = (AtMeListFragment.QuizListAdapter) list.getAdapter();
        List<String> names = new ArrayList<>();
        for (AtmeGame game : rows.getData()) {
            // Only item type 1 rows are games, and the two expected names must come in this order.
            if (game.getItemType() == 1) names.add(game.getGname());
        }
        assertEquals(List.of("Bubble Pop", "Car Race"), names);
    }

    @Test
    public void thePopUpSlidersTappedSlideOpensItsScreenOnTheDashboard() throws Exception {
        // The dashboard offers its pop-up slider with the daily bonus once init has switched the bonus on.
        waitFor(() -> "T".equals(App.getInstance().getValueOfKey("is_daily_bonus")));
        dashboard = Robolectric.buildActivity(DashBoardActivity.class).setup().get();
        ShadowActivity.IntentForResult[] popUp = new ShadowActivity.IntentForResult[1];
        // Other activities may start first, so starts are read until PopUpSliderActivity appears,
        // and it must have been started for a result with request code 5555.
        waitFor(() -> {
            ShadowActivity.IntentForResult next = shadowOf(dashboard).getNextStartedActivityForResult();
            if (next != null && next.intent.getComponent().getClassName().equals(PopUpSliderActivity.class.getName())) popUp[0] = next;
            return popUp[0] != null;
        });
        assertEquals(5555, popUp[0].requestCode);
        PopUpSliderActivity slider = Robolectric.buildActivity(PopUpSliderActivity.class, popUp[0].intent).setup().get();
        RecyclerView slides = slider.findViewById(R.id.rvSlider);
        waitFor(() -> slides.getAdapter() != null && slides.getAdapter().getItemCount() == 3);
        // Slide 2 is scrolled into range and laid out so its view holder exists, and tapping it
        // must finish the slider.
        slides.scrollToPosition(2);
        layOut(slides, 1080, 600);
        slides.findViewHolderForAdapterPosition(2).itemView.performClick();
        assertTrue(slider.isFinishing());

        // The slider's result is delivered to the dashboard by hand, and its LD link must open the
        // leaderboard.
        shadowOf(dashboard).receiveResult(popUp[0].intent, shadowOf(slider).getResultCode(), shadowOf(slider).getResultIntent());
        waitFor(() -> dashboard.getSupportFragmentManager().findFragmentByTag(LeaderBoardFragment.class.getName()) != null);
        assertTrue("the LD slide opens the leaderboard",
                dashboard.getSupportFragmentManager().findFragmentByTag(LeaderBoardFragment.class.getName()) != null);
    }

    @Test
    public void theBottomNavSwitchesToTheChosenScreen() throws Exception {
        android.view.ViewGroup nav = dashboard.findViewById(R.id.bottom_nav);
        // Bottom nav children are picked by index: 3 must show ProfileFragment and 1
        // LeaderBoardFragment.
        nav.getChildAt(3).performClick();
        settle();
        assertTrue(dashboard.getSupportFragmentManager().findFragmentById(R.id.contentPanel) instanceof ProfileFragment);
        nav.getChildAt(1).performClick();
        settle();
        assertTrue(dashboard.getSupportFragmentManager().findFragmentById(R.id.contentPanel) instanceof LeaderBoardFragment);
    }

    @Test
    public void aPushTapOpensTheDashboardOnTheScreenItsTypeNames() throws Exception {
        // A type extra of LD on the start intent must open the dashboard on the leaderboard.
        Intent tap = new Intent(RuntimeEnvironment.getApplication(), DashBoardActivity.class).putExtra("type", "LD");
        DashBoardActivity routed = Robolectric.buildActivity(DashBoardActivity.class, tap).setup().get();
        waitFor(() -> routed.getSupportFragmentManager().findFragmentByTag(LeaderBoardFragment.class.getName()) != null);
        assertTrue(routed.getSupportFragmentManager().findFragmentByTag(LeaderBoardFragment.class.getName()) != null);
    }

    @Test
    public void aGameTileOpensTheGameScreenForThatGame() throws Exception {
        HomeFragment[] home = new HomeFragment[1];
        waitFor(() -> (home[0] = (HomeFragment) dashboard.getSupportFragmentManager().findFragmentByTag(HomeFragment.class.getName())) != null
                && home[0].getView() != null);
        RecyclerView games = shownList(home[0], R.id.gameList);
        // The native ad row may come in ahead of the games, so the first game's row is the one tapped.
        List<Games> rows = home[0].gameListAdapter.getData();
        // An ad row with a type other than 1 may lead the list, so the loop skips to the first
        // game row.
        int first = 0;
        while (rows.get(first).getItemType() != 1) first++;
        layOut(games, 1080, 1920);
        games.getLayoutManager().findViewByPosition(first).performClick();
        Intent[] opened = {startedFrom(dashboard, GameExternalResultActivity.class)};
        assertTrue("the game screen opens", opened[0] != null);
        // The tapped game is stored under CGAME before the game screen opens.
        assertTrue(PreferenceManager.getDefaultSharedPreferences(dashboard).getString("CGAME", "").contains("Fruit Slice"));
        GameExternalResultActivity game = Robolectric.buildActivity(GameExternalResultActivity.class, opened[0]).setup().get();
        game.findViewById(R.id.btnPlayAgain).performClick();
        Intent[] page = new Intent[1];
        waitFor(() -> {
            Intent next = shadowOf(game).getNextStartedActivity();
            // Only ACTION_VIEW starts count, so any other start is skipped.
            if (next != null && Intent.ACTION_VIEW.equals(next.getAction())) page[0] = next;
            return page[0] != null;
        });
        assertEquals("Play opens the game's page", "http://127.0.0.1:8321/pages/games/1", page[0].getDataString());
    }

    @Test
    public void aWithdrawalOfTheBandsAmountIsTakenFromTheBalanceOnTheServer() throws Exception {
        Guest.logIn("Dara", "dara@example.com");
        DashBoardActivity dara = Robolectric.buildActivity(DashBoardActivity.class).setup().get();
        WithdrawFragment withdraw = WithdrawFragment.newInstance();
        dara.ChangeCurrentFragment(withdraw);
        waitFor(() -> withdraw.getView() != null);
        int before = App.getInstance().getSavedUser().getBalance();
        withdraw.getView().findViewById(R.id.paypal).performClick();
        settle();
        Dialog sheet = ShadowDialog.getLatestDialog();
        // The second box is checked and its label parsed as the amount; the wait is for the
        // balance to change, and it must then have dropped by that amount.
        android.widget.CheckBox band = sheet.findViewById(R.id.second);
        band.performClick();
        ((EditText) sheet.findViewById(R.id.account)).setText("dara@pay.example");
        sheet.findViewById(R.id.submit).performClick();
        int amount = Integer.parseInt(band.getText().toString());
        waitFor(() -> App.getInstance().getSavedUser().getBalance() != before);
        assertEquals(before - amount, App.getInstance().getSavedUser().getBalance());
    }

    @Test
    public void theWebPageFragmentLoadsItsLink() throws Exception {
        WebviewFragment page = WebviewFragment.newInstance("https://example.com/page");
        dashboard.ChangeCurrentFragment(page);
        waitFor(() -> page.getView() != null);
        android.webkit.WebView browser = page.getView().findViewById(R.id.webview);
        assertEquals("https://example.com/page", shadowOf(browser).getLastLoadedUrl());
    }

    @Test
    public void theReferralListShowsTheUsersThatSignedUpWithTheCode() throws Exception {
        Guest.logIn("Asha", "asha@example.com");
        DashBoardActivity asha = Robolectric.buildActivity(DashBoardActivity.class).setup().get();
        ReferralUserListFragment referrals = ReferralUserListFragment.newInstance();
        asha.ChangeCurrentFragment(referrals);
        RecyclerView list = shownList(referrals, R.id.ticketList);
        List<String> names = new ArrayList<>();
        for (User user : ((ReferralUserListFragment.GameListAdapter) list.getAdapter()).getData()) {
            if (user.getFirstName() != null) names.add(user.getFirstName());
        }
        assertTrue(names.contains("Chen"));
        assertTrue("only users referred by this code", !names.contains("Ben"));
    }

    @Test
    public void theScratchWalletIsWithdrawnWhenItPassesTheThreshold() throws Exception {
        Guest.logIn("Dara", "dara@example.com");
        DashBoardActivity dara = Robolectric.buildActivity(DashBoardActivity.class).setup().get();
        ScratchDashboardFragment scratch = ScratchDashboardFragment.newInstance(1);
        dara.ChangeCurrentFragment(scratch);
        // Dara's scratch wallet text starting with 3 marks the seeded amount as loaded; after the
        // withdrawal it must start with 0.
        waitFor(() -> scratch.getView() != null
                && ((TextView) scratch.getView().findViewById(R.id.wallet)).getText().toString().startsWith("3"));
        scratch.getView().findViewById(R.id.withdraw).performClick();
        Dialog[] done = new Dialog[1];
        waitFor(() -> (done[0] = ShadowDialog.getLatestDialog()) instanceof AlertDialog && done[0].findViewById(android.R.id.message) != null
                && "Withdrawal requested".equals(((TextView) done[0].findViewById(android.R.id.message)).getText().toString()));
        assertEquals("Withdrawal requested", ((TextView) done[0].findViewById(android.R.id.message)).getText().toString());
        assertTrue(((TextView) scratch.getView().findViewById(R.id.wallet)).getText().toString().startsWith("0"));
    }

    @Test
    public void homesPromoFromTheDailyBonusOpensItsLink() throws Exception {
        HomeFragment[] home = new HomeFragment[1];
        waitFor(() -> (home[0] = (HomeFragment) dashboard.getSupportFragmentManager().findFragmentByTag(HomeFragment.class.getName())) != null
                && home[0].getView() != null && home[0].getView().findViewById(R.id.promo1).hasOnClickListeners());
        home[0].getView().findViewById(R.id.promo1).performClick();
        Intent[] opened = {startedFrom(dashboard, SpinnerActivity.class)};
        assertTrue("the first promo's SPINNER link opens the wheel", opened[0] != null);
    }

    @Test
    public void homesBonusStripShowsUntilTheDaysBonusIsCollected() throws Exception {
        Guest.logIn("Dara", "dara@example.com");
        DashBoardActivity dara = Robolectric.buildActivity(DashBoardActivity.class).setup().get();
        HomeFragment[] home = new HomeFragment[1];
        waitFor(() -> (home[0] = (HomeFragment) dara.getSupportFragmentManager().findFragmentByTag(HomeFragment.class.getName())) != null
                && home[0].getView() != null && App.getInstance().isShowCoins());
        // An uncollected day-1 bonus makes refreshBonusAtHome show layBonus, and collecting day 1
        // must hide it.
        App.getInstance().setDailyBonus(new DailyBonus(1, 10), false);
        dara.refreshBonusAtHome();
        View strip = home[0].getView().findViewById(R.id.layBonus);
        assertEquals(View.VISIBLE, strip.getVisibility());

        dara.collectDailyBonus("1");
        waitFor(() -> strip.getVisibility() == View.GONE);
        assertEquals("collected, the strip goes", View.GONE, strip.getVisibility());

        // Started again the same day, the dashboard offers no bonus: today's is collected.
        DashBoardActivity again = Robolectric.buildActivity(DashBoardActivity.class).setup().get();
        // A new dashboard on the same day shows the gift, and the day's bonus stays collected.
        waitFor(() -> again.findViewById(R.id.gift).getVisibility() == View.VISIBLE);
        assertTrue("today's bonus stays collected", App.getInstance().getDailyBonus().isCollected());
    }
}
