package com.lanrilin.realcashgames.spinner;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.DecelerateInterpolator;

/**
 * The wheel: the pie picture of slices, turned so that a chosen slice ends under the pointer at the
 * top. Slice 0 starts at the top and slices follow clockwise, each 360 / size degrees wide.
 */
public class PielView extends View {

    /** Told which slice the wheel stopped on. */
    public interface PieRotateListener {
        void rotateDone(int index);
    }

    private static final long SPIN_MS_PER_ROUND = 1000;
    private final Rect bounds = new Rect();
    private Bitmap pieBitmap;
    private int size = 1;
    private int rounds = 5;
    private boolean rotating;
    private PieRotateListener listener;

    public PielView(Context context) {
        super(context);
    }

    public PielView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setArraySize(int size) {
        this.size = Math.max(1, size);
    }

    public void setRound(int rounds) {
        this.rounds = rounds;
    }

    public void setPieBackgroundBitmap(Bitmap bitmap) {
        pieBitmap = bitmap;
        invalidate();
    }

    public void setPieRotateListener(PieRotateListener listener) {
        this.listener = listener;
    }

    public boolean isRotating() {
        return rotating;
    }

    /** The wheel's turn, in degrees clockwise, that puts the middle of the slice under the pointer. */
    public float angleOf(int index) {
        float slice = 360f / size;
        return (360f - (index * slice + slice / 2f)) % 360f;
    }

    /**
     * Turns the wheel the set number of whole rounds and on to the slice: clockwise for a direction
     * of 0 or more, counter-clockwise below 0. A slow start only eases the first part of the turn.
     */
    public void rotateTo(int index, int direction, boolean startSlow) {
        if (rotating) return;
        rotating = true;
        float start = getRotation() % 360f;
        float target = angleOf(index);
        float delta = direction < 0 ? -(rounds * 360f + ((start - target + 360f) % 360f))
                : rounds * 360f + ((target - start + 360f) % 360f);
        setRotation(start);
        animate().rotation(start + delta)
                .setDuration(rounds * SPIN_MS_PER_ROUND)
                .setInterpolator(new DecelerateInterpolator(startSlow ? 1.5f : 1f))
                .setListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(Animator animation) {
                        rotating = false;
                        setRotation(target);
                        if (listener != null) listener.rotateDone(index);
                    }
                }).start();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (pieBitmap == null) return;
        int side = Math.min(getWidth(), getHeight());
        int left = (getWidth() - side) / 2;
        int top = (getHeight() - side) / 2;
        bounds.set(left, top, left + side, top + side);
        canvas.drawBitmap(pieBitmap, null, bounds, null);
    }
}
