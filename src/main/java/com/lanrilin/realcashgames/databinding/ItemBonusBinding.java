/*
 * Binds item_bonus, a CardView root holding the single TextView day1. bind throws a
 * NullPointerException naming day1 when that text is absent, so a returned binding always has both
 * views.
 */
package com.lanrilin.realcashgames.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.starcash.quiz.rewards.R;

public final class ItemBonusBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView day1;

  private ItemBonusBinding(@NonNull CardView rootView, @NonNull TextView day1) {
    this.rootView = rootView;
    this.day1 = day1;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBonusBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent: the card gets no parent layout params and must be added by the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBonusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent only for layout params; attaching is done by addView below when requested.
    View root = inflater.inflate(R.layout.item_bonus, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBonusBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so the exception can name the missing view.
    int id;
    // With a single lookup, the block ends either in the return or with id equal to day1 for the
    // message.
    missingId: {
      id = R.id.day1;
      TextView day1 = ViewBindings.findChildViewById(rootView, id);
      if (day1 == null) {
        break missingId;
      }

      // The root must be a CardView or this cast throws ClassCastException.
      return new ItemBonusBinding((CardView) rootView, day1);
    }
    // Resolves day1's id to its full resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
