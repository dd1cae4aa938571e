/*
 * Binds the dashboard app bar layout to typed references for twelve child views, several of them
 * custom or library view classes. The inflate overloads build the view tree from the layout
 * resource and then defer to bind. bind resolves each child in a fixed order and only then calls
 * the private constructor, so every public field of a returned binding is non-null. An absent
 * child stops the process and raises an exception naming the ID that failed. Because lookups are
 * typed by assignment, a child whose class differs from the declared field type fails with a cast
 * error instead.
 */
package com.lanrilin.realcashgames.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.lanrilin.realcashgames.views.MovableLottieAnimation;
import com.lanrilin.realcashgames.views.NumberAnimTextView;
import com.google.android.material.textview.MaterialTextView;
import com.starcash.quiz.rewards.R;
import com.wwdablu.soumya.lottiebottomnav.LottieBottomNav;

public final class AppBarDashbordBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final LinearLayout actionSlider;

  @NonNull
  public final LottieBottomNav bottomNav;

  @NonNull
  public final LottieAnimationView coin3d;

  @NonNull
  public final NumberAnimTextView coins;

  @NonNull
  public final FrameLayout contentPanel;

  @NonNull
  public final MovableLottieAnimation gift;

  @NonNull
  public final ImageView imgSlider;

  @NonNull
  public final LottieAnimationView lottieSlider;

  @NonNull
  public final ImageView referUser;

  @NonNull
  public final MaterialTextView spinnerTimer;

  @NonNull
  public final MaterialTextView title;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Private so that instances only come from bind, which checks each argument for null before
   * calling here.
   */
  private AppBarDashbordBinding(@NonNull CoordinatorLayout rootView,
      @NonNull LinearLayout actionSlider, @NonNull LottieBottomNav bottomNav,
      @NonNull LottieAnimationView coin3d, @NonNull NumberAnimTextView coins,
      @NonNull FrameLayout contentPanel, @NonNull MovableLottieAnimation gift,
      @NonNull ImageView imgSlider, @NonNull LottieAnimationView lottieSlider,
      @NonNull ImageView referUser, @NonNull MaterialTextView spinnerTimer,
      @NonNull MaterialTextView title, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.actionSlider = actionSlider;
    this.bottomNav = bottomNav;
    this.coin3d = coin3d;
    this.coins = coins;
    this.contentPanel = contentPanel;
    this.gift = gift;
    this.imgSlider = imgSlider;
    this.lottieSlider = lottieSlider;
    this.referUser = referUser;
    this.spinnerTimer = spinnerTimer;
    this.title = title;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppBarDashbordBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment, leaving the caller to place the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppBarDashbordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false argument stops the inflater from attaching; parent still supplies layout params
    // when it is non-null.
    View root = inflater.inflate(R.layout.app_bar_dashbord, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true, or this call fails.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppBarDashbordBinding bind(@NonNull View rootView) {
    // Tracks the ID under lookup; after a break it holds the one that was not found.
    int id;
    // Lookups run in declaration order, and each null breaks out at once, so if coins and gift
    // were both absent, only coins would be reported.
    missingId: {
      id = R.id.actionSlider;
      LinearLayout actionSlider = ViewBindings.findChildViewById(rootView, id);
      if (actionSlider == null) {
        break missingId;
      }

      id = R.id.bottom_nav;
      LottieBottomNav bottomNav = ViewBindings.findChildViewById(rootView, id);
      if (bottomNav == null) {
        break missingId;
      }

      id = R.id.coin3d;
      LottieAnimationView coin3d = ViewBindings.findChildViewById(rootView, id);
      if (coin3d == null) {
        break missingId;
      }

      id = R.id.coins;
      // The result is cast to NumberAnimTextView by assignment, so a view with this ID but another
      // class throws ClassCastException rather than breaking out.
      NumberAnimTextView coins = ViewBindings.findChildViewById(rootView, id);
      if (coins == null) {
        break missingId;
      }

      id = R.id.contentPanel;
      FrameLayout contentPanel = ViewBindings.findChildViewById(rootView, id);
      if (contentPanel == null) {
        break missingId;
      }

      id = R.id.gift;
      // Like coins, this relies on the layout declaring a MovableLottieAnimation under this ID.
      MovableLottieAnimation gift = ViewBindings.findChildViewById(rootView, id);
      if (gift == null) {
        break missingId;
      }

      id = R.id.imgSlider;
      ImageView imgSlider = ViewBindings.findChildViewById(rootView, id);
      if (imgSlider == null) {
        break missingId;
      }

      id = R.id.lottieSlider;
      LottieAnimationView lottieSlider = ViewBindings.findChildViewById(rootView, id);
      if (lottieSlider == null) {
        break missingId;
      }

      id = R.id.referUser;
      ImageView referUser = ViewBindings.findChildViewById(rootView, id);
      if (referUser == null) {
        break missingId;
      }

      id = R.id.spinnerTimer;
      MaterialTextView spinnerTimer = ViewBindings.findChildViewById(rootView, id);
      if (spinnerTimer == null) {
        break missingId;
      }

      id = R.id.title;
      MaterialTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Reached only when all twelve lookups returned views; the cast expects the root to be a
      // CoordinatorLayout.
      return new AppBarDashbordBinding((CoordinatorLayout) rootView, actionSlider, bottomNav,
          coin3d, coins, contentPanel, gift, imgSlider, lottieSlider, referUser, spinnerTimer,
          title, toolbar);
    }
    // Converts the integer ID held in id into its resource name for the message below.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as NullPointerException, not a checked exception, so callers are
    // not forced to handle it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
