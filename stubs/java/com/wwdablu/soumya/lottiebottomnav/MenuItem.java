package com.wwdablu.soumya.lottiebottomnav;

/** Stand-in for LottieBottomNav (not served): one item: its title font and the Lottie files shown selected and not. */
public class MenuItem {
    public FontItem fontItem;
    public String selectedLottieName;
    public String unSelectedLottieName;
    public int loop;
    public float lottieProgress;
    public boolean autoPlay;
}
