/*
 * Binds a layout made of a single ProgressBar, which is exposed both as the root and as the
 * progressBar field, with no child lookups.
 */
package com.lanrilin.realcashgames.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.starcash.quiz.rewards.R;

import java.util.Objects;

public final class LoadingProgressBarBinding implements ViewBinding {
    @NonNull
    private final ProgressBar rootView;
    /**
     * Refers to the same object as rootView, since bind passes one bar to both constructor
     * parameters.
     */
    @NonNull
    public final ProgressBar progressBar;

    private LoadingProgressBarBinding(@NonNull ProgressBar rootView, @NonNull ProgressBar progressBar) {
        this.rootView = rootView;
        this.progressBar = progressBar;
    }

    @Override
    @NonNull
    public ProgressBar getRoot() {
        return this.rootView;
    }

    @NonNull
    public static LoadingProgressBarBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return LoadingProgressBarBinding.inflate(layoutInflater, null, false);
    }

    @NonNull
    public static LoadingProgressBarBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // Inflating against the parent without attaching fits the params; attachToParent true with
        // a null parent makes addView throw.
        View view = layoutInflater.inflate(R.layout.loading_progress_bar, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(view);
        }
        return LoadingProgressBarBinding.bind(view);
    }

    @NonNull
    public static LoadingProgressBarBinding bind(@NonNull View view) {
        // Rejects a null view with a "rootView" message before the cast below is attempted.
        Objects.requireNonNull(view, "rootView");
        // A root that is not a ProgressBar throws ClassCastException here.
        ProgressBar bar = (ProgressBar) view;
        return new LoadingProgressBarBinding(bar, bar);
    }
}
