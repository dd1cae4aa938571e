package com.yarolegovich.slidingrootnav;

/** Stand-in for SlidingRootNav (not served): a screen that slides aside to show the menu behind it. */
public interface SlidingRootNav {
    boolean isMenuClosed();

    boolean isMenuOpened();

    void openMenu(boolean animated);

    void closeMenu(boolean animated);

    void setMenuLocked(boolean locked);

    SlidingRootNavLayout getLayout();
}
