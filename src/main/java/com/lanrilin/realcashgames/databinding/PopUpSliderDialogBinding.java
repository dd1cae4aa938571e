/*
 * Binds the pop_up_slider_dialog layout, whose RelativeLayout root must contain an ImageView with
 * id close and a RecyclerView with id rvSlider. inflate hands the new tree to bind, which checks
 * both ids in that order and builds the instance only when both are found. Otherwise bind throws,
 * naming the missing id.
 */
package com.lanrilin.realcashgames.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.starcash.quiz.rewards.R;

public final class PopUpSliderDialogBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView close;

    @NonNull
    public final RecyclerView rvSlider;

    private PopUpSliderDialogBinding(@NonNull RelativeLayout rootView, @NonNull ImageView close,
            @NonNull RecyclerView rvSlider) {
        this.rootView = rootView;
        this.close = close;
        this.rvSlider = rvSlider;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PopUpSliderDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PopUpSliderDialogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passes parent only to obtain layout params and attaches by hand when asked; a null
        // parent combined with attachToParent true fails at addView.
        View root = inflater.inflate(R.layout.pop_up_slider_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PopUpSliderDialogBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first required view that is missing.
        int id;
        missingId: {
            id = R.id.close;
            ImageView close = ViewBindings.findChildViewById(rootView, id);
            if (close == null) {
                break missingId;
            }

            id = R.id.rvSlider;
            // Searched only after close is found, so when both views are missing the message names
            // close.
            RecyclerView rvSlider = ViewBindings.findChildViewById(rootView, id);
            if (rvSlider == null) {
                break missingId;
            }

            // The root cast comes last, so a ClassCastException for a non-RelativeLayout root
            // appears only when both children exist.
            return new PopUpSliderDialogBinding((RelativeLayout) rootView, close, rvSlider);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
