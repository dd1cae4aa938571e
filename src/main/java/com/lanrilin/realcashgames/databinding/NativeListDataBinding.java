/*
 * Wraps native_list_data, a layout bound only through its RelativeLayout root, which carries the
 * adContainer ID itself. Because the root fills both fields, bind does no ID search and can never
 * fail with a missing-view error; it only checks for null and casts.
 */
package com.lanrilin.realcashgames.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.starcash.quiz.rewards.R;

public final class NativeListDataBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout adContainer;

  private NativeListDataBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout adContainer) {
    this.rootView = rootView;
    this.adContainer = adContainer;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NativeListDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NativeListDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.native_list_data, parent, false);
    // Whatever the flag, bind receives the inflated root, never the parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NativeListDataBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The null check above has to come first because casting null would succeed silently; a root
    // that is not a RelativeLayout throws ClassCastException.
    RelativeLayout adContainer = (RelativeLayout) rootView;

    return new NativeListDataBinding((RelativeLayout) rootView, adContainer);
  }
}
