package com.yarolegovich.slidingrootnav.callback;

/** Stand-in for SlidingRootNav (not served): told the slide's progress, 0 closed to 1 open. */
public interface DragListener {
    void onDrag(float progress);
}
