/*
 * Holds one winner's name, amount, title, avatar and ticket image, all kept as strings read by
 * Gson from snake_case JSON keys, plus a field-by-field copy.
 */
package com.lanrilin.realcashgames.Model;

import com.google.gson.annotations.SerializedName;

/**
 * A scratch card winner.
 */
public class Winner {

    /**
     * Gson leaves any field null whose key is absent from the JSON, so each getter may return
     * null.
     */
    @SerializedName("first_name")
    private String firstName;

    @SerializedName("last_name")
    private String lastName;

    @SerializedName("amount")
    private String amount;

    @SerializedName("title")
    private String title;

    @SerializedName("avatar")
    private String avatar;

    @SerializedName("ticket_image")
    private String ticketImage;

    /** A copy of this winner, so the same winner can be shown again as a new row. */
    public Winner newInstant() {
        // A shallow copy; sharing the String references is enough because strings are immutable.
        Winner copy = new Winner();
        copy.firstName = firstName;
        copy.lastName = lastName;
        copy.amount = amount;
        copy.title = title;
        copy.avatar = avatar;
        copy.ticketImage = ticketImage;
        return copy;
    }

    public String getFirstName() {
        return firstName;
    }

    public String getLastName() {
        return lastName;
    }

    public String getAmount() {
        return amount;
    }

    public String getTitle() {
        return title;
    }

    public String getAvatar() {
        return avatar;
    }

    public String getTicketImage() {
        return ticketImage;
    }
}
