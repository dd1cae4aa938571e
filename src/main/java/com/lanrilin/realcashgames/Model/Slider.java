package com.lanrilin.realcashgames.Model;

import com.google.gson.annotations.SerializedName;

/**
 * A slide of the promo, pop-up or toolbar slider; its link is routed by the dashboard.
 */
public class Slider {

    @SerializedName("id")
    private String id;

    @SerializedName("image")
    private String image;

    @SerializedName("link")
    private String link;

    @SerializedName("title")
    private String title;

    @SerializedName("slide_type")
    private String slideType;

    public String getId() {
        return id;
    }

    public String getImage() {
        return image;
    }

    public String getLink() {
        return link;
    }

    public String getTitle() {
        return title;
    }

    public String getSlideType() {
        return slideType;
    }
}
