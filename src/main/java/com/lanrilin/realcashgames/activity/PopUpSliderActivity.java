/*
 * Shows a full-screen, horizontally paged carousel of slides taken from the sticky Rewards event
 * on the EventBus, and reports back to the caller through the activity result. onCreate builds the
 * list and records the show time and the first slide id in App. After that, the saved id is
 * updated each time a swipe settles on a slide. Tapping a slide with a non-empty link returns
 * RESULT_OK with that link under the "link" extra, while the close button, revealed two seconds
 * after creation, returns RESULT_OK with no data. Missing or empty slide data finishes the screen
 * at once.
 */
package com.lanrilin.realcashgames.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lanrilin.realcashgames.App;
import com.lanrilin.realcashgames.Model.Rewards;
import com.lanrilin.realcashgames.Model.Slider;
import com.lanrilin.realcashgames.adapter.SliderAdapter;
import com.lanrilin.realcashgames.databinding.PopUpSliderDialogBinding;
import com.lanrilin.realcashgames.utils.LinePagerIndicatorDecoration;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.starcash.quiz.rewards.R;

import org.greenrobot.eventbus.EventBus;

import logging.AppLog;

public class PopUpSliderActivity extends AppCompatActivity {
    /**
     * View binding set in onCreate; showCloseButton checks it for null because it runs from a
     * delayed callback.
     */
    private PopUpSliderDialogBinding binding;

    /**
     * Item-click handler for the slider adapter. Only a slide whose link is non-null and non-empty
     * closes the screen; other taps are logged and ignored. The result is set before finish() so
     * the caller receives it, and the analytics event is still logged afterwards because finish()
     * does not stop the current method. Any failure, such as an item that is not a Slider, is
     * caught and printed.
     */
    private void onSliderItemClick(BaseQuickAdapter adapter, View view, int position) {
        try {
            Slider slider = (Slider) adapter.getData().get(position);
            AppLog.LOG.i("Click: %s", slider != null ? slider.toString() : "null");
            if (null != slider && null != slider.getLink() && slider.getLink().length() > 0) {
                try {
                    Intent returnIntent = new Intent();
                    returnIntent.putExtra("link", slider.getLink());
                    setResult(Activity.RESULT_OK, returnIntent);
                } catch (Throwable e) {
                    e.printStackTrace();
                }
                finish();

                try {
                    Bundle params = new Bundle();
                    params.putString(FirebaseAnalytics.Param.ITEM_ID, slider.getId());
                    params.putString(FirebaseAnalytics.Param.ITEM_NAME, slider.getSlideType());
                    params.putString(FirebaseAnalytics.Param.CONTENT_TYPE, "pop-up slider click");
                    FirebaseAnalytics.getInstance(this).logEvent("select_content", params);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        } catch (Throwable th) {
            th.printStackTrace();
        }
    }

    /**
     * Runs two seconds after onCreate and does nothing when the activity is already finishing, as
     * happens when onCreate closed it for lack of slides.
     */
    private void showCloseButton() {
        if (!isFinishing() && null != binding) {
            binding.close.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Closing without a link still reports RESULT_OK, so the caller tells the two outcomes apart
     * only by whether the "link" extra is present.
     */
    private void onCloseClick(View v) {
        setResult(Activity.RESULT_OK);
        finish();
    }

    /**
     * Opens the carousel for a result; the given requestCode comes back in the caller's
     * onActivityResult together with the result set here.
     */
    public static void start(Activity activity, int requestCode) {
        Intent intent = new Intent(activity, PopUpSliderActivity.class);
        activity.startActivityForResult(intent, requestCode);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = PopUpSliderDialogBinding.inflate(LayoutInflater.from(this));
        setContentView(binding.getRoot());
        // The show time is recorded before the slide data is checked, so it is saved even when the
        // screen closes at once.
        App.getInstance().saveSliderShowTime();
        try {
            Bundle params = new Bundle();
            params.putString(FirebaseAnalytics.Param.ITEM_NAME, "pop-up slider");
            params.putString(FirebaseAnalytics.Param.CONTENT_TYPE, "open");
            FirebaseAnalytics.getInstance(this).logEvent("screen_view", params);
        } catch (Exception e) {
            e.printStackTrace();
        }

        Rewards rewards;
        try {
            // A missing sticky event gives null, and the call on it below then throws; the outer
            // catch finishes with RESULT_OK, the same outcome as an empty list.
            rewards = EventBus.getDefault().getStickyEvent(Rewards.class);
            if (null != rewards.getSliderList() && rewards.getSliderList().size() > 0) {
                AppLog.LOG.i("sliderList: " + rewards.getSliderList().toString());
                SliderAdapter adapter = new SliderAdapter(R.layout.item_pop_up_slider);
                adapter.addData(rewards.getSliderList());
                binding.rvSlider.setAdapter(adapter);
                binding.rvSlider.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
                // PagerSnapHelper makes each fling stop on a single slide, which is what lets the
                // idle-state check below treat the first fully visible item as the current slide.
                new PagerSnapHelper().attachToRecyclerView(binding.rvSlider);
                binding.rvSlider.addItemDecoration(new LinePagerIndicatorDecoration());
                adapter.setOnItemClickListener(this::onSliderItemClick);
                // The stored position is reset and then set to the first slide's id, since the
                // carousel starts there; get(0) cannot fail because the list was checked to be
                // non-empty.
                App.getInstance().resetSlider();
                String sliderId = adapter.getData().get(0).getId();
                App.getInstance().saveSliderPos(sliderId);
                binding.rvSlider.addOnScrollListener(new RecyclerView.OnScrollListener() {
                    @Override
                    public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                        super.onScrollStateChanged(recyclerView, newState);
                        AppLog.LOG.i("firstVisiblePosition: newState=>" + newState);
                        // Saves only once scrolling stops, not on every frame of a drag or fling.
                        if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                            try {
                                // This returns -1 when no item is fully in view; get(-1) then
                                // throws, the catch below drops it, and the previously saved id
                                // stays.
                                int firstVisiblePosition = ((LinearLayoutManager) recyclerView.getLayoutManager()).findFirstCompletelyVisibleItemPosition();
                                AppLog.LOG.i("firstVisiblePosition: " + firstVisiblePosition);
                                if (adapter.getData().size() > firstVisiblePosition) {
                                    String sliderId = adapter.getData().get(firstVisiblePosition).getId();
                                    App.getInstance().saveSliderPos(sliderId);
                                }
                            } catch (Throwable ignore) {
                                ignore.printStackTrace();
                            }
                        }
                    }

                    @Override
                    public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                        super.onScrolled(recyclerView, dx, dy);
                    }
                });
            } else {
                setResult(Activity.RESULT_OK);
                finish();
            }
        } catch (Throwable e) {
            setResult(Activity.RESULT_OK);
            finish();
        }

        // The close button appears only after a short delay
        binding.close.setVisibility(View.INVISIBLE);
        // Handler() binds to the looper of the thread running onCreate; the button is made
        // INVISIBLE rather than GONE, so it keeps its space and the layout does not move when it
        // appears after 2000 ms.
        new Handler().postDelayed(this::showCloseButton, 2000);
        binding.close.setOnClickListener(this::onCloseClick);
    }
    /**
     * Static forwarders to the private handlers, taking the instance explicitly so those handlers
     * can be invoked from outside the class.
     */
    public static void onCloseClick(PopUpSliderActivity self, View v) {
        self.onCloseClick(v);
    }
    public static void onSliderItemClick(PopUpSliderActivity self, BaseQuickAdapter adapter, View view, int position) {
        self.onSliderItemClick(adapter, view, position);
    }
    public static void showCloseButton(PopUpSliderActivity self) {
        self.showCloseButton();
    }
}
