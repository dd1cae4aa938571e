/*
 * Describes one quiz entry for a multi-type list. Gson fills the annotated String fields, while
 * itemType and quiz_index are set in code. getItemType reports the entry's view type, folding the
 * stored value into just 1 or 2.
 */
package com.lanrilin.realcashgames.Model;

import androidx.annotation.NonNull;

import com.google.gson.annotations.SerializedName;

import com.chad.library.adapter.base.entity.MultiItemEntity;

/**
 * getItemType is the member required by MultiItemEntity; the other fields come from JSON.
 */
public class Quiz implements MultiItemEntity {

    @SerializedName("id")
    private String id;

    @SerializedName("primary_key")
    private String primaryKey;

    @SerializedName("quiz_image")
    private String quizImage;

    @SerializedName("online_count")
    private String online_count;

    @SerializedName("quiz_name")
    private String quizName;

    @SerializedName("type")
    private String type;


    public String getOnline_count() {
        return online_count;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setOnline_count(String online_count) {
        this.online_count = online_count;
    }

    public String getId() {
        return id;
    }

    public String getPrimaryKey() {
        return primaryKey;
    }

    public String getQuizImage() {
        return quizImage;
    }

    public String getQuizName() {
        return quizName;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setPrimaryKey(String primaryKey) {
        this.primaryKey = primaryKey;
    }

    public void setQuizImage(String quizImage) {
        this.quizImage = quizImage;
    }

    public void setQuizName(String quizName) {
        this.quizName = quizName;
    }


    @NonNull
    @Override
    public String toString() {
        // Omits online_count, type, itemType and quiz_index, so two entries that differ only in
        // those fields print the same.
        return
                "Quiz{" +
                        "id = '" + id + '\'' +
                        ",primary_key = '" + primaryKey + '\'' +
                        ",quiz_image = '" + quizImage + '\'' +
                        ",quiz_name = '" + quizName + '\'' +
                        "}";
    }

    /**
     * Starts at 1, so the no-argument constructor, which Gson uses, leaves the item reported as
     * type 1.
     */
    private int itemType = 1;
    /**
     * Not annotated, so Gson fills it only from a key spelled quiz_index under default field
     * naming; otherwise it stays 0 until setQuiz_index is called.
     */
    private int quiz_index;


    public Quiz() {
    }

    public Quiz(int itemType) {
        this.itemType = itemType;
    }


    // Any item type other than 2 is reported as 1
    @Override
    public int getItemType() {


        // Example: new Quiz(2) reports 2, while new Quiz(0) or new Quiz(5) reports 1, so an
        // adapter keyed on these types never sees a third value.
        if (itemType == 2) {
            return 2;
        } else {
            return 1;
        }


    }

    public int getQuiz_index() {
        return quiz_index;
    }

    public void setQuiz_index(int quiz_index) {
        this.quiz_index = quiz_index;
    }

}
