/*
 * Exposes a winner entry layout, rooted in a LinearLayout, as final typed fields: an amount text,
 * a circular image, a second image, two MaterialTextViews and two containers. Construction goes
 * from inflate to bind to the private constructor, and bind stops at the first child it cannot
 * find. Callers that already hold an inflated view skip inflate and call bind directly.
 */
package com.lanrilin.realcashgames.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.hdodenhof.circleimageview.CircleImageView;
import com.google.android.material.textview.MaterialTextView;
import com.starcash.quiz.rewards.R;

public final class ItemTicketWinnerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView amount;

  /**
   * Typed as CircleImageView, so the view under this ID in the layout must be of that class for
   * the lookup in bind to succeed.
   */
  @NonNull
  public final CircleImageView image;

  @NonNull
  public final MaterialTextView participated;

  @NonNull
  public final MaterialTextView title;

  @NonNull
  public final ImageView tkimage;

  @NonNull
  public final RelativeLayout tw;

  @NonNull
  public final LinearLayout waiting;

  private ItemTicketWinnerBinding(@NonNull LinearLayout rootView, @NonNull TextView amount,
      @NonNull CircleImageView image, @NonNull MaterialTextView participated,
      @NonNull MaterialTextView title, @NonNull ImageView tkimage, @NonNull RelativeLayout tw,
      @NonNull LinearLayout waiting) {
    this.rootView = rootView;
    this.amount = amount;
    this.image = image;
    this.participated = participated;
    this.title = title;
    this.tkimage = tkimage;
    this.tw = tw;
    this.waiting = waiting;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTicketWinnerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Acts like the one-argument overload when parent is null and attachToParent is false. Otherwise
   * parent supplies layout params and, when attachToParent is true, receives the view.
   */
  @NonNull
  public static ItemTicketWinnerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the layout root. A true value would make
    // the inflater return parent instead, which bind could not use.
    View root = inflater.inflate(R.layout.item_ticket_winner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTicketWinnerBinding bind(@NonNull View rootView) {
    int id;
    // Seven lookups share id. After a break, id names the view that was not found, and the code
    // after the block reports it.
    missingId: {
      id = R.id.amount;
      TextView amount = ViewBindings.findChildViewById(rootView, id);
      if (amount == null) {
        break missingId;
      }

      id = com.appsflyer.R.id.image;
      // A null result means no view with this ID exists under rootView. A view of another class
      // would instead fail the implicit cast with ClassCastException.
      CircleImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.participated;
      MaterialTextView participated = ViewBindings.findChildViewById(rootView, id);
      if (participated == null) {
        break missingId;
      }

      id = com.appsflyer.R.id.title;
      MaterialTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tkimage;
      ImageView tkimage = ViewBindings.findChildViewById(rootView, id);
      if (tkimage == null) {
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

      // rootView is cast to LinearLayout only at this point, after every child check has passed.
      return new ItemTicketWinnerBinding((LinearLayout) rootView, amount, image, participated,
          title, tkimage, tw, waiting);
    }
    // Only the first missing ID is reported, even if several are absent, because the block is left
    // at the first null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
