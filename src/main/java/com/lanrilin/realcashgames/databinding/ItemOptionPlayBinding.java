/*
 * Binds item_option_play, a LinearLayout root containing one MaterialButton with id o. bind looks
 * up that button below the root. If it is absent, bind throws a NullPointerException with its
 * resource name; otherwise it returns a binding holding both views.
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

import com.google.android.material.button.MaterialButton;
import com.starcash.quiz.rewards.R;

public final class ItemOptionPlayBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton o;

  private ItemOptionPlayBinding(@NonNull LinearLayout rootView, @NonNull MaterialButton o) {
    this.rootView = rootView;
    this.o = o;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOptionPlayBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent: no parent layout params and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOptionPlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent only shapes layout params; addView runs below when attachToParent is true and throws
    // if parent is null.
    View root = inflater.inflate(R.layout.item_option_play, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOptionPlayBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so the exception can name the missing view.
    int id;
    // The only exit to the exception is a failed lookup of o, so the message always names that id.
    missingId: {
      id = R.id.o;
      MaterialButton o = ViewBindings.findChildViewById(rootView, id);
      if (o == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout.
      return new ItemOptionPlayBinding((LinearLayout) rootView, o);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
