/*
 * Binds the menu_view layout, a RelativeLayout root with an avatar, a bar image, two text views
 * and a NavigationView, to one object with a typed final field per view. Both inflate overloads
 * build the tree and pass it to bind. bind finds each child by id in a fixed order and throws on
 * the first that is absent, so a returned binding has every field set.
 */
package com.lanrilin.realcashgames.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.hdodenhof.circleimageview.CircleImageView;
import com.google.android.material.navigation.NavigationView;
import com.starcash.quiz.rewards.R;

public final class MenuViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CircleImageView avatar;

  @NonNull
  public final ImageView bar;

  @NonNull
  public final TextView name;

  @NonNull
  public final NavigationView navView;

  @NonNull
  public final TextView title;

  private MenuViewBinding(@NonNull RelativeLayout rootView, @NonNull CircleImageView avatar,
      @NonNull ImageView bar, @NonNull TextView name, @NonNull NavigationView navView,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.bar = bar;
    this.name = name;
    this.navView = navView;
    this.title = title;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MenuViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MenuViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false returns this layout's own root rather than the parent, while a
    // non-null parent still supplies layout params; the addView below then attaches it.
    View root = inflater.inflate(R.layout.menu_view, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, or this throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MenuViewBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    missingId: {
      id = R.id.avatar;
      CircleImageView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.bar;
      ImageView bar = ViewBindings.findChildViewById(rootView, id);
      if (bar == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.nav_view;
      NavigationView navView = ViewBindings.findChildViewById(rootView, id);
      if (navView == null) {
        break missingId;
      }

      // Unlike the other ids in this method, this one is read from the com.appsflyer R class
      // rather than the app's own R.
      id = com.appsflyer.R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new MenuViewBinding((RelativeLayout) rootView, avatar, bar, name, navView, title);
    }
    // Only a break reaches this line, so id names the first missing view; getResourceName turns it
    // into a readable package:type/entry string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
