/*
 * Holds direct references to the history layout's root and six required child views, so callers
 * use fields instead of repeated lookups. Either inflate overload creates the layout and hands its
 * root to bind, and bind can also wrap a view inflated elsewhere. bind checks each ID in a fixed
 * order and throws on the first one it cannot find. Once built, the object only holds references
 * and does no further work.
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

import com.google.android.material.button.MaterialButton;
import com.google.android.material.button.MaterialButtonToggleGroup;
import com.starcash.quiz.rewards.R;

/**
 * Only bind calls the private constructor, and only after every lookup returned non-null, so each
 * public field is non-null for the life of the object.
 */
public final class FragmentHistoryBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout adWrapper;

  @NonNull
  public final MaterialButton btnc;

  @NonNull
  public final MaterialButton btnr;

  @NonNull
  public final MaterialButton btnw;

  @NonNull
  public final RecyclerView gameList;

  @NonNull
  public final MaterialButtonToggleGroup toggleButtonGroup;

  private FragmentHistoryBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout adWrapper,
      @NonNull MaterialButton btnc, @NonNull MaterialButton btnr, @NonNull MaterialButton btnw,
      @NonNull RecyclerView gameList, @NonNull MaterialButtonToggleGroup toggleButtonGroup) {
    this.rootView = rootView;
    this.adWrapper = adWrapper;
    this.btnc = btnc;
    this.btnr = btnr;
    this.btnw = btnw;
    this.gameList = gameList;
    this.toggleButtonGroup = toggleButtonGroup;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params derived from a parent and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent lets the inflater build layout params for the root, and passing false
    // makes inflate return the layout root itself rather than the parent; attaching is done
    // separately just below.
    View root = inflater.inflate(R.layout.fragment_history, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, because addView is called on it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHistoryBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one breaks out and is reported by ID.
    int id;
    // id is set before each lookup, so after a break it still names the view that was not found;
    // if several are missing, the earliest in this order is reported.
    missingId: {
      id = R.id.adWrapper;
      LinearLayout adWrapper = ViewBindings.findChildViewById(rootView, id);
      if (adWrapper == null) {
        break missingId;
      }

      id = R.id.btnc;
      MaterialButton btnc = ViewBindings.findChildViewById(rootView, id);
      if (btnc == null) {
        break missingId;
      }

      id = R.id.btnr;
      MaterialButton btnr = ViewBindings.findChildViewById(rootView, id);
      if (btnr == null) {
        break missingId;
      }

      id = R.id.btnw;
      MaterialButton btnw = ViewBindings.findChildViewById(rootView, id);
      if (btnw == null) {
        break missingId;
      }

      id = R.id.gameList;
      RecyclerView gameList = ViewBindings.findChildViewById(rootView, id);
      if (gameList == null) {
        break missingId;
      }

      id = R.id.toggle_button_group;
      MaterialButtonToggleGroup toggleButtonGroup = ViewBindings.findChildViewById(rootView, id);
      if (toggleButtonGroup == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a RelativeLayout; any other type throws
      // ClassCastException here, after all lookups succeed.
      return new FragmentHistoryBinding((RelativeLayout) rootView, adWrapper, btnc, btnr, btnw,
          gameList, toggleButtonGroup);
    }
    // getResourceName turns the numeric ID into its readable resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
