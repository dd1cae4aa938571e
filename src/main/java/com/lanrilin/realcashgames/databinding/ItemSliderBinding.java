/*
 * Binds the item_slider layout, whose root is itself the ImageView. bind has no child to search
 * for, so it only casts the root. The root and image fields end up pointing at the same view
 * object.
 */
package com.lanrilin.realcashgames.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.starcash.quiz.rewards.R;

public final class ItemSliderBinding implements ViewBinding {
  @NonNull
  private final ImageView rootView;

  @NonNull
  public final ImageView image;

  private ItemSliderBinding(@NonNull ImageView rootView, @NonNull ImageView image) {
    this.rootView = rootView;
    this.image = image;
  }

  @Override
  @NonNull
  public ImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSliderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSliderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_slider, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSliderBinding bind(@NonNull View rootView) {
    // A null rootView is rejected with a NullPointerException whose message is "rootView", before
    // any cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // image is the root view cast to ImageView, so it and rootView are the same object. A root of
    // another class throws ClassCastException here.
    ImageView image = (ImageView) rootView;

    return new ItemSliderBinding((ImageView) rootView, image);
  }
}
