/*
 * Binds the dialog_winner layout to typed references for seven required child views. inflate
 * builds the view tree and hands its root to bind. bind looks the children up one by one and stops
 * at the first absent one, throwing with that id's resource name. Only when all seven are found
 * does it cast the root to RelativeLayout and call the private constructor. A returned instance
 * therefore holds every view non-null in final fields.
 */
package com.lanrilin.realcashgames.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import de.hdodenhof.circleimageview.CircleImageView;
import com.starcash.quiz.rewards.R;

public final class DialogWinnerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LottieAnimationView animationView;

  @NonNull
  public final ImageView close;

  @NonNull
  public final TextView desc;

  @NonNull
  public final CircleImageView image;

  @NonNull
  public final FrameLayout ring;

  @NonNull
  public final TextView ticket;

  @NonNull
  public final LinearLayout tw;

  /**
   * Private, so instances come only from bind, which has already checked every argument.
   */
  private DialogWinnerBinding(@NonNull RelativeLayout rootView,
      @NonNull LottieAnimationView animationView, @NonNull ImageView close, @NonNull TextView desc,
      @NonNull CircleImageView image, @NonNull FrameLayout ring, @NonNull TextView ticket,
      @NonNull LinearLayout tw) {
    this.rootView = rootView;
    this.animationView = animationView;
    this.close = close;
    this.desc = desc;
    this.image = image;
    this.ring = ring;
    this.ticket = ticket;
    this.tw = tw;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogWinnerBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing a null parent with no attach: the result is detached, and the root's layout_
    // attributes have no parent to build params from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogWinnerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the return value the inflated view rather than the parent, while a
    // non-null parent still supplies layout params for the root.
    View root = inflater.inflate(R.layout.dialog_winner, parent, false);
    if (attachToParent) {
      // Precondition: parent must be non-null when attachToParent is true, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogWinnerBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.animation_view;
      // findChildViewById searches the views under rootView, so the root itself never counts as a
      // match.
      LottieAnimationView animationView = ViewBindings.findChildViewById(rootView, id);
      if (animationView == null) {
        break missingId;
      }

      id = R.id.close;
      ImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.desc;
      TextView desc = ViewBindings.findChildViewById(rootView, id);
      if (desc == null) {
        break missingId;
      }

      id = com.appsflyer.R.id.image;
      CircleImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.ring;
      FrameLayout ring = ViewBindings.findChildViewById(rootView, id);
      if (ring == null) {
        break missingId;
      }

      id = R.id.ticket;
      TextView ticket = ViewBindings.findChildViewById(rootView, id);
      if (ticket == null) {
        break missingId;
      }

      id = R.id.tw;
      LinearLayout tw = ViewBindings.findChildViewById(rootView, id);
      if (tw == null) {
        break missingId;
      }

      // The cast runs only after all seven lookups succeed; a root that is not a RelativeLayout
      // throws ClassCastException here.
      return new DialogWinnerBinding((RelativeLayout) rootView, animationView, close, desc, image,
          ring, ticket, tw);
    }
    // Reached only by a break, so id still holds the first missing view's id; e.g. with desc
    // absent, animation_view and close passed and the message ends in the package:type/entry name
    // for id/desc.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
