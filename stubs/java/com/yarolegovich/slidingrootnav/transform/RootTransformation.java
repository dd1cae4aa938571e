package com.yarolegovich.slidingrootnav.transform;

import android.view.View;

/** Stand-in for SlidingRootNav (not served): how the screen looks at a point of the slide, 0 closed to 1 open. */
public interface RootTransformation {
    void transform(float dragProgress, View rootView);
}
