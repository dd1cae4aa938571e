/*
 * Binds the grid layout of a native ad cell and exposes six typed children: button, icon image, a
 * frame container, two text views and a privacy image. Callers inflate through an inflate overload
 * or hand in an existing view to bind; either way bind performs every child lookup once. If any
 * lookup fails, bind throws instead of returning a partial object, so each public field is
 * non-null on any instance that exists.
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

public final class ListTopicsItemGridMpAdBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final Button cta;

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

  private ListTopicsItemGridMpAdBinding(@NonNull MaterialCardView rootView, @NonNull Button cta,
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
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ListTopicsItemGridMpAdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListTopicsItemGridMpAdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params here; attaching is done by the explicit addView
    // call, which requires parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.list_topics_item_grid_mp_ad, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListTopicsItemGridMpAdBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which is reported in the exception below.
    int id;
    // The six ids are checked in order, and the first that finds nothing ends the block: if only
    // secondary is absent, all five earlier lookups run before the throw. Matching starts below
    // rootView, so an id on the root does not count.
    missingId: {
      id = R.id.cta;
      Button cta = ViewBindings.findChildViewById(rootView, id);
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

      // This is the only exit with a result; the root cast can still throw ClassCastException if
      // the layout's top view is not a card.
      return new ListTopicsItemGridMpAdBinding((MaterialCardView) rootView, cta, icon,
          nativeAdChoicesIconContainer, primary, privacyIconImg, secondary);
    }
    // Only the last id assigned before the break reaches this point, and that is the one reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
