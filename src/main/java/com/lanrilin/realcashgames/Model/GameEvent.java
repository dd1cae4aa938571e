package com.lanrilin.realcashgames.Model;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;

/**
 * A game session that game_start opens: its id and the coins it pays.
 */
public class GameEvent implements Serializable {

    @SerializedName("id")
    private String id;

    @SerializedName("coins")
    private String coins;

    @SerializedName("game_id")
    private String gameId;

    public String getId() {
        return id;
    }

    public String getCoins() {
        return coins;
    }

    public String getGameId() {
        return gameId;
    }
}
