/*
 * Binds the activity_scratch_card_open layout, whose root is a RelativeLayout, to nine typed
 * child-view fields. inflate builds the tree and passes its root to bind. bind looks up each child
 * by id in field order and builds the binding only when all of them were found; otherwise it
 * throws a NullPointerException naming the first missing id.
 */
package com.lanrilin.realcashgames.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.button.MaterialButton;
import com.starcash.quiz.rewards.R;

import dev.skymansandy.scratchcardlayout.ui.ScratchCardLayout;

public final class ActivityScratchCardOpenBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final MaterialButton amount;

  @NonNull
  public final ImageView close;

  @NonNull
  public final LottieAnimationView confeti;

  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final LinearLayout layParent;

  @NonNull
  public final ImageView line;

  @NonNull
  public final LottieAnimationView prize;

  @NonNull
  public final ScratchCardLayout scratchCard;

  @NonNull
  public final TextView title;

  /**
   * Private, so instances come only from bind after every lookup has returned a view; it copies
   * references and checks nothing.
   */
  private ActivityScratchCardOpenBinding(@NonNull RelativeLayout rootView,
      @NonNull MaterialButton amount, @NonNull ImageView close,
      @NonNull LottieAnimationView confeti, @NonNull ImageView imageView2,
      @NonNull LinearLayout layParent, @NonNull ImageView line,
      @NonNull LottieAnimationView prize, @NonNull ScratchCardLayout scratchCard,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.amount = amount;
    this.close = close;
    this.confeti = confeti;
    this.imageView2 = imageView2;
    this.layParent = layParent;
    this.line = line;
    this.prize = prize;
    this.scratchCard = scratchCard;
    this.title = title;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityScratchCardOpenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityScratchCardOpenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching, so parent only supplies layout parameters and the
    // returned view is the layout root that bind expects.
    View root = inflater.inflate(R.layout.activity_scratch_card_open, parent, false);
    // A true flag with a null parent throws when addView is called.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityScratchCardOpenBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; its id is reported below.
    int id;
    // A root that is not a RelativeLayout passes all the lookups but throws ClassCastException at
    // the constructor call.
    missingId: {
      id = R.id.amount;
      MaterialButton amount = ViewBindings.findChildViewById(rootView, id);
      if (amount == null) {
        break missingId;
      }

      id = R.id.close;
      ImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.confeti;
      LottieAnimationView confeti = ViewBindings.findChildViewById(rootView, id);
      if (confeti == null) {
        break missingId;
      }

      id = R.id.imageView2;
      ImageView imageView2 = ViewBindings.findChildViewById(rootView, id);
      if (imageView2 == null) {
        break missingId;
      }

      id = R.id.layParent;
      LinearLayout layParent = ViewBindings.findChildViewById(rootView, id);
      if (layParent == null) {
        break missingId;
      }

      id = R.id.line;
      ImageView line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.prize;
      LottieAnimationView prize = ViewBindings.findChildViewById(rootView, id);
      if (prize == null) {
        break missingId;
      }

      id = R.id.scratchCard;
      // This library view is found like the platform widgets; the view with this id only has to be
      // an instance of ScratchCardLayout.
      ScratchCardLayout scratchCard = ViewBindings.findChildViewById(rootView, id);
      if (scratchCard == null) {
        break missingId;
      }

      // The title id comes from the com.appsflyer R class, not the app's own R; the child must
      // carry that integer id to be found.
      id = com.appsflyer.R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new ActivityScratchCardOpenBinding((RelativeLayout) rootView, amount, close, confeti,
          imageView2, layParent, line, prize, scratchCard, title);
    }
    // id holds the first lookup that returned null; if amount is found but close is not, the
    // message ends in the package followed by :id/close.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
