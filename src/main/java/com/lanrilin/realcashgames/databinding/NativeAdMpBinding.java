/*
 * Binds the native_ad_mp layout, a RelativeLayout root, to an object with typed fields for a
 * MaterialButton, an icon ImageView, a FrameLayout ad-choices container, two text views and a
 * privacy ImageView. Either inflate overload builds the tree and passes it to bind. bind checks
 * the six children by id in a fixed order and throws naming the first one absent, so a returned
 * binding holds no null view. Unlike the list bindings, the root here is not exposed as a separate
 * card field.
 */
package com.lanrilin.realcashgames.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.starcash.quiz.rewards.R;

public final class NativeAdMpBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final MaterialButton cta;

  @NonNull
  public final ImageView icon;

  /**
   * Typed as a FrameLayout, so unlike the image fields it can hold child views.
   */
  @NonNull
  public final FrameLayout nativeAdChoicesIconContainer;

  @NonNull
  public final TextView primary;

  @NonNull
  public final ImageView privacyIconImg;

  @NonNull
  public final TextView secondary;

  private NativeAdMpBinding(@NonNull RelativeLayout rootView, @NonNull MaterialButton cta,
      @NonNull ImageView icon, @NonNull FrameLayout nativeAdChoicesIconContainer,
      @NonNull TextView primary, @NonNull ImageView privacyIconImg, @NonNull TextView secondary) {
    this.rootView = rootView;
    this.cta = cta;
    this.icon = icon;
    this.nativeAdChoicesIconContainer = nativeAdChoicesIconContainer;
    this.primary = primary;
    this.privacyIconImg = privacyIconImg;
    this.secondary = secondary;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NativeAdMpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NativeAdMpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout root is inflated without attaching, so inflate returns it rather than parent;
    // here parent is used only for layout params.
    View root = inflater.inflate(R.layout.native_ad_mp, parent, false);
    if (attachToParent) {
      // Requires parent to be non-null whenever attachToParent is true; otherwise addView throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NativeAdMpBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    // Lookups run in this order, so when several views are absent, only the earliest (cta before
    // icon, and so on) is reported.
    missingId: {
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

      // The cast throws ClassCastException if the layout root is not a RelativeLayout.
      return new NativeAdMpBinding((RelativeLayout) rootView, cta, icon,
          nativeAdChoicesIconContainer, primary, privacyIconImg, secondary);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
