/*
 * Binds the login bottom-sheet layout, rooted in a FrameLayout, to twelve required child views
 * held in final fields. Both inflate overloads produce the root and pass it to bind; a caller that
 * inflated the view some other way can call bind directly. bind checks each ID in a fixed order
 * and throws on the first one missing, so no object is ever built with a missing view. Three
 * fields are TextInputLayout wrappers, not edit fields, so entered text is read through the
 * EditText each one wraps.
 */
package com.lanrilin.realcashgames.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputLayout;
import com.starcash.quiz.rewards.R;

/**
 * Instances come only from bind, which checks every child for null first, so all public fields are
 * non-null.
 */
public final class FragmentLoginBottomSheetBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final MaterialButton btnNext;

  /**
   * This is the TextInputLayout, not the input itself; getEditText() reaches the wrapped EditText
   * and returns null if the layout holds none. The same applies to fname and lname.
   */
  @NonNull
  public final TextInputLayout email;

  @NonNull
  public final ImageView facebook;

  @NonNull
  public final TextView fbCoin;

  @NonNull
  public final TextInputLayout fname;

  @NonNull
  public final LinearLayout fw;

  @NonNull
  public final ImageView guest;

  @NonNull
  public final TextView guestCoin;

  @NonNull
  public final LinearLayout gw;

  @NonNull
  public final ImageView imageView4;

  @NonNull
  public final TextInputLayout lname;

  @NonNull
  public final TextView privacy;

  private FragmentLoginBottomSheetBinding(@NonNull FrameLayout rootView,
      @NonNull MaterialButton btnNext, @NonNull TextInputLayout email, @NonNull ImageView facebook,
      @NonNull TextView fbCoin, @NonNull TextInputLayout fname, @NonNull LinearLayout fw,
      @NonNull ImageView guest, @NonNull TextView guestCoin, @NonNull LinearLayout gw,
      @NonNull ImageView imageView4, @NonNull TextInputLayout lname, @NonNull TextView privacy) {
    this.rootView = rootView;
    this.btnNext = btnNext;
    this.email = email;
    this.facebook = facebook;
    this.fbCoin = fbCoin;
    this.fname = fname;
    this.fw = fw;
    this.guest = guest;
    this.guestCoin = guestCoin;
    this.gw = gw;
    this.imageView4 = imageView4;
    this.lname = lname;
    this.privacy = privacy;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLoginBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is not attached and gets no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLoginBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false returns the FrameLayout root itself rather than the parent, which bind
    // needs; the parent still supplies layout params.
    View root = inflater.inflate(R.layout.fragment_login_bottom_sheet, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent throws here, because addView is called on parent
      // without a check.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLoginBottomSheetBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one breaks out and is reported by ID.
    int id;
    // Each id assignment comes before its lookup so the statement after the block can report
    // exactly which view was absent; with several absent, the one checked first in this sequence
    // wins.
    missingId: {
      id = R.id.btnNext;
      MaterialButton btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.email;
      TextInputLayout email = ViewBindings.findChildViewById(rootView, id);
      if (email == null) {
        break missingId;
      }

      id = R.id.facebook;
      ImageView facebook = ViewBindings.findChildViewById(rootView, id);
      if (facebook == null) {
        break missingId;
      }

      id = R.id.fb_coin;
      TextView fbCoin = ViewBindings.findChildViewById(rootView, id);
      if (fbCoin == null) {
        break missingId;
      }

      id = R.id.fname;
      TextInputLayout fname = ViewBindings.findChildViewById(rootView, id);
      if (fname == null) {
        break missingId;
      }

      id = R.id.fw;
      LinearLayout fw = ViewBindings.findChildViewById(rootView, id);
      if (fw == null) {
        break missingId;
      }

      id = R.id.guest;
      ImageView guest = ViewBindings.findChildViewById(rootView, id);
      if (guest == null) {
        break missingId;
      }

      id = R.id.guest_coin;
      TextView guestCoin = ViewBindings.findChildViewById(rootView, id);
      if (guestCoin == null) {
        break missingId;
      }

      id = R.id.gw;
      LinearLayout gw = ViewBindings.findChildViewById(rootView, id);
      if (gw == null) {
        break missingId;
      }

      id = R.id.imageView4;
      ImageView imageView4 = ViewBindings.findChildViewById(rootView, id);
      if (imageView4 == null) {
        break missingId;
      }

      id = R.id.lname;
      TextInputLayout lname = ViewBindings.findChildViewById(rootView, id);
      if (lname == null) {
        break missingId;
      }

      id = R.id.privacy;
      TextView privacy = ViewBindings.findChildViewById(rootView, id);
      if (privacy == null) {
        break missingId;
      }

      // The cast requires the layout root to be a FrameLayout; another root type throws
      // ClassCastException rather than the missing-view exception.
      return new FragmentLoginBottomSheetBinding((FrameLayout) rootView, btnNext, email, facebook,
          fbCoin, fname, fw, guest, guestCoin, gw, imageView4, lname, privacy);
    }
    // id still holds the failing view's ID; getResourceName converts it into a readable resource
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
