package com.lanrilin.realcashgames.views;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.core.util.Consumer;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import app.handlers.DispatchRunnable;

/**
 * A button the user can drag around its parent; a touch that doesn't move is a click. A moment after
 * a drag it settles against the nearer side.
 */
public class MovableFloatingActionButton extends FloatingActionButton implements View.OnTouchListener {
    private static final float CLICK_DRAG_TOLERANCE = 10;
    private static final long SETTLE_DELAY_MS = 300;
    private final float[] state = new float[4];

    public MovableFloatingActionButton(Context context) {
        super(context);
        setOnTouchListener(this);
    }

    public MovableFloatingActionButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOnTouchListener(this);
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouch(View view, MotionEvent event) {
        boolean handled = drag(view, event, this::performClick, state, s -> System.arraycopy(s, 0, state, 0, 4));
        if (event.getAction() == MotionEvent.ACTION_UP) {
            postDelayed(new DispatchRunnable(this), SETTLE_DELAY_MS);
        }
        return handled;
    }

    /** Moves the button against the nearer side of its parent. */
    public static void handleDelayed(MovableFloatingActionButton button) {
        View parent = (View) button.getParent();
        if (parent == null) return;
        boolean left = button.getX() + button.getWidth() / 2f < parent.getWidth() / 2f;
        button.animate().x(left ? 0 : parent.getWidth() - button.getWidth()).setDuration(0).start();
    }

    /**
     * One touch event of a drag: state holds the down point and the offset to the view, and comes
     * back through save.
     */
    static boolean drag(View view, MotionEvent event, Runnable click, float[] state, Consumer<float[]> save) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                state[0] = event.getRawX();
                state[1] = event.getRawY();
                state[2] = view.getX() - state[0];
                state[3] = view.getY() - state[1];
                save.accept(state);
                return true;
            case MotionEvent.ACTION_MOVE: {
                View parent = (View) view.getParent();
                float x = Math.max(0, Math.min(parent.getWidth() - view.getWidth(), event.getRawX() + state[2]));
                float y = Math.max(0, Math.min(parent.getHeight() - view.getHeight(), event.getRawY() + state[3]));
                view.animate().x(x).y(y).setDuration(0).start();
                return true;
            }
            case MotionEvent.ACTION_UP:
                if (Math.abs(event.getRawX() - state[0]) < CLICK_DRAG_TOLERANCE
                        && Math.abs(event.getRawY() - state[1]) < CLICK_DRAG_TOLERANCE) {
                    click.run();
                }
                return true;
            default:
                return false;
        }
    }
}
