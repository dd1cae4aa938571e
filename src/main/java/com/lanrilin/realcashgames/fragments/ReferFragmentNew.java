/*
 * Runs the refer-and-earn screen: a timeline of referral milestones fetched from the server, a
 * bottom sheet with share buttons and the referral code, and native and interstitial ads. A share
 * click stores a target package, sets isClicked and calls generateDynamicLink, which either reuses
 * the short link cached under SHARE_LINK or builds a Firebase short dynamic link from the saved
 * user's unique value, caches it and passes it to performShare. Tapping a milestone with claim
 * status 1 posts a claim; on success the row turns to status 2, referReward keeps the result, and
 * showAds either shows an interstitial or calls performAction, which applies the reward and clears
 * referReward. onAttach must run first because activity and hostInterface come from the context,
 * and onViewCreated creates binding-dependent state, rcgAdLoader and referListAdapter before the
 * network callbacks that use them can fire.
 */
package com.lanrilin.realcashgames.fragments;

import com.lzy.okgo.request.GetRequest;
import com.lzy.okgo.request.PostRequest;
import com.lzy.okgo.model.Response;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.text.SpannableString;
import android.text.style.RelativeSizeSpan;
import android.text.style.StyleSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.anythink.interstitial.api.ATInterstitial;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lanrilin.realcashgames.App;
import com.lanrilin.realcashgames.Model.ReferList;
import com.lanrilin.realcashgames.Model.ReferReward;
import com.lanrilin.realcashgames.Model.ResList;
import com.lanrilin.realcashgames.Model.ResObject;
import com.lanrilin.realcashgames.Model.Rewards;
import com.lanrilin.realcashgames.Model.User;
import com.lanrilin.realcashgames.activity.DashBoardActivity;
import com.lanrilin.realcashgames.activity.ScratchCardOpenActivity;
import com.lanrilin.realcashgames.databinding.FragmentReferNewBinding;
import com.lanrilin.realcashgames.databinding.ItemReferBinding;
import com.makeramen.roundedimageview.RoundedImageView;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.NativeAd;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.starcash.quiz.rewards.R;

import org.greenrobot.eventbus.EventBus;

import ads.AdLoader;

import app.LinkHandler;
import app.LoadingCallback;
import app.PrefsHelper;
import app.UiUtils;

import app.endpoints.ApiEndpoints;

import appupdate.CommonUtils;

import com.google.firebase.FirebaseApp;

import com.google.firebase.dynamiclinks.DynamicLink;
import com.google.firebase.dynamiclinks.FirebaseDynamicLinks;
import com.google.firebase.dynamiclinks.ShortDynamicLink;

import ui.TopicLayoutSwitcher;

import com.bumptech.glide.load.resource.bitmap.CircleCrop;

import logging.AppLog;



import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.Random;

/**
 * Acts as the click listener for every bottom-sheet share button, as the interstitial callback
 * that receives loaded ads through the onAdLoaded overloads and is told to performAction, and as
 * the native ad callback that fills the ad wrapper.
 */
public class ReferFragmentNew extends Fragment implements View.OnClickListener, AdLoader.InterstitialCallback, AdLoader.FbNativeAdCallback {
    /**
     * Pool for getRandomString: ten digits and 26 lowercase letters, so 36 characters, and each
     * drawn index lies in 0..35.
     */
    private static final String ALLOWED_CHARACTERS = "0123456789qwertyuiopasdfghjklzxcvbnm";
    /**
     * These type strings are matched exactly and case-sensitively against
     * referReward.getRewardType() in performAction and against the type argument of showWinDialog,
     * unlike the list rows, which lowercase the item type before matching.
     */
    private final String REWARD_COIN = "COIN";
    private final String REWARD_CASH = "CASH";
    private final String REWARD_TICKET = "TICKET";
    private final String REWARD_SCRATCH = "SCRATCH";
    /**
     * Created in onCreateView and set to null in onDestroyView only when App.isDoBindingNull() is
     * true, so every asynchronous callback checks binding for null before it touches views.
     */
    private FragmentReferNewBinding binding;
    private Activity activity;
    /**
     * Non-null from a successful claim until performAction consumes it; onDestroyView uses that to
     * tell whether a claimed reward is still waiting for its interstitial.
     */
    private ReferReward referReward;
    /**
     * shareLink holds the whole share message (text, link and code), not only the URL, and is what
     * btnCode copies; pkgName is the target app package passed to UiUtils.shareText, empty for the
     * generic share button.
     */
    private String shareLink, pkgName = "";
    private BottomSheetBehavior sheetBehavior;
    private ReferListAdapter referListAdapter;
    /**
     * Set just before generateDynamicLink on a user or notification share and reset by
     * performShare, so one click opens at most one share sheet even when the link arrives later.
     */
    private boolean isClicked = false;
    private AdLoader rcgAdLoader;
    private LinkHandler hostInterface;
    /**
     * Placement id received from onAdLoaded(String); showAds uses it only when it is non-empty and
     * not equal, ignoring case, to "yodo".
     */
    private String unityId;

    /**
     * Filled by onAdLoaded(InterstitialAd), shown by showAds, and destroyed in onDestroyView.
     */
    private InterstitialAd fbAd;

    /**
     * Filled by onAdLoaded(ATInterstitial); showAds tries it before any other ad.
     */
    private com.anythink.interstitial.api.ATInterstitial mpAd;


    public ReferFragmentNew() {
        // Required empty public constructor
    }

    /**
     * The "share" argument makes onViewCreated open the bottom sheet and start the generic share
     * at once, logging it with the source "Notification".
     */
    public static ReferFragmentNew newInstance(boolean isShare) {
        ReferFragmentNew fragment = new ReferFragmentNew();
        Bundle args = new Bundle();
        args.putBoolean("share", isShare);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Posts the claim for milestone id; amt is the reward text from the list row and position is
     * the row to mark claimed. The row index must still point at the same item when the response
     * arrives; getReferRewardList only appends, so earlier positions stay the same.
     */
    private void claimReward(String id, final String amt, final int position) {
        PostRequest<ResObject<ReferReward>> request = new PostRequest<>(ApiEndpoints.referRewardUrl);
        request.params("id", id);
        request.execute(new LoadingCallback<ResObject<ReferReward>>(activity) {
            // Per-request flag set in onSuccess and read in onFinish, so the interstitial is shown
            // only after the loading callback has finished and only for a claim the server
            // accepted.
            private boolean claimed;

            @Override
            public void onSuccess(Response<ResObject<ReferReward>> apiResponse) {
                try {
                    if (isAdded() && binding != null) {
                        if (apiResponse.isSuccessful() && apiResponse.body() != null && apiResponse.body().isSuccess() && apiResponse.body().getData() != null) {
                            // Status 2 makes convert draw the claimed state and makes onItemClick
                            // ignore further taps, since only status 1 starts a claim.
                            referListAdapter.getData().get(position).setClaimStatus(2);
                            referListAdapter.notifyItemChanged(position);
                            referReward = apiResponse.body().getData();
                            // The server result is given the row's amount so the reward
                            // notification in performAction can show it.
                            referReward.setAmt(amt);
                            claimed = true;
                        } else {
                            // Reached for any unsuccessful or empty answer while the fragment is
                            // added; the server message is used when a body exists, otherwise the
                            // fixed text.
                            Toast.makeText(activity, apiResponse.body() != null ? apiResponse.body().getMessage() : "Unable to claim the reward", Toast.LENGTH_LONG).show();
                        }
                    }
                } catch (Throwable e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFinish() {
                super.onFinish();
                try {
                    // onFinish runs after success or failure alike, so the claimed flag is what
                    // limits showAds to accepted claims.
                    if (claimed && isAdded() && binding != null) {
                        try {
                            showAds();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                } catch (Throwable e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Gets the referral link and hands it to performShare. A non-empty cached SHARE_LINK skips the
     * network; otherwise a short link is built from referUrl plus the saved user's unique value,
     * and on success it is cached under SHARE_LINK, with its preview link under P_LINK, then
     * shared and shown through loadCode. Any exception while building the link is only printed.
     */
    private void generateDynamicLink() {
        AppLog.LOG.d("initDynamicLink() Unique: " + App.getInstance().getSavedUser().getUnique());
        try {
            final PrefsHelper prefs = new PrefsHelper(activity);
            String shareLink = prefs.preferences.getString("SHARE_LINK", "");
            // Cached path: no network call and no loadCode, and performShare shares only if
            // isClicked is set.
            if (shareLink != null && shareLink.length() > 0) {
                performShare(shareLink);
            } else {
                final DynamicLink.Builder dynamicLink = FirebaseDynamicLinks.getInstance().createDynamicLink();
                // The long link is referUrl with the user's unique value appended, for example
                // unique "ab12cd" gives referUrl followed by "ab12cd"; the same referUrl serves as
                // the domain prefix.
                dynamicLink.setLink(Uri.parse(ApiEndpoints.referUrl.concat(App.getInstance().getSavedUser().getUnique())));
                dynamicLink.setDomainUriPrefix(ApiEndpoints.referUrl);
                FirebaseApp.getInstance();
                Bundle androidData = new Bundle();
                FirebaseApp firebaseApp = FirebaseApp.getInstance();
                firebaseApp.ensureActive();
                // "apn" carries this app's package and "afl" the store page for the same package,
                // as the fallback link; both are copied straight into the builder's parameter
                // bundle.
                androidData.putString("apn", firebaseApp.applicationContext.getPackageName());
                androidData.putParcelable("afl", Uri.parse("https://play.google.com/store/apps/details?id=" + activity.getPackageName()));
                DynamicLink.AndroidParameters androidParameters = new DynamicLink.AndroidParameters(androidData, null);
                dynamicLink.parameters.putAll(androidParameters.parameters);

                String bundleId = activity.getPackageName();
                Bundle iosData = new Bundle();
                // The Android package name is reused as the iOS bundle id under "ibi".
                iosData.putString("ibi", bundleId);
                DynamicLink.IosParameters iosParameters = new DynamicLink.IosParameters(iosData, null);
                dynamicLink.parameters.putAll(iosParameters.parameters);

                // SHORT asks for the shorter link suffix; the request runs asynchronously and its
                // result arrives in the listeners below.
                final Task<ShortDynamicLink> shortLinkTask = dynamicLink.buildShortDynamicLink(ShortDynamicLink.Suffix.SHORT);

                shortLinkTask.addOnCompleteListener(new OnCompleteListener<ShortDynamicLink>() {
                    @Override
                    public void onComplete(@NonNull Task<ShortDynamicLink> task) {
                        // The task can complete after the screen has gone, so finishing activities
                        // and a nulled binding are skipped.
                        if (!activity.isFinishing()) {
                            if (binding != null) {
                                if (task.isSuccessful()) {
                                    // Save the short link and share it
                                    ShortDynamicLink shortDynamicLink = task.getResult();
                                    // Only a non-empty short link is cached and shared, but
                                    // loadCode runs for any successful task so the code button
                                    // reflects whatever is cached.
                                    if (shortDynamicLink != null
                                            && shortDynamicLink.getShortLink() != null
                                            && shortDynamicLink.getShortLink().toString().length() > 0) {
                                        String dynamicLink = String.valueOf(shortDynamicLink.getShortLink());
                                        // Caching here makes every later call take the cached path
                                        // above.
                                        prefs.putString("SHARE_LINK", dynamicLink);
                                        prefs.putString("P_LINK", String.valueOf(shortDynamicLink.getPreviewLink()));
                                        AppLog.LOG.d("initDynamicLink() Unique: " + App.getInstance().getSavedUser().getUnique());
                                        AppLog.LOG.d("initDynamicLink() SHARE_LINK: " + dynamicLink);
                                        performShare(shortDynamicLink.getShortLink().toString());
                                    }
                                    loadCode();
                                }
                            }
                        }
                    }
                });
                // A failed task is only printed; no share happens and isClicked stays set until a
                // later link reaches performShare.
                shortLinkTask.addOnFailureListener(ReferFragmentNew::traceException);
                shortLinkTask.addOnCompleteListener(completedTask -> {
                });
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Each of the sizeOfRandomString characters is drawn uniformly from the 36-character pool, so
     * six characters give 36^6 = 2,176,782,336 possible strings.
     */
    private static String getRandomString(int sizeOfRandomString) {
        Random random = new Random();
        StringBuilder sb = new StringBuilder(sizeOfRandomString);
        for (int i = 0; i < sizeOfRandomString; ++i)
            sb.append(ALLOWED_CHARACTERS.charAt(random.nextInt(ALLOWED_CHARACTERS.length())));
        return sb.toString();
    }

    /**
     * Fetches the milestone list and appends it to the adapter, so each call adds rows after
     * existing ones. Scrolling to an index equal to the data size targets the row after the last
     * milestone, which is the current-user footer set in initHeaderLayout.
     */
    private void getReferRewardList() {
        new GetRequest<ResList<ReferList>>(ApiEndpoints.getReferRewardUrl)
                .execute(new LoadingCallback<ResList<ReferList>>(activity) {
                    @Override
                    public void onSuccess(Response<ResList<ReferList>> apiResponse) {
                        try {
                            if (isAdded() && binding != null) {
                                if (apiResponse != null && apiResponse.isSuccessful() && apiResponse.body().isSuccess() && apiResponse.body().getData() != null) {
                                    referListAdapter.addData(apiResponse.body().getData());
                                    binding.rvRefers.scrollToPosition(referListAdapter.getData().size());
                                }
                            }
                        } catch (Throwable e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(Response<ResList<ReferList>> apiResponse) {
                        // The error body may be null; the resulting exception is caught and
                        // printed.
                        super.onError(apiResponse);
                        try {
                            AppLog.LOG.e(apiResponse.body().getMessage());
                        } catch (Throwable e) {
                            e.printStackTrace();
                        }
                    }
                });
    }

    private void initAds() {
        try {
            // Requests the "int_refer_claim" interstitial; the loaded ad arrives later through one
            // of the onAdLoaded overloads, and false is passed as the final flag.
            rcgAdLoader.loadInterstitial(activity, "int_refer_claim", this, false);
        } catch (Throwable ex) {
            ex.printStackTrace();
        }
    }

    private void initBannerAds() {
        try {
            // The wrapper stays hidden until the loader fills it, so a failed native ad leaves no
            // empty space.
            binding.adWrapper.setVisibility(View.GONE);
            rcgAdLoader.loadSingleNativeAd2(activity, "native_refer", binding.adWrapper, this, true, R.layout.native_ad_mp);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Builds the current user's own timeline row, with reward, claim sides and lower connector
     * hidden, and attaches it as the adapter footer, so the timeline ends with the user's avatar
     * and, when known, the join date. It does nothing until referListAdapter exists.
     */
    private void initHeaderLayout() {
        try {
            if (referListAdapter != null) {
                ItemReferBinding header = ItemReferBinding.inflate(LayoutInflater.from(getContext()));
                CommonUtils.applyDefaultTypefaceToView(header.getRoot());
                header.layLeft.setVisibility(View.GONE);
                header.layRight.setVisibility(View.GONE);
                header.userL.setVisibility(View.GONE);
                header.userR.setVisibility(View.GONE);
                header.layRight.setVisibility(View.GONE);
                header.bottomV.setVisibility(View.GONE);
                header.timelineImg.setPadding(0, 0, 0, 0);
                referListAdapter.setFooterView(header.getRoot());
                User me = App.getInstance().getSavedUser();
                // A non-empty avatar path is resolved to a URL with the guest placeholder;
                // otherwise an avatar image keyed by the user id is loaded and circle-cropped.
                if (me.getAvatar() != null && me.getAvatar().length() != 0) {
                    Glide.with(activity)
                            .load(UiUtils.resolveUrl(me.getAvatar()))
                            .placeholder(R.drawable.guest_user)
                            .into(header.timelineImg);
                } else {
                    Glide.with(activity)
                            .load("https://api.adorable.io/avatars/285/" + me.getId() + ".png")
                            .transform(new CircleCrop())
                            .placeholder(R.drawable.main_logo)
                            .into(header.timelineImg);
                }
                try {
                    // The created value must match "yyyy-MM-dd HH:mm:ss"; it is reformatted as "dd
                    // MMM yyyy" with month names from the default locale, and a parse failure
                    // leaves userJoining as the layout defines it.
                    if (me.getCreated() != null && me.getCreated().length() > 0) {
                        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());
                        SimpleDateFormat format2 = new SimpleDateFormat("dd MMM yyyy", Locale.getDefault());
                        Date date = format.parse(me.getCreated());
                        if (date != null) {
                            String finalText = format2.format(date);
                            header.userJoining.setVisibility(View.VISIBLE);
                            header.userJoining.setText(String.format(getString(R.string.refer_user_join), finalText));
                        }
                    }
                } catch (Throwable e) {
                    e.printStackTrace();
                }
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    /**
     * Bound to txtInvite in onViewCreated and reachable from outside through onInviteClickBridge.
     */
    private void onInviteClick(View view) {
        toggleBottomSheet();
    }

    @Override
    public void onClick(View view) {
        // Each share button logs a "share" event and sets pkgName, while btnCode copies the
        // current shareLink. After the switch, every routed click, including btnCode, sets
        // isClicked and calls generateDynamicLink.
        switch (view.getId()) {
            case R.id.btnCode:
                try {
                    ClipboardManager clipboard = (ClipboardManager) getContext().getSystemService(Context.CLIPBOARD_SERVICE);
                    ClipData clip = ClipData.newPlainText("label", shareLink);
                    clipboard.setPrimaryClip(clip);
                } catch (Throwable e) {
                    e.printStackTrace();
                }
                break;
            case R.id.shareInsta:
                // Code to share through instagram
                try {
                    Bundle bundle = new Bundle();
                    bundle.putString("value", "shareInsta");
                    FirebaseAnalytics mFirebaseAnalytics = FirebaseAnalytics.getInstance(activity);
                    mFirebaseAnalytics.logEvent("share", bundle);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                pkgName = "com.instagram.android";
                break;
            case R.id.shareWP:
                // Code to share through Whatsapp
                try {
                    Bundle bundle = new Bundle();
                    bundle.putString("value", "ShareWp");
                    FirebaseAnalytics mFirebaseAnalytics = FirebaseAnalytics.getInstance(activity);
                    mFirebaseAnalytics.logEvent("share", bundle);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                pkgName = "com.whatsapp";
                break;
            case R.id.shareFB:
                // Code to share through FB
                try {
                    Bundle bundle = new Bundle();
                    bundle.putString("value", "ShareFb");
                    FirebaseAnalytics mFirebaseAnalytics = FirebaseAnalytics.getInstance(activity);
                    mFirebaseAnalytics.logEvent("share", bundle);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                pkgName = "com.facebook.katana";
                break;

            case R.id.btnShare:
                try {
                    Bundle bundle = new Bundle();
                    bundle.putString("value", "btShare");
                    FirebaseAnalytics mFirebaseAnalytics = FirebaseAnalytics.getInstance(activity);
                    mFirebaseAnalytics.logEvent("share", bundle);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                pkgName = "";
                break;

        }

        // performShare later consumes this flag, so the share sheet opens only once the link is
        // known.
        isClicked = true;
        generateDynamicLink();
    }

    /**
     * Only status 1 (claimable) starts a claim; status 0 (locked) and 2 (claimed) rows ignore
     * taps. The analytics event is logged after the request has been started.
     */
    private void onItemClick(BaseQuickAdapter adapter, View view, final int position) {
        final ReferList item = referListAdapter.getData().get(position);
        if (item != null) {
            if (item.getClaimStatus() == 1) {
                claimReward(item.getId(), item.getReward(), position);
                try {
                    Bundle bundle = new Bundle();
                    bundle.putString(FirebaseAnalytics.Param.ITEM_ID, item.getId());
                    bundle.putString(FirebaseAnalytics.Param.ITEM_NAME, "claim refer reward");
                    bundle.putString(FirebaseAnalytics.Param.CONTENT_TYPE, item.getType());
                    FirebaseAnalytics mFirebaseAnalytics = FirebaseAnalytics.getInstance(activity);
                    mFirebaseAnalytics.logEvent(FirebaseAnalytics.Event.SELECT_CONTENT, bundle);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * Shows the code as the text after the last "/" of the cached link, for example a link ending
     * "/xYz" gives "Code - xYz"; with no "/", lastIndexOf gives -1, so the whole link is shown. An
     * empty cache hides both code and share buttons.
     */
    private void loadCode() {
        try {
            if (isAdded() && binding != null) {
                SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(activity);
                String referralCode = prefs.getString("SHARE_LINK", "");
                AppLog.LOG.d("SHARE_LINK: " + referralCode);
                if (referralCode.length() > 0) {
                    binding.includeBSD.btnCode.setText("Code - " + referralCode.substring(referralCode.lastIndexOf("/") + 1));
                    binding.includeBSD.btnCode.setVisibility(View.VISIBLE);
                    binding.includeBSD.btnShare.setVisibility(View.VISIBLE);
                } else {
                    binding.includeBSD.btnCode.setVisibility(View.GONE);
                    binding.includeBSD.btnShare.setVisibility(View.GONE);
                }
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    /**
     * Fallback for a saved user without a unique value: posts a random value to the profile
     * endpoint, saves the returned user, and generates the link only if that user now has a
     * non-empty unique value.
     */
    private void loadData() {
        PostRequest<ResObject<User>> request = new PostRequest<>(ApiEndpoints.profileUpdateUrl);
        // Six characters from ALLOWED_CHARACTERS, as produced by getRandomString.
        request.params("unique", getRandomString(6));
        request.execute(new LoadingCallback<ResObject<User>>(activity) {
            @Override
            public void onSuccess(Response<ResObject<User>> apiResponse) {
                try {
                    if (isAdded() && binding != null) {
                        if (apiResponse != null && apiResponse.isSuccessful() && apiResponse.body().isSuccess() && apiResponse.body().getData() != null) {
                            App.getInstance().saveUser(apiResponse.body().getData());
                            if (App.getInstance().getSavedUser() != null && App.getInstance().getSavedUser().getUnique().length() != 0) {
                                generateDynamicLink();
                            }
                        }
                    }
                } catch (Throwable e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Builds the share message from share_text, the link and its last path segment as the code,
     * for example a link ending "/abc" adds the code "abc". shareLink is updated on every call,
     * even when no share opens, so btnCode copies the latest message.
     */
    private void performShare(final String mInvitationUrl) {
        shareLink = activity.getResources().getString(R.string.share_text)
                .concat("\n")
                .concat(mInvitationUrl)
                .concat("\n\nMy Referral Code Is : ")
                .concat(Uri.parse(mInvitationUrl).getLastPathSegment());
        AppLog.LOG.d("isClicked: " + isClicked + "\tgenerateDynamicLink(): " + mInvitationUrl);
        // The flag is cleared before sharing so later link deliveries, such as the one after
        // loadData, do not reopen the share sheet.
        if (isClicked) {
            isClicked = false;
            UiUtils.shareText(activity, shareLink, pkgName);
        }
    }

    private void showAds() {
        // Tries the AnyThink ad, then a Facebook ad that is loaded and not invalidated, then a
        // Unity placement id. When none of these applies, "yodo" included, performAction is called
        // directly.
        if (mpAd != null && mpAd.isAdReady()) {
            mpAd.show(activity);
        } else if (fbAd != null && fbAd.isAdLoaded() && !fbAd.isAdInvalidated()) {
            fbAd.show();
        } else if (unityId != null && unityId.length() > 0 && !unityId.equalsIgnoreCase("yodo")) {
            rcgAdLoader.showUnityInterstitial(activity, unityId, this);
        } else {
            performAction();
        }
    }

    /**
     * message and btText are string resource ids, and type, one of the reward constants, chooses
     * what the positive button does; every other type just closes the dialog.
     */
    private void showWinDialog(final int message, final int btText, final ReferReward reward, final String type) {
        try {
            // The dialog is not cancelable, so only a button closes it. Only when isShowTSH() is
            // true, the ticket case opens my tickets and the scratch case opens
            // ScratchCardOpenActivity with request code 1234.
            new AlertDialog.Builder(getContext()).setTitle(R.string.congratulations).setMessage(message).setCancelable(false).setPositiveButton(btText, (dialog, id) -> {
                dialog.cancel();
                switch (type) {
                    case REWARD_TICKET:
                        if (isAdded() && activity != null) {
                            if (App.getInstance().isShowTSH()) {
                                ((DashBoardActivity) activity).ChangeCurrentFragment(MyTicketsFragment.newInstance());
                            }
                        }
                        break;
                    case REWARD_SCRATCH:
                        if (isAdded() && activity != null) {
                            if (App.getInstance().isShowTSH()) {
                                // Posted as sticky so ScratchCardOpenActivity can read the reward
                                // after it starts.
                                EventBus.getDefault().postSticky(reward.getReward());
                                startActivityForResult(new Intent(getActivity(), ScratchCardOpenActivity.class), 1234);
                            }
                        }
                        break;
                    default:
                        break;
                }
            }).setNegativeButton(R.string.rating_dialog_cancel, (dialog, id) -> dialog.cancel()).create().show();
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    /**
     * Method-reference target for the short link failure listener; the failure is only printed.
     */
    private static void traceException(Exception e) {
        e.printStackTrace();
    }

    /**
     * Fills the ad wrapper with the native ad only while the fragment is added and its binding is
     * alive.
     */
    @Override
    public void inflateFBAd(NativeAd nativeAd) {
        try {
            if (isAdded() && binding != null) {
                AppLog.LOG.d("inflateFBAd()");
                rcgAdLoader.inflateFbNativeAd(activity, binding.adWrapper, nativeAd);
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onAdDisplayed() {

    }

    @Override
    public void onAdLoaded(InterstitialAd ad) {
        // Each onAdLoaded overload replaces the previously stored ad of its kind; showAds later
        // picks among them in a fixed order.
        fbAd = ad;
    }

    @Override
    public void onAdLoaded(com.anythink.interstitial.api.ATInterstitial mpAd) {
        this.mpAd = mpAd;
    }

    @Override
    public void onAdLoaded(String unityId) {
        this.unityId = unityId;
    }

    @Override
    public void onAdLoaded() {
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // The host must be an Activity that implements LinkHandler, or these casts throw
        // ClassCastException.
        this.activity = (Activity) context;
        this.hostInterface = (LinkHandler) context;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated without the container; the fragment manager attaches the returned root.
        binding = FragmentReferNewBinding.inflate(inflater);
        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        try {
            // Shows the interstitial of a claim still pending as the view goes away, which may run
            // performAction. That method checks isAdded and binding first.
            if (referReward != null) {
                showAds();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            // The stored ad is destroyed after any pending interstitial has been requested above.
            if (fbAd != null) {
                fbAd.destroy();
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }
        // Binding is cleared only when the App setting asks for it; otherwise it stays set after
        // the view is gone.
        if (App.getInstance().isDoBindingNull()) {
            binding = null;
        }
        super.onDestroyView();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Order matters here: rcgAdLoader must exist before initBannerAds and initAds,
        // sheetBehavior before any toggleBottomSheet, and referListAdapter before
        // initHeaderLayout, getReferRewardList and any claim.
        CommonUtils.applyDefaultTypefaceToView(binding.getRoot());
        rcgAdLoader = new AdLoader();
        try {
            Bundle bundle = new Bundle();
            bundle.putString(FirebaseAnalytics.Param.ITEM_ID, "1");
            bundle.putString(FirebaseAnalytics.Param.ITEM_NAME, "Refer");
            bundle.putString(FirebaseAnalytics.Param.CONTENT_TYPE, "Menu");
            FirebaseAnalytics mFirebaseAnalytics = FirebaseAnalytics.getInstance(activity);
            mFirebaseAnalytics.logEvent(FirebaseAnalytics.Event.SELECT_CONTENT, bundle);
        } catch (Exception e) {
            e.printStackTrace();
        }
        hostInterface.setTitle(getResources().getString(R.string.nav_refer_earn));
        loadCode();
        try {
            // A null unique value throws here and the catch also falls back to loadData.
            if (App.getInstance().getSavedUser() != null && App.getInstance().getSavedUser().getUnique().length() != 0) {
                generateDynamicLink();
            } else {
                loadData();
            }
        } catch (Exception e) {
            loadData();
        }
        initBannerAds();
        initAds();
        sheetBehavior = BottomSheetBehavior.from(binding.includeBSD.getRoot());
        binding.includeBSD.txtInvite.setOnClickListener(this::onInviteClick);
        referListAdapter = new ReferListAdapter();
        binding.rvRefers.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.rvRefers.setAdapter(referListAdapter);
        referListAdapter.setOnItemClickListener((adapter, view1, position) -> onItemClick(adapter, view1, position));

        initHeaderLayout();
        binding.rvRefers.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                parent.getChildLayoutPosition(view);
                // Negative offsets let neighbouring timeline items overlap
                outRect.bottom = -30;
                outRect.top = -30;
            }
        });
        getReferRewardList();
        try {
            SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(activity);
            // Pre-builds the share message from a cached link in the same format as performShare,
            // so btnCode has text to copy before any link is generated in this session.
            if (prefs.getString("SHARE_LINK", "") != null && prefs.getString("SHARE_LINK", "").length() > 0) {
                shareLink = activity.getResources().getString(R.string.share_text)
                        .concat("\n").concat(prefs.getString("SHARE_LINK", ""))
                        .concat("\n\nMy Referral Code Is : ").concat(Uri.parse(prefs.getString("SHARE_LINK", "")).getLastPathSegment());
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }
        // The notification entry path: open the sheet and start a generic share with an empty
        // package.
        if (getArguments() != null && getArguments().getBoolean("share")) {
            toggleBottomSheet();
            try {
                Bundle bundle = new Bundle();
                bundle.putString("source", "Notification");
                bundle.putString(FirebaseAnalytics.Param.CONTENT_TYPE, "Refer share");
                FirebaseAnalytics mFirebaseAnalytics = FirebaseAnalytics.getInstance(activity);
                mFirebaseAnalytics.logEvent("share", bundle);
            } catch (Exception e) {
                e.printStackTrace();
            }
            pkgName = "";
            isClicked = true;
            generateDynamicLink();
        }
        // Share listeners are attached last, after the link flow and the adapter are in place.
        binding.includeBSD.shareWP.setOnClickListener(this);
        binding.includeBSD.shareInsta.setOnClickListener(this);
        binding.includeBSD.shareFB.setOnClickListener(this);
        binding.includeBSD.btnShare.setOnClickListener(this);
        binding.includeBSD.btnCode.setOnClickListener(this);
    }


    /**
     * Applies the pending claimed reward: coins and cash update the saved user's balance or wallet
     * and post a sticky Rewards notification, while tickets and scratch cards open a win dialog. A
     * null referReward or a null reward type throws inside the try, and the exception is printed
     * without clearing referReward.
     */
    @Override
    public void performAction() {
        AppLog.LOG.d("performAction()");
        try {
            if (isAdded() && binding != null) {
                switch (referReward.getRewardType()) {
                    case REWARD_COIN:
                        try {
                            // Coin balance is parsed as an int and cash wallet as a double; a
                            // parse failure keeps the old value but the notification is still
                            // posted.
                            App.getInstance().getSavedUser().setBalance(Integer.parseInt(referReward.getBalance()));
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        try {
                            Rewards notification = new Rewards();
                            notification.setFromReward(true);
                            notification.setAmount(referReward.getAmt());
                            notification.setMsg(getString(R.string.p_t1));
                            EventBus.getDefault().postSticky(notification);
                        } catch (Throwable e) {
                            e.printStackTrace();
                        }
                        break;
                    case REWARD_CASH:
                        try {
                            App.getInstance().getSavedUser().setWallet(Double.parseDouble(referReward.getBalance()));
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        try {
                            Rewards notification = new Rewards();
                            notification.setFromReward(true);
                            notification.setAmount(referReward.getAmt());
                            notification.setMsg(getString(R.string.p_t1));
                            EventBus.getDefault().postSticky(notification);
                        } catch (Throwable e) {
                            e.printStackTrace();
                        }
                        break;
                    case REWARD_TICKET:
                        showWinDialog(R.string.refer_win_msg_ticket, R.string.my_tickets, referReward, referReward.getRewardType());
                        break;
                    case REWARD_SCRATCH:
                        showWinDialog(R.string.refer_win_msg_scratch, R.string.btn_scratch_now, referReward, referReward.getRewardType());
                        break;
                    default:

                        break;
                }
                // Cleared for every reward type, including unknown ones, so onDestroyView does not
                // show an interstitial for an already applied reward.
                referReward = null;
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Any state other than expanded, such as collapsed, dragging or hidden, expands the sheet;
     * only the expanded state collapses it. The invite arrow points down while the sheet is open
     * and up while it is closed.
     */
    public void toggleBottomSheet() {
        if (sheetBehavior.getState() != BottomSheetBehavior.STATE_EXPANDED) {
            sheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);
            try {
                binding.includeBSD.txtInvite.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, R.drawable.ic_arrow_down, 0);
            } catch (Throwable ex) {
                ex.printStackTrace();
            }
        } else {
            sheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
            try {
                binding.includeBSD.txtInvite.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, R.drawable.ic_arrow_up, 0);
            } catch (Throwable ex) {
                ex.printStackTrace();
            }
        }
    }

    /**
     * Inner, not static, so convert can read string resources through the fragment's getString.
     */
    public class ReferListAdapter extends BaseQuickAdapter<ReferList, BaseViewHolder> {

        public ReferListAdapter() {
            super(R.layout.item_refer);
        }

        @Override
        public void convert(BaseViewHolder holder, ReferList item) {
            CommonUtils.applyDefaultTypefaceToView(holder.itemView);

            // The formatted refer-count text is enlarged three times and bolded up to its last
            // newline, so the resource must contain a newline; with none, lastIndexOf gives -1 and
            // setSpan throws.
            final String referCntStr = String.format(getString(R.string.refer_refer_cnt), item.getReferCnt());
            final SpannableString referCntSpanStr = new SpannableString(referCntStr);
            referCntSpanStr.setSpan(new RelativeSizeSpan(3f), 0, referCntStr.lastIndexOf("\n"), 0);
            referCntSpanStr.setSpan(new StyleSpan(Typeface.BOLD), 0, referCntStr.lastIndexOf("\n"), 0);

            // Refer count label, alternating sides
            if (holder.getAdapterPosition() % 2 == 0) {
                TopicLayoutSwitcher.setVisibilities(holder, R.id.layLeft, View.VISIBLE, R.id.userL, View.VISIBLE);
                TopicLayoutSwitcher.setVisibilities(holder, R.id.layRight, View.GONE, R.id.userR, View.GONE);
                holder.setText(R.id.userL, referCntSpanStr);
            } else {
                TopicLayoutSwitcher.setVisibilities(holder, R.id.layLeft, View.INVISIBLE, R.id.userL, View.INVISIBLE);
                TopicLayoutSwitcher.setVisibilities(holder, R.id.layRight, View.VISIBLE, R.id.userR, View.VISIBLE);
                holder.setText(R.id.userR, referCntSpanStr);
            }

            // Reward icon and amount
            if (item.getType() != null && item.getType().length() > 0) {
                switch (item.getType().toLowerCase().trim()) {
                    case "ticket":
                        holder.setImageResource(R.id.imgRewardL, R.drawable.refer_ic_ticket);
                        holder.setImageResource(R.id.imgRewardR, R.drawable.refer_ic_ticket);
                        // Ticket rewards always show a count of one, whatever the item's reward
                        // value.
                        holder.setText(R.id.txtRewardL, "1");
                        holder.setText(R.id.txtRewardR, "1");
                        break;
                    case "scratch":
                        holder.setImageResource(R.id.imgRewardL, R.drawable.refer_ic_scratch);
                        holder.setImageResource(R.id.imgRewardR, R.drawable.refer_ic_scratch);
                        ((TextView) holder.findView(R.id.txtRewardL)).setTextSize(8);
                        ((TextView) holder.findView(R.id.txtRewardR)).setTextSize(8);
                        final String upToLStr = String.format(getString(R.string.upto), item.getReward());
                        final SpannableString upToSpanStr = new SpannableString(upToLStr);
                        // Characters from index 4 to the end are enlarged and bolded, so the
                        // formatted "upto" text must be at least four characters long.
                        upToSpanStr.setSpan(new RelativeSizeSpan(3f), 4, upToLStr.length(), 0);
                        upToSpanStr.setSpan(new StyleSpan(Typeface.BOLD), 4, upToLStr.length(), 0);
                        holder.setText(R.id.txtRewardL, upToSpanStr);
                        holder.setText(R.id.txtRewardR, upToSpanStr);
                        break;
                    case "coin":
                        holder.setImageResource(R.id.imgRewardL, R.drawable.refer_ic_coin);
                        holder.setImageResource(R.id.imgRewardR, R.drawable.refer_ic_coin);
                        holder.setText(R.id.txtRewardL, item.getReward());
                        holder.setText(R.id.txtRewardR, item.getReward());
                        break;
                    case "cash":
                        // Cash uses the rupee icon when App.isIndia() is true and the dollar icon
                        // otherwise.
                        holder.setImageResource(R.id.imgRewardL, App.getInstance().isIndia() ? R.drawable.refer_ic_rupee : R.drawable.refer_ic_dollar);
                        holder.setImageResource(R.id.imgRewardR, App.getInstance().isIndia() ? R.drawable.refer_ic_rupee : R.drawable.refer_ic_dollar);
                        holder.setText(R.id.txtRewardL, item.getReward());
                        holder.setText(R.id.txtRewardR, item.getReward());
                        break;
                }
            }

            holder.setImageResource(R.id.timelineImg, holder.getAdapterPosition() % 2 == 0 ? R.drawable.refer_ic_user1 : R.drawable.refer_ic_user2);

            // Claim status 0 is locked (faded, grayscale, controls disabled), 1 is claimable
            // (claim buttons shown) and 2 is claimed (claimed marks shown, claim buttons gone);
            // other values leave the view as it was last bound.
            switch (item.getClaimStatus()) {
                case 0:
                    holder.itemView.setAlpha(0.5f);
                    holder.getView(R.id.txtStatusL).setVisibility(View.INVISIBLE);
                    holder.getView(R.id.imgClaimedL).setVisibility(View.GONE);
                    holder.setEnabled(R.id.txtRewardL, false);
                    holder.setEnabled(R.id.btnClaimL, false);
                    holder.getView(R.id.txtStatusR).setVisibility(View.INVISIBLE);
                    holder.getView(R.id.imgClaimedR).setVisibility(View.GONE);
                    holder.setEnabled(R.id.txtRewardR, false);
                    holder.setEnabled(R.id.btnClaimR, false);
                    try {
                        // Saturation 0 turns the avatar grayscale; the claimable and claimed cases
                        // clear the filter so recycled views lose it.
                        ColorMatrix matrix = new ColorMatrix();
                        matrix.setSaturation(0);
                        ColorMatrixColorFilter filter = new ColorMatrixColorFilter(matrix);
                        ((RoundedImageView) holder.getView(R.id.timelineImg)).setColorFilter(filter);
                    } catch (Throwable e) {
                        e.printStackTrace();
                    }
                    break;
                case 1:
                    TopicLayoutSwitcher.setVisibilities(holder, R.id.btnClaimL, View.VISIBLE, R.id.txtStatusL, View.INVISIBLE);
                    holder.getView(R.id.imgClaimedL).setVisibility(View.GONE);
                    holder.setEnabled(R.id.txtRewardL, true);
                    holder.setEnabled(R.id.btnClaimL, true);
                    holder.getView(R.id.btnClaimR).setVisibility(View.VISIBLE);
                    TopicLayoutSwitcher.setVisibilities(holder, R.id.txtStatusR, View.INVISIBLE, R.id.imgClaimedR, View.GONE);
                    holder.setEnabled(R.id.txtRewardR, true);
                    holder.setEnabled(R.id.btnClaimR, true);
                    try {
                        ((RoundedImageView) holder.getView(R.id.timelineImg)).clearColorFilter();
                    } catch (Throwable e) {
                        e.printStackTrace();
                    }
                    break;
                case 2:
                    TopicLayoutSwitcher.setVisibilities(holder, R.id.btnClaimL, View.GONE, R.id.txtStatusL, View.VISIBLE);
                    holder.getView(R.id.imgClaimedL).setVisibility(View.VISIBLE);
                    holder.setEnabled(R.id.txtRewardL, true);
                    holder.setEnabled(R.id.btnClaimL, true);
                    holder.getView(R.id.btnClaimR).setVisibility(View.GONE);
                    TopicLayoutSwitcher.setVisibilities(holder, R.id.txtStatusR, View.VISIBLE, R.id.imgClaimedR, View.VISIBLE);
                    holder.setEnabled(R.id.txtRewardR, true);
                    holder.setEnabled(R.id.btnClaimR, true);
                    try {
                        ((RoundedImageView) holder.getView(R.id.timelineImg)).clearColorFilter();
                    } catch (Throwable e) {
                        e.printStackTrace();
                    }
                    break;
            }

            // The first row hides the upper connector and the last data row the lower one, so the
            // timeline line starts and ends at a row; the footer's lower connector is hidden in
            // initHeaderLayout.
            if (holder.getAdapterPosition() == 0) {
                holder.getView(R.id.topV).setVisibility(View.GONE);
            } else {
                holder.getView(R.id.topV).setVisibility(View.VISIBLE);
            }
            if (holder.getAdapterPosition() == getData().size() - 1) {
                holder.getView(R.id.bottomV).setVisibility(View.GONE);
            } else {
                holder.getView(R.id.bottomV).setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Static entry point that lets other code trigger the private onInviteClick on a given
     * instance.
     */
    public static void onInviteClickBridge(ReferFragmentNew self, View view) {
        self.onInviteClick(view);
    }
}
