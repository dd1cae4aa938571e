/*
 * Holds direct references to the five children of a leaderboard row layout: balance, description
 * and title texts, a circular image and an inner linear layout. Callers get a holder from inflate,
 * which builds the view from the layout resource, or from bind on a view they already inflated.
 * bind searches once for every child and fails with an exception that names the first one it
 * cannot find.
 */
package com.lanrilin.realcashgames.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.hdodenhof.circleimageview.CircleImageView;
import com.starcash.quiz.rewards.R;

public final class ListLeaderboardItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView balance;

  @NonNull
  public final TextView desc;

  @NonNull
  public final CircleImageView image;

  /**
   * A child found by the id parent, not the ViewGroup passed to inflate that shares its name.
   */
  @NonNull
  public final LinearLayout parent;

  @NonNull
  public final TextView title;

  private ListLeaderboardItemBinding(@NonNull LinearLayout rootView, @NonNull TextView balance,
      @NonNull TextView desc, @NonNull CircleImageView image, @NonNull LinearLayout parent,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.balance = balance;
    this.desc = desc;
    this.image = image;
    this.parent = parent;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListLeaderboardItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attachment, so the root receives no layout params from a
    // container until a caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListLeaderboardItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to resolve layout params here; adding the root happens in the next
    // step, so it is never attached twice.
    View root = inflater.inflate(R.layout.list_leaderboard_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListLeaderboardItemBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order balance, desc, image, parent, title; when several are absent only
    // the first in that order is reported.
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

      id = R.id.image;
      CircleImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.parent;
      LinearLayout parent = ViewBindings.findChildViewById(rootView, id);
      if (parent == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout; another root type throws
      // ClassCastException here, after every child was found.
      return new ListLeaderboardItemBinding((LinearLayout) rootView, balance, desc, image, parent,
          title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
