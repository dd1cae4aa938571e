/*
 * Binds the native_ad_topon_list layout, a card whose root is a MaterialCardView, to five typed
 * child fields: an ad-choices container, an image area, an install Button, a logo and a title.
 * inflate creates the view and passes it to bind. bind resolves each child by ID in the order the
 * fields are declared, and either returns a fully filled holder or throws an exception that names
 * the first absent ID.
 */
package com.lanrilin.realcashgames.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.anythink.nativead.api.ATNativeImageView;
import com.google.android.material.card.MaterialCardView;
import com.starcash.quiz.rewards.R;

public final class NativeAdToponListBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final FrameLayout nativeAdChoicesIconContainer;

  @NonNull
  public final FrameLayout nativeAdContentImageArea;

  /**
   * Unlike the field of the same name in NativeAdToponBinding, this one is a Button. The view
   * under this ID must be a Button or a subclass, or the assignment in bind throws
   * ClassCastException.
   */
  @NonNull
  public final Button nativeAdInstallBtn;

  @NonNull
  public final ATNativeImageView nativeAdLogo;

  @NonNull
  public final TextView nativeAdTitle;

  private NativeAdToponListBinding(@NonNull MaterialCardView rootView,
      @NonNull FrameLayout nativeAdChoicesIconContainer,
      @NonNull FrameLayout nativeAdContentImageArea, @NonNull Button nativeAdInstallBtn,
      @NonNull ATNativeImageView nativeAdLogo, @NonNull TextView nativeAdTitle) {
    this.rootView = rootView;
    this.nativeAdChoicesIconContainer = nativeAdChoicesIconContainer;
    this.nativeAdContentImageArea = nativeAdContentImageArea;
    this.nativeAdInstallBtn = nativeAdInstallBtn;
    this.nativeAdLogo = nativeAdLogo;
    this.nativeAdTitle = nativeAdTitle;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static NativeAdToponListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NativeAdToponListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params. Attaching happens afterward, so the binding's
    // root is always the card itself.
    View root = inflater.inflate(R.layout.native_ad_topon_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NativeAdToponListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups search below the root, so the card root itself is never matched by any of these
      // IDs.
      id = R.id.native_ad_choices_icon_container;
      FrameLayout nativeAdChoicesIconContainer = ViewBindings.findChildViewById(rootView, id);
      if (nativeAdChoicesIconContainer == null) {
        break missingId;
      }

      id = R.id.native_ad_content_image_area;
      FrameLayout nativeAdContentImageArea = ViewBindings.findChildViewById(rootView, id);
      if (nativeAdContentImageArea == null) {
        break missingId;
      }

      id = R.id.native_ad_install_btn;
      Button nativeAdInstallBtn = ViewBindings.findChildViewById(rootView, id);
      if (nativeAdInstallBtn == null) {
        break missingId;
      }

      id = R.id.native_ad_logo;
      // The logo ID is shared with NativeAdToponBinding, but this layout has no separate
      // logo-container view, so only one ATNativeImageView is required here.
      ATNativeImageView nativeAdLogo = ViewBindings.findChildViewById(rootView, id);
      if (nativeAdLogo == null) {
        break missingId;
      }

      id = R.id.native_ad_title;
      TextView nativeAdTitle = ViewBindings.findChildViewById(rootView, id);
      if (nativeAdTitle == null) {
        break missingId;
      }

      // The root cast comes after all five lookups, so a missing child is reported before a wrong
      // root type.
      return new NativeAdToponListBinding((MaterialCardView) rootView, nativeAdChoicesIconContainer,
          nativeAdContentImageArea, nativeAdInstallBtn, nativeAdLogo, nativeAdTitle);
    }
    // The message carries the resource name of whichever of the five IDs failed first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
