/*
 * Binds Slider items into rows of the given layout. For each item it loads the image URL into the
 * row's image view with Glide, as an animated GIF when the URL ends in a gif extension and as a
 * bitmap otherwise. The same drawable is shown while loading and on failure.
 */
package com.lanrilin.realcashgames.adapter;

import android.widget.ImageView;

import com.appsflyer.R;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lanrilin.realcashgames.Model.Slider;

import app.UiUtils;

import appupdate.CommonUtils;

import logging.AppLog;

public class SliderAdapter extends BaseQuickAdapter<Slider, BaseViewHolder> {

    public SliderAdapter(int layoutResId) {
        super(layoutResId);
        // Registers the image view so taps on it reach the adapter's child click listener, not
        // only the row as a whole.
        addChildClickViewIds(R.id.image);
    }

    @Override
    public void convert(BaseViewHolder helper, Slider item) {

        CommonUtils.applyDefaultTypefaceToView(helper.itemView);

        try {
            // A null or empty image skips loading, so a recycled row keeps whatever its image view
            // last showed.
            if (item.getImage() != null && item.getImage().length() > 0) {
                String img = UiUtils.resolveUrl(item.getImage());
                AppLog.LOG.d("Ad: " + img);
                // Compares the text after the last dot, ignoring case, so "banner.GIF" gives "GIF"
                // and matches. With no dot, lastIndexOf returns -1 and the whole string is
                // compared.
                if (img.substring(img.lastIndexOf(".") + 1).equalsIgnoreCase("gif")) {
                    AppLog.LOG.d("GIF");
                    Glide.with(getContext()).asGif()
                            .load(img).placeholder(com.starcash.quiz.rewards.R.drawable.main_logo)
                            .error(com.starcash.quiz.rewards.R.drawable.main_logo)
                            .into((ImageView) helper.getView(R.id.image));
                } else
                    Glide.with(getContext()).asBitmap().load(img)
                            .placeholder(com.starcash.quiz.rewards.R.drawable.main_logo)
                            .error(com.starcash.quiz.rewards.R.drawable.main_logo)
                            .into((ImageView) helper.getView(R.id.image));
            }
        } catch (Exception e) {
            // Any exception from resolving or loading is printed and swallowed, so binding the
            // rest of the list goes on.
            e.printStackTrace();
        }


    }


}
