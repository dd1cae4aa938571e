package com.lanrilin.realcashgames.Model;

import com.google.gson.annotations.SerializedName;

/**
 * The scratch card screen: the cards, the wallet and the withdraw threshold.
 */
public class SW {

    @SerializedName("scratches")
    private java.util.List<Scratchcard> scratches;

    @SerializedName("wallet")
    private UserWallet wallet;

    @SerializedName("withdraw_amount")
    private double withdraw_amount;

    public java.util.List<Scratchcard> getScratches() {
        return scratches;
    }

    public UserWallet getWallet() {
        return wallet;
    }

    public double getWithdraw_amount() {
        return withdraw_amount;
    }
}
