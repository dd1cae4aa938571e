/*
 * The item_pop_up_slider layout is just an ImageView. bind wraps the root without any lookup,
 * exposing the same object as both rootView and image.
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

public final class ItemPopUpSliderBinding implements ViewBinding {
  @NonNull
  private final ImageView rootView;

  @NonNull
  public final ImageView image;

  private ItemPopUpSliderBinding(@NonNull ImageView rootView, @NonNull ImageView image) {
    this.rootView = rootView;
    this.image = image;
  }

  @Override
  @NonNull
  public ImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPopUpSliderBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent: the image gets no parent layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPopUpSliderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent supplies layout params; attaching happens only through addView below.
    View root = inflater.inflate(R.layout.item_pop_up_slider, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPopUpSliderBinding bind(@NonNull View rootView) {
    // Without this check, casting null would succeed and produce a binding of nulls.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // image is the root itself; a root of another view type throws ClassCastException here.
    ImageView image = (ImageView) rootView;

    return new ItemPopUpSliderBinding((ImageView) rootView, image);
  }
}
