/*
 * Binds the fragment_scratch_card layout, rooted at a LinearLayout, to a bottom navigation bar and
 * four text views for the note, tago, wallet and withdraw display. Callers inflate through either
 * inflate method or bind an existing root; bind finds each child in order and throws a
 * NullPointerException naming the first missing id.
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

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.starcash.quiz.rewards.R;

public final class FragmentScratchCardBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Field named navView though its layout id is nav_view; view binding turns the underscore id
   * into camel case for the field name.
   */
  @NonNull
  public final BottomNavigationView navView;

  @NonNull
  public final TextView note;

  @NonNull
  public final TextView tago;

  @NonNull
  public final TextView wallet;

  @NonNull
  public final TextView withdraw;

  private FragmentScratchCardBinding(@NonNull LinearLayout rootView, @NonNull BottomNavigationView navView, @NonNull TextView note, @NonNull TextView tago, @NonNull TextView wallet, @NonNull TextView withdraw) {
    this.rootView = rootView;
    this.navView = navView;
    this.note = note;
    this.tago = tago;
    this.wallet = wallet;
    this.withdraw = withdraw;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentScratchCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentScratchCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is false, the caller adds getRoot() to a container itself, as a fragment
    // does by returning it from onCreateView.
    View root = inflater.inflate(R.layout.fragment_scratch_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentScratchCardBinding bind(@NonNull View rootView) {
    int id;
    // Each break leaves id set to the lookup that failed, which the message below reports.
    missingId: {
      id = R.id.nav_view;
      BottomNavigationView navView = ViewBindings.findChildViewById(rootView, id);
      if (navView == null) {
        break missingId;
      }

      id = R.id.note;
      TextView note = ViewBindings.findChildViewById(rootView, id);
      if (note == null) {
        break missingId;
      }

      id = R.id.tago;
      TextView tago = ViewBindings.findChildViewById(rootView, id);
      if (tago == null) {
        break missingId;
      }

      id = R.id.wallet;
      TextView wallet = ViewBindings.findChildViewById(rootView, id);
      if (wallet == null) {
        break missingId;
      }

      id = R.id.withdraw;
      TextView withdraw = ViewBindings.findChildViewById(rootView, id);
      if (withdraw == null) {
        break missingId;
      }

      // A root that is not a LinearLayout fails this cast with ClassCastException.
      return new FragmentScratchCardBinding((LinearLayout) rootView, navView, note, tago, wallet, withdraw);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
