/*
 * Wraps the empty_ads layout, whose root is a LinearLayout with no child views bound; inflate
 * creates the tree and bind only checks, casts and stores its root.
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

public final class EmptyAdsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private EmptyAdsBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EmptyAdsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EmptyAdsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the inflated view is returned; a null parent with
    // attachToParent true throws at addView.
    View root = inflater.inflate(R.layout.empty_ads, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EmptyAdsBinding bind(@NonNull View rootView) {
    // Explicit check despite the annotation: a null root fails here with the message rootView
    // rather than later.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No child lookups are made; a root of any other type throws ClassCastException.
    return new EmptyAdsBinding((LinearLayout) rootView);
  }
}
