/*
 * Binds the list version of a native ad cell, exposing the card root and six children: button,
 * icon image, frame container, two text views and a privacy image. Each inflate overload inflates
 * the layout and then calls bind, and bind can also take a view from elsewhere, such as a recycled
 * row. Bind checks the children in a fixed order and throws on the first gap, so an existing
 * instance always has every field set.
 */
package com.lanrilin.realcashgames.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.starcash.quiz.rewards.R;

public final class ListTopicsItemMpAdBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  /**
   * The same object as rootView; no separate child view is looked up for it.
   */
  @NonNull
  public final MaterialCardView card;

  @NonNull
  public final MaterialButton cta;

  @NonNull
  public final ImageView icon;

  /**
   * A FrameLayout slot, unlike the other children, so code can place a view inside it at runtime.
   */
  @NonNull
  public final FrameLayout nativeAdChoicesIconContainer;

  @NonNull
  public final TextView primary;

  @NonNull
  public final ImageView privacyIconImg;

  @NonNull
  public final TextView secondary;

  private ListTopicsItemMpAdBinding(@NonNull MaterialCardView rootView, @NonNull MaterialCardView card,
      @NonNull MaterialButton cta, @NonNull ImageView icon,
      @NonNull FrameLayout nativeAdChoicesIconContainer, @NonNull TextView primary,
      @NonNull ImageView privacyIconImg, @NonNull TextView secondary) {
    this.rootView = rootView;
    this.card = card;
    this.cta = cta;
    this.icon = icon;
    this.nativeAdChoicesIconContainer = nativeAdChoicesIconContainer;
    this.primary = primary;
    this.privacyIconImg = privacyIconImg;
    this.secondary = secondary;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ListTopicsItemMpAdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListTopicsItemMpAdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated without attaching so params fit the parent; addView below needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.list_topics_item_mp_ad, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListTopicsItemMpAdBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which is reported in the exception below.
    int id;
    // The card cast comes first, so a wrong root type fails with ClassCastException before any
    // child is searched.
    missingId: {
      MaterialCardView card = (MaterialCardView) rootView;

      // Each id is stored in the shared variable before its lookup, so after a break it holds
      // exactly the child that was missing. For example, if primary is absent, id still equals
      // R.id.primary when control leaves the block.
      id = R.id.cta;
      MaterialButton cta = ViewBindings.findChildViewById(rootView, id);
      if (cta == null) {
        break missingId;
      }

      id = com.appsflyer.R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.native_ad_choices_icon_container;
      FrameLayout nativeAdChoicesIconContainer = ViewBindings.findChildViewById(rootView, id);
      if (nativeAdChoicesIconContainer == null) {
        break missingId;
      }

      id = R.id.primary;
      TextView primary = ViewBindings.findChildViewById(rootView, id);
      if (primary == null) {
        break missingId;
      }

      id = R.id.privacyIconImg;
      ImageView privacyIconImg = ViewBindings.findChildViewById(rootView, id);
      if (privacyIconImg == null) {
        break missingId;
      }

      id = R.id.secondary;
      TextView secondary = ViewBindings.findChildViewById(rootView, id);
      if (secondary == null) {
        break missingId;
      }

      // The first argument casts rootView again; it is the same object as card.
      return new ListTopicsItemMpAdBinding((MaterialCardView) rootView, card, cta, icon,
          nativeAdChoicesIconContainer, primary, privacyIconImg, secondary);
    }
    // Converting the id to its resource name puts the view's layout name into the message instead
    // of a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
