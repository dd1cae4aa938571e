/*
 * Binds the audience dialog layout to typed references for six child views, with a RelativeLayout
 * root. Both inflate overloads create the view tree and pass its root to bind. bind looks up
 * close, then p1 through p4, then tw, and exits at the first ID it cannot find. It builds the
 * binding only when all six are present, so its fields are non-null.
 */
package com.lanrilin.realcashgames.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanrilin.realcashgames.views.VerticalProgressBar;
import com.starcash.quiz.rewards.R;

public final class DialogAudienceBinding implements ViewBinding {
  /**
   * Same object bind received, cast to RelativeLayout and returned by getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView close;

  @NonNull
  public final VerticalProgressBar p1;

  @NonNull
  public final VerticalProgressBar p2;

  @NonNull
  public final VerticalProgressBar p3;

  @NonNull
  public final VerticalProgressBar p4;

  @NonNull
  public final LinearLayout tw;

  private DialogAudienceBinding(@NonNull RelativeLayout rootView, @NonNull ImageView close,
      @NonNull VerticalProgressBar p1, @NonNull VerticalProgressBar p2,
      @NonNull VerticalProgressBar p3, @NonNull VerticalProgressBar p4, @NonNull LinearLayout tw) {
    this.rootView = rootView;
    this.close = close;
    this.p1 = p1;
    this.p2 = p2;
    this.p3 = p3;
    this.p4 = p4;
    this.tw = tw;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAudienceBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attachment; the caller places the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAudienceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching; parent is only used for layout params here.
    View root = inflater.inflate(R.layout.dialog_audience, parent, false);
    if (attachToParent) {
      // Needs a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAudienceBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in order, and a null result breaks out; if p2 and p3 were both absent, only p2
    // is reported.
    missingId: {
      id = R.id.close;
      ImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.p1;
      // The assignment casts to VerticalProgressBar, so a view of another class under this ID
      // throws ClassCastException.
      VerticalProgressBar p1 = ViewBindings.findChildViewById(rootView, id);
      if (p1 == null) {
        break missingId;
      }

      id = R.id.p2;
      VerticalProgressBar p2 = ViewBindings.findChildViewById(rootView, id);
      if (p2 == null) {
        break missingId;
      }

      id = R.id.p3;
      VerticalProgressBar p3 = ViewBindings.findChildViewById(rootView, id);
      if (p3 == null) {
        break missingId;
      }

      id = R.id.p4;
      VerticalProgressBar p4 = ViewBindings.findChildViewById(rootView, id);
      if (p4 == null) {
        break missingId;
      }

      id = R.id.tw;
      LinearLayout tw = ViewBindings.findChildViewById(rootView, id);
      if (tw == null) {
        break missingId;
      }

      // The cast expects a RelativeLayout root.
      return new DialogAudienceBinding((RelativeLayout) rootView, close, p1, p2, p3, p4, tw);
    }
    // Converts the failing ID into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
