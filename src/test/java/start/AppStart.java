/*
 * Launches the app's launcher activity against the shared stub server and records the first screen
 * that settles, as printed text and a PNG. The test starts the server, looks up the launcher
 * activity through the package manager and builds it through its lifecycle. It then polls the main
 * looper until a dialog appears or a new activity is started, and printText walks the resulting
 * view tree. There are no assertions, so the test fails only when a step throws.
 */
package start;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.List;

import stubserver.StubServer;

/**
 * The start command: the stand-in server, then the app from the manifest's launcher intent. The
 * main looper runs until the first screen settles (a dialog or a new activity shows, or 15 s pass);
 * the screen's visible text is printed and a picture saved to target/start-screen.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStart {

    @Test
    public void start() throws Exception {
        // The server is started before the activity is built, so any request the launcher makes
        // during setup finds it running.
        StubServer.startShared();
        Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(RuntimeEnvironment.getApplication().getPackageName());
        // If no launcher activity matches, found.get(0) throws; if several match, the first one is
        // used.
        List<ResolveInfo> found = RuntimeEnvironment.getApplication().getPackageManager().queryIntentActivities(main, 0);
        main.setClassName(RuntimeEnvironment.getApplication(), found.get(0).activityInfo.name);
        // The class is loaded from the manifest name so it can be passed to buildActivity; the
        // cast is unchecked because only that name is known here.
        @SuppressWarnings("unchecked")
        Class<? extends Activity> launcher = (Class<? extends Activity>) Class.forName(found.get(0).activityInfo.name);
        // setup() takes the activity through create, start, post-create, resume and visible before
        // the loop below runs.
        Activity activity = Robolectric.buildActivity(launcher, main).setup().get();

        // 150 rounds of 100 ms of looper time give the 15 s limit. The real 50 ms sleep in each
        // round lets background threads answer. getNextStartedActivity removes the intent it
        // returns, so the started intent is gone once the loop ends.
        for (int i = 0; i < 150 && ShadowDialog.getLatestDialog() == null
                && shadowOf(activity).getNextStartedActivity() == null; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(50);
        }
        // The extra second of looper time lets the screen that was reached finish its pending
        // posts and animations before it is captured.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));

        Dialog dialog = ShadowDialog.getLatestDialog();
        // A dialog that exists but no longer shows falls back to the activity's window. Only one
        // window is drawn, so a showing dialog hides the activity underneath in the picture.
        View screen = dialog != null && dialog.isShowing() ? dialog.getWindow().getDecorView() : activity.getWindow().getDecorView();
        // Robolectric does not create the newly started activity, so the screen named and drawn is
        // still the launcher activity's.
        System.out.println("=== " + (dialog != null ? "dialog over " : "") + activity.getClass().getSimpleName() + " ===");
        printText(activity.getWindow().getDecorView());
        if (dialog != null) printText(dialog.getWindow().getDecorView());

        // Math.max(1, ...) keeps createBitmap from throwing when the view was never laid out,
        // which would give a size of 0.
        int width = Math.max(1, screen.getWidth());
        int height = Math.max(1, screen.getHeight());
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        screen.draw(new Canvas(bitmap));
        // The target folder must already exist, or FileOutputStream throws FileNotFoundException.
        File png = new File("target/start-screen.png");
        try (FileOutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("=== saved " + png.getAbsolutePath() + " (" + width + "x" + height + ") ===");
    }

    /**
     * Walks the tree depth-first. A view that is not VISIBLE is skipped with its whole subtree, so
     * a visible child of a hidden group is not printed. Buttons and edit fields are TextViews, so
     * their text is printed too.
     */
    private static void printText(View view) {
        if (view.getVisibility() != View.VISIBLE) return;
        if (view instanceof TextView) {
            CharSequence text = ((TextView) view).getText();
            if (text != null && text.toString().trim().length() > 0) System.out.println(text.toString().trim());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) printText(group.getChildAt(i));
        }
    }
}
