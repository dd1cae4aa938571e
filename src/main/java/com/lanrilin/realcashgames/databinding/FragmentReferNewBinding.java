/*
 * Binds the fragment_refer_new layout, rooted at a LinearLayout, to an ad container, a
 * RecyclerView and a nested binding for an included layout. bind checks adWrapper, then the
 * include, then the list, and throws a NullPointerException naming the first one missing.
 */
package com.lanrilin.realcashgames.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.starcash.quiz.rewards.R;

public final class FragmentReferNewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout adWrapper;

  /**
   * A binding object rather than a view: the included layout gets its own typed fields, reached
   * through includeBSD.
   */
  @NonNull
  public final IncludeReferBsdDialogBinding includeBSD;

  @NonNull
  public final RecyclerView rvRefers;

  private FragmentReferNewBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout adWrapper, @NonNull IncludeReferBsdDialogBinding includeBSD, @NonNull RecyclerView rvRefers) {
    this.rootView = rootView;
    this.adWrapper = adWrapper;
    this.includeBSD = includeBSD;
    this.rvRefers = rvRefers;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentReferNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentReferNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_refer_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentReferNewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.adWrapper;
      LinearLayout adWrapper = ViewBindings.findChildViewById(rootView, id);
      if (adWrapper == null) {
        break missingId;
      }

      // The include tag's id is what is searched for here, so the layout must set an id on its
      // include for this lookup to succeed.
      id = R.id.includeBSD;
      View includeBSDView = ViewBindings.findChildViewById(rootView, id);
      if (includeBSDView == null) {
        break missingId;
      }
      // Only the included root is null-checked here; checking the views inside it is left to
      // IncludeReferBsdDialogBinding.bind.
      IncludeReferBsdDialogBinding includeBSD = IncludeReferBsdDialogBinding.bind(includeBSDView);

      id = R.id.rvRefers;
      RecyclerView rvRefers = ViewBindings.findChildViewById(rootView, id);
      if (rvRefers == null) {
        break missingId;
      }

      // rootView must be a LinearLayout for this cast to succeed.
      return new FragmentReferNewBinding((LinearLayout) rootView, adWrapper, includeBSD, rvRefers);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
