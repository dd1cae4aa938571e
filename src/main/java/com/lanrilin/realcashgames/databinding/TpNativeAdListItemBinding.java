/*
 * Binds the tp_native_ad_list_item layout: a RelativeLayout root with seven required descendants,
 * including images, two text views and a button. inflate creates the tree and passes it to bind.
 * bind exposes the root both through getRoot and as nativeOuterView, then finds each descendant by
 * id in field order. The first id that is not found stops the search and becomes the subject of
 * the thrown exception, so a partly bound object is never returned.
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

import com.starcash.quiz.rewards.R;

public final class TpNativeAdListItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * This is the same object as rootView, taken by casting the root in bind.
   */
  @NonNull
  public final RelativeLayout nativeOuterView;

  @NonNull
  public final LinearLayout tpLayoutAd;

  @NonNull
  public final ImageView tpMopubNativeMainImage;

  @NonNull
  public final Button tpNativeCtaBtn;

  @NonNull
  public final ImageView tpNativeIconImage;

  /**
   * Typed as a RelativeLayout, not an ImageView. The ImageView among these fields is
   * tpMopubNativeMainImage.
   */
  @NonNull
  public final RelativeLayout tpNativeMainImage;

  @NonNull
  public final TextView tpNativeText;

  @NonNull
  public final TextView tpNativeTitle;

  private TpNativeAdListItemBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout nativeOuterView, @NonNull LinearLayout tpLayoutAd,
      @NonNull ImageView tpMopubNativeMainImage, @NonNull Button tpNativeCtaBtn,
      @NonNull ImageView tpNativeIconImage, @NonNull RelativeLayout tpNativeMainImage,
      @NonNull TextView tpNativeText, @NonNull TextView tpNativeTitle) {
    this.rootView = rootView;
    this.nativeOuterView = nativeOuterView;
    this.tpLayoutAd = tpLayoutAd;
    this.tpMopubNativeMainImage = tpMopubNativeMainImage;
    this.tpNativeCtaBtn = tpNativeCtaBtn;
    this.tpNativeIconImage = tpNativeIconImage;
    this.tpNativeMainImage = tpNativeMainImage;
    this.tpNativeText = tpNativeText;
    this.tpNativeTitle = tpNativeTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TpNativeAdListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TpNativeAdListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach. When attachToParent is true, parent must be non-null for the
    // addView below.
    View root = inflater.inflate(R.layout.tp_native_ad_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TpNativeAdListItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // This cast runs before every lookup, so a root of another type throws ClassCastException
      // before any id is checked.
      RelativeLayout nativeOuterView = (RelativeLayout) rootView;

      id = R.id.tp_layout_ad;
      // Only the root's children and their descendants are searched. The result is cast unchecked
      // to LinearLayout, so a view of another class with this id fails with ClassCastException.
      LinearLayout tpLayoutAd = ViewBindings.findChildViewById(rootView, id);
      if (tpLayoutAd == null) {
        break missingId;
      }

      id = R.id.tp_mopub_native_main_image;
      ImageView tpMopubNativeMainImage = ViewBindings.findChildViewById(rootView, id);
      if (tpMopubNativeMainImage == null) {
        break missingId;
      }

      id = R.id.tp_native_cta_btn;
      Button tpNativeCtaBtn = ViewBindings.findChildViewById(rootView, id);
      if (tpNativeCtaBtn == null) {
        break missingId;
      }

      id = R.id.tp_native_icon_image;
      ImageView tpNativeIconImage = ViewBindings.findChildViewById(rootView, id);
      if (tpNativeIconImage == null) {
        break missingId;
      }

      id = R.id.tp_native_main_image;
      RelativeLayout tpNativeMainImage = ViewBindings.findChildViewById(rootView, id);
      if (tpNativeMainImage == null) {
        break missingId;
      }

      id = R.id.tp_native_text;
      TextView tpNativeText = ViewBindings.findChildViewById(rootView, id);
      if (tpNativeText == null) {
        break missingId;
      }

      id = R.id.tp_native_title;
      TextView tpNativeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tpNativeTitle == null) {
        break missingId;
      }

      // Reached only when all seven searches succeed. rootView is passed both as the root and as
      // nativeOuterView.
      return new TpNativeAdListItemBinding((RelativeLayout) rootView, nativeOuterView, tpLayoutAd,
          tpMopubNativeMainImage, tpNativeCtaBtn, tpNativeIconImage, tpNativeMainImage, tpNativeText,
          tpNativeTitle);
    }
    // Worked case: tp_layout_ad and tp_mopub_native_main_image are found, but tp_native_cta_btn is
    // not. id then holds R.id.tp_native_cta_btn, and its resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
