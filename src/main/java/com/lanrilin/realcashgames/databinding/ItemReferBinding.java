/*
 * Maps the item_refer layout onto public fields. There is a pair of views suffixed L and R for
 * each role, plus two guidelines, timelineImg, topV, bottomV and userJoining. inflate creates the
 * tree and calls bind, which looks up all 24 children in a fixed order. The first child that is
 * absent stops binding with an exception, and no partly filled instance is ever returned. The
 * private constructor only stores what bind found, so holding an instance means every view was
 * present.
 */
package com.lanrilin.realcashgames.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.makeramen.roundedimageview.RoundedImageView;
import com.starcash.quiz.rewards.R;

public final class ItemReferBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which returns it typed as ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View bottomV;

  /**
   * btnClaimL and btnClaimR are declared as TextView. Any click behaviour is attached by the code
   * that uses this binding, not here.
   */
  @NonNull
  public final TextView btnClaimL;

  @NonNull
  public final TextView btnClaimR;

  @NonNull
  public final CardView cardL;

  @NonNull
  public final CardView cardR;

  /**
   * glH and glV are Guideline helper views. They are looked up by id like any other child, so the
   * layout must give both an id.
   */
  @NonNull
  public final Guideline glH;

  @NonNull
  public final Guideline glV;

  @NonNull
  public final ImageView imgClaimedL;

  @NonNull
  public final ImageView imgClaimedR;

  @NonNull
  public final ImageView imgRewardL;

  @NonNull
  public final ImageView imgRewardR;

  @NonNull
  public final ConstraintLayout layLeft;

  @NonNull
  public final ConstraintLayout layRight;

  @NonNull
  public final ImageView lineL;

  @NonNull
  public final ImageView lineR;

  @NonNull
  public final RoundedImageView timelineImg;

  @NonNull
  public final View topV;

  @NonNull
  public final TextView txtRewardL;

  @NonNull
  public final TextView txtRewardR;

  @NonNull
  public final TextView txtStatusL;

  @NonNull
  public final TextView txtStatusR;

  @NonNull
  public final TextView userJoining;

  @NonNull
  public final TextView userL;

  @NonNull
  public final TextView userR;

  private ItemReferBinding(@NonNull ConstraintLayout rootView, @NonNull View bottomV,
      @NonNull TextView btnClaimL, @NonNull TextView btnClaimR, @NonNull CardView cardL,
      @NonNull CardView cardR, @NonNull Guideline glH, @NonNull Guideline glV,
      @NonNull ImageView imgClaimedL, @NonNull ImageView imgClaimedR, @NonNull ImageView imgRewardL,
      @NonNull ImageView imgRewardR, @NonNull ConstraintLayout layLeft,
      @NonNull ConstraintLayout layRight, @NonNull ImageView lineL, @NonNull ImageView lineR,
      @NonNull RoundedImageView timelineImg, @NonNull View topV, @NonNull TextView txtRewardL,
      @NonNull TextView txtRewardR, @NonNull TextView txtStatusL, @NonNull TextView txtStatusR,
      @NonNull TextView userJoining, @NonNull TextView userL, @NonNull TextView userR) {
    this.rootView = rootView;
    this.bottomV = bottomV;
    this.btnClaimL = btnClaimL;
    this.btnClaimR = btnClaimR;
    this.cardL = cardL;
    this.cardR = cardR;
    this.glH = glH;
    this.glV = glV;
    this.imgClaimedL = imgClaimedL;
    this.imgClaimedR = imgClaimedR;
    this.imgRewardL = imgRewardL;
    this.imgRewardR = imgRewardR;
    this.layLeft = layLeft;
    this.layRight = layRight;
    this.lineL = lineL;
    this.lineR = lineR;
    this.timelineImg = timelineImg;
    this.topV = topV;
    this.txtRewardL = txtRewardL;
    this.txtRewardR = txtRewardR;
    this.txtStatusL = txtStatusL;
    this.txtStatusR = txtStatusR;
    this.userJoining = userJoining;
    this.userL = userL;
    this.userR = userR;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemReferBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemReferBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation runs detached whatever the flag, and attaching happens in the next step. A null
    // parent with attachToParent true throws a NullPointerException at addView.
    View root = inflater.inflate(R.layout.item_refer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind re-finds every child by id. Inflating and binding therefore fail together if the layout
    // lacks any required view.
    return bind(root);
  }

  @NonNull
  public static ItemReferBinding bind(@NonNull View rootView) {
    // id is declared outside the labelled block so that its last value survives the break and
    // reaches the error path.
    int id;
    missingId: {
      // Lookups run in alphabetical order of field name. For example, if layLeft were missing, the
      // checks from bottomV to imgRewardR pass, id becomes R.id.layLeft, the lookup returns null
      // and the block breaks. The message then names layLeft, and lineL through userR are never
      // searched for.
      id = R.id.bottomV;
      View bottomV = ViewBindings.findChildViewById(rootView, id);
      if (bottomV == null) {
        break missingId;
      }

      id = R.id.btnClaimL;
      TextView btnClaimL = ViewBindings.findChildViewById(rootView, id);
      if (btnClaimL == null) {
        break missingId;
      }

      id = R.id.btnClaimR;
      TextView btnClaimR = ViewBindings.findChildViewById(rootView, id);
      if (btnClaimR == null) {
        break missingId;
      }

      id = R.id.cardL;
      CardView cardL = ViewBindings.findChildViewById(rootView, id);
      if (cardL == null) {
        break missingId;
      }

      id = R.id.cardR;
      CardView cardR = ViewBindings.findChildViewById(rootView, id);
      if (cardR == null) {
        break missingId;
      }

      id = R.id.glH;
      // findChildViewById returns the view typed by the target variable. A child of a different
      // class with this id makes the assignment throw ClassCastException, not a missing-id error.
      Guideline glH = ViewBindings.findChildViewById(rootView, id);
      if (glH == null) {
        break missingId;
      }

      id = R.id.glV;
      Guideline glV = ViewBindings.findChildViewById(rootView, id);
      if (glV == null) {
        break missingId;
      }

      id = R.id.imgClaimedL;
      ImageView imgClaimedL = ViewBindings.findChildViewById(rootView, id);
      if (imgClaimedL == null) {
        break missingId;
      }

      id = R.id.imgClaimedR;
      ImageView imgClaimedR = ViewBindings.findChildViewById(rootView, id);
      if (imgClaimedR == null) {
        break missingId;
      }

      id = R.id.imgRewardL;
      ImageView imgRewardL = ViewBindings.findChildViewById(rootView, id);
      if (imgRewardL == null) {
        break missingId;
      }

      id = R.id.imgRewardR;
      ImageView imgRewardR = ViewBindings.findChildViewById(rootView, id);
      if (imgRewardR == null) {
        break missingId;
      }

      id = R.id.layLeft;
      ConstraintLayout layLeft = ViewBindings.findChildViewById(rootView, id);
      if (layLeft == null) {
        break missingId;
      }

      id = R.id.layRight;
      ConstraintLayout layRight = ViewBindings.findChildViewById(rootView, id);
      if (layRight == null) {
        break missingId;
      }

      id = R.id.lineL;
      ImageView lineL = ViewBindings.findChildViewById(rootView, id);
      if (lineL == null) {
        break missingId;
      }

      id = R.id.lineR;
      ImageView lineR = ViewBindings.findChildViewById(rootView, id);
      if (lineR == null) {
        break missingId;
      }

      id = R.id.timelineImg;
      // timelineImg is bound as a RoundedImageView, so the layout must declare that exact class
      // (or a subclass) under this id.
      RoundedImageView timelineImg = ViewBindings.findChildViewById(rootView, id);
      if (timelineImg == null) {
        break missingId;
      }

      id = R.id.topV;
      View topV = ViewBindings.findChildViewById(rootView, id);
      if (topV == null) {
        break missingId;
      }

      id = R.id.txtRewardL;
      TextView txtRewardL = ViewBindings.findChildViewById(rootView, id);
      if (txtRewardL == null) {
        break missingId;
      }

      id = R.id.txtRewardR;
      TextView txtRewardR = ViewBindings.findChildViewById(rootView, id);
      if (txtRewardR == null) {
        break missingId;
      }

      id = R.id.txtStatusL;
      TextView txtStatusL = ViewBindings.findChildViewById(rootView, id);
      if (txtStatusL == null) {
        break missingId;
      }

      id = R.id.txtStatusR;
      TextView txtStatusR = ViewBindings.findChildViewById(rootView, id);
      if (txtStatusR == null) {
        break missingId;
      }

      id = R.id.userJoining;
      TextView userJoining = ViewBindings.findChildViewById(rootView, id);
      if (userJoining == null) {
        break missingId;
      }

      id = R.id.userL;
      TextView userL = ViewBindings.findChildViewById(rootView, id);
      if (userL == null) {
        break missingId;
      }

      // This is the last required lookup. Only if all 24 checks pass does control reach the return
      // below.
      id = R.id.userR;
      TextView userR = ViewBindings.findChildViewById(rootView, id);
      if (userR == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout here. A layout whose root is another type fails with
      // ClassCastException, even after all the children were found.
      return new ItemReferBinding((ConstraintLayout) rootView, bottomV, btnClaimL, btnClaimR, cardL,
          cardR, glH, glV, imgClaimedL, imgClaimedR, imgRewardL, imgRewardR, layLeft, layRight,
          lineL, lineR, timelineImg, topV, txtRewardL, txtRewardR, txtStatusL, txtStatusR,
          userJoining, userL, userR);
    }
    // This is reached only through a break, so id is always the constant of the one lookup that
    // returned null.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is thrown instead of returning a binding with null fields. Callers
    // get either a complete binding or an exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
