/*
 * Holds one quiz question read from JSON through Gson. Each field is bound by @SerializedName to a
 * response key, and every field, including the option_1 to option_4 choices and quiz_id, is a
 * String with a plain getter and setter. There is no constructor, so Gson builds it through the
 * implicit no-argument one and leaves any absent key null.
 */
package com.lanrilin.realcashgames.Model;

import androidx.annotation.NonNull;

import com.google.gson.annotations.SerializedName;

public class Question {

    @SerializedName("pp")
    private String pp;

    @SerializedName("Q")
    private String Q;

    /**
     * Java names differ from keys here: option_1 maps to option1 and quiz_id to quizId. Renaming
     * the field is harmless, but changing the annotation string breaks the mapping.
     */
    @SerializedName("option_1")
    private String option1;

    public void setPp(String pp) {
        this.pp = pp;
    }

    public void setQ(String Q) {
        this.Q = Q;
    }

    public void setOption1(String option1) {
        this.option1 = option1;
    }

    public void setOption2(String option2) {
        this.option2 = option2;
    }

    public void setOption3(String option3) {
        this.option3 = option3;
    }

    public void setOption4(String option4) {
        this.option4 = option4;
    }

    public void setA(String A) {
        this.A = A;
    }

    public void setQuizId(String quizId) {
        this.quizId = quizId;
    }

    public void setId(String id) {
        this.id = id;
    }

    @SerializedName("option_2")

    private String option2;

    @SerializedName("option_3")

    private String option3;

    @SerializedName("option_4")

    private String option4;

    @SerializedName("A")

    private String A;

    @SerializedName("quiz_id")

    private String quizId;

    /**
     * Kept as a String; Gson's string adapter also accepts a JSON number, so an id sent as 42
     * reads as the text 42.
     */
    @SerializedName("id")
    private String id;

    public String getPp() {
        return pp;
    }

    public String getQ() {
        return Q;
    }

    public String getOption1() {
        return option1;
    }

    public String getOption2() {
        return option2;
    }

    public String getOption3() {
        return option3;
    }

    public String getOption4() {
        return option4;
    }

    public String getA() {
        return A;
    }

    public String getQuizId() {
        return quizId;
    }

    public String getId() {
        return id;
    }

    @NonNull
    @Override
    public String toString() {
        // Labels entries with the JSON keys rather than the Java names, and prints null for unset
        // fields.
        return
                "Question{" +
                        "pp = '" + pp + '\'' +
                        ",Q = '" + Q + '\'' +
                        ",option_1 = '" + option1 + '\'' +
                        ",option_2 = '" + option2 + '\'' +
                        ",option_3 = '" + option3 + '\'' +
                        ",option_4 = '" + option4 + '\'' +
                        ",A = '" + A + '\'' +
                        ",quiz_id = '" + quizId + '\'' +
                        ",id = '" + id + '\'' +
                        "}";
    }
}
