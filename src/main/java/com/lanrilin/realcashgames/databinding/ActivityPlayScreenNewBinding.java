/*
 * Wraps the activity_play_screen_new layout. The inflate methods build its view tree and pass the
 * root to bind, which finds each required child by ID and stores it in a public final field, so
 * callers reach the quiz screen's views without repeated lookups. bind either returns a complete
 * binding or throws, so a returned instance never holds a null view. The root is kept privately
 * and returned by getRoot, and the same object is also exposed as the public parent field.
 */
package com.lanrilin.realcashgames.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;
import com.starcash.quiz.rewards.R;

/**
 * Each field is assigned once in the private constructor and never changes, so a binding stays
 * tied to the one view tree it was bound to.
 */
public final class ActivityPlayScreenNewBinding implements ViewBinding {
  /**
   * This is the inflated layout root. bind casts it to ConstraintLayout, so a layout with any
   * other root type fails there with a ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout adWrapper;

  @NonNull
  public final LinearLayout adc;

  @NonNull
  public final RecyclerView alist;

  @NonNull
  public final RecyclerView answers;

  @NonNull
  public final ImageView audience;

  @NonNull
  public final Barrier barrier7;

  @NonNull
  public final ImageView fifty;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final ImageView image;

  @NonNull
  public final ImageView incTimer;

  @NonNull
  public final LinearLayout layAns;

  @NonNull
  public final LinearLayout layLifeLine;

  /**
   * This is the same object as rootView. bind takes it by casting the root instead of looking up a
   * child, so it can never cause a missing-view failure.
   */
  @NonNull
  public final ConstraintLayout parent;

  @NonNull
  public final ImageView pass;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final MaterialTextView question;

  @NonNull
  public final ImageView quizImg;

  @NonNull
  public final TextView round;

  @NonNull
  public final TextView roundText;

  @NonNull
  public final TextView time;

  @NonNull
  public final MaterialTextView title;

  @NonNull
  public final ImageView topWrapper;

  @NonNull
  public final FrameLayout tw;

  /**
   * The constructor is reached only from bind, which has already checked every argument for null.
   */
  private ActivityPlayScreenNewBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout adWrapper, @NonNull LinearLayout adc, @NonNull RecyclerView alist,
      @NonNull RecyclerView answers, @NonNull ImageView audience, @NonNull Barrier barrier7,
      @NonNull ImageView fifty, @NonNull Guideline guideline, @NonNull ImageView image,
      @NonNull ImageView incTimer, @NonNull LinearLayout layAns, @NonNull LinearLayout layLifeLine,
      @NonNull ConstraintLayout parent, @NonNull ImageView pass, @NonNull ProgressBar progress,
      @NonNull MaterialTextView question, @NonNull ImageView quizImg, @NonNull TextView round,
      @NonNull TextView roundText, @NonNull TextView time, @NonNull MaterialTextView title,
      @NonNull ImageView topWrapper, @NonNull FrameLayout tw) {
    this.rootView = rootView;
    this.adWrapper = adWrapper;
    this.adc = adc;
    this.alist = alist;
    this.answers = answers;
    this.audience = audience;
    this.barrier7 = barrier7;
    this.fifty = fifty;
    this.guideline = guideline;
    this.image = image;
    this.incTimer = incTimer;
    this.layAns = layAns;
    this.layLifeLine = layLifeLine;
    this.parent = parent;
    this.pass = pass;
    this.progress = progress;
    this.question = question;
    this.quizImg = quizImg;
    this.round = round;
    this.roundText = roundText;
    this.time = time;
    this.title = title;
    this.topWrapper = topWrapper;
    this.tw = tw;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPlayScreenNewBinding inflate(@NonNull LayoutInflater inflater) {
    // This inflates with no parent, so the root gets no layout params from a container and the
    // caller must attach it, for example with setContentView(getRoot()).
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPlayScreenNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the layout root itself, which bind needs,
    // rather than the parent. Passing parent still lets the inflater build layout params from it.
    View root = inflater.inflate(R.layout.activity_play_screen_new, parent, false);
    // Attaching happens by hand here, so when attachToParent is true the parent must be non-null.
    if (attachToParent) {
      parent.addView(root);
    }
    // The root is already added to parent before bind runs, so it stays attached even if bind then
    // throws for a missing child.
    return bind(root);
  }

  @NonNull
  public static ActivityPlayScreenNewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before each search, so when a search returns null and the labeled break leaves the
    // block, id still names the view that was not found. Lookups run in a fixed order, and only
    // the first missing ID is reported.
    missingId: {
      id = R.id.adWrapper;
      LinearLayout adWrapper = ViewBindings.findChildViewById(rootView, id);
      if (adWrapper == null) {
        break missingId;
      }

      id = R.id.adc;
      LinearLayout adc = ViewBindings.findChildViewById(rootView, id);
      if (adc == null) {
        break missingId;
      }

      id = R.id.alist;
      RecyclerView alist = ViewBindings.findChildViewById(rootView, id);
      if (alist == null) {
        break missingId;
      }

      id = R.id.answers;
      RecyclerView answers = ViewBindings.findChildViewById(rootView, id);
      if (answers == null) {
        break missingId;
      }

      id = R.id.audience;
      ImageView audience = ViewBindings.findChildViewById(rootView, id);
      if (audience == null) {
        break missingId;
      }

      id = R.id.barrier7;
      Barrier barrier7 = ViewBindings.findChildViewById(rootView, id);
      if (barrier7 == null) {
        break missingId;
      }

      id = R.id.fifty;
      ImageView fifty = ViewBindings.findChildViewById(rootView, id);
      if (fifty == null) {
        break missingId;
      }

      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.inc_timer;
      ImageView incTimer = ViewBindings.findChildViewById(rootView, id);
      if (incTimer == null) {
        break missingId;
      }

      id = R.id.layAns;
      LinearLayout layAns = ViewBindings.findChildViewById(rootView, id);
      if (layAns == null) {
        break missingId;
      }

      id = R.id.layLifeLine;
      LinearLayout layLifeLine = ViewBindings.findChildViewById(rootView, id);
      if (layLifeLine == null) {
        break missingId;
      }

      // No lookup happens here because the parent field is the root view itself, cast to
      // ConstraintLayout.
      ConstraintLayout parent = (ConstraintLayout) rootView;

      id = R.id.pass;
      ImageView pass = ViewBindings.findChildViewById(rootView, id);
      if (pass == null) {
        break missingId;
      }

      id = R.id.progress;
      ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.question;
      MaterialTextView question = ViewBindings.findChildViewById(rootView, id);
      if (question == null) {
        break missingId;
      }

      id = R.id.quiz_img;
      ImageView quizImg = ViewBindings.findChildViewById(rootView, id);
      if (quizImg == null) {
        break missingId;
      }

      id = R.id.round;
      TextView round = ViewBindings.findChildViewById(rootView, id);
      if (round == null) {
        break missingId;
      }

      id = R.id.round_text;
      TextView roundText = ViewBindings.findChildViewById(rootView, id);
      if (roundText == null) {
        break missingId;
      }

      id = R.id.time;
      TextView time = ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      id = R.id.title;
      MaterialTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.topWrapper;
      ImageView topWrapper = ViewBindings.findChildViewById(rootView, id);
      if (topWrapper == null) {
        break missingId;
      }

      id = R.id.tw;
      FrameLayout tw = ViewBindings.findChildViewById(rootView, id);
      if (tw == null) {
        break missingId;
      }

      // Execution gets here only when every lookup found its view, so all constructor arguments
      // are non-null.
      return new ActivityPlayScreenNewBinding((ConstraintLayout) rootView, adWrapper, adc, alist,
          answers, audience, barrier7, fifty, guideline, image, incTimer, layAns, layLifeLine,
          parent, pass, progress, question, quizImg, round, roundText, time, title, topWrapper, tw);
    }
    // This converts the numeric ID to its resource name so the exception message says which view
    // is missing. This path always ends in the throw.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
