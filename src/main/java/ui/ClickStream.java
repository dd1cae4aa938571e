package ui;

import android.annotation.SuppressLint;
import android.view.MotionEvent;
import android.view.View;

/**
 * A view's clicks: pressing the view shrinks it a little, releasing restores it, and a click goes to
 * the listener given to {@link #subscribe}.
 */
public class ClickStream {
    private static final float PRESSED_SCALE = 0.95f;
    private static final long DURATION_MS = 100;

    private final View view;

    private ClickStream(View view) {
        this.view = view;
    }

    @SuppressLint("ClickableViewAccessibility")
    public static ClickStream of(View view) {
        view.setOnTouchListener((v, event) -> {
            int action = event.getActionMasked();
            if (action == MotionEvent.ACTION_DOWN) {
                v.animate().scaleX(PRESSED_SCALE).scaleY(PRESSED_SCALE).setDuration(DURATION_MS).start();
            } else if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
                v.animate().scaleX(1f).scaleY(1f).setDuration(DURATION_MS).start();
            }
            return false;
        });
        return new ClickStream(view);
    }

    public ClickStream subscribe(View.OnClickListener listener) {
        view.setOnClickListener(listener);
        return this;
    }
}
