/*
 * Gives typed access to the two children of a row layout, a game name text and an image, so
 * callers set them without searching the view tree again. Both inflate overloads build the view
 * and pass it to bind, which finds each child, checks it exists and stores it in a final field.
 * Callers that already hold an inflated view can call bind directly.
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

public final class ListGamesKeepPlayingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView gameName;

  @NonNull
  public final ImageView image;

  private ListGamesKeepPlayingBinding(@NonNull LinearLayout rootView, @NonNull TextView gameName,
      @NonNull ImageView image) {
    this.rootView = rootView;
    this.gameName = gameName;
    this.image = image;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListGamesKeepPlayingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListGamesKeepPlayingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachment off lets the inflater build layout params for the root from
    // parent; the view is attached below only on request, and then parent must be non-null.
    View root = inflater.inflate(R.layout.list_games_keep_playing, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListGamesKeepPlayingBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id before searching, so a break leaves id naming the first view not found,
    // for example game_name when the text is absent.
    missingId: {
      id = R.id.game_name;
      TextView gameName = ViewBindings.findChildViewById(rootView, id);
      if (gameName == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      return new ListGamesKeepPlayingBinding((LinearLayout) rootView, gameName, image);
    }
    // getResourceName turns the numeric id into its readable resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
