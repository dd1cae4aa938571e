/*
 * The item_letter_to_find layout is a single MaterialButton. bind therefore does no id lookup, and
 * root and letter are the same object.
 */
package com.lanrilin.realcashgames.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.starcash.quiz.rewards.R;

public final class ItemLetterToFindBinding implements ViewBinding {
  @NonNull
  private final MaterialButton rootView;

  /**
   * Same reference as rootView.
   */
  @NonNull
  public final MaterialButton letter;

  private ItemLetterToFindBinding(@NonNull MaterialButton rootView, @NonNull MaterialButton letter) {
    this.rootView = rootView;
    this.letter = letter;
  }

  @Override
  @NonNull
  public MaterialButton getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLetterToFindBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLetterToFindBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_letter_to_find, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLetterToFindBinding bind(@NonNull View rootView) {
    // Casting null would succeed and leave the binding holding nulls, so this check rejects it
    // with the message "rootView".
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root itself is the bound button; any other view type throws ClassCastException here.
    MaterialButton letter = (MaterialButton) rootView;

    return new ItemLetterToFindBinding((MaterialButton) rootView, letter);
  }
}
