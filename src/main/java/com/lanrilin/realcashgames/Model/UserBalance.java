/*
 * Holds a user's integer coin balance and decimal wallet amount, read by Gson from the balance and
 * wallet keys.
 */
package com.lanrilin.realcashgames.Model;

import com.google.gson.annotations.SerializedName;

/**
 * A user's coins and wallet.
 */
public class UserBalance {

    @SerializedName("balance")
    private int balance;

    @SerializedName("wallet")
    private double wallet;

    public int getBalance() {
        return balance;
    }

    public double getWallet() {
        return wallet;
    }
}
