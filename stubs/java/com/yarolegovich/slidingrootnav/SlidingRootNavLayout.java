package com.yarolegovich.slidingrootnav;

import android.animation.ValueAnimator;
import android.annotation.SuppressLint;
import android.content.Context;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

import com.yarolegovich.slidingrootnav.callback.DragListener;
import com.yarolegovich.slidingrootnav.callback.DragStateListener;
import com.yarolegovich.slidingrootnav.transform.RootTransformation;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for SlidingRootNav (not served): holds the menu behind the screen (its root view). Opening slides the screen aside by
 * the drag distance and applies the transformation; closing brings it back. While open, a touch on
 * the screen closes the menu unless the content stays clickable.
 */
public class SlidingRootNavLayout extends FrameLayout implements SlidingRootNav {
    private static final long ANIMATION_MS = 300;
    public final List<DragListener> dragListeners = new ArrayList<>();
    public final List<DragStateListener> dragStateListeners = new ArrayList<>();
    private RootTransformation rootTransformation;
    private View rootView;
    private int maxDragDistance;
    private SlideGravity gravity = SlideGravity.LEFT;
    private boolean contentClickableWhenMenuOpened;
    private boolean menuLocked;
    private float dragProgress;

    public SlidingRootNavLayout(Context context) {
        super(context);
    }

    public void setRootTransformation(RootTransformation transformation) {
        rootTransformation = transformation;
    }

    public void setMaxDragDistance(int distance) {
        maxDragDistance = distance;
    }

    public void setGravity(SlideGravity gravity) {
        this.gravity = gravity;
    }

    public void setRootView(View view) {
        rootView = view;
    }

    public void setContentClickableWhenMenuOpened(boolean clickable) {
        contentClickableWhenMenuOpened = clickable;
    }

    @Override
    public void setMenuLocked(boolean locked) {
        menuLocked = locked;
    }

    @Override
    public boolean isMenuClosed() {
        return dragProgress == 0f;
    }

    @Override
    public boolean isMenuOpened() {
        return dragProgress == 1f;
    }

    @Override
    public void openMenu(boolean animated) {
        slideTo(1f, animated);
    }

    @Override
    public void closeMenu(boolean animated) {
        slideTo(0f, animated);
    }

    @Override
    public SlidingRootNavLayout getLayout() {
        return this;
    }

    private void slideTo(float target, boolean animated) {
        if (menuLocked || rootView == null) return;
        for (DragStateListener l : dragStateListeners) l.onDragStart();
        if (!animated) {
            apply(target);
            for (DragStateListener l : dragStateListeners) l.onDragEnd(isMenuOpened());
            return;
        }
        ValueAnimator animator = ValueAnimator.ofFloat(dragProgress, target);
        animator.setDuration(ANIMATION_MS);
        animator.addUpdateListener(a -> apply((Float) a.getAnimatedValue()));
        animator.addListener(new android.animation.AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(android.animation.Animator animation) {
                apply(target);
                for (DragStateListener l : dragStateListeners) l.onDragEnd(isMenuOpened());
            }
        });
        animator.start();
    }

    private void apply(float progress) {
        dragProgress = progress;
        int sign = gravity == SlideGravity.LEFT ? 1 : -1;
        rootView.setTranslationX(sign * maxDragDistance * progress);
        if (rootTransformation != null) rootTransformation.transform(progress, rootView);
        for (DragListener l : dragListeners) l.onDrag(progress);
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // A tap that closes the open menu is the only touch handled in this stub, unlike
        // SlidingRootNav, where a swipe also drags the menu open or shut.
        if (!isMenuClosed() && !contentClickableWhenMenuOpened && rootView != null
                && ev.getActionMasked() == MotionEvent.ACTION_DOWN
                && ev.getX() >= rootView.getX() && ev.getX() <= rootView.getX() + rootView.getWidth()) {
            closeMenu(true);
            return true;
        }
        return super.onInterceptTouchEvent(ev);
    }
}
