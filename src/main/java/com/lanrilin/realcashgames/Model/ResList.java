package com.lanrilin.realcashgames.Model;

import java.io.Serializable;
import java.util.List;

/**
 * The server's envelope with a list under data: status, message, code and data.
 */
public class ResList<T> implements Serializable {

    public String status;
    public String message;
    public int code;
    public List<T> data;

    /**
     * Only the exact, case-sensitive status "success" counts.
     */
    public boolean isSuccess() {
        return "success".equals(status);
    }

    public String getMessage() {
        return message;
    }

    public int getCode() {
        return code;
    }

    public List<T> getData() {
        return data;
    }
}
