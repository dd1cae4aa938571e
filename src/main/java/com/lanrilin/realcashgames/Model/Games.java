package com.lanrilin.realcashgames.Model;

import com.google.gson.annotations.SerializedName;
import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.io.Serializable;

/**
 * A game tile of the home screen: its link is routed by the dashboard.
 */
public class Games implements Serializable, MultiItemEntity {

    @SerializedName("id")
    private String id;

    @SerializedName("name")
    private String name;

    @SerializedName("image")
    private String image;

    @SerializedName("link")
    private String link;

    @SerializedName("orientation")
    private String orientation;

    @SerializedName("coin")
    private String coin;

    @SerializedName("min_time")
    private String minTime;

    @SerializedName("type")
    private String type;

    /** 1 for a game, 2 for an ad row; not from the server. */
    private transient int itemType = 1;

    /** When set, the item's grid span, and the item shows its image only. */
    @SerializedName("status")
    private Integer status;

    /** A drawable of the app shown in place of the image URL. */
    private transient Integer localImage;

    public Games() {
    }

    public Games(String id) {
        this.id = id;
    }

    public Games(int itemType) {
        this.itemType = itemType;
    }

    @Override
    public int getItemType() {
        return itemType;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof Games && id != null && id.equals(((Games) o).id);
    }

    @Override
    public int hashCode() {
        return id == null ? 0 : id.hashCode();
    }

    public Integer getStatus() {
        return status;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    public Integer getLocalImage() {
        return localImage;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getImage() {
        return image;
    }

    public String getLink() {
        return link;
    }

    public String getOrientation() {
        return orientation;
    }

    public String getCoin() {
        return coin;
    }

    public String getMinTime() {
        return minTime;
    }

    public String getType() {
        return type;
    }
}
