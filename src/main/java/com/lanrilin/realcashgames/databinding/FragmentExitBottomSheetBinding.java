/*
 * Binds fragment_exit_bottom_sheet to typed fields for two LinearLayouts, two TextViews and a
 * RecyclerView under a LinearLayout root. inflate builds the views and calls bind, which requires
 * all five children. The first absent one ends the lookups and raises NullPointerException
 * carrying its resource name. Otherwise bind casts the root and builds the binding.
 */
package com.lanrilin.realcashgames.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.starcash.quiz.rewards.R;

public final class FragmentExitBottomSheetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout adWrapper;

  @NonNull
  public final TextView exit;

  @NonNull
  public final LinearLayout exitBanner;

  /**
   * Only the RecyclerView itself is bound here; nothing in this class sets its adapter or layout
   * manager.
   */
  @NonNull
  public final RecyclerView gameList;

  @NonNull
  public final TextView keepPlaying;

  private FragmentExitBottomSheetBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout adWrapper, @NonNull TextView exit, @NonNull LinearLayout exitBanner,
      @NonNull RecyclerView gameList, @NonNull TextView keepPlaying) {
    this.rootView = rootView;
    this.adWrapper = adWrapper;
    this.exit = exit;
    this.exitBanner = exitBanner;
    this.gameList = gameList;
    this.keepPlaying = keepPlaying;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentExitBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentExitBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false returns the inflated view itself; a null parent with attachToParent true
    // throws at addView below.
    View root = inflater.inflate(R.layout.fragment_exit_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentExitBottomSheetBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.adWrapper;
      LinearLayout adWrapper = ViewBindings.findChildViewById(rootView, id);
      if (adWrapper == null) {
        break missingId;
      }

      id = R.id.exit;
      TextView exit = ViewBindings.findChildViewById(rootView, id);
      if (exit == null) {
        break missingId;
      }

      id = R.id.exitBanner;
      LinearLayout exitBanner = ViewBindings.findChildViewById(rootView, id);
      if (exitBanner == null) {
        break missingId;
      }

      id = R.id.gameList;
      RecyclerView gameList = ViewBindings.findChildViewById(rootView, id);
      if (gameList == null) {
        break missingId;
      }

      // The field keepPlaying maps to the id keep_playing; the layout must declare the id name,
      // not the field name.
      id = R.id.keep_playing;
      TextView keepPlaying = ViewBindings.findChildViewById(rootView, id);
      if (keepPlaying == null) {
        break missingId;
      }

      // All five lookups succeeded; a root that is not a LinearLayout throws ClassCastException
      // here.
      return new FragmentExitBottomSheetBinding((LinearLayout) rootView, adWrapper, exit,
          exitBanner, gameList, keepPlaying);
    }
    // id is the one that broke out; e.g. if gameList is absent, adWrapper, exit and exitBanner
    // passed and the message names id/gameList.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
