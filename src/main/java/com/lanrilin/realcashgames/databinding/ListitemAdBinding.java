/*
 * Binds a layout whose root LinearLayout is itself the only exposed view, so no child lookups
 * happen and bind cannot fail on a missing id.
 */
package com.lanrilin.realcashgames.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.starcash.quiz.rewards.R;

import java.util.Objects;

public final class ListitemAdBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final LinearLayout tpview;

    private ListitemAdBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout tpview) {
        this.rootView = rootView;
        this.tpview = tpview;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ListitemAdBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return ListitemAdBinding.inflate(layoutInflater, null, false);
    }

    @NonNull
    public static ListitemAdBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // Passing the parent while attach is false fits the layout params to it; attachToParent
        // true with a null parent makes addView throw.
        View view = layoutInflater.inflate(R.layout.listitem_ad, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(view);
        }
        return ListitemAdBinding.bind(view);
    }

    @NonNull
    public static ListitemAdBinding bind(@NonNull View view) {
        // A null view is rejected here with an exception whose message is "rootView", before the
        // cast is reached.
        Objects.requireNonNull(view, "rootView");
        // Any root that is not a LinearLayout throws ClassCastException here.
        LinearLayout layout = (LinearLayout) view;
        return new ListitemAdBinding(layout, layout);
    }
}
