/*
 * Holds typed references to the required views of the activity_quiz_complete layout, so callers
 * reach them as fields instead of repeating id lookups. Either inflate overload builds the view
 * tree and hands its root to bind. bind finds each child by id in field order and passes all of
 * them to the private constructor in one call. If a child is absent, binding stops at that id and
 * throws a NullPointerException naming it, so a binding exists only when all thirty-five looked-up
 * children were found. The CoordinatorLayout root is stored twice: as rootView for getRoot and as
 * the public mainContent field.
 */
package com.lanrilin.realcashgames.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanrilin.realcashgames.views.NumberAnimTextView;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.starcash.quiz.rewards.R;

/**
 * Implements ViewBinding so generic code can get the layout root through getRoot; every view field
 * is final and set once in the constructor, so a binding never switches to different views later.
 */
public final class ActivityQuizCompleteBinding implements ViewBinding {
  /**
   * Reachable only through getRoot; bind puts the same object here and in mainContent.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final LinearLayout adWrapper;

  @NonNull
  public final ImageView boxbg;

  @NonNull
  public final ImageView boxbg1;

  @NonNull
  public final ImageView c;

  @NonNull
  public final ImageView c1;

  @NonNull
  public final NumberAnimTextView ca;

  @NonNull
  public final RelativeLayout cd;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  @NonNull
  public final ImageView collect;

  @NonNull
  public final TextView correct;

  @NonNull
  public final TextView correct1;

  @NonNull
  public final RelativeLayout correctw;

  @NonNull
  public final RelativeLayout d;

  @NonNull
  public final TextView desc;

  @NonNull
  public final ImageView e1;

  @NonNull
  public final ImageView e2;

  @NonNull
  public final ImageView e3;

  /**
   * Not filled by an id lookup: bind sets it to the root view itself, cast to CoordinatorLayout.
   */
  @NonNull
  public final CoordinatorLayout mainContent;

  /**
   * An ImageView found under the id parent; it has nothing to do with the parent ViewGroup
   * parameter of inflate.
   */
  @NonNull
  public final ImageView parent;

  @NonNull
  public final ImageView playAgain;

  @NonNull
  public final ImageView pp;

  @NonNull
  public final ProgressBar progressC;

  @NonNull
  public final ProgressBar progressC1;

  @NonNull
  public final RecyclerView quizList;

  @NonNull
  public final ImageView r1;

  @NonNull
  public final ImageView r2;

  @NonNull
  public final ImageView r3;

  @NonNull
  public final ImageView rightc;

  @NonNull
  public final ImageView rightc1;

  @NonNull
  public final TextView rvheader;

  @NonNull
  public final NumberAnimTextView score;

  @NonNull
  public final ImageView share;

  @NonNull
  public final TextView title;

  @NonNull
  public final FrameLayout topw;

  @NonNull
  public final NumberAnimTextView wa;

  @NonNull
  public final RelativeLayout wrongw;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null;
   * the constructor itself only copies references and checks nothing.
   */
  private ActivityQuizCompleteBinding(@NonNull CoordinatorLayout rootView,
      @NonNull LinearLayout adWrapper, @NonNull ImageView boxbg, @NonNull ImageView boxbg1,
      @NonNull ImageView c, @NonNull ImageView c1, @NonNull NumberAnimTextView ca,
      @NonNull RelativeLayout cd, @NonNull CollapsingToolbarLayout collapsingToolbar,
      @NonNull ImageView collect, @NonNull TextView correct, @NonNull TextView correct1,
      @NonNull RelativeLayout correctw, @NonNull RelativeLayout d, @NonNull TextView desc,
      @NonNull ImageView e1, @NonNull ImageView e2, @NonNull ImageView e3,
      @NonNull CoordinatorLayout mainContent, @NonNull ImageView parent,
      @NonNull ImageView playAgain, @NonNull ImageView pp, @NonNull ProgressBar progressC,
      @NonNull ProgressBar progressC1, @NonNull RecyclerView quizList, @NonNull ImageView r1,
      @NonNull ImageView r2, @NonNull ImageView r3, @NonNull ImageView rightc,
      @NonNull ImageView rightc1, @NonNull TextView rvheader, @NonNull NumberAnimTextView score,
      @NonNull ImageView share, @NonNull TextView title, @NonNull FrameLayout topw,
      @NonNull NumberAnimTextView wa, @NonNull RelativeLayout wrongw) {
    this.rootView = rootView;
    this.adWrapper = adWrapper;
    this.boxbg = boxbg;
    this.boxbg1 = boxbg1;
    this.c = c;
    this.c1 = c1;
    this.ca = ca;
    this.cd = cd;
    this.collapsingToolbar = collapsingToolbar;
    this.collect = collect;
    this.correct = correct;
    this.correct1 = correct1;
    this.correctw = correctw;
    this.d = d;
    this.desc = desc;
    this.e1 = e1;
    this.e2 = e2;
    this.e3 = e3;
    this.mainContent = mainContent;
    this.parent = parent;
    this.playAgain = playAgain;
    this.pp = pp;
    this.progressC = progressC;
    this.progressC1 = progressC1;
    this.quizList = quizList;
    this.r1 = r1;
    this.r2 = r2;
    this.r3 = r3;
    this.rightc = rightc;
    this.rightc1 = rightc1;
    this.rvheader = rvheader;
    this.score = score;
    this.share = share;
    this.title = title;
    this.topw = topw;
    this.wa = wa;
    this.wrongw = wrongw;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    // Returns the inflated root, the very object also held in mainContent.
    return rootView;
  }

  @NonNull
  public static ActivityQuizCompleteBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no container, so the root gets no layout parameters from a parent and is
    // attached nowhere; the caller must add getRoot to a window or view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityQuizCompleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false even when attaching, so parent only supplies the root's layout parameters and
    // the inflater returns the layout root rather than parent; attaching is done by hand below so
    // bind still receives that layout root.
    View root = inflater.inflate(R.layout.activity_quiz_complete, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it with no check.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after attaching, so if a view is missing the exception is thrown with the root
    // already added to parent.
    return bind(root);
  }

  /**
   * Works on any view tree that holds these ids, not only one made by inflate; rootView must
   * itself be a CoordinatorLayout, or the casts below throw ClassCastException.
   */
  @NonNull
  public static ActivityQuizCompleteBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; its id is reported below.
    int id;
    // id is reassigned before each lookup so that, after a break, it holds the id that failed; for
    // example, if adWrapper is found but boxbg is not, the block exits with id equal to
    // R.id.boxbg.
    missingId: {
      id = R.id.adWrapper;
      // findChildViewById searches the children of rootView, not rootView itself, and its generic
      // result is assigned without a written cast; a view that has this id but is not a
      // LinearLayout fails with ClassCastException here instead of returning null.
      LinearLayout adWrapper = ViewBindings.findChildViewById(rootView, id);
      // The checks stop at the first null, so later views are never examined and only one missing
      // id is reported per failure.
      if (adWrapper == null) {
        break missingId;
      }

      id = R.id.boxbg;
      ImageView boxbg = ViewBindings.findChildViewById(rootView, id);
      if (boxbg == null) {
        break missingId;
      }

      id = R.id.boxbg1;
      ImageView boxbg1 = ViewBindings.findChildViewById(rootView, id);
      if (boxbg1 == null) {
        break missingId;
      }

      id = R.id.c;
      ImageView c = ViewBindings.findChildViewById(rootView, id);
      if (c == null) {
        break missingId;
      }

      id = R.id.c1;
      ImageView c1 = ViewBindings.findChildViewById(rootView, id);
      if (c1 == null) {
        break missingId;
      }

      id = R.id.ca;
      NumberAnimTextView ca = ViewBindings.findChildViewById(rootView, id);
      if (ca == null) {
        break missingId;
      }

      id = R.id.cd;
      RelativeLayout cd = ViewBindings.findChildViewById(rootView, id);
      if (cd == null) {
        break missingId;
      }

      id = R.id.collapsing_toolbar;
      CollapsingToolbarLayout collapsingToolbar = ViewBindings.findChildViewById(rootView, id);
      if (collapsingToolbar == null) {
        break missingId;
      }

      id = R.id.collect;
      ImageView collect = ViewBindings.findChildViewById(rootView, id);
      if (collect == null) {
        break missingId;
      }

      id = R.id.correct;
      TextView correct = ViewBindings.findChildViewById(rootView, id);
      if (correct == null) {
        break missingId;
      }

      id = R.id.correct1;
      TextView correct1 = ViewBindings.findChildViewById(rootView, id);
      if (correct1 == null) {
        break missingId;
      }

      id = R.id.correctw;
      RelativeLayout correctw = ViewBindings.findChildViewById(rootView, id);
      if (correctw == null) {
        break missingId;
      }

      id = R.id.d;
      RelativeLayout d = ViewBindings.findChildViewById(rootView, id);
      if (d == null) {
        break missingId;
      }

      id = R.id.desc;
      TextView desc = ViewBindings.findChildViewById(rootView, id);
      if (desc == null) {
        break missingId;
      }

      id = R.id.e1;
      ImageView e1 = ViewBindings.findChildViewById(rootView, id);
      if (e1 == null) {
        break missingId;
      }

      id = R.id.e2;
      ImageView e2 = ViewBindings.findChildViewById(rootView, id);
      if (e2 == null) {
        break missingId;
      }

      id = R.id.e3;
      ImageView e3 = ViewBindings.findChildViewById(rootView, id);
      if (e3 == null) {
        break missingId;
      }

      // The root is not among its own children, so findChildViewById could not find it; it is
      // taken straight from rootView and can never be the missing view.
      CoordinatorLayout mainContent = (CoordinatorLayout) rootView;

      id = R.id.parent;
      ImageView parent = ViewBindings.findChildViewById(rootView, id);
      if (parent == null) {
        break missingId;
      }

      id = R.id.play_again;
      ImageView playAgain = ViewBindings.findChildViewById(rootView, id);
      if (playAgain == null) {
        break missingId;
      }

      id = R.id.pp;
      ImageView pp = ViewBindings.findChildViewById(rootView, id);
      if (pp == null) {
        break missingId;
      }

      id = R.id.progress_c;
      ProgressBar progressC = ViewBindings.findChildViewById(rootView, id);
      if (progressC == null) {
        break missingId;
      }

      id = R.id.progress_c1;
      ProgressBar progressC1 = ViewBindings.findChildViewById(rootView, id);
      if (progressC1 == null) {
        break missingId;
      }

      id = R.id.quizList;
      RecyclerView quizList = ViewBindings.findChildViewById(rootView, id);
      if (quizList == null) {
        break missingId;
      }

      id = R.id.r1;
      ImageView r1 = ViewBindings.findChildViewById(rootView, id);
      if (r1 == null) {
        break missingId;
      }

      id = R.id.r2;
      ImageView r2 = ViewBindings.findChildViewById(rootView, id);
      if (r2 == null) {
        break missingId;
      }

      id = R.id.r3;
      ImageView r3 = ViewBindings.findChildViewById(rootView, id);
      if (r3 == null) {
        break missingId;
      }

      id = R.id.rightc;
      ImageView rightc = ViewBindings.findChildViewById(rootView, id);
      if (rightc == null) {
        break missingId;
      }

      id = R.id.rightc1;
      ImageView rightc1 = ViewBindings.findChildViewById(rootView, id);
      if (rightc1 == null) {
        break missingId;
      }

      id = R.id.rvheader;
      TextView rvheader = ViewBindings.findChildViewById(rootView, id);
      if (rvheader == null) {
        break missingId;
      }

      id = R.id.score;
      NumberAnimTextView score = ViewBindings.findChildViewById(rootView, id);
      if (score == null) {
        break missingId;
      }

      id = R.id.share;
      ImageView share = ViewBindings.findChildViewById(rootView, id);
      if (share == null) {
        break missingId;
      }

      // This id is read from the com.appsflyer R class instead of the app's own R; the lookup
      // succeeds only if the title view in the layout carries that same integer value.
      id = com.appsflyer.R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.topw;
      FrameLayout topw = ViewBindings.findChildViewById(rootView, id);
      if (topw == null) {
        break missingId;
      }

      id = R.id.wa;
      NumberAnimTextView wa = ViewBindings.findChildViewById(rootView, id);
      if (wa == null) {
        break missingId;
      }

      id = R.id.wrongw;
      RelativeLayout wrongw = ViewBindings.findChildViewById(rootView, id);
      if (wrongw == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; rootView is cast again and passed next to
      // mainContent, so both arguments are the same object.
      return new ActivityQuizCompleteBinding((CoordinatorLayout) rootView, adWrapper, boxbg, boxbg1,
          c, c1, ca, cd, collapsingToolbar, collect, correct, correct1, correctw, d, desc, e1, e2,
          e3, mainContent, parent, playAgain, pp, progressC, progressC1, quizList, r1, r2, r3,
          rightc, rightc1, rvheader, score, share, title, topw, wa, wrongw);
    }
    // id still holds the failed lookup's id; getResourceName renders it in package:type/name form,
    // so a missing wrongw reads as the package followed by :id/wrongw.
    String missingId = rootView.getResources().getResourceName(id);
    // An unchecked exception, so callers need no try block; it propagates out of bind and out of
    // both inflate overloads.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
