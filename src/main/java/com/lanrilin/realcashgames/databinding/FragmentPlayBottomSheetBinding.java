/*
 * Binds the play bottom-sheet layout, rooted in a LinearLayout, to seven required child views: six
 * TextViews and one ImageView. Both inflate overloads inflate the layout and hand the root to
 * bind, which looks each view up by ID in a fixed order and throws on the first one missing. Only
 * a fully resolved set of views produces an instance, after which the object just exposes the
 * references.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.starcash.quiz.rewards.R;

/**
 * Built only by bind after every lookup succeeded, so each public field is non-null for as long as
 * the instance exists.
 */
public final class FragmentPlayBottomSheetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView gameCoins;

  @NonNull
  public final TextView gameName;

  @NonNull
  public final TextView gameTime;

  @NonNull
  public final TextView playupto;

  @NonNull
  public final TextView spot1;

  @NonNull
  public final TextView spot2;

  @NonNull
  public final ImageView submit;

  private FragmentPlayBottomSheetBinding(@NonNull LinearLayout rootView,
      @NonNull TextView gameCoins, @NonNull TextView gameName, @NonNull TextView gameTime,
      @NonNull TextView playupto, @NonNull TextView spot1, @NonNull TextView spot2,
      @NonNull ImageView submit) {
    this.rootView = rootView;
    this.gameCoins = gameCoins;
    this.gameName = gameName;
    this.gameTime = gameTime;
    this.playupto = playupto;
    this.spot1 = spot1;
    this.spot2 = spot2;
    this.submit = submit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPlayBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root is returned detached and with no parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPlayBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes inflate return the LinearLayout root rather than the parent; attaching, if
    // requested, is done by the lines below.
    View root = inflater.inflate(R.layout.fragment_play_bottom_sheet, parent, false);
    if (attachToParent) {
      // Calling with attachToParent true and a null parent throws here, since addView is invoked
      // on parent directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPlayBottomSheetBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one breaks out and is reported by ID.
    int id;
    // id is updated before each lookup, so a break leaves it naming the view that could not be
    // found, and the first missing one in this order is the one reported.
    missingId: {
      id = R.id.gameCoins;
      TextView gameCoins = ViewBindings.findChildViewById(rootView, id);
      if (gameCoins == null) {
        break missingId;
      }

      id = R.id.gameName;
      TextView gameName = ViewBindings.findChildViewById(rootView, id);
      if (gameName == null) {
        break missingId;
      }

      id = R.id.gameTime;
      TextView gameTime = ViewBindings.findChildViewById(rootView, id);
      if (gameTime == null) {
        break missingId;
      }

      id = R.id.playupto;
      TextView playupto = ViewBindings.findChildViewById(rootView, id);
      if (playupto == null) {
        break missingId;
      }

      id = R.id.spot1;
      TextView spot1 = ViewBindings.findChildViewById(rootView, id);
      if (spot1 == null) {
        break missingId;
      }

      id = R.id.spot2;
      TextView spot2 = ViewBindings.findChildViewById(rootView, id);
      if (spot2 == null) {
        break missingId;
      }

      id = R.id.submit;
      ImageView submit = ViewBindings.findChildViewById(rootView, id);
      if (submit == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root; any other root type throws ClassCastException here
      // once all lookups pass.
      return new FragmentPlayBottomSheetBinding((LinearLayout) rootView, gameCoins, gameName,
          gameTime, playupto, spot1, spot2, submit);
    }
    // The missing view's numeric ID is turned into its resource name so the NullPointerException
    // message says which view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
