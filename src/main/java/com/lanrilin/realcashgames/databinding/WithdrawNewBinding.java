/*
 * Binds the withdraw_new layout: a CoordinatorLayout root with eight required descendants, among
 * them text views, a Lottie animation view and four image views. inflate builds the tree and
 * passes it to bind. bind searches for each descendant by id and casts the root partway through
 * the sequence. Either a missing id or a root of the wrong type stops binding with an exception. A
 * returned object always has every field non-null.
 */
package com.lanrilin.realcashgames.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.starcash.quiz.rewards.R;

public final class WithdrawNewBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final TextView amount;

  @NonNull
  public final TextView amountT;

  @NonNull
  public final LottieAnimationView animationView;

  @NonNull
  public final ImageView bank;

  /**
   * This is the same object as rootView, obtained by casting the root. It is not the parent
   * argument that inflate takes.
   */
  @NonNull
  public final CoordinatorLayout parent;

  @NonNull
  public final ImageView paypal;

  @NonNull
  public final ImageView paytm;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final ImageView upi;

  private WithdrawNewBinding(@NonNull CoordinatorLayout rootView, @NonNull TextView amount,
      @NonNull TextView amountT, @NonNull LottieAnimationView animationView, @NonNull ImageView bank,
      @NonNull CoordinatorLayout parent, @NonNull ImageView paypal, @NonNull ImageView paytm,
      @NonNull TextView textView2, @NonNull ImageView upi) {
    this.rootView = rootView;
    this.amount = amount;
    this.amountT = amountT;
    this.animationView = animationView;
    this.bank = bank;
    this.parent = parent;
    this.paypal = paypal;
    this.paytm = paytm;
    this.textView2 = textView2;
    this.upi = upi;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WithdrawNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WithdrawNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Here, parent is the inflate argument, not the field of the same name. It only supplies
    // layout params. The inflater does not attach, and a true attachToParent needs it non-null.
    View root = inflater.inflate(R.layout.withdraw_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WithdrawNewBinding bind(@NonNull View rootView) {
    // Tracks the id of the current lookup, so the error path names the first view that was not
    // found.
    int id;
    missingId: {
      id = R.id.amount;
      // Only the root's descendants are searched. The unchecked cast to TextView means a view of
      // another class with this id fails with ClassCastException.
      TextView amount = ViewBindings.findChildViewById(rootView, id);
      if (amount == null) {
        break missingId;
      }

      id = R.id.amountT;
      TextView amountT = ViewBindings.findChildViewById(rootView, id);
      if (amountT == null) {
        break missingId;
      }

      id = R.id.animation_view;
      LottieAnimationView animationView = ViewBindings.findChildViewById(rootView, id);
      if (animationView == null) {
        break missingId;
      }

      id = R.id.bank;
      ImageView bank = ViewBindings.findChildViewById(rootView, id);
      if (bank == null) {
        break missingId;
      }

      // The root cast sits after the first four lookups. If the root is not a CoordinatorLayout, a
      // missing amount, amountT, animation_view or bank is reported first. Only when all four
      // exist does ClassCastException arise here, before paypal is searched.
      CoordinatorLayout parent = (CoordinatorLayout) rootView;

      id = R.id.paypal;
      ImageView paypal = ViewBindings.findChildViewById(rootView, id);
      if (paypal == null) {
        break missingId;
      }

      id = R.id.paytm;
      ImageView paytm = ViewBindings.findChildViewById(rootView, id);
      if (paytm == null) {
        break missingId;
      }

      id = R.id.textView2;
      TextView textView2 = ViewBindings.findChildViewById(rootView, id);
      if (textView2 == null) {
        break missingId;
      }

      id = R.id.upi;
      ImageView upi = ViewBindings.findChildViewById(rootView, id);
      if (upi == null) {
        break missingId;
      }

      // Reached only after all eight lookups and the cast have succeeded.
      return new WithdrawNewBinding((CoordinatorLayout) rootView, amount, amountT, animationView,
          bank, parent, paypal, paytm, textView2, upi);
    }
    // Worked case: all views up to paypal are found but paytm is absent. id holds R.id.paytm, so
    // the message ends with its name in package:id/paytm form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
