/*
 * Holds one history row as Gson reads it: status, creation time, amount, name, remark and play
 * time, each kept as the raw JSON string and exposed through getters.
 */
package com.lanrilin.realcashgames.Model;

import com.google.gson.annotations.SerializedName;

/**
 * A row of the history: a coin, reward or withdrawal entry.
 */
public class Withdraw {

    @SerializedName("status")
    private String status;

    /**
     * Kept as text; no date parsing is done here, so any parsing falls to the caller.
     */
    @SerializedName("created")
    private String created;

    @SerializedName("amount")
    private String amount;

    @SerializedName("name")
    private String name;

    @SerializedName("remark")
    private String remark;

    @SerializedName("play_time")
    private String playTime;

    public String getStatus() {
        return status;
    }

    public String getCreated() {
        return created;
    }

    public String getAmount() {
        return amount;
    }

    public String getName() {
        return name;
    }

    public String getRemark() {
        return remark;
    }

    public String getPlayTime() {
        return playTime;
    }
}
