/*
 * Binds the activity_splash layout, a RelativeLayout root with four required children, to typed
 * fields. inflate builds the tree and hands its root to bind. bind checks btnRetry, tagLine,
 * version and videoView in that order and throws a NullPointerException naming the first one
 * absent, so it never returns a partial binding.
 */
package com.lanrilin.realcashgames.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.starcash.quiz.rewards.R;

public final class ActivitySplashBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnRetry;

  @NonNull
  public final TextView tagLine;

  @NonNull
  public final TextView version;

  /**
   * Declared and looked up as an ImageView; a view with this id that is not an ImageView makes
   * bind throw ClassCastException.
   */
  @NonNull
  public final ImageView videoView;

  private ActivitySplashBinding(@NonNull RelativeLayout rootView, @NonNull Button btnRetry,
      @NonNull TextView tagLine, @NonNull TextView version, @NonNull ImageView videoView) {
    this.rootView = rootView;
    this.btnRetry = btnRetry;
    this.tagLine = tagLine;
    this.version = version;
    this.videoView = videoView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attached by the inflater, so the returned view is the layout root that bind needs;
    // parent only provides layout parameters.
    View root = inflater.inflate(R.layout.activity_splash, parent, false);
    // Needs a non-null parent whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySplashBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; its id is reported below.
    int id;
    // Lookups follow field order; if only version is missing, btnRetry and tag_line pass, and the
    // block is left with id equal to R.id.version.
    missingId: {
      id = R.id.btnRetry;
      Button btnRetry = ViewBindings.findChildViewById(rootView, id);
      if (btnRetry == null) {
        break missingId;
      }

      id = R.id.tag_line;
      TextView tagLine = ViewBindings.findChildViewById(rootView, id);
      if (tagLine == null) {
        break missingId;
      }

      id = R.id.version;
      TextView version = ViewBindings.findChildViewById(rootView, id);
      if (version == null) {
        break missingId;
      }

      id = R.id.videoView;
      ImageView videoView = ViewBindings.findChildViewById(rootView, id);
      if (videoView == null) {
        break missingId;
      }

      // rootView must be a RelativeLayout, or this cast throws after all four lookups have
      // succeeded.
      return new ActivitySplashBinding((RelativeLayout) rootView, btnRetry, tagLine, version,
          videoView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
