/*
 * Wraps an inflated native_ad_quiz_container layout and keeps typed references to its LinearLayout
 * root and to the NativeAdLayout inside it. Both inflate overloads inflate the layout and then
 * call bind, and bind can also be called directly on a view inflated elsewhere, so every path ends
 * in bind. The resulting holder is immutable.
 */
package com.lanrilin.realcashgames.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.ads.NativeAdLayout;
import com.starcash.quiz.rewards.R;

public final class NativeAdQuizContainerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This is the same object as the root, because the layout gives its root this ID; bind reuses
   * the root instead of searching for it.
   */
  @NonNull
  public final LinearLayout adView;

  @NonNull
  public final NativeAdLayout fbAdView;

  private NativeAdQuizContainerBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout adView, @NonNull NativeAdLayout fbAdView) {
    this.rootView = rootView;
    this.adView = adView;
    this.fbAdView = fbAdView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NativeAdQuizContainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NativeAdQuizContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the parent only supplies layout params; attaching is a
    // separate step, which keeps the value passed to bind the layout's own root rather than the
    // parent. When attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.native_ad_quiz_container, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NativeAdQuizContainerBinding bind(@NonNull View rootView) {
    // The cast runs before any lookup, so a root that is not a LinearLayout throws
    // ClassCastException before any missing ID is checked.
    LinearLayout adView = (LinearLayout) rootView;

    int id;
    missingId: {
      id = R.id.fbAdView;
      NativeAdLayout fbAdView = ViewBindings.findChildViewById(rootView, id);
      if (fbAdView == null) {
        break missingId;
      }

      return new NativeAdQuizContainerBinding((LinearLayout) rootView, adView, fbAdView);
    }
    // id still holds the ID whose lookup failed, and its full resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
