/*
 * Binds the activity_location_permission layout, whose root is a RelativeLayout, into one object
 * with a final field for each required child view. Callers either inflate the layout through one
 * of the two inflate methods or pass an already inflated root to bind. Both paths end in bind,
 * which looks up all twelve child ids and either builds the binding or throws, naming the first id
 * it could not find. The fields are set once in the private constructor and never change, so a
 * binding stays tied to the view tree it was built from.
 */
package com.lanrilin.realcashgames.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.starcash.quiz.rewards.R;

public final class ActivityLocationPermissionBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnConfirm;

  @NonNull
  public final TextView btnResend;

  @NonNull
  public final Button go;

  @NonNull
  public final TextInputLayout hintAccount;

  @NonNull
  public final TextInputEditText ipOtp;

  @NonNull
  public final LinearLayout layOTP;

  @NonNull
  public final LinearLayout layPhn;

  @NonNull
  public final ImageView logo;

  @NonNull
  public final TextView msg;

  @NonNull
  public final TextInputEditText phoneNumber;

  @NonNull
  public final TextView pr;

  @NonNull
  public final TextInputLayout tilOtp;

  /**
   * Private, so instances come only from bind, which passes views it has already checked for null.
   */
  private ActivityLocationPermissionBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnConfirm, @NonNull TextView btnResend, @NonNull Button go,
      @NonNull TextInputLayout hintAccount, @NonNull TextInputEditText ipOtp,
      @NonNull LinearLayout layOTP, @NonNull LinearLayout layPhn, @NonNull ImageView logo,
      @NonNull TextView msg, @NonNull TextInputEditText phoneNumber, @NonNull TextView pr,
      @NonNull TextInputLayout tilOtp) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.btnResend = btnResend;
    this.go = go;
    this.hintAccount = hintAccount;
    this.ipOtp = ipOtp;
    this.layOTP = layOTP;
    this.layPhn = layPhn;
    this.logo = logo;
    this.msg = msg;
    this.phoneNumber = phoneNumber;
    this.pr = pr;
    this.tilOtp = tilOtp;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLocationPermissionBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout parameters are not resolved against any
    // container and the view is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLocationPermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false even when the caller asked to attach, so the parent only supplies layout
    // parameters and attaching happens on the next lines through addView. With attachToParent true
    // the parent must be non-null, or addView fails with a NullPointerException.
    View root = inflater.inflate(R.layout.activity_location_permission, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so a missing child id throws only after the root has already
    // been added to the parent.
    return bind(root);
  }

  @NonNull
  public static ActivityLocationPermissionBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.btnConfirm;
      // findChildViewById searches the descendants of rootView and returns null when none has the
      // id. The result takes the declared type without a check, so a view of another class under
      // this id raises a ClassCastException here.
      Button btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.btnResend;
      TextView btnResend = ViewBindings.findChildViewById(rootView, id);
      if (btnResend == null) {
        break missingId;
      }

      id = R.id.go;
      Button go = ViewBindings.findChildViewById(rootView, id);
      if (go == null) {
        break missingId;
      }

      id = R.id.hintAccount;
      TextInputLayout hintAccount = ViewBindings.findChildViewById(rootView, id);
      if (hintAccount == null) {
        break missingId;
      }

      id = R.id.ipOtp;
      TextInputEditText ipOtp = ViewBindings.findChildViewById(rootView, id);
      if (ipOtp == null) {
        break missingId;
      }

      id = R.id.layOTP;
      LinearLayout layOTP = ViewBindings.findChildViewById(rootView, id);
      if (layOTP == null) {
        break missingId;
      }

      id = R.id.layPhn;
      LinearLayout layPhn = ViewBindings.findChildViewById(rootView, id);
      if (layPhn == null) {
        break missingId;
      }

      id = R.id.logo;
      ImageView logo = ViewBindings.findChildViewById(rootView, id);
      if (logo == null) {
        break missingId;
      }

      id = R.id.msg;
      TextView msg = ViewBindings.findChildViewById(rootView, id);
      if (msg == null) {
        break missingId;
      }

      // The field phoneNumber is read from the id phone_number. Lookups run in field order, so
      // when both btnResend and logo are absent, the exception names btnResend.
      id = R.id.phone_number;
      TextInputEditText phoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (phoneNumber == null) {
        break missingId;
      }

      id = R.id.pr;
      TextView pr = ViewBindings.findChildViewById(rootView, id);
      if (pr == null) {
        break missingId;
      }

      id = R.id.tilOtp;
      TextInputLayout tilOtp = ViewBindings.findChildViewById(rootView, id);
      if (tilOtp == null) {
        break missingId;
      }

      // Reached only when all twelve lookups found a view. The root is cast to RelativeLayout
      // here, so a root of another type throws ClassCastException even though every child was
      // found.
      return new ActivityLocationPermissionBinding((RelativeLayout) rootView, btnConfirm, btnResend,
          go, hintAccount, ipOtp, layOTP, layPhn, logo, msg, phoneNumber, pr, tilOtp);
    }
    // getResourceName turns the numeric id into its full package, type and entry name, which makes
    // the exception message readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
