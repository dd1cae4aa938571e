/*
 * Binds a layout with a RelativeLayout root to final typed fields. The layout holds a Lottie
 * animation, text views, three Guidelines and several image views. The two inflate methods create
 * the tree and pass its root to bind. bind looks up sixteen children in a fixed order and either
 * constructs the binding with all of them or throws an exception naming the first absent id.
 * Because the constructor is private, bind is the only way an instance is created, so any instance
 * has every field populated.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.starcash.quiz.rewards.R;

public final class ActivityGameSuccessBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout adWrapper;

  @NonNull
  public final LottieAnimationView animationView;

  @NonNull
  public final ImageView close;

  @NonNull
  public final TextView coins;

  @NonNull
  public final ImageView fb;

  @NonNull
  public final TextView gameName;

  /**
   * Guideline fields are required just like the visible views; if the layout lacks one, bind
   * throws even though a Guideline draws nothing.
   */
  @NonNull
  public final Guideline glH;

  @NonNull
  public final Guideline glHCoin;

  @NonNull
  public final Guideline glHStatus;

  @NonNull
  public final ImageView insta;

  @NonNull
  public final LinearLayout layShare;

  @NonNull
  public final ImageView logo;

  @NonNull
  public final TextView note;

  @NonNull
  public final ImageView other;

  @NonNull
  public final TextView title;

  @NonNull
  public final ImageView whatsapp;

  /**
   * Arguments are positional, and six of them share the ImageView type, so swapping two of those
   * in bind's call would still compile but store the wrong views in these fields.
   */
  private ActivityGameSuccessBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout adWrapper, @NonNull LottieAnimationView animationView,
      @NonNull ImageView close, @NonNull TextView coins, @NonNull ImageView fb,
      @NonNull TextView gameName, @NonNull Guideline glH, @NonNull Guideline glHCoin,
      @NonNull Guideline glHStatus, @NonNull ImageView insta, @NonNull LinearLayout layShare,
      @NonNull ImageView logo, @NonNull TextView note, @NonNull ImageView other,
      @NonNull TextView title, @NonNull ImageView whatsapp) {
    this.rootView = rootView;
    this.adWrapper = adWrapper;
    this.animationView = animationView;
    this.close = close;
    this.coins = coins;
    this.fb = fb;
    this.gameName = gameName;
    this.glH = glH;
    this.glHCoin = glHCoin;
    this.glHStatus = glHStatus;
    this.insta = insta;
    this.layShare = layShare;
    this.logo = logo;
    this.note = note;
    this.other = other;
    this.title = title;
    this.whatsapp = whatsapp;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGameSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGameSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach the root; the explicit addView below does, and it needs a
    // non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_game_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGameSuccessBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one ends the lookup.
    int id;
    // The label names this block, while after the block the same name is reused for a String; Java
    // keeps labels and local variables in separate namespaces, so both can coexist.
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

      id = R.id.close;
      ImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.coins;
      TextView coins = ViewBindings.findChildViewById(rootView, id);
      if (coins == null) {
        break missingId;
      }

      id = R.id.fb;
      ImageView fb = ViewBindings.findChildViewById(rootView, id);
      if (fb == null) {
        break missingId;
      }

      id = R.id.gameName;
      TextView gameName = ViewBindings.findChildViewById(rootView, id);
      if (gameName == null) {
        break missingId;
      }

      id = R.id.glH;
      Guideline glH = ViewBindings.findChildViewById(rootView, id);
      if (glH == null) {
        break missingId;
      }

      id = R.id.glHCoin;
      Guideline glHCoin = ViewBindings.findChildViewById(rootView, id);
      if (glHCoin == null) {
        break missingId;
      }

      id = R.id.glHStatus;
      Guideline glHStatus = ViewBindings.findChildViewById(rootView, id);
      if (glHStatus == null) {
        break missingId;
      }

      id = R.id.insta;
      ImageView insta = ViewBindings.findChildViewById(rootView, id);
      if (insta == null) {
        break missingId;
      }

      id = R.id.layShare;
      LinearLayout layShare = ViewBindings.findChildViewById(rootView, id);
      if (layShare == null) {
        break missingId;
      }

      id = R.id.logo;
      ImageView logo = ViewBindings.findChildViewById(rootView, id);
      if (logo == null) {
        break missingId;
      }

      id = R.id.note;
      TextView note = ViewBindings.findChildViewById(rootView, id);
      if (note == null) {
        break missingId;
      }

      id = R.id.other;
      ImageView other = ViewBindings.findChildViewById(rootView, id);
      if (other == null) {
        break missingId;
      }

      // Unlike the other lookups, this id is read from com.appsflyer.R rather than the app's R
      // class, so the lookup succeeds only if the layout's title view carries that same integer
      // id.
      id = com.appsflyer.R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.whatsapp;
      ImageView whatsapp = ViewBindings.findChildViewById(rootView, id);
      if (whatsapp == null) {
        break missingId;
      }

      // As with the other types, the root is cast to RelativeLayout, so a different root type
      // fails with a ClassCastException after all the lookups have succeeded.
      return new ActivityGameSuccessBinding((RelativeLayout) rootView, adWrapper, animationView,
          close, coins, fb, gameName, glH, glHCoin, glHStatus, insta, layShare, logo, note, other,
          title, whatsapp);
    }
    // Example: with whatsapp absent and every earlier view present, id equals R.id.whatsapp at the
    // break, and getResourceName turns it into the package:type/name form placed in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
