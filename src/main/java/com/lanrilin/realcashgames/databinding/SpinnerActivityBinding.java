/*
 * Gives typed access to the views of the spinner_activity layout, so callers never look them up by
 * id themselves. A caller either inflates the layout with inflate, which hands the new tree to
 * bind, or passes an existing tree straight to bind. bind finds each required view, and it throws
 * before any binding object exists if one of them is absent. The RelativeLayout root is exposed
 * twice, through getRoot and as activityMain. All other fields are final references to descendants
 * resolved once, at bind time.
 */
package com.lanrilin.realcashgames.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanrilin.realcashgames.spinner.LuckyWheelView;
import com.google.android.material.button.MaterialButton;
import com.starcash.quiz.rewards.R;

public final class SpinnerActivityBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * This is the same object as rootView. bind gets it by casting the root, not by an id search.
   */
  @NonNull
  public final RelativeLayout activityMain;

  @NonNull
  public final LinearLayout adWrapper;

  @NonNull
  public final MaterialButton balance;

  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final TextView layLoading;

  @NonNull
  public final RelativeLayout laySpinner;

  @NonNull
  public final LuckyWheelView luckyWheel;

  @NonNull
  public final ImageView play;

  @NonNull
  public final ImageView spinnerBg;

  @NonNull
  public final TextView spinnerTimer;

  @NonNull
  public final ImageView title;

  private SpinnerActivityBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout activityMain, @NonNull LinearLayout adWrapper,
      @NonNull MaterialButton balance, @NonNull ImageView btnClose, @NonNull TextView layLoading,
      @NonNull RelativeLayout laySpinner, @NonNull LuckyWheelView luckyWheel,
      @NonNull ImageView play, @NonNull ImageView spinnerBg, @NonNull TextView spinnerTimer,
      @NonNull ImageView title) {
    this.rootView = rootView;
    this.activityMain = activityMain;
    this.adWrapper = adWrapper;
    this.balance = balance;
    this.btnClose = btnClose;
    this.layLoading = layLoading;
    this.laySpinner = laySpinner;
    this.luckyWheel = luckyWheel;
    this.play = play;
    this.spinnerBg = spinnerBg;
    this.spinnerTimer = spinnerTimer;
    this.title = title;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SpinnerActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SpinnerActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root itself. A non-null parent only supplies layout params.
    // Attaching is done by hand below, so parent must be non-null whenever attachToParent is true,
    // or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.spinner_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SpinnerActivityBinding bind(@NonNull View rootView) {
    // Always holds the id of the lookup in progress. After a break, it names exactly the view that
    // was not found.
    int id;
    missingId: {
      // If the root is not a RelativeLayout, this throws ClassCastException before any lookup,
      // instead of the missing-view error.
      RelativeLayout activityMain = (RelativeLayout) rootView;

      id = R.id.adWrapper;
      // findChildViewById searches the root's descendants, not the root itself. The declared type
      // is applied by an unchecked cast, so a view with this id but another class fails with
      // ClassCastException on assignment.
      LinearLayout adWrapper = ViewBindings.findChildViewById(rootView, id);
      if (adWrapper == null) {
        break missingId;
      }

      id = R.id.balance;
      MaterialButton balance = ViewBindings.findChildViewById(rootView, id);
      if (balance == null) {
        break missingId;
      }

      id = R.id.btnClose;
      ImageView btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.layLoading;
      TextView layLoading = ViewBindings.findChildViewById(rootView, id);
      if (layLoading == null) {
        break missingId;
      }

      id = R.id.laySpinner;
      RelativeLayout laySpinner = ViewBindings.findChildViewById(rootView, id);
      if (laySpinner == null) {
        break missingId;
      }

      id = R.id.luckyWheel;
      LuckyWheelView luckyWheel = ViewBindings.findChildViewById(rootView, id);
      if (luckyWheel == null) {
        break missingId;
      }

      id = R.id.play;
      ImageView play = ViewBindings.findChildViewById(rootView, id);
      if (play == null) {
        break missingId;
      }

      id = R.id.spinnerBg;
      ImageView spinnerBg = ViewBindings.findChildViewById(rootView, id);
      if (spinnerBg == null) {
        break missingId;
      }

      id = R.id.spinnerTimer;
      TextView spinnerTimer = ViewBindings.findChildViewById(rootView, id);
      if (spinnerTimer == null) {
        break missingId;
      }

      id = com.appsflyer.R.id.title;
      ImageView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeed. rootView is passed both as the root and as
      // activityMain.
      return new SpinnerActivityBinding((RelativeLayout) rootView, activityMain, adWrapper, balance,
          btnClose, layLoading, laySpinner, luckyWheel, play, spinnerBg, spinnerTimer, title);
    }
    // Worked case: adWrapper and balance are found but btnClose is absent. id still equals
    // R.id.btnClose, so the message is the fixed text plus a name in package:id/btnClose form. The
    // later lookups are never attempted.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
