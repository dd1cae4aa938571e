/*
 * Binds the activity_wall_ad layout, whose root is a ConstraintLayout, to three required child
 * views. inflate builds the tree and calls bind. bind looks up cancel, download and image in that
 * order; if any lookup fails, it throws a NullPointerException with the resource name of the first
 * missing id.
 */
package com.lanrilin.realcashgames.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.starcash.quiz.rewards.R;

public final class ActivityWallAdBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView cancel;

  @NonNull
  public final MaterialButton download;

  @NonNull
  public final ImageView image;

  /**
   * Private, so only bind creates instances, and only after all three views were found.
   */
  private ActivityWallAdBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView cancel,
      @NonNull MaterialButton download, @NonNull ImageView image) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.download = download;
    this.image = image;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWallAdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWallAdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false leaves attaching to the next lines, so the inflater returns the layout root for bind;
    // a true flag with a null parent throws at addView.
    View root = inflater.inflate(R.layout.activity_wall_ad, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWallAdBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; its id is reported below.
    int id;
    missingId: {
      id = R.id.cancel;
      ImageView cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.download;
      MaterialButton download = ViewBindings.findChildViewById(rootView, id);
      if (download == null) {
        break missingId;
      }

      // The image id is read from the com.appsflyer R class instead of the app's R; the child is
      // found only if it carries that integer id.
      id = com.appsflyer.R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      // rootView must be a ConstraintLayout; any other root type throws ClassCastException here
      // after the lookups succeed.
      return new ActivityWallAdBinding((ConstraintLayout) rootView, cancel, download, image);
    }
    // Runs only after a break; id then holds the failing id, for example R.id.download when cancel
    // was found but download was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
