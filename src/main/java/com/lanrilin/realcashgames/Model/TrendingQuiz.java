/*
 * Holds one trending-quiz entry that Gson parses from JSON. Each key is mapped by @SerializedName
 * to a string field and exposed through a getter and setter, with no checks or conversion.
 */
package com.lanrilin.realcashgames.Model;

import androidx.annotation.NonNull;

import com.google.gson.annotations.SerializedName;

/**
 * Declares no constructor, so the implicit no-argument one lets Gson create instances normally.
 * Every field is a String and is null when its key is missing.
 */
public class TrendingQuiz {
    @SerializedName("image")
    private String image;

    @SerializedName("id")
    private String id;

    @SerializedName("link")
    private String link;

    @SerializedName("quiz_image")
    private String quiz_image;

    @SerializedName("quiz_name")
    private String quiz_name;

    /**
     * The quiz_id key is read and written through getQuizId and setQuizId, not through accessors
     * named after the field.
     */
    @SerializedName("quiz_id")
    private String quiz_id;

    @SerializedName("type")
    private String type;

    @SerializedName("status")
    private String status;

    public String getId() {
        return id;
    }

    public String getImage() {
        return image;
    }

    public String getLink() {
        return link;
    }

    public String getQuiz_image() {
        return quiz_image;
    }

    public String getQuiz_name() {
        return quiz_name;
    }

    public String getQuizId() {
        return quiz_id;
    }

    public String getType() {
        return type;
    }

    public String getStatus() {
        return status;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public void setLink(String link) {
        this.link = link;
    }

    public void setQuiz_image(String quiz_image) {
        this.quiz_image = quiz_image;
    }

    public void setQuiz_name(String quiz_name) {
        this.quiz_name = quiz_name;
    }

    public void setQuizId(String quiz_id) {
        this.quiz_id = quiz_id;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    @NonNull
    @Override
    public String toString() {
        // Lists every field except link.
        return "TrendingQuiz{" +
                "image='" + image + '\'' +
                ", quiz_image='" + quiz_image + '\'' +
                ", quiz_name='" + quiz_name + '\'' +
                ", quidId='" + quiz_id + '\'' +
                ", type='" + type + '\'' +
                ", id='" + id + '\'' +
                ", status='" + status + '\'' +
                '}';
    }
}
