package com.lanrilin.realcashgames.Model;

import com.google.gson.annotations.SerializedName;

/**
 * What collect_daily_bonus answers: the coins given and the new balance.
 */
public class CollectBonusResponse {

    @SerializedName("user_received_coins")
    private int userReceivedCoins;

    @SerializedName("balance")
    private int balance;

    public int getUserReceivedCoins() {
        return userReceivedCoins;
    }

    public int getBalance() {
        return balance;
    }
}
