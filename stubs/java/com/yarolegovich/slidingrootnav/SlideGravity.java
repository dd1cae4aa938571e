package com.yarolegovich.slidingrootnav;

/** Stand-in for SlidingRootNav (not served): the side the menu opens from. */
public enum SlideGravity {
    LEFT, RIGHT
}
