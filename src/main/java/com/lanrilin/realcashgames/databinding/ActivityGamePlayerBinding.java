/*
 * Binds a ConstraintLayout holding a web view, an ad wrapper and two close controls to typed
 * fields. inflate creates the view tree and delegates to bind, which resolves each child by id,
 * stops at the first one missing and reports it by resource name.
 */
package com.lanrilin.realcashgames.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanrilin.realcashgames.views.MovableFloatingActionButton;
import com.starcash.quiz.rewards.R;

public final class ActivityGamePlayerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout adWrapper;

  @NonNull
  public final MovableFloatingActionButton close;

  @NonNull
  public final ImageView closeAd;

  /**
   * Refers to the same object as rootView; bind casts the root instead of searching for a child,
   * so this field can never be the missing one.
   */
  @NonNull
  public final ConstraintLayout parent;

  @NonNull
  public final WebView webView;

  private ActivityGamePlayerBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout adWrapper, @NonNull MovableFloatingActionButton close,
      @NonNull ImageView closeAd, @NonNull ConstraintLayout parent, @NonNull WebView webView) {
    this.rootView = rootView;
    this.adWrapper = adWrapper;
    this.close = close;
    this.closeAd = closeAd;
    this.parent = parent;
    this.webView = webView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGamePlayerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGamePlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while not attaching still gives the root layout params from it;
    // attachToParent true with a null parent fails at the addView call.
    View root = inflater.inflate(R.layout.activity_game_player, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGamePlayerBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one ends the lookup.
    int id;
    missingId: {
      id = R.id.adWrapper;
      LinearLayout adWrapper = ViewBindings.findChildViewById(rootView, id);
      if (adWrapper == null) {
        break missingId;
      }

      id = R.id.close;
      MovableFloatingActionButton close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.closeAd;
      ImageView closeAd = ViewBindings.findChildViewById(rootView, id);
      if (closeAd == null) {
        break missingId;
      }

      // There is no lookup or null check at this step, so it never leads to the error path; a root
      // that is not a ConstraintLayout fails at this cast with a ClassCastException.
      ConstraintLayout parent = (ConstraintLayout) rootView;

      id = R.id.webView;
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      return new ActivityGamePlayerBinding((ConstraintLayout) rootView, adWrapper, close, closeAd,
          parent, webView);
    }
    // Reached only after a break, with id holding the last identifier tried, for example
    // R.id.webView when only the web view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
