package com.lanrilin.realcashgames.Model;

import com.google.gson.annotations.SerializedName;

/**
 * The wheel that get_spinner gives: its art, its slices as a JSON array text and the slice it stops on.
 */
public class Spinner {

    @SerializedName("id")
    private String id;

    @SerializedName("bg")
    private String bg;

    @SerializedName("image")
    private String image;

    @SerializedName("data")
    private String data;

    @SerializedName("winner_number")
    private int winnerNumber;

    public String getId() {
        return id;
    }

    public String getBg() {
        return bg;
    }

    public String getImage() {
        return image;
    }

    public String getData() {
        return data;
    }

    public int getWinnerNumber() {
        return winnerNumber;
    }
}
