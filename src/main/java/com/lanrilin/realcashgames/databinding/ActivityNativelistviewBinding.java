/*
 * Binds the activity_nativelistview layout, rooted in a LinearLayout, into an object holding a
 * button, a RecyclerView, a RadioGroup and three RadioButtons. Both inflate methods funnel into
 * bind, which looks up six ids in field order. It returns a binding only when all six are found,
 * and otherwise throws a NullPointerException naming the first missing id. Nothing in this class
 * wires the radio buttons to the list; the binding only holds references.
 */
package com.lanrilin.realcashgames.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.starcash.quiz.rewards.R;

public final class ActivityNativelistviewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnAdd;

  @NonNull
  public final RecyclerView myList;

  @NonNull
  public final RadioButton rbFraGrid;

  @NonNull
  public final RadioButton rbFraLinear;

  @NonNull
  public final RadioButton rbFraStaggered;

  @NonNull
  public final RadioGroup rgFraGroup;

  /**
   * Private, used only by bind, which has already null-checked each view.
   */
  private ActivityNativelistviewBinding(@NonNull LinearLayout rootView, @NonNull Button btnAdd,
      @NonNull RecyclerView myList, @NonNull RadioButton rbFraGrid,
      @NonNull RadioButton rbFraLinear, @NonNull RadioButton rbFraStaggered,
      @NonNull RadioGroup rgFraGroup) {
    this.rootView = rootView;
    this.btnAdd = btnAdd;
    this.myList = myList;
    this.rbFraGrid = rbFraGrid;
    this.rbFraLinear = rbFraLinear;
    this.rbFraStaggered = rbFraStaggered;
    this.rgFraGroup = rgFraGroup;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNativelistviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNativelistviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout parameters here. Attaching is done by addView
    // below when attachToParent is true, and that call needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_nativelistview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNativelistviewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.btn_add;
      Button btnAdd = ViewBindings.findChildViewById(rootView, id);
      if (btnAdd == null) {
        break missingId;
      }

      id = R.id.my_list;
      RecyclerView myList = ViewBindings.findChildViewById(rootView, id);
      if (myList == null) {
        break missingId;
      }

      id = R.id.rb_fra_grid;
      // The three radio buttons are looked up before their group, so if the group and a button are
      // both absent, the message names the button.
      RadioButton rbFraGrid = ViewBindings.findChildViewById(rootView, id);
      if (rbFraGrid == null) {
        break missingId;
      }

      id = R.id.rb_fra_linear;
      RadioButton rbFraLinear = ViewBindings.findChildViewById(rootView, id);
      if (rbFraLinear == null) {
        break missingId;
      }

      id = R.id.rb_fra_staggered;
      RadioButton rbFraStaggered = ViewBindings.findChildViewById(rootView, id);
      if (rbFraStaggered == null) {
        break missingId;
      }

      id = R.id.rg_fra_group;
      RadioGroup rgFraGroup = ViewBindings.findChildViewById(rootView, id);
      if (rgFraGroup == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a LinearLayout, even after
      // all six children were found.
      return new ActivityNativelistviewBinding((LinearLayout) rootView, btnAdd, myList, rbFraGrid,
          rbFraLinear, rbFraStaggered, rgFraGroup);
    }
    // getResourceName yields the full package, type and entry name for the failing id, and concat
    // appends it to the fixed message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
