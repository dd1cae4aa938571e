/*
 * Models a response with a status string, a message, a list of Topics under data and a list of
 * TrendingQuiz under slider, and isSuccess turns the status into a boolean. It is Serializable
 * with a fixed serialVersionUID, so serializing it also needs the list elements to be
 * Serializable.
 */
package com.lanrilin.realcashgames.Model;

import androidx.annotation.NonNull;

import java.io.Serializable;
import java.util.List;

public class QD implements Serializable {

    private static final long serialVersionUID = 5213230387175987834L;


    public List<Topics> data;
    public String message;

    public List<TrendingQuiz> getSlider() {
        return slider;
    }

    public List<TrendingQuiz> slider;
    public String status;

    public List<Topics> getData() {
        return data;
    }

    public String getMessage() {
        return message;
    }

    public String getStatus() {
        return status;
    }

    /**
     * Case-sensitive: only the exact text success gives true, and a null status gives false.
     */
    public boolean isSuccess() {
        if (getStatus() != null && getStatus().equals("success"))
            return true;
        return false;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    @NonNull
    @Override
    public String toString() {
        return "LzyResponse{" +
                "\n\tdata=" + data +
                "\n" +
                '}';
    }

}
