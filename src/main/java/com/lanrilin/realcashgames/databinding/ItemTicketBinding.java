/*
 * Wraps the item_ticket layout as a holder with nine typed child fields. inflate creates the tree
 * and calls bind. bind finds each child by id in a fixed order and returns a new instance only
 * when all nine exist. Three of the ids are read from dependencies' R classes instead of the app's
 * R.
 */
package com.lanrilin.realcashgames.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.starcash.quiz.rewards.R;

public final class ItemTicketBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * coin, participated, timer and title are declared as MaterialTextView, so the layout must use
   * that class or a subclass for each.
   */
  @NonNull
  public final MaterialTextView coin;

  @NonNull
  public final MaterialButton exp;

  @NonNull
  public final ImageView image;

  @NonNull
  public final MaterialTextView participated;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final MaterialTextView timer;

  @NonNull
  public final MaterialTextView title;

  /**
   * tw and waiting are LinearLayout containers looked up by id like the other children.
   */
  @NonNull
  public final LinearLayout tw;

  @NonNull
  public final LinearLayout waiting;

  private ItemTicketBinding(@NonNull LinearLayout rootView, @NonNull MaterialTextView coin,
      @NonNull MaterialButton exp, @NonNull ImageView image, @NonNull MaterialTextView participated,
      @NonNull ProgressBar progressBar, @NonNull MaterialTextView timer,
      @NonNull MaterialTextView title, @NonNull LinearLayout tw, @NonNull LinearLayout waiting) {
    this.rootView = rootView;
    this.coin = coin;
    this.exp = exp;
    this.image = image;
    this.participated = participated;
    this.progressBar = progressBar;
    this.timer = timer;
    this.title = title;
    this.tw = tw;
    this.waiting = waiting;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTicketBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTicketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent helps the inflater create the root's layout params. Attaching is done separately
    // below, only when requested.
    View root = inflater.inflate(R.layout.item_ticket, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTicketBinding bind(@NonNull View rootView) {
    int id;
    // If any lookup below returns null, control breaks to the shared error path, and id still
    // names the view that was missing.
    missingId: {
      id = R.id.coin;
      MaterialTextView coin = ViewBindings.findChildViewById(rootView, id);
      if (coin == null) {
        break missingId;
      }

      id = R.id.exp;
      MaterialButton exp = ViewBindings.findChildViewById(rootView, id);
      if (exp == null) {
        break missingId;
      }

      // This id comes from a dependency's R class. It works only while its value equals the id the
      // item_ticket layout gives this ImageView.
      id = com.appsflyer.R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.participated;
      MaterialTextView participated = ViewBindings.findChildViewById(rootView, id);
      if (participated == null) {
        break missingId;
      }

      // progressBar's id is taken from a different dependency's R class than image and title. The
      // same requirement applies: the value must match the id in item_ticket.
      id = com.anythink.sdk.core.R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.timer;
      MaterialTextView timer = ViewBindings.findChildViewById(rootView, id);
      if (timer == null) {
        break missingId;
      }

      // title shares its id source with image. A view found under this id that is not a
      // MaterialTextView throws ClassCastException.
      id = com.appsflyer.R.id.title;
      MaterialTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tw;
      LinearLayout tw = ViewBindings.findChildViewById(rootView, id);
      if (tw == null) {
        break missingId;
      }

      id = R.id.waiting;
      LinearLayout waiting = ViewBindings.findChildViewById(rootView, id);
      if (waiting == null) {
        break missingId;
      }

      // The root is cast to LinearLayout and all nine views are passed in, matching the
      // constructor's parameter order.
      return new ItemTicketBinding((LinearLayout) rootView, coin, exp, image, participated,
          progressBar, timer, title, tw, waiting);
    }
    // This is reached only after a break. It converts the failing id to its resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
