package com.wwdablu.soumya.lottiebottomnav;

import android.graphics.Typeface;

/** Stand-in for LottieBottomNav (not served): how a menu item's title looks, selected and not. */
public class FontItem {
    public String title;
    public int selectedTextColor;
    public int unSelectedTextColor;
    public int selectedTextSize;
    public int unSelectedTextSize;
    public Typeface typeface;
}
