/*
 * Binds fragment_dailybonus_bottom_sheet to ten required children: a Lottie animation view, a
 * collect image, seven MaterialTextViews day1 through day7 and a note text. inflate creates the
 * tree and passes it to bind. bind looks the children up one after another and stops at the first
 * missing one, throwing with its resource name. A successful bind casts the root to FrameLayout
 * and stores every view in a final field, so the binding never changes after creation.
 */
package com.lanrilin.realcashgames.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.textview.MaterialTextView;
import com.starcash.quiz.rewards.R;

public final class FragmentDailybonusBottomSheetBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LottieAnimationView animationView;

  @NonNull
  public final ImageView collect;

  /**
   * day1 to day7 are separate fields, each looked up by its own id and each required; the binding
   * offers no indexed access to them.
   */
  @NonNull
  public final MaterialTextView day1;

  @NonNull
  public final MaterialTextView day2;

  @NonNull
  public final MaterialTextView day3;

  @NonNull
  public final MaterialTextView day4;

  @NonNull
  public final MaterialTextView day5;

  @NonNull
  public final MaterialTextView day6;

  @NonNull
  public final MaterialTextView day7;

  @NonNull
  public final TextView note;

  /**
   * Private: instances come only from bind, after all ten lookups have returned non-null.
   */
  private FragmentDailybonusBottomSheetBinding(@NonNull FrameLayout rootView,
      @NonNull LottieAnimationView animationView, @NonNull ImageView collect,
      @NonNull MaterialTextView day1, @NonNull MaterialTextView day2,
      @NonNull MaterialTextView day3, @NonNull MaterialTextView day4,
      @NonNull MaterialTextView day5, @NonNull MaterialTextView day6,
      @NonNull MaterialTextView day7, @NonNull TextView note) {
    this.rootView = rootView;
    this.animationView = animationView;
    this.collect = collect;
    this.day1 = day1;
    this.day2 = day2;
    this.day3 = day3;
    this.day4 = day4;
    this.day5 = day5;
    this.day6 = day6;
    this.day7 = day7;
    this.note = note;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDailybonusBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, so the root is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDailybonusBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand below so the inflated view, not the parent, is returned;
    // attachToParent true with a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_dailybonus_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDailybonusBottomSheetBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.animation_view;
      LottieAnimationView animationView = ViewBindings.findChildViewById(rootView, id);
      if (animationView == null) {
        break missingId;
      }

      id = R.id.collect;
      ImageView collect = ViewBindings.findChildViewById(rootView, id);
      if (collect == null) {
        break missingId;
      }

      // The seven day lookups run in order, so with day3 and day6 both absent only day3 is
      // reported.
      id = R.id.day1;
      MaterialTextView day1 = ViewBindings.findChildViewById(rootView, id);
      if (day1 == null) {
        break missingId;
      }

      id = R.id.day2;
      MaterialTextView day2 = ViewBindings.findChildViewById(rootView, id);
      if (day2 == null) {
        break missingId;
      }

      id = R.id.day3;
      MaterialTextView day3 = ViewBindings.findChildViewById(rootView, id);
      if (day3 == null) {
        break missingId;
      }

      id = R.id.day4;
      MaterialTextView day4 = ViewBindings.findChildViewById(rootView, id);
      if (day4 == null) {
        break missingId;
      }

      id = R.id.day5;
      MaterialTextView day5 = ViewBindings.findChildViewById(rootView, id);
      if (day5 == null) {
        break missingId;
      }

      id = R.id.day6;
      MaterialTextView day6 = ViewBindings.findChildViewById(rootView, id);
      if (day6 == null) {
        break missingId;
      }

      id = R.id.day7;
      MaterialTextView day7 = ViewBindings.findChildViewById(rootView, id);
      if (day7 == null) {
        break missingId;
      }

      id = R.id.note;
      TextView note = ViewBindings.findChildViewById(rootView, id);
      if (note == null) {
        break missingId;
      }

      // Reached only when no lookup broke out; a root that is not a FrameLayout throws
      // ClassCastException here.
      return new FragmentDailybonusBottomSheetBinding((FrameLayout) rootView, animationView,
          collect, day1, day2, day3, day4, day5, day6, day7, note);
    }
    // id holds the id that failed; e.g. a missing note, checked last, is reported only after
    // animation_view, collect and all seven days were found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
