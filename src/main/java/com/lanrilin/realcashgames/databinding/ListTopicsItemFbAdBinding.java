/*
 * Wraps one inflated card-style ad row and hands out typed references to its call-to-action
 * button, media icon, two text views and privacy-icon container. A caller either inflates the
 * layout through an inflate overload or passes an already inflated view to bind. Both paths end in
 * bind, which looks each child up once and fails at once if one is absent. The object holds
 * nothing but these references, so they stay valid as long as the view tree does.
 */
package com.lanrilin.realcashgames.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.ads.MediaView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.starcash.quiz.rewards.R;

public final class ListTopicsItemFbAdBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  /**
   * Refers to the same object as rootView, because bind casts the root itself instead of looking
   * up a child.
   */
  @NonNull
  public final MaterialCardView card;

  @NonNull
  public final MaterialButton cta;

  @NonNull
  public final MediaView icon;

  @NonNull
  public final TextView primary;

  @NonNull
  public final RelativeLayout privacyIconImg;

  @NonNull
  public final TextView secondary;

  private ListTopicsItemFbAdBinding(@NonNull MaterialCardView rootView, @NonNull MaterialCardView card,
      @NonNull MaterialButton cta, @NonNull MediaView icon, @NonNull TextView primary,
      @NonNull RelativeLayout privacyIconImg, @NonNull TextView secondary) {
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
  public static ListTopicsItemFbAdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListTopicsItemFbAdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach set to false so the inflater can build layout params that
    // fit it, while the actual add is left to the step below; parent must be non-null whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.list_topics_item_fb_ad, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListTopicsItemFbAdBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which is reported in the exception below.
    int id;
    // Children are checked in a fixed order, so only the first absent one is reported: with both
    // cta and primary missing, the message names cta.
    missingId: {
      // The cast runs before any lookup, so a root of the wrong type fails with ClassCastException
      // rather than the missing-view exception.
      MaterialCardView card = (MaterialCardView) rootView;

      id = R.id.cta;
      MaterialButton cta = ViewBindings.findChildViewById(rootView, id);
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

      id = R.id.secondary;
      TextView secondary = ViewBindings.findChildViewById(rootView, id);
      if (secondary == null) {
        break missingId;
      }

      return new ListTopicsItemFbAdBinding((MaterialCardView) rootView, card, cta, icon, primary,
          privacyIconImg, secondary);
    }
    // The numeric id is turned into its full resource name, so the message reads like "Missing
    // required view with ID: <package>:id/cta".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
