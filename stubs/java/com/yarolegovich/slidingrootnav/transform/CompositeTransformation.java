package com.yarolegovich.slidingrootnav.transform;

import android.view.View;

import java.util.List;

/** Stand-in for SlidingRootNav (not served): several transformations at once. */
public class CompositeTransformation implements RootTransformation {
    private final List<RootTransformation> transformations;

    public CompositeTransformation(List<RootTransformation> transformations) {
        this.transformations = transformations;
    }

    @Override
    public void transform(float dragProgress, View rootView) {
        for (RootTransformation t : transformations) t.transform(dragProgress, rootView);
    }
}
