/*
 * Wraps an inflated ad card layout so callers get typed, non-null handles to its call-to-action
 * button, two MediaView slots, two text views and a privacy container. Callers can inflate the
 * layout through inflate, which hands the new tree to bind, or they can pass an existing tree
 * straight to bind. bind resolves each child in a fixed order and throws as soon as one is absent,
 * so a binding object exists only when every field was found. All fields are final and are set
 * once in the private constructor.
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

public final class ItemTicketFbAdBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  /**
   * Refers to the same MaterialCardView as rootView, because bind takes both from the one root
   * view.
   */
  @NonNull
  public final MaterialCardView card;

  @NonNull
  public final MaterialButton cta;

  @NonNull
  public final MediaView icon;

  @NonNull
  public final MediaView mainImg;

  @NonNull
  public final TextView primary;

  @NonNull
  public final RelativeLayout privacyIconImg;

  @NonNull
  public final TextView secondary;

  private ItemTicketFbAdBinding(@NonNull MaterialCardView rootView, @NonNull MaterialCardView card,
      @NonNull MaterialButton cta, @NonNull MediaView icon, @NonNull MediaView mainImg,
      @NonNull TextView primary, @NonNull RelativeLayout privacyIconImg,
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

  /**
   * Returns the card that bind received, which is the top of the inflated tree.
   */
  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTicketFbAdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: parent must be non-null when attachToParent is true, because addView is then
   * called on it.
   */
  @NonNull
  public static ItemTicketFbAdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params for the root
    // from parent without attaching it. The attach step comes next, and only on request.
    View root = inflater.inflate(R.layout.item_ticket_fb_ad, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTicketFbAdBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labeled block to the throw below, with id still
    // holding the ID that was being searched.
    missingId: {
      // The root itself is the card, so a root that is not a MaterialCardView fails here with
      // ClassCastException before any child lookup.
      MaterialCardView card = (MaterialCardView) rootView;

      id = R.id.cta;
      MaterialButton cta = ViewBindings.findChildViewById(rootView, id);
      if (cta == null) {
        break missingId;
      }

      // Uses an ID constant from another library's R class instead of the app's own R.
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

      return new ItemTicketFbAdBinding((MaterialCardView) rootView, card, cta, icon, mainImg,
          primary, privacyIconImg, secondary);
    }
    // Example: if cta and icon are found but mainImg is not, id still holds R.id.mainImg here, so
    // the message names that resource. Only the first missing view in lookup order is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
