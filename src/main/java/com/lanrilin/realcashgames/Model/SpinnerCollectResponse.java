/*
 * Holds a collect response parsed by Gson: updated balance and wallet, the amount given, a stage
 * string and a timing constant. Every field carries @Expose, so Gson reads them the same with or
 * without Expose-only filtering.
 */
package com.lanrilin.realcashgames.Model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class SpinnerCollectResponse {
    /**
     * Boxed Integers here and below are null when their keys are absent. A fractional JSON value
     * such as 5.5 fails the parse instead of rounding.
     */
    @Expose
    @SerializedName("user_updated_balance")
    private Integer userUpdatedBalance;

    @Expose
    @SerializedName("user_updated_wallet")
    private Integer userUpdatedWallet;

    @Expose
    @SerializedName("amount_given")
    private Integer amountGiven;

    @Expose
    @SerializedName("stage_completed")
    private String stageCompleted;

    /**
     * Read from spin_time_const. As a primitive it is 0 when absent, unlike the boxed fields, and
     * toString labels it spinTimeConst.
     */
    @Expose
    @SerializedName("spin_time_const")
    private int spinTimeConstMin;

    public Integer getUserUpdatedBalance() {
        return userUpdatedBalance;
    }

    public void setUserUpdatedBalance(Integer userUpdatedBalance) {
        this.userUpdatedBalance = userUpdatedBalance;
    }

    public Integer getUserUpdatedWallet() {
        return userUpdatedWallet;
    }

    public void setUserUpdatedWallet(Integer userUpdatedWallet) {
        this.userUpdatedWallet = userUpdatedWallet;
    }

    public Integer getAmountGiven() {
        return amountGiven;
    }

    public void setAmountGiven(Integer amountGiven) {
        this.amountGiven = amountGiven;
    }

    public String getStageCompleted() {
        return stageCompleted;
    }

    public void setStageCompleted(String stageCompleted) {
        this.stageCompleted = stageCompleted;
    }

    public int getSpinTimeConstMin() {
        return spinTimeConstMin;
    }

    public void setSpinTimeConstMin(int spinTimeConstMin) {
        this.spinTimeConstMin = spinTimeConstMin;
    }

    @Override
    public String toString() {
        return "SpinnerCollectResponse{" +
                "userUpdatedBalance=" + userUpdatedBalance +
                ", userUpdatedWallet=" + userUpdatedWallet +
                ", amountGiven=" + amountGiven +
                ", stageCompleted='" + stageCompleted + '\'' +
                ", spinTimeConst=" + spinTimeConstMin +
                '}';
    }
}
