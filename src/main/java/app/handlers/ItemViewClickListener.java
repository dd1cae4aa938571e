/*
 * Binds a clicked list or slider item to the screen or adapter that handles it. Each constructor
 * records its target and item and fixes kind from 0 to 3. onClick casts both back according to
 * that kind and passes them, with the clicked view, to a static handler. Because each listener
 * captures its own item, one instance is needed per bound row or slide.
 */
package app.handlers;

import android.view.View;

import com.lanrilin.realcashgames.Model.AtmeGame;
import com.lanrilin.realcashgames.Model.Slider;
import com.lanrilin.realcashgames.activity.DashBoardActivity;
import com.lanrilin.realcashgames.fragments.AtMeListFragment;
import com.lanrilin.realcashgames.music.core.model.NewsFeed;
import com.lanrilin.realcashgames.newsfeed.MyFeedFragment;
import com.lanrilin.realcashgames.newsfeed.NewsFeedFragment;

public final class ItemViewClickListener implements View.OnClickListener {
    /**
     * Holds a Slider, an AtmeGame or a NewsFeed, depending on which constructor ran.
     */
    public final Object item;
    public final int kind;
    public final Object target;

    @Override
    public final void onClick(View view) {
        // Kind 3, set only by the news feed adapter constructor, lands in default. Kinds 2 and 3
        // both carry a NewsFeed but go to different adapter types.
        switch (kind) {
            case 0: {
                DashBoardActivity.onActionSliderImgClick((com.lanrilin.realcashgames.activity.DashBoardActivity)this.target, (Slider)this.item, view);
                 break;
                }
            case 1: {
                com.lanrilin.realcashgames.fragments.AtMeListFragment.QuizListAdapter.onGameClicked((com.lanrilin.realcashgames.fragments.AtMeListFragment.QuizListAdapter) this.target, (com.lanrilin.realcashgames.Model.AtmeGame) this.item, view);
                break;
                }
            case 2: {
                com.lanrilin.realcashgames.newsfeed.MyFeedFragment.SwipeStackAdapter.openSourceLink((com.lanrilin.realcashgames.newsfeed.MyFeedFragment.SwipeStackAdapter) this.target, (NewsFeed) this.item, view);
                 break;
                }
            default: {
                com.lanrilin.realcashgames.newsfeed.NewsFeedFragment.SwipeStackAdapter.onPlayButtonClick((com.lanrilin.realcashgames.newsfeed.NewsFeedFragment.SwipeStackAdapter) this.target, (NewsFeed) this.item, view);
                break;
                }
        }
    }

    /**
     * Kind 0 pairs the dashboard with the slide that was tapped.
     */
    public ItemViewClickListener(DashBoardActivity dashBoardActivity, Slider slider) {
        super();
        this.kind = 0;
        this.target = dashBoardActivity;
        this.item = slider;
    }

    public ItemViewClickListener(AtMeListFragment.QuizListAdapter quizListAdapter, AtmeGame item) {
        super();
        this.kind = 1;
        this.target = quizListAdapter;
        this.item = item;
    }

    public ItemViewClickListener(MyFeedFragment.SwipeStackAdapter swipeStackAdapter, NewsFeed item) {
        super();
        this.kind = 2;
        this.target = swipeStackAdapter;
        this.item = item;
    }

    public ItemViewClickListener(NewsFeedFragment.SwipeStackAdapter swipeStackAdapter, NewsFeed item) {
        super();
        this.kind = 3;
        this.target = swipeStackAdapter;
        this.item = item;
    }
}
