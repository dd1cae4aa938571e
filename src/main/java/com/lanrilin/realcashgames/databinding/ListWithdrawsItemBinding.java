/*
 * Binds one row of the withdrawals list, exposing three text views and an image under a frame
 * root. The inflate overloads inflate the row layout and pass it to bind, which can also re-bind a
 * view that already exists. Bind resolves the four children in a fixed order and either returns
 * all of them or throws, naming the first that is missing.
 */
package com.lanrilin.realcashgames.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.starcash.quiz.rewards.R;

public final class ListWithdrawsItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView balance;

  @NonNull
  public final TextView desc;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView title;

  private ListWithdrawsItemBinding(@NonNull FrameLayout rootView, @NonNull TextView balance,
      @NonNull TextView desc, @NonNull ImageView image, @NonNull TextView title) {
    this.rootView = rootView;
    this.balance = balance;
    this.desc = desc;
    this.image = image;
    this.title = title;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListWithdrawsItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListWithdrawsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; adding to it is left to the next step, which needs
    // parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.list_withdraws_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListWithdrawsItemBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which is reported in the exception below.
    int id;
    // Lookups go balance, desc, image, title; if both desc and title are missing, only desc is
    // reported, because the block ends at the first failure.
    missingId: {
      id = R.id.balance;
      TextView balance = ViewBindings.findChildViewById(rootView, id);
      if (balance == null) {
        break missingId;
      }

      id = R.id.desc;
      TextView desc = ViewBindings.findChildViewById(rootView, id);
      if (desc == null) {
        break missingId;
      }

      // This id constant comes from the com.appsflyer R class rather than the app's own R; the
      // lookup still searches only this row's subtree.
      id = com.appsflyer.R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = com.appsflyer.R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Casting the root last means a non-FrameLayout root passes all four lookups and then fails
      // with ClassCastException.
      return new ListWithdrawsItemBinding((FrameLayout) rootView, balance, desc, image, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
