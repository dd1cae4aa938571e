/*
 * Binds the topon_native layout, whose RelativeLayout root holds one required FrameLayout with id
 * ad_container. Callers reach the root through getRoot and the FrameLayout through adContainer.
 * bind throws if the FrameLayout is absent and does nothing else.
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

import com.starcash.quiz.rewards.R;

public final class ToponNativeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Found by id among the root's descendants, so it is never the root view itself.
   */
  @NonNull
  public final FrameLayout adContainer;

  private ToponNativeBinding(@NonNull RelativeLayout rootView, @NonNull FrameLayout adContainer) {
    this.rootView = rootView;
    this.adContainer = adContainer;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ToponNativeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToponNativeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view. The addView below does, and it needs a non-null parent
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.topon_native, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToponNativeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The id is recorded before the search, so the error path below can name it.
      id = R.id.ad_container;
      FrameLayout adContainer = ViewBindings.findChildViewById(rootView, id);
      if (adContainer == null) {
        break missingId;
      }

      // The root is cast only here, after the lookup. A root that is not a RelativeLayout
      // therefore fails with ClassCastException, not the missing-view error.
      return new ToponNativeBinding((RelativeLayout) rootView, adContainer);
    }
    // Worked case: with no ad_container below the root, the message is the fixed text plus a name
    // in package:id/ad_container form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
