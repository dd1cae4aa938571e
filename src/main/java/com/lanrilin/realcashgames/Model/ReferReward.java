package com.lanrilin.realcashgames.Model;

import com.google.gson.annotations.SerializedName;

/**
 * A claimed referral reward: its type (COIN, CASH, TICKET, SCRATCH), the new balance, the amount and the card it gives.
 */
public class ReferReward {

    @SerializedName("reward_type")
    private String rewardType;

    @SerializedName("balance")
    private String balance;

    @SerializedName("amt")
    private String amt;

    @SerializedName("reward")
    private Scratchcard reward;

    public void setAmt(String amt) {
        this.amt = amt;
    }

    public String getRewardType() {
        return rewardType;
    }

    public String getBalance() {
        return balance;
    }

    public String getAmt() {
        return amt;
    }

    public Scratchcard getReward() {
        return reward;
    }
}
