/*
 * Holds a prediction category's id, name and image, read by Gson from JSON or built directly with
 * the three-argument constructor.
 */
package com.lanrilin.realcashgames.Model.sports;

import com.google.gson.annotations.SerializedName;

/**
 * A prediction category.
 */
public class PredictionCat {

    @SerializedName("id")
    private String id;

    @SerializedName("category_name")
    private String category_name;

    @SerializedName("image")
    private String image;

    /**
     * Gson uses this no-argument constructor when it creates instances from JSON.
     */
    public PredictionCat() {
    }

    public PredictionCat(String id, String categoryName, String image) {
        this.id = id;
        this.category_name = categoryName;
        this.image = image;
    }

    public String getId() {
        return id;
    }

    public String getCategory_name() {
        return category_name;
    }

    public String getImage() {
        return image;
    }
}
