package com.yarolegovich.slidingrootnav.transform;

import android.view.View;

/** Stand-in for SlidingRootNav (not served): the screen shrinks to the end scale as the menu opens. */
public class ScaleTransformation implements RootTransformation {
    private final float endScale;

    public ScaleTransformation(float endScale) {
        this.endScale = endScale;
    }

    @Override
    public void transform(float dragProgress, View rootView) {
        float scale = 1f - (1f - endScale) * dragProgress;
        rootView.setScaleX(scale);
        rootView.setScaleY(scale);
    }
}
