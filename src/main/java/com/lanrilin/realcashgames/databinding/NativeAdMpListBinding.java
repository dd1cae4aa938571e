/*
 * Binds the native_ad_mp_list layout, whose root is a MaterialCardView, to an object with fields
 * for a Button, icon and main ImageViews, two text views and a privacy ImageView. The inflate
 * overloads build the tree and call bind. bind takes the card from the root and finds the
 * remaining six children by id in a fixed order, throwing with the first missing one's name. A
 * returned binding therefore has all seven view fields non-null, and card is the root itself.
 */
package com.lanrilin.realcashgames.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.starcash.quiz.rewards.R;

public final class NativeAdMpListBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  /**
   * This holds the same object as rootView, so getRoot and card return one view.
   */
  @NonNull
  public final MaterialCardView card;

  @NonNull
  public final Button cta;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final ImageView mainImg;

  @NonNull
  public final TextView primary;

  @NonNull
  public final ImageView privacyIconImg;

  @NonNull
  public final TextView secondary;

  private NativeAdMpListBinding(@NonNull MaterialCardView rootView,
      @NonNull MaterialCardView card, @NonNull Button cta, @NonNull ImageView icon,
      @NonNull ImageView mainImg, @NonNull TextView primary, @NonNull ImageView privacyIconImg,
      @NonNull TextView secondary) {
    this.rootView = rootView;
    this.card = card;
    this.cta = cta;
    this.icon = icon;
    this.mainImg = mainImg;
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
  public static NativeAdMpListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NativeAdMpListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach false, inflate returns the card root itself; a non-null parent only supplies its
    // layout params until the addView below.
    View root = inflater.inflate(R.layout.native_ad_mp_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NativeAdMpListBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    missingId: {
      // The card needs no lookup, so it is the one field that can't trigger the missing-id
      // exception; a root that is not a card throws ClassCastException instead.
      MaterialCardView card = (MaterialCardView) rootView;

      id = R.id.cta;
      Button cta = ViewBindings.findChildViewById(rootView, id);
      if (cta == null) {
        break missingId;
      }

      // The icon id is read from the com.appsflyer R class instead of the app's R, as in the other
      // icon lookups.
      id = com.appsflyer.R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.mainImg;
      ImageView mainImg = ViewBindings.findChildViewById(rootView, id);
      if (mainImg == null) {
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

      return new NativeAdMpListBinding((MaterialCardView) rootView, card, cta, icon, mainImg,
          primary, privacyIconImg, secondary);
    }
    // Only a break reaches this line; getResourceName turns the failing id into its
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
