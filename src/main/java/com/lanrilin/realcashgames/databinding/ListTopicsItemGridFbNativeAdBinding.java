/*
 * Gives typed access to the grid version of a native ad cell: a button, a media icon, one text
 * view and a privacy-icon container under a card root. Inflating and binding share one path,
 * because each inflate overload ends in bind. Bind resolves every child once, so later calls reach
 * the views without searching the tree again.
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

public final class ListTopicsItemGridFbNativeAdBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final Button cta;

  @NonNull
  public final MediaView icon;

  @NonNull
  public final TextView primary;

  @NonNull
  public final RelativeLayout privacyIconImg;

  private ListTopicsItemGridFbNativeAdBinding(@NonNull MaterialCardView rootView, @NonNull Button cta,
      @NonNull MediaView icon, @NonNull TextView primary, @NonNull RelativeLayout privacyIconImg) {
    this.rootView = rootView;
    this.cta = cta;
    this.icon = icon;
    this.primary = primary;
    this.privacyIconImg = privacyIconImg;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ListTopicsItemGridFbNativeAdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListTopicsItemGridFbNativeAdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching lets the layout params fit that parent;
    // attachToParent true with a null parent makes addView throw.
    View root = inflater.inflate(R.layout.list_topics_item_grid_fb_native_ad, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListTopicsItemGridFbNativeAdBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which is reported in the exception below.
    int id;
    // Lookups run in declaration order and stop at the first absent child, which is the only one
    // named in the exception. The search covers views below rootView, not rootView itself.
    missingId: {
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

      // The root cast happens only after all four lookups succeed, so a root that is not a
      // MaterialCardView gets past the missing-view check and fails here with ClassCastException.
      return new ListTopicsItemGridFbNativeAdBinding((MaterialCardView) rootView, cta, icon, primary,
          privacyIconImg);
    }
    // Resolving the id to a resource name makes the message name the missing view rather than
    // print a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
