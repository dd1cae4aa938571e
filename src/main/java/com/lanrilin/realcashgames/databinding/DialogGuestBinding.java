/*
 * Binds the guest dialog layout, with a LinearLayout root, to its two child views, a text input
 * field and its TextInputLayout. The inflate overloads build the tree and pass its root to bind.
 * bind fails with the first absent ID, so a returned binding holds both views.
 */
package com.lanrilin.realcashgames.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.starcash.quiz.rewards.R;

public final class DialogGuestBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextInputEditText firstName;

  @NonNull
  public final TextInputLayout tilf;

  private DialogGuestBinding(@NonNull LinearLayout rootView,
      @NonNull TextInputEditText firstName, @NonNull TextInputLayout tilf) {
    this.rootView = rootView;
    this.firstName = firstName;
    this.tilf = tilf;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogGuestBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment, so the root has no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogGuestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done separately below, not by the inflater.
    View root = inflater.inflate(R.layout.dialog_guest, parent, false);
    if (attachToParent) {
      // A true attachToParent requires a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogGuestBinding bind(@NonNull View rootView) {
    // After a break, holds the ID that was not found.
    int id;
    missingId: {
      // This ID is looked up first, so if both children are absent, it is the ID reported.
      id = R.id.first_name;
      TextInputEditText firstName = ViewBindings.findChildViewById(rootView, id);
      if (firstName == null) {
        break missingId;
      }

      id = R.id.tilf;
      TextInputLayout tilf = ViewBindings.findChildViewById(rootView, id);
      if (tilf == null) {
        break missingId;
      }

      // The cast expects the root to be a LinearLayout.
      return new DialogGuestBinding((LinearLayout) rootView, firstName, tilf);
    }
    // Turns the ID into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
