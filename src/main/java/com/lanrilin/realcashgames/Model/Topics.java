/*
 * Holds one topic entry parsed by Gson, with JSON keys mapped to fields, and acts as a row in a
 * multi-type RecyclerView adapter whose row kind getItemType reduces to 1 or 2.
 */
package com.lanrilin.realcashgames.Model;

import androidx.annotation.NonNull;

import com.google.gson.annotations.SerializedName;

import com.chad.library.adapter.base.entity.MultiItemEntity;

public class Topics implements MultiItemEntity {
    @SerializedName("id")
    private String id;
    @SerializedName("sub_topic_name")
    private String subTopicName;
    @SerializedName("type")
    private String type;
    @SerializedName("image")
    private String image;
    @SerializedName("image_grid")
    private String imageGrid;
    @SerializedName("primary_key")
    private String primaryKey;

    /**
     * The only constructor takes an argument, so Gson builds parsed topics without calling it and
     * this initializer does not run. The field arrives as 0, which getItemType reports as 1.
     */
    private int itemType = 1;
    private int topic_index;

    public Topics(int itemType) {
        this.itemType = itemType;
    }


    public String getId() {
        return id;
    }

    public String getImage() {
        return image;
    }

    public String getImageGrid() {
        return imageGrid;
    }

    @Override
    public int getItemType() {
        // Only 2 is kept; 0, 1 or any other value gives 1.
        return itemType != 2 ? 1 : 2;
    }

    public String getPrimaryKey() {
        return primaryKey;
    }

    public String getSubTopicName() {
        return subTopicName;
    }

    public int getTopicIndex() {
        return topic_index;
    }

    public String getType() {
        return type;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public void setImageGrid(String imageGrid) {
        this.imageGrid = imageGrid;
    }

    public void setItemType(int itemType) {
        this.itemType = itemType;
    }

    public void setPrimaryKey(String primaryKey) {
        this.primaryKey = primaryKey;
    }

    public void setSubTopicName(String subTopicName) {
        this.subTopicName = subTopicName;
    }

    public void setTopicIndex(int topic_index) {
        this.topic_index = topic_index;
    }

    public void setType(String type) {
        this.type = type;
    }

    @NonNull
    @Override
    public String toString() {
        // Lists the id, name, type, image and the raw itemType, not the value getItemType would
        // return.
        return "Topics{" +
                ", id='" + id + '\'' +
                ", subTopicName='" + subTopicName + '\'' +
                ", type='" + type + '\'' +
                ", image='" + image + '\'' +
                ", itemType='" + itemType + '\'' +
                '}';
    }
}
