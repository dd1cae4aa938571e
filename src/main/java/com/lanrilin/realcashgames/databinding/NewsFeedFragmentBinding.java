/*
 * Binds the news_feed_fragment layout, rooted at a RelativeLayout, to two buttons, an empty-state
 * container, a second LinearLayout, a progress bar and a RecyclerView for the news list. bind
 * looks the six children up in field order and returns the binding only when all exist; the first
 * missing one ends in a NullPointerException with its resource name. Both inflate methods hand
 * their root to bind, so the same checks apply however the layout is created.
 */
package com.lanrilin.realcashgames.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.starcash.quiz.rewards.R;

public final class NewsFeedFragmentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final MaterialButton btnBm;

  @NonNull
  public final MaterialButton btnShare;

  @NonNull
  public final LinearLayout emptyView;

  @NonNull
  public final LinearLayout layBm;

  @NonNull
  public final ProgressBar loadMore;

  @NonNull
  public final RecyclerView rvNews;

  /**
   * The parameter order must match the constructor call at the end of bind, since several
   * parameters share a type and a swap would still compile.
   */
  private NewsFeedFragmentBinding(@NonNull RelativeLayout rootView, @NonNull MaterialButton btnBm, @NonNull MaterialButton btnShare, @NonNull LinearLayout emptyView, @NonNull LinearLayout layBm, @NonNull ProgressBar loadMore, @NonNull RecyclerView rvNews) {
    this.rootView = rootView;
    this.btnBm = btnBm;
    this.btnShare = btnShare;
    this.emptyView = emptyView;
    this.layBm = layBm;
    this.loadMore = loadMore;
    this.rvNews = rvNews;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewsFeedFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewsFeedFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.news_feed_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewsFeedFragmentBinding bind(@NonNull View rootView) {
    int id;
    // Every child listed is required: there is no optional branch, so a layout variant lacking,
    // say, loadMore cannot be bound by this class.
    missingId: {
      id = R.id.btnBm;
      MaterialButton btnBm = ViewBindings.findChildViewById(rootView, id);
      if (btnBm == null) {
        break missingId;
      }

      id = R.id.btnShare;
      MaterialButton btnShare = ViewBindings.findChildViewById(rootView, id);
      if (btnShare == null) {
        break missingId;
      }

      id = R.id.emptyView;
      LinearLayout emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.layBm;
      LinearLayout layBm = ViewBindings.findChildViewById(rootView, id);
      if (layBm == null) {
        break missingId;
      }

      id = R.id.loadMore;
      ProgressBar loadMore = ViewBindings.findChildViewById(rootView, id);
      if (loadMore == null) {
        break missingId;
      }

      id = R.id.rvNews;
      RecyclerView rvNews = ViewBindings.findChildViewById(rootView, id);
      if (rvNews == null) {
        break missingId;
      }

      // Fails with ClassCastException if the layout's root is not a RelativeLayout.
      return new NewsFeedFragmentBinding((RelativeLayout) rootView, btnBm, btnShare, emptyView, layBm, loadMore, rvNews);
    }
    // id holds the last id assigned before the break, which is the one not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
