/*
 * Binds a row for newly added quizzes: two images, a card, an index text and a title text, with
 * the root RelativeLayout exposed both through getRoot and as layTopicGrid. inflate turns the
 * layout resource into views and passes the root to bind. bind looks up each child in turn, casts
 * the root for layTopicGrid, and returns a holder only when all four looked-up views were found.
 */
package com.lanrilin.realcashgames.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;
import com.starcash.quiz.rewards.R;

public final class ListQuizNewlyAddedItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView img;

  @NonNull
  public final ImageView imgAd;

  @NonNull
  public final MaterialCardView imgGrid;

  @NonNull
  public final TextView indexGrid;

  /**
   * Holds the root view itself, not a separate child, so changes made through it affect the whole
   * row.
   */
  @NonNull
  public final RelativeLayout layTopicGrid;

  @NonNull
  public final MaterialTextView titleGrid;

  private ListQuizNewlyAddedItemBinding(@NonNull RelativeLayout rootView, @NonNull ImageView img,
      @NonNull ImageView imgAd, @NonNull MaterialCardView imgGrid, @NonNull TextView indexGrid,
      @NonNull RelativeLayout layTopicGrid, @NonNull MaterialTextView titleGrid) {
    this.rootView = rootView;
    this.img = img;
    this.imgAd = imgAd;
    this.imgGrid = imgGrid;
    this.indexGrid = indexGrid;
    this.layTopicGrid = layTopicGrid;
    this.titleGrid = titleGrid;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListQuizNewlyAddedItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a container, so the root's layout params stay unset until it is added to
    // one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListQuizNewlyAddedItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.list_quiz_newly_added_item, parent, false);
    // attachToParent true with a null parent would call addView on null, so that pair of arguments
    // must not be used.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListQuizNewlyAddedItemBinding bind(@NonNull View rootView) {
    int id;
    // Any lookup that returns null breaks out of this block, skipping construction and leaving id
    // set to the missing view.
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

      // indexGrid is checked before the root cast and titleGrid after it; the cast does not touch
      // id, so a missing titleGrid still reports titleGrid.
      id = R.id.indexGrid;
      TextView indexGrid = ViewBindings.findChildViewById(rootView, id);
      if (indexGrid == null) {
        break missingId;
      }

      // The root carries this id, so it is taken by casting instead of a child search; a root of
      // another type throws ClassCastException.
      RelativeLayout layTopicGrid = (RelativeLayout) rootView;

      id = R.id.titleGrid;
      MaterialTextView titleGrid = ViewBindings.findChildViewById(rootView, id);
      if (titleGrid == null) {
        break missingId;
      }

      // Seven arguments in total: the root twice, once as rootView and once as layTopicGrid, plus
      // the five other views.
      return new ListQuizNewlyAddedItemBinding((RelativeLayout) rootView, img, imgAd, imgGrid,
          indexGrid, layTopicGrid, titleGrid);
    }
    // Turns the id into its resource name so the message shows which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
