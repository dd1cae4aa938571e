/*
 * Gives the profile screen typed references to fifteen child views of the fragment_profile layout
 * plus its LinearLayout root. Both inflate methods end in bind, which can also wrap a root
 * inflated elsewhere; it looks up each child by id in a fixed order and builds the object only
 * after all are found, throwing a NullPointerException that names the first one missing. The
 * layout and this class must change together: adding, removing, renaming or retyping a view in the
 * XML needs the matching field, parameter and lookup here.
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

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.starcash.quiz.rewards.R;
import de.hdodenhof.circleimageview.CircleImageView;

public final class FragmentProfileBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Every public field is final and set once, by the private constructor, to the child that bind
   * found under the matching id, so none is null on a built binding.
   */
  @NonNull
  public final LinearLayout adWrapper;

  @NonNull
  public final CircleImageView avatar;

  @NonNull
  public final TextView btnDel;

  @NonNull
  public final TextView coins;

  @NonNull
  public final TextView coinsEarned;

  @NonNull
  public final TextInputEditText email;

  @NonNull
  public final TextInputEditText firstName;

  @NonNull
  public final TextInputEditText lastName;

  @NonNull
  public final LinearLayout layTtlEarning;

  @NonNull
  public final TextView link;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextInputEditText phoneNumber;

  @NonNull
  public final TextView rewardCoins;

  @NonNull
  public final MaterialButton save;

  @NonNull
  public final TextInputLayout tilMobile;

  private FragmentProfileBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout adWrapper, @NonNull CircleImageView avatar, @NonNull TextView btnDel, @NonNull TextView coins, @NonNull TextView coinsEarned, @NonNull TextInputEditText email, @NonNull TextInputEditText firstName, @NonNull TextInputEditText lastName, @NonNull LinearLayout layTtlEarning, @NonNull TextView link, @NonNull TextView name, @NonNull TextInputEditText phoneNumber, @NonNull TextView rewardCoins, @NonNull MaterialButton save, @NonNull TextInputLayout tilMobile) {
    this.rootView = rootView;
    this.adWrapper = adWrapper;
    this.avatar = avatar;
    this.btnDel = btnDel;
    this.coins = coins;
    this.coinsEarned = coinsEarned;
    this.email = email;
    this.firstName = firstName;
    this.lastName = lastName;
    this.layTtlEarning = layTtlEarning;
    this.link = link;
    this.name = name;
    this.phoneNumber = phoneNumber;
    this.rewardCoins = rewardCoins;
    this.save = save;
    this.tilMobile = tilMobile;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the layout_ attributes on the root element have no container to
    // be resolved against and are dropped; pass the container to the three-argument form when
    // those matter.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so that inflate returns the layout's root rather than the
    // parent, which bind needs; when attaching is wanted, the root is added by hand below.
    View root = inflater.inflate(R.layout.fragment_profile, parent, false);
    if (attachToParent) {
      // parent is @Nullable but must not be null when attachToParent is true, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentProfileBinding bind(@NonNull View rootView) {
    int id;
    // A labeled block instead of nested ifs: each failed lookup breaks out to the shared error
    // path below with id still holding the id that was not found, so lookups stop at the first gap
    // in the order written.
    missingId: {
      id = R.id.adWrapper;
      LinearLayout adWrapper = ViewBindings.findChildViewById(rootView, id);
      if (adWrapper == null) {
        break missingId;
      }

      id = R.id.avatar;
      CircleImageView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.btnDel;
      TextView btnDel = ViewBindings.findChildViewById(rootView, id);
      if (btnDel == null) {
        break missingId;
      }

      id = R.id.coins;
      TextView coins = ViewBindings.findChildViewById(rootView, id);
      if (coins == null) {
        break missingId;
      }

      id = R.id.coinsEarned;
      TextView coinsEarned = ViewBindings.findChildViewById(rootView, id);
      if (coinsEarned == null) {
        break missingId;
      }

      id = R.id.email;
      TextInputEditText email = ViewBindings.findChildViewById(rootView, id);
      if (email == null) {
        break missingId;
      }

      id = R.id.firstName;
      TextInputEditText firstName = ViewBindings.findChildViewById(rootView, id);
      if (firstName == null) {
        break missingId;
      }

      id = R.id.lastName;
      TextInputEditText lastName = ViewBindings.findChildViewById(rootView, id);
      if (lastName == null) {
        break missingId;
      }

      id = R.id.layTtlEarning;
      LinearLayout layTtlEarning = ViewBindings.findChildViewById(rootView, id);
      if (layTtlEarning == null) {
        break missingId;
      }

      id = R.id.link;
      TextView link = ViewBindings.findChildViewById(rootView, id);
      if (link == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.phoneNumber;
      TextInputEditText phoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (phoneNumber == null) {
        break missingId;
      }

      id = R.id.rewardCoins;
      TextView rewardCoins = ViewBindings.findChildViewById(rootView, id);
      if (rewardCoins == null) {
        break missingId;
      }

      id = R.id.save;
      MaterialButton save = ViewBindings.findChildViewById(rootView, id);
      if (save == null) {
        break missingId;
      }

      id = R.id.tilMobile;
      TextInputLayout tilMobile = ViewBindings.findChildViewById(rootView, id);
      if (tilMobile == null) {
        break missingId;
      }

      // The cast needs the layout's top-level element to be a LinearLayout; any other root type
      // fails here with ClassCastException after all lookups have passed.
      return new FragmentProfileBinding((LinearLayout) rootView, adWrapper, avatar, btnDel, coins, coinsEarned, email, firstName, lastName, layTtlEarning, link, name, phoneNumber, rewardCoins, save, tilMobile);
    }
    // Reached only through break; getResourceName turns the numeric id into its full
    // package:type/name form so the message says which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
