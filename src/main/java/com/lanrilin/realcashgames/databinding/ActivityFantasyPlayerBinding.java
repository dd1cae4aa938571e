/*
 * View binding for the fantasy player layout. inflate creates the view tree from the layout
 * resource, and bind then looks up twenty-four child views and guidelines by id. bind fails with a
 * NullPointerException naming the first one absent. The resulting instance exposes each as a
 * non-null public field beside a ConstraintLayout root. Callers set getRoot as the content view
 * and then read or fill the TextViews by field name.
 */
package com.lanrilin.realcashgames.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.starcash.quiz.rewards.R;

public final class ActivityFantasyPlayerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The all, bat and bowler groups each have four numbered TextViews, and wc has three. They are
   * separate fields rather than an array, so code filling them must address each one by name.
   */
  @NonNull
  public final TextView all1;

  @NonNull
  public final TextView all2;

  @NonNull
  public final TextView all3;

  @NonNull
  public final TextView all4;

  @NonNull
  public final TextView appName;

  /**
   * Guideline fields such as this one are invisible ConstraintLayout helpers. They are still
   * required lookups, so removing one from the layout makes bind throw even though nothing visible
   * changes.
   */
  @NonNull
  public final Guideline arGl;

  @NonNull
  public final TextView bat1;

  @NonNull
  public final TextView bat2;

  @NonNull
  public final TextView bat3;

  @NonNull
  public final TextView bat4;

  @NonNull
  public final Guideline batsmanGl;

  @NonNull
  public final TextView bowler1;

  @NonNull
  public final TextView bowler2;

  @NonNull
  public final TextView bowler3;

  @NonNull
  public final TextView bowler4;

  @NonNull
  public final Guideline bowlerGl;

  /**
   * The only ImageView among the children; every other non-guideline field is a TextView.
   */
  @NonNull
  public final ImageView close;

  @NonNull
  public final TextView errorView;

  @NonNull
  public final Guideline topGl;

  @NonNull
  public final TextView txtFantasyNote;

  @NonNull
  public final TextView wc1;

  @NonNull
  public final TextView wc2;

  @NonNull
  public final TextView wc3;

  @NonNull
  public final Guideline wcGl;

  private ActivityFantasyPlayerBinding(@NonNull ConstraintLayout rootView, @NonNull TextView all1,
      @NonNull TextView all2, @NonNull TextView all3, @NonNull TextView all4,
      @NonNull TextView appName, @NonNull Guideline arGl, @NonNull TextView bat1,
      @NonNull TextView bat2, @NonNull TextView bat3, @NonNull TextView bat4,
      @NonNull Guideline batsmanGl, @NonNull TextView bowler1, @NonNull TextView bowler2,
      @NonNull TextView bowler3, @NonNull TextView bowler4, @NonNull Guideline bowlerGl,
      @NonNull ImageView close, @NonNull TextView errorView, @NonNull Guideline topGl,
      @NonNull TextView txtFantasyNote, @NonNull TextView wc1, @NonNull TextView wc2,
      @NonNull TextView wc3, @NonNull Guideline wcGl) {
    this.rootView = rootView;
    this.all1 = all1;
    this.all2 = all2;
    this.all3 = all3;
    this.all4 = all4;
    this.appName = appName;
    this.arGl = arGl;
    this.bat1 = bat1;
    this.bat2 = bat2;
    this.bat3 = bat3;
    this.bat4 = bat4;
    this.batsmanGl = batsmanGl;
    this.bowler1 = bowler1;
    this.bowler2 = bowler2;
    this.bowler3 = bowler3;
    this.bowler4 = bowler4;
    this.bowlerGl = bowlerGl;
    this.close = close;
    this.errorView = errorView;
    this.topGl = topGl;
    this.txtFantasyNote = txtFantasyNote;
    this.wc1 = wc1;
    this.wc2 = wc2;
    this.wc3 = wc3;
    this.wcGl = wcGl;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFantasyPlayerBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root gets no parent-specific layout params until the caller adds it
    // somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFantasyPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to create layout params. Attachment happens on the next lines, so
    // attachToParent set to true needs a non-null parent or addView throws.
    View root = inflater.inflate(R.layout.activity_fantasy_player, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFantasyPlayerBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Each lookup sets id before searching, and the first null breaks out with that id kept. For
    // example, if both wc1 and wc3 were absent, the message would name wc1, because wc1 is checked
    // first.
    missingId: {
      id = R.id.all1;
      TextView all1 = ViewBindings.findChildViewById(rootView, id);
      if (all1 == null) {
        break missingId;
      }

      id = R.id.all2;
      TextView all2 = ViewBindings.findChildViewById(rootView, id);
      if (all2 == null) {
        break missingId;
      }

      id = R.id.all3;
      TextView all3 = ViewBindings.findChildViewById(rootView, id);
      if (all3 == null) {
        break missingId;
      }

      id = R.id.all4;
      TextView all4 = ViewBindings.findChildViewById(rootView, id);
      if (all4 == null) {
        break missingId;
      }

      id = R.id.appName;
      TextView appName = ViewBindings.findChildViewById(rootView, id);
      if (appName == null) {
        break missingId;
      }

      // Guidelines are found with the same child lookup as ordinary views and fail the same way
      // when absent.
      id = R.id.arGl;
      Guideline arGl = ViewBindings.findChildViewById(rootView, id);
      if (arGl == null) {
        break missingId;
      }

      id = R.id.bat1;
      TextView bat1 = ViewBindings.findChildViewById(rootView, id);
      if (bat1 == null) {
        break missingId;
      }

      id = R.id.bat2;
      TextView bat2 = ViewBindings.findChildViewById(rootView, id);
      if (bat2 == null) {
        break missingId;
      }

      id = R.id.bat3;
      TextView bat3 = ViewBindings.findChildViewById(rootView, id);
      if (bat3 == null) {
        break missingId;
      }

      id = R.id.bat4;
      TextView bat4 = ViewBindings.findChildViewById(rootView, id);
      if (bat4 == null) {
        break missingId;
      }

      id = R.id.batsmanGl;
      Guideline batsmanGl = ViewBindings.findChildViewById(rootView, id);
      if (batsmanGl == null) {
        break missingId;
      }

      id = R.id.bowler1;
      TextView bowler1 = ViewBindings.findChildViewById(rootView, id);
      if (bowler1 == null) {
        break missingId;
      }

      id = R.id.bowler2;
      TextView bowler2 = ViewBindings.findChildViewById(rootView, id);
      if (bowler2 == null) {
        break missingId;
      }

      id = R.id.bowler3;
      TextView bowler3 = ViewBindings.findChildViewById(rootView, id);
      if (bowler3 == null) {
        break missingId;
      }

      id = R.id.bowler4;
      TextView bowler4 = ViewBindings.findChildViewById(rootView, id);
      if (bowler4 == null) {
        break missingId;
      }

      id = R.id.bowlerGl;
      Guideline bowlerGl = ViewBindings.findChildViewById(rootView, id);
      if (bowlerGl == null) {
        break missingId;
      }

      // A wrong type for this id in the layout, such as a TextView, would surface as a
      // ClassCastException from the generic lookup rather than as a null.
      id = R.id.close;
      ImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.errorView;
      TextView errorView = ViewBindings.findChildViewById(rootView, id);
      if (errorView == null) {
        break missingId;
      }

      id = R.id.topGl;
      Guideline topGl = ViewBindings.findChildViewById(rootView, id);
      if (topGl == null) {
        break missingId;
      }

      id = R.id.txtFantasyNote;
      TextView txtFantasyNote = ViewBindings.findChildViewById(rootView, id);
      if (txtFantasyNote == null) {
        break missingId;
      }

      id = R.id.wc1;
      TextView wc1 = ViewBindings.findChildViewById(rootView, id);
      if (wc1 == null) {
        break missingId;
      }

      id = R.id.wc2;
      TextView wc2 = ViewBindings.findChildViewById(rootView, id);
      if (wc2 == null) {
        break missingId;
      }

      id = R.id.wc3;
      TextView wc3 = ViewBindings.findChildViewById(rootView, id);
      if (wc3 == null) {
        break missingId;
      }

      id = R.id.wcGl;
      Guideline wcGl = ViewBindings.findChildViewById(rootView, id);
      if (wcGl == null) {
        break missingId;
      }

      // Arguments must match the constructor's parameter order exactly. Most are TextViews, so
      // swapping two would still compile but bind the wrong views.
      return new ActivityFantasyPlayerBinding((ConstraintLayout) rootView, all1, all2, all3, all4,
          appName, arGl, bat1, bat2, bat3, bat4, batsmanGl, bowler1, bowler2, bowler3, bowler4,
          bowlerGl, close, errorView, topGl, txtFantasyNote, wc1, wc2, wc3, wcGl);
    }
    // Reached only through a break. getResourceName returns the "package:type/entry" form for the
    // id that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
