/*
 * Hosts the news screen: a three-page ViewPager2 that opens on NewsFeedFragment at page 1, with
 * MyFeedFragment on page 0 and NewsFullFragment on page 2, under a toolbar whose title and left
 * button follow the selected page. Fragments report the current article link through currentNews,
 * and page 2 reads that stored link when it is created. Category ids chosen in NewsCatDialog come
 * back through applyCategoryIds and go to the feed fragment, found by its tag. A four-step
 * spotlight intro, started by showIntro(View, View) unless the app says to skip it, walks through
 * four views and then hides the toolbar again.
 */
package com.lanrilin.realcashgames.newsfeed;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.viewpager2.widget.ViewPager2;

import com.lanrilin.realcashgames.App;
import com.lanrilin.realcashgames.databinding.NewsMainActivityBinding;
import com.starcash.quiz.rewards.R;

import app.SpotLightHelper;
import logging.AppLog;
import news.NewsInterface;

import java.util.ArrayList;

public class NewsfeedMainActivity extends AppCompatActivity implements NewsInterface,
        NewsCatDialog.CallBackListener, View.OnClickListener {
    private NewsMainActivityBinding binding;
    /**
     * The last link from currentNews, read by getCurrentNews and passed to NewsFullFragment when
     * page 2 is created; it stays null until the first report.
     */
    private String sourceLink;
    /**
     * Both views are supplied by showIntro(View, View). btnBm is the step-3 target and layBm is
     * hidden by hideToolsNow, so showIntro must run first.
     */
    private View btnBm;
    private View layBm;

    /**
     * Runs hideToolsNow one second later on this thread's looper; no reference is kept, so the
     * call cannot be cancelled.
     */
    private void hideTools() {
        new Handler().postDelayed(this::hideToolsNow, 1000);
    }

    private void hideToolsNow() {
        showToolBar(false);
        layBm.setVisibility(View.GONE);
    }

    /**
     * Called by NewsCatDialog when the user taps apply.
     */
    public void applyCategoryIds(ArrayList<String> catIds) {
        AppLog.LOG.i("catIds: " + catIds);
        refreshNewsFeed(catIds);
    }


    public class ViewPagerAdapter extends FragmentStateAdapter {

        public ViewPagerAdapter(@NonNull FragmentManager fragmentManager) {
            super(fragmentManager, getLifecycle());
        }

        /**
         * Page 1 takes id and cid from the launching intent (null when absent). Page 2 takes the
         * link stored at the moment it is created. The final null is never reached, because
         * getItemCount is 3.
         */
        @NonNull
        @Override
        public Fragment createFragment(int position) {
            AppLog.LOG.d("ViewPagerAdapter position: " + position);
            switch (position) {
                case 0:
                    return MyFeedFragment.newInstance();

                case 1:
                    String id = getIntent() != null && getIntent().hasExtra("id") ? getIntent().getStringExtra("id") : null;
                    String cid = getIntent() != null && getIntent().hasExtra("cid") ? getIntent().getStringExtra("cid" +
                            "") : null;
                    return NewsFeedFragment.newInstance(id, cid);

                case 2:
                    return NewsFullFragment.newInstance(sourceLink);

            }
            return null;
        }

        @Override
        public int getItemCount() {
            return 3;
        }
    }

    /**
     * Steps 1–4 each spotlight one view, and the tag names that view. Any other step number does
     * nothing, which ends the chain after step 4.
     */
    private void nextStep(int i) {
        switch (i) {
            case 1:
                showIntro(binding.btnCat,
                        getString(R.string.intro_cat_t),
                        getString(R.string.intro_cat),
                        "btnCat", i);
                break;
            case 2:
                showIntro(binding.swipeImg,
                        getString(R.string.intro_swipe_t),
                        getString(R.string.intro_swipe),
                        "swipeImg", i);
                break;

            case 3:
                showIntro(btnBm,
                        getString(R.string.intro_bookmark_t),
                        getString(R.string.intro_bookmark),
                        "btnBm", i);
                break;
            case 4:
                showIntro(binding.btnMbm,
                        getString(R.string.intro_my_bookmark_t),
                        getString(R.string.intro_my_bookmark),
                        "btnMbm", i);
                break;
        }

    }

    /**
     * Either extra may be null; createFragment passes both to page 1.
     */
    public static void start(Activity activity, String id, String cid) {
        Intent starter = new Intent(activity, NewsfeedMainActivity.class);
        starter.putExtra("id", id);
        starter.putExtra("cid", cid);
        activity.startActivity(starter);
    }

    @Override
    public void currentNews(String link) {
        AppLog.LOG.d("currentNews link: " + link);
        this.sourceLink = link;
    }

    @Override
    public String getCurrentNews() {
        return sourceLink;
    }

    /**
     * Fragments may call this after the activity starts finishing or the binding is cleared in
     * onDestroy; in those cases it does nothing.
     */
    public void setTitle(String title) {
        try {
            if (!isFinishing() && binding != null) {
                binding.title.setText(title);
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    @Override
    public void setTitle(int title) {
        try {
            if (!isFinishing() && binding != null) {
                binding.title.setText(title);
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    /**
     * Sets the left button's icon. When isShow is true, the category button becomes INVISIBLE but
     * keeps its layout space.
     */
    @Override
    public void isShowBack(int resId, boolean isShow) {
        try {
            if (!isFinishing() && binding != null) {
                binding.btnMbm.setImageResource(resId);
                binding.btnCat.setVisibility(isShow ? View.INVISIBLE : View.VISIBLE);
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    /**
     * Registers this activity as the listener, which the dialog casts back to call
     * applyCategoryIds; the fragment tag is the class name.
     */
    @Override
    public void openCategory() {
        try {
            if (!isFinishing()) {
                NewsCatDialog catDialog = NewsCatDialog.newInstance();
                catDialog.setCallBackListener(this);
                catDialog.show(getSupportFragmentManager(), catDialog.getClass().getName());
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    /**
     * Back from page 0 or 2 returns to the feed; only on page 1 does it leave the activity.
     */
    @Override
    public void onBackPressed() {
        try {
            if (binding.viewPager.getCurrentItem() != 1) {
                binding.viewPager.setCurrentItem(1);
            } else {
                super.onBackPressed();
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = NewsMainActivityBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // The toolbar starts hidden and is shown only during the intro.
        showToolBar(false);

        ViewPagerAdapter adapter = new ViewPagerAdapter(getSupportFragmentManager());
        binding.viewPager.setAdapter(adapter);
        // A limit of 1 keeps one page on each side of the current one alive, which from page 1
        // covers all three pages.
        binding.viewPager.setOffscreenPageLimit(1);
        binding.viewPager.setCurrentItem(1);
        binding.viewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                super.onPageScrolled(position, positionOffset, positionOffsetPixels);
            }

            // Pages 0 and 2 show the back icon and hide the category button; page 1 restores the
            // other icon and the category button.
            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                switch (position) {
                    case 0:
                        isShowBack(R.drawable.music_ic_back, true);
                        setTitle(R.string.title_mbm);
                        break;

                    case 1:
                        isShowBack(R.drawable.news_ic_mbm, false);
                        setTitle(R.string.title_news);
                        break;

                    case 2:
                        isShowBack(R.drawable.music_ic_back, true);
                        setTitle(R.string.title_news);
                        break;
                }
            }
        });

        binding.btnMbm.setOnClickListener(this);
        binding.btnCat.setOnClickListener(this);


    }

    @Override
    public void onDestroy() {
        // The binding is cleared only when the app-wide flag asks for it; the guarded methods then
        // become no-ops.
        if (App.getInstance().isDoBindingNull()) {
            binding = null;
        }
        super.onDestroy();
    }

    /**
     * GONE also frees the toolbar's layout space.
     */
    public void showToolBar(boolean show) {
        try {
            if (!isFinishing() && binding != null) {
                binding.appbar.setVisibility(show ? View.VISIBLE : View.GONE);
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    public void refreshNewsFeed(@Nullable ArrayList<String> catIds) {
        // The feed is page 1, which ViewPager2 tags "f1". If none is found, the ids are dropped.
        NewsFeedFragment page = (NewsFeedFragment) getSupportFragmentManager().findFragmentByTag("f1");
        AppLog.LOG.i("fragment: " + page);
        if (page != null) {
            page.refreshCat(catIds);
        }
    }

    /**
     * Stores the two views for step 3 and hideToolsNow. If the intro is not skipped, shows the
     * toolbar and layBm and starts step 1; otherwise hides the swipe hint and schedules hiding the
     * tools.
     */
    public void showIntro(View btnBm, View layBm) {
        this.btnBm = btnBm;
        this.layBm = layBm;

        if (!isFinishing() && binding != null && !App.getInstance().isSkipAppIntro()) {
            showToolBar(true);
            layBm.setVisibility(View.VISIBLE);
            nextStep(1);
        } else if (!isFinishing() && binding != null) {
            binding.swipeImg.setVisibility(View.GONE);
            hideTools();
        }
    }

    /**
     * When the listener reports the advancing event, step 1 shows the swipe image that step 2
     * points at, step 2 hides it, step 3 changes nothing, and step 4 (default) schedules hiding
     * the tools; each step then calls nextStep(step + 1). If the intro is skipped partway, the
     * tools and swipe hint are hidden instead.
     */
    private void showIntro(View v, String t, String c, String tag, int step) {
        AppLog.LOG.i("showIntro(): " + App.getInstance().isSkipAppIntro());
        if (!App.getInstance().isSkipAppIntro()) {
            SpotLightHelper.createSpotLight(this, v, t, c, tag, (spInstance, type) -> {
                // event type 6 moves the intro on to the next step
                if (type == 6 && !isFinishing() && binding != null) {

                    switch (step) {
                        case 1:
                            binding.swipeImg.setVisibility(View.VISIBLE);
                            break;

                        case 2:
                            binding.swipeImg.setVisibility(View.GONE);
                            break;
                        case 3:
                            break;

                        default:
                            hideTools();
                            break;
                    }
                    nextStep(step + 1);
                }
            }).show();
        } else {
            hideTools();
            binding.swipeImg.setVisibility(View.GONE);

        }
    }

    @Override
    public void onClick(View v) {
        // Only btnMbm and btnCat register this listener in onCreate; any other id falls through
        // and does nothing.
        switch (v.getId()) {
            case R.id.btnMbm:
                AppLog.LOG.d("btnMbm clicked!!");
                // Toggles between pages 0 and 1. From page 2 it goes back to page 1.
                binding.viewPager.setCurrentItem(binding.viewPager.getCurrentItem() == 1 ? 0 : 1);
                break;

            case R.id.btnCat:
                openCategory();
                break;
        }
    }
}
