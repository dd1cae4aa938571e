/*
 * Gson model of a news category, with a selection flag that exists only on the client.
 */
package com.lanrilin.realcashgames.Model;

import com.google.gson.annotations.SerializedName;

/**
 * A news category, selectable in the category dialog.
 */
public class NewsCat {

    @SerializedName("id")
    private String id;

    @SerializedName("name")
    private String name;

    @SerializedName("image")
    private String image;

    /**
     * Transient, so Gson neither reads nor writes it, and each parsed category starts unselected.
     */
    private transient boolean selected;

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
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
}
