/*
 * Gives typed, non-null access to a compact ad card: a Button, ImageViews for the main image and
 * privacy icon, a TextView, and a FrameLayout container. inflate creates the list_game_mp_ad tree
 * and calls bind. bind checks five child IDs in a fixed order and throws on the first absent one,
 * so a returned binding always holds all five views.
 */
package com.lanrilin.realcashgames.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.starcash.quiz.rewards.R;

public final class ListGameMpAdBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final Button cta;

  @NonNull
  public final ImageView mainImg;

  /**
   * The field name is the camel-case form of the layout ID native_ad_choices_icon_container that
   * bind looks up.
   */
  @NonNull
  public final FrameLayout nativeAdChoicesIconContainer;

  @NonNull
  public final TextView primary;

  @NonNull
  public final ImageView privacyIconImg;

  private ListGameMpAdBinding(@NonNull MaterialCardView rootView, @NonNull Button cta,
      @NonNull ImageView mainImg, @NonNull FrameLayout nativeAdChoicesIconContainer,
      @NonNull TextView primary, @NonNull ImageView privacyIconImg) {
    this.rootView = rootView;
    this.cta = cta;
    this.mainImg = mainImg;
    this.nativeAdChoicesIconContainer = nativeAdChoicesIconContainer;
    this.primary = primary;
    this.privacyIconImg = privacyIconImg;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ListGameMpAdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The root is attached to parent only when attachToParent is true, and parent must then be
   * non-null.
   */
  @NonNull
  public static ListGameMpAdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed so the layout params fit it, while attachToRoot false keeps the returned
    // view as the layout root for bind.
    View root = inflater.inflate(R.layout.list_game_mp_ad, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListGameMpAdBinding bind(@NonNull View rootView) {
    int id;
    // All five lookups must succeed to reach the constructor. A null breaks out with id left on
    // that lookup's ID.
    missingId: {
      id = R.id.cta;
      Button cta = ViewBindings.findChildViewById(rootView, id);
      if (cta == null) {
        break missingId;
      }

      id = R.id.mainImg;
      ImageView mainImg = ViewBindings.findChildViewById(rootView, id);
      if (mainImg == null) {
        break missingId;
      }

      // This is the only lookup in the class whose ID name differs from its field name.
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

      // The cast to MaterialCardView sits here, after the lookups, so a root of another type
      // throws ClassCastException only when every child exists.
      return new ListGameMpAdBinding((MaterialCardView) rootView, cta, mainImg,
          nativeAdChoicesIconContainer, primary, privacyIconImg);
    }
    // Example: if primary is absent, the three lookups before it succeed, id holds R.id.primary,
    // and the thrown message carries that resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
