/*
 * Wraps the views of the tickets layout in typed, non-null fields so callers skip repeated id
 * lookups. A caller either calls inflate, which builds the view tree and hands it to bind, or
 * calls bind on a tree it already holds. bind resolves every required id under the root and only
 * then runs the private constructor. After that the binding holds fixed references and does no
 * further lookups.
 */
package com.lanrilin.realcashgames.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.starcash.quiz.rewards.R;

public final class FragmentTicketsBinding implements ViewBinding {
  /**
   * Same object as layParent, since bind takes both from the one root view.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final LinearLayout adWrapper;

  @NonNull
  public final TextView emptyMsg;

  @NonNull
  public final LinearLayout emptyView;

  @NonNull
  public final LottieAnimationView img;

  @NonNull
  public final NestedScrollView layParent;

  @NonNull
  public final LinearLayout layRefer;

  @NonNull
  public final RecyclerView ticketList;

  @NonNull
  public final TextView txtReferCode;

  private FragmentTicketsBinding(@NonNull NestedScrollView rootView,
      @NonNull LinearLayout adWrapper, @NonNull TextView emptyMsg,
      @NonNull LinearLayout emptyView, @NonNull LottieAnimationView img,
      @NonNull NestedScrollView layParent, @NonNull LinearLayout layRefer,
      @NonNull RecyclerView ticketList, @NonNull TextView txtReferCode) {
    this.rootView = rootView;
    this.adWrapper = adWrapper;
    this.emptyMsg = emptyMsg;
    this.emptyView = emptyView;
    this.img = img;
    this.layParent = layParent;
    this.layRefer = layRefer;
    this.ticketList = ticketList;
    this.txtReferCode = txtReferCode;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  /**
   * Builds a detached tree, so the caller must add getRoot() to a parent itself.
   */
  @NonNull
  public static FragmentTicketsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTicketsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the return value as the inflated view rather than the parent, which is
    // what bind needs; the parent still supplies the layout params.
    View root = inflater.inflate(R.layout.fragment_tickets, parent, false);
    // If attachToParent is true and parent is null, addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTicketsBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.adWrapper;
      LinearLayout adWrapper = ViewBindings.findChildViewById(rootView, id);
      if (adWrapper == null) {
        break missingId;
      }

      id = R.id.emptyMsg;
      TextView emptyMsg = ViewBindings.findChildViewById(rootView, id);
      if (emptyMsg == null) {
        break missingId;
      }

      id = R.id.emptyView;
      LinearLayout emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.img;
      LottieAnimationView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      // No lookup here: the root itself is the scroll view, and the cast throws ClassCastException
      // if bind gets a root of another type.
      NestedScrollView layParent = (NestedScrollView) rootView;

      id = R.id.layRefer;
      LinearLayout layRefer = ViewBindings.findChildViewById(rootView, id);
      if (layRefer == null) {
        break missingId;
      }

      id = R.id.ticketList;
      RecyclerView ticketList = ViewBindings.findChildViewById(rootView, id);
      if (ticketList == null) {
        break missingId;
      }

      id = R.id.txtReferCode;
      TextView txtReferCode = ViewBindings.findChildViewById(rootView, id);
      if (txtReferCode == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeeded, so no field can hold null.
      return new FragmentTicketsBinding((NestedScrollView) rootView, adWrapper, emptyMsg,
          emptyView, img, layParent, layRefer, ticketList, txtReferCode);
    }
    // The ids are checked in the order above, so if emptyMsg and ticketList are both absent the
    // message names emptyMsg; the name has the package:id/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
