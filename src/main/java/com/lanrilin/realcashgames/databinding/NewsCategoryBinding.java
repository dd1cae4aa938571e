/*
 * Binds news_category, a CoordinatorLayout screen with an apply button, a count label, an
 * empty-state label, a selection bar, a reset label and a RecyclerView. inflate and bind follow
 * the same path as the other bindings. bind resolves six required children by ID, in the order the
 * fields are declared, inside a labeled block, and builds the holder only when all six are
 * present. Any absent child stops construction with a NullPointerException that names its ID.
 */
package com.lanrilin.realcashgames.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.starcash.quiz.rewards.R;

public final class NewsCategoryBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final MaterialButton btnApply;

  /**
   * count and reset are plain TextViews, not buttons, so any click handling for reset has to be
   * set on the TextView itself.
   */
  @NonNull
  public final TextView count;

  @NonNull
  public final TextView emptyView;

  @NonNull
  public final RelativeLayout laySelection;

  @NonNull
  public final TextView reset;

  @NonNull
  public final RecyclerView rvCat;

  private NewsCategoryBinding(@NonNull CoordinatorLayout rootView,
      @NonNull MaterialButton btnApply, @NonNull TextView count, @NonNull TextView emptyView,
      @NonNull RelativeLayout laySelection, @NonNull TextView reset,
      @NonNull RecyclerView rvCat) {
    this.rootView = rootView;
    this.btnApply = btnApply;
    this.count = count;
    this.emptyView = emptyView;
    this.laySelection = laySelection;
    this.reset = reset;
    this.rvCat = rvCat;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewsCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewsCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params for the CoordinatorLayout root; attaching, when requested,
    // is a separate addView call below.
    View root = inflater.inflate(R.layout.news_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewsCategoryBinding bind(@NonNull View rootView) {
    // id tracks the current lookup. For example, if btnApply and count exist but emptyView does
    // not, the block breaks at the third check, id names emptyView, and laySelection, reset and
    // rvCat are never searched.
    int id;
    missingId: {
      id = R.id.btnApply;
      MaterialButton btnApply = ViewBindings.findChildViewById(rootView, id);
      if (btnApply == null) {
        break missingId;
      }

      id = R.id.count;
      TextView count = ViewBindings.findChildViewById(rootView, id);
      if (count == null) {
        break missingId;
      }

      id = R.id.emptyView;
      TextView emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.laySelection;
      // laySelection must be a RelativeLayout or a subclass; any other view type under this ID
      // throws ClassCastException at this assignment instead of being reported as missing.
      RelativeLayout laySelection = ViewBindings.findChildViewById(rootView, id);
      if (laySelection == null) {
        break missingId;
      }

      id = R.id.reset;
      TextView reset = ViewBindings.findChildViewById(rootView, id);
      if (reset == null) {
        break missingId;
      }

      id = R.id.rvCat;
      RecyclerView rvCat = ViewBindings.findChildViewById(rootView, id);
      if (rvCat == null) {
        break missingId;
      }

      // The CoordinatorLayout cast comes only after all six children are found, so a root of the
      // wrong type surfaces here as ClassCastException.
      return new NewsCategoryBinding((CoordinatorLayout) rootView, btnApply, count, emptyView,
          laySelection, reset, rvCat);
    }
    // The resource name of the first missing ID becomes the message; no partly filled binding
    // escapes.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
