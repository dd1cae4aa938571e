/*
 * Binds the fragment_settings layout to its LinearLayout root and five text views, which by id are
 * feedback, lang, privacy, terms and version. The two inflate methods funnel into bind, which can
 * also wrap a root inflated elsewhere and throws a NullPointerException naming the first of the
 * five ids it cannot find.
 */
package com.lanrilin.realcashgames.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.starcash.quiz.rewards.R;

public final class FragmentSettingsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView feedback;

  @NonNull
  public final TextView lang;

  @NonNull
  public final TextView privacy;

  @NonNull
  public final TextView terms;

  @NonNull
  public final TextView version;

  /**
   * Only bind calls this, after finding all five views, so every field is non-null afterwards.
   */
  private FragmentSettingsBinding(@NonNull LinearLayout rootView, @NonNull TextView feedback, @NonNull TextView lang, @NonNull TextView privacy, @NonNull TextView terms, @NonNull TextView version) {
    this.rootView = rootView;
    this.feedback = feedback;
    this.lang = lang;
    this.privacy = privacy;
    this.terms = terms;
    this.version = version;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the root's layout_ attributes from the XML are dropped during
    // inflation.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent but attachToRoot false lets the inflater build matching layout params without
    // adding the view; addView below does that only when asked.
    View root = inflater.inflate(R.layout.fragment_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSettingsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.feedback;
      TextView feedback = ViewBindings.findChildViewById(rootView, id);
      if (feedback == null) {
        break missingId;
      }

      id = R.id.lang;
      TextView lang = ViewBindings.findChildViewById(rootView, id);
      if (lang == null) {
        break missingId;
      }

      id = R.id.privacy;
      TextView privacy = ViewBindings.findChildViewById(rootView, id);
      if (privacy == null) {
        break missingId;
      }

      id = R.id.terms;
      TextView terms = ViewBindings.findChildViewById(rootView, id);
      if (terms == null) {
        break missingId;
      }

      id = R.id.version;
      TextView version = ViewBindings.findChildViewById(rootView, id);
      if (version == null) {
        break missingId;
      }

      // Needs a LinearLayout at the top of the layout; any other root throws ClassCastException
      // here.
      return new FragmentSettingsBinding((LinearLayout) rootView, feedback, lang, privacy, terms, version);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
