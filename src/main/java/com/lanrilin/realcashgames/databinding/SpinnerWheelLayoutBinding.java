/*
 * Binds the spinner_wheel_layout tree, a FrameLayout root with seven required descendants, to
 * typed final fields. inflate builds the tree and hands it to bind. bind checks each id in field
 * order and throws on the first one that is missing. Unlike the bindings in this package that
 * expose their root as a field, none of these fields is the root, so all seven must be found by
 * search.
 */
package com.lanrilin.realcashgames.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.lanrilin.realcashgames.spinner.PielView;
import com.starcash.quiz.rewards.R;

public final class SpinnerWheelLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView cursorView;

  @NonNull
  public final LottieAnimationView gift;

  @NonNull
  public final LinearLayout layResult;

  @NonNull
  public final PielView pieView;

  @NonNull
  public final TextView rewardCoins;

  @NonNull
  public final TextView rewardType;

  @NonNull
  public final TextView timer;

  private SpinnerWheelLayoutBinding(@NonNull FrameLayout rootView, @NonNull ImageView cursorView,
      @NonNull LottieAnimationView gift, @NonNull LinearLayout layResult,
      @NonNull PielView pieView, @NonNull TextView rewardCoins, @NonNull TextView rewardType,
      @NonNull TextView timer) {
    this.rootView = rootView;
    this.cursorView = cursorView;
    this.gift = gift;
    this.layResult = layResult;
    this.pieView = pieView;
    this.rewardCoins = rewardCoins;
    this.rewardType = rewardType;
    this.timer = timer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SpinnerWheelLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SpinnerWheelLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false stops the inflater from attaching, and parent only provides layout params. When
    // attachToParent is true, parent must be non-null for the addView below.
    View root = inflater.inflate(R.layout.spinner_wheel_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SpinnerWheelLayoutBinding bind(@NonNull View rootView) {
    // Set before every lookup, so after a break it identifies the first view that was not found.
    int id;
    missingId: {
      // Only the FrameLayout's children and their descendants are searched. A view with this id on
      // the root itself would not count.
      id = R.id.cursorView;
      ImageView cursorView = ViewBindings.findChildViewById(rootView, id);
      if (cursorView == null) {
        break missingId;
      }

      id = R.id.gift;
      LottieAnimationView gift = ViewBindings.findChildViewById(rootView, id);
      if (gift == null) {
        break missingId;
      }

      id = R.id.layResult;
      LinearLayout layResult = ViewBindings.findChildViewById(rootView, id);
      if (layResult == null) {
        break missingId;
      }

      id = R.id.pieView;
      PielView pieView = ViewBindings.findChildViewById(rootView, id);
      if (pieView == null) {
        break missingId;
      }

      id = R.id.rewardCoins;
      TextView rewardCoins = ViewBindings.findChildViewById(rootView, id);
      if (rewardCoins == null) {
        break missingId;
      }

      id = R.id.rewardType;
      TextView rewardType = ViewBindings.findChildViewById(rootView, id);
      if (rewardType == null) {
        break missingId;
      }

      id = R.id.timer;
      TextView timer = ViewBindings.findChildViewById(rootView, id);
      if (timer == null) {
        break missingId;
      }

      // The FrameLayout cast comes only after every lookup passes. A root of another type gets
      // through all seven searches and then fails here with ClassCastException.
      return new SpinnerWheelLayoutBinding((FrameLayout) rootView, cursorView, gift, layResult,
          pieView, rewardCoins, rewardType, timer);
    }
    // Worked case: cursorView is found but gift is absent. id then holds R.id.gift, and the
    // exception message ends with its resource name in package:id/gift form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
