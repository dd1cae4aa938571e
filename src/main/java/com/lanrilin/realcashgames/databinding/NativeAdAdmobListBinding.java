/*
 * Binds the native_ad_admob_list layout, whose root is a MaterialCardView, to an object holding a
 * call-to-action button, an icon, a privacy image and two text views. Both inflate overloads build
 * the tree and call bind. bind takes the card from the root itself and looks the other five
 * children up by id in order, throwing with the name of the first one absent. A returned binding
 * therefore has all six view fields non-null.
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

public final class NativeAdAdmobListBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  /**
   * This is the same object as rootView: bind sets both from the layout root.
   */
  @NonNull
  public final MaterialCardView card;

  @NonNull
  public final Button cta;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView primary;

  @NonNull
  public final ImageView privacyIconImg;

  @NonNull
  public final TextView secondary;

  private NativeAdAdmobListBinding(@NonNull MaterialCardView rootView,
      @NonNull MaterialCardView card, @NonNull Button cta, @NonNull ImageView icon,
      @NonNull TextView primary, @NonNull ImageView privacyIconImg, @NonNull TextView secondary) {
    this.rootView = rootView;
    this.card = card;
    this.cta = cta;
    this.icon = icon;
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
  public static NativeAdAdmobListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NativeAdAdmobListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach false, inflate returns the card root instead of parent, so bind receives this
    // layout's view; a non-null parent still supplies layout params.
    View root = inflater.inflate(R.layout.native_ad_admob_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NativeAdAdmobListBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    missingId: {
      // The root is the card, so it needs no lookup and can't be missing; the cast throws
      // ClassCastException if the layout root is of another type.
      MaterialCardView card = (MaterialCardView) rootView;

      id = R.id.cta;
      Button cta = ViewBindings.findChildViewById(rootView, id);
      if (cta == null) {
        break missingId;
      }

      // The icon id comes from the com.appsflyer R class, not this app's R.
      id = com.appsflyer.R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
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

      return new NativeAdAdmobListBinding((MaterialCardView) rootView, card, cta, icon, primary,
          privacyIconImg, secondary);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
