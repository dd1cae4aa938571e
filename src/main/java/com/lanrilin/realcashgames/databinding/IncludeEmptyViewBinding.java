/*
 * Binds the include_empty_view layout: a LinearLayout root that is also exposed as emptyView, plus
 * a message TextView and a Lottie animation. inflate hands the tree to bind, which needs both
 * children and otherwise throws a NullPointerException naming the first missing id.
 */
package com.lanrilin.realcashgames.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.starcash.quiz.rewards.R;

public final class IncludeEmptyViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView emptyMsg;

  /**
   * The same object as rootView, because the layout root itself carries this id.
   */
  @NonNull
  public final LinearLayout emptyView;

  @NonNull
  public final LottieAnimationView img;

  private IncludeEmptyViewBinding(@NonNull LinearLayout rootView, @NonNull TextView emptyMsg,
      @NonNull LinearLayout emptyView, @NonNull LottieAnimationView img) {
    this.rootView = rootView;
    this.emptyMsg = emptyMsg;
    this.emptyView = emptyView;
    this.img = img;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeEmptyViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent: the root gets no parent layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeEmptyViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout params come from parent when one is given; attaching is left to the explicit addView,
    // which throws if parent is null.
    View root = inflater.inflate(R.layout.include_empty_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeEmptyViewBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so the exception can name the missing view.
    int id;
    missingId: {
      id = R.id.emptyMsg;
      TextView emptyMsg = ViewBindings.findChildViewById(rootView, id);
      if (emptyMsg == null) {
        break missingId;
      }

      // Taken by cast rather than lookup, because findChildViewById searches only below the root
      // and never matches the root itself. A non-LinearLayout root throws ClassCastException here.
      LinearLayout emptyView = (LinearLayout) rootView;

      id = R.id.img;
      LottieAnimationView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      return new IncludeEmptyViewBinding((LinearLayout) rootView, emptyMsg, emptyView, img);
    }
    // Reports emptyMsg or img by full resource name, whichever was checked first and missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
