package com.yarolegovich.slidingrootnav.transform;

import android.view.View;

/** Stand-in for SlidingRootNav (not served): the screen rises to the end elevation as the menu opens. */
public class ElevationTransformation implements RootTransformation {
    private final float endElevation;

    public ElevationTransformation(float endElevation) {
        this.endElevation = endElevation;
    }

    @Override
    public void transform(float dragProgress, View rootView) {
        rootView.setElevation(endElevation * dragProgress);
    }
}
