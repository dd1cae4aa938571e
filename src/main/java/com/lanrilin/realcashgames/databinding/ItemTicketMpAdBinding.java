/*
 * Binds the ticket-style ad card layout to typed fields: a call-to-action button, ImageView slots
 * for the icon, main image and privacy icon, and two text views. It has the same structure as the
 * MediaView-based ticket ad binding, but every image slot here is a plain ImageView. inflate
 * builds the tree and defers to bind. bind looks up each child and fails with NullPointerException
 * on the first absent one, and it calls the private constructor only after all six are found.
 */
package com.lanrilin.realcashgames.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.starcash.quiz.rewards.R;

public final class ItemTicketMpAdBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  /**
   * card and rootView point at the same object, both taken from the view passed to bind.
   */
  @NonNull
  public final MaterialCardView card;

  @NonNull
  public final MaterialButton cta;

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

  private ItemTicketMpAdBinding(@NonNull MaterialCardView rootView, @NonNull MaterialCardView card,
      @NonNull MaterialButton cta, @NonNull ImageView icon, @NonNull ImageView mainImg,
      @NonNull TextView primary, @NonNull ImageView privacyIconImg, @NonNull TextView secondary) {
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
  public static ItemTicketMpAdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attachToParent true, parent must not be null, because the view is added to it with
   * addView.
   */
  @NonNull
  public static ItemTicketMpAdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets parent only so the root receives matching layout params. attachToRoot is
    // false so that attaching happens once, below.
    View root = inflater.inflate(R.layout.item_ticket_mp_ad, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Throws ClassCastException if rootView is not a MaterialCardView. Throws NullPointerException
   * naming the first of cta, icon, mainImg, primary, privacyIconImg and secondary that cannot be
   * found.
   */
  @NonNull
  public static ItemTicketMpAdBinding bind(@NonNull View rootView) {
    int id;
    // The label lets any failed lookup jump straight to the error path while keeping id set to the
    // failing ID.
    missingId: {
      MaterialCardView card = (MaterialCardView) rootView;

      id = R.id.cta;
      MaterialButton cta = ViewBindings.findChildViewById(rootView, id);
      if (cta == null) {
        break missingId;
      }

      id = com.appsflyer.R.id.icon;
      // findChildViewById hands back a generically typed view that is cast on assignment. A view
      // of an unrelated class under this ID would fail with ClassCastException, not return null.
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

      return new ItemTicketMpAdBinding((MaterialCardView) rootView, card, cta, icon, mainImg,
          primary, privacyIconImg, secondary);
    }
    // getResourceName turns the numeric ID into its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
