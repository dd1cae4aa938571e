/*
 * Shows a full-screen dialog listing news categories in a two-column grid, where the user toggles
 * any number of them and sends the chosen ids back to the host activity. Once the view exists,
 * onViewCreated builds the adapter and fetches the list. Each tap flips a category's selected
 * flag, rebinds that cell and recounts the selection, while reset clears every flag. Apply gathers
 * the ids of the selected items in list order, passes them to the listener (cast to
 * NewsfeedMainActivity), logs an analytics event and dismisses. Opening the dialog and pressing
 * back each play a circular reveal animation, and the back animation dismisses the dialog only
 * when it ends.
 */
package com.lanrilin.realcashgames.newsfeed;

import com.lzy.okgo.request.GetRequest;
import com.lzy.okgo.model.Response;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewAnimationUtils;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lanrilin.realcashgames.Model.NewsCat;
import com.lanrilin.realcashgames.Model.ResList;
import com.lanrilin.realcashgames.databinding.NewsCategoryBinding;
import com.google.android.material.card.MaterialCardView;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.starcash.quiz.rewards.R;

import app.LoadingCallback;
import app.UiUtils;
import appupdate.CommonUtils;
import app.endpoints.ApiEndpoints;
import logging.AppLog;

import java.util.ArrayList;
import java.util.List;

public class NewsCatDialog extends DialogFragment {
    /**
     * Set in onCreateView; the network callbacks check it for null before touching any view.
     */
    private NewsCategoryBinding binding;
    /**
     * The host, captured in onAttach; it is the context for Glide, colors, the loading callback
     * and analytics.
     */
    private Activity activity;
    /**
     * Created in onViewCreated; its data list holds the only selection state, which reset, apply
     * and the counter all read.
     */
    private CategoryAdapter categoryAdapter;
    /**
     * On apply this reference is cast to NewsfeedMainActivity, so any listener set here must be
     * that activity.
     */
    private CallBackListener backInterface;

    /**
     * Binds each NewsCat to a grid cell whose card outline shows whether the category is selected.
     */
    public class CategoryAdapter extends BaseQuickAdapter<NewsCat, BaseViewHolder> {

        public CategoryAdapter() {
            super(R.layout.news_cat_item);
        }

        @Override
        public void convert(BaseViewHolder helper, NewsCat item) {
            CommonUtils.applyDefaultTypefaceToView(helper.itemView);
            // Sets the title text, then loads the image through UiUtils.resolveUrl, with the logo
            // shown while loading and again if the load fails.
            helper.setText(R.id.catTitle, item.getName());
            ((RequestBuilder) ((RequestBuilder) Glide.with(activity)
                    .load(UiUtils.resolveUrl(item.getImage()))
                    .placeholder(R.drawable.main_logo))
                    .error(R.drawable.main_logo))
                    .into((ImageView) helper.getView(R.id.catImg));

            // The listener is set again on every bind and captures the current item and holder, so
            // a recycled view always toggles the item it now shows.
            helper.itemView.setOnClickListener(v -> onItemClick(item, helper, v));

            MaterialCardView card = helper.getView(R.id.layCat);
            // A stroke color of 0 is fully transparent ARGB, so unselected cards show no outline;
            // both branches are needed because recycled views keep their old stroke.
            if (item.isSelected()) {
                card.setStrokeColor(ContextCompat.getColor(activity, R.color.colorPrimary));
            } else {
                card.setStrokeColor(0);
            }

        }

        /**
         * Flips the flag in the model, rebinds only this position so convert redraws the outline,
         * then refreshes the "selected/total" counter.
         */
        private void onItemClick(NewsCat item, BaseViewHolder helper, View v) {
            item.setSelected(!item.isSelected());
            notifyItemChanged(helper.getAdapterPosition());
            updateSelectionCounter();
        }
    }

    /**
     * Fetches the categories once. On success with a non-empty list they are appended and the
     * apply button shown; an error, a failed body, or null or empty data shows the empty view
     * instead.
     */
    private void getCategoryList() {
        String url = ApiEndpoints.newsCategoriesUrl;
        new GetRequest<ResList<NewsCat>>(url).execute(new LoadingCallback<ResList<NewsCat>>(activity, false) {

            @Override
            public void onError(Response<ResList<NewsCat>> response) {
                super.onError(response);
                // The response can arrive after the dialog is gone, so views are touched only
                // while the fragment is added and the binding still exists.
                if (isAdded() && binding != null) {
                    showEmptyView(true);
                }
            }

            @Override
            public void onSuccess(Response<ResList<NewsCat>> response) {
                try {
                    if (isAdded() && binding != null && response != null && response.isSuccessful()
                            && response.body().isSuccess() && response.body().getData() != null
                            && response.body().getData().size() > 0) {
                        showEmptyView(false);

                        // addData appends; the adapter is new on each onViewCreated, so the list
                        // starts empty here.
                        categoryAdapter.addData(response.body().getData());
                    } else {
                        if (isAdded() && binding != null) {
                            showEmptyView(true);
                        }
                    }
                } catch (Throwable e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Clears every flag and redraws the whole grid because any cell may change; the counter then
     * reads 0/total and hides the selection bar.
     */
    private void onResetClick(View v) {
        try {
            List<NewsCat> allItems = categoryAdapter.getData();
            for (NewsCat item : allItems) {
                item.setSelected(false);
            }
            categoryAdapter.notifyDataSetChanged();

            updateSelectionCounter();
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    /**
     * For example, selected items with ids "4" and "9" yield [4, 9], which goes to the activity
     * and is logged as the item list id "[4, 9]". With nothing selected, an empty list is still
     * applied.
     */
    private void onApplyClick(View v) {
        ArrayList<String> catIds = new ArrayList<>();
        List<NewsCat> allItems = categoryAdapter.getData();
        for (NewsCat item : allItems) {
            if (item.isSelected()) {
                catIds.add(item.getId());
            }
        }
        AppLog.LOG.d("ids: " + catIds);
        if (backInterface != null) {
            ((NewsfeedMainActivity) backInterface).applyCategoryIds(catIds);
        }
        try {
            FirebaseAnalytics firebaseAnalytics = FirebaseAnalytics.getInstance(activity);
            Bundle bundle = new Bundle();
            bundle.putString(FirebaseAnalytics.Param.ITEM_NAME, "apply category");
            bundle.putString(FirebaseAnalytics.Param.ITEM_LIST_ID, catIds.toString());
            firebaseAnalytics.logEvent(FirebaseAnalytics.Event.SELECT_CONTENT, bundle);
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }
        // Dismisses even if the host's state was already saved, instead of throwing.
        dismissAllowingStateLoss();
    }

    /**
     * Arguments are set to an empty bundle; nothing in this class reads them.
     */
    public static NewsCatDialog newInstance() {
        NewsCatDialog myFragment = new NewsCatDialog();

        Bundle args = new Bundle();
        myFragment.setArguments(args);

        return myFragment;
    }

    /**
     * Reveal grows the circle from radius 0 to maxRadius over 700 ms; hide shrinks it back to 0,
     * then hides the root and dismisses the dialog. The dialog argument is used only by hide, so
     * show passes null. For a 1080×1920 root, maxRadius is (int) hypot = 2202 and the centre is
     * (1130, 50), just right of the view.
     */
    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    private void revealShow(boolean reveal, final Dialog dialog) {

        try {
            int w = binding.getRoot().getWidth();
            int h = binding.getRoot().getHeight();

            int maxRadius = (int) Math.hypot(w, h);

            // the circle grows from / shrinks to a point near the top right corner
            int x = w + 50;
            int y = 50;

            if (reveal) {

                Animator revealAnimator =
                        ViewAnimationUtils.createCircularReveal(binding.getRoot(), x, y, 0f,
                                maxRadius);

                // Made visible as the animation starts, so the root appears from inside the
                // growing circle.
                binding.getRoot().setVisibility(View.VISIBLE);
                revealAnimator.setDuration(700);
                revealAnimator.start();

            } else {
                android.animation.Animator anim =
                        ViewAnimationUtils.createCircularReveal(binding.getRoot(), x, y, maxRadius, 0);

                anim.addListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(android.animation.Animator animation) {
                        super.onAnimationEnd(animation);
                        // Set to INVISIBLE before dismissing so the shrunk view does not reappear
                        // while the window closes.
                        binding.getRoot().setVisibility(View.INVISIBLE);
                        dialog.dismiss();
                    }
                });
                anim.setDuration(700);
                anim.start();
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }

    }

    /**
     * Both states hide the selection bar; it returns only through updateSelectionCounter when
     * something is selected.
     */
    private void showEmptyView(boolean show) {
        try {
            binding.laySelection.setVisibility(View.INVISIBLE);
            if (show) {
                binding.emptyView.setVisibility(View.VISIBLE);
                binding.btnApply.setVisibility(View.GONE);
            } else {
                binding.emptyView.setVisibility(View.GONE);
                binding.btnApply.setVisibility(View.VISIBLE);
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    /**
     * With 3 of 10 selected, the text becomes "3/10" and the bar shows. With 0 selected, the bar
     * is invisible but the text still reads "0/10".
     */
    private void updateSelectionCounter() {
        try {
            AppLog.LOG.d("updateSelectionCounter: " + categoryAdapter.getData().toString());
            int count = 0;
            List<NewsCat> allItems = categoryAdapter.getData();
            for (NewsCat item : allItems) {
                if (item.isSelected()) {
                    count += 1;
                }
            }
            AppLog.LOG.d("updateSelectionCounter: " + count);
            binding.laySelection.setVisibility(count > 0 ? View.VISIBLE : View.INVISIBLE);
            binding.count.setText(count + "/" + categoryAdapter.getData().size());
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // This cast requires the hosting context to be an Activity.
        activity = (Activity) context;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        // requestFeature must run before content is added; here it runs on the fresh dialog before
        // DialogFragment attaches the view.
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        dialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);

        dialog.setOnShowListener(dialog1 -> revealShow(true, null));
        dialog.setOnKeyListener((dialog12, keyCode, event) -> {

            // Returning true consumes back so the dialog is not closed at once; revealShow
            // dismisses it after the shrink animation.
            if (keyCode == KeyEvent.KEYCODE_BACK) {
                NewsCatDialog.this.revealShow(false, dialog);
                return true;
            }
            return false;
        });

        return dialog;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, Bundle
            savedInstanceState) {
        // Inflated without a parent; the window size is set separately in onStart.
        binding = NewsCategoryBinding.inflate(inflater);
        CommonUtils.applyDefaultTypefaceToView(binding.getRoot());
        return binding.getRoot();
    }

    @Override
    public void onStart() {
        super.onStart();
        // The window exists by now; MATCH_PARENT in both directions makes the dialog fill the
        // screen.
        Dialog dialog = getDialog();
        if (dialog != null) {
            dialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT,
                    WindowManager.LayoutParams.MATCH_PARENT);
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.parseColor("#EFEFEF")));
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Two columns, scrolling vertically.
        binding.rvCat.setLayoutManager(new GridLayoutManager(activity, 2, LinearLayoutManager.VERTICAL, false));
        // The adapter must exist before getCategoryList, because its callback appends to
        // categoryAdapter.
        binding.rvCat.setAdapter(categoryAdapter = new CategoryAdapter());


        getCategoryList();
        binding.reset.setOnClickListener(this::onResetClick);
        binding.btnApply.setOnClickListener(this::onApplyClick);


        try {
            FirebaseAnalytics firebaseAnalytics = FirebaseAnalytics.getInstance(activity);
            Bundle bundle = new Bundle();
            bundle.putString(FirebaseAnalytics.Param.ITEM_NAME, "Open News Category");
            firebaseAnalytics.logEvent(FirebaseAnalytics.Event.SCREEN_VIEW, bundle);
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }

    }

    /**
     * Must be called before apply is tapped for the ids to reach the activity; openCategory calls
     * it right after newInstance.
     */
    public void setCallBackListener(CallBackListener backInterface) {
        this.backInterface = backInterface;
    }

    /**
     * Declares no methods; it only marks the host that receives the ids.
     */
    public interface CallBackListener {
    }
    /**
     * Static entry points that forward to the private click handlers of the given instance.
     */
    public static void onApplyClick(NewsCatDialog self, View v) {
        self.onApplyClick(v);
    }
    public static void onResetClick(NewsCatDialog self, View v) {
        self.onResetClick(v);
    }
}
