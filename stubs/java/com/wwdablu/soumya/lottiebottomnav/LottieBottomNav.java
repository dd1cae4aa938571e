package com.wwdablu.soumya.lottiebottomnav;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.airbnb.lottie.LottieAnimationView;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for LottieBottomNav (not served): a row of items, each a Lottie animation over its title. Tapping an item selects it:
 * its animation plays, its title takes the selected font, and the callback hears the old and new
 * index.
 */
public class LottieBottomNav extends LinearLayout {
    private final List<MenuItem> items = new ArrayList<>();
    private ILottieBottomNavCallback callback;
    private int selectedIndex = -1;

    public LottieBottomNav(Context context) {
        this(context, null);
    }

    public LottieBottomNav(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
    }

    public void setCallback(ILottieBottomNavCallback callback) {
        this.callback = callback;
    }

    public void setMenuItemList(List<MenuItem> list) {
        items.clear();
        items.addAll(list);
        removeAllViews();
        for (int i = 0; i < items.size(); i++) {
            MenuItem item = items.get(i);
            LinearLayout cell = new LinearLayout(getContext());
            cell.setOrientation(VERTICAL);
            cell.setGravity(Gravity.CENTER);
            cell.setTag(i);
            LottieAnimationView lottie = new LottieAnimationView(getContext());
            if (item.unSelectedLottieName != null) lottie.setAnimation(item.unSelectedLottieName);
            lottie.setProgress(item.lottieProgress);
            TextView title = new TextView(getContext());
            title.setText(item.fontItem.title);
            title.setTypeface(item.fontItem.typeface);
            title.setSingleLine(true);
            title.setEllipsize(android.text.TextUtils.TruncateAt.END);
            cell.addView(lottie, new LayoutParams(LayoutParams.WRAP_CONTENT, 0, 1));
            cell.addView(title);
            cell.setOnClickListener(v -> setSelectedIndex((Integer) v.getTag()));
            addView(cell, new LayoutParams(0, LayoutParams.MATCH_PARENT, 1));
        }
        styleItems();
    }

    public int getSelectedIndex() {
        return selectedIndex;
    }

    public void setSelectedIndex(int index) {
        if (index < 0 || index >= items.size() || index == selectedIndex) return;
        int old = selectedIndex;
        selectedIndex = index;
        styleItems();
        MenuItem item = items.get(index);
        LottieAnimationView lottie = (LottieAnimationView) ((LinearLayout) getChildAt(index)).getChildAt(0);
        if (item.selectedLottieName != null) lottie.setAnimation(item.selectedLottieName);
        if (callback != null) callback.onAnimationStart(index, item);
        // onAnimationEnd and onAnimationCancel are never called in this stub, unlike the library,
        // which reports them from the item's animation.
        lottie.playAnimation();
        if (callback != null) callback.onMenuSelected(old, index, item);
    }

    private void styleItems() {
        for (int i = 0; i < getChildCount(); i++) {
            FontItem font = items.get(i).fontItem;
            TextView title = (TextView) ((LinearLayout) getChildAt(i)).getChildAt(1);
            boolean selected = i == selectedIndex;
            title.setTextColor(selected ? font.selectedTextColor : font.unSelectedTextColor);
            title.setTextSize(TypedValue.COMPLEX_UNIT_SP, selected ? font.selectedTextSize : font.unSelectedTextSize);
        }
    }
}
