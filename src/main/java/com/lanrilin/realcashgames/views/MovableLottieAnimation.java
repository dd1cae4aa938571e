/*
 * Makes a Lottie animation draggable by passing each touch to MovableFloatingActionButton.drag,
 * with the four drag values kept in fields between events. Unlike the button, it does not settle
 * against a side after a drag.
 */
package com.lanrilin.realcashgames.views;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.airbnb.lottie.LottieAnimationView;

/** An animation the user can drag around its parent; a touch that doesn't move is a click. */
public class MovableLottieAnimation extends LottieAnimationView implements View.OnTouchListener {
    /**
     * These hold the down point and the offset from the touch to the view. They are set on
     * ACTION_DOWN and read by the later move and up events.
     */
    private float downRawX, downRawY, dX, dY;

    public MovableLottieAnimation(Context context) {
        super(context);
        setOnTouchListener(this);
    }

    public MovableLottieAnimation(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOnTouchListener(this);
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouch(View view, MotionEvent event) {
        // A new array is built from the fields on each event, so the callback has to copy the
        // values back for the next event to see them.
        return MovableFloatingActionButton.drag(view, event, this::performClick, new float[]{downRawX, downRawY, dX, dY}, state -> {
            downRawX = state[0];
            downRawY = state[1];
            dX = state[2];
            dY = state[3];
        });
    }
}
