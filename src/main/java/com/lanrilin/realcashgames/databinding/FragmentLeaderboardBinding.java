/*
 * Binds the leaderboard layout by looking up sixteen required child views by ID and keeping each
 * in a final field, alongside the root. Both inflate overloads inflate the layout and pass its
 * root to bind. bind walks the IDs in a fixed order, stops at the first one not found and throws
 * with that view's resource name; only when all are found does it build the object. The
 * mainContent field is not looked up at all: it is the root view itself, so mainContent and
 * getRoot() return the same object.
 */
package com.lanrilin.realcashgames.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.hdodenhof.circleimageview.CircleImageView;
import com.google.android.material.appbar.AppBarLayout;
import com.starcash.quiz.rewards.R;

import jahirfiquitiva.libs.fabsmenu.FABsMenu;
import jahirfiquitiva.libs.fabsmenu.TitleFAB;

/**
 * The private constructor is reached only from bind after every lookup returned non-null, so each
 * public field is non-null once the object exists.
 */
public final class FragmentLeaderboardBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final LinearLayout adWrapper;

  @NonNull
  public final TitleFAB all;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final ImageView crown;

  @NonNull
  public final TextView date;

  @NonNull
  public final FABsMenu fabsMenu;

  @NonNull
  public final CircleImageView first;

  @NonNull
  public final RecyclerView gameList;

  /**
   * Refers to the same CoordinatorLayout as rootView, not to a separate child; changes made
   * through either reference affect the one view.
   */
  @NonNull
  public final CoordinatorLayout mainContent;

  @NonNull
  public final TitleFAB month;

  @NonNull
  public final TextView n1;

  @NonNull
  public final TextView n2;

  @NonNull
  public final TextView n3;

  @NonNull
  public final CircleImageView second;

  @NonNull
  public final CircleImageView third;

  @NonNull
  public final TitleFAB today;

  @NonNull
  public final TitleFAB week;

  private FragmentLeaderboardBinding(@NonNull CoordinatorLayout rootView,
      @NonNull LinearLayout adWrapper, @NonNull TitleFAB all, @NonNull AppBarLayout appbar,
      @NonNull ImageView crown, @NonNull TextView date, @NonNull FABsMenu fabsMenu,
      @NonNull CircleImageView first, @NonNull RecyclerView gameList,
      @NonNull CoordinatorLayout mainContent, @NonNull TitleFAB month, @NonNull TextView n1,
      @NonNull TextView n2, @NonNull TextView n3, @NonNull CircleImageView second,
      @NonNull CircleImageView third, @NonNull TitleFAB today, @NonNull TitleFAB week) {
    this.rootView = rootView;
    this.adWrapper = adWrapper;
    this.all = all;
    this.appbar = appbar;
    this.crown = crown;
    this.date = date;
    this.fabsMenu = fabsMenu;
    this.first = first;
    this.gameList = gameList;
    this.mainContent = mainContent;
    this.month = month;
    this.n1 = n1;
    this.n2 = n2;
    this.n3 = n3;
    this.second = second;
    this.third = third;
    this.today = today;
    this.week = week;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLeaderboardBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root is neither attached nor given parent-derived layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLeaderboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps inflate returning the layout root instead of the parent, while the parent is
    // still used to build the root's layout params; attaching happens afterwards.
    View root = inflater.inflate(R.layout.fragment_leaderboard, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true, since addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLeaderboardBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one breaks out and is reported by ID.
    int id;
    // Assigning id before each lookup is what lets the code after this block name the missing
    // view; the first missing ID in this order is the one reported.
    missingId: {
      id = R.id.adWrapper;
      LinearLayout adWrapper = ViewBindings.findChildViewById(rootView, id);
      if (adWrapper == null) {
        break missingId;
      }

      id = R.id.all;
      TitleFAB all = ViewBindings.findChildViewById(rootView, id);
      if (all == null) {
        break missingId;
      }

      id = R.id.appbar;
      AppBarLayout appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.crown;
      ImageView crown = ViewBindings.findChildViewById(rootView, id);
      if (crown == null) {
        break missingId;
      }

      id = R.id.date;
      TextView date = ViewBindings.findChildViewById(rootView, id);
      if (date == null) {
        break missingId;
      }

      id = R.id.fabs_menu;
      FABsMenu fabsMenu = ViewBindings.findChildViewById(rootView, id);
      if (fabsMenu == null) {
        break missingId;
      }

      id = R.id.first;
      CircleImageView first = ViewBindings.findChildViewById(rootView, id);
      if (first == null) {
        break missingId;
      }

      id = R.id.gameList;
      RecyclerView gameList = ViewBindings.findChildViewById(rootView, id);
      if (gameList == null) {
        break missingId;
      }

      // The root is cast here, between lookups, instead of being searched for; if the root is not
      // a CoordinatorLayout this throws ClassCastException before month and the later IDs are
      // checked, instead of the missing-view exception.
      CoordinatorLayout mainContent = (CoordinatorLayout) rootView;

      id = R.id.month;
      TitleFAB month = ViewBindings.findChildViewById(rootView, id);
      if (month == null) {
        break missingId;
      }

      id = R.id.n1;
      TextView n1 = ViewBindings.findChildViewById(rootView, id);
      if (n1 == null) {
        break missingId;
      }

      id = R.id.n2;
      TextView n2 = ViewBindings.findChildViewById(rootView, id);
      if (n2 == null) {
        break missingId;
      }

      id = R.id.n3;
      TextView n3 = ViewBindings.findChildViewById(rootView, id);
      if (n3 == null) {
        break missingId;
      }

      id = R.id.second;
      CircleImageView second = ViewBindings.findChildViewById(rootView, id);
      if (second == null) {
        break missingId;
      }

      id = R.id.third;
      CircleImageView third = ViewBindings.findChildViewById(rootView, id);
      if (third == null) {
        break missingId;
      }

      id = R.id.today;
      TitleFAB today = ViewBindings.findChildViewById(rootView, id);
      if (today == null) {
        break missingId;
      }

      id = R.id.week;
      TitleFAB week = ViewBindings.findChildViewById(rootView, id);
      if (week == null) {
        break missingId;
      }

      // The cast root goes in twice, once as rootView and once as mainContent.
      return new FragmentLeaderboardBinding((CoordinatorLayout) rootView, adWrapper, all, appbar,
          crown, date, fabsMenu, first, gameList, mainContent, month, n1, n2, n3, second, third,
          today, week);
    }
    // Reached only through a break, with id holding the first ID whose lookup returned null; the
    // failure surfaces as a NullPointerException carrying the readable resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
