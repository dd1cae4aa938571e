/*
 * Gives typed access to the seven views of include_refer_bsd_dialog (two buttons, four images and
 * an invite text) under a LinearLayout root. Creation goes from inflate to bind. bind checks the
 * children in field order and, at the first one absent, throws a NullPointerException carrying
 * that view's resource name instead of returning a binding with gaps.
 */
package com.lanrilin.realcashgames.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.starcash.quiz.rewards.R;

public final class IncludeReferBsdDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnCode;

  @NonNull
  public final Button btnShare;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ImageView shareFB;

  @NonNull
  public final ImageView shareInsta;

  @NonNull
  public final ImageView shareWP;

  @NonNull
  public final TextView txtInvite;

  /**
   * Private so that only bind, after every lookup succeeds, can create an instance.
   */
  private IncludeReferBsdDialogBinding(@NonNull LinearLayout rootView, @NonNull Button btnCode,
      @NonNull Button btnShare, @NonNull ImageView imageView, @NonNull ImageView shareFB,
      @NonNull ImageView shareInsta, @NonNull ImageView shareWP, @NonNull TextView txtInvite) {
    this.rootView = rootView;
    this.btnCode = btnCode;
    this.btnShare = btnShare;
    this.imageView = imageView;
    this.shareFB = shareFB;
    this.shareInsta = shareInsta;
    this.shareWP = shareWP;
    this.txtInvite = txtInvite;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeReferBsdDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent: no parent layout params and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeReferBsdDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here; attachToParent is applied separately, and a null parent
    // with true throws at addView.
    View root = inflater.inflate(R.layout.include_refer_bsd_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The lookups run in the same order as the fields. If several ids are missing, only the first is
   * reported, starting with btnCode.
   */
  @NonNull
  public static IncludeReferBsdDialogBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so the exception can name the missing view.
    int id;
    // A break from any check skips the return and lands on the exception below with id set to the
    // failed lookup.
    missingId: {
      id = R.id.btnCode;
      Button btnCode = ViewBindings.findChildViewById(rootView, id);
      if (btnCode == null) {
        break missingId;
      }

      id = R.id.btnShare;
      Button btnShare = ViewBindings.findChildViewById(rootView, id);
      if (btnShare == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.shareFB;
      ImageView shareFB = ViewBindings.findChildViewById(rootView, id);
      if (shareFB == null) {
        break missingId;
      }

      id = R.id.shareInsta;
      ImageView shareInsta = ViewBindings.findChildViewById(rootView, id);
      if (shareInsta == null) {
        break missingId;
      }

      id = R.id.shareWP;
      ImageView shareWP = ViewBindings.findChildViewById(rootView, id);
      if (shareWP == null) {
        break missingId;
      }

      id = R.id.txtInvite;
      TextView txtInvite = ViewBindings.findChildViewById(rootView, id);
      if (txtInvite == null) {
        break missingId;
      }

      // Throws ClassCastException if the root of the given tree is not a LinearLayout.
      return new IncludeReferBsdDialogBinding((LinearLayout) rootView, btnCode, btnShare, imageView,
          shareFB, shareInsta, shareWP, txtInvite);
    }
    // getResourceName gives the full name, so the message shows, e.g., the shareWP entry when that
    // image is the first missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
