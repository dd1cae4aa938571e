/*
 * View binding for the email sign-in layout. inflate builds the view tree, and bind then finds the
 * email field and the go button by id. The instance holds both with the RelativeLayout root, so
 * callers pass getRoot to the screen and use the two fields directly.
 */
package com.lanrilin.realcashgames.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.starcash.quiz.rewards.R;

public final class ActivityEmailSignInBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextInputEditText email;

  @NonNull
  public final MaterialButton go;

  /**
   * Private, so instances come only from bind, where each view has already been checked for null.
   */
  private ActivityEmailSignInBinding(@NonNull RelativeLayout rootView,
      @NonNull TextInputEditText email, @NonNull MaterialButton go) {
    this.rootView = rootView;
    this.email = email;
    this.go = go;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEmailSignInBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEmailSignInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can create matching layout params, and attaching
    // is done by hand below. attachToParent set to true therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_email_sign_in, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEmailSignInBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Lookups run in order, and the first null leaves the block with its id still set. That way
    // the exception names exactly that view, while full success returns from inside the block.
    missingId: {
      id = R.id.email;
      TextInputEditText email = ViewBindings.findChildViewById(rootView, id);
      if (email == null) {
        break missingId;
      }

      id = R.id.go;
      MaterialButton go = ViewBindings.findChildViewById(rootView, id);
      if (go == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a RelativeLayout; any other root throws
      // ClassCastException here.
      return new ActivityEmailSignInBinding((RelativeLayout) rootView, email, go);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Resources.getResourceName gives the "package:type/entry" form, so the message shows the
    // missing view's full resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
