/*
 * Holds typed references to the views of a result screen whose root is a RelativeLayout, so
 * callers can reach its sixteen child views without repeated lookups. Both inflate methods inflate
 * the layout and pass its root to bind. bind resolves every required child by id and either
 * returns a fully populated binding or throws. The private constructor only stores the references,
 * so each public field is set once and is non-null in any instance that exists.
 */
package com.lanrilin.realcashgames.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.button.MaterialButton;
import com.maning.mndialoglibrary.view.MNHudCircularProgressBar;
import com.starcash.quiz.rewards.R;

public final class ActivityGameExternalResultBinding implements ViewBinding {
  /**
   * Root of the inflated layout, kept private and exposed only through getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout adWrapper;

  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final Button btnCnt;

  @NonNull
  public final Button btnFinish;

  @NonNull
  public final MaterialButton btnPlayAgain;

  @NonNull
  public final TextView coins;

  @NonNull
  public final TextView desc;

  @NonNull
  public final TextView gamePlayNote;

  @NonNull
  public final MNHudCircularProgressBar gameProgress;

  @NonNull
  public final LottieAnimationView lWinAni;

  @NonNull
  public final LinearLayout layGameInfo;

  @NonNull
  public final LinearLayout layResult;

  @NonNull
  public final ImageView logo;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView note;

  @NonNull
  public final TextView playTime;

  /**
   * Private so that instances come only from bind, which has already checked every argument; the
   * constructor itself does no checking.
   */
  private ActivityGameExternalResultBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout adWrapper, @NonNull ImageView btnClose, @NonNull Button btnCnt,
      @NonNull Button btnFinish, @NonNull MaterialButton btnPlayAgain, @NonNull TextView coins,
      @NonNull TextView desc, @NonNull TextView gamePlayNote,
      @NonNull MNHudCircularProgressBar gameProgress, @NonNull LottieAnimationView lWinAni,
      @NonNull LinearLayout layGameInfo, @NonNull LinearLayout layResult, @NonNull ImageView logo,
      @NonNull TextView name, @NonNull TextView note, @NonNull TextView playTime) {
    this.rootView = rootView;
    this.adWrapper = adWrapper;
    this.btnClose = btnClose;
    this.btnCnt = btnCnt;
    this.btnFinish = btnFinish;
    this.btnPlayAgain = btnPlayAgain;
    this.coins = coins;
    this.desc = desc;
    this.gamePlayNote = gamePlayNote;
    this.gameProgress = gameProgress;
    this.lWinAni = lWinAni;
    this.layGameInfo = layGameInfo;
    this.layResult = layResult;
    this.logo = logo;
    this.name = name;
    this.note = note;
    this.playTime = playTime;
  }

  /**
   * Returns the same object that bind cast from its argument, so the declared RelativeLayout type
   * holds only because that cast succeeded.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for the three-argument form with no parent and no attachment, so the returned root
   * has no parent and the caller must add it to a hierarchy itself.
   */
  @NonNull
  public static ActivityGameExternalResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGameExternalResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attachToRoot false so the inflater can still give the root layout
    // params suited to that parent, while attaching is left to the next step; with a null parent
    // the root gets no such params.
    View root = inflater.inflate(R.layout.activity_game_external_result, parent, false);
    // When attachToParent is true the parent must be non-null, since it is dereferenced here
    // without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGameExternalResultBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one ends the lookup.
    int id;
    // The labeled block lets any failed lookup jump straight to the error path below while id
    // still holds the identifier that was not found; reaching the return inside the block means
    // all sixteen views were found.
    missingId: {
      id = R.id.adWrapper;
      LinearLayout adWrapper = ViewBindings.findChildViewById(rootView, id);
      if (adWrapper == null) {
        break missingId;
      }

      id = R.id.btnClose;
      ImageView btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.btn_cnt;
      Button btnCnt = ViewBindings.findChildViewById(rootView, id);
      if (btnCnt == null) {
        break missingId;
      }

      id = R.id.btn_finish;
      Button btnFinish = ViewBindings.findChildViewById(rootView, id);
      if (btnFinish == null) {
        break missingId;
      }

      id = R.id.btnPlayAgain;
      MaterialButton btnPlayAgain = ViewBindings.findChildViewById(rootView, id);
      if (btnPlayAgain == null) {
        break missingId;
      }

      id = R.id.coins;
      TextView coins = ViewBindings.findChildViewById(rootView, id);
      if (coins == null) {
        break missingId;
      }

      id = R.id.desc;
      TextView desc = ViewBindings.findChildViewById(rootView, id);
      if (desc == null) {
        break missingId;
      }

      id = R.id.game_play_note;
      TextView gamePlayNote = ViewBindings.findChildViewById(rootView, id);
      if (gamePlayNote == null) {
        break missingId;
      }

      id = R.id.gameProgress;
      MNHudCircularProgressBar gameProgress = ViewBindings.findChildViewById(rootView, id);
      if (gameProgress == null) {
        break missingId;
      }

      id = R.id.lWinAni;
      LottieAnimationView lWinAni = ViewBindings.findChildViewById(rootView, id);
      if (lWinAni == null) {
        break missingId;
      }

      id = R.id.layGameInfo;
      LinearLayout layGameInfo = ViewBindings.findChildViewById(rootView, id);
      if (layGameInfo == null) {
        break missingId;
      }

      id = R.id.lay_result;
      LinearLayout layResult = ViewBindings.findChildViewById(rootView, id);
      if (layResult == null) {
        break missingId;
      }

      id = R.id.logo;
      ImageView logo = ViewBindings.findChildViewById(rootView, id);
      if (logo == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.note;
      TextView note = ViewBindings.findChildViewById(rootView, id);
      if (note == null) {
        break missingId;
      }

      id = R.id.playTime;
      TextView playTime = ViewBindings.findChildViewById(rootView, id);
      if (playTime == null) {
        break missingId;
      }

      // The cast assumes the root passed in is a RelativeLayout; any other root type fails here
      // with a ClassCastException rather than the missing-view error.
      return new ActivityGameExternalResultBinding((RelativeLayout) rootView, adWrapper, btnClose,
          btnCnt, btnFinish, btnPlayAgain, coins, desc, gamePlayNote, gameProgress, lWinAni,
          layGameInfo, layResult, logo, name, note, playTime);
    }
    // Example: if every view up to gameProgress is found but lWinAni is absent, id still equals
    // R.id.lWinAni, so that identifier's resource name is looked up and put into the
    // NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
