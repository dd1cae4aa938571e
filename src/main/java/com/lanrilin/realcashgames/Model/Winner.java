package com.lanrilin.realcashgames.Model;

import com.google.gson.annotations.SerializedName;

/**
 * A scratch card winner.
 */
public class Winner {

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
