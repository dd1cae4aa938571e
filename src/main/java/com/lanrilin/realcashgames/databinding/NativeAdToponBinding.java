/*
 * Holds typed references to the nine required views of the native_ad_topon layout, whose root is a
 * RelativeLayout. The inflate overloads inflate that layout and pass it to bind. bind looks up
 * each child by ID, in a fixed order, inside a labeled block. The first child that is not found
 * ends the block, and the ID stored at that moment is reported in the thrown exception. On success
 * the object is immutable and exposes its views as public final fields.
 */
package com.lanrilin.realcashgames.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.anythink.nativead.api.ATNativeImageView;
import com.starcash.quiz.rewards.R;

public final class NativeAdToponBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout nativeAdContentImageArea;

  @NonNull
  public final TextView nativeAdDesc;

  @NonNull
  public final TextView nativeAdFrom;

  @NonNull
  public final FrameLayout nativeAdImage;

  @NonNull
  public final TextView nativeAdInstallBtn;

  /**
   * nativeAdLogo and nativeAdLogoContainer have the same view type but are bound to different IDs,
   * so the layout must declare both separately.
   */
  @NonNull
  public final ATNativeImageView nativeAdLogo;

  @NonNull
  public final ATNativeImageView nativeAdLogoContainer;

  @NonNull
  public final TextView nativeAdTitle;

  @NonNull
  public final ImageView nativeSelfAdlogo;

  private NativeAdToponBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout nativeAdContentImageArea, @NonNull TextView nativeAdDesc,
      @NonNull TextView nativeAdFrom, @NonNull FrameLayout nativeAdImage,
      @NonNull TextView nativeAdInstallBtn, @NonNull ATNativeImageView nativeAdLogo,
      @NonNull ATNativeImageView nativeAdLogoContainer, @NonNull TextView nativeAdTitle,
      @NonNull ImageView nativeSelfAdlogo) {
    this.rootView = rootView;
    this.nativeAdContentImageArea = nativeAdContentImageArea;
    this.nativeAdDesc = nativeAdDesc;
    this.nativeAdFrom = nativeAdFrom;
    this.nativeAdImage = nativeAdImage;
    this.nativeAdInstallBtn = nativeAdInstallBtn;
    this.nativeAdLogo = nativeAdLogo;
    this.nativeAdLogoContainer = nativeAdLogoContainer;
    this.nativeAdTitle = nativeAdTitle;
    this.nativeSelfAdlogo = nativeSelfAdlogo;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NativeAdToponBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no parent-derived layout params and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NativeAdToponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.native_ad_topon, parent, false);
    // This is the only place attachment happens; a true flag with a null parent throws
    // NullPointerException from addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NativeAdToponBinding bind(@NonNull View rootView) {
    // id is reassigned before every lookup, so after a break it names exactly the child that was
    // missing. For example, if native_ad_desc is absent, the block exits after the second lookup,
    // the message names native_ad_desc, and the seven later IDs are never checked.
    int id;
    missingId: {
      id = R.id.native_ad_content_image_area;
      FrameLayout nativeAdContentImageArea = ViewBindings.findChildViewById(rootView, id);
      if (nativeAdContentImageArea == null) {
        break missingId;
      }

      id = R.id.native_ad_desc;
      TextView nativeAdDesc = ViewBindings.findChildViewById(rootView, id);
      if (nativeAdDesc == null) {
        break missingId;
      }

      id = R.id.native_ad_from;
      TextView nativeAdFrom = ViewBindings.findChildViewById(rootView, id);
      if (nativeAdFrom == null) {
        break missingId;
      }

      id = R.id.native_ad_image;
      FrameLayout nativeAdImage = ViewBindings.findChildViewById(rootView, id);
      if (nativeAdImage == null) {
        break missingId;
      }

      id = R.id.native_ad_install_btn;
      TextView nativeAdInstallBtn = ViewBindings.findChildViewById(rootView, id);
      if (nativeAdInstallBtn == null) {
        break missingId;
      }

      id = R.id.native_ad_logo;
      // findChildViewById returns whatever type the caller assigns it to, so a view with this ID
      // that is not an ATNativeImageView fails here with ClassCastException, not with the
      // missing-view error.
      ATNativeImageView nativeAdLogo = ViewBindings.findChildViewById(rootView, id);
      if (nativeAdLogo == null) {
        break missingId;
      }

      id = R.id.native_ad_logo_container;
      ATNativeImageView nativeAdLogoContainer = ViewBindings.findChildViewById(rootView, id);
      if (nativeAdLogoContainer == null) {
        break missingId;
      }

      id = R.id.native_ad_title;
      TextView nativeAdTitle = ViewBindings.findChildViewById(rootView, id);
      if (nativeAdTitle == null) {
        break missingId;
      }

      id = R.id.native_self_adlogo;
      ImageView nativeSelfAdlogo = ViewBindings.findChildViewById(rootView, id);
      if (nativeSelfAdlogo == null) {
        break missingId;
      }

      // This is reached only when all nine lookups succeed; the cast throws ClassCastException if
      // the root is not a RelativeLayout.
      return new NativeAdToponBinding((RelativeLayout) rootView, nativeAdContentImageArea,
          nativeAdDesc, nativeAdFrom, nativeAdImage, nativeAdInstallBtn, nativeAdLogo,
          nativeAdLogoContainer, nativeAdTitle, nativeSelfAdlogo);
    }
    // getResourceName gives the package:type/entry form of the failing ID. No partly bound object
    // is ever returned; construction stops with this exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
