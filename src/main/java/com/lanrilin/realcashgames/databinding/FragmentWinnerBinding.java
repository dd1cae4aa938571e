/*
 * Binds the winner layout: a RelativeLayout root, an ad container and a RecyclerView. Instances
 * come only from bind, which is called directly or through inflate. An instance exists only once
 * both looked-up children were found.
 */
package com.lanrilin.realcashgames.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.starcash.quiz.rewards.R;

public final class FragmentWinnerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout adWrapper;

  /**
   * Always the same object as the root returned by getRoot.
   */
  @NonNull
  public final RelativeLayout layParent;

  @NonNull
  public final RecyclerView ticketList;

  private FragmentWinnerBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout adWrapper,
      @NonNull RelativeLayout layParent, @NonNull RecyclerView ticketList) {
    this.rootView = rootView;
    this.adWrapper = adWrapper;
    this.layParent = layParent;
    this.ticketList = ticketList;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Returns a tree that is not attached to any parent.
   */
  @NonNull
  public static FragmentWinnerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWinnerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the layout root, so bind gets the right object.
    View root = inflater.inflate(R.layout.fragment_winner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWinnerBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.adWrapper;
      LinearLayout adWrapper = ViewBindings.findChildViewById(rootView, id);
      if (adWrapper == null) {
        break missingId;
      }

      // Taken from the root instead of being looked up, so it can never be the missing view; a
      // root of another class fails this cast with ClassCastException before ticketList is
      // checked.
      RelativeLayout layParent = (RelativeLayout) rootView;

      id = R.id.ticketList;
      RecyclerView ticketList = ViewBindings.findChildViewById(rootView, id);
      if (ticketList == null) {
        break missingId;
      }

      return new FragmentWinnerBinding((RelativeLayout) rootView, adWrapper, layParent, ticketList);
    }
    // Holds the id of adWrapper or ticketList, whichever was checked first and found absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
