/*
 * Holds one scratch card parsed by Gson: strings for image, tago, trx_id, id and title, a double
 * amount, an int status and a Date for created. Each field has a getter and setter, and toString
 * covers every field except created.
 */
package com.lanrilin.realcashgames.Model;

import androidx.annotation.NonNull;

import com.google.gson.annotations.SerializedName;

import java.util.Date;

public class Scratchcard {

    @SerializedName("image")
    private String image;

    /**
     * As a double, a JSON 10 is stored as 10.0, which is how toString shows it.
     */
    @SerializedName("amount")
    private double amount;

    @SerializedName("tago")
    private String tago;

    @SerializedName("trx_id")
    private String trxId;

    @SerializedName("id")
    private String id;

    @SerializedName("title")
    private String title;

    /**
     * Primitive, so a card without a status key reads as 0.
     */
    @SerializedName("status")
    private int status;

    /**
     * Gson converts the created text to a Date using the date format its builder was given; text
     * it cannot parse fails the whole card.
     */
    @SerializedName("created")
    private Date created;

    public String getImage() {
        return image;
    }

    public double getAmount() {
        return amount;
    }

    public String getTago() {
        return tago;
    }

    public String getTrxId() {
        return trxId;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public void setAmount(double amount) {
        this.amount = amount;
    }

    public void setTago(String tago) {
        this.tago = tago;
    }

    public void setTrxId(String trxId) {
        this.trxId = trxId;
    }

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public int getStatus() {
        return status;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public Date getCreated() {
        return created;
    }

    public void setCreated(Date created) {
        this.created = created;
    }



    @NonNull
    @Override
    public String toString() {
        // Numbers are quoted like strings here, for example amount = '10.0' and status = '0'.
        return "Scratchcard{" +
                "image = '" + image + '\'' +
                ",amount = '" + amount + '\'' +
                ",tago = '" + tago + '\'' +
                ",trx_id = '" + trxId + '\'' +
                ",id = '" + id + '\'' +
                ",title = '" + title + '\'' +
                ",status = '" + status + '\'' +
                "}";
    }
}
