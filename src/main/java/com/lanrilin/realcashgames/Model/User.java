/*
 * Holds one account record parsed by Gson: identity, contact and payout details, coin and cash
 * totals, and the tokens the server returns. All of these are plain fields with getters and
 * setters. It is also a row in a multi-type RecyclerView adapter, where getItemType reduces the
 * stored itemType to 0 or 1. Totals arrive both as numbers (balance, totalCoins, wallet) and as
 * strings (coin, totalCash), so callers parse the string ones themselves.
 */
package com.lanrilin.realcashgames.Model;

import androidx.annotation.NonNull;

import com.google.gson.annotations.SerializedName;

import com.chad.library.adapter.base.entity.MultiItemEntity;

public class User implements MultiItemEntity {
    @SerializedName("id")
    private String id;
    @SerializedName("fbid")
    private String fbid;
    @SerializedName("first_name")
    private String firstName;
    @SerializedName("last_name")
    private String lastName;
    @SerializedName("email")
    private String email;
    @SerializedName("mobile")
    private String mobile;
    @SerializedName("country_code")
    private String country_code;
    @SerializedName("paypal")
    private String paypal;
    @SerializedName("paytm")
    private String paytm;
    @SerializedName("avatar")
    private String avatar;
    /**
     * An int, so a missing key leaves 0, and a JSON value with a fractional part makes Gson fail
     * to parse the record.
     */
    @SerializedName("balance")
    private int balance;
    @SerializedName("coin")
    private String coin;
    @SerializedName("unique")
    private String unique;
    @SerializedName("gid")
    private String gid;
    @SerializedName("linkcoin")
    private String linkcoin;
    @SerializedName("location")
    private String location;
    @SerializedName("created")
    private String created;
    /**
     * accessToken and bearerToken come from different JSON keys and are held separately; nothing
     * here checks either one.
     */
    @SerializedName("access_token")
    private String accessToken;
    @SerializedName("bearerToken")
    private String bearerToken;

    /**
     * The gifts waiting for a new user, as the server's JSON text; empty or "[]" when none.
     */
    @SerializedName("gifts")
    private String gifts;
    /**
     * Unlike coin, the total coin count is numeric and defaults to 0 when absent.
     */
    @SerializedName("total_coins")
    private int totalCoins;
    @SerializedName("total_cash")
    private String totalCash;
    @SerializedName("stage_completed")
    private String stageCompleted;
    /**
     * A double, defaulting to 0.0 when the key is absent.
     */
    @SerializedName("wallet")
    private double wallet;

    /**
     * Defaults to 0 so a plain User is row type 0. Gson keeps this value because a no-argument
     * constructor exists, so the initializer runs.
     */
    private int itemType = 0;

    /**
     * Used by Gson, and by callers that fill fields through the setters.
     */
    public User() {
    }

    /**
     * Any non-zero argument makes the row type 1.
     */
    public User(int itemType) {
        this.itemType = itemType;
    }

    public String getId() {
        return id;
    }

    public String getFbid() {
        return fbid;
    }

    public String getFirstName() {
        return firstName;
    }

    public String getLastName() {
        return lastName;
    }

    public String getEmail() {
        return email;
    }

    public String getMobile() {
        return mobile;
    }

    public String getCountry_code() {
        return country_code;
    }

    public String getPaypal() {
        return paypal;
    }

    public String getPaytm() {
        return paytm;
    }

    public String getAvatar() {
        return avatar;
    }

    public int getBalance() {
        return balance;
    }

    public String getCoin() {
        return coin;
    }

    public String getUnique() {
        return unique;
    }

    public String getGid() {
        return gid;
    }

    public String getLinkcoin() {
        return linkcoin;
    }

    public String getLocation() {
        return location;
    }

    public String getCreated() {
        return created;
    }

    public String getAccessToken() {
        return accessToken;
    }

    /**
     * Returns the raw JSON text; turning it into objects is left to the caller.
     */
    public String getGifts() {
        return gifts;
    }

    public String getBearerToken() {
        return bearerToken;
    }

    public int getTotalCoins() {
        return totalCoins;
    }

    public String getTotalCash() {
        return totalCash;
    }

    public String getStageCompleted() {
        return stageCompleted;
    }

    public double getWallet() {
        return wallet;
    }

    @Override
    public int getItemType() {
        // 0 stays 0; every other value, for example 1 or 5, becomes 1.
        return itemType == 0 ? 0 : 1;
    }

    public void setItemType(int itemType) {
        this.itemType = itemType;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setFbid(String fbid) {
        this.fbid = fbid;
    }

    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    public void setLastName(String lastName) {
        this.lastName = lastName;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public void setCountry_code(String country_code) {
        this.country_code = country_code;
    }

    public void setPaypal(String paypal) {
        this.paypal = paypal;
    }

    public void setPaytm(String paytm) {
        this.paytm = paytm;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public void setBalance(int balance) {
        this.balance = balance;
    }

    public void setCoin(String coin) {
        this.coin = coin;
    }

    public void setUnique(String unique) {
        this.unique = unique;
    }

    public void setGid(String gid) {
        this.gid = gid;
    }

    public void setLinkcoin(String linkcoin) {
        this.linkcoin = linkcoin;
    }

    public void setLocation(String location) {
        this.location = location;
    }

    public void setCreated(String created) {
        this.created = created;
    }

    public void setAccessToken(String accessToken) {
        this.accessToken = accessToken;
    }

    public void setBearerToken(String bearerToken) {
        this.bearerToken = bearerToken;
    }

    public void setTotalCoins(int totalCoins) {
        this.totalCoins = totalCoins;
    }

    public void setTotalCash(String totalCash) {
        this.totalCash = totalCash;
    }

    public void setStageCompleted(String stageCompleted) {
        this.stageCompleted = stageCompleted;
    }

    public void setWallet(double wallet) {
        this.wallet = wallet;
    }

    @NonNull
    @Override
    public String toString() {
        // Prints most fields, leaving out accessToken, gifts, location, wallet and itemType.
        return "User{" +
                "id='" + id + '\'' +
                ", fbid='" + fbid + '\'' +
                ", firstName='" + firstName + '\'' +
                ", lastName='" + lastName + '\'' +
                ", email='" + email + '\'' +
                ", mobile='" + mobile + '\'' +
                ", country_code='" + country_code + '\'' +
                ", paypal='" + paypal + '\'' +
                ", paytm='" + paytm + '\'' +
                ", avatar='" + avatar + '\'' +
                ", balance=" + balance +
                ", coin='" + coin + '\'' +
                ", unique='" + unique + '\'' +
                ", gid='" + gid + '\'' +
                ", linkcoin='" + linkcoin + '\'' +
                ", created='" + created + '\'' +
                ", bearerToken='" + bearerToken + '\'' +
                ", totalCoins=" + totalCoins +
                ", totalCash='" + totalCash + '\'' +
                ", stageCompleted='" + stageCompleted + '\'' +
                '}';
    }
}
