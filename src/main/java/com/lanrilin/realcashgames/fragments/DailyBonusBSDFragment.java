/*
 * Shows a bottom sheet of seven daily bonus tiles and lets the user collect today's bonus.
 * onCreate reads the bonus record from the App instance. onCreateDialog inflates the binding, lays
 * out and fills the tiles, starts a banner load, and registers a layout listener that sets the
 * sheet's peek height to the content height. Collecting, dismissing and cancelling all go through
 * the click listener cast to DashBoardActivity.DashBoardBonusListener, whose activity collects the
 * bonus or refreshes the home screen. The binding exists from onCreateDialog until onDestroyView
 * nulls it, so late callbacks check it first.
 */
package com.lanrilin.realcashgames.fragments;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.Rect;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lanrilin.realcashgames.App;
import com.lanrilin.realcashgames.Model.DailyBonus;
import com.lanrilin.realcashgames.activity.DashBoardActivity;
import com.lanrilin.realcashgames.databinding.BsdDailyBonusBinding;
import com.google.android.flexbox.AlignItems;
import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexWrap;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.google.android.flexbox.JustifyContent;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.starcash.quiz.rewards.R;

import ads.AdLoader;

import appupdate.CommonUtils;

import logging.AppLog;

public class DailyBonusBSDFragment extends BottomSheetDialogFragment {

    /**
     * Today's day number and base amount, read once in onCreate. When it is null no adapter is
     * created, the collect button is never wired, and initDailyBonus draws nothing.
     */
    private DailyBonus rewards;
    private DailyBonusAdapter bonusAdapter;

    public interface OnBsdClickListener {
    }

    private OnBsdClickListener bsdClickListener;
    private BsdDailyBonusBinding binding;

    /**
     * Only reachable when rewards is non-null, because the click handler is wired only then. The
     * listener must be a DashBoardActivity.DashBoardBonusListener, or the cast throws. Today's day
     * number goes to the activity as a string, for example day 4 becomes "4".
     */
    private void onCollectClick(View view) {
        if (bsdClickListener != null) {
            DashBoardActivity.DashBoardBonusListener dashBoardBonusListener = (DashBoardActivity.DashBoardBonusListener) bsdClickListener;
            dashBoardBonusListener.dashBoardActivity.collectDailyBonus(String.valueOf(rewards.getDay()));
            dashBoardBonusListener.dialogFragment.dismissAllowingStateLoss();
        }
    }

    /**
     * Handed to the banner loader, and the only code here that makes adWrapper visible. The null
     * check covers a load that finishes after onDestroyView has cleared the binding.
     */
    private void showAdWrapper() {
        if (binding != null) {
            binding.adWrapper.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Runs on every global layout pass, so the peek height follows the content height as it
     * changes, for example when the banner appears. Looking up the sheet container or the dialog
     * can fail before the dialog is attached, and the catch swallows that failure.
     */
    private void applyPeekHeight() {
        try {
            if(!isAdded()) return;
            if(binding!=null) {
                int height = binding.layContent.getMeasuredHeight();
                AppLog.LOG.d("height: " + height);
                BottomSheetBehavior<FrameLayout> behavior = BottomSheetBehavior.from((FrameLayout) getDialog().findViewById(R.id.design_bottom_sheet));
                behavior.setPeekHeight(height);
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    /**
     * Adds a layout listener and never removes it, so each call adds another listener. A null
     * binding throws here, and the catch swallows it.
     */
    private void setDialogPeekHeight() {
        try {
            ViewTreeObserver observer = binding.layContent.getViewTreeObserver();
            observer.addOnGlobalLayoutListener(this::applyPeekHeight);
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    /**
     * Requires bonusAdapter, which onCreateDialog builds whenever rewards is non-null. Each tile's
     * coins are the base amount times the day number. With amt 10 and day 3 the tiles show 10, 20,
     * 30 and so on up to 70, and days 1 to 3 are marked collected. A second call appends seven
     * more tiles.
     */
    public void initDailyBonus() {
        if (rewards == null) {
            return;
        }

        binding.note.setText(getString(R.string.daily_bonus)
                .concat(String.valueOf(rewards.getDay())));

        int reward_amt = rewards.getAmt();
        int today = rewards.getDay();

        // One entry per day of the week; days up to today count as collected
        for (int i = 0; i < 7; i++) {
            bonusAdapter.addData(new DailyBonus(today >= (i + 1), reward_amt * (i + 1)));
        }
    }

    /**
     * Binds one tile per DailyBonus. Its label shows the day number, taken from the list position,
     * and the coin amount.
     */
    public class DailyBonusAdapter extends BaseQuickAdapter<DailyBonus, BaseViewHolder> {

        private int animateAt = 0;

        public DailyBonusAdapter(int animate_position) {
            super(R.layout.item_bonus);
            this.animateAt = animate_position;
        }

        @SuppressLint("DefaultLocale")
        @Override
        public void convert(@NonNull BaseViewHolder helper, DailyBonus item) {


            CommonUtils.applyDefaultTypefaceToView(helper.itemView);
            TextView day1 = helper.getView(R.id.day1);
            // getItemPosition is zero-based, so the first tile is labelled day 1.
            day1.setText(String.format(getString(R.string.bonus_value), getItemPosition(item) + 1, item.getCoin()));

            // Collected tiles get the reward icon and black text. Uncollected tiles get the grey
            // coin icon and leave the text color as the layout sets it.
            if (item.isCollected()) {
                day1.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.reward, 0, 0);
                day1.setTextColor(ContextCompat.getColor(getContext(), R.color.black));
            } else {
                day1.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.coin_bunch_grey, 0, 0);
            }
        }
    }

    @Override
    @NonNull
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        BottomSheetDialog dialog = (BottomSheetDialog) super.onCreateDialog(savedInstanceState);
        binding = BsdDailyBonusBinding.inflate(LayoutInflater.from(getContext()));
        CommonUtils.applyDefaultTypefaceToView(binding.getRoot());
        dialog.setContentView(binding.getRoot());
        dialog.setCanceledOnTouchOutside(true);
        dialog.setCancelable(false);


        // Flex rows wrap and are centered, so a short last row, such as the lone seventh tile,
        // sits in the middle.
        FlexboxLayoutManager layoutManager = new FlexboxLayoutManager(getContext());
        layoutManager.setFlexWrap(FlexWrap.WRAP);
        layoutManager.setFlexDirection(FlexDirection.ROW);
        layoutManager.setAlignItems(AlignItems.CENTER);
        layoutManager.setJustifyContent(JustifyContent.CENTER);
        binding.recycleBonus.setLayoutManager(layoutManager);

        if (rewards != null) {

            // The day is converted to a zero-based position, so day 1 gives 0.
            bonusAdapter = new DailyBonusAdapter(rewards.getDay() - 1);
            binding.recycleBonus.setAdapter(bonusAdapter);
            bonusAdapter.setGridSpanSizeLookup(this::getSpanSize);

            binding.recycleBonus.addItemDecoration(new RecyclerView.ItemDecoration() {
                @Override
                public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                    super.getItemOffsets(outRect, view, parent, state);
                    int position = parent.getChildAdapterPosition(view);
                    // Inset the seventh day's tile on both sides
                    if (position == 6) {
                        // ItemDecoration offsets are in pixels, so the visible width of this inset
                        // changes with screen density.
                        outRect.left = 130;
                        outRect.right = 130;
                    }
                }
            });
            binding.collect.setOnClickListener(this::onCollectClick);
        }

        initDailyBonus();

        dialog.setOnShowListener(dialog1 -> {
            // Set once the dialog shows. It leaves a 3-pixel gap above the fully expanded sheet.
            dialog.getBehavior().setExpandedOffset(3);
        });

        AdLoader adLoader = new AdLoader();
        adLoader.loadBanner2(getActivity(), "banner_daily_bonus", binding.adWrapper, this::showAdWrapper);

        // The binding already exists at this point, so the listener can attach to layContent.
        setDialogPeekHeight();


        return dialog;
    }


    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Runs only if the fragment gets a view, and adds a second layout listener next to the one
        // from onCreateDialog.
        setDialogPeekHeight();
    }

    // The last item spans the whole row
    private int getSpanSize(GridLayoutManager gridLayoutManager, int spanSize, int position) {
        // With seven tiles, position 6 gets 3 spans and every other position gets 1. The method
        // needs bonusAdapter to be non-null.
        if (position == bonusAdapter.getData().size() - 1) {
            return 3;
        }
        return 1;
    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(BottomSheetDialogFragment.STYLE_NORMAL, R.style.BottomSheetDialogTheme);
        // Read once per fragment creation. Later changes to the App record appear only when the
        // fragment is created again.
        rewards = App.getInstance().getDailyBonus();
        AppLog.LOG.d("rewards: " + (rewards != null ? rewards.toString() : null));
    }


    /**
     * The listener passed in must be a DashBoardActivity.DashBoardBonusListener, because every
     * caller casts it to that type.
     */
    public void setOnBSDClickListener(OnBsdClickListener onBSDClickListener) {
        this.bsdClickListener = onBSDClickListener;
    }

    @Override
    public void onDestroyView() {
        // Cleared before super so that later callbacks, such as the banner or layout listeners,
        // see null and skip their work.
        binding = null;

        super.onDestroyView();
    }

    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        super.onDismiss(dialog);

        AppLog.LOG.i("Dialog onDismiss()");
        // Runs after any dismissal, including the one that follows a collect, so the home screen
        // refreshes each time.
        if (bsdClickListener != null) {
            DashBoardActivity.DashBoardBonusListener dashBoardBonusListener = (DashBoardActivity.DashBoardBonusListener) bsdClickListener;
            dashBoardBonusListener.dashBoardActivity.refreshBonusAtHome();
        }
    }

    @Override
    public void onCancel(@NonNull DialogInterface dialog) {
        super.onCancel(dialog);

        AppLog.LOG.i("Dialog onCancel()");
        // For a DialogFragment a cancel is followed by a dismiss, so refreshBonusAtHome runs twice
        // for one cancel.
        if (bsdClickListener != null) {
            DashBoardActivity.DashBoardBonusListener dashBoardBonusListener = (DashBoardActivity.DashBoardBonusListener) bsdClickListener;
            dashBoardBonusListener.dashBoardActivity.refreshBonusAtHome();
        }
    }
    /**
     * Static entry point that takes the instance explicitly and forwards to the private handler.
     */
    public static void onCollectClick(DailyBonusBSDFragment self, View view) {
        self.onCollectClick(view);
    }
    /**
     * Static entry point that forwards to the private span-size method for the given instance.
     */
    public static int getSpanSize(DailyBonusBSDFragment self, GridLayoutManager gridLayoutManager, int spanSize, int position) {
        return self.getSpanSize(gridLayoutManager, spanSize, position);
    }
}
