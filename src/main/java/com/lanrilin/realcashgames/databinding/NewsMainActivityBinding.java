/*
 * Binds the news_main_activity layout, rooted at a LinearLayout, to an app bar, three image views,
 * a title text view and a ViewPager2. The inflate methods create the view tree and hand it to
 * bind, which finds each child by id, in field order, and throws a NullPointerException naming the
 * first one missing.
 */
package com.lanrilin.realcashgames.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.AppBarLayout;
import com.starcash.quiz.rewards.R;

public final class NewsMainActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final ImageView btnCat;

  @NonNull
  public final ImageView btnMbm;

  @NonNull
  public final ImageView swipeImg;

  @NonNull
  public final TextView title;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Several parameters share the ImageView type, so their order here must line up with the call in
   * bind or fields would silently point at the wrong view.
   */
  private NewsMainActivityBinding(@NonNull LinearLayout rootView, @NonNull AppBarLayout appbar, @NonNull ImageView btnCat, @NonNull ImageView btnMbm, @NonNull ImageView swipeImg, @NonNull TextView title, @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.btnCat = btnCat;
    this.btnMbm = btnMbm;
    this.swipeImg = swipeImg;
    this.title = title;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewsMainActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // The one-argument form fits a root that will be handed to setContentView, which supplies the
    // container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewsMainActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.news_main_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Runs even when the root was just attached, so missing views are reported the same way on
    // every route.
    return bind(root);
  }

  @NonNull
  public static NewsMainActivityBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.appbar;
      AppBarLayout appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.btnCat;
      ImageView btnCat = ViewBindings.findChildViewById(rootView, id);
      if (btnCat == null) {
        break missingId;
      }

      id = R.id.btnMbm;
      ImageView btnMbm = ViewBindings.findChildViewById(rootView, id);
      if (btnMbm == null) {
        break missingId;
      }

      id = R.id.swipeImg;
      ImageView swipeImg = ViewBindings.findChildViewById(rootView, id);
      if (swipeImg == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root; any other type throws ClassCastException.
      return new NewsMainActivityBinding((LinearLayout) rootView, appbar, btnCat, btnMbm, swipeImg, title, viewPager);
    }
    // getResourceName gives the full resource name of the id that broke out, which the message
    // carries.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
