/*
 * Binds the activity_login_activty layout, rooted in a RelativeLayout, into an object with one
 * final field for each required child. The children are image views, a text input, a material
 * button, a Google SignInButton and a title text view. Both inflate methods inflate the layout and
 * hand the root to bind, which can also be called on its own with a root inflated elsewhere. bind
 * looks up twelve ids in a fixed order and either returns the filled binding or throws a
 * NullPointerException naming the first id not found.
 */
package com.lanrilin.realcashgames.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.gms.common.SignInButton;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.starcash.quiz.rewards.R;

public final class ActivityLoginActivtyBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView boy;

  @NonNull
  public final ImageView email;

  @NonNull
  public final ImageView girl;

  @NonNull
  public final MaterialButton go;

  @NonNull
  public final ImageView loginButton;

  @NonNull
  public final ImageView loginMobile;

  @NonNull
  public final TextInputEditText name;

  @NonNull
  public final ImageView or;

  @NonNull
  public final ImageView or1;

  @NonNull
  public final SignInButton signInButton;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextInputLayout uw;

  private ActivityLoginActivtyBinding(@NonNull RelativeLayout rootView, @NonNull ImageView boy,
      @NonNull ImageView email, @NonNull ImageView girl, @NonNull MaterialButton go,
      @NonNull ImageView loginButton, @NonNull ImageView loginMobile,
      @NonNull TextInputEditText name, @NonNull ImageView or, @NonNull ImageView or1,
      @NonNull SignInButton signInButton, @NonNull TextView title, @NonNull TextInputLayout uw) {
    this.rootView = rootView;
    this.boy = boy;
    this.email = email;
    this.girl = girl;
    this.go = go;
    this.loginButton = loginButton;
    this.loginMobile = loginMobile;
    this.name = name;
    this.or = or;
    this.or1 = or1;
    this.signInButton = signInButton;
    this.title = title;
    this.uw = uw;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginActivtyBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attach, so the returned root has no
    // parent until the caller places it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginActivtyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument stays false here. When attachToParent is true the root is added by
    // addView below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_login_activty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginActivtyBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.boy;
      ImageView boy = ViewBindings.findChildViewById(rootView, id);
      if (boy == null) {
        break missingId;
      }

      id = R.id.email;
      ImageView email = ViewBindings.findChildViewById(rootView, id);
      if (email == null) {
        break missingId;
      }

      id = R.id.girl;
      ImageView girl = ViewBindings.findChildViewById(rootView, id);
      if (girl == null) {
        break missingId;
      }

      id = R.id.go;
      MaterialButton go = ViewBindings.findChildViewById(rootView, id);
      if (go == null) {
        break missingId;
      }

      id = R.id.login_button;
      ImageView loginButton = ViewBindings.findChildViewById(rootView, id);
      if (loginButton == null) {
        break missingId;
      }

      id = R.id.login_mobile;
      ImageView loginMobile = ViewBindings.findChildViewById(rootView, id);
      if (loginMobile == null) {
        break missingId;
      }

      id = R.id.name;
      TextInputEditText name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.or;
      ImageView or = ViewBindings.findChildViewById(rootView, id);
      if (or == null) {
        break missingId;
      }

      id = R.id.or1;
      ImageView or1 = ViewBindings.findChildViewById(rootView, id);
      if (or1 == null) {
        break missingId;
      }

      id = R.id.sign_in_button;
      // The match takes the variable's type, so a view with this id that is not a SignInButton
      // causes a ClassCastException instead of the missing-view exception.
      SignInButton signInButton = ViewBindings.findChildViewById(rootView, id);
      if (signInButton == null) {
        break missingId;
      }

      // The id for title is taken from com.appsflyer.R, and bind takes whichever descendant of the
      // root has that id value.
      id = com.appsflyer.R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.uw;
      TextInputLayout uw = ViewBindings.findChildViewById(rootView, id);
      if (uw == null) {
        break missingId;
      }

      // Runs only when every lookup succeeded. The cast throws ClassCastException if the layout
      // root is not a RelativeLayout.
      return new ActivityLoginActivtyBinding((RelativeLayout) rootView, boy, email, girl, go,
          loginButton, loginMobile, name, or, or1, signInButton, title, uw);
    }
    // Resolves the failing id to its full resource name. For example, a missing or1 produces a
    // message ending in the entry or1, preceded by its package and type.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
