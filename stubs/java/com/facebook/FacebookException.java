package com.facebook;

/** Stand-in for the Facebook SDK (sign-in is not rebuilt here): a failed Facebook call. */
public class FacebookException extends RuntimeException {
    public FacebookException(String message) {
        super(message);
    }
}
