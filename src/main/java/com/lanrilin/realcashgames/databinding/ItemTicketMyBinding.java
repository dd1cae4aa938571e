/*
 * Gives typed access to a ticket entry layout whose root is a LinearLayout: a button, an image, a
 * progress bar, two MaterialTextViews and three containers (layBtn, tw, waiting). inflate creates
 * the tree from the item_ticket_my layout and passes it to bind. bind checks eight child IDs in
 * order and either builds the binding or throws naming the first absent ID. Unlike the card
 * bindings above, the root is not one of the public fields and is cast only when the object is
 * constructed.
 */
package com.lanrilin.realcashgames.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.starcash.quiz.rewards.R;

public final class ItemTicketMyBinding implements ViewBinding {
  /**
   * Held privately and exposed only through getRoot as a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton exp;

  @NonNull
  public final ImageView image;

  @NonNull
  public final LinearLayout layBtn;

  @NonNull
  public final MaterialTextView participated;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final MaterialTextView title;

  @NonNull
  public final RelativeLayout tw;

  @NonNull
  public final LinearLayout waiting;

  private ItemTicketMyBinding(@NonNull LinearLayout rootView, @NonNull MaterialButton exp,
      @NonNull ImageView image, @NonNull LinearLayout layBtn,
      @NonNull MaterialTextView participated, @NonNull ProgressBar progressBar,
      @NonNull MaterialTextView title, @NonNull RelativeLayout tw, @NonNull LinearLayout waiting) {
    this.rootView = rootView;
    this.exp = exp;
    this.image = image;
    this.layBtn = layBtn;
    this.participated = participated;
    this.progressBar = progressBar;
    this.title = title;
    this.tw = tw;
    this.waiting = waiting;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTicketMyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent is optional only while attachToParent is false. If attachToParent is true and parent is
   * null, addView ends in a NullPointerException.
   */
  @NonNull
  public static ItemTicketMyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout's own root rather than parent, which is
    // the view bind expects to receive.
    View root = inflater.inflate(R.layout.item_ticket_my, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTicketMyBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order. Breaking out skips the constructor and leaves id set to
    // whichever lookup failed.
    missingId: {
      id = R.id.exp;
      MaterialButton exp = ViewBindings.findChildViewById(rootView, id);
      if (exp == null) {
        break missingId;
      }

      // The image, progressBar and title IDs come from other libraries' R classes, not the app's
      // own R used for the other five.
      id = com.appsflyer.R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.layBtn;
      LinearLayout layBtn = ViewBindings.findChildViewById(rootView, id);
      if (layBtn == null) {
        break missingId;
      }

      id = R.id.participated;
      MaterialTextView participated = ViewBindings.findChildViewById(rootView, id);
      if (participated == null) {
        break missingId;
      }

      id = com.anythink.sdk.core.R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = com.appsflyer.R.id.title;
      MaterialTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tw;
      RelativeLayout tw = ViewBindings.findChildViewById(rootView, id);
      if (tw == null) {
        break missingId;
      }

      id = R.id.waiting;
      LinearLayout waiting = ViewBindings.findChildViewById(rootView, id);
      if (waiting == null) {
        break missingId;
      }

      // The LinearLayout cast happens only here, after all eight children were found. A root of
      // another type therefore fails with ClassCastException only once every lookup has succeeded.
      return new ItemTicketMyBinding((LinearLayout) rootView, exp, image, layBtn, participated,
          progressBar, title, tw, waiting);
    }
    // Example: with exp, image and layBtn present but participated absent, id holds
    // R.id.participated, and the exception message carries that resource's full name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
