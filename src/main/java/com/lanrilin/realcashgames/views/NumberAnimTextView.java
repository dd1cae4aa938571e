package com.lanrilin.realcashgames.views;

import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * A text view for counts: a whole number set as text counts up (or down) to it from the number shown
 * before; any other text is shown at once.
 */
public class NumberAnimTextView extends AppCompatTextView {
    private static final long DURATION_MS = 800;
    private ValueAnimator animator;

    public NumberAnimTextView(Context context) {
        super(context);
    }

    public NumberAnimTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void setText(CharSequence text, BufferType type) {
        if (animator != null && animator.isRunning()) {
            animator.cancel();
        }
        Long from = parse(getText());
        Long to = parse(text);
        if (from == null || to == null || from.equals(to) || !isAttachedToWindow()) {
            super.setText(text, type);
            return;
        }
        animator = ValueAnimator.ofFloat(from, to);
        animator.setDuration(DURATION_MS);
        animator.addUpdateListener(a -> super.setText(String.valueOf(Math.round((Float) a.getAnimatedValue())), type));
        animator.start();
    }

    private static Long parse(CharSequence text) {
        try {
            return text == null ? null : Long.parseLong(text.toString().trim());
        } catch (NumberFormatException e) {
            return null;
        }
    }
}
