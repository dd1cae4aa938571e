/*
 * Shows and edits the signed-in user's profile, and offers account deletion followed by logout.
 * Once the view exists, the fragment fetches the profile, caches it through App.saveUser and fills
 * the form from the cached User in setData. Saving posts the edited fields and refreshes the form
 * the same way. Deleting asks for confirmation, calls the delete endpoint, then shows a dialog
 * whose OK clears default preferences and finishes the activity. Every network callback checks
 * isAdded() and a non-null binding before touching views, because responses can arrive after the
 * view is gone.
 */
package com.lanrilin.realcashgames.fragments;

import com.lzy.okgo.request.GetRequest;
import com.lzy.okgo.request.PostRequest;
import com.lzy.okgo.model.Response;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.res.Resources;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.text.InputType;
import android.util.Patterns;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;

import app.endpoints.ApiEndpoints;

import com.bumptech.glide.Glide;
import com.lanrilin.realcashgames.App;
import com.lanrilin.realcashgames.Model.ResObject;
import com.lanrilin.realcashgames.Model.Rewards;
import com.lanrilin.realcashgames.Model.User;
import com.lanrilin.realcashgames.databinding.FragmentProfileBinding;
import com.google.android.material.snackbar.Snackbar;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.starcash.quiz.rewards.R;

import org.greenrobot.eventbus.EventBus;

import ads.AdLoader;

import com.bumptech.glide.load.resource.bitmap.CircleCrop;

import app.LoadingCallback;
import app.LinkHandler;

import app.UiUtils;



import appupdate.CommonUtils;

public class ProfileFragment extends Fragment {

    /**
     * View binding created in onCreateView and read by every UI method and callback; callbacks
     * treat null as "view gone".
     */
    private FragmentProfileBinding binding;

    /**
     * Host captured in onAttach and used for toasts, dialogs, Glide, analytics and finishing on
     * logout.
     */
    private Activity activity;
    private LinkHandler hostInterface;

    /**
     * The host context must be both an Activity and a LinkHandler, or these casts throw
     * ClassCastException when the fragment attaches.
     */
    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        activity = (Activity) context;
        hostInterface = (LinkHandler) context;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {
        binding = FragmentProfileBinding.inflate(inflater);
        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        // The binding is released only when the App-wide flag allows it; otherwise the old binding
        // outlives the view.
        if (App.getInstance().isDoBindingNull()) {
            binding = null;
        }
        super.onDestroyView();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Fonts are applied before loadData, so the fields are styled before any data arrives.
        CommonUtils.applyDefaultTypefaceToView(binding.getRoot());
        loadData();
        initBannerAds();
        // Null check allows for a host that supplies no LinkHandler, although onAttach already
        // casts to it.
        if (hostInterface != null) {
            hostInterface.setTitle(getResources().getString(R.string.nav_profile));
        }
        binding.save.setOnClickListener(this::validateAndSave);
        try {
            // One App flag drives three views together: coin total, earnings layout and link
            // button. A throw from the flag leaves the layout defaults in place.
            boolean show = App.getInstance().isShowCoins();
            binding.layTtlEarning.setVisibility(show ? View.VISIBLE : View.GONE);
            binding.coins.setVisibility(show ? View.VISIBLE : View.GONE);
            binding.link.setVisibility(show ? View.VISIBLE : View.GONE);
        } catch (Throwable e) {
            e.printStackTrace();
        }
        try {
            Bundle bundle = new Bundle();
            bundle.putString(FirebaseAnalytics.Param.ITEM_ID, "1");
            bundle.putString(FirebaseAnalytics.Param.ITEM_NAME, "Profile");
            bundle.putString(FirebaseAnalytics.Param.CONTENT_TYPE, "Menu");
            // Analytics runs in its own try, so a failure there cannot skip the delete-button
            // wiring below.
            FirebaseAnalytics.getInstance(activity).logEvent("select_content", bundle);
        } catch (Exception e) {
            e.printStackTrace();
        }
        binding.btnDel.setOnClickListener(this::showDeleteConfirmation);
    }

    /**
     * The arguments bundle is empty; the fragment reads no arguments and loads everything from the
     * server.
     */
    public static ProfileFragment newInstance() {
        Bundle args = new Bundle();
        ProfileFragment fragment = new ProfileFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * The email must be non-empty and match Patterns.EMAIL_ADDRESS before saveDetails runs. For
     * example, "a@b" fails the pattern and only shows the invalid-mail toast.
     */
    private void validateAndSave(View view) {
        if (binding.email.getText().toString().isEmpty()) {
            Toast.makeText(activity, R.string.p_v, Toast.LENGTH_SHORT).show();
        } else if (Patterns.EMAIL_ADDRESS.matcher(binding.email.getText().toString()).matches()) {
            saveDetails();
        } else {
            Toast.makeText(activity, R.string.invalid_mail, Toast.LENGTH_SHORT).show();
        }
    }

    private void loadData() {
        // Fetches the profile. A response is used only when HTTP succeeds, the body reports
        // success and data is present; otherwise the form keeps its current contents.
        new GetRequest<ResObject<User>>(ApiEndpoints.profileUrl).execute(
                new LoadingCallback<ResObject<User>>(activity) {

                    @Override
                    public void onSuccess(
                            Response<ResObject<User>> response) {
                        try {
                            if (isAdded() && binding != null && response != null
                                    && response.isSuccessful()
                                    && response.body().isSuccess()
                                    && response.body().getData() != null) {
                                // The User is cached first because setData reads it back from App
                                // rather than from the response.
                                App.getInstance().saveUser(response.body().getData());
                                setData();
                            }
                        } catch (Throwable e) {
                            e.printStackTrace();
                        }
                    }
                });
    }

    private void saveDetails() {
        // Indian users enter a 10-digit Paytm number, others any PayPal id
        if (binding.phoneNumber.getText().length() < (App.getInstance().isIndia() ? 10 : 1)) {
            binding.phoneNumber.setError("Please enter value");
            return;
        }
        // Sends names, email and the region-specific payout field. The payout key is chosen with
        // the same isIndia test that sets the minimum length above.
        PostRequest<ResObject<User>> request = new PostRequest<>(ApiEndpoints.profileUpdateUrl);
        request.params("first_name", binding.firstName.getText().toString());
        request.params("last_name", binding.lastName.getText().toString());
        request.params("email", binding.email.getText().toString());
        request.params((App.getInstance().isIndia() ? "paytm" : "paypal"),
                binding.phoneNumber.getText().toString());
        request.execute(
                new LoadingCallback<ResObject<User>>(activity) {

                    @Override
                    public void onSuccess(
                            Response<ResObject<User>> response) {
                        try {
                            if (isAdded() && binding != null && response != null
                                    && response.isSuccessful()
                                    && response.body().isSuccess()
                                    && response.body().getData() != null) {
                                // Same acceptance rule as loadData; the saved User replaces the
                                // cache, and the form is refilled from it.
                                App.getInstance().saveUser(response.body().getData());
                                setData();
                                try {
                                    // Snackbar anchors on the save button; if it throws, a toast
                                    // shows the same message instead.
                                    Snackbar.make(binding.save,
                                            activity.getString(
                                                    R.string.profile_update),
                                            Snackbar.LENGTH_LONG).show();
                                } catch (Exception e) {
                                    Toast.makeText(activity,
                                            activity.getString(
                                                    R.string.profile_update),
                                            Toast.LENGTH_SHORT).show();
                                }
                            }
                        } catch (Throwable e) {
                            e.printStackTrace();
                        }
                    }
                });
    }

    /**
     * Fills every profile view from the cached User. The outer catch covers only missing resources
     * and IllegalStateException, for example getString once the fragment is detached.
     */
    private void setData() {
        try {
            User user = App.getInstance().getSavedUser();
            // A non-empty avatar path goes through UiUtils.resolveUrl. An empty one falls back to
            // a generated image keyed by user id, circle-cropped.
            if (user.getAvatar().length() != 0) {
                Glide.with(activity)
                        .load(UiUtils.resolveUrl(user.getAvatar()))
                        .placeholder(R.drawable.main_logo).into(binding.avatar);
            } else {
                Glide.with(activity).load(
                                "https://api.adorable.io/avatars/285/"
                                        + user.getId() + ".png")
                        .transform(new CircleCrop())
                        .placeholder(R.drawable.main_logo).into(binding.avatar);
            }
            // The header shows "first last" joined by one space, so empty names leave stray
            // spaces.
            binding.name.setText(user.getFirstName().concat(" ").concat(user.getLastName()));
            binding.lastName.setText(user.getLastName());
            binding.firstName.setText(user.getFirstName());
            if (App.getInstance().isIndia()) {
                binding.phoneNumber.setInputType(InputType.TYPE_CLASS_PHONE);
                binding.tilMobile.setHint(getString(R.string.phone_number));
                // The payout field is editable only while the stored value is empty, so once the
                // server holds a value it cannot be changed here.
                binding.phoneNumber.setEnabled(user.getPaytm().length() == 0);
                try {
                    binding.phoneNumber.setText(user.getPaytm());
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else {
                // Outside India the field takes text with the email-address variation, matching
                // the hint set next.
                binding.phoneNumber.setInputType(InputType.TYPE_CLASS_TEXT
                        | InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS);
                binding.tilMobile.setHint(getString(R.string.paypal_id));
                binding.phoneNumber.setEnabled(user.getPaypal().length() == 0);
                try {
                    binding.phoneNumber.setText(user.getPaypal());
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            binding.email.setText(user.getEmail());
            // Balance and total coins are parsed to Integer and formatted by App.format; the
            // balance gets a trailing space and the coins label.
            binding.coins.setText(
                    App.getInstance().format(Integer.valueOf(user.getBalance())).concat(" ")
                            .concat(getString(R.string.coins)));
            binding.coinsEarned.setText(
                    String.valueOf(App.getInstance().format(Integer.valueOf(user.getTotalCoins()))));
            // Total cash is shown as the raw string, unformatted.
            binding.rewardCoins.setText(user.getTotalCash());
            try {
                // A Rewards snapshot is built for the link button; the click handler captures it,
                // so later profile changes do not update what is posted.
                Rewards rw = new Rewards();
                rw.setLinkcoin(user.getLinkcoin());
                try {
                    rw.setGid(user.getGid());
                } catch (Exception e) {
                    // A failing id getter is treated as "not linked" by using an empty string,
                    // which keeps the link button visible below.
                    rw.setGid("");
                    e.printStackTrace();
                }
                try {
                    rw.setFbid(user.getFbid());
                } catch (Exception e) {
                    rw.setFbid("");
                }
                // The link button is offered only while one of the accounts is not linked yet
                if (rw.getFbid().length() != 0 && rw.getGid().length() != 0) {
                    binding.link.setVisibility(View.GONE);
                }
                // This condition is the exact complement of the one above, so between them the
                // button always ends up either hidden or visible with its click listener.
                if (rw.getFbid().length() == 0 || rw.getGid().length() == 0) {
                    binding.link.setVisibility(View.VISIBLE);
                    binding.link.setOnClickListener(view -> postRewards(rw, view));
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        } catch (Resources.NotFoundException | IllegalStateException e2) {
            e2.printStackTrace();
        }
    }

    /**
     * The click only posts the Rewards object on the default EventBus; the View argument is
     * unused, and subscribers elsewhere act on it.
     */
    public static void postRewards(Rewards v, View view) {
        EventBus.getDefault().post(v);
    }

    private void showDeleteConfirmation(View view) {
        showConfirmation();
    }

    /**
     * Cancel has no listener and just dismisses; only the positive button leads to deleteUser.
     */
    private void showConfirmation() {
        try {
            new AlertDialog.Builder(activity)
                    .setTitle(R.string.del_acc)
                    .setMessage(R.string.del_acc_msg)
                    .setPositiveButton(R.string.del_btn, this::onDeleteConfirmed)
                    .setNegativeButton(R.string.btn_cancel, null)
                    .create()
                    .show();
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    private void onDeleteConfirmed(DialogInterface dialog, int which) {
        deleteUser();
    }

    private void deleteUser() {
        // Both outcomes end in the same logout dialog: success shows the server message, and
        // errors show a message as explained in onError.
        new GetRequest<ResObject>(ApiEndpoints.deleteUserUrl).execute(
                new LoadingCallback<ResObject>(activity) {

                    @Override
                    public void onError(Response<ResObject> response) {
                        // super.onError runs first so LoadingCallback keeps its own handling
                        // before the dialog is shown.
                        super.onError(response);
                        try {
                            if (isAdded() && binding != null) {
                                ResObject body = response.body();
                                Throwable error = response.getException();
                                // Message priority: server body message, then the exception's
                                // localized message, else null. For example, a timeout with no
                                // body shows the exception text.
                                showLogOutDialog(body != null ? body.getMessage()
                                        : error != null ? error.getLocalizedMessage() : null);
                            }
                        } catch (Throwable e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onSuccess(
                            Response<ResObject> response) {
                        try {
                            // The body is read without a null check; a missing body throws and is
                            // swallowed by the catch, so no dialog appears.
                            if (isAdded() && binding != null && response != null
                                    && response.isSuccessful()) {
                                showLogOutDialog(response.body().getMessage());
                            }
                        } catch (Throwable e) {
                            e.printStackTrace();
                        }
                    }
                });
    }

    private void showLogOutDialog(String message) {
        try {
            // Logout runs only when the user presses the dialog's button, not when the dialog is
            // shown.
            App.getInstance().showOkayDialog(activity, message, getString(R.string.nav_logout),
                    this::onLogoutConfirmed);
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    private void onLogoutConfirmed(DialogInterface dialog, int which) {
        try {
            Bundle bundle = new Bundle();
            bundle.putString(FirebaseAnalytics.Param.ITEM_ID, "Delete account");
            bundle.putString(FirebaseAnalytics.Param.ITEM_NAME, "Logout");
            FirebaseAnalytics.getInstance(activity).logEvent("select_content", bundle);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Clears all default shared preferences, not just session keys, and then finishes the host
        // activity. apply() writes asynchronously, so the clear may finish after finish() returns.
        PreferenceManager.getDefaultSharedPreferences(activity)
                .edit()
                .clear()
                .apply();
        activity.finish();
    }

    /**
     * The ad container starts hidden; it is shown only if AdLoader invokes showBannerAd. A
     * finishing activity or missing binding skips the load entirely.
     */
    private void initBannerAds() {
        try {
            if (!activity.isFinishing()) {
                if (binding != null) {
                    try {
                        binding.adWrapper.setVisibility(View.GONE);
                        new AdLoader().loadBanner2(activity, "banner_profile", binding.adWrapper,
                                this::showBannerAd);
                    } catch (Throwable t) {
                        t.printStackTrace();
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    private void showBannerAd() {
        // The same guard as the network callbacks, since the ad callback can fire after the view
        // is destroyed.
        if (isAdded()) {
            if (binding != null) {
                binding.adWrapper.setVisibility(View.VISIBLE);
            }
        }
    }
    /**
     * Static bridges that forward to the private instance methods of the given fragment, with the
     * same arguments.
     */
    public static void onDeleteConfirmed(ProfileFragment self, DialogInterface dialog, int which) {
        self.onDeleteConfirmed(dialog, which);
    }
    public static void onLogoutConfirmed(ProfileFragment self, DialogInterface dialog, int which) {
        self.onLogoutConfirmed(dialog, which);
    }
    public static void showDeleteConfirmation(ProfileFragment self, View view) {
        self.showDeleteConfirmation(view);
    }
    public static void validateAndSave(ProfileFragment self, View view) {
        self.validateAndSave(view);
    }
}
