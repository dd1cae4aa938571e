package com.lanrilin.realcashgames.Model;

import java.io.Serializable;

/**
 * The server's envelope with a single object under data: status, message, code and data.
 */
public class ResObject<T> implements Serializable {

    public String status;
    public String message;
    public int code;
    public T data;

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

    public T getData() {
        return data;
    }
}
