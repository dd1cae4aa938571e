/*
 * Binds news_cat_item, a MaterialCardView card that holds an image and a title. bind looks up the
 * two children by ID, then reuses the root as layCat, because the card root carries that ID itself
 * and the child search never matches the root. The returned holder therefore has rootView and
 * layCat pointing at the same card.
 */
package com.lanrilin.realcashgames.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.starcash.quiz.rewards.R;

public final class NewsCatItemBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final ImageView catImg;

  @NonNull
  public final TextView catTitle;

  /**
   * This is the same instance as rootView, so changes made through either field affect the one
   * card.
   */
  @NonNull
  public final MaterialCardView layCat;

  private NewsCatItemBinding(@NonNull MaterialCardView rootView, @NonNull ImageView catImg,
      @NonNull TextView catTitle, @NonNull MaterialCardView layCat) {
    this.rootView = rootView;
    this.catImg = catImg;
    this.catTitle = catTitle;
    this.layCat = layCat;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static NewsCatItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewsCatItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout params come from parent, but the card is attached only by the explicit addView
    // below.
    View root = inflater.inflate(R.layout.news_cat_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewsCatItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The order matters only for error reporting: catImg is checked first, so a layout lacking
      // both children reports catImg.
      id = R.id.catImg;
      ImageView catImg = ViewBindings.findChildViewById(rootView, id);
      if (catImg == null) {
        break missingId;
      }

      id = R.id.catTitle;
      TextView catTitle = ViewBindings.findChildViewById(rootView, id);
      if (catTitle == null) {
        break missingId;
      }

      // layCat has no lookup because it is the root, cast directly. A root that is not a card
      // throws ClassCastException here, after both children have been found.
      MaterialCardView layCat = (MaterialCardView) rootView;

      return new NewsCatItemBinding((MaterialCardView) rootView, catImg, catTitle, layCat);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
