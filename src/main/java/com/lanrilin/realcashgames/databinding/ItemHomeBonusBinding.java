/*
 * Binds item_home_bonus, a RelativeLayout root with a coin image, an inner LinearLayout, a View
 * named line and two TextViews. inflate leads to bind, which finds all five children by id in
 * field order. At the first missing id, bind throws a NullPointerException naming it, and builds
 * the binding only on a full pass.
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

import com.starcash.quiz.rewards.R;

public final class ItemHomeBonusBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgCoin;

  @NonNull
  public final LinearLayout layPhn;

  /**
   * Typed as plain View, so any widget carrying this id is accepted without a narrower cast.
   */
  @NonNull
  public final View line;

  @NonNull
  public final TextView txtCoins;

  @NonNull
  public final TextView txtDay;

  private ItemHomeBonusBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imgCoin,
      @NonNull LinearLayout layPhn, @NonNull View line, @NonNull TextView txtCoins,
      @NonNull TextView txtDay) {
    this.rootView = rootView;
    this.imgCoin = imgCoin;
    this.layPhn = layPhn;
    this.line = line;
    this.txtCoins = txtCoins;
    this.txtDay = txtDay;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeBonusBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent: the root gets no parent layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeBonusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent supplies layout params only; a true attachToParent with a null parent throws at
    // addView.
    View root = inflater.inflate(R.layout.item_home_bonus, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeBonusBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so the exception can name the missing view.
    int id;
    // Order of checks: imgCoin, layPhn, line, txtCoins, txtDay. The first failure breaks out with
    // id naming it.
    missingId: {
      id = R.id.imgCoin;
      ImageView imgCoin = ViewBindings.findChildViewById(rootView, id);
      if (imgCoin == null) {
        break missingId;
      }

      id = R.id.layPhn;
      LinearLayout layPhn = ViewBindings.findChildViewById(rootView, id);
      if (layPhn == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.txtCoins;
      TextView txtCoins = ViewBindings.findChildViewById(rootView, id);
      if (txtCoins == null) {
        break missingId;
      }

      id = R.id.txtDay;
      TextView txtDay = ViewBindings.findChildViewById(rootView, id);
      if (txtDay == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or this cast throws ClassCastException.
      return new ItemHomeBonusBinding((RelativeLayout) rootView, imgCoin, layPhn, line, txtCoins,
          txtDay);
    }
    // The full resource name of the first missing child becomes the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
