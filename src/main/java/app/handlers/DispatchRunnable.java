/*
 * Bundles many small posted tasks into one Runnable type. Each constructor stores its target with
 * a fixed case number, and run() casts the target back to that type and performs the matching
 * step. Seven cases forward to a static method on the target's class. The others carry their own
 * logic: a guarded launch step, a repeating clock tick, writing a string queue into preferences, a
 * slow-service warning, and releasing an ad holder. The casts in run() are valid only because of
 * how constructors pair with cases, so a new target type needs both a new constructor and a new
 * case.
 */
package app.handlers;

import android.content.SharedPreferences;
import android.util.Log;

import com.lanrilin.realcashgames.activity.PopUpSliderActivity;
import com.lanrilin.realcashgames.activity.SplashActivity;
import com.lanrilin.realcashgames.fragments.GameInfoBSD;
import com.lanrilin.realcashgames.fragments.GameZopListFragment;
import com.lanrilin.realcashgames.fragments.HomeFragment;
import com.lanrilin.realcashgames.fragments.LeaderBoardFragment;
import com.lanrilin.realcashgames.spinner.SpinnerActivity;
import com.lanrilin.realcashgames.views.MovableFloatingActionButton;

import ads.AdHolder;
import com.google.firebase.messaging.SharedPreferencesQueue;
import com.google.firebase.messaging.WithinAppServiceConnection;
import timing.TimeFormatter;

// The id chosen by the constructor selects which action runs on the target.
public final class DispatchRunnable implements Runnable {

    /**
     * Set only by the constructors to a value from 0 to 11. Any value run() does not list, which
     * here is only 11, goes to the default branch.
     */
    public final int id;
    /**
     * The object the chosen case acts on. Its runtime type is the parameter type of the
     * constructor that set id.
     */
    public final Object target;

    @Override
    public final void run() {
        switch (this.id) {
            case 0:
                PopUpSliderActivity.showCloseButton((PopUpSliderActivity) target);
                return;
            case 1: {
                SplashActivity activity = (SplashActivity) target;
                // The task can run after the splash screen has started closing or released its
                // binding, so the launch step is skipped then.
                if (!activity.isFinishing() && activity.binding != null) {
                    activity.continueLaunch();
                }
                return;
            }
            case 2:
                GameInfoBSD.postGameEvents((GameInfoBSD) target);
                return;
            case 3:
                GameZopListFragment.animateFab((GameZopListFragment) target);
                return;
            case 4:
                HomeFragment.GameListAdapter.addPlaceholderItem((HomeFragment.GameListAdapter) target);
                return;
            case 5:
                LeaderBoardFragment.showWeekHint((LeaderBoardFragment) target);
                return;
            case 6: {
                TimeFormatter formatter = (TimeFormatter) target;
                // Each tick reschedules this same task on the formatter's handler, so ticks repeat
                // until running is cleared or paused is set. At that point the pending tick is
                // removed instead. With intervalMillis 1000, for example, onTick gets the current
                // time about once a second.
                if (formatter.running && !formatter.paused) {
                    formatter.onTick(System.currentTimeMillis());
                    formatter.handler.postDelayed(formatter.tickRunnable, formatter.intervalMillis);
                } else {
                    formatter.handler.removeCallbacks(formatter.tickRunnable);
                }
                return;
            }
            case 7:
                SpinnerActivity.runOnCreateDelayed((SpinnerActivity) target);
                return;
            case 8:
                MovableFloatingActionButton.handleDelayed((MovableFloatingActionButton) target);
                return;
            case 9: {
                SharedPreferencesQueue queue = (SharedPreferencesQueue) target;
                // The items list's lock is held while joining, so the list cannot change
                // mid-write. Every item, including the last, is followed by the separator. For
                // example, items a and b with separator "," store "a,b,".
                synchronized (queue.items) {
                    SharedPreferences.Editor editor = queue.preferences.edit();
                    String key = queue.key;
                    StringBuilder builder = new StringBuilder();
                    for (String item : queue.items) {
                        builder.append(item);
                        builder.append(queue.separator);
                    }
                    // commit() writes synchronously and is still inside the lock, so the stored
                    // string matches the list as it was when the write happened.
                    editor.putString(key, builder.toString()).commit();
                    return;
                }
            }
            case 10: {
                WithinAppServiceConnection.BindRequest callback = (WithinAppServiceConnection.BindRequest) target;
                // The request is used only to name its intent's action in the warning. finish() is
                // then called on it whatever that action is.
                Log.w("FirebaseMessaging",
                        "Service took too long to process intent: " + callback.intent.getAction() + " App may get closed.");
                callback.finish();
                return;
            }
            default: {
                // Only the AdHolder constructor produces an id that lands here. The state is set
                // before release() is called.
                AdHolder holder = (AdHolder) target;
                holder.setState(9);
                holder.release();
                return;
            }
        }
    }

    public DispatchRunnable(PopUpSliderActivity target) {
        this.id = 0;
        this.target = target;
    }

    public DispatchRunnable(SplashActivity target) {
        this.id = 1;
        this.target = target;
    }

    public DispatchRunnable(GameInfoBSD target) {
        this.id = 2;
        this.target = target;
    }

    public DispatchRunnable(GameZopListFragment target) {
        this.id = 3;
        this.target = target;
    }

    public DispatchRunnable(HomeFragment.GameListAdapter target) {
        this.id = 4;
        this.target = target;
    }

    public DispatchRunnable(LeaderBoardFragment target) {
        this.id = 5;
        this.target = target;
    }

    public DispatchRunnable(SpinnerActivity target) {
        this.id = 7;
        this.target = target;
    }

    public DispatchRunnable(MovableFloatingActionButton target) {
        this.id = 8;
        this.target = target;
    }

    /**
     * The constructors are not in case order: TimeFormatter maps to 6 and SharedPreferencesQueue
     * to 9.
     */
    public DispatchRunnable(TimeFormatter target) {
        this.id = 6;
        this.target = target;
    }

    public DispatchRunnable(WithinAppServiceConnection.BindRequest target) {
        this.id = 10;
        this.target = target;
    }

    public DispatchRunnable(SharedPreferencesQueue target) {
        this.id = 9;
        this.target = target;
    }

    public DispatchRunnable(AdHolder target) {
        this.id = 11;
        this.target = target;
    }
}
