/*
 * Holds typed references to the sixteen views of the home_fragment layout, whose root is a
 * NestedScrollView, so callers reach them without their own lookups. Both inflate overloads end in
 * bind, which looks up each child by resource id in a fixed order. bind builds the binding only
 * when every view is found; the first absent id instead becomes the message of a
 * NullPointerException, so a partly filled binding never exists. All references are final and set
 * once in the private constructor.
 */
package com.lanrilin.realcashgames.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import club.cred.neopop.PopFrameLayout;

import com.starcash.quiz.rewards.R;

public final class HomeFragmentBinding implements ViewBinding {
  /**
   * Top-level view of the layout; it is private and reached only through getRoot.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final TextView bal;

  @NonNull
  public final PopFrameLayout balance;

  @NonNull
  public final ImageView btnScoreSetting;

  @NonNull
  public final PopFrameLayout coins;

  @NonNull
  public final FrameLayout cpx;

  @NonNull
  public final RecyclerView gameList;

  @NonNull
  public final LinearLayout layBonus;

  @NonNull
  public final RelativeLayout layLiveScore;

  @NonNull
  public final ImageView promo;

  @NonNull
  public final ImageView promo1;

  @NonNull
  public final ImageView promo2;

  @NonNull
  public final ImageView promoAd;

  @NonNull
  public final RecyclerView recycleBonus;

  @NonNull
  public final ViewPager2 rvSlider;

  @NonNull
  public final ImageView survey;

  @NonNull
  public final TextView txtCoin;

  /**
   * Private so that instances come only from bind, where every argument has been found in the same
   * inflated tree.
   */
  private HomeFragmentBinding(@NonNull NestedScrollView rootView, @NonNull TextView bal,
      @NonNull PopFrameLayout balance, @NonNull ImageView btnScoreSetting,
      @NonNull PopFrameLayout coins, @NonNull FrameLayout cpx, @NonNull RecyclerView gameList,
      @NonNull LinearLayout layBonus, @NonNull RelativeLayout layLiveScore,
      @NonNull ImageView promo, @NonNull ImageView promo1, @NonNull ImageView promo2,
      @NonNull ImageView promoAd, @NonNull RecyclerView recycleBonus, @NonNull ViewPager2 rvSlider,
      @NonNull ImageView survey, @NonNull TextView txtCoin) {
    this.rootView = rootView;
    this.bal = bal;
    this.balance = balance;
    this.btnScoreSetting = btnScoreSetting;
    this.coins = coins;
    this.cpx = cpx;
    this.gameList = gameList;
    this.layBonus = layBonus;
    this.layLiveScore = layLiveScore;
    this.promo = promo;
    this.promo1 = promo1;
    this.promo2 = promo2;
    this.promoAd = promoAd;
    this.recycleBonus = recycleBonus;
    this.rvSlider = rvSlider;
    this.survey = survey;
    this.txtCoin = txtCoin;
  }

  /**
   * Narrows the ViewBinding return type to NestedScrollView, so callers can use scroll methods
   * without a cast.
   */
  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent, so the root gets no layout params from a parent, and the caller has to
    // add it to the hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while forcing attachToRoot false lets the inflater build layout params from
    // the parent but leaves the adding to the step below. attachToParent true with a null parent
    // fails there with a NullPointerException.
    View root = inflater.inflate(R.layout.home_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Wraps an already inflated tree. findChildViewById searches only below rootView and returns
   * null when rootView is not a ViewGroup, so such input ends in the exception naming the first
   * id, bal.
   */
  @NonNull
  public static HomeFragmentBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so the exception can name the missing view.
    int id;
    // The labelled block is a single exit. Each failed lookup breaks out with id still holding the
    // missing view's id, and only a full pass reaches the return inside.
    missingId: {
      id = R.id.bal;
      TextView bal = ViewBindings.findChildViewById(rootView, id);
      if (bal == null) {
        break missingId;
      }

      id = R.id.balance;
      PopFrameLayout balance = ViewBindings.findChildViewById(rootView, id);
      if (balance == null) {
        break missingId;
      }

      id = R.id.btnScoreSetting;
      ImageView btnScoreSetting = ViewBindings.findChildViewById(rootView, id);
      if (btnScoreSetting == null) {
        break missingId;
      }

      id = R.id.coins;
      PopFrameLayout coins = ViewBindings.findChildViewById(rootView, id);
      if (coins == null) {
        break missingId;
      }

      id = R.id.cpx;
      FrameLayout cpx = ViewBindings.findChildViewById(rootView, id);
      if (cpx == null) {
        break missingId;
      }

      id = R.id.gameList;
      RecyclerView gameList = ViewBindings.findChildViewById(rootView, id);
      if (gameList == null) {
        break missingId;
      }

      id = R.id.layBonus;
      LinearLayout layBonus = ViewBindings.findChildViewById(rootView, id);
      if (layBonus == null) {
        break missingId;
      }

      id = R.id.layLiveScore;
      RelativeLayout layLiveScore = ViewBindings.findChildViewById(rootView, id);
      if (layLiveScore == null) {
        break missingId;
      }

      id = R.id.promo;
      ImageView promo = ViewBindings.findChildViewById(rootView, id);
      if (promo == null) {
        break missingId;
      }

      id = R.id.promo1;
      ImageView promo1 = ViewBindings.findChildViewById(rootView, id);
      if (promo1 == null) {
        break missingId;
      }

      id = R.id.promo2;
      ImageView promo2 = ViewBindings.findChildViewById(rootView, id);
      if (promo2 == null) {
        break missingId;
      }

      // The layout id promo_ad maps to the field promoAd.
      id = R.id.promo_ad;
      ImageView promoAd = ViewBindings.findChildViewById(rootView, id);
      if (promoAd == null) {
        break missingId;
      }

      id = R.id.recycleBonus;
      RecyclerView recycleBonus = ViewBindings.findChildViewById(rootView, id);
      if (recycleBonus == null) {
        break missingId;
      }

      id = R.id.rvSlider;
      ViewPager2 rvSlider = ViewBindings.findChildViewById(rootView, id);
      if (rvSlider == null) {
        break missingId;
      }

      id = R.id.survey;
      ImageView survey = ViewBindings.findChildViewById(rootView, id);
      if (survey == null) {
        break missingId;
      }

      id = R.id.txtCoin;
      TextView txtCoin = ViewBindings.findChildViewById(rootView, id);
      if (txtCoin == null) {
        break missingId;
      }

      // The cast assumes the root is a NestedScrollView; a tree with all matching ids but another
      // root type fails here with a ClassCastException.
      return new HomeFragmentBinding((NestedScrollView) rootView, bal, balance, btnScoreSetting,
          coins, cpx, gameList, layBonus, layLiveScore, promo, promo1, promo2, promoAd,
          recycleBonus, rvSlider, survey, txtCoin);
    }
    // Turns the numeric id into its full package:type/entry resource name, so the message names
    // the txtCoin entry if only that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
