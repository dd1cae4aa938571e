/*
 * Binds the ratting_dialog layout, a LinearLayout root that must hold an AppCompatRatingBar with
 * id ratingBar. inflate hands the tree to bind, which throws naming that id if it is absent and
 * otherwise returns the instance.
 */
package com.lanrilin.realcashgames.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.starcash.quiz.rewards.R;

public final class RattingDialogBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Typed as AppCompatRatingBar, so the layout element with this id must be that class or a
     * subclass for the assignment in bind to succeed.
     */
    @NonNull
    public final AppCompatRatingBar ratingBar;

    private RattingDialogBinding(@NonNull LinearLayout rootView,
            @NonNull AppCompatRatingBar ratingBar) {
        this.rootView = rootView;
        this.ratingBar = ratingBar;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static RattingDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RattingDialogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent supplies only layout params; attaching is done afterwards by addView and
        // requires a non-null parent.
        View root = inflater.inflate(R.layout.ratting_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RattingDialogBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first required view that is missing.
        int id;
        missingId: {
            id = R.id.ratingBar;
            AppCompatRatingBar ratingBar = ViewBindings.findChildViewById(rootView, id);
            if (ratingBar == null) {
                break missingId;
            }

            // With a single required view, ratingBar is the only id the exception can report; the
            // root cast throws ClassCastException if the root is not a LinearLayout.
            return new RattingDialogBinding((LinearLayout) rootView, ratingBar);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
