/*
 * Binds the fragment_quiz_list layout, whose root is a RelativeLayout, to typed fields for its
 * five children: an empty-state container, a floating action button, a RecyclerView list, a search
 * EditText and a TextInputLayout. Inflation and binding both end in bind, which fails on the first
 * missing child.
 */
package com.lanrilin.realcashgames.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.textfield.TextInputLayout;
import com.starcash.quiz.rewards.R;

public final class FragmentQuizListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout emptyView;

  @NonNull
  public final FloatingActionButton fab;

  @NonNull
  public final RecyclerView gameList;

  @NonNull
  public final EditText search;

  @NonNull
  public final TextInputLayout searchw;

  /**
   * Private; only bind creates instances, passing views it has already found non-null, in this
   * parameter order.
   */
  private FragmentQuizListBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout emptyView, @NonNull FloatingActionButton fab, @NonNull RecyclerView gameList, @NonNull EditText search, @NonNull TextInputLayout searchw) {
    this.rootView = rootView;
    this.emptyView = emptyView;
    this.fab = fab;
    this.gameList = gameList;
    this.search = search;
    this.searchw = searchw;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentQuizListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentQuizListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params during inflation; the view is not
    // attached until the addView below.
    View root = inflater.inflate(R.layout.fragment_quiz_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentQuizListBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order: emptyView, fab, gameList, search, searchw; the exception names
    // whichever comes first among those missing.
    missingId: {
      id = R.id.emptyView;
      LinearLayout emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.fab;
      FloatingActionButton fab = ViewBindings.findChildViewById(rootView, id);
      if (fab == null) {
        break missingId;
      }

      id = R.id.gameList;
      RecyclerView gameList = ViewBindings.findChildViewById(rootView, id);
      if (gameList == null) {
        break missingId;
      }

      id = R.id.search;
      EditText search = ViewBindings.findChildViewById(rootView, id);
      if (search == null) {
        break missingId;
      }

      id = R.id.searchw;
      TextInputLayout searchw = ViewBindings.findChildViewById(rootView, id);
      if (searchw == null) {
        break missingId;
      }

      // A top-level element other than RelativeLayout would throw ClassCastException at this cast.
      return new FragmentQuizListBinding((RelativeLayout) rootView, emptyView, fab, gameList, search, searchw);
    }
    // id still holds the failed lookup's id, since every break leaves right after assigning it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
