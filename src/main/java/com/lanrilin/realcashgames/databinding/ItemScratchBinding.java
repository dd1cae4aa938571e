/*
 * Binds the item_scratch layout, whose root is a FrameLayout. bind fetches six children (card,
 * detail, image, linearLayout, tago, title) one at a time and stops at the first absent one. Two
 * of the id constants come from a dependency's R class rather than the app's R.
 */
package com.lanrilin.realcashgames.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.starcash.quiz.rewards.R;

public final class ItemScratchBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * card is a MaterialCardView. Like the other public fields, it is set once in the constructor
   * and never reassigned.
   */
  @NonNull
  public final MaterialCardView card;

  @NonNull
  public final TextView detail;

  @NonNull
  public final ImageView image;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final MaterialButton tago;

  @NonNull
  public final TextView title;

  private ItemScratchBinding(@NonNull FrameLayout rootView, @NonNull MaterialCardView card,
      @NonNull TextView detail, @NonNull ImageView image, @NonNull LinearLayout linearLayout,
      @NonNull MaterialButton tago, @NonNull TextView title) {
    this.rootView = rootView;
    this.card = card;
    this.detail = detail;
    this.image = image;
    this.linearLayout = linearLayout;
    this.tago = tago;
    this.title = title;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemScratchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemScratchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so inflation can produce matching layout params. Attachment is
    // left to the check below.
    View root = inflater.inflate(R.layout.item_scratch, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemScratchBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id before searching, which lets the shared error path after the block
    // report the first view it failed to find.
    missingId: {
      id = R.id.card;
      MaterialCardView card = ViewBindings.findChildViewById(rootView, id);
      if (card == null) {
        break missingId;
      }

      id = R.id.detail;
      TextView detail = ViewBindings.findChildViewById(rootView, id);
      if (detail == null) {
        break missingId;
      }

      // This constant comes from a dependency's R class, not the app's. The lookup succeeds only
      // if its value equals the id the item_scratch layout assigns to its image view.
      id = com.appsflyer.R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.linearLayout;
      LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.tago;
      MaterialButton tago = ViewBindings.findChildViewById(rootView, id);
      if (tago == null) {
        break missingId;
      }

      // title is found through the same dependency's R class as image, under the same condition.
      id = com.appsflyer.R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a FrameLayout. Any other root class throws
      // ClassCastException.
      return new ItemScratchBinding((FrameLayout) rootView, card, detail, image, linearLayout, tago,
          title);
    }
    // The numeric id is turned into a readable resource name before being placed in the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
