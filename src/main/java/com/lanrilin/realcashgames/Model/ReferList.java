/*
 * Holds one list entry parsed by Gson, with a getter and setter for each field. Counters and flags
 * are boxed Integers, while id, type, created and reward stay strings, so no number or date
 * parsing happens for those.
 */
package com.lanrilin.realcashgames.Model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Serializable without a declared serialVersionUID, so the JVM derives one from the class shape.
 * Adding or removing a field makes previously serialized entries fail to load.
 */
public class ReferList implements Serializable {

    @SerializedName("id")
    @Expose
    private String id;


    @SerializedName("type")
    @Expose
    private String type;

    /**
     * Boxed, so a missing or null key leaves null. Unboxing it, as in int s = getStatus(), then
     * throws NullPointerException.
     */
    @SerializedName("status")
    @Expose
    private Integer status;

    @SerializedName("refer_cnt")
    @Expose
    private Integer referCnt;

    @SerializedName("step")
    @Expose
    private Integer step;

    @SerializedName("claimStatus")
    @Expose
    private Integer claimStatus;

    @SerializedName("created")
    @Expose
    private String created;

    @SerializedName("reward")
    @Expose
    private String reward;

    @SerializedName("reward_type_id")
    @Expose
    private Integer rewardTypeId;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public Integer getStatus() {
        return status;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    public Integer getReferCnt() {
        return referCnt;
    }

    public void setReferCnt(Integer referCnt) {
        this.referCnt = referCnt;
    }

    public Integer getStep() {
        return step;
    }

    public void setStep(Integer step) {
        this.step = step;
    }

    public Integer getClaimStatus() {
        return claimStatus;
    }

    public void setClaimStatus(Integer claimStatus) {
        this.claimStatus = claimStatus;
    }

    public String getCreated() {
        return created;
    }

    public void setCreated(String created) {
        this.created = created;
    }

    public String getReward() {
        return reward;
    }

    public void setReward(String reward) {
        this.reward = reward;
    }

    public Integer getRewardTypeId() {
        return rewardTypeId;
    }

    public void setRewardTypeId(Integer rewardTypeId) {
        this.rewardTypeId = rewardTypeId;
    }
}
