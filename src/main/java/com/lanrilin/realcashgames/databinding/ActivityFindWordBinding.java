/*
 * View binding for the find-word layout. inflate creates the view tree, and bind looks up each
 * required child by id, throwing a NullPointerException that names the first one not found. The
 * result holds every child as a non-null public field, including lists, a progress bar, buttons,
 * text views and wrapper layouts. The parent field is the ConstraintLayout root itself, so parent
 * and getRoot return the same view.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.starcash.quiz.rewards.R;

public final class ActivityFindWordBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout adWrapper;

  @NonNull
  public final LinearLayout adc;

  @NonNull
  public final RecyclerView alist;

  @NonNull
  public final ImageView audience;

  @NonNull
  public final MaterialButton btnNext;

  @NonNull
  public final ImageView fifty;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final ImageView image;

  @NonNull
  public final ImageView incTimer;

  @NonNull
  public final LinearLayout layLatter;

  @NonNull
  public final LinearLayout layLifeLine;

  @NonNull
  public final RecyclerView letterListView;

  /**
   * Not a child lookup: bind assigns the root view to this field, so it is the same object that
   * getRoot returns.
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

  @NonNull
  public final TextView wordToFind;

  /**
   * Private; bind is the only caller and passes each argument only after its null check.
   */
  private ActivityFindWordBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout adWrapper, @NonNull LinearLayout adc, @NonNull RecyclerView alist,
      @NonNull ImageView audience, @NonNull MaterialButton btnNext, @NonNull ImageView fifty,
      @NonNull Guideline guideline, @NonNull ImageView image, @NonNull ImageView incTimer,
      @NonNull LinearLayout layLatter, @NonNull LinearLayout layLifeLine,
      @NonNull RecyclerView letterListView, @NonNull ConstraintLayout parent,
      @NonNull ImageView pass, @NonNull ProgressBar progress,
      @NonNull MaterialTextView question, @NonNull TextView round, @NonNull TextView roundText,
      @NonNull TextView time, @NonNull MaterialTextView title, @NonNull ImageView topWrapper,
      @NonNull FrameLayout tw, @NonNull TextView wordToFind) {
    this.rootView = rootView;
    this.adWrapper = adWrapper;
    this.adc = adc;
    this.alist = alist;
    this.audience = audience;
    this.btnNext = btnNext;
    this.fifty = fifty;
    this.guideline = guideline;
    this.image = image;
    this.incTimer = incTimer;
    this.layLatter = layLatter;
    this.layLifeLine = layLifeLine;
    this.letterListView = letterListView;
    this.parent = parent;
    this.pass = pass;
    this.progress = progress;
    this.question = question;
    this.round = round;
    this.roundText = roundText;
    this.time = time;
    this.title = title;
    this.topWrapper = topWrapper;
    this.tw = tw;
    this.wordToFind = wordToFind;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFindWordBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root gets no parent layout params until the caller attaches it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFindWordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params during inflation. Attaching is done by hand next, so
    // attachToParent set to true needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_find_word, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFindWordBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Each step stores the id before the lookup, so a break leaves id pointing at the first view
    // that was not found. When all views are present, control returns from inside the block and
    // never reaches the throw.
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

      id = R.id.audience;
      ImageView audience = ViewBindings.findChildViewById(rootView, id);
      if (audience == null) {
        break missingId;
      }

      id = R.id.btnNext;
      MaterialButton btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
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

      // This id is taken from com.appsflyer.R rather than the app's own R, so the lookup finds
      // whichever child carries that integer id.
      id = com.appsflyer.R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.inc_timer;
      ImageView incTimer = ViewBindings.findChildViewById(rootView, id);
      if (incTimer == null) {
        break missingId;
      }

      id = R.id.layLatter;
      LinearLayout layLatter = ViewBindings.findChildViewById(rootView, id);
      if (layLatter == null) {
        break missingId;
      }

      id = R.id.layLifeLine;
      LinearLayout layLifeLine = ViewBindings.findChildViewById(rootView, id);
      if (layLifeLine == null) {
        break missingId;
      }

      id = R.id.letterListView;
      RecyclerView letterListView = ViewBindings.findChildViewById(rootView, id);
      if (letterListView == null) {
        break missingId;
      }

      // Assigned without a lookup, so it cannot trigger the missing-view path. The cast throws
      // ClassCastException if the layout's root is not a ConstraintLayout.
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

      id = R.id.round;
      TextView round = ViewBindings.findChildViewById(rootView, id);
      if (round == null) {
        break missingId;
      }

      // The field roundText maps to the id round_text; this and inc_timer are the only snake_case
      // ids among the lookups.
      id = R.id.round_text;
      TextView roundText = ViewBindings.findChildViewById(rootView, id);
      if (roundText == null) {
        break missingId;
      }

      // Like image and title, this id comes from com.appsflyer.R, so the layout must give the view
      // that same integer id.
      id = com.appsflyer.R.id.time;
      TextView time = ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      // Declared as MaterialTextView, so a plain TextView under this id would fail the cast inside
      // the lookup instead of returning null.
      id = com.appsflyer.R.id.title;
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

      id = R.id.wordToFind;
      TextView wordToFind = ViewBindings.findChildViewById(rootView, id);
      if (wordToFind == null) {
        break missingId;
      }

      // rootView and parent are the same object, passed twice as the root and as the parent field.
      // Arguments must follow the constructor's order, since several share a type and a swap would
      // still compile.
      return new ActivityFindWordBinding((ConstraintLayout) rootView, adWrapper, adc, alist,
          audience, btnNext, fifty, guideline, image, incTimer, layLatter, layLifeLine,
          letterListView, parent, pass, progress, question, round, roundText, time, title,
          topWrapper, tw, wordToFind);
    }
    // getResourceName gives the "package:type/entry" form, so the message shows the full resource
    // name of the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
