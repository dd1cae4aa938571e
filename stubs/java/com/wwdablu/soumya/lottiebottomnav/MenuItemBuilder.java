package com.wwdablu.soumya.lottiebottomnav;

/** Stand-in for LottieBottomNav (not served): makes a menu item from another with a new title font. */
public class MenuItemBuilder {
    public final MenuItem menuItem = new MenuItem();

    public static MenuItemBuilder createFrom(MenuItem from, FontItem fontItem) {
        MenuItemBuilder builder = new MenuItemBuilder();
        builder.menuItem.fontItem = fontItem;
        builder.menuItem.selectedLottieName = from.selectedLottieName;
        builder.menuItem.unSelectedLottieName = from.unSelectedLottieName;
        builder.menuItem.loop = from.loop;
        builder.menuItem.lottieProgress = from.lottieProgress;
        builder.menuItem.autoPlay = from.autoPlay;
        return builder;
    }

    public MenuItemBuilder pausedProgress(float progress) {
        menuItem.lottieProgress = progress;
        return this;
    }

    public MenuItem build() {
        return menuItem;
    }
}
