package com.lanrilin.realcashgames.Model;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.google.gson.annotations.SerializedName;

/**
 * A game of the AtMe catalogue.
 */
public class AtmeGame implements MultiItemEntity {

    @SerializedName("gname")
    private String gname;

    @SerializedName("thumbnail")
    private String thumbnail;

    @SerializedName("url")
    private String gUrl;

    /** 1 for a game, 2 for an ad row; not from the catalogue. */
    private transient int itemType = 1;

    public AtmeGame() {
    }

    public AtmeGame(int itemType) {
        this.itemType = itemType;
    }

    @Override
    public int getItemType() {
        return itemType;
    }

    public String getGname() {
        return gname;
    }

    public String getThumbnail() {
        return thumbnail;
    }

    public String getGUrl() {
        return gUrl;
    }
}
