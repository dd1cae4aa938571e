/*
 * Binds a referral user item whose root is a ConstraintLayout to a card view, a rounded image and
 * a title text. inflate creates the item from its layout resource and calls bind, which finds each
 * of the three children once and keeps them in final fields. A caller holding an already inflated
 * item can call bind alone; either way a missing child raises an exception naming it.
 */
package com.lanrilin.realcashgames.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.makeramen.roundedimageview.RoundedImageView;
import com.starcash.quiz.rewards.R;

public final class ListReferalUserItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cardL;

  @NonNull
  public final RoundedImageView image;

  @NonNull
  public final TextView title;

  private ListReferalUserItemBinding(@NonNull ConstraintLayout rootView, @NonNull CardView cardL,
      @NonNull RoundedImageView image, @NonNull TextView title) {
    this.rootView = rootView;
    this.cardL = cardL;
    this.image = image;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListReferalUserItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attachment; the root then has no
    // container-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListReferalUserItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent here only supplies layout params; the conditional below decides whether the root is
    // also added to it.
    View root = inflater.inflate(R.layout.list_referal_user_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListReferalUserItemBinding bind(@NonNull View rootView) {
    int id;
    // The three lookups run in order cardL, image, title, and each assigns id first so the error
    // path knows which one failed.
    missingId: {
      id = R.id.cardL;
      CardView cardL = ViewBindings.findChildViewById(rootView, id);
      if (cardL == null) {
        break missingId;
      }

      id = R.id.image;
      RoundedImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout for getRoot; a layout with another root type fails
      // here with ClassCastException.
      return new ListReferalUserItemBinding((ConstraintLayout) rootView, cardL, image, title);
    }
    // Reached only after a break, so id is always the id of a view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
