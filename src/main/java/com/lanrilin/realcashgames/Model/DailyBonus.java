package com.lanrilin.realcashgames.Model;

import com.google.gson.annotations.SerializedName;

/**
 * The daily bonus: today's day of the 7-day strip and the amount that a day is worth, or one day
 * of the strip with its coins and whether it is collected. Kept as JSON in the preferences.
 */
public class DailyBonus {

    @SerializedName("day")
    private int day;

    @SerializedName("amt")
    private int amt;

    @SerializedName("coin")
    private int coin;

    @SerializedName("collected")
    private boolean collected;

    public DailyBonus(int day, int amt) {
        this.day = day;
        this.amt = amt;
    }

    public DailyBonus(boolean collected, int coin) {
        this.collected = collected;
        this.coin = coin;
    }

    public int getDay() {
        return day;
    }

    public int getAmt() {
        return amt;
    }

    public int getCoin() {
        return coin;
    }

    public boolean isCollected() {
        return collected;
    }

    public void setCollected(boolean collected) {
        this.collected = collected;
    }
}
