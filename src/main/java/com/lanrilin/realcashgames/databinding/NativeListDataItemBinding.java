/*
 * Binds native_list_data_item, a RelativeLayout row with a single required TextView. inflate
 * builds the row and passes it to bind. bind finds the TextView by ID and returns the holder, or
 * throws a NullPointerException naming the ID when the layout lacks it.
 */
package com.lanrilin.realcashgames.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.starcash.quiz.rewards.R;

public final class NativeListDataItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView tvData;

  private NativeListDataItemBinding(@NonNull RelativeLayout rootView, @NonNull TextView tvData) {
    this.rootView = rootView;
    this.tvData = tvData;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NativeListDataItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NativeListDataItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent false the row stays detached, but it still gets layout params derived
    // from parent when a parent is given.
    View root = inflater.inflate(R.layout.native_list_data_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NativeListDataItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tv_data;
      // findChildViewById searches the root's descendants; if rootView is not a ViewGroup it
      // returns null, and bind then reports tv_data as missing.
      TextView tvData = ViewBindings.findChildViewById(rootView, id);
      if (tvData == null) {
        break missingId;
      }

      // The root cast is checked only after tv_data is found, so a non-RelativeLayout root with
      // this child throws ClassCastException here.
      return new NativeListDataItemBinding((RelativeLayout) rootView, tvData);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
