/*
 * Binds a topic list item whose root is a MaterialCardView, exposed both through getRoot and as
 * card, to eight child views. The layout holds two parallel sets, index, title and layTopic
 * alongside indexGrid, titleGrid and layTopicGrid, plus two images, and the holder exposes both
 * sets without changing their visibility. inflate builds the item from its layout resource and
 * passes it to bind, which finds every child and fails with an exception naming the first one
 * missing.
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
import com.starcash.quiz.rewards.R;

public final class ListTopicsItemBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  /**
   * Same object as rootView; bind takes it by casting the root.
   */
  @NonNull
  public final MaterialCardView card;

  @NonNull
  public final ImageView image;

  @NonNull
  public final ImageView imgAd;

  @NonNull
  public final TextView index;

  /**
   * indexGrid, layTopicGrid and titleGrid are separate views from index, layTopic and title; bind
   * requires all six to be present.
   */
  @NonNull
  public final TextView indexGrid;

  @NonNull
  public final RelativeLayout layTopic;

  @NonNull
  public final RelativeLayout layTopicGrid;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView titleGrid;

  private ListTopicsItemBinding(@NonNull MaterialCardView rootView, @NonNull MaterialCardView card,
      @NonNull ImageView image, @NonNull ImageView imgAd, @NonNull TextView index,
      @NonNull TextView indexGrid, @NonNull RelativeLayout layTopic,
      @NonNull RelativeLayout layTopicGrid, @NonNull TextView title, @NonNull TextView titleGrid) {
    this.rootView = rootView;
    this.card = card;
    this.image = image;
    this.imgAd = imgAd;
    this.index = index;
    this.indexGrid = indexGrid;
    this.layTopic = layTopic;
    this.layTopicGrid = layTopicGrid;
    this.title = title;
    this.titleGrid = titleGrid;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ListTopicsItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment: the root gets no layout params until a caller adds it to a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListTopicsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Using parent here only shapes layout params; attaching is a separate step so the root is not
    // added twice.
    View root = inflater.inflate(R.layout.list_topics_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListTopicsItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The card is the root itself, so it is cast before any lookup; id is still unset, and a
      // root that is not a MaterialCardView throws ClassCastException instead of reaching the
      // error path.
      MaterialCardView card = (MaterialCardView) rootView;

      // Lookups run image, imgAd, index, indexGrid, layTopic, layTopicGrid, title, titleGrid; if
      // both title and titleGrid are missing, only title is reported.
      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.imgAd;
      ImageView imgAd = ViewBindings.findChildViewById(rootView, id);
      if (imgAd == null) {
        break missingId;
      }

      id = R.id.index;
      TextView index = ViewBindings.findChildViewById(rootView, id);
      if (index == null) {
        break missingId;
      }

      id = R.id.indexGrid;
      TextView indexGrid = ViewBindings.findChildViewById(rootView, id);
      if (indexGrid == null) {
        break missingId;
      }

      id = R.id.layTopic;
      RelativeLayout layTopic = ViewBindings.findChildViewById(rootView, id);
      if (layTopic == null) {
        break missingId;
      }

      id = R.id.layTopicGrid;
      RelativeLayout layTopicGrid = ViewBindings.findChildViewById(rootView, id);
      if (layTopicGrid == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.titleGrid;
      TextView titleGrid = ViewBindings.findChildViewById(rootView, id);
      if (titleGrid == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeeded; the root appears twice, as rootView and as
      // card.
      return new ListTopicsItemBinding((MaterialCardView) rootView, card, image, imgAd, index,
          indexGrid, layTopic, layTopicGrid, title, titleGrid);
    }
    // id is assigned on every path that breaks here, since each lookup sets it before searching.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
