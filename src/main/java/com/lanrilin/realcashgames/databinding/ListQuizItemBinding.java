/*
 * Binds a quiz list row whose root is a RelativeLayout to its five children: two images, a card,
 * an inner relative layout and a title text. inflate builds the row from its layout resource and
 * passes the result to bind; bind can also wrap a view inflated elsewhere. All fields are final
 * and set once, so a holder always points at the views of the one row it was made for.
 */
package com.lanrilin.realcashgames.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;
import com.starcash.quiz.rewards.R;

public final class ListQuizItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView img;

  @NonNull
  public final ImageView imgAd;

  @NonNull
  public final MaterialCardView imgGrid;

  @NonNull
  public final RelativeLayout layTopicGrid;

  @NonNull
  public final MaterialTextView titleGrid;

  private ListQuizItemBinding(@NonNull RelativeLayout rootView, @NonNull ImageView img,
      @NonNull ImageView imgAd, @NonNull MaterialCardView imgGrid,
      @NonNull RelativeLayout layTopicGrid, @NonNull MaterialTextView titleGrid) {
    this.rootView = rootView;
    this.img = img;
    this.imgAd = imgAd;
    this.imgGrid = imgGrid;
    this.layTopicGrid = layTopicGrid;
    this.titleGrid = titleGrid;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListQuizItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attachment, the inflater has no container to build layout params
    // for the root, so the caller must supply them when adding the row.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListQuizItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.list_quiz_item, parent, false);
    // When attachToParent is true, parent must be non-null; addView appends the root after the
    // parent's existing children.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListQuizItemBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block lets any failed lookup jump straight to the error path below, keeping id
    // set to the view that was missing.
    missingId: {
      id = R.id.img;
      ImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      id = R.id.imgAd;
      ImageView imgAd = ViewBindings.findChildViewById(rootView, id);
      if (imgAd == null) {
        break missingId;
      }

      id = R.id.imgGrid;
      MaterialCardView imgGrid = ViewBindings.findChildViewById(rootView, id);
      if (imgGrid == null) {
        break missingId;
      }

      id = R.id.layTopicGrid;
      RelativeLayout layTopicGrid = ViewBindings.findChildViewById(rootView, id);
      if (layTopicGrid == null) {
        break missingId;
      }

      id = R.id.titleGrid;
      MaterialTextView titleGrid = ViewBindings.findChildViewById(rootView, id);
      if (titleGrid == null) {
        break missingId;
      }

      // Reached only when all five lookups succeeded; the root is cast, so a layout whose root is
      // not a RelativeLayout fails here.
      return new ListQuizItemBinding((RelativeLayout) rootView, img, imgAd, imgGrid, layTopicGrid,
          titleGrid);
    }
    // Builds the message from the resource name of the last id tried, which is always the missing
    // one because each id is assigned just before its lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
