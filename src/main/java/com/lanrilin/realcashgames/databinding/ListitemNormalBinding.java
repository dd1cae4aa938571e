/*
 * Binds a relative-layout row holding one required text view; bind returns the pair or, if the
 * text view is absent, throws an exception that names its id.
 */
package com.lanrilin.realcashgames.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.starcash.quiz.rewards.R;

public final class ListitemNormalBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;
    @NonNull
    public final TextView textIdle;

    private ListitemNormalBinding(@NonNull RelativeLayout rootView, @NonNull TextView textIdle) {
        this.rootView = rootView;
        this.textIdle = textIdle;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ListitemNormalBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return ListitemNormalBinding.inflate(layoutInflater, null, false);
    }

    @NonNull
    public static ListitemNormalBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // The layout is inflated without attaching so params suit the parent; attaching is done
        // only through the addView below.
        View view = layoutInflater.inflate(R.layout.listitem_normal, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(view);
        }
        return ListitemNormalBinding.bind(view);
    }

    @NonNull
    public static ListitemNormalBinding bind(@NonNull View view) {
        // The search starts below the given view, so a root that itself carries this id does not
        // satisfy the lookup.
        TextView textIdle = (TextView) ViewBindings.findChildViewById(view, R.id.text_idle);
        if (textIdle != null) {
            return new ListitemNormalBinding((RelativeLayout) view, textIdle);
        }
        // Since only one child is required, the name reported is always that of text_idle.
        String resourceName = view.getResources().getResourceName(R.id.text_idle);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
