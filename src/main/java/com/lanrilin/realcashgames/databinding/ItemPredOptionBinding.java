/*
 * Gives typed access to the views of the item_pred_option layout. inflate builds the layout and
 * passes its root to bind, which looks up the single child o and throws if it is absent. Callers
 * then use o and getRoot.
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

public final class ItemPredOptionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton o;

  private ItemPredOptionBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton o) {
    this.rootView = rootView;
    this.o = o;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPredOptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPredOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so parent only supplies layout params. Attaching is done
    // by hand below, which means a null parent with attachToParent true throws at addView.
    View root = inflater.inflate(R.layout.item_pred_option, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPredOptionBinding bind(@NonNull View rootView) {
    int id;
    // On failure, the labelled block jumps straight to the error path, and id still holds the
    // constant of the lookup that failed.
    missingId: {
      id = R.id.o;
      MaterialButton option = ViewBindings.findChildViewById(rootView, id);
      if (option == null) {
        break missingId;
      }

      // This cast throws ClassCastException if the layout's root is not a LinearLayout.
      return new ItemPredOptionBinding((LinearLayout) rootView, option);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
