package com.yarolegovich.slidingrootnav;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import com.yarolegovich.slidingrootnav.callback.DragListener;
import com.yarolegovich.slidingrootnav.callback.DragStateListener;
import com.yarolegovich.slidingrootnav.transform.RootTransformation;

import java.util.ArrayList;
import java.util.List;

/** Stand-in for SlidingRootNav (not served): the settings of the sliding screen: menu view, slide distance, transformations. */
public class SlidingRootNavBuilder {
    public final Activity activity;
    public ViewGroup contentView;
    public View menuView;
    public final List<RootTransformation> transformations = new ArrayList<>();
    public final List<DragListener> dragListeners = new ArrayList<>();
    public final List<DragStateListener> dragStateListeners = new ArrayList<>();
    public int dragDistance;
    public SlideGravity gravity = SlideGravity.LEFT;
    public boolean contentClickableWhenMenuOpened;

    public SlidingRootNavBuilder(Activity activity) {
        this.activity = activity;
        dragDistance = dpToPx(180);
    }

    public int dpToPx(int dp) {
        return Math.round(activity.getResources().getDisplayMetrics().density * dp);
    }
}
