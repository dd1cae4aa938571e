/*
 * Binds the daily bonus sheet layout, rooted in a ConstraintLayout, to typed references for six
 * child views. The inflate overloads turn the layout resource into a view tree and pass its root
 * to bind. bind looks up each required child by ID, stopping at the first one that is absent. Only
 * after all six are found is the private constructor called, so a returned binding has no null
 * fields.
 */
package com.lanrilin.realcashgames.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.starcash.quiz.rewards.R;

public final class BsdDailyBonusBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout adWrapper;

  @NonNull
  public final LottieAnimationView animationView;

  @NonNull
  public final ImageView collect;

  @NonNull
  public final LinearLayout layContent;

  @NonNull
  public final TextView note;

  @NonNull
  public final RecyclerView recycleBonus;

  private BsdDailyBonusBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout adWrapper, @NonNull LottieAnimationView animationView,
      @NonNull ImageView collect, @NonNull LinearLayout layContent, @NonNull TextView note,
      @NonNull RecyclerView recycleBonus) {
    this.rootView = rootView;
    this.adWrapper = adWrapper;
    this.animationView = animationView;
    this.collect = collect;
    this.layContent = layContent;
    this.note = note;
    this.recycleBonus = recycleBonus;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BsdDailyBonusBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attachment, so the caller must add the root to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BsdDailyBonusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching; parent, when given, only supplies layout params, and attachment
    // is handled just below.
    View root = inflater.inflate(R.layout.bsd_daily_bonus, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BsdDailyBonusBinding bind(@NonNull View rootView) {
    // Remembers the ID of the current lookup, so the exception after the block can name it.
    int id;
    // Each failed lookup breaks out here; for example, if collect is absent, note and recycleBonus
    // are never searched and collect is the ID reported.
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

      id = R.id.collect;
      ImageView collect = ViewBindings.findChildViewById(rootView, id);
      if (collect == null) {
        break missingId;
      }

      id = R.id.layContent;
      LinearLayout layContent = ViewBindings.findChildViewById(rootView, id);
      if (layContent == null) {
        break missingId;
      }

      id = R.id.note;
      TextView note = ViewBindings.findChildViewById(rootView, id);
      if (note == null) {
        break missingId;
      }

      id = R.id.recycleBonus;
      RecyclerView recycleBonus = ViewBindings.findChildViewById(rootView, id);
      if (recycleBonus == null) {
        break missingId;
      }

      // The cast needs the root to be a ConstraintLayout, or ClassCastException is thrown.
      return new BsdDailyBonusBinding((ConstraintLayout) rootView, adWrapper, animationView,
          collect, layContent, note, recycleBonus);
    }
    // Resolves the numeric ID held in id into its resource name for a readable message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
