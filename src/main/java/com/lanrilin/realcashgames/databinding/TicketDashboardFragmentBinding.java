/*
 * Binds the ticket_dashboard_fragment layout. Its RelativeLayout root holds a FrameLayout with id
 * nav_host_fragment and a BottomNavigationView with id nav_view. bind takes the root itself as
 * container and finds the other two by id. If either is missing, it throws with that id's resource
 * name.
 */
package com.lanrilin.realcashgames.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.starcash.quiz.rewards.R;

public final class TicketDashboardFragmentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * This is the same object as rootView. bind casts it from the root rather than searching for it.
   */
  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final FrameLayout navHostFragment;

  @NonNull
  public final BottomNavigationView navView;

  private TicketDashboardFragmentBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout container, @NonNull FrameLayout navHostFragment,
      @NonNull BottomNavigationView navView) {
    this.rootView = rootView;
    this.container = container;
    this.navHostFragment = navHostFragment;
    this.navView = navView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TicketDashboardFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TicketDashboardFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach. Attaching happens below, so a true attachToParent needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.ticket_dashboard_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TicketDashboardFragmentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // This cast runs before either lookup, so a root of the wrong type fails with
      // ClassCastException first.
      RelativeLayout container = (RelativeLayout) rootView;

      id = R.id.nav_host_fragment;
      FrameLayout navHostFragment = ViewBindings.findChildViewById(rootView, id);
      if (navHostFragment == null) {
        break missingId;
      }

      id = R.id.nav_view;
      BottomNavigationView navView = ViewBindings.findChildViewById(rootView, id);
      if (navView == null) {
        break missingId;
      }

      // Reached only when both lookups return non-null views.
      return new TicketDashboardFragmentBinding((RelativeLayout) rootView, container,
          navHostFragment, navView);
    }
    // Worked case: if nav_host_fragment is found but nav_view is not, id holds R.id.nav_view and
    // the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
