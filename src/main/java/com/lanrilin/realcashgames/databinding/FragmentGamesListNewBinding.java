/*
 * Binds fragment_games_list_new, whose root is a NestedScrollView, to ten required child views:
 * four RecyclerViews, three TextViews, two PopFrameLayouts and a LinearLayout. inflate creates the
 * tree and hands its root to bind. bind fetches the children in a fixed order, breaking out at the
 * first absent one so the shared tail can throw with that id's resource name. Only after every
 * lookup succeeds is the root cast and the binding built.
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

import club.cred.neopop.PopFrameLayout;

import com.starcash.quiz.rewards.R;

public final class FragmentGamesListNewBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final TextView bal;

  /**
   * bal is a TextView and balance a PopFrameLayout; they are looked up by distinct ids and are
   * distinct views.
   */
  @NonNull
  public final PopFrameLayout balance;

  @NonNull
  public final PopFrameLayout coins;

  @NonNull
  public final RecyclerView grid;

  @NonNull
  public final RecyclerView grid2;

  @NonNull
  public final LinearLayout layBonus;

  @NonNull
  public final RecyclerView recycleBonus;

  @NonNull
  public final TextView scratchremain;

  @NonNull
  public final RecyclerView sports;

  @NonNull
  public final TextView txtCoin;

  /**
   * Private: bind is the only caller, and it passes each argument only after its lookup returned
   * non-null.
   */
  private FragmentGamesListNewBinding(@NonNull NestedScrollView rootView, @NonNull TextView bal,
      @NonNull PopFrameLayout balance, @NonNull PopFrameLayout coins, @NonNull RecyclerView grid,
      @NonNull RecyclerView grid2, @NonNull LinearLayout layBonus,
      @NonNull RecyclerView recycleBonus, @NonNull TextView scratchremain,
      @NonNull RecyclerView sports, @NonNull TextView txtCoin) {
    this.rootView = rootView;
    this.bal = bal;
    this.balance = balance;
    this.coins = coins;
    this.grid = grid;
    this.grid2 = grid2;
    this.layBonus = layBonus;
    this.recycleBonus = recycleBonus;
    this.scratchremain = scratchremain;
    this.sports = sports;
    this.txtCoin = txtCoin;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGamesListNewBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attach, so the root is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGamesListNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the inflated view is returned; attaching with a null parent
    // throws at addView.
    View root = inflater.inflate(R.layout.fragment_games_list_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGamesListNewBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // Lookup order fixes which id is reported when several are absent, e.g. with both grid and
    // sports missing only grid is named.
    missingId: {
      id = R.id.bal;
      TextView bal = ViewBindings.findChildViewById(rootView, id);
      if (bal == null) {
        break missingId;
      }

      id = R.id.balance;
      PopFrameLayout balance = ViewBindings.findChildViewById(rootView, id);
      if (balance == null) {
        break missingId;
      }

      id = R.id.coins;
      PopFrameLayout coins = ViewBindings.findChildViewById(rootView, id);
      if (coins == null) {
        break missingId;
      }

      id = R.id.grid;
      RecyclerView grid = ViewBindings.findChildViewById(rootView, id);
      if (grid == null) {
        break missingId;
      }

      id = R.id.grid2;
      RecyclerView grid2 = ViewBindings.findChildViewById(rootView, id);
      if (grid2 == null) {
        break missingId;
      }

      id = R.id.layBonus;
      LinearLayout layBonus = ViewBindings.findChildViewById(rootView, id);
      if (layBonus == null) {
        break missingId;
      }

      id = R.id.recycleBonus;
      RecyclerView recycleBonus = ViewBindings.findChildViewById(rootView, id);
      if (recycleBonus == null) {
        break missingId;
      }

      id = R.id.scratchremain;
      TextView scratchremain = ViewBindings.findChildViewById(rootView, id);
      if (scratchremain == null) {
        break missingId;
      }

      id = R.id.sports;
      RecyclerView sports = ViewBindings.findChildViewById(rootView, id);
      if (sports == null) {
        break missingId;
      }

      id = R.id.txtCoin;
      TextView txtCoin = ViewBindings.findChildViewById(rootView, id);
      if (txtCoin == null) {
        break missingId;
      }

      // The NestedScrollView cast comes after all ten lookups; any other root type throws
      // ClassCastException.
      return new FragmentGamesListNewBinding((NestedScrollView) rootView, bal, balance, coins, grid,
          grid2, layBonus, recycleBonus, scratchremain, sports, txtCoin);
    }
    // id holds the first missing child's id; e.g. an absent txtCoin, looked up last, is reported
    // only after the other nine were found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
