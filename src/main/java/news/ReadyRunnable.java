package news;

import android.widget.ImageView;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lanrilin.realcashgames.music.core.model.NewsFeed;
import com.starcash.quiz.rewards.R;

/** After a feed item's picture failed to load, shows the "no image" picture on its cover. */
public class ReadyRunnable implements Runnable {
    public final Object owner;
    public final NewsFeed item;
    public final BaseViewHolder helper;

    public ReadyRunnable(Object owner, NewsFeed item, BaseViewHolder helper) {
        this.owner = owner;
        this.item = item;
        this.helper = helper;
    }

    @Override
    public void run() {
        ((ImageView) helper.getView(R.id.cover)).setImageResource(R.drawable.news_no_image);
    }
}
