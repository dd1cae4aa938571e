package com.lanrilin.realcashgames.Model;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;

/**
 * The scratch card wallet: cash, coins and the amount at which a withdrawal opens.
 */
public class UserWallet implements Serializable {

    @SerializedName("balance")
    private double balance;

    @SerializedName("tago")
    private int tago;

    @SerializedName("user_next_withdraw_amt")
    private double userNextWithdrawAmt;

    public double getBalance() {
        return balance;
    }

    public int getTago() {
        return tago;
    }

    public double getUserNextWithdrawAmt() {
        return userNextWithdrawAmt;
    }
}
