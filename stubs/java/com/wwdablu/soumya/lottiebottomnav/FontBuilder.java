package com.wwdablu.soumya.lottiebottomnav;

/** Stand-in for LottieBottomNav (not served): starts a menu title's font settings. */
public class FontBuilder {
    public final FontItem fontItem = new FontItem();

    public static FontBuilder create(String title) {
        FontBuilder builder = new FontBuilder();
        builder.fontItem.title = title;
        return builder;
    }

    public FontItem build() {
        return fontItem;
    }
}
