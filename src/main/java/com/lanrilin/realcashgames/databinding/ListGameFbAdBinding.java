/*
 * Binds a compact ad card layout to final typed fields: a Button, one MediaView, a TextView and a
 * RelativeLayout privacy container. inflate builds the list_game_fb_ad tree and hands it to bind.
 * bind resolves the four children in order and does not construct the binding if any is missing.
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

public final class ListGameFbAdBinding implements ViewBinding {
  /**
   * The root card is kept only here. Unlike the ticket ad bindings, this class has no separate
   * public card field.
   */
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final Button cta;

  @NonNull
  public final MediaView mainImg;

  @NonNull
  public final TextView primary;

  @NonNull
  public final RelativeLayout privacyIconImg;

  private ListGameFbAdBinding(@NonNull MaterialCardView rootView, @NonNull Button cta,
      @NonNull MediaView mainImg, @NonNull TextView primary,
      @NonNull RelativeLayout privacyIconImg) {
    this.rootView = rootView;
    this.cta = cta;
    this.mainImg = mainImg;
    this.primary = primary;
    this.privacyIconImg = privacyIconImg;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ListGameFbAdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * If attachToParent is true, parent cannot be null, because the root is added to it with addView
   * after inflation.
   */
  @NonNull
  public static ListGameFbAdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.list_game_fb_ad, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Unlike the ticket card bindings, the root is not cast until the constructor call. A root that
   * is not a card therefore fails only after all four children are found.
   */
  @NonNull
  public static ListGameFbAdBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks to the code after this block, which turns id into a resource name and
    // throws.
    missingId: {
      id = R.id.cta;
      Button cta = ViewBindings.findChildViewById(rootView, id);
      if (cta == null) {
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

      return new ListGameFbAdBinding((MaterialCardView) rootView, cta, mainImg, primary,
          privacyIconImg);
    }
    // Example: if cta is present and mainImg is missing, id is R.id.mainImg and the message names
    // it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
