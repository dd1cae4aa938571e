/*
 * Binds the activity_native_list layout to an object exposing its single required child, the
 * RecyclerView with id rv_native. The inflate methods inflate the layout and pass the root to
 * bind. bind casts the root to FrameLayout, and throws a NullPointerException naming rv_native
 * when that child is missing.
 */
package com.lanrilin.realcashgames.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.starcash.quiz.rewards.R;

/**
 * 布局：一个 FrameLayout 作为根，内部放 RecyclerView。
 */
public final class ActivityNativeListBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView rvNative;

  private ActivityNativeListBinding(@NonNull FrameLayout rootView,
      @NonNull RecyclerView rvNative) {
    this.rootView = rootView;
    this.rvNative = rvNative;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNativeListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNativeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches directly. With attachToParent true the root is added by addView,
    // which requires parent to be non-null.
    View root = inflater.inflate(R.layout.activity_native_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNativeListBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.rv_native;
      RecyclerView rvNative = ViewBindings.findChildViewById(rootView, id);
      if (rvNative == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the inflated root is not a FrameLayout.
      return new ActivityNativeListBinding((FrameLayout) rootView, rvNative);
    }
    // Reached only when rv_native was not found, since it is the only lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
