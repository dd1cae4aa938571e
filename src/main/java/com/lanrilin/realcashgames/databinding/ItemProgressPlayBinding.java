/*
 * Binds the item_progress_play layout to a typed holder. Either inflate overload creates the view
 * tree and hands its root to bind. bind requires the child pr and wraps it, together with the root
 * LinearLayout, in a new instance.
 */
package com.lanrilin.realcashgames.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.starcash.quiz.rewards.R;

public final class ItemProgressPlayBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView pr;

  private ItemProgressPlayBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView pr) {
    this.rootView = rootView;
    this.pr = pr;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProgressPlayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProgressPlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent false, the inflater uses parent only to create layout params and the
    // view stays detached. The one-argument inflate passes a null parent, so no params are derived
    // from a parent.
    View root = inflater.inflate(R.layout.item_progress_play, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProgressPlayBinding bind(@NonNull View rootView) {
    int id;
    // id is assigned before each lookup so that, after the break, the error message can name the
    // missing view.
    missingId: {
      id = R.id.pr;
      ImageView progressImage = ViewBindings.findChildViewById(rootView, id);
      if (progressImage == null) {
        break missingId;
      }

      return new ItemProgressPlayBinding((LinearLayout) rootView, progressImage);
    }
    // getResourceName turns the numeric id into its full resource name, so the message names the
    // view instead of showing a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
