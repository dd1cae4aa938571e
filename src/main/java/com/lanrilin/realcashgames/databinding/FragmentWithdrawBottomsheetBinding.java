/*
 * Binds the withdraw bottom sheet layout: a FrameLayout root with three text inputs, a text input
 * layout, six checkboxes, a logo, a note and a submit image. bind fetches each of the thirteen ids
 * under the root and throws at the first one that is absent. Only when all are found does it build
 * the object through the private constructor. inflate creates the tree from the layout resource,
 * adds it to a parent if asked, and hands it to bind. The fields then stay fixed for the life of
 * the binding.
 */
package com.lanrilin.realcashgames.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.checkbox.MaterialCheckBox;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.starcash.quiz.rewards.R;

public final class FragmentWithdrawBottomsheetBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextInputEditText account;

  /**
   * Filled from the bank_name id; the field name is the camel-case form of that id.
   */
  @NonNull
  public final TextInputEditText bankName;

  /**
   * first through six are separate checkbox fields; nothing in this class links them or makes them
   * exclusive.
   */
  @NonNull
  public final MaterialCheckBox first;

  @NonNull
  public final MaterialCheckBox five;

  @NonNull
  public final MaterialCheckBox four;

  @NonNull
  public final TextInputLayout hintAccount;

  @NonNull
  public final TextInputEditText ifsc;

  @NonNull
  public final AppCompatImageView logo;

  @NonNull
  public final TextView note;

  @NonNull
  public final MaterialCheckBox second;

  @NonNull
  public final MaterialCheckBox six;

  @NonNull
  public final ImageView submit;

  @NonNull
  public final MaterialCheckBox third;

  /**
   * Private, so instances come only from bind, which has checked every argument for null.
   */
  private FragmentWithdrawBottomsheetBinding(@NonNull FrameLayout rootView,
      @NonNull TextInputEditText account, @NonNull TextInputEditText bankName,
      @NonNull MaterialCheckBox first, @NonNull MaterialCheckBox five,
      @NonNull MaterialCheckBox four, @NonNull TextInputLayout hintAccount,
      @NonNull TextInputEditText ifsc, @NonNull AppCompatImageView logo, @NonNull TextView note,
      @NonNull MaterialCheckBox second, @NonNull MaterialCheckBox six, @NonNull ImageView submit,
      @NonNull MaterialCheckBox third) {
    this.rootView = rootView;
    this.account = account;
    this.bankName = bankName;
    this.first = first;
    this.five = five;
    this.four = four;
    this.hintAccount = hintAccount;
    this.ifsc = ifsc;
    this.logo = logo;
    this.note = note;
    this.second = second;
    this.six = six;
    this.submit = submit;
    this.third = third;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWithdrawBottomsheetBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds a detached tree; the caller attaches getRoot() to a parent if one is needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWithdrawBottomsheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false returns the new root rather than the parent, which is what bind must receive.
    View root = inflater.inflate(R.layout.fragment_withdraw_bottomsheet, parent, false);
    // A null parent with this flag set throws at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWithdrawBottomsheetBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Checks run in the order account, bank_name, first, five, four, hintAccount, ifsc, logo,
    // note, second, six, submit, third, not in checkbox number order, so if five and second are
    // both missing the error names five.
    missingId: {
      id = R.id.account;
      TextInputEditText account = ViewBindings.findChildViewById(rootView, id);
      if (account == null) {
        break missingId;
      }

      id = R.id.bank_name;
      TextInputEditText bankName = ViewBindings.findChildViewById(rootView, id);
      if (bankName == null) {
        break missingId;
      }

      id = R.id.first;
      MaterialCheckBox first = ViewBindings.findChildViewById(rootView, id);
      if (first == null) {
        break missingId;
      }

      id = R.id.five;
      MaterialCheckBox five = ViewBindings.findChildViewById(rootView, id);
      if (five == null) {
        break missingId;
      }

      id = R.id.four;
      MaterialCheckBox four = ViewBindings.findChildViewById(rootView, id);
      if (four == null) {
        break missingId;
      }

      id = R.id.hintAccount;
      TextInputLayout hintAccount = ViewBindings.findChildViewById(rootView, id);
      if (hintAccount == null) {
        break missingId;
      }

      id = R.id.ifsc;
      TextInputEditText ifsc = ViewBindings.findChildViewById(rootView, id);
      if (ifsc == null) {
        break missingId;
      }

      id = R.id.logo;
      AppCompatImageView logo = ViewBindings.findChildViewById(rootView, id);
      if (logo == null) {
        break missingId;
      }

      id = R.id.note;
      TextView note = ViewBindings.findChildViewById(rootView, id);
      if (note == null) {
        break missingId;
      }

      id = R.id.second;
      MaterialCheckBox second = ViewBindings.findChildViewById(rootView, id);
      if (second == null) {
        break missingId;
      }

      id = R.id.six;
      MaterialCheckBox six = ViewBindings.findChildViewById(rootView, id);
      if (six == null) {
        break missingId;
      }

      id = R.id.submit;
      ImageView submit = ViewBindings.findChildViewById(rootView, id);
      if (submit == null) {
        break missingId;
      }

      id = R.id.third;
      MaterialCheckBox third = ViewBindings.findChildViewById(rootView, id);
      if (third == null) {
        break missingId;
      }

      // The cast needs a FrameLayout root; a root of any other type throws ClassCastException
      // here, after all lookups have passed.
      return new FragmentWithdrawBottomsheetBinding((FrameLayout) rootView, account, bankName,
          first, five, four, hintAccount, ifsc, logo, note, second, six, submit, third);
    }
    // getResourceName gives the full package:id/entry form of the missing id, which becomes the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
