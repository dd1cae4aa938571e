package com.wwdablu.soumya.lottiebottomnav;

/** Stand-in for LottieBottomNav (not served): told which item was chosen, and of each item's animation. */
public interface ILottieBottomNavCallback {
    void onMenuSelected(int oldIndex, int newIndex, MenuItem menuItem);

    void onAnimationStart(int index, MenuItem menuItem);

    void onAnimationEnd(int index, MenuItem menuItem);

    void onAnimationCancel(int index, MenuItem menuItem);
}
