package com.facebook;

/** Stand-in for the Facebook SDK (sign-in is not rebuilt here): the token of a signed-in user, made by the stand-in sign-in. */
public class AccessToken {
    private final String token;
    private final String userId;

    public AccessToken(String token, String userId) {
        this.token = token;
        this.userId = userId;
    }

    public String getToken() {
        return token;
    }

    public String getUserId() {
        return userId;
    }
}
