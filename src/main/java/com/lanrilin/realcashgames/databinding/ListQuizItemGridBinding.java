/*
 * Wraps a grid quiz item whose root RelativeLayout also serves as the parent field, alongside a
 * card, an image, an index text and a title text. inflate creates the item from its layout and
 * hands it to bind, which finds the four children by id and builds the holder. A missing child
 * stops binding with an exception naming its resource.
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

public final class ListQuizItemGridBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final MaterialCardView card;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView index;

  /**
   * Refers to the same object as rootView, since bind takes it by casting the root instead of
   * searching for it.
   */
  @NonNull
  public final RelativeLayout parent;

  @NonNull
  public final MaterialTextView title;

  private ListQuizItemGridBinding(@NonNull RelativeLayout rootView, @NonNull MaterialCardView card,
      @NonNull ImageView image, @NonNull TextView index, @NonNull RelativeLayout parent,
      @NonNull MaterialTextView title) {
    this.rootView = rootView;
    this.card = card;
    this.image = image;
    this.index = index;
    this.parent = parent;
    this.title = title;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListQuizItemGridBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListQuizItemGridBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout params come from parent while the view stays detached; it joins parent only if
    // attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.list_quiz_item_grid, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListQuizItemGridBinding bind(@NonNull View rootView) {
    int id;
    // Lookups search the children of rootView in order card, image, index, title; the first one
    // absent decides the reported id.
    missingId: {
      id = R.id.card;
      MaterialCardView card = ViewBindings.findChildViewById(rootView, id);
      if (card == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.index;
      TextView index = ViewBindings.findChildViewById(rootView, id);
      if (index == null) {
        break missingId;
      }

      // The parent view is the root itself, so it is cast, not looked up; id is left unchanged
      // because this step cannot fail by absence.
      RelativeLayout parent = (RelativeLayout) rootView;

      id = R.id.title;
      MaterialTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // rootView is cast a second time for the root field, giving the holder two fields on the one
      // view.
      return new ListQuizItemGridBinding((RelativeLayout) rootView, card, image, index, parent,
          title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
