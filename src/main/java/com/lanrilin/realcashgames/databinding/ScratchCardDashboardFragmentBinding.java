/*
 * Binds the scratch_card_dashboard_fragment layout: a RelativeLayout root, a FrameLayout with id
 * nav_host_fragment and a BottomNavigationView with id nav_view. bind takes the root itself as
 * container, then looks up the two ids in that order. inflate always routes through bind, so
 * callers get either a full instance or an exception.
 */
package com.lanrilin.realcashgames.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.starcash.quiz.rewards.R;

public final class ScratchCardDashboardFragmentBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    /**
     * Same object as rootView, so container and getRoot() refer to one view.
     */
    @NonNull
    public final RelativeLayout container;

    @NonNull
    public final FrameLayout navHostFragment;

    @NonNull
    public final BottomNavigationView navView;

    private ScratchCardDashboardFragmentBinding(@NonNull RelativeLayout rootView,
            @NonNull RelativeLayout container, @NonNull FrameLayout navHostFragment,
            @NonNull BottomNavigationView navView) {
        this.rootView = rootView;
        this.container = container;
        this.navHostFragment = navHostFragment;
        this.navView = navView;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ScratchCardDashboardFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ScratchCardDashboardFragmentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates detached and attaches by hand when requested; a null parent with attachToParent
        // true throws at addView.
        View root = inflater.inflate(R.layout.scratch_card_dashboard_fragment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ScratchCardDashboardFragmentBinding bind(@NonNull View rootView) {
        // The cast runs before any lookup, so a root of another type throws ClassCastException
        // whether or not the two children exist.
        RelativeLayout container = (RelativeLayout) rootView;

        // Leaves the block with the id of the first required view that is missing.
        int id;
        missingId: {
            // The layout ids are snake_case while the fields are camelCase; the lookup depends on
            // the id, not on the field name.
            id = R.id.nav_host_fragment;
            FrameLayout navHostFragment = ViewBindings.findChildViewById(rootView, id);
            if (navHostFragment == null) {
                break missingId;
            }

            id = R.id.nav_view;
            BottomNavigationView navView = ViewBindings.findChildViewById(rootView, id);
            if (navView == null) {
                break missingId;
            }

            // container and the first argument are the same cast object, so the second cast here
            // cannot fail.
            return new ScratchCardDashboardFragmentBinding((RelativeLayout) rootView, container,
                    navHostFragment, navView);
        }
        // Reached only via break, naming nav_host_fragment if it is absent, otherwise nav_view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
