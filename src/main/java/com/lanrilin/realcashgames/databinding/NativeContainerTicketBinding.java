/*
 * Wraps the native_container_ticket layout, whose only bound view is its LinearLayout root. bind
 * needs no child lookups: it casts the given root once and stores it both as the root and as
 * adView, so the two fields always refer to the same object.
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

public final class NativeContainerTicketBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout adView;

  private NativeContainerTicketBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout adView) {
    this.rootView = rootView;
    this.adView = adView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NativeContainerTicketBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NativeContainerTicketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.native_container_ticket, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NativeContainerTicketBinding bind(@NonNull View rootView) {
    // This null check is the only guard. There are no child lookups to dereference rootView, and
    // casting null succeeds in Java, so without it a binding holding null references would be
    // returned.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other type throws ClassCastException here.
    LinearLayout adView = (LinearLayout) rootView;

    return new NativeContainerTicketBinding((LinearLayout) rootView, adView);
  }
}
