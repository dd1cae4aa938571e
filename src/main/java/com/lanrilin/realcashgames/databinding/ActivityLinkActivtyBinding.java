/*
 * Holds typed references to the eight children of a RelativeLayout layout: four TextViews and four
 * ImageViews. inflate builds the tree and hands the root to bind. bind finds each child by id in a
 * fixed order and builds the binding. If a child is missing, bind throws a NullPointerException
 * that names the first absent identifier. Instances exist only through bind, so every field is
 * non-null once one is returned.
 */
package com.lanrilin.realcashgames.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.starcash.quiz.rewards.R;

public final class ActivityLinkActivtyBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView coins;

  @NonNull
  public final ImageView loginButton;

  @NonNull
  public final ImageView loginMobile;

  @NonNull
  public final ImageView or;

  @NonNull
  public final ImageView signInButton;

  @NonNull
  public final TextView skip;

  @NonNull
  public final TextView t;

  @NonNull
  public final TextView title;

  /**
   * Only assigns; all validation happened in bind before this call, and no field can be reassigned
   * afterward because each is final.
   */
  private ActivityLinkActivtyBinding(@NonNull RelativeLayout rootView, @NonNull TextView coins,
      @NonNull ImageView loginButton, @NonNull ImageView loginMobile, @NonNull ImageView or,
      @NonNull ImageView signInButton, @NonNull TextView skip, @NonNull TextView t,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.coins = coins;
    this.loginButton = loginButton;
    this.loginMobile = loginMobile;
    this.or = or;
    this.signInButton = signInButton;
    this.skip = skip;
    this.t = t;
    this.title = title;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLinkActivtyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLinkActivtyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated without attaching to parent; attachment happens only through the
    // addView below, which requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_link_activty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLinkActivtyBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one ends the lookup.
    int id;
    // Lookups run in field order, so when several views are absent the message names only the
    // earliest one, for example coins rather than skip when both are missing.
    missingId: {
      id = R.id.coins;
      TextView coins = ViewBindings.findChildViewById(rootView, id);
      if (coins == null) {
        break missingId;
      }

      id = R.id.login_button;
      ImageView loginButton = ViewBindings.findChildViewById(rootView, id);
      if (loginButton == null) {
        break missingId;
      }

      id = R.id.login_mobile;
      ImageView loginMobile = ViewBindings.findChildViewById(rootView, id);
      if (loginMobile == null) {
        break missingId;
      }

      id = R.id.or;
      ImageView or = ViewBindings.findChildViewById(rootView, id);
      if (or == null) {
        break missingId;
      }

      id = R.id.sign_in_button;
      ImageView signInButton = ViewBindings.findChildViewById(rootView, id);
      if (signInButton == null) {
        break missingId;
      }

      id = R.id.skip;
      TextView skip = ViewBindings.findChildViewById(rootView, id);
      if (skip == null) {
        break missingId;
      }

      id = R.id.t;
      TextView t = ViewBindings.findChildViewById(rootView, id);
      if (t == null) {
        break missingId;
      }

      // This id comes from com.appsflyer.R instead of the app's R class, so it matches only if the
      // layout's title view uses that same integer id.
      id = com.appsflyer.R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout here, so a different root type fails with a
      // ClassCastException rather than the missing-view message.
      return new ActivityLinkActivtyBinding((RelativeLayout) rootView, coins, loginButton,
          loginMobile, or, signInButton, skip, t, title);
    }
    // Example: if every lookup succeeds until t, id holds R.id.t at the break, and its resource
    // name is appended to the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
