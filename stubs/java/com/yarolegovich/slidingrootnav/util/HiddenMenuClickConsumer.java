package com.yarolegovich.slidingrootnav.util;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.MotionEvent;
import android.view.View;

import com.yarolegovich.slidingrootnav.SlidingRootNavLayout;

/** Stand-in for SlidingRootNav (not served): over the menu, swallows touches while the menu is closed. */
public class HiddenMenuClickConsumer extends View {
    private SlidingRootNavLayout menuHost;

    public HiddenMenuClickConsumer(Context context) {
        super(context);
    }

    public void setMenuHost(SlidingRootNavLayout menuHost) {
        this.menuHost = menuHost;
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return menuHost != null && menuHost.isMenuClosed();
    }
}
