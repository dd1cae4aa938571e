/*
 * Binds the migration_dialog layout, a LinearLayout root with a MaterialButton, a
 * LottieAnimationView and a message TextView, to one object with a typed final field per view.
 * Either inflate overload builds the tree and passes it to bind. bind looks the three children up
 * by id and throws naming the first one absent, so a returned binding never holds a null view.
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

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.button.MaterialButton;
import com.starcash.quiz.rewards.R;

public final class MigrationDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton btnOkay;

  @NonNull
  public final LottieAnimationView migration;

  @NonNull
  public final TextView txtMsg;

  private MigrationDialogBinding(@NonNull LinearLayout rootView, @NonNull MaterialButton btnOkay,
      @NonNull LottieAnimationView migration, @NonNull TextView txtMsg) {
    this.rootView = rootView;
    this.btnOkay = btnOkay;
    this.migration = migration;
    this.txtMsg = txtMsg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MigrationDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MigrationDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is passed as false so inflate returns the LinearLayout itself rather than parent;
    // parent still sets layout params, and the attaching below needs parent to be non-null.
    View root = inflater.inflate(R.layout.migration_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MigrationDialogBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    // In this labeled block, a break skips straight to the code after it; control never falls off
    // the end, because the last step returns.
    missingId: {
      id = R.id.btnOkay;
      MaterialButton btnOkay = ViewBindings.findChildViewById(rootView, id);
      if (btnOkay == null) {
        break missingId;
      }

      id = R.id.migration;
      LottieAnimationView migration = ViewBindings.findChildViewById(rootView, id);
      if (migration == null) {
        break missingId;
      }

      id = R.id.txtMsg;
      TextView txtMsg = ViewBindings.findChildViewById(rootView, id);
      if (txtMsg == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a LinearLayout.
      return new MigrationDialogBinding((LinearLayout) rootView, btnOkay, migration, txtMsg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
