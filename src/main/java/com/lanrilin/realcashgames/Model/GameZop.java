package com.lanrilin.realcashgames.Model;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.google.gson.annotations.SerializedName;

/**
 * A game of the GameZop catalogue: its name by language, its art and its page.
 */
public class GameZop implements MultiItemEntity {

    @SerializedName("name")
    private Name name;

    @SerializedName("assets")
    private Assets assets;

    @SerializedName("url")
    private String url;

    /** 1 for a game, 2 for an ad row; not from the catalogue. */
    private transient int itemType = 1;

    public GameZop() {
    }

    public GameZop(int itemType) {
        this.itemType = itemType;
    }

    @Override
    public int getItemType() {
        return itemType;
    }

    public Name getName() {
        return name;
    }

    public Assets getAssets() {
        return assets;
    }

    public String getUrl() {
        return url;
    }

    public static class Name {
        @SerializedName("en")
        private String en;

        public String getEn() {
            return en;
        }
    }

    public static class Assets {
        @SerializedName("square")
        private String square;

        public String getSquare() {
            return square;
        }
    }
}
