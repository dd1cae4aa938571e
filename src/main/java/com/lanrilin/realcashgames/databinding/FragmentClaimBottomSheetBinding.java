/*
 * Binds fragment_claim_bottom_sheet to typed references for six required child views, including a
 * TextInputEditText, a TextInputLayout and two ImageViews. inflate passes the new tree to bind.
 * bind checks the children in declaration order and throws on the first absent one, naming its
 * resource. Otherwise it casts the root to FrameLayout and builds the binding, so a returned
 * instance has every public field non-null.
 */
package com.lanrilin.realcashgames.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.starcash.quiz.rewards.R;

public final class FragmentClaimBottomSheetBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextInputEditText account;

  @NonNull
  public final LinearLayout adWrapper;

  @NonNull
  public final TextInputLayout hintAccount;

  @NonNull
  public final ImageView logo;

  @NonNull
  public final TextView note;

  @NonNull
  public final ImageView submit;

  private FragmentClaimBottomSheetBinding(@NonNull FrameLayout rootView,
      @NonNull TextInputEditText account, @NonNull LinearLayout adWrapper,
      @NonNull TextInputLayout hintAccount, @NonNull ImageView logo, @NonNull TextView note,
      @NonNull ImageView submit) {
    this.rootView = rootView;
    this.account = account;
    this.adWrapper = adWrapper;
    this.hintAccount = hintAccount;
    this.logo = logo;
    this.note = note;
    this.submit = submit;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentClaimBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): the result is detached and its root gets no parent
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentClaimBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False keeps the return value the inflated view; attaching happens below only when asked, and
    // a null parent with attachToParent true throws at addView.
    View root = inflater.inflate(R.layout.fragment_claim_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentClaimBottomSheetBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // A labeled block lets every failed lookup jump to the one error path below instead of
    // repeating the throw.
    missingId: {
      id = R.id.account;
      TextInputEditText account = ViewBindings.findChildViewById(rootView, id);
      if (account == null) {
        break missingId;
      }

      id = R.id.adWrapper;
      LinearLayout adWrapper = ViewBindings.findChildViewById(rootView, id);
      if (adWrapper == null) {
        break missingId;
      }

      id = R.id.hintAccount;
      TextInputLayout hintAccount = ViewBindings.findChildViewById(rootView, id);
      if (hintAccount == null) {
        break missingId;
      }

      id = R.id.logo;
      ImageView logo = ViewBindings.findChildViewById(rootView, id);
      if (logo == null) {
        break missingId;
      }

      id = R.id.note;
      TextView note = ViewBindings.findChildViewById(rootView, id);
      if (note == null) {
        break missingId;
      }

      id = R.id.submit;
      ImageView submit = ViewBindings.findChildViewById(rootView, id);
      if (submit == null) {
        break missingId;
      }

      // All six views were found; the FrameLayout cast is the last check and throws
      // ClassCastException on any other root type.
      return new FragmentClaimBottomSheetBinding((FrameLayout) rootView, account, adWrapper,
          hintAccount, logo, note, submit);
    }
    // id is the last one assigned before the break; e.g. if logo is absent, account, adWrapper and
    // hintAccount passed and the message names id/logo.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
