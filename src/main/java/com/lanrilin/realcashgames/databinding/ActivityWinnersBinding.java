/*
 * Binds the winners screen layout to typed references for its six named child views, so callers
 * avoid repeated lookups. Callers either inflate the layout through one of the inflate overloads,
 * which pass the new root on to bind, or hand an already inflated root straight to bind. bind
 * resolves each required child before the constructor runs, so a finished binding holds no null
 * fields. If a child is absent, no binding is built and the exception names the first absent ID.
 */
package com.lanrilin.realcashgames.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.starcash.quiz.rewards.R;

public final class ActivityWinnersBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout adWrapper;

  @NonNull
  public final LottieAnimationView animationView;

  @NonNull
  public final FrameLayout parent;

  @NonNull
  public final TextView title;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final RecyclerView winners;

  private ActivityWinnersBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout adWrapper,
      @NonNull LottieAnimationView animationView, @NonNull FrameLayout parent,
      @NonNull TextView title, @NonNull Toolbar toolbar, @NonNull RecyclerView winners) {
    this.rootView = rootView;
    this.adWrapper = adWrapper;
    this.animationView = animationView;
    this.parent = parent;
    this.title = title;
    this.toolbar = toolbar;
    this.winners = winners;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWinnersBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent, so the root gets no container layout params
    // and is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWinnersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false lets the inflater use parent only to work out layout params; attaching happens
    // separately below, so the root is added at most once.
    View root = inflater.inflate(R.layout.activity_winners, parent, false);
    if (attachToParent) {
      // A true attachToParent needs a non-null parent, because parent is dereferenced here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWinnersBinding bind(@NonNull View rootView) {
    // Holds the ID being looked up, so after a break the code below the block knows which child
    // was absent.
    int id;
    // The first null lookup breaks out of this labeled block, and later IDs are not searched; with
    // both title and winners absent, only title is reported.
    missingId: {
      id = R.id.adWrapper;
      LinearLayout adWrapper = ViewBindings.findChildViewById(rootView, id);
      if (adWrapper == null) {
        break missingId;
      }

      id = R.id.animation_view;
      LottieAnimationView animationView = ViewBindings.findChildViewById(rootView, id);
      if (animationView == null) {
        break missingId;
      }

      id = R.id.parent;
      FrameLayout parent = ViewBindings.findChildViewById(rootView, id);
      if (parent == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.winners;
      RecyclerView winners = ViewBindings.findChildViewById(rootView, id);
      if (winners == null) {
        break missingId;
      }

      // The cast expects the root passed to bind to be a RelativeLayout; any other root type
      // throws ClassCastException here.
      return new ActivityWinnersBinding((RelativeLayout) rootView, adWrapper, animationView, parent,
          title, toolbar, winners);
    }
    // Converts the numeric ID into its resource name so the message is readable rather than a raw
    // integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
