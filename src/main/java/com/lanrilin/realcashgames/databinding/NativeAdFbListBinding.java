/*
 * Binds the native_ad_fb_list layout, whose root is a MaterialCardView, to an object with fields
 * for a Button, two MediaView slots for the icon and the main image, two text views and a
 * RelativeLayout privacy container. Both inflate overloads build the tree and call bind. bind
 * reuses the root as the card and finds the other six children by id, throwing with the name of
 * the first one absent. A returned binding has all seven view fields set.
 */
package com.lanrilin.realcashgames.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.ads.MediaView;
import com.google.android.material.card.MaterialCardView;
import com.starcash.quiz.rewards.R;

public final class NativeAdFbListBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  /**
   * This refers to the same view as rootView, so changes made through either affect one card.
   */
  @NonNull
  public final MaterialCardView card;

  @NonNull
  public final Button cta;

  @NonNull
  public final MediaView icon;

  /**
   * Both icon and mainImg are MediaView slots, unlike the ImageView fields in the Mp list binding.
   */
  @NonNull
  public final MediaView mainImg;

  @NonNull
  public final TextView primary;

  @NonNull
  public final RelativeLayout privacyIconImg;

  @NonNull
  public final TextView secondary;

  private NativeAdFbListBinding(@NonNull MaterialCardView rootView,
      @NonNull MaterialCardView card, @NonNull Button cta, @NonNull MediaView icon,
      @NonNull MediaView mainImg, @NonNull TextView primary,
      @NonNull RelativeLayout privacyIconImg, @NonNull TextView secondary) {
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
  public static NativeAdFbListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NativeAdFbListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach false makes inflate return the card root, not parent; the optional addView then
    // attaches it.
    View root = inflater.inflate(R.layout.native_ad_fb_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NativeAdFbListBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    missingId: {
      // This is set before any lookup and is never null; only a ClassCastException from a root
      // that is not a card can stop it.
      MaterialCardView card = (MaterialCardView) rootView;

      id = R.id.cta;
      Button cta = ViewBindings.findChildViewById(rootView, id);
      if (cta == null) {
        break missingId;
      }

      id = com.appsflyer.R.id.icon;
      MediaView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.mainImg;
      MediaView mainImg = ViewBindings.findChildViewById(rootView, id);
      if (mainImg == null) {
        break missingId;
      }

      id = R.id.primary;
      TextView primary = ViewBindings.findChildViewById(rootView, id);
      if (primary == null) {
        break missingId;
      }

      id = R.id.privacyIconImg;
      RelativeLayout privacyIconImg = ViewBindings.findChildViewById(rootView, id);
      if (privacyIconImg == null) {
        break missingId;
      }

      id = R.id.secondary;
      TextView secondary = ViewBindings.findChildViewById(rootView, id);
      if (secondary == null) {
        break missingId;
      }

      return new NativeAdFbListBinding((MaterialCardView) rootView, card, cta, icon, mainImg, primary, privacyIconImg, secondary);
    }
    // id still names the lookup that broke out of the block, for example mainImg if that was the
    // first missing view, and the message carries its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
