/*
 * Gson model of the game list response: the game tiles, plus a flag and a promo for a wall ad.
 */
package com.lanrilin.realcashgames.Model;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;

/**
 * The game list: its tiles, and the wall ad shown beside them.
 */
public class GameListEvent implements Serializable {

    @SerializedName("games")
    private java.util.List<Games> games;

    /**
     * Parsed from isWall, separately from wallAd; this class doesn't check the two against each
     * other.
     */
    @SerializedName("isWall")
    private boolean wall;

    @SerializedName("wallAd")
    private Rewards.Promo wallAd;

    /**
     * games is the only field with a setter; the wall flag and promo stay as parsed.
     */
    public void setGames(java.util.List<Games> games) {
        this.games = games;
    }

    public java.util.List<Games> getGames() {
        return games;
    }

    public boolean isWall() {
        return wall;
    }

    public Rewards.Promo getWallAd() {
        return wallAd;
    }
}
