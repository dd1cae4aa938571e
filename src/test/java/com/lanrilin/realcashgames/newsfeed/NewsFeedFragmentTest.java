/*
 * Exercises the news screen in Robolectric against a stub server started once for the class. Each
 * test logs a guest in, builds the activity, waits for a pager page to attach and create its view,
 * then clicks views and checks the adapter's news ids, the latest toast, the default Realm or a
 * WebView's loaded URL. Pages are looked up by fragment tag: page 0 as "f0", page 1 as "f1" and
 * page 2 as "f2". The feed loads asynchronously, so every check on loaded data first waits for a
 * condition to hold.
 */
package com.lanrilin.realcashgames.newsfeed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;
import static testing.Screens.waitFor;
import static testing.Screens.layOut;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.webkit.WebView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.lanrilin.realcashgames.music.core.model.NewsFeed;
import com.starcash.quiz.rewards.R;

import io.realm.Realm;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import stubserver.StubServer;
import testing.Guest;

/**
 * Robolectric's runner gives these tests an Android framework, a main looper and shadows such as
 * ShadowToast.
 */
@RunWith(RobolectricTestRunner.class)
public class NewsFeedFragmentTest {

    @BeforeClass
    public static void startServer() throws Exception {
        // Runs before any test of the class, so the feed, bookmark and category requests all have
        // a server to reach.
        StubServer.startShared();
    }


    /** A guest's news screen, opened as the drawer opens it. */
    private static NewsfeedMainActivity openNews() {
        // The explicit intent targets the activity itself; setup() drives it through create, start
        // and resume so its pager and pages exist.
        return Robolectric.buildActivity(NewsfeedMainActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), NewsfeedMainActivity.class)).setup().get();
    }

    /** The feed page, once it shows. */
    private static NewsFeedFragment feedOf(NewsfeedMainActivity activity) throws InterruptedException {
        // A one-element array lets the polling lambda assign the fragment it finds and hand it
        // back after the wait.
        NewsFeedFragment[] feed = new NewsFeedFragment[1];
        // Both parts must hold: the fragment can be attached under tag "f1" before onCreateView
        // has run, and callers go straight on to getView().findViewById.
        waitFor(() -> (feed[0] = (NewsFeedFragment) activity.getSupportFragmentManager().findFragmentByTag("f1")) != null
                && feed[0].getView() != null);
        return feed[0];
    }

    @Test
    public void reachingTheEndAppendsTheNextPageOfTheFeed() throws Exception {
        Guest.logIn();
        NewsfeedMainActivity activity = openNews();
        NewsFeedFragment[] feed = {feedOf(activity)};
        // The feed's RecyclerView; its adapter's getData() is the list the tests compare by id.
        RecyclerView list = feed[0].getView().findViewById(R.id.rvNews);
        NewsFeedFragment.SwipeStackAdapter adapter = (NewsFeedFragment.SwipeStackAdapter) list.getAdapter();
        // Three news fill less than the screen, so the list itself asks for more as it ends.
        waitFor(() -> adapter.getData().size() == 6);
        // Exact order shows the second page was appended after the first, with no id repeated or
        // lost.
        assertEquals(List.of("1", "2", "3", "4", "5", "6"), ids(adapter.getData()));
    }

    @Test
    public void theBookmarkKeepsTheShownNewsOnceAndMyBookmarksShowIt() throws Exception {
        Guest.logIn();
        NewsfeedMainActivity activity = openNews();
        NewsFeedFragment[] feed = {feedOf(activity)};
        RecyclerView list = feed[0].getView().findViewById(R.id.rvNews);
        // The button is only pressed once the first page has arrived, so the shown news is id "1".
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > 0);
        // Lays the list out at 1080 by 1920 so its rows are measured and placed before the
        // bookmark button is clicked.
        layOut(list, 1080, 1920);

        feed[0].getView().findViewById(R.id.btnBm).performClick();
        assertEquals("News feed bookmarked!", ShadowToast.getTextOfLatestToast());
        // The bookmark is stored in the default Realm under the news id.
        assertNotNull(Realm.getDefaultInstance().where(NewsFeed.class).equalTo("id", "1").findFirst());
        feed[0].getView().findViewById(R.id.btnBm).performClick();
        assertEquals("Already bookmarked!", ShadowToast.getTextOfLatestToast());
        // A second click on the same news only toasts: the Realm still holds one bookmark, not
        // two.
        assertEquals(1, Realm.getDefaultInstance().where(NewsFeed.class).findAll().size());

        // My bookmarks, the first page, shows it.
        ((ViewPager2) activity.findViewById(R.id.viewPager)).setCurrentItem(0, false);
        MyFeedFragment[] mine = new MyFeedFragment[1];
        // Besides being attached, the page must be resumed and have a view, because it was reached
        // only by switching the pager just above.
        waitFor(() -> (mine[0] = (MyFeedFragment) activity.getSupportFragmentManager().findFragmentByTag("f0")) != null
                && mine[0].isResumed() && mine[0].getView() != null);
        RecyclerView saved = mine[0].getView().findViewById(R.id.rvNews);
        waitFor(() -> saved.getAdapter() != null && saved.getAdapter().getItemCount() > 0);
        // The saved list shows just the news bookmarked on the feed.
        assertEquals(List.of("1"), ids(((MyFeedFragment.SwipeStackAdapter) saved.getAdapter()).getData()));

        // Removing it there takes it from the list and from the bookmarks.
        layOut(saved, 1080, 1920);
        // This is the bookmark button on the saved page, so here it removes rather than adds.
        mine[0].getView().findViewById(R.id.btnBm).performClick();
        assertEquals(0, saved.getAdapter().getItemCount());
        assertEquals(0, Realm.getDefaultInstance().where(NewsFeed.class).findAll().size());
    }

    @Test
    public void aChosenCategoryNarrowsTheFeedToItsNews() throws Exception {
        Guest.logIn();
        NewsfeedMainActivity activity = openNews();
        NewsFeedFragment[] feed = {feedOf(activity)};
        NewsFeedFragment.SwipeStackAdapter adapter = (NewsFeedFragment.SwipeStackAdapter) ((RecyclerView) feed[0].getView().findViewById(R.id.rvNews)).getAdapter();
        // Waits for at least one page of news before opening the dialog, so the later check sees
        // the list change.
        waitFor(() -> adapter.getData().size() >= 3);

        activity.openCategory();
        NewsCatDialog[] dialog = new NewsCatDialog[1];
        RecyclerView[] cats = new RecyclerView[1];
        // The dialog is found by the tag of its class name; the chain stops at the first missing
        // piece, so no null is dereferenced while it builds.
        waitFor(() -> (dialog[0] = (NewsCatDialog) activity.getSupportFragmentManager().findFragmentByTag(NewsCatDialog.class.getName())) != null
                && dialog[0].getDialog() != null && (cats[0] = dialog[0].getDialog().findViewById(R.id.rvCat)) != null
                && cats[0].getAdapter() != null && cats[0].getAdapter().getItemCount() == 3);
        layOut(cats[0], 1080, 1920);
        // Position 1 is the second of the three categories; the row must be laid out, hence the
        // layOut above.
        cats[0].findViewHolderForAdapterPosition(1).itemView.performClick();
        dialog[0].getDialog().findViewById(R.id.btnApply).performClick();

        // The condition rejects the unfiltered list, whose ids include ones other than 2 and 5, so
        // it holds only after the filtered feed replaces it.
        waitFor(() -> adapter.getData().size() > 0 && ids(adapter.getData()).stream().allMatch(id -> id.equals("2") || id.equals("5")));
        assertEquals("only Sports news", List.of("2", "5"), ids(adapter.getData()));
    }

    @Test
    public void theFullPageShowsTheStoryMovedTo() throws Exception {
        Guest.logIn();
        NewsfeedMainActivity activity = openNews();
        NewsFeedFragment feed = feedOf(activity);
        RecyclerView list = feed.getView().findViewById(R.id.rvNews);
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() >= 3);
        layOut(list, 1080, 1920);
        // Position 2 is the third story, id "3"; laying out again makes it the story on screen
        // before the pager moves.
        list.scrollToPosition(2);
        layOut(list, 1080, 1920);

        ((ViewPager2) activity.findViewById(R.id.viewPager)).setCurrentItem(2, false);
        NewsFullFragment[] full = new NewsFullFragment[1];
        // Page 2 is the full-story page; waiting until it is resumed gives its WebView time to
        // load the story.
        waitFor(() -> (full[0] = (NewsFullFragment) activity.getSupportFragmentManager().findFragmentByTag("f2")) != null
                && full[0].isResumed());
        // The full page's view is itself a WebView, and the URL it last loaded ends in id 3, the
        // story scrolled to.
        assertEquals("http://127.0.0.1:8321/pages/news/3", shadowOf((WebView) full[0].getView()).getLastLoadedUrl());

        // The toolbar's back button there returns to the feed.
        activity.findViewById(R.id.btnMbm).performClick();
        // Page 1 is the feed, so the back button moves the pager one page back.
        assertEquals(1, ((ViewPager2) activity.findViewById(R.id.viewPager)).getCurrentItem());
    }

    /**
     * Keeps the list order, so assertions on these ids also check order.
     */
    private static List<String> ids(List<NewsFeed> feed) {
        List<String> ids = new ArrayList<>();
        for (NewsFeed n : feed) ids.add(n.getId());
        return ids;
    }
}
