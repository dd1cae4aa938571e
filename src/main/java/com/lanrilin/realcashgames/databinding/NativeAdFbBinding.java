/*
 * Binds the native_ad_fb layout, a CardView root, to an object with typed fields for a
 * MaterialButton, a NativeAdLayout, a MediaView icon, two text views and a RelativeLayout privacy
 * container. The inflate overloads build the tree and call bind. bind looks up all six children by
 * id in a fixed order and throws naming the first missing one, so a returned binding has every
 * field non-null. The root is kept private and is reached only through getRoot.
 */
package com.lanrilin.realcashgames.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.ads.MediaView;
import com.facebook.ads.NativeAdLayout;
import com.google.android.material.button.MaterialButton;
import com.starcash.quiz.rewards.R;

public final class NativeAdFbBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final MaterialButton cta;

  @NonNull
  public final NativeAdLayout fbAdView;

  @NonNull
  public final MediaView icon;

  @NonNull
  public final TextView primary;

  /**
   * Here this field is a RelativeLayout container, where the Admob and Mp bindings hold an
   * ImageView under the same name, so code using it must go by this class's type.
   */
  @NonNull
  public final RelativeLayout privacyIconImg;

  @NonNull
  public final TextView secondary;

  private NativeAdFbBinding(@NonNull CardView rootView, @NonNull MaterialButton cta,
      @NonNull NativeAdLayout fbAdView, @NonNull MediaView icon, @NonNull TextView primary,
      @NonNull RelativeLayout privacyIconImg, @NonNull TextView secondary) {
    this.rootView = rootView;
    this.cta = cta;
    this.fbAdView = fbAdView;
    this.icon = icon;
    this.primary = primary;
    this.privacyIconImg = privacyIconImg;
    this.secondary = secondary;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static NativeAdFbBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NativeAdFbBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached returns the CardView root itself; when attachToParent is true, parent
    // must be non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.native_ad_fb, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NativeAdFbBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    missingId: {
      id = R.id.cta;
      MaterialButton cta = ViewBindings.findChildViewById(rootView, id);
      if (cta == null) {
        break missingId;
      }

      id = R.id.fbAdView;
      NativeAdLayout fbAdView = ViewBindings.findChildViewById(rootView, id);
      if (fbAdView == null) {
        break missingId;
      }

      // A MediaView is expected under the icon id, which is taken from the com.appsflyer R class;
      // a view of another type there throws ClassCastException on assignment.
      id = com.appsflyer.R.id.icon;
      MediaView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.primary;
      TextView primary = ViewBindings.findChildViewById(rootView, id);
      if (primary == null) {
        break missingId;
      }

      id = R.id.privacyIconImg;
      RelativeLayout privacyIconImg = ViewBindings.findChildViewById(rootView, id);
      if (privacyIconImg == null) {
        break missingId;
      }

      id = R.id.secondary;
      TextView secondary = ViewBindings.findChildViewById(rootView, id);
      if (secondary == null) {
        break missingId;
      }

      return new NativeAdFbBinding((CardView) rootView, cta, fbAdView, icon, primary, privacyIconImg, secondary);
    }
    // This is reached only after a break, with id on the first absent view, and that view's
    // resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
