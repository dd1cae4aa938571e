package com.yarolegovich.slidingrootnav.callback;

/** Stand-in for SlidingRootNav (not served): told when a slide starts and ends. */
public interface DragStateListener {
    void onDragStart();

    void onDragEnd(boolean isMenuOpened);
}
