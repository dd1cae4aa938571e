/*
 * Wraps the activity_purchase_success layout. inflate builds the view tree and passes its root to
 * bind, which looks up the five required children by ID. bind returns a binding only if all five
 * exist; otherwise it throws with the missing view's resource name.
 */
package com.lanrilin.realcashgames.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.lanrilin.realcashgames.views.NumberAnimTextView;
import com.starcash.quiz.rewards.R;

public final class ActivityPurchaseSuccessBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LottieAnimationView gift;

  /**
   * The view under this ID must be a NumberAnimTextView, or the typed lookup in bind fails with a
   * ClassCastException.
   */
  @NonNull
  public final NumberAnimTextView iqs;

  @NonNull
  public final TextView plan;

  @NonNull
  public final LottieAnimationView pp;

  @NonNull
  public final TextView title;

  private ActivityPurchaseSuccessBinding(@NonNull RelativeLayout rootView,
      @NonNull LottieAnimationView gift, @NonNull NumberAnimTextView iqs, @NonNull TextView plan,
      @NonNull LottieAnimationView pp, @NonNull TextView title) {
    this.rootView = rootView;
    this.gift = gift;
    this.iqs = iqs;
    this.plan = plan;
    this.pp = pp;
    this.title = title;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPurchaseSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPurchaseSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated detached so the returned view is the layout root, then added to
    // parent only on request. When attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.activity_purchase_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPurchaseSuccessBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is updated before each lookup, so after a break it holds the first ID that was not found.
    // Lookups follow the order gift, iqs, plan, pp, title.
    missingId: {
      id = R.id.gift;
      LottieAnimationView gift = ViewBindings.findChildViewById(rootView, id);
      if (gift == null) {
        break missingId;
      }

      id = R.id.iqs;
      NumberAnimTextView iqs = ViewBindings.findChildViewById(rootView, id);
      if (iqs == null) {
        break missingId;
      }

      id = R.id.plan;
      TextView plan = ViewBindings.findChildViewById(rootView, id);
      if (plan == null) {
        break missingId;
      }

      id = R.id.pp;
      LottieAnimationView pp = ViewBindings.findChildViewById(rootView, id);
      if (pp == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // All five views were found here. The root must be a RelativeLayout or this cast throws.
      return new ActivityPurchaseSuccessBinding((RelativeLayout) rootView, gift, iqs, plan, pp,
          title);
    }
    // This resolves the ID to its resource name so the NullPointerException message says which
    // view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
