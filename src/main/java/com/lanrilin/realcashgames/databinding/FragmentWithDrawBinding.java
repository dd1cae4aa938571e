/*
 * Exposes the withdraw layout, which has a LinearLayout root, as typed fields: three images, a
 * Lottie animation, a text input layout and an edit text. bind looks up each of the six ids under
 * the root in order and builds the object only if all are present. inflate creates the tree from
 * the layout resource and then delegates to bind, so both paths give the same checks.
 */
package com.lanrilin.realcashgames.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.starcash.quiz.rewards.R;

public final class FragmentWithDrawBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView balance;

  @NonNull
  public final ImageView balance2;

  /**
   * Looked up by its own id, separately from txtemail, so both ids must be present in the tree for
   * bind to succeed.
   */
  @NonNull
  public final TextInputLayout email;

  @NonNull
  public final LottieAnimationView gift;

  @NonNull
  public final ImageView promo;

  @NonNull
  public final TextInputEditText txtemail;

  private FragmentWithDrawBinding(@NonNull LinearLayout rootView, @NonNull ImageView balance,
      @NonNull ImageView balance2, @NonNull TextInputLayout email,
      @NonNull LottieAnimationView gift, @NonNull ImageView promo,
      @NonNull TextInputEditText txtemail) {
    this.rootView = rootView;
    this.balance = balance;
    this.balance2 = balance2;
    this.email = email;
    this.gift = gift;
    this.promo = promo;
    this.txtemail = txtemail;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWithDrawBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent, so the inflated root gets no layout params
    // from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWithDrawBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached keeps the returned view equal to the layout root.
    View root = inflater.inflate(R.layout.fragment_with_draw, parent, false);
    // parent must be non-null here, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWithDrawBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.balance;
      ImageView balance = ViewBindings.findChildViewById(rootView, id);
      if (balance == null) {
        break missingId;
      }

      id = R.id.balance2;
      ImageView balance2 = ViewBindings.findChildViewById(rootView, id);
      if (balance2 == null) {
        break missingId;
      }

      id = R.id.email;
      TextInputLayout email = ViewBindings.findChildViewById(rootView, id);
      if (email == null) {
        break missingId;
      }

      id = R.id.gift;
      LottieAnimationView gift = ViewBindings.findChildViewById(rootView, id);
      if (gift == null) {
        break missingId;
      }

      id = R.id.promo;
      ImageView promo = ViewBindings.findChildViewById(rootView, id);
      if (promo == null) {
        break missingId;
      }

      id = R.id.txtemail;
      TextInputEditText txtemail = ViewBindings.findChildViewById(rootView, id);
      if (txtemail == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root; any other root type throws ClassCastException after
      // all six lookups have passed.
      return new FragmentWithDrawBinding((LinearLayout) rootView, balance, balance2, email, gift,
          promo, txtemail);
    }
    // If, say, both balance2 and promo are missing, balance2 is checked first, so its name is the
    // one reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
