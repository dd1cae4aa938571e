/*
 * Binds the ticket dialog layout to typed references for eleven child views under a RelativeLayout
 * root. The inflate overloads create the tree from the layout resource and hand its root to bind.
 * bind searches for each child in declaration order and breaks off at the first absent ID, which
 * is then named in the exception. The private constructor runs only after all eleven lookups
 * succeed, so each public field of a returned binding is non-null. A child whose class differs
 * from its field's declared type fails with a cast error instead.
 */
package com.lanrilin.realcashgames.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;
import com.starcash.quiz.rewards.R;

public final class DialogTicketBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final MaterialCardView card;

  @NonNull
  public final ImageView close;

  @NonNull
  public final MaterialTextView coin;

  @NonNull
  public final MaterialTextView desc;

  @NonNull
  public final MaterialButton exp;

  @NonNull
  public final ImageView image;

  @NonNull
  public final ImageView minus;

  @NonNull
  public final ImageView plus;

  @NonNull
  public final MaterialButton ticket;

  @NonNull
  public final MaterialTextView title;

  @NonNull
  public final LinearLayout tw;

  /**
   * Private so that instances come only from bind, after every argument has been checked for null.
   */
  private DialogTicketBinding(@NonNull RelativeLayout rootView, @NonNull MaterialCardView card,
      @NonNull ImageView close, @NonNull MaterialTextView coin, @NonNull MaterialTextView desc,
      @NonNull MaterialButton exp, @NonNull ImageView image, @NonNull ImageView minus,
      @NonNull ImageView plus, @NonNull MaterialButton ticket, @NonNull MaterialTextView title,
      @NonNull LinearLayout tw) {
    this.rootView = rootView;
    this.card = card;
    this.close = close;
    this.coin = coin;
    this.desc = desc;
    this.exp = exp;
    this.image = image;
    this.minus = minus;
    this.plus = plus;
    this.ticket = ticket;
    this.title = title;
    this.tw = tw;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogTicketBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment; the caller places the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogTicketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false means the inflater only borrows layout params from parent and does not attach.
    View root = inflater.inflate(R.layout.dialog_ticket, parent, false);
    if (attachToParent) {
      // A true attachToParent needs a non-null parent, as parent is dereferenced here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogTicketBinding bind(@NonNull View rootView) {
    // Stores the ID under lookup; after a break it names the child that was absent.
    int id;
    // Each null result breaks out at once, so if minus and plus were both absent, only minus would
    // be reported.
    missingId: {
      id = R.id.card;
      // The assignment casts the result to MaterialCardView, so a view of another class under this
      // ID throws ClassCastException.
      MaterialCardView card = ViewBindings.findChildViewById(rootView, id);
      if (card == null) {
        break missingId;
      }

      id = R.id.close;
      ImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.coin;
      MaterialTextView coin = ViewBindings.findChildViewById(rootView, id);
      if (coin == null) {
        break missingId;
      }

      id = R.id.desc;
      MaterialTextView desc = ViewBindings.findChildViewById(rootView, id);
      if (desc == null) {
        break missingId;
      }

      id = R.id.exp;
      // Looked up as a MaterialButton; a plain view under this ID would fail the cast.
      MaterialButton exp = ViewBindings.findChildViewById(rootView, id);
      if (exp == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.minus;
      ImageView minus = ViewBindings.findChildViewById(rootView, id);
      if (minus == null) {
        break missingId;
      }

      id = R.id.plus;
      ImageView plus = ViewBindings.findChildViewById(rootView, id);
      if (plus == null) {
        break missingId;
      }

      id = R.id.ticket;
      MaterialButton ticket = ViewBindings.findChildViewById(rootView, id);
      if (ticket == null) {
        break missingId;
      }

      id = R.id.title;
      MaterialTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tw;
      LinearLayout tw = ViewBindings.findChildViewById(rootView, id);
      if (tw == null) {
        break missingId;
      }

      // Reached only when all eleven views were found; the cast expects a RelativeLayout root.
      return new DialogTicketBinding((RelativeLayout) rootView, card, close, coin, desc, exp, image,
          minus, plus, ticket, title, tw);
    }
    // Converts the failing ID into its resource name so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    // Reported as an unchecked NullPointerException, so callers are not forced to catch it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
