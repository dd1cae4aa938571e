/*
 * Takes a new user through the sign-in sheet, the dashboard's bottom tabs, the withdrawal sheet, a
 * game catalogue, the drawer and the refer screen, using only touch events sent to window decor
 * views under native graphics. touch first asserts, through assertReached, that a hit test at the
 * target's middle lands on it, then sends a down and an up there and lets the looper settle.
 * usable walks a view tree and asserts that each visible text or clickable view has a size, and
 * lies inside the window unless a scrolling parent or sliding sheet can bring it in. It also
 * requires that such a clickable view be reached by a touch when it is wholly on screen. hit
 * follows touch dispatch by searching children from last to first.
 */
package com.lanrilin.realcashgames.activity;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static testing.Screens.startedFrom;
import static testing.Screens.waitFor;

import android.app.Dialog;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.lanrilin.realcashgames.fragments.GameZopListFragment;
import com.lanrilin.realcashgames.fragments.ReferFragmentNew;
import com.lanrilin.realcashgames.fragments.WithdrawFragment;
import com.starcash.quiz.rewards.R;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.net.BindException;
import java.time.Duration;
import java.util.ArrayList;

import stubserver.StubServer;

/**
 * A new user on a phone of 360 by 740 dp goes from the start by touch: each screen's words and
 * controls have a size, lie on the screen and are the view that a touch at their middle reaches.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h740dp-xxhdpi")
public class PhoneScreensTest {
    /**
     * Set only when this class's startShared call succeeded, so stopServer stops a copy this class
     * started and leaves any other copy running.
     */
    private static StubServer own;

    /**
     * Native graphics run in a Robolectric sandbox of their own, with its own copy of the stand-in
     * server: when the other tests' copy holds the port, the walk signs in on that one, and a copy
     * started here is stopped so that theirs can start.
     */
    @BeforeClass
    public static void startServer() throws Exception {
        try {
            own = StubServer.startShared();
        } catch (BindException taken) {
            own = null;
        }
    }

    @AfterClass
    public static void stopServer() {
        if (own != null) own.stop();
    }

    @Test
    public void aNewUserReachesEachScreenByTouchAndSeesItsControls() throws Exception {
        // The sheet's decor view serves as both the window, for positions and touches, and the
        // part to check.
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class, AppStartTest.launcherIntent()).setup().get();
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof BottomSheetDialog);
        View sheet = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        usable(sheet, sheet);
        touch(sheet, splash.loginBinding.guest);
        usable(sheet, sheet);
        splash.loginBinding.fname.getEditText().setText("Nila");
        splash.loginBinding.lname.getEditText().setText("Das");
        splash.loginBinding.email.getEditText().setText("nila@example.com");
        // The form fields are filled directly, while the guest choice and the Next button are
        // reached by touch.
        touch(sheet, splash.loginBinding.btnNext);

        // startedFrom gives the dashboard intent the splash started, and the dashboard is built
        // from it.
        DashBoardActivity dashboard = Robolectric.buildActivity(DashBoardActivity.class, startedFrom(splash, DashBoardActivity.class)).setup().get();
        // The game list must have rows before the dashboard's layout is judged.
        waitFor(() -> dashboard.findViewById(R.id.gameList) != null && ((RecyclerView) dashboard.findViewById(R.id.gameList)).getChildCount() > 0);
        View window = dashboard.getWindow().getDecorView();
        // Views are checked under the toolbar's parent, while positions and touches use the whole
        // decor view.
        View screen = (View) dashboard.findViewById(R.id.toolbar).getParent();
        usable(window, screen);

        ViewGroup tabs = dashboard.findViewById(R.id.bottom_nav);
        // Tab 0 is where the dashboard opens; each other tab is touched in turn, the looper is
        // settled, and the screen is checked again.
        for (int tab = 1; tab < tabs.getChildCount(); tab++) {
            touch(window, tabs.getChildAt(tab));
            settle();
            usable(window, screen);
        }
        // Touching tab 2 must put WithdrawFragment in the panel, and its paypal control must then
        // open a bottom sheet that is checked on its own window.
        touch(window, tabs.getChildAt(2));
        waitFor(() -> current(dashboard) instanceof WithdrawFragment);
        touch(window, dashboard.findViewById(R.id.paypal));
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof BottomSheetDialog && ShadowDialog.getLatestDialog().isShowing());
        Dialog withdraw = ShadowDialog.getLatestDialog();
        usable(withdraw.getWindow().getDecorView(), withdraw.getWindow().getDecorView());
        withdraw.dismiss();

        touch(window, tabs.getChildAt(0));
        // tile finds a row by its text, so the walk waits until the Arcade Catalogue row is bound
        // in the home list.
        waitFor(() -> tile(dashboard, "Arcade Catalogue") != null);
        touch(window, tile(dashboard, "Arcade Catalogue"));
        // The catalogue must replace the panel and show more than one row before the screen is
        // checked.
        waitFor(() -> current(dashboard) instanceof GameZopListFragment && ((RecyclerView) dashboard.findViewById(R.id.gameList)).getChildCount() > 1);
        settle();
        usable(window, screen);

        Toolbar toolbar = dashboard.findViewById(R.id.toolbar);
        View menuButton = null;
        // The navigation button is found by type: the loop keeps the last ImageButton among the
        // toolbar's direct children, and touch fails on null if there is none.
        for (int i = 0; i < toolbar.getChildCount(); i++) if (toolbar.getChildAt(i) instanceof ImageButton) menuButton = toolbar.getChildAt(i);
        touch(window, menuButton);
        View drawer = dashboard.findViewById(R.id.nav_view);
        // The drawer slides in, so the walk waits until onScreen sees it whole before checking it
        // and touching its refer item.
        waitFor(() -> onScreen(window, drawer));
        usable(window, drawer);
        touch(window, drawer.findViewById(R.id.nav_refer));
        waitFor(() -> current(dashboard) instanceof ReferFragmentNew && dashboard.findViewById(R.id.txtInvite) != null);
        settle();
        usable(window, screen);
        touch(window, dashboard.findViewById(R.id.txtInvite));
        // The invite text's parent carries a BottomSheetBehavior, and touching the text must bring
        // that sheet to STATE_EXPANDED.
        BottomSheetBehavior<View> invite = BottomSheetBehavior.from((View) dashboard.findViewById(R.id.txtInvite).getParent());
        waitFor(() -> invite.getState() == BottomSheetBehavior.STATE_EXPANDED);
        usable(window, screen);
    }

    /** The home tile that shows this name. */
    private static View tile(DashBoardActivity dashboard, String name) {
        // Searches the list's attached children in order and returns the first row holding a view
        // whose text contains the name, ignoring case; rows not yet bound are not searched, and a
        // missing list or no match gives null.
        RecyclerView games = dashboard.findViewById(R.id.gameList);
        ArrayList<View> found = new ArrayList<>();
        for (int i = 0; games != null && i < games.getChildCount(); i++) {
            games.getChildAt(i).findViewsWithText(found, name, View.FIND_VIEWS_WITH_TEXT);
            if (!found.isEmpty()) return games.getChildAt(i);
        }
        return null;
    }

    private static Object current(DashBoardActivity dashboard) {
        // The fragment now in the contentPanel container, or null when the panel holds none.
        return dashboard.getSupportFragmentManager().findFragmentById(R.id.contentPanel);
    }

    /** Lets the screen settle for 800 ms of the main looper's time, whatever the machine's speed. */
    private static void settle() throws InterruptedException {
        // Each of the eight rounds idles the looper for 100 ms and also sleeps 40 ms of real time,
        // so results posted from other threads can arrive between rounds.
        for (int i = 0; i < 8; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(40);
        }
    }

    /** Touches the middle of the view as a finger would, after checking that the touch reaches it. */
    private static void touch(View window, View target) throws InterruptedException {
        assertNotNull(target);
        assertReached(window, target);
        // Both events are at the target's middle in window coordinates with the same down time,
        // and the up comes 50 ms after the down in event time, which makes a tap rather than a
        // long press.
        int[] at = middle(target);
        long now = SystemClock.uptimeMillis();
        window.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, at[0], at[1], 0));
        window.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, at[0], at[1], 0));
        settle();
    }

    /** Each shown word and control under the part has a size; out of a scrolling list it lies on the window; a control is reached. */
    private static void usable(View window, View part) {
        // A view that is not VISIBLE is skipped along with its whole subtree, whether it is
        // INVISIBLE or GONE.
        if (part.getVisibility() != View.VISIBLE) return;
        // Only non-blank text counts as a word, so an empty label may have no size.
        boolean word = part instanceof TextView && ((TextView) part).getText().toString().trim().length() > 0;
        if (word || part.hasOnClickListeners()) {
            String name = describe(part);
            assertTrue(name + " has a size", part.getWidth() > 0 && part.getHeight() > 0);
            // A view under a scrolling container or a behavior-driven sheet may lie off the window
            // until the user brings it in, so only the other views must fit.
            if (!scrolls(part)) assertTrue(name + " lies on the screen", within(window, part));
            // Reach is checked only for clickable views that are wholly visible, because a clipped
            // view's middle may be covered or outside its parent.
            if (part.hasOnClickListeners() && onScreen(window, part)) assertReached(window, part);
        }
        if (part instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) part).getChildCount(); i++) usable(window, ((ViewGroup) part).getChildAt(i));
        }
    }

    private static void assertReached(View window, View target) {
        int[] at = middle(target);
        View hit = hit(window, at[0], at[1]);
        // A hit on the target, on one of its descendants, or on one of its ancestors all count,
        // since hit returns the deepest clickable view, which may be a child of the target or a
        // parent that holds the click.
        boolean reached = hit != null && (hit == target || inside(hit, target) || inside(target, hit));
        assertTrue(describe(target) + " is reached by a touch, not " + (hit == null ? "nothing" : describe(hit)), reached);
    }

    /** The topmost clickable view at this window point, as touch dispatch finds it. */
    private static View hit(View view, int x, int y) {
        if (view.getVisibility() != View.VISIBLE) return null;
        int[] at = new int[2];
        view.getLocationInWindow(at);
        // Bounds come from getLocationInWindow; the right and bottom edges are exclusive, so a
        // point at x equal to left plus width misses the view.
        if (x < at[0] || y < at[1] || x >= at[0] + view.getWidth() || y >= at[1] + view.getHeight()) return null;
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            // Children are searched from the last one down, because later children draw over
            // earlier ones; the first hit found in that order is returned without looking further.
            for (int i = group.getChildCount() - 1; i >= 0; i--) {
                View found = hit(group.getChildAt(i), x, y);
                if (found != null) return found;
            }
        }
        // When no child under the point is clickable, the view itself is returned only if it is
        // clickable; otherwise the caller moves on to the earlier siblings.
        return view.isClickable() ? view : null;
    }

    private static int[] middle(View view) {
        int[] at = new int[2];
        view.getLocationInWindow(at);
        // Integer halves: a view 101 px wide at x 20 gives 20 + 50 = 70.
        return new int[]{at[0] + view.getWidth() / 2, at[1] + view.getHeight() / 2};
    }

    private static boolean within(View window, View view) {
        int[] at = new int[2];
        view.getLocationInWindow(at);
        // The whole box must fit inside the window's size; on this 360 dp xxhdpi screen, 1080 px
        // wide, a 100 px view at x 990 fails because 1090 > 1080.
        return at[0] >= 0 && at[1] >= 0 && at[0] + view.getWidth() <= window.getWidth() && at[1] + view.getHeight() <= window.getHeight();
    }

    /** Whole on the window and not cut off by a list or a sheet's parent. */
    private static boolean onScreen(View window, View view) {
        android.graphics.Rect seen = new android.graphics.Rect();
        // getGlobalVisibleRect gives the part that no parent clips, and its size must equal the
        // view's own, so a row half scrolled out of its list does not count as on screen.
        return view != null && view.isShown() && view.getGlobalVisibleRect(seen) && within(window, view)
                && seen.width() == view.getWidth() && seen.height() == view.getHeight();
    }

    private static boolean inside(View child, View parent) {
        for (Object p = child.getParent(); p instanceof View; p = ((View) p).getParent()) if (p == parent) return true;
        return false;
    }

    /** A view in a list, a scroll view or a sheet that slides in is brought on screen by the user. */
    private static boolean scrolls(View view) {
        // Walks from the view up through its parents; the view counts as scrolling when any
        // ancestor is a RecyclerView, NestedScrollView or ScrollView, or when it or an ancestor
        // sits directly in a CoordinatorLayout with a behavior set.
        for (Object p = view; p instanceof View; p = ((View) p).getParent()) {
            Object parent = ((View) p).getParent();
            if (parent instanceof RecyclerView || parent instanceof NestedScrollView || parent instanceof android.widget.ScrollView) return true;
            if (parent instanceof CoordinatorLayout && ((CoordinatorLayout.LayoutParams) ((View) p).getLayoutParams()).getBehavior() != null) return true;
        }
        return false;
    }

    private static String describe(View view) {
        // Views without an id give an empty id, and a TextView adds its quoted text, which tells
        // similar rows apart in failure messages.
        String id = view.getId() == View.NO_ID ? "" : view.getResources().getResourceEntryName(view.getId());
        String text = view instanceof TextView ? " '" + ((TextView) view).getText() + "'" : "";
        return view.getClass().getSimpleName() + " " + id + text;
    }
}
